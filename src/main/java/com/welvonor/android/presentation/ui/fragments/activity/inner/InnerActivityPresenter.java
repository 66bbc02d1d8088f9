/*
 * Loads and pages one activity list for InnerActivityView. The presenter owns the list, which the
 * fragment's adapter reads directly, and each change to it is followed by a matching notify call
 * on the view. Data comes from InnerActivityInteractor, which reports back through onSuccess and
 * onFailure; a first load replaces the list, while a page load appends after a temporary loader
 * item. The presenter listens on the event bus only between attachView and detachView, and reloads
 * when an unlike event arrives.
 */
package com.welvonor.android.presentation.ui.fragments.activity.inner;

import android.content.Context;

import com.welvonor.android.R;
import com.welvonor.android.data.events.ProfileEvents;
import com.welvonor.android.data.model.pojo.activity.Activity;
import com.welvonor.android.data.model.pojo.activity.inner.InnerActivityResponse;
import com.welvonor.android.domain.InnerActivityInteractor;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.InteractorCallback;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InnerActivityPresenter extends BasePresenter<InnerActivityView,MainRouter> implements InteractorCallback<InnerActivityResponse> {

    private InnerActivityInteractor mActivityInteractor;
    private List<Activity> mListActivity = new ArrayList<>();
    private boolean isFetching;
    private boolean hasMore = true;

    private int mScreenType;

    @Inject
    InnerActivityPresenter(MainRouter router, InnerActivityInteractor activityInteractor) {
        setRouter(router);
        mActivityInteractor = activityInteractor;
        // Registering here routes every interactor result for this presenter to onSuccess or
        // onFailure.
        mActivityInteractor.setCallback(this);
    }

    public void setScreenType(int mScreenType) {
        this.mScreenType = mScreenType;
        mActivityInteractor.setScreen(mScreenType);
    }

    public void setPageViewContext(String context) {
        mActivityInteractor.setPageViewContext(context);
    }

    public String getToolbarTitle(Context context) {
        String toolbarTitle;
        switch (mScreenType) {
            case 0:
                toolbarTitle = context.getString(R.string.activity_mutual);
                break;

            case 1:
                toolbarTitle = context.getString(R.string.activity_like_me);
                break;

            case 3:
                toolbarTitle = context.getString(R.string.activity_i_like);
                break;
            // Types without a title, such as 2, get an empty string.
            default:
                toolbarTitle = "";
        }

        return toolbarTitle;
    }

    @Override
    public void detachView() {
        super.detachView();
        mActivityInteractor.destroy();
        AppDelegate.getBus().unregister(this);
    }

    @Override
    public void attachView(InnerActivityView mvpView) {
        super.attachView(mvpView);
        AppDelegate.getBus().register(this);
    }

    public void api() {
        mActivityInteractor.fetch(false,false);
    }

    public void getMore() {
        // Requests the next page only when the last network page was full, no page request is in
        // flight and a first page exists; the id of the current last item becomes the cursor.
        if (hasMore && !isFetching && mListActivity.size() > 0) {
            isFetching = true;
            long afterId = mListActivity.get(mListActivity.size() - 1).getId();
            addLoader();
            mActivityInteractor.fetchMore(afterId);
        }
    }

    private void addLoader() {
        mListActivity.add(getItemLoadMore());
        if (isViewAttached()) getMvpView().addActivity(mListActivity.size() - 1);
    }

    private void removeLoader() {
        // The lookup uses a fresh placeholder, so finding it depends on how Activity defines
        // equality.
        int i = mListActivity.indexOf(getItemLoadMore());
        if (i != -1) {
            mListActivity.remove(i);
            if (isViewAttached()) getMvpView().removeActivity(i);
        }
    }

    // placeholder item shown while more items are loading
    private Activity getItemLoadMore() {
        Activity activity = new Activity();
        activity.setId(-10);
        return activity;
    }

    @Override
    public void onSuccess(InnerActivityResponse response, boolean loadToBottom) {
        if (isViewAttached()) {
            if (loadToBottom){
                removeLoader();
                mListActivity.addAll(response.getActivity());
                // Worked example: 20 items plus the loader drop to 20, 15 new items make 35, and
                // the view is told that 15 rows were inserted at position 20.
                getMvpView().addList(mListActivity.size()-response.getActivity().size(),response.getActivity().size());
                isFetching = false;
            }else {
                mListActivity.clear();
                mListActivity.addAll(response.getActivity());
                if (response.getActivity().isEmpty()) getMvpView().emptyList();
                else getMvpView().createList();
            }
            if (response.isNetwork()) {
                // A network page with fewer than 15 items ends paging; responses not from the
                // network leave hasMore as it was.
                hasMore = (response.getActivity().size() >= 15);
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Cleared even when the view is gone, so a later scroll can retry the page.
        isFetching = false;
        if (isViewAttached()) {
            // A failed page load removes the placeholder. A failed first load shows the error
            // view.
            if (mListActivity.contains(getItemLoadMore())) removeLoader(); else getMvpView().showError();
        }
    }

    public List<Activity> getList() {
        return mListActivity;
    }

    @Subscribe
    public void onUnlikeEvent(ProfileEvents.UnlikeUser likeEvent) {
        if (isViewAttached()) api();
    }

}
