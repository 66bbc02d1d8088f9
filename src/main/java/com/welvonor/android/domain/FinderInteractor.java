package com.welvonor.android.domain;

import android.content.Context;

import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.finder.FinderResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads the finder's cards. Each further page sends the ids of the users still in the deck, so the
 * server does not deal them again; likes and skips go out one user at a time.
 */
public class FinderInteractor extends Interactor<FinderResponse> {

    private static final String PAGE_VIEW = "pageview_finder";

    @Inject
    PreferencesHelper mPreferencesHelper;
    @Inject
    DatabaseHelper mDatabaseHelper;
    @Inject
    ApiService mApiService;
    @Inject
    Context mContext;
    /**
     * Comma-joined user ids, e.g. "5,7,9". Null asks for a fresh deck.
     */
    private String mExcludeIds;

    @Inject
    public FinderInteractor(Context context, DatabaseHelper databaseHelper, ApiService apiService,
                            PreferencesHelper preferencesHelper) {
        mContext = context;
        mDatabaseHelper = databaseHelper;
        mApiService = apiService;
        mPreferencesHelper = preferencesHelper;
    }

    public void clearIds() {
        mExcludeIds = null;
    }

    public void fetchMore(String excludeIds) {
        // Set before super.fetchMore() so that getApiObservable picks it up.
        mExcludeIds = excludeIds;
        super.fetchMore();
    }

    @Override
    protected Observable<FinderResponse> getApiObservable() {
        // The page view is only reported with a fresh deck. A null increase_range is left out, so
        // the server keeps the owner's search range.
        return mApiService.getFinder(mExcludeIds, mExcludeIds == null ? PAGE_VIEW : null, null);
    }

    public void userLike(long userId, RequestListener listener) {
        mApiService.likeSympathy(userId, PAGE_VIEW).enqueue(MiddlewareResponse.getResponseListener(listener));
    }

    public void userSkip(long userId, RequestListener listener) {
        mApiService.skipSympathy(userId, PAGE_VIEW).enqueue(MiddlewareResponse.getResponseListener(listener));
    }
}
