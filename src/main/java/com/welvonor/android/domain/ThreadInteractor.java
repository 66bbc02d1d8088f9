/*
 * Loads the message thread with one user from the API page by page, caches it in the local
 * database, and sends messages of several kinds to that user. fetch clears the timestamp cursor
 * and fetchMore sets it before each delegates to the inherited method, and getApiObservable reads
 * that cursor to decide which page to request. setUserId and setPageViewContext should be called
 * before fetching, because the requests read both fields. The send methods return a Retrofit Call
 * that has not been executed yet, so the caller must execute or enqueue it.
 */
package com.welvonor.android.domain;

import android.content.Context;

import com.welvonor.android.data.AnalyticsUtils;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.thread.ThreadResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.LongPollingService;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ThreadInteractor extends Interactor<ThreadResponse> {
    /**
     * Passed with every request in this class. It stays null until setPageViewContext is called.
     */
    private String mPageViewContext;
    DatabaseHelper mDatabaseHelper;
    PreferencesHelper mPreferencesHelper;
    ApiService mApiService;
    TrackService mTrackService;
    Context mContext;
    private long mUserId;
    /**
     * Boxed so that null can mean the first page. Any other value is the timestamp cursor for the
     * next page.
     */
    private Long mLastTs;
    /**
     * Injected under the name "pageview_thread" and sent only with a first-page request.
     */
    private String mPageView;
    public static final int LIMIT = 30;

    @Inject
    public ThreadInteractor(PreferencesHelper preferencesHelper, Context context, DatabaseHelper databaseHelper,
                            ApiService apiService, TrackService trackService, @Named("pageview_thread") String pageview) {
        mPreferencesHelper = preferencesHelper;
        mContext = context;
        mDatabaseHelper = databaseHelper;
        mApiService = apiService;
        mTrackService = trackService;
        mPageView = pageview;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setPageViewContext(String pageviewcontext) {
        mPageViewContext = pageviewcontext;
    }

    @Override
    public void fetch() {
        // Cleared so that the following request asks for the first page and includes mPageView.
        mLastTs = null;
        super.fetch();
    }

    public void fetchMore(long lastTs) {
        // Stored before super.fetchMore() because getApiObservable reads mLastTs to build the
        // paged request.
        mLastTs = lastTs;
        super.fetchMore();
    }

    @Override
    protected Observable<ThreadResponse> getApiObservable() {
        // The page view is only reported with the first page.
        return mApiService.getThreads(mUserId, mLastTs, mLastTs == null ? mPageView : null, mPageViewContext);
    }

    @Override
    protected Observable<ThreadResponse> getDatabaseObservable() {
        // fromCallable defers the database read until subscription, so the read runs on the
        // subscribing scheduler rather than on the calling thread.
        return Observable.fromCallable(() -> mDatabaseHelper.getThread(mUserId));
    }

    @Override
    protected void createCache(ThreadResponse threadResponse) {
        try {
            // The user's stored thread is cleared before the new response is saved so that old
            // messages are not kept. If saveThreads throws after the clear, the cache is left
            // empty and the exception is only printed.
            mDatabaseHelper.clearThread(mUserId);
            mDatabaseHelper.saveThreads(threadResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Call<ResponseBody> sendThread(long userId, Thread item) {
        // The first-message analytics check runs when the Call is built, not when the send
        // succeeds. Of the send methods, only sendThread triggers it.
        trackEvent();
        // LongPollingService.mRandomId is a static field that every send method in this class
        // reads, so all of them share its current value.
        return mApiService.sendThread(userId, item.getMessage(), LongPollingService.mRandomId, item.getType(), item.getThreadType(), mPageViewContext);
    }

    public Call<ResponseBody> sendGif(long userId, int threadType, String gifId) {
        // The type argument is a fixed literal here, while sendThread reads it from the Thread
        // item. Each of the other send methods also passes its own literal.
        return mApiService.sendGif(userId, gifId, LongPollingService.mRandomId, 2, threadType, mPageViewContext);
    }

    public Call<ResponseBody> sendGift(long userId, int threadType, String giftId) {
        return mApiService.sendGift(userId, giftId, LongPollingService.mRandomId, 11, threadType, mPageViewContext);
    }

    public Call<ResponseBody> sendImage(long userId, int threadType, String imageId) {
        return mApiService.sendImage(userId, imageId, LongPollingService.mRandomId, 3, threadType, mPageViewContext);
    }

    public Call<ResponseBody> sendLocation(long userId, String title, String address, double lat, double lon) {
        return mApiService.sendLocation(userId, title, address, lat, lon, LongPollingService.mRandomId, 5, mPageViewContext);
    }

    public Call<ResponseBody> sendWasRead(long matchId) {
        return mApiService.sendWasRead(matchId, mPageViewContext);
    }

    public Call<ResponseBody> deleteThread(long userId, long threadId) {
        return mApiService.deleteThread(userId, threadId, mPageViewContext);
    }

    private void trackEvent() {
        // The ads response is null-checked before getLifetime() is read. The event fires only when
        // the ads response exists, the preference flag is set and the lifetime is exactly 0.
        if (mPreferencesHelper.getAdsResponse() != null && mPreferencesHelper.isFBeventFirstMessage()
                && mPreferencesHelper.getAdsResponse().getLifetime() == 0) {
            AnalyticsUtils.trackFirstMessageLT0(mContext, mDatabaseHelper.getOwnerUser());
            // This runs only inside the same branch, after the event has been tracked.
            mPreferencesHelper.setFBeventFirstMessage();
        }
    }

    public Call<ResponseBody> sendChatRequest(long userId, Thread item) {
        return mApiService.sendChatRequest(userId, item.getMessage(), LongPollingService.mRandomId, mPageViewContext);
    }

    public Call<ResponseBody> sendSticker(long userId, String sticker) {
        return mApiService.sendSticker(userId, sticker, LongPollingService.mRandomId, 6, mPageViewContext);
    }

    public Call<ResponseBody> sendIceBreaker(long userId, int threadType, String iceBreakerId) {
        return mApiService.sendIceBreaker(userId, iceBreakerId, LongPollingService.mRandomId, 7, threadType, mPageViewContext);
    }

    public void trackIceBreaker(long matchId) {
        // Unlike the send methods, this call is enqueued here with the inherited mDefaultCallback,
        // so the caller receives nothing to execute.
        mTrackService.trackEvent("click_thread_icebreaker", String.valueOf(matchId))
                .enqueue(mDefaultCallback);
    }

    public Call<ResponseBody> sendVideoMessage(long userId, String videoId) {
        return mApiService.sendVideoMessage(userId, videoId, LongPollingService.mRandomId, 8, mPageViewContext);
    }

    public Call<ResponseBody> sendVideo(long userId, String videoId) {
        // This uses the same sendVideoMessage endpoint as sendVideoMessage above. The only
        // difference is that it passes type 9 instead of 8.
        return mApiService.sendVideoMessage(userId, videoId, LongPollingService.mRandomId, 9, mPageViewContext);
    }
}
