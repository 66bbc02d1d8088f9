/*
 * Builds a horizontal GIF picker inside a host ViewGroup and drives it from an Interactor, which
 * reports results back through the ApiCallback methods here. Showing with no items requests
 * trending GIFs, and the keyboard search action starts a name search. The endless scroll listener
 * asks for further pages of whichever is active, chosen by whether searchTerm is empty. Loaded
 * items pile up in mGifList and the adapter. clearMemory resets the list, search term, scroll
 * paging and placeholder together, and hide calls it, so the next show starts from trending again.
 * Instances come from Builder.
 */
package com.mad.giphy;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mad.giphy.api.ImplInteractor;
import com.mad.giphy.interfaces.ApiCallback;
import com.mad.giphy.interfaces.Callback;
import com.mad.giphy.interfaces.Interactor;
import com.mad.giphy.model.Gif;

import java.util.ArrayList;
import java.util.List;

public class Giphy implements ApiCallback {

    private Context mContext;
    @NonNull
    private ViewGroup mRootView;
    private GifRecyclerAdapter mAdapter;
    @NonNull
    private RecyclerView mRecyclerView;
    private EndlessRecyclerOnScrollListener mScrollListener;
    private ProgressBar mProgressBar;
    private TextView mPlaceHolder;
    private EditText mInputView;
    /**
     * Every page loaded so far; when it is empty, the next response is treated as a fresh first
     * page.
     */
    private List<Gif> mGifList = new ArrayList<>();
    @Nullable
    private Callback mCallback;

    @NonNull
    private Interactor mInteractor;
    private String searchTerm;

    /**
     * Set by show and cleared by hide; onGifsLoaded reads it to decide whether to reveal the
     * panel.
     */
    private boolean isShow;

    private Giphy(@NonNull ViewGroup rootView,
                  @Nullable Callback callback,
                  @NonNull Interactor interactor) {
        this.mRootView = rootView;
        this.mCallback = callback;
        this.mInteractor = interactor;

        this.mContext = mRootView.getContext();
        this.mGifList = new ArrayList<>();

        init();
    }

    private void init() {
        // The inflated layout is added to mRootView at the end of init, after the root is hidden,
        // so nothing appears until show.
        final View viewRoot = View.inflate(mContext, R.layout.view_giphy, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mRecyclerView = viewRoot.findViewById(R.id.recyclerView);

        viewRoot.findViewById(R.id.clearBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mInputView = viewRoot.findViewById(R.id.inputView);
        mInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGifs(mInputView.getText().toString());
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after the search starts.
                return false;
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(mScrollListener = new EndlessRecyclerOnScrollListener(mContext, layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (TextUtils.isEmpty(searchTerm)) {
                    mInteractor.loadMoreTrendGifs();
                } else {
                    mInteractor.searchMoreGifsByName(searchTerm);
                }
            }
        });

        mAdapter = new GifRecyclerAdapter(mRootView.getContext());
        mAdapter.setCallback(mCallback);
        mRecyclerView.setAdapter(mAdapter);

        this.mPlaceHolder = viewRoot.findViewById(R.id.textView);
        this.mProgressBar = viewRoot.findViewById(R.id.progressBar);

        // ImplInteractor drops responses while no listener is set, so this registration is what
        // routes results here.
        this.mInteractor.setApiCallbackListener(this);

        this.mRootView.setVisibility(View.GONE);
        this.mRootView.addView(viewRoot);
    }

    public void show() {
        isShow = true;
        this.mRootView.setVisibility(View.VISIBLE);
        // With items already held the panel just reappears; otherwise trending GIFs are requested,
        // and onGifsLoaded calls show again when they arrive because isShow is true.
        if (mGifList.size() > 0) {
            this.mRootView.setVisibility(View.VISIBLE);
        } else {
            this.mInteractor.loadTrendGifs();
        }
        if (mCallback != null) mCallback.onOpen();
        mInputView.requestFocus();
    }

    public void hide() {
        isShow = false;
        clearMemory();
        this.mRootView.setVisibility(View.GONE);
        if (mCallback != null) mCallback.onClose();
    }

    public boolean isShow() {
        return isShow;
    }

    public void searchGifs(@NonNull String text) {
        if (TextUtils.isEmpty(text)) return;
        // clearMemory blanks searchTerm, so the new term must be stored after it, as done below.
        clearMemory();
        mAdapter.setItemsList(mGifList);
        mProgressBar.setVisibility(View.VISIBLE);
        this.searchTerm = text;
        this.mInteractor.searchGifsByName(text);
    }

    @Override
    public void onGifsLoaded(@NonNull List<Gif> gifList) {
        mProgressBar.setVisibility(View.GONE);
        // A first page replaces the adapter's list and scrolls to the start; later pages, or an
        // empty first page, are appended.
        if (mGifList.size() == 0 && gifList.size() > 0) {
            mGifList.addAll(gifList);
            mAdapter.setItemsList(this.mGifList);
            this.mRecyclerView.scrollToPosition(0);
            if (isShow || !TextUtils.isEmpty(searchTerm)) show();
        } else {
            mGifList.addAll(gifList);
            mAdapter.updateList(gifList);
        }
    }

    @Override
    public void onGifsLoadFailed() {
        mProgressBar.setVisibility(View.GONE);
        // The placeholder stays visible until clearMemory hides it on the next search or hide.
        mPlaceHolder.setVisibility(View.VISIBLE);
    }

    public void clearMemory() {
        mGifList.clear();
        mScrollListener.refresh();
        searchTerm = "";
        mAdapter.destroy();
        mPlaceHolder.setVisibility(View.GONE);
    }

    /**
     * setRootView must be called before build, since the constructor reads the root's context; the
     * interactor defaults to ImplInteractor.
     */
    public static class Builder {
        @NonNull
        private ViewGroup mRootView;
        @Nullable
        private Callback mCallback;
        @NonNull
        private Interactor mInteractor = new ImplInteractor();
        @NonNull
        private RecyclerView mRecyclerView;

        public Builder setRootView(@NonNull ViewGroup viewGroup) {
            this.mRootView = viewGroup;
            return this;
        }

        public Builder setOnSelectedCalback(Callback callback) {
            this.mCallback = callback;
            return this;
        }

        public Builder setInteractor(@NonNull Interactor interactor) {
            this.mInteractor = interactor;
            return this;
        }

        public Giphy build() {
            return new Giphy(mRootView, mCallback, mInteractor);
        }
    }
}
