/*
 * Fills a RecyclerView grid from one flat list that mixes section titles and emoji strings, and
 * derives each row's view type from the class of its item. The constructor builds the list once,
 * from the recent-emoji manager and then from every category of the EmojiManager singleton.
 * Binding casts the item according to the holder's type, which matches because getItemViewType
 * chose that type from the same item. Tapping a cell looks up its current position, records the
 * emoji as recent, and then passes it to the listener if one is set.
 */
package com.welvonor.android.presentation.ui.adapters.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.mad.emojikeyboard.keyboard.EmojiCategory;
import com.mad.emojikeyboard.keyboard.EmojiManager;
import com.mad.emojikeyboard.keyboard.OnEmojiClickListener;
import com.mad.emojikeyboard.keyboard.RecentEmojiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji keyboard grid: a header row (view type 0, spans the whole row) before each category and
 * one cell per emoji. The recently used emoji come first, when there are any.
 */
public class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder checks only for this value, so any other view type gets an emoji cell.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_EMOJI = 1;

    /**
     * Headers are kept as Header objects and emoji as their plain text.
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Width and height in pixels of every emoji cell. For example, a 1080 px screen with 8 columns
     * gives 135, and a spanCount of 0 is treated as 1, giving the full width.
     */
    private final int mCellSize;
    private final RecentEmojiManager mRecentEmojiManager;
    /**
     * Can stay null, and clicks still record the recent emoji.
     */
    private OnEmojiClickListener mOnEmojiClickListener;

    public EmojiAdapter(Context context, int spanCount, RecentEmojiManager recentEmojiManager) {
        mRecentEmojiManager = recentEmojiManager;
        // Square cells that fill a row of spanCount columns.
        mCellSize = UiUtils.getWidthPixels(context) / Math.max(spanCount, 1);

        // The recent section is taken once, so the grid does not shift while the user picks.
        if (recentEmojiManager != null && !recentEmojiManager.getRecentEmojis().isEmpty()) {
            mItems.add(new Header(context.getString(R.string.emoji_recent)));
            mItems.addAll(recentEmojiManager.getRecentEmojis());
        }
        // Categories are appended in the order the manager returns them, each header directly
        // followed by its emoji.
        for (EmojiCategory category : EmojiManager.getInstance().getCategories()) {
            mItems.add(new Header(category.getName()));
            mItems.addAll(category.getEmojis());
        }
    }

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        mOnEmojiClickListener = onEmojiClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji_header, parent, false));
        }
        return new EmojiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        // A HeaderHolder is created only for view type 0, which is given only to Header items, so
        // the casts below match the item.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(((Header) item).title);
        } else {
            ((EmojiHolder) holder).emoji.setText((String) item);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof Header ? VIEW_TYPE_HEADER : VIEW_TYPE_EMOJI;
    }

    private void onEmojiClicked(int position) {
        // Holders without a current adapter position report NO_POSITION, and calling get(-1) would
        // throw.
        if (position == RecyclerView.NO_POSITION) return;
        // Only emoji cells register this click, so the item is a String.
        String emoji = (String) mItems.get(position);
        if (mRecentEmojiManager != null) mRecentEmojiManager.addEmoji(emoji);
        if (mOnEmojiClickListener != null) mOnEmojiClickListener.onEmojiClick(emoji);
    }

    private class EmojiHolder extends RecyclerView.ViewHolder {
        TextView emoji;

        EmojiHolder(View itemView) {
            super(itemView);
            emoji = itemView.findViewById(R.id.emoji);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(mCellSize, mCellSize));
            // The position is read when the click happens rather than at bind time, so a recycled
            // holder reports its current item.
            itemView.setOnClickListener(v -> onEmojiClicked(getAdapterPosition()));
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        TextView title;

        HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Marks title rows in mItems so they can be told apart from emoji strings.
     */
    private static class Header {
        final String title;

        Header(String title) {
            this.title = title;
        }
    }
}
