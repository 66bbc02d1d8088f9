package com.vallenix.android.presentation.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen's logic: the fragment attaches its view and router, and drives onCreate and onDestroy.
 */
public abstract class BasePresenter<V, R> {

    @Nullable
    private V view;
    @Nullable
    private R router;

    @Nullable
    public V getView() {
        return view;
    }

    public void setView(@Nullable V view) {
        this.view = view;
    }

    @Nullable
    public R getRouter() {
        return router;
    }

    public void setRouter(@Nullable R router) {
        this.router = router;
    }

    public abstract void onCreate(@Nullable Bundle arguments);

    public abstract void onDestroy();
}
