package com.welvonor.android.domain;

import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.model.pojo.notificationcenter.NotificationCenterResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the owner's notification centre 15 events at a time, paged by the id of the last event
 * shown.
 */
public class NotificationInteractor extends Interactor<NotificationCenterResponse> {

    ApiService mApiService;
    DatabaseHelper mDatabaseHelper;
    private String mPageView;
    /**
     * Null asks for the first page.
     */
    private Long mLastId;

    @Inject
    public NotificationInteractor(ApiService apiService, DatabaseHelper databaseHelper,
                                  @Named("pageview_notificationCenter") String pageView) {
        mApiService = apiService;
        mDatabaseHelper = databaseHelper;
        mPageView = pageView;
    }

    public void setLastId(Long lastId) {
        mLastId = lastId;
    }

    public void fetchMore(long lastId) {
        // Set before super.fetchMore() so that getApiObservable picks it up.
        mLastId = lastId;
        super.fetchMore();
    }

    @Override
    protected Observable<NotificationCenterResponse> getApiObservable() {
        // The page view is only reported with the first page.
        return mApiService.getNotification(mLastId, mLastId == null ? mPageView : null);
    }
}
