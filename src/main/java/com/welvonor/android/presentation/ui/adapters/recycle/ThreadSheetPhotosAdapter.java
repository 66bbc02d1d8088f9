/*
 * Shows a list of image URLs as center-cropped thumbnails and reports which URL was tapped. The
 * adapter keeps the caller's list by reference, so its owner must notify the adapter after
 * changing it. The tap callback is optional and is set separately through setOnRecentImage.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;

import java.util.List;

public class ThreadSheetPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> urls;

    private OnRecentImage onRecentImage;

    public ThreadSheetPhotosAdapter(List<String> urls) {
        this.urls = urls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_sheet_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Holder holderIml = (Holder) holder;

        // Placeholder and error share one color, so a missing or failed URL still fills the cell.
        Glide.with(holderIml.imageView.getContext())
                .load(urls.get(holder.getAdapterPosition()))
                .apply(RequestOptions.placeholderOf(R.color.image_placeholder).error(R.color.image_placeholder).centerCrop())
                .into(holderIml.imageView);

        // The position is read again at tap time instead of being captured at bind, so a row that
        // has moved reports its current URL. NO_POSITION, as during a pending removal, is ignored.
        holderIml.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onRecentImage != null && pos != RecyclerView.NO_POSITION) {
                onRecentImage.onSelect(urls.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public Holder(@NonNull View itemView) {
            super(itemView);

            this.imageView = itemView.findViewById(R.id.imageView);
        }
    }

    public void setOnRecentImage(ThreadSheetPhotosAdapter.OnRecentImage onRecentImage) {
        this.onRecentImage = onRecentImage;
    }

    /**
     * Receives the URL string of the tapped thumbnail.
     */
    public interface OnRecentImage {
        void onSelect(String url);
    }
}
