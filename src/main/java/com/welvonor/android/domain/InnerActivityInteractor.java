package com.welvonor.android.domain;

import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.model.pojo.activity.inner.InnerActivityResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads one of the owner's activity lists 15 at a time, paged by the id of the last item shown.
 * The screen picks the list: 0 mutual likes, 1 who liked the owner, 2 visitors, 3 whom the owner
 * liked.
 */
public class InnerActivityInteractor extends Interactor<InnerActivityResponse> {

    private static final int SCREEN_MUTUAL = 0;
    private static final int SCREEN_LIKE_ME = 1;
    private static final int SCREEN_VISITORS = 2;
    private static final int SCREEN_I_LIKE = 3;

    DatabaseHelper mDatabaseHelper;
    ApiService mApiService;
    private int mScreen;
    private String mPageViewContext;
    /**
     * Null asks for the first page.
     */
    private Long mLessId;

    @Inject
    public InnerActivityInteractor(DatabaseHelper databaseHelper, ApiService apiService) {
        mDatabaseHelper = databaseHelper;
        mApiService = apiService;
    }

    public void setScreen(int screen) {
        mScreen = screen;
    }

    public void setPageViewContext(String pageViewContext) {
        mPageViewContext = pageViewContext;
    }

    @Override
    public void fetch(boolean fromDatabase, boolean cache) {
        // Every fetch variant ends here, so each one starts again from the first page.
        mLessId = null;
        super.fetch(fromDatabase, cache);
    }

    public void fetchMore(long afterId) {
        mLessId = afterId;
        super.fetchMore();
    }

    @Override
    protected Observable<InnerActivityResponse> getApiObservable() {
        final int screen = mScreen;
        Observable<InnerActivityResponse> request;
        switch (screen) {
            case SCREEN_LIKE_ME:
                request = mApiService.getLikeMe(mLessId, null, mPageViewContext);
                break;
            case SCREEN_VISITORS:
                request = mApiService.getVisitors(mLessId, null, mPageViewContext);
                break;
            case SCREEN_I_LIKE:
                request = mApiService.getILike(mLessId, null, mPageViewContext);
                break;
            case SCREEN_MUTUAL:
            default:
                request = mApiService.getMutuals(mLessId, null, mPageViewContext);
                break;
        }
        // The server does not echo the list; the response is tagged with the screen it answers.
        return request.doOnNext(response -> response.setScreen(screen));
    }
}
