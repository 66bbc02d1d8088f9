/*
 * Pages a list of Instagram images with Glide. addItems and addItem replace the whole list and
 * notify the pager. instantiateItem inflates a page and loads the image's getUrlB address into it,
 * and destroyItem cancels that load before removing the page. The same list backs getCount,
 * getPhotos and the bounds-checked getItem.
 */
package com.welvonor.android.presentation.ui.adapters.pagers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.user.InstagramImage;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewInstagramPagerAdapter extends PagerAdapter {

    private List<InstagramImage> mPhotos = new ArrayList<>();


    public void addItems(List<InstagramImage> profilePhotos) {
        mPhotos.clear();
        mPhotos.addAll(profilePhotos);
        notifyDataSetChanged();
    }

    public void addItem(InstagramImage photo) {
        // The list is cleared first, so after this call the pager holds exactly this one photo.
        mPhotos.clear();
        mPhotos.add(photo);
        notifyDataSetChanged();
    }

    public List<InstagramImage> getPhotos() {
        return mPhotos;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup collection, int position) {
        View view = View.inflate(collection.getContext(), R.layout.view_pager_photo_view, null);

        String image = mPhotos.get(position).getUrlB();
        ImageView imageView    = view.findViewById(R.id.imageView);
        Glide.with(collection.getContext()).load(image).into(imageView);

        collection.addView(view);
        return view;
    }


    @Override
    public int getCount() {
        return mPhotos.isEmpty() ? 0 : mPhotos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Clearing the Glide request before removal stops a pending load from landing in a
        // detached view.
        Glide.with(container.getContext())
            .clear(((View) object).<View>findViewById(R.id.imageView));
        container.removeView((View)object);
    }

    public InstagramImage getItem(int position) {
        // Returns null instead of throwing for a position at or past the end, e.g. position 3 with
        // three photos.
        if (mPhotos.size() <= position) {
            return null;
        }
        return mPhotos.get(position);
    }
}
