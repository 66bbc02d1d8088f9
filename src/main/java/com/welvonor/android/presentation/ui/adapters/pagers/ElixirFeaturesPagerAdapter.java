/*
 * Shows a list of Feature items as swipeable pages. Each page is a freshly inflated view filled
 * with its feature's title, text and icon, added to the pager's container, and removed again when
 * the pager discards it.
 */
package com.welvonor.android.presentation.ui.adapters.pagers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.utility.Feature;

import java.util.ArrayList;
import java.util.List;

public class ElixirFeaturesPagerAdapter extends PagerAdapter {

    private List<Feature> mFeatures = new ArrayList<>();

    public ElixirFeaturesPagerAdapter(List<Feature> features) {
        // The given list replaces the empty default and is kept by reference, so getCount and
        // instantiateItem read whatever it holds at call time.
        mFeatures = features;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull final ViewGroup collection, int position) {
        View view = View.inflate(collection.getContext(), R.layout.item_elixir_features, null);
        Feature feature = mFeatures.get(position);

        ((TextView) view.findViewById(com.welvonor.android.R.id.title)).setText(feature.getTitle());
        ((TextView) view.findViewById(com.welvonor.android.R.id.text)).setText(feature.getText());
        ((ImageView) view.findViewById(R.id.logo)).setImageResource(feature.getResIcon());

        collection.addView(view);
        return view;
    }


    @Override
    public int getCount() {
        return mFeatures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key returned by instantiateItem is the page view itself, so a view matches only its
        // own key.
        return view.equals(o);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
