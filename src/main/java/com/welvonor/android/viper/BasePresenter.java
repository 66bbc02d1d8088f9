package com.welvonor.android.viper;

/**
 * A screen's logic. The screen attaches its view while it is shown and detaches it when it goes;
 * the router is set once, usually in the constructor, and outlives detachView, so a view attached
 * again finds it still there. Results that arrive while no view is attached are meant to be
 * dropped: check isViewAttached (and isRouterAttached) before using them.
 */
public abstract class BasePresenter<V extends View, R extends BaseRouter> {

    private V mMvpView;
    private R mRouter;

    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public void setRouter(R router) {
        mRouter = router;
    }

    public R getRouter() {
        return mRouter;
    }

    public boolean isRouterAttached() {
        return mRouter != null;
    }
}
