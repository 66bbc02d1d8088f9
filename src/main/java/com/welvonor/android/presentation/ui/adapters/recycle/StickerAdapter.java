/*
 * Shows one sticker pack as a grid of sticker images, preceded by a purchase header when the pack
 * is locked. The constructor builds a single mixed list of a Header object and Sticker entries,
 * and getItemViewType tells them apart by class, so position 0 is a header only for locked packs.
 * Sticker taps reach OnStickerClickListener only for unlocked packs, while the header's button
 * asks the listener to buy the pack.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonor.android.R;
import com.welvonor.android.data.model.orm.Sticker;
import com.welvonor.android.data.model.orm.StickerPack;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Mixed list that holds at most one Header, always first, followed by the pack's stickers.
     */
    private List<Object> mStickers;
    private StickerPack mSticker;
    private OnStickerClickListener mOnStickerClickListener;

    public StickerAdapter(StickerPack sticker) {
        mSticker = sticker;
        mStickers = new ArrayList<>();

        // A null pack leaves the list empty, so binding, which dereferences mSticker, never runs.
        if (mSticker != null) {
            if (mSticker.isLocked()) {
                Header header = new Header();
                header.title = mSticker.getNamePack();
                header.url = mSticker.getIconBig();
                header.cost = mSticker.getCost();
                mStickers.add(header);
            }

            mStickers.addAll(sticker.getSticker());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            return new StickerAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false));
        } else if (viewType == VIEW_TYPE_HEADER) {
            return new StickerAdapter.HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_header, parent, false));
        }

        // Not reached through getItemViewType, which returns only the two known types.
        throw new RuntimeException("No item");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_NORMAL) {
            Sticker sticker = (Sticker) mStickers.get(holder.getAdapterPosition());
            ItemHolder holderIml = (ItemHolder) holder;
            holderIml.imageView.setOnClickListener(v -> {
                // The listener and the lock are checked at tap time, so a listener set after
                // binding is still used.
                if (mOnStickerClickListener != null && !mSticker.isLocked()) mOnStickerClickListener.onStickerClicked(sticker);
            });
            Glide.with(holderIml.imageView.getContext())
                    .load(sticker.getUrl())
                    .apply(RequestOptions.placeholderOf(R.drawable.img_sticker_placeholder).error(R.drawable.img_sticker_placeholder))
                    .into(holderIml.imageView);
            // Locked stickers are drawn at half opacity, matching the tap guard above that ignores
            // them.
            holderIml.imageView.setAlpha(mSticker.isLocked() ? 0.5f : 1.0f);
        } else {
            Header header = (Header) mStickers.get(holder.getAdapterPosition());
            HeaderHolder holderIml = (HeaderHolder) holder;
            holderIml.title.setText(header.title);
            // The count comes from the pack's sticker list rather than the adapter size, so the
            // header row itself is not counted.
            holderIml.text.setText(String.format(holderIml.itemView.getContext().getString(R.string.stickers_size_pack), mSticker.getSticker().size()));
            holderIml.cost.setText(R.string.open);
            holderIml.cost.setOnClickListener(v -> {
                // Hands back the whole pack, not the header, so the listener sees its lock state
                // and cost directly.
                if (mOnStickerClickListener != null) mOnStickerClickListener.onBuyClicked(mSticker);
            });
            Glide.with(holderIml.logo.getContext())
                    .load(header.url)
                    .apply(RequestOptions.placeholderOf(R.drawable.img_sticker_placeholder).error(R.drawable.img_sticker_placeholder))
                    .into(holderIml.logo);
        }
    }


    @Override
    public int getItemCount() {
        return mStickers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Sticker is treated as the header, which only the constructor's
        // Header entry can be.
        return mStickers.get(position) instanceof Sticker ? VIEW_TYPE_NORMAL : VIEW_TYPE_HEADER;
    }

    public void setOnStickerClickListener(OnStickerClickListener stickerClickListener) {
        mOnStickerClickListener = stickerClickListener;
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ItemHolder(View itemView) {
            super(itemView);
            // Makes each cell a square a quarter of the screen width; a screen 1080 px wide gives
            // 270 x 270 cells.
            int size = UiUtils.getWidthPixels(itemView.getContext()) / 4;
            this.imageView = itemView.findViewById(R.id.emoji_image);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView text;
        public Button cost;
        public CircleImageView logo;

        public HeaderHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.text = itemView.findViewById(R.id.text);
            this.cost = itemView.findViewById(R.id.action);
            this.logo = itemView.findViewById(R.id.logo);
        }
    }

    /**
     * Plain holder for the title, icon URL and cost copied from the pack in the constructor.
     */
    private class Header {
        int cost;
        String url;
        String title;
    }

    public interface OnStickerClickListener {
        void onStickerClicked(Sticker sticker);
        void onBuyClicked(StickerPack sticker);
    }
}
