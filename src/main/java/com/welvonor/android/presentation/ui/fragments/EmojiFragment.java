/*
 * Shows an emoji grid whose column count is computed from screen width, passing a
 * RecentEmojiManager and click listener, both given through setters, into an EmojiAdapter. The
 * setters must run before onViewCreated, because the values are read only there and later calls do
 * not reach an existing adapter.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.android.R;
import com.welvonor.android.presentation.ui.adapters.recycle.EmojiAdapter;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.mad.emojikeyboard.keyboard.OnEmojiClickListener;
import com.mad.emojikeyboard.keyboard.RecentEmojiManager;

public class EmojiFragment extends Fragment {

    private OnEmojiClickListener mOnEmojiClickListener;
    private RecentEmojiManager recentEmojiManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance across configuration changes keeps the listener and manager,
        // which are not saved in a Bundle, set when the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoji, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(com.liti.android.R.id.recyclerView);
        // Integer division of usable width by cell width: with a 1080px width and conversions of
        // 48 and 168px, (1080 - 48) / 168 = 6 columns; a result below 1 is rejected by
        // GridLayoutManager.
        int spanCount = (UiUtils.getWidthPixels(getContext()) - UiUtils.pxFromDp(getContext(), 16)) / UiUtils.pxFromDp(getContext(), 56);
        EmojiAdapter emojiAdapter = new EmojiAdapter(getContext(), spanCount, recentEmojiManager);
        emojiAdapter.setOnEmojiClickListener(mOnEmojiClickListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 occupy a whole row; every other item fills one cell.
                return emojiAdapter.getItemViewType(position) == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(emojiAdapter);
    }

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        mOnEmojiClickListener = onEmojiClickListener;
    }

    public void setRecentEmojiManager(RecentEmojiManager recentEmojiManager) {
        this.recentEmojiManager = recentEmojiManager;
    }
}
