/*
 * Shows one sticker pack in a four-column grid through a StickerAdapter, passing on the pack and
 * click listener given through setters. Both must be set before onViewCreated, since they are read
 * only there; neither is saved in a Bundle, so an instance the system recreates has them unset
 * until the setters are called again.
 */
package com.welvonor.android.presentation.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.android.R;
import com.welvonor.android.data.model.orm.StickerPack;
import com.welvonor.android.presentation.ui.adapters.recycle.StickerAdapter;

public class StickerFragment extends Fragment {

    private StickerPack stickerPack;
    private StickerAdapter.OnStickerClickListener mOnStickerClickListener;
    private StickerAdapter mStickerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(com.liti.android.R.id.recyclerView);
        // A new adapter is made for each created view and kept in a field, which the span lookup
        // reads.
        mStickerAdapter = new StickerAdapter(stickerPack);
        mStickerAdapter.setOnStickerClickListener(mOnStickerClickListener);
        // Fixed at four columns regardless of screen width, unlike the emoji grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 spans the full four columns; other items take one cell each.
                return mStickerAdapter.getItemViewType(position) == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mStickerAdapter);
    }

    public void setOnStickerClickListener(StickerAdapter.OnStickerClickListener onStickerClickListener) {
        mOnStickerClickListener = onStickerClickListener;
    }

    public void setStickerPack(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
    }
}
