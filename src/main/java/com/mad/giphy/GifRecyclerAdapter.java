/*
 * Shows GIF previews in a list: setItemsList replaces the items, updateList appends a page and
 * destroy empties the list. Each bound row sizes its image from the preview's ratio, loads the
 * preview URL with Glide as a GIF, and reports a tap to the current Callback.
 */
package com.mad.giphy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mad.giphy.interfaces.Callback;
import com.mad.giphy.model.Gif;
import com.mad.giphy.model.Source;

import java.util.ArrayList;
import java.util.List;

public class GifRecyclerAdapter extends RecyclerView.Adapter<GifRecyclerAdapter.GifHolder> {

    private final Context mContext;
    private final List<Gif> mItems = new ArrayList<>();
    @Nullable
    private Callback mCallback;

    public GifRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public void setCallback(@Nullable Callback callback) {
        this.mCallback = callback;
    }

    public void setItemsList(@NonNull List<Gif> gifList) {
        mItems.clear();
        mItems.addAll(gifList);
        notifyDataSetChanged();
    }

    public void updateList(@NonNull List<Gif> gifList) {
        // Only the appended range is announced; e.g. 20 items plus 10 new ones inserts positions
        // 20 to 29.
        int start = mItems.size();
        mItems.addAll(gifList);
        notifyItemRangeInserted(start, gifList.size());
    }

    public void destroy() {
        mItems.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GifHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GifHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gif, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GifHolder holder, int position) {
        final Gif gif = mItems.get(position);
        Source preview = gif.getImage() != null ? gif.getImage().getPreview() : null;
        // With a positive preview height the width becomes the layout height times getRatioSize();
        // e.g. height 200 and ratio 1.5 give width 300.
        if (preview != null && preview.getHeight() > 0) {
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            params.width = (int) (params.height * preview.getRatioSize());
            holder.image.setLayoutParams(params);
        }
        // A missing preview passes a null URL to Glide.
        Glide.with(mContext).asGif().load(preview != null ? preview.getUrl() : null).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback is read at tap time, so a callback set after binding still gets the
                // tap; with none set the tap is ignored.
                if (mCallback != null) mCallback.onSelected(gif);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class GifHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        GifHolder(View itemView) {
            super(itemView);
            // gifView is the image inside item_gif.
            image = itemView.findViewById(R.id.gifView);
        }
    }
}
