/*
 * Drives a one-to-one chat screen: it loads pages of messages through ThreadInteractor, keeps
 * every visible row in mThreads (oldest first, newest last) and mirrors each insert, update and
 * removal to ThreadView by index. Outgoing messages are built in the SENDING state, placed by
 * sortNewThread, sent by sendThread and then rewritten from the server reply. Live events arrive
 * as a local broadcast of JSON and become rows in generateModel, while sortThreads adds date
 * separators, unread markers, read states and paddings to loaded pages. setUserId must run before
 * any fetch, and attachView before detachView, because only attachView registers the bus, the
 * receiver and the balance subscription.
 */
package com.welvonor.android.presentation.ui.activities.thread;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.data.local.prefs.ItemsDataManager;
import com.vallenix.android.domain.items.Gift;
import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.domain.subscription.kasha.model.MasterKasha;
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent;
import com.badoo.mobile.util.WeakHandler;
import com.google.gson.Gson;
import com.welvonor.android.data.AnalyticsUtils;
import com.welvonor.android.data.events.ComplaintEvents;
import com.welvonor.android.data.events.ConnectionEvent;
import com.welvonor.android.data.events.CountersEvents;
import com.welvonor.android.data.events.DialogsEvents;
import com.welvonor.android.data.events.ThreadEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.BaseResponse;
import com.welvonor.android.data.model.pojo.complaints.Complaint;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.location.LocationFbResponse;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequest;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.thread.BaseThread;
import com.welvonor.android.data.model.pojo.thread.ChatRequestThread;
import com.welvonor.android.data.model.pojo.thread.DateThread;
import com.welvonor.android.data.model.pojo.thread.GiftAttach;
import com.welvonor.android.data.model.pojo.thread.IceBreaker;
import com.welvonor.android.data.model.pojo.thread.IceBreakerAttach;
import com.welvonor.android.data.model.pojo.thread.IceHeaderThread;
import com.welvonor.android.data.model.pojo.thread.Location;
import com.welvonor.android.data.model.pojo.thread.NewThreadResponse;
import com.welvonor.android.data.model.pojo.thread.ProgressThread;
import com.welvonor.android.data.model.pojo.thread.Sticker;
import com.welvonor.android.data.model.pojo.thread.Thread;
import com.welvonor.android.data.model.pojo.thread.ThreadResponse;
import com.welvonor.android.data.model.pojo.thread.UnreadThread;
import com.welvonor.android.data.model.pojo.thread.UploadPhotoThread;
import com.welvonor.android.data.model.pojo.thread.UploadVideoThread;
import com.welvonor.android.data.model.pojo.thread.VideoMessage;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.model.pojo.user.UserResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.throwable.ServerResponseThrowable;
import com.welvonor.android.data.util.Connectivity;
import com.welvonor.android.data.util.ConnectivityV21;
import com.welvonor.android.data.util.Utils;
import com.welvonor.android.domain.InterestsInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ProfileInteractor;
import com.welvonor.android.domain.ThreadInteractor;
import com.welvonor.android.domain.UnlockMessageInteractor;
import com.welvonor.android.domain.UnlockThreadInteractor;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.adapters.recycle.ThreadAdapter;
import com.welvonor.android.presentation.ui.fragments.videoview.VideoViewFragment;
import com.welvonor.android.presentation.ui.routing.ThreadRouter;
import com.welvonor.android.presentation.ui.utils.Logger;
import com.welvonor.android.presentation.ui.utils.media.photo.TakePhotoHelper;
import com.welvonor.android.presentation.ui.utils.media.photo.ThreadUploadPhotoHandler;
import com.welvonor.android.presentation.ui.utils.media.photo.UploadPhotoHelper;
import com.welvonor.android.presentation.ui.utils.media.video.ThreadUploadVideoHandler;
import com.welvonor.android.presentation.ui.utils.media.video.UploadVideoHelper;
import com.welvonor.android.presentation.ui.utils.media.video.VideoPicker;
import com.welvonor.android.presentation.ui.utils.translation.TranslationManager;
import com.welvonor.android.presentation.ui.utils.ui.UiUtils;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.Interactor;
import com.welvonor.android.viper.InteractorCallback;
import com.mad.giphy.model.Gif;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Acts as the InteractorCallback for ThreadInteractor results, since the constructor sets it as
 * that interactor's callback. It is also the ThreadAdapter event listener, so adapter clicks on
 * ice breakers, locked messages and videos arrive here.
 */
public class ThreadPresenter extends BasePresenter<ThreadView, ThreadRouter> implements InteractorCallback<ThreadResponse>,
        ThreadAdapter.ThreadAdapterEventListener {

    protected DatabaseHelper mDatabaseHelper;
    protected PreferencesHelper mPreferencesHelper;
    private long mUserId;
    /**
     * Holds the rows the view shows, index-aligned with the adapter: index 0 is the oldest row,
     * because the progress spinner and older pages are prepended, and the last index is the
     * newest. The ? super BaseThread bound accepts any BaseThread on writes but makes reads return
     * Object, which is why the code uses instanceof checks and casts throughout.
     */
    private final LinkedList<? super BaseThread> mThreads = new LinkedList<>();

    protected Context mContext;
    protected OkHttpClient.Builder mOkHttpBuilder;
    protected ApiService mApiService;
    private final ThreadInteractor mThreadInteractor;
    private final ProfileInteractor mProfileInteractor;
    private final InterestsInteractor mInterestsInteractor;
    private final UnlockThreadInteractor mUnlockThreadInteractor;
    private final UnlockMessageInteractor mUnlockMessageInteractor;
    private final CoinsDataManager mCoinsDataManager;
    private final PrivateCallRequestInteractor mPrivateCallRequestInteractor;
    private TakePhotoHelper mTakePhotoHelper;
    /**
     * Records whether older pages may exist. It is set only from network responses in onSuccess
     * (true when there are 30 or more rows) and is checked by getMore and by the cache branch of
     * onSuccess.
     */
    private boolean hasMore = true;
    /**
     * Stops getMore from starting overlapping page requests. It is cleared in the cache branch of
     * onSuccess and in onFailure.
     */
    private boolean isFetching;
    private User mThreadUser;
    /**
     * Stops loadUserInfo from starting a second profile fetch while one is still running.
     */
    private boolean isUserLoading;
    private ConnectivityV21 mConnectivityV21;
    private final WeakHandler mHandler;
    private int mThreadType;
    /**
     * Set by setBlockSending and read back through isUpdating; no other code in this presenter
     * reads it.
     */
    private boolean isUpdating = false;
    /**
     * Set by reportUser, so that only a complaint filed from this screen closes the chat in
     * onReportedUserEvent.
     */
    private boolean isReportUser = false;
    private UploadPhotoHelper mUploadPhotoHelper;
    private ThreadUploadPhotoHandler mThreadUploadPhotoHandler;
    private final String mPageView;
    private final Analytics mAnalytics;
    /**
     * True while the server says the chat must be paid for and has not been. While it is set,
     * long-poll broadcasts are dropped and checkBalanceForMessage changes nothing.
     */
    private boolean lockedChat = false;
    private UploadVideoHelper mUploadVideoHelper;
    /**
     * Holds the price to unlock the whole chat. It is taken from each non-cache response and
     * compared with the coin balance in unlockThread.
     */
    private int unlockThreadPrice = 0;
    /**
     * Holds the per-message price from the last unlocked non-cache response. It is used in
     * analytics maps, in onErrorMessageClick and in checkBalanceForMessage.
     */
    private int messagePrice = 0;
    /**
     * Created in attachView and disposed in detachView, so detachView assumes attachView has
     * already run.
     */
    private Disposable coinsManagerDisposable;
    private final TranslationManager mTranslationManager;
    /**
     * Receives photo upload events from ThreadUploadPhotoHandler. On start a placeholder row is
     * appended, its progress is then updated in place, and on finish it is swapped for the server
     * thread, which is sent.
     */
    private final ThreadUploadPhotoHandler.OnPhotoThreadUploadListener onPhotoThreadUploadListener = new ThreadUploadPhotoHandler.OnPhotoThreadUploadListener() {

        @Override
        public synchronized void onPhotoStartUpload(UploadPhotoThread upload) {
            // Ice-breaker rows are shown only at the head of an empty chat. The first real row
            // replaces them, so the list is cleared and the view rebuilt before the upload row is
            // appended.
            if (!mThreads.isEmpty() && mThreads.element() != null &&
                    (mThreads.element() instanceof IceBreaker ||
                            mThreads.element() instanceof IceHeaderThread)) {
                mThreads.clear();
                if (isViewAttached()) {
                    getMvpView().createList(mThreads);
                }
            }
            addThread(upload, false);
        }

        @Override
        public synchronized void onPhotoProgressUpdate(UploadPhotoThread upload, int progress) {
            // Progress is applied only while the placeholder is still in the list. A row already
            // removed by a cancel or a reload gives -1 and is skipped.
            int index = mThreads.indexOf(upload);
            if (index != -1) {
                upload.setProgress(progress);
                if (isViewAttached()) {
                    getMvpView().updateObjectThread(upload, index);
                }
            }
        }

        @Override
        public synchronized void onPhotoUploadFinish(UploadPhotoThread upload, Thread thread) {
            Map<String, String> hashMap = new HashMap<>(Collections.singletonMap("type", "photo"));
            hashMap.put("cost", "" + messagePrice);
            mAnalytics.sendEvent("dialogs_message_sent_pressed", hashMap);
            int index = mThreads.indexOf(upload);
            if (index != -1) {
                if (isViewAttached()) {
                    // The finished thread takes the placeholder's index, so the view updates the
                    // same cell instead of adding a new one; sendThread then posts it to the
                    // server.
                    mThreads.set(index, thread);
                    getMvpView().updateObjectThread(thread, index);
                    sendThread(thread);
                }
            }
        }

        @Override
        public void onPhotoUploadCanceled(UploadPhotoThread upload) {
            // Cancelling removes the placeholder row from both mThreads and the view.
            removeThread(upload);
        }

    };
    /**
     * Unlock prices for video and photo messages. They are read once in the constructor and
     * written onto every VideoMessage and Image attach by sortNewThread and sortThreads.
     */
    private int messageVideoPrice = 0;
    private int messagePhotoPrice = 0;
    /**
     * mUserReadTime and mOwnerReadTime are the last-read timestamps of the partner and of the
     * owner, and mReadState is the read flag. All three come from the latest non-cache response,
     * and sortThreads compares message timestamps against them.
     */
    private long mOwnerId, mUserReadTime, mOwnerReadTime;
    private int mReadState;
    /**
     * Registered in attachView for the long_polling_message local broadcast. Its extra_message
     * extra is a JSON array whose objects are passed one by one to generateModel. A malformed
     * entry is logged and ends the processing of that broadcast, so the entries after it are
     * skipped.
     */
    private final BroadcastReceiver onMessageLongPoling = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!lockedChat) {
                try {
                    JSONArray jsonArray = new JSONArray(intent.getStringExtra("extra_message"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        generateModel(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    };

    @Inject
    ThreadPresenter(ThreadRouter router, DatabaseHelper dbHelper, PreferencesHelper pHelper, Context context,
                    OkHttpClient.Builder okHttpBuilder, ApiService apiService,
                    @Named("pageview_thread") String pageView, ThreadInteractor threadInteractor,
                    ProfileInteractor profileInteractor, InterestsInteractor interestsInteractor,
                    UnlockThreadInteractor unlockThreadInteractor, UnlockMessageInteractor unlockMessageInteractor,
                    CoinsDataManager coinsDataManager, ItemsDataManager itemsDataManager,
                    PrivateCallRequestInteractor privateCallRequestInteractor, Analytics analytics,
                    TranslationManager translationManager) {

        // The dependencies are stored first. The owner id then comes from the database and stays 0
        // when no owner user is stored, so the owner checks in generateModel and onSuccess then
        // compare against 0.
        setRouter(router);
        mAnalytics = analytics;
        mThreadInteractor = threadInteractor;
        mProfileInteractor = profileInteractor;
        mDatabaseHelper = dbHelper;
        mPreferencesHelper = pHelper;
        mInterestsInteractor = interestsInteractor;
        mUnlockThreadInteractor = unlockThreadInteractor;
        mUnlockMessageInteractor = unlockMessageInteractor;
        mPrivateCallRequestInteractor = privateCallRequestInteractor;
        mCoinsDataManager = coinsDataManager;
        mContext = context;
        mOkHttpBuilder = okHttpBuilder;
        mApiService = apiService;
        mPageView = pageView;
        mTranslationManager = translationManager;

        User ownerUser = mDatabaseHelper.getOwnerUser();
        if (ownerUser != null) {
            mOwnerId = ownerUser.getId();
        }


        // Every fetch and fetchMore result from ThreadInteractor is delivered to this presenter's
        // onSuccess or onFailure.
        mThreadInteractor.setCallback(this);

        mHandler = new WeakHandler();
        // Network monitoring is started once here and stopped in detachView. It exists only on API
        // 21 and later; on older versions mConnectivityV21 stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConnectivityV21 = new ConnectivityV21(mContext, new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build());
            mConnectivityV21.startMonitor();
        }

        // The prices are copied into int fields at construction, so later changes to the items
        // data do not reach this presenter instance.
        messageVideoPrice = itemsDataManager.getItems().getPaidMessages().getMessageOpenPriceVideo();
        messagePhotoPrice = itemsDataManager.getItems().getPaidMessages().getMessageOpenPriceImage();
        Log.i("MESSAGE_VIDEO_PRICE", "" + messageVideoPrice);
    }

    /**
     * Passes the page-view context to both the thread interactor and the profile interactor.
     */
    public void setPageViewContext(String context) {
        mThreadInteractor.setPageViewContext(context);
        mProfileInteractor.setPageViewContext(context);
    }

    /**
     * The thread type is also overwritten by each non-cache response and stamped on every outgoing
     * thread in sendThread.
     */
    public void setThreadType(int threadType) {
        this.mThreadType = threadType;
    }

    /**
     * The analytics event is sent before the subscription check. When the partner's locale is
     * known, the text is first translated from the device language into that locale, and the row
     * appears only once the translation callback runs. If translation fails, the original text is
     * sent.
     */
    public void sendTextMessage(final String text) {
        Map<String, String> hashMap = new HashMap<>(Collections.singletonMap("type", "text"));
        hashMap.put("cost", "" + messagePrice);
        mAnalytics.sendEvent("dialogs_message_sent_pressed", hashMap);

        if (!checkUserIsSubscribe()) {
            return;
        }
        Thread.Builder builder = new Thread.Builder().setMessage(text).setState(Thread.State.SENDING)
                .setType(Integer.valueOf("1")).setOut();
        if (mThreadUser == null || mThreadUser.getLocale() == null) {
            sortNewThread(builder.build(), false);
        } else {
            mTranslationManager.translate(text, Locale.getDefault().getLanguage(), mThreadUser.getLocale(), o -> {
                builder.setMessage(o);
                Thread thread = builder.build();
                sortNewThread(thread, false);
                return Unit.INSTANCE;
            }, () -> {
                Thread thread = builder.build();
                sortNewThread(thread, false);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Opens the no-money message popup from the owner's kasha, marked messagePopups. It does
     * nothing when the owner, the kasha or the router is missing.
     */
    public void startSubscription() {
        Kasha kasha = getKasha();
        if (kasha != null && isRouterAttached()) {
            kasha.setPopupType("messagePopups");
            getRouter().startSubscriptionTransparent(kasha, false);
        }
    }

    /**
     * Opens the video-chat non-active popup, marked nomoneySecretMessagePopups. The photo and
     * video unlock handlers use it when the balance is short.
     */
    public void startSecretSubscription() {
        Kasha secretKasha = getSecretKasha();
        if (secretKasha != null && isRouterAttached()) {
            secretKasha.setPopupType("nomoneySecretMessagePopups");
            getRouter().startSubscriptionTransparent(secretKasha, false);
        }
    }

    /**
     * Prefers the first-time-not-enough popup and falls back to the video-chat non-active popup.
     * Either one is marked videochatNonactivePopupsPrivateCall before it opens.
     */
    public void startNotEnoughCallSubscription() {
        User user = mDatabaseHelper.getOwnerUser();
        if (user != null) {
            MasterKasha kasha = user.getKasha();
            if (kasha != null) {
                Kasha subscriptionKasha = kasha.getFirstTimeNotEnoughPopup() == null ?
                        kasha.getVideochatNonactivePopups() : kasha.getFirstTimeNotEnoughPopup();
                if (subscriptionKasha != null && isRouterAttached()) {
                    subscriptionKasha.setPopupType("videochatNonactivePopupsPrivateCall");
                    getRouter().startSubscriptionTransparent(subscriptionKasha, false);

                }
            }
        }
    }

    public Boolean checkUserIsSubscribe() {
        return true;
    }

    /**
     * Returns null when no owner user or kasha is stored; every caller checks for null before
     * opening a popup.
     */
    public Kasha getKasha() {
        User user = mDatabaseHelper.getOwnerUser();
        if (user != null && user.getKasha() != null) {
            return user.getKasha().getNomoneyMessagePopups();
        }
        return null;
    }

    /**
     * Uses the same lookup as getKasha but returns the video-chat non-active popup.
     */
    public Kasha getSecretKasha() {
        User user = mDatabaseHelper.getOwnerUser();
        if (user != null && user.getKasha() != null) {
            return user.getKasha().getVideochatNonactivePopups();
        }
        return null;
    }

    /**
     * Builds an outgoing gift row of type 11 carrying the gift id and image URL; sendThread sends
     * type 11 through sendGift with that id. Unlike the text, gif and photo paths, no cost is
     * reported and no subscription check runs.
     */
    public void sendGiftMessage(Gift gift) {
        mAnalytics.sendEvent("dialogs_message_sent_pressed", Collections.singletonMap("type", "gift"));
        GiftAttach giftAttach = new GiftAttach();
        giftAttach.setId(String.valueOf(gift.getId()));
        giftAttach.setUrl(gift.getImageSrc());
        Thread thread = new Thread.Builder().setState(Thread.State.SENDING)
                .setAttach(giftAttach)
                .setMessage("Gift")
                .setType(Integer.valueOf("11"))
                .setOut().build();
        sortNewThread(thread, false);
    }

    /**
     * Copies the preview URL and size, plus the preview image URL, into the chat's own Gif attach.
     * For type 2, sendThread later sends only its id.
     */
    public void sendGifMessage(Gif gif) {
        Map<String, String> hashMap = new HashMap<>(Collections.singletonMap("type", "gif"));
        hashMap.put("cost", "" + messagePrice);
        mAnalytics.sendEvent("dialogs_message_sent_pressed", hashMap);
        if (!checkUserIsSubscribe()) {
            return;
        }
        com.welvonor.android.data.model.pojo.thread.Gif gifAttach = new com.welvonor.android.data.model.pojo.thread.Gif();
        gifAttach.setId(gif.getId());
        gifAttach.setGif(gif.getImage().getPreview().getUrl());
        gifAttach.setHeight(gif.getImage().getPreview().getHeight());
        gifAttach.setWidth(gif.getImage().getPreview().getWidth());
        gifAttach.setImg(gif.getImage().getPreviewImg().getUrl());
        Thread thread = new Thread.Builder().setState(Thread.State.SENDING)
                .setAttach(gifAttach)
                .setMessage("Gif")
                .setType(Integer.valueOf("2"))
                .setOut().build();
        sortNewThread(thread, false);
    }

    /**
     * Called from onActivityResult with the chosen place, whose street becomes the address. Type 5
     * makes sendThread send the title, address and coordinates through sendLocation.
     */
    public void sendLocationMessage(LocationFbResponse.LocationPlace locationPlace) {
        Location location = new Location();
        location.setTitle(locationPlace.getName());
        location.setAddress(locationPlace.getLocation().getStreet());
        location.setLat(locationPlace.getLocation().getLatitude());
        location.setLon(locationPlace.getLocation().getLongitude());

        Thread thread = new Thread.Builder().setState(Thread.State.SENDING)
                .setAttach(location)
                .setMessage("Location")
                .setType(Integer.valueOf("5"))
                .setOut().build();
        sortNewThread(thread, false);
    }

    public long getOwnerId() {
        return mOwnerId;
    }

    public long getUserId() {
        return mUserId;
    }

    /**
     * Must run before any fetch. The id is pushed into the interests, thread and profile
     * interactors, and generateModel uses it to filter long-poll events.
     */
    public void setUserId(long userId) {
        mUserId = userId;
        mInterestsInteractor.setId(userId);
        mThreadInteractor.setUserId(userId);
        mProfileInteractor.setUserId(userId);
    }

    /**
     * The profile result is chained into getApi, so the message list loads only after the
     * partner's profile, including the locale that sendTextMessage uses, is known. A failure only
     * clears the loading flag.
     */
    public void loadUserInfo() {
        if (!isUserLoading) {
            isUserLoading = true;
            mProfileInteractor.setPageView(mPageView);
            mProfileInteractor.setCallback(new InteractorCallback<UserResponse>() {

                @Override
                public void onSuccess(UserResponse response, boolean fromCache) {
                    isUserLoading = false;
                    mThreadUser = response.getUser();
                    getApi();
                    if (isViewAttached()) {
                        getMvpView().showUserInfo(response.getUser());
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    isUserLoading = false;
                }

            });
            mProfileInteractor.fetch();
        }
    }

    /**
     * Stores a flag that the view reads back through isUpdating.
     */
    void setBlockSending(boolean blockSending) {
        isUpdating = blockSending;
    }

    boolean isUpdating() {
        return isUpdating;
    }

    /**
     * Creates the photo and video helpers once, for the first activity passed in. takeCameraPhoto,
     * takeGalleryPhoto, takeUriPhoto and uploadVideo use these fields without null checks, so this
     * method must run before them.
     */
    void initTakeCamera(Activity activity) {
        if (mTakePhotoHelper == null && mUploadPhotoHelper == null) {
            mTakePhotoHelper = new TakePhotoHelper(activity, getRouter());
            mTakePhotoHelper.setThread(true);
            mUploadPhotoHelper = new UploadPhotoHelper(mTakePhotoHelper);
            mThreadUploadPhotoHandler = new ThreadUploadPhotoHandler(onPhotoThreadUploadListener);
            mUploadVideoHelper = new UploadVideoHelper(activity);
        }
    }

    /**
     * Sets the camera source on the shared handler and then starts the upload; the handler's
     * listener adds and updates the placeholder row.
     */
    void takeCameraPhoto() {
        if (!checkUserIsSubscribe()) {
            return;
        }
        TakePhotoHelper.UploadSource s = TakePhotoHelper.UploadSource.CAM;
        mThreadUploadPhotoHandler.setSource(s);
        mUploadPhotoHelper.uploadPhoto(mThreadUploadPhotoHandler);
    }

    /**
     * Follows the same flow as takeCameraPhoto, with the GALLERY_MULTIPLE source.
     */
    void takeGalleryPhoto() {
        if (!checkUserIsSubscribe()) {
            return;
        }
        TakePhotoHelper.UploadSource s = TakePhotoHelper.UploadSource.GALLERY_MULTIPLE;
        mThreadUploadPhotoHandler.setSource(s);
        mUploadPhotoHelper.uploadPhoto(mThreadUploadPhotoHandler);
    }

    /**
     * The URI is set on the URI source before that source is handed to the handler. Unlike the
     * camera and gallery paths, no subscription check runs here.
     */
    void takeUriPhoto(Uri uri) {
        TakePhotoHelper.UploadSource s = TakePhotoHelper.UploadSource.URI;
        s.setUri(uri);
        mThreadUploadPhotoHandler.setSource(s);
        mUploadPhotoHelper.uploadPhoto(mThreadUploadPhotoHandler);
    }

    /**
     * Installs a new ThreadUploadVideoHandler on every call. Rows are handled as in the photo
     * listener: ice-breaker rows are cleared, a placeholder is appended and updated, and it is
     * then swapped for the server thread and sent.
     */
    void uploadVideo(final VideoPicker.Type type) {
        mUploadVideoHelper.setVideoHandler(new ThreadUploadVideoHandler(mContext, new ThreadUploadVideoHandler.OnVideoThreadUploadListener() {

            @Override
            public void onVideoStartUpload(UploadVideoThread uploadVideo) {
                if (!mThreads.isEmpty() && mThreads.element() != null &&
                        (mThreads.element() instanceof IceBreaker ||
                                mThreads.element() instanceof IceHeaderThread)) {
                    mThreads.clear();
                    if (isViewAttached()) {
                        getMvpView().createList(mThreads);
                    }
                }
                addThread(uploadVideo, false);
            }

            @Override
            public void onVideoProgressUpdate(UploadVideoThread uploadVideo, int progress) {
                int index = mThreads.indexOf(uploadVideo);
                if (index != -1) {
                    uploadVideo.setProgress(progress);
                    if (isViewAttached()) {
                        getMvpView().updateObjectThread(uploadVideo, index);
                    }
                }
            }

            @Override
            public void onVideoUploadFinish(UploadVideoThread uploadVideo, Thread thread) {
                Map<String, String> map = new HashMap<>(Collections.singletonMap("type", "video"));
                map.put("cost", "" + messagePrice);

                int index = mThreads.indexOf(uploadVideo);
                if (index != -1) {
                    if (isViewAttached()) {
                        mThreads.set(index, thread);
                        getMvpView().updateObjectThread(thread, index);
                        sendThread(thread);
                    }
                }
            }

            @Override
            public void onVideoUploadCanceled(UploadVideoThread uploadVideo) {
                removeThread(uploadVideo);
            }

            @Override
            public void onSelectedVideoError(String message) {
                if (isViewAttached()) {
                    getMvpView().showToast(message);
                }
            }
        }));
        mUploadVideoHelper.uploadVideo(type);
    }

    /**
     * Retries a failed message from an Otto ResendThread event. The row is removed and passed
     * through sortNewThread again, so it is appended as the newest row and sent again. Because it
     * is then the last row, sendThread's success callback turns its ERROR state into DELIVERY.
     */
    @Subscribe
    public void resendThread(ThreadEvents.ResendThread threadEvent) {
        if (threadEvent != null && threadEvent.thread != null && threadEvent.thread instanceof Thread) {
            removeThread(threadEvent.thread);
            sortNewThread((Thread) threadEvent.thread, false);
        }
    }

    /**
     * The FIRST connect type is ignored. On reconnect the thread is fetched again if the partner
     * profile is known; otherwise the profile is loaded, and its success handler fetches the
     * thread.
     */
    @Subscribe
    public void onConnectionStateChanged(ConnectionEvent event) {
        if (event != null && isViewAttached() && event.connectType != ConnectionEvent.ConnectType.FIRST) {
            if (event.status == ConnectionEvent.Status.CONNECT) {
                getMvpView().hideNoConnection();
                if (mThreadUser != null) {
                    getApi();
                } else {
                    loadUserInfo();
                }
            } else {
                getMvpView().showNoConnection();
            }
        }
    }

    /**
     * Closes the screen after a complaint event only when reportUser was called from this
     * presenter.
     */
    @Subscribe
    public void onReportedUserEvent(ComplaintEvents event) {
        if (event != null && isViewAttached() && isReportUser) {
            getMvpView().closeThreads();
        }
    }

    /**
     * Deletes on the server first. The row and the database copy are removed only after a
     * successful reply, and any failure shows the general error toast.
     */
    @Subscribe
    public void onDeleteMessageEvent(final ThreadEvents.DeleteThread event) {
        if (event != null) {
            mThreadInteractor.deleteThread(mUserId, event.ts).enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {

                @Override
                public void onSuccess(String response) {
                    removeThread(event.ts);
                    mDatabaseHelper.deleteThread(mUserId, event.ts);
                }

                @Override
                public void onFailure(ErrorResponse errorResponse) {
                    Toast.makeText(mContext, mContext.getString(com.welvonor.android.R.string.general_error), Toast.LENGTH_LONG).show();
                }
            }));
        }
    }

    @Subscribe
    public void onHideKeyboardEvent(ThreadEvents.HideKeyboard event) {
        if (event != null && isViewAttached()) {
            getMvpView().hideKeyboard();
        }
    }

    /**
     * Does nothing until loadUserInfo has stored the partner.
     */
    public void openUserProfile(Context context) {
        if (mThreadUser != null) {
            FragmentContainerActivity.Companion.newInstanceProfileFromThread(context, mThreadUser, mPageView);
        }
    }

    /**
     * Appends one new message as the newest row and sets its padding and the state of the row
     * before it. It first tells the dialogs list to refresh, then stamps unlock prices on photo
     * and video attaches. An empty list gets a date separator before the message. In a non-empty
     * list the last row decides: a new day adds a separator, while a change of direction or a
     * non-message last row gives P10. isSilent is passed on to addThread so that the network send
     * is skipped.
     */
    private void sortNewThread(final Thread newThread, boolean isSilent) {
        AppDelegate.getBus().post(new DialogsEvents.UpdateDialogs());
        if (newThread.getAttach() instanceof VideoMessage) {
            VideoMessage videoMessage = (VideoMessage) newThread.getAttach();
            videoMessage.setVideoPrice(messageVideoPrice);
            newThread.setAttach(videoMessage);
        }
        if (newThread.getAttach() instanceof Image) {
            Image image = (Image) newThread.getAttach();
            image.setImagePrice(messagePhotoPrice);
            newThread.setAttach(image);
        }
        // trackEvent runs on every append once mThreads holds 10 or more rows of any kind,
        // separators and markers included.
        if (mThreads.size() >= 10) {
            trackEvent();
        }
        // A real message clears any ice-breaker rows at the head of the list and resets the view.
        // The empty-list branch below then adds a date separator before the message.
        if (!mThreads.isEmpty() && mThreads.element() != null &&
                (mThreads.element() instanceof IceBreaker ||
                        mThreads.element() instanceof IceHeaderThread)) {
            mThreads.clear();
            if (isViewAttached()) {
                getMvpView().createList(mThreads);
            }
        }

        if (mThreads.isEmpty()) {
            DateThread timeThread = new DateThread(newThread.getTs());
            timeThread.setPadding(BaseThread.Padding.P10);
            addThread(timeThread, isSilent);

            newThread.setPadding(BaseThread.Padding.P10);
            addThread(newThread, isSilent);
        } else {
            // For an outgoing message, scans backward from the newest row down to index 1 and
            // removes only the nearest UnreadThread marker.
            if (newThread.isOut()) {
                for (int i = mThreads.size() - 1; i > 0; i--) {
                    if (mThreads.get(i) instanceof UnreadThread) {
                        removeThread((BaseThread) mThreads.get(i));
                        break;
                    }
                }
            }
            // Only a message in the last position is compared. If the last row is a separator,
            // marker, upload or progress row, the new message gets P10 below.
            if (mThreads.getLast() != null) {
                if (mThreads.getLast() instanceof Thread) {
                    Thread oldThread = (Thread) mThreads.getLast();
                    // A positive getDayBetween result between the last timestamp and the new one
                    // inserts a DateThread for the new timestamp first, and both rows get P10.
                    long diff = UiUtils.getDayBetween(oldThread.getTs(), newThread.getTs());
                    if (diff > 0) {
                        DateThread timeThread = new DateThread(newThread.getTs());
                        timeThread.setPadding(BaseThread.Padding.P10);
                        addThread(timeThread, isSilent);

                        newThread.setPadding(BaseThread.Padding.P10);
                        addThread(newThread, isSilent);
                    } else {
                        // Two outgoing messages in a row: the delivery status moves from the older
                        // one to the new one, the older one is set to NOTHING and the new one gets
                        // P4 padding.
                        if (newThread.isOut()) {
                            if (oldThread.isOut() == newThread.isOut()) {
                                if (oldThread.getState() == Thread.State.SENDING || oldThread.getState() == Thread.State.DELIVERY) {
                                    oldThread.setState(Thread.State.NOTHING);
                                    newThread.setPadding(BaseThread.Padding.P4);
                                    updateThread(oldThread);
                                    addThread(newThread, isSilent);
                                } else {
                                    addThread(newThread, isSilent);
                                }
                            } else {
                                newThread.setPadding(BaseThread.Padding.P10);
                                addThread(newThread, isSilent);
                            }
                        } else {
                            // An incoming message after an outgoing one gets P10; an incoming
                            // message after another incoming one keeps the padding it was built
                            // with.
                            if (oldThread.isOut() != newThread.isOut()) {
                                newThread.setPadding(BaseThread.Padding.P10);
                                addThread(newThread, isSilent);
                            } else {
                                addThread(newThread, isSilent);
                            }
                        }
                    }
                } else {
                    newThread.setPadding(BaseThread.Padding.P10);
                    addThread(newThread, isSilent);
                }
            } else {
                newThread.setPadding(BaseThread.Padding.P10);
                addThread(newThread, isSilent);
            }
        }
    }

    /**
     * Applies a was_read event by walking backward from the newest row. If the newest row is
     * already READ, nothing changes. Each SENDING or DELIVERY message becomes READ and takes the
     * read timestamp. The first earlier READ found is set to NOTHING and the walk stops there.
     * Example, oldest to newest [READ, NOTHING, DELIVERY]: index 2 becomes READ, index 1 is
     * skipped and index 0 becomes NOTHING, giving [NOTHING, NOTHING, READ].
     */
    private void updateRead(long readTs) {
        for (int i = mThreads.size() - 1; i >= 0; i--) {
            if (mThreads.get(i) instanceof Thread) {
                Thread thread = (Thread) mThreads.get(i);
                if (thread.getState() == Thread.State.READ && mThreads.size() - 1 == i) {
                    break;
                }
                if (thread.getState() == Thread.State.DELIVERY || thread.getState() == Thread.State.SENDING) {
                    thread.setState(Thread.State.READ);
                    thread.setTs(readTs);
                    updateThread(thread);
                } else {
                    if (thread.getState() == Thread.State.READ) {
                        thread.setState(Thread.State.NOTHING);
                        updateThread(thread);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Stores the read timestamps and read flag from a full response before annotating, so later
     * older pages handled by the one-argument overload use the same values.
     */
    private synchronized void sortThreads(long userReadTs, long ownerReadTs, int readState, List<BaseThread> threads) {
        this.mUserReadTime = userReadTs;
        this.mOwnerReadTime = ownerReadTs;
        this.mReadState = readState;
        sortThreads(threads);
    }

    /**
     * Annotates a page of messages, oldest first, before it enters mThreads. The loop runs from
     * the newest entry to the oldest. Each message's neighbour is the next newer message in the
     * page or, at the page's newest end, the first row already shown. Inserts at i + 1 shift only
     * entries already visited, and the insert at index 0 happens on the last pass, so the falling
     * index stays valid.
     */
    private synchronized void sortThreads(List<BaseThread> threads) {
        for (int i = threads.size() - 1; i >= 0; i--) {
            if (threads.get(i) instanceof Thread) {
                Thread thread = (Thread) threads.get(i);
                Thread lastThread = null;
                if (i + 1 < threads.size() && threads.get(i + 1) instanceof Thread) {
                    lastThread = (Thread) threads.get(i + 1);
                } else if (!mThreads.isEmpty() && mThreads.getFirst() instanceof Thread) {
                    lastThread = (Thread) mThreads.getFirst();
                }
                if (thread.isOut()) {
                    if (lastThread != null) {
                        // An incoming neighbour newer than the owner's read time gets an
                        // UnreadThread marker placed just before it.
                        if (lastThread.getTs() > mOwnerReadTime && !lastThread.isOut()) {
                            UnreadThread unreadThread = new UnreadThread(lastThread.getTs());
                            unreadThread.setPadding(BaseThread.Padding.P10);
                            threads.add(i + 1, unreadThread);
                        }
                    }

                    // Read case, with mReadState 1 and a timestamp at or before the partner's read
                    // time: the newest message becomes READ, and an older outgoing message
                    // followed by an outgoing READ one drops to NOTHING. Example: with a read time
                    // of 100 and outgoing rows at 90 and 95 on a first load, 95 has no neighbour
                    // and becomes READ; then 90 sees a READ neighbour and becomes NOTHING.
                    if (thread.getTs() <= mUserReadTime && mReadState == 1) { // read
                        if (lastThread != null) {
                            if (lastThread.isOut() && lastThread.getState() == Thread.State.READ) {
                                thread.setState(Thread.State.NOTHING);
                            }
                        } else {
                            thread.setState(Thread.State.READ);
                        }
                    } else {
                        // Unread case: if the neighbour is still SENDING or DELIVERY, this message
                        // drops to NOTHING and the neighbour gets P4. The newest message, which
                        // has no neighbour, becomes DELIVERY with P10.
                        if (lastThread != null) {
                            if (lastThread.getState() == Thread.State.SENDING || lastThread.getState() == Thread.State.DELIVERY) {
                                thread.setState(Thread.State.NOTHING);
                                lastThread.setPadding(BaseThread.Padding.P4);
                            }
                        } else {
                            thread.setState(Thread.State.DELIVERY);
                            thread.setPadding(BaseThread.Padding.P10);
                        }
                    }
                } else {
                    // An incoming message newer than the owner's read time, with mReadState 0,
                    // only gets P4. Otherwise a marker may go before an unread incoming neighbour,
                    // as in the outgoing branch.
                    if (thread.getTs() > mOwnerReadTime && mReadState == 0) {
                        thread.setPadding(BaseThread.Padding.P4);
                    } else {
                        if (lastThread != null) {
                            if (lastThread.getTs() > mOwnerReadTime && !lastThread.isOut()) {
                                UnreadThread unreadThread = new UnreadThread(lastThread.getTs());
                                unreadThread.setPadding(BaseThread.Padding.P10);
                                threads.add(i + 1, unreadThread);
                            }
                        }
                    }
                }
                // A day change between this message and its neighbour inserts a DateThread for the
                // neighbour's timestamp at i + 1. That lands ahead of any marker inserted there
                // above, giving the order message, date, marker, neighbour. A change of direction
                // on the same day gives the neighbour P10 instead.
                if (lastThread != null) {
                    long diff = UiUtils.getDayBetween(thread.getTs(), lastThread.getTs());
                    if (diff > 0) {
                        DateThread timeThread = new DateThread(lastThread.getTs());
                        timeThread.setPadding(BaseThread.Padding.P10);
                        threads.add(i + 1, timeThread);
                    } else if (lastThread.isOut() != thread.isOut()) {
                        lastThread.setPadding(BaseThread.Padding.P10);
                    }
                }
                // The oldest message of each page always gets its own date separator at index 0.
                if (i == 0) {
                    DateThread timeThread = new DateThread(thread.getTs());
                    timeThread.setPadding(BaseThread.Padding.P10);
                    threads.add(0, timeThread);
                }
                // Loaded photo and video attaches get the current unlock prices, as in
                // sortNewThread.
                if (thread.getAttach() instanceof Image) {
                    Image image = (Image) thread.getAttach();
                    image.setImagePrice(messagePhotoPrice);
                    thread.setAttach(image);
                }
                if (thread.getAttach() instanceof VideoMessage) {
                    VideoMessage videoMessage = (VideoMessage) thread.getAttach();
                    videoMessage.setVideoPrice(messageVideoPrice);
                    thread.setAttach(videoMessage);
                }
            }
        }
        // The annotated page is kept only while a view is attached. A first page fills the empty
        // list, and shows the ABOUT empty state when it has no rows. A later page is prepended at
        // index 0, which keeps the oldest-first order.
        if (isViewAttached()) {
            if (mThreads.isEmpty()) {
                mThreads.addAll(threads);
                getMvpView().createList(mThreads);
                if (threads.isEmpty()) {
                    getMvpView().emptyList(ThreadEmptyCreator.EmptyType.ABOUT);
                }
            } else {
                mThreads.addAll(0, threads);
                getMvpView().updateList(threads);
            }
        }
    }

    /**
     * Appends a row and gives the view its new last index. Outgoing messages are sent unless
     * isSilent is set. Every incoming message calls wasRead, which may send a read receipt and
     * lower the unread counter by one.
     */
    private void addThread(BaseThread thread, boolean isSilent) {
        mThreads.addLast(thread);
        if (isViewAttached()) {
            getMvpView().addObjectThread(thread, mThreads.size() - 1);
        }
        if (thread instanceof Thread) {
            Thread myThread = (Thread) thread;
            if (myThread.isOut()) {
                if (!isSilent) {
                    sendThread(myThread);
                }
            } else {
                wasRead();
            }
        }
    }

    /**
     * Finds the row with indexOf, so the row must still be in mThreads and match by equals; rows
     * that are not found are ignored.
     */
    private void updateThread(Thread thread) {
        int index = mThreads.indexOf(thread);
        if (index != -1) {
            mThreads.set(index, thread);
            if (isViewAttached()) {
                getMvpView().updateObjectThread(thread, index);
            }
        }
    }

    /**
     * Removes the first row equal to the argument from both mThreads and the view, using the same
     * index for each; a missing row is ignored.
     */
    private void removeThread(BaseThread thread) {
        int index = mThreads.indexOf(thread);
        if (index != -1) {
            mThreads.remove(index);
            if (isViewAttached()) {
                getMvpView().removeObjectThread(index);
            }
        }
    }

    /**
     * Removes the first message whose timestamp equals ts from the list, the view and the
     * database. The removal goes through the list rather than the iterator, so the loop must break
     * right after it; continuing would make the iterator throw ConcurrentModificationException.
     */
    private void removeThread(long ts) {
        int index;
        for (Iterator<?> iterator = mThreads.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            if (item instanceof Thread && ((Thread) item).getTs() == ts) {
                index = mThreads.indexOf(item);
                if (index != -1) {
                    mThreads.remove(index);
                    if (isViewAttached()) {
                        getMvpView().removeObjectThread(index);
                    }
                    mDatabaseHelper.deleteThread(mUserId, ts);
                    break;
                }
            }
        }
    }

    /**
     * Marks a message row ERROR in place when its send failed without an error body. The row
     * stays, so resendThread can later remove and resend it.
     */
    private void onErrorThread(BaseThread thread) {
        int index = mThreads.indexOf(thread);
        if (index != -1 && thread instanceof Thread) {
            ((Thread) thread).setState(Thread.State.ERROR);
            mThreads.set(index, thread);
            if (isViewAttached()) {
                getMvpView().updateObjectThread(thread, index);
            }
        }
    }

    /**
     * Keeps at most one ProgressThread, placed at index 0 above the oldest row while an older page
     * loads.
     */
    private void addProgress() {
        for (Object object : mThreads) {
            if (object instanceof ProgressThread) {
                return;
            }
        }
        ProgressThread progressThread = new ProgressThread();
        mThreads.addFirst(progressThread);
        if (isViewAttached()) {
            getMvpView().addObjectThread(progressThread, 0);
        }
    }

    /**
     * Removes the first ProgressThread found. It is called when a page arrives on the cache branch
     * and when any fetch fails.
     */
    private void removeProgress() {
        for (int i = 0; i < mThreads.size(); i++) {
            BaseThread thread = (BaseThread) mThreads.get(i);
            if (thread instanceof ProgressThread) {
                removeThread(thread);
                break;
            }
        }
    }

    private void addUploadPhoto(long queueId, String uriPath) {
        UploadPhotoThread uploadPhotoThread = new UploadPhotoThread(queueId, uriPath);
        mThreads.addFirst(uploadPhotoThread);
        if (isViewAttached()) {
            getMvpView().addObjectThread(uploadPhotoThread, 0);
        }
    }

    /**
     * Shows the updating indicator and requests the full thread; the reply returns through
     * onSuccess or onFailure.
     */
    public void getApi() {
        if (isViewAttached()) {
            getMvpView().showUpdating();
        }
        mThreadInteractor.fetch(false, false);
    }

    /**
     * Requests the page older than the oldest message row. The first Thread found from index 0,
     * skipping the progress row and separators, supplies the timestamp. isFetching stays set until
     * the cache branch of onSuccess or onFailure clears it.
     */
    public void getMore() {
        if (!hasMore || isFetching) {
            return;
        }
        isFetching = true;

        addProgress();
        for (int i = 0; i < mThreads.size(); i++) {
            Object threadNext = mThreads.get(i);
            if (threadNext instanceof Thread) {
                mThreadInteractor.fetchMore(((Thread) threadNext).getTs());
                break;
            }
        }

    }

    /**
     * Sends an outgoing message according to its type and rewrites the row from the server reply.
     * The thread type is stamped on the row first. Types 2, 3, 5, 6, 7, 8, 9 and 11 then go
     * through their own interactor calls, each casting the attach to the matching class, and every
     * other type goes through the generic sendThread call with the whole row.
     */
    private void sendThread(final Thread thread) {
        Callback<ResponseBody> responseListener = MiddlewareResponse.getResponseListener(new RequestListener() {

            @Override
            public void onSuccess(String response) {
                // On a valid reply, the saved database copy and the row's timestamp, type, message
                // and ip flag come from the server. The local attach is kept when the reply's type
                // is 7 or the reply has no attach.
                NewThreadResponse newThreadResponse = new Gson().fromJson(response, NewThreadResponse.class);
                if (newThreadResponse.validate()) {
                    mDatabaseHelper.saveThread(newThreadResponse.getThread(), mUserId);
                    thread.setTs(newThreadResponse.getThread().getTs());
                    thread.setType(newThreadResponse.getThread().getType());
                    thread.setMessage(newThreadResponse.getThread().getMessage());
                    thread.setIp(newThreadResponse.getThread().getIp());
                    if (newThreadResponse.getThread().getType() != Integer.parseInt("7") &&
                            newThreadResponse.getThread().getAttach() != null) {
                        thread.setAttach(newThreadResponse.getThread().getAttach());
                    }
                    if (isViewAttached()) {
                        // An ip flag that is present and false turns on the view's
                        // not-enough-price state and logs the status as locked; null or true logs
                        // it as unlocked. The price prompt is hidden in both cases.
                        if (newThreadResponse.getThread().getIp() != null && !newThreadResponse.getThread().getIp()) {

                            getMvpView().toggleNotEnoughMessagePrice(true);
                            mAnalytics.sendEvent("dialogs_limitmessage_sent", Collections.singletonMap("status", "locked"));
                        } else {
                            mAnalytics.sendEvent("dialogs_limitmessage_sent", Collections.singletonMap("status", "unlocked"));
                        }
                        getMvpView().hideMessagePrice();
                    }
                }
                // sortNewThread leaves exactly two rows, a separator plus the message, after the
                // first message in an empty chat. In that case the dialogs list gets a
                // FirstMessage event.
                if (mThreads.size() == 2) {
                    AppDelegate.getBus().post(new DialogsEvents.FirstMessage(thread, mThreadUser));
                }
                // A resent row that was ERROR becomes DELIVERY only if it is still the newest row,
                // and NOTHING otherwise, so only the newest row shows a delivery mark. A normal
                // send always becomes DELIVERY.
                if (thread.getState() == Thread.State.ERROR) {
                    if (mThreads.getLast().equals(thread)) {
                        thread.setState(Thread.State.DELIVERY);
                    } else {
                        thread.setState(Thread.State.NOTHING);
                    }
                } else {
                    thread.setState(Thread.State.DELIVERY);
                }
                updateThread(thread);
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                // Failures are handled only while a view is attached. With an error body, a toast
                // is shown and the row is removed; error code 1017 also opens the messagePopups
                // subscription and posts UpdateUserEvent. Without an error body, the row stays and
                // turns ERROR.
                if (isViewAttached()) {
                    if (errorResponse != null) {
                        if (errorResponse.getError() != null && errorResponse.getError().getCode() == 1017) {
                            Kasha kasha = getKasha();
                            if (kasha != null) {
                                kasha.setPopupType("messagePopups");
                                getRouter().startSubscription(kasha);
                            }
                            AppDelegate.getBus().post(new UpdateUserEvent());
                        }
                        UiUtils.showErrorToast(mContext, errorResponse);
                        removeThread(thread);
                    } else {
                        onErrorThread(thread);
                    }
                }
            }
        });
        thread.setThreadType(mThreadType);
        if (thread.getType() == Integer.valueOf("2").intValue()) {
            com.welvonor.android.data.model.pojo.thread.Gif gif = (com.welvonor.android.data.model.pojo.thread.Gif) thread.getAttach();
            mThreadInteractor.sendGif(mUserId, mThreadType, gif.getId())
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("3").intValue()) {
            Image image = (Image) thread.getAttach();
            mThreadInteractor.sendImage(mUserId, mThreadType, String.valueOf(image.getId()))
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("5").intValue()) {
            Location attach = (Location) thread.getAttach();
            mThreadInteractor.sendLocation(mUserId,
                    attach.getTitle(), attach.getAddress(), attach.getLat(), attach.getLon())
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("6").intValue()) {
            Sticker sticker = (Sticker) thread.getAttach();
            mThreadInteractor.sendSticker(mUserId, sticker.getId())
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("7").intValue()) {
            IceBreakerAttach attach = (IceBreakerAttach) thread.getAttach();
            mThreadInteractor.sendIceBreaker(mUserId, mThreadType, String.valueOf(attach.getId()))
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("8").intValue()) {
            VideoMessage videoMessage = (VideoMessage) thread.getAttach();
            mThreadInteractor.sendVideoMessage(mUserId, String.valueOf(videoMessage.getId()))
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("9").intValue()) {
            VideoMessage videoMessage = (VideoMessage) thread.getAttach();
            mThreadInteractor.sendVideo(mUserId, String.valueOf(videoMessage.getId()))
                    .enqueue(responseListener);
        } else if (thread.getType() == Integer.valueOf("11").intValue()) {
            GiftAttach attach = (GiftAttach) thread.getAttach();
            if (attach != null) {
                mThreadInteractor.sendGift(mUserId, mThreadType, attach.getId())
                        .enqueue(responseListener);
            }
        } else {
            mThreadInteractor.sendThread(mUserId, thread).enqueue(responseListener);
        }
    }

    /**
     * Sends the read receipt only while the app is in the foreground and ThreadActivity is in the
     * stack, then posts a -1 unread-counter event. Otherwise nothing is sent.
     */
    public void wasRead() {
        if (Utils.isAppOnForeground(mContext) && Utils.isActivityInStack(mContext, ThreadActivity.class)) {
            mThreadInteractor.sendWasRead(mUserId).enqueue(Interactor.mDefaultCallback);
            AppDelegate.getBus().post(new CountersEvents.Message(-1));
        }
    }

    /**
     * Handles ThreadInteractor results. When the flag is true, the result is treated as a further
     * page: the spinner is removed and, while hasMore holds, sortThreads prepends the page. When
     * the flag is false, the result replaces the screen: prices, thread type and lock state are
     * refreshed, and the list is cleared and rebuilt with the response's read times.
     */
    @Override
    public void onSuccess(ThreadResponse response, boolean cache) {
        if (cache) {
            removeProgress();
            if (hasMore) {
                sortThreads(new LinkedList<>(response.getThreads()));
            }
            isFetching = false;
        } else {
            unlockThreadPrice = response.getUnlockPrice();
            setThreadType(response.getThreadType());

            mThreads.clear();
            if (response.isNetwork()) {
                // hasMore changes only on network results: 30 or more threads means an older page
                // may follow. For example, 30 gives true and 12 gives false.
                hasMore = response.getThreads().size() >= 30;
                if (isViewAttached()) {
                    getMvpView().hideUpdating();
                }
            }

            // A chat that must be paid for and has not been stays locked. No rows are built,
            // long-poll broadcasts are dropped, and toggleLockedMessage gets true when the thread
            // list is null or has entries.
            if (response.mustPay() && !response.isPaid()) {
                if (isViewAttached()) {
                    lockedChat = true;
                    getMvpView().showLockedChat(response.getUnlockPrice());
                    getMvpView().toggleLockedMessage(response.getThreads() == null || !response.getThreads().isEmpty());
                }
            } else {
                lockedChat = false;
                messagePrice = response.getMessagePrice();
                if (isViewAttached()) {
                    // The per-message price prompt shows only for a priced, empty chat. Otherwise
                    // the balance check may clear the not-enough-price state.
                    if (response.getMessagePrice() > 0 && response.getThreads() != null && response.getThreads().isEmpty()) {
                        getMvpView().showMessagePrice(response.getMessagePrice());
                    } else {
                        checkBalanceForMessage();
                    }
                }
                sortThreads(response.getUserReadTime(), response.getOwnerReadTime(), response.getRead(), new LinkedList<>(response.getThreads()));
            }

            // For thread type 103 the navigation panel is hidden. When the owner sent the last
            // message, a ChatRequestThread row is appended and the keyboard is hidden; otherwise
            // the incoming-request view gets the current rows. A later chat_request_accepted event
            // fetches again and unlocks the inputs.
            if (response.getThreadType() == 103) {
                if (isViewAttached()) {
                    if (response.getLastUserId() == mOwnerId) {
                        addThread(new ChatRequestThread(), false);
                        getMvpView().hideKeyboard();
                        getMvpView().hideNavigationPanel();
                    } else {
                        getMvpView().hideNavigationPanel();
                        getMvpView().showIncomingChatReq(mThreads);
                    }
                }
            }

            // Thread type 110 with no messages shows the mutual-like screen for mThreadUser.
            if (response.getThreadType() == 110) {
                if (isViewAttached() && (response.getThreads() == null || response.getThreads().isEmpty())) {
                    getMvpView().showWowLikeMutual(mThreadUser);
                }
            }
        }
    }

    private void showIceBreakers(List<IceBreaker> iceBreakers) {
        if (mThreadUser != null) {
            mThreads.addFirst(new IceHeaderThread(mThreadUser.getAvatar() != null ? mThreadUser.getAvatar().getUrlS() : ""));
            int iceBreakerCounter = 1;
            for (IceBreaker iceBreaker : iceBreakers) {
                iceBreaker.setNumber(iceBreakerCounter);
                mThreads.addLast(iceBreaker);
                iceBreakerCounter++;
            }
            if (isViewAttached()) {
                getMvpView().createList(mThreads);
            }
        }

    }

    /**
     * Any fetch failure clears the spinner and the paging guard. With a view attached, the
     * no-connection state shows when offline, server error 1007 shows the NO_MUTUAL empty state,
     * and the updating indicator is hidden.
     */
    @Override
    public void onFailure(Throwable throwable) {
        removeProgress();
        isFetching = false;
        if (isViewAttached()) {
            if (!Connectivity.isConnected(mContext)) {
                getMvpView().showNoConnection();
            }

            if (throwable instanceof ServerResponseThrowable && ((ServerResponseThrowable) throwable).getErrorCode() == 1007) {
                getMvpView().emptyList(ThreadEmptyCreator.EmptyType.NO_MUTUAL);
            }

            getMvpView().hideUpdating();
        }
    }

    @Override
    public void attachView(ThreadView mvpView) {
        super.attachView(mvpView);
        Logger.logD("Presenter", "attach");

        coinsManagerDisposable = mCoinsDataManager.getBalanceObservable().subscribe((coinBalance) -> checkBalanceForMessage(), (error) -> {
        });
        IntentFilter intentFilter = new IntentFilter("long_polling_message");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(onMessageLongPoling, intentFilter);

        AppDelegate.getBus().register(this);
    }

    /**
     * Reverses what attachView set up and cancels pending unlock, private-call and translation
     * work. The connectivity monitor started in the constructor is also stopped here.
     */
    @Override
    public void detachView() {
        super.detachView();
        Logger.logD("Presenter", "detachView");
        coinsManagerDisposable.dispose();

        mUnlockThreadInteractor.cancel();
        mUnlockMessageInteractor.cancel();
        mPrivateCallRequestInteractor.cancel();
        mTranslationManager.cancel();

        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(onMessageLongPoling);

        if (mConnectivityV21 != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mConnectivityV21.stop();
        }

        AppDelegate.getBus().unregister(this);
    }

    /**
     * Turns one long-poll event into a change on screen. An event sent by the owner to this
     * partner is relabelled as sent by the partner, so it passes the sender filter, and is later
     * shown as an outgoing delivered row that is not sent again. Every other event not sent by
     * this partner is dropped. Example with owner 5 and partner 9: s 5, r 9 becomes s 9 and is
     * kept, while s 7 is dropped.
     */
    private void generateModel(JSONObject jsonObject) throws JSONException {
        boolean isOwnerOnline = false;
        if (mOwnerId == jsonObject.getLong("s") && mUserId == jsonObject.getLong("r")) {
            isOwnerOnline = true;
            jsonObject.put("s", mUserId);
        }
        String type = jsonObject.getString("type");
        if (mUserId != jsonObject.getLong("s")) {
            return;
        }
        switch (type) {
            case "was_read":
                // Read receipts are applied after a 500 ms delay on the WeakHandler; an unreadable
                // ts is only logged.
                mHandler.postDelayed(() -> {
                    try {
                        updateRead(Long.valueOf(jsonObject.getString("ts")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, 500);    // 0,5 second
                break;
            case "typing":
                if (isViewAttached()) {
                    getMvpView().showTyping();
                }
                break;
            case "become_online":
                if (isViewAttached()) {
                    getMvpView().updateStatus(true, System.currentTimeMillis());
                }
                break;
            case "become_offline":
                if (isViewAttached()) {
                    // Offline status is reported with a time 10000 ms before now.
                    getMvpView().updateStatus(false, System.currentTimeMillis() - 10000);
                }
                break;
            // Remote deletion uses the mid value as the message timestamp, and removeThread(long)
            // also deletes the database copy.
            case "was_deleted":
                if (isViewAttached()) {
                    removeThread(jsonObject.getLong("mid"));
                }
                break;
            case "clean_user":
                if (isViewAttached()) {
                    AppDelegate.getBus().post(new ThreadEvents.CleanUserEvent());
                    getMvpView().closeThreads();
                }
                break;
            // An accepted chat request fetches the thread again and unlocks the inputs.
            case "chat_request_accepted":
                if (isViewAttached()) {
                    mThreadInteractor.fetch();
                    getMvpView().unlockAllInputs();
                }
                break;
            default:
                // Numeric types are messages: ts, type, message and the optional ip come from the
                // event. For type 7, the a value replaces the message text; for other types, an a
                // object is stored as its JSON string attach. Owner-sent events become outgoing
                // DELIVERY rows passed as silent, so sortNewThread does not send them again.
                if (TextUtils.isDigitsOnly(type)) {
                    Thread.Builder builder = new Thread.Builder()
                            .setTs(Long.valueOf(jsonObject.getString("ts")))
                            .setType(Integer.valueOf(type))
                            .setState(Thread.State.NOTHING)
                            .setIp(jsonObject.has("ip") ? jsonObject.getBoolean("ip") : null)
                            .setMessage(jsonObject.getString("m"));

                    if ("7".equalsIgnoreCase(type) && jsonObject.has("a")) {
                        builder.setMessage(jsonObject.getString("a"));
                    } else if (jsonObject.has("a")) {
                        if (jsonObject.getJSONObject("a") != null) {
                            builder.setAttach(jsonObject.getJSONObject("a").toString());
                        }
                    }

                    if (isOwnerOnline) {
                        builder.setOut();
                        builder.setState(Thread.State.DELIVERY);
                    }
                    Thread thread = builder.build();
                    sortNewThread(thread, isOwnerOnline);
                } else {
                    Log.e("LongPolling", "THREAD_ACTIVITY Not found new type! It's not digit type:" + type);
                }
        }
    }

    /**
     * When the newest row is a message, tells the dialogs list that this chat was read, and which
     * message and sender are last: the owner for outgoing rows, the partner otherwise.
     */
    public void postBackEvent() {
        if (mThreads.size() > 0) {
            Object threadNext = mThreads.getLast();
            if (threadNext instanceof Thread) {
                Thread thread = (Thread) threadNext;
                AppDelegate.getBus().post(new DialogsEvents.WasRead(mUserId));
                AppDelegate.getBus().post(new DialogsEvents.LastMessage(thread, mUserId, thread.isOut() ? mOwnerId : mUserId));
            }
        }
    }

    /**
     * Posts the typing event as form fields (type, s and r from getTyping) to the node URL from
     * the warmup response, or to a fixed fallback. publish is appended with no separator, so the
     * base URL must end with a slash. The response body is closed and failures are ignored.
     */
    public void sendTyping() {
        JSONObject jsonObject = getTyping();
        FormBody.Builder formBuilder = new FormBody.Builder();
        try {
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                formBuilder.add(key, jsonObject.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String path = null;
        if (mPreferencesHelper.getWarmupResponse() != null) {
            path = mPreferencesHelper.getWarmupResponse().getNodeUrl();
        }
        if (path == null) {
            path = "http://node.example:3001/";
        }
        Request request = new Request.Builder()
                .url(path.concat("publish"))
                .post(formBuilder.build())
                .build();

        mOkHttpBuilder.build().newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // empty
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }

        });
    }

    /**
     * On a JSON error an empty object is returned, and sendTyping then posts an empty form.
     */
    private JSONObject getTyping() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "typing");
            jsonObject.put("s", mOwnerId);
            jsonObject.put("r", mUserId);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    /**
     * Opens the complaint screen for this partner and arms onReportedUserEvent to close the chat
     * when a complaint event arrives.
     */
    public void reportUser(Activity activity) {
        FragmentContainerActivity.Companion.newInstanceComplaint(activity, Complaint.ComplaintPlace.PLACE_THREAD, mUserId, -1);
        isReportUser = true;
    }

    /**
     * Passes results to the photo and video helpers when they exist. Request code 103 with
     * RESULT_OK carries the chosen place in the location extra, which is sent as a location
     * message.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mUploadPhotoHelper != null) {
            mUploadPhotoHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (mUploadVideoHelper != null) {
            mUploadVideoHelper.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            sendLocationMessage((LocationFbResponse.LocationPlace) data.getParcelableExtra("location"));
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mUploadPhotoHelper != null) {
            mUploadPhotoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (mUploadVideoHelper != null) {
            mUploadVideoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * clearLastChatId stores -1 in place of a partner id; setLastChatId below stores the current
     * partner id.
     */
    public void clearLastChatId() {
        mPreferencesHelper.setLastChatUserId(-1);
    }

    public void setLastChatId() {
        mPreferencesHelper.setLastChatUserId(mUserId);
    }


    /**
     * Tracks the 10-messages analytics event when an ads response exists, the isFBevent10Messages
     * preference is true and the ads lifetime is 0, then calls setFBevent10Messages.
     */
    private void trackEvent() {
        if (mPreferencesHelper.getAdsResponse() != null) {
            if (mPreferencesHelper.isFBevent10Messages() &&
                    mPreferencesHelper.getAdsResponse().getLifetime() == 0) {
                AnalyticsUtils.track10MessagesLT0(mContext, mDatabaseHelper.getOwnerUser());
                mPreferencesHelper.setFBevent10Messages();
            }
        }
    }

    /**
     * Accepts or rejects the incoming chat request. mThreadUser must already be loaded, because
     * its id is read without a null check.
     */
    public void activeRequest(boolean accept) {
        mApiService.acceptChatRequest(accept ? "accept" : "reject", mThreadUser.getId())
                .enqueue(Interactor.mDefaultCallback);
    }

    /**
     * Sends the tapped ice breaker as an outgoing type 7 message with a local timestamp.
     * sortNewThread clears the ice-breaker rows first, because they head the list.
     */
    @Override
    public void onIceClicked(IceBreaker iceBreaker) {
        mAnalytics.sendEvent("dialogs_message_sent_pressed", Collections.singletonMap("type", "icebreaker"));
        IceBreakerAttach iceBreakerAttach = new IceBreakerAttach();
        iceBreakerAttach.setId(iceBreaker.getId());
        iceBreakerAttach.setQuestion(iceBreaker.getQuestion());

        Thread thread = new Thread.Builder()
                .setMessage(iceBreaker.getQuestion())
                .setType(Integer.parseInt("7"))
                .setOut()
                .setState(Thread.State.SENDING)
                .setTs(System.currentTimeMillis())
                .setAttach(iceBreakerAttach).build();
        sortNewThread(thread, false);
    }

    @Override
    public void onMMClicked() {
        getRouter().showExplainMM();
    }

    /**
     * Unlock check for a locked text message: with a balance of at least messagePrice, the message
     * is unlocked; otherwise the message subscription popup opens. The outcome is logged either
     * way. Example: a price of 20 and a balance of 15 opens the popup.
     */
    @Override
    public void onErrorMessageClick(int position, long ts) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "text");
        if (mCoinsDataManager.getBalance().getBalance() >= messagePrice) {
            unlockMessage(position, ts);
            map.put("status", "unlocked");
        } else {
            startSubscription();
            map.put("status", "locked");
        }
        mAnalytics.sendEvent("dialogs_unlock_pressed", map);
    }

    /**
     * Same check for video messages, against messageVideoPrice, opening the secret popup when the
     * balance is short.
     */
    @Override
    public void onSecretMessageVideoClick(int position, long ts) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "video");
        if (mCoinsDataManager.getBalance().getBalance() >= messageVideoPrice) {
            unlockMessage(position, ts);
            map.put("status", "unlocked");
        } else {
            map.put("status", "locked");
            startSecretSubscription();
        }
        mAnalytics.sendEvent("dialogs_unlock_pressed", map);
    }

    /**
     * Same check for photo messages, against messagePhotoPrice, opening the secret popup when the
     * balance is short.
     */
    @Override
    public void onSecretMessagePhotoClick(int position, long ts) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "photo");
        if (mCoinsDataManager.getBalance().getBalance() >= messagePhotoPrice) {
            unlockMessage(position, ts);
            map.put("status", "unlocked");
        } else {
            map.put("status", "locked");
            startSecretSubscription();
        }
        mAnalytics.sendEvent("dialogs_unlock_pressed", map);
    }

    /**
     * Opens the selected video in a stacked fragment, only while the router is attached.
     */
    @Override
    public void onVideoSelected(String video) {
        if (isRouterAttached()) {
            getRouter().stackFragment(VideoViewFragment.newInstance(Uri.parse(video)));
        }
    }

    /**
     * Needs both the loaded partner and an attached router.
     */
    public void openGifts() {
        if (mThreadUser != null && isRouterAttached()) {
            getRouter().openGifts(mThreadUser.getId());
        }
    }

    /**
     * Compares the balance with unlockThreadPrice from the last full load; when short, it logs
     * locked and opens the subscription popup. Otherwise it shows progress and runs the unlock
     * request for the loaded partner. Success clears lockedChat and tells the view, while an error
     * body or a failure shows the unlock error.
     */
    public void unlockThread() {
        if (mCoinsDataManager.getBalance().getBalance() < unlockThreadPrice) {
            mAnalytics.sendEvent("dialogs_unlock_button_pressed", Collections.singletonMap("status", "locked"));
            startSubscription();
            return;
        }
        if (isViewAttached()) {
            getMvpView().toggleProgress(true);
        }
        if (mThreadUser != null) {
            mUnlockThreadInteractor.setUserId(mThreadUser.getId());
            mUnlockThreadInteractor.setCallback(new InteractorCallback<BaseResponse>() {

                @Override
                public void onSuccess(BaseResponse response, boolean fromCache) {
                    if (isViewAttached()) {
                        getMvpView().toggleProgress(false);
                    }
                    if (response.getError() == null) {
                        if (isViewAttached()) {
                            lockedChat = false;
                            mAnalytics.sendEvent("dialogs_unlock_button_pressed", Collections.singletonMap("status", "unlock"));
                            getMvpView().unlockChatSuccess();
                        }
                    } else {
                        if (isViewAttached()) {
                            mAnalytics.sendEvent("dialogs_unlock_button_pressed", Collections.singletonMap("status", "locked"));
                            getMvpView().unlockChatError(response.getError().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    if (isViewAttached()) {
                        mAnalytics.sendEvent("dialogs_unlock_button_pressed", Collections.singletonMap("status", "locked"));
                        getMvpView().toggleProgress(false);
                        getMvpView().unlockChatError(throwable.getMessage());
                    }
                }

            });
            mUnlockThreadInteractor.fetch(false, false);
        }
    }

    /**
     * Shows progress, sends analytics only when the partner profile is loaded, then requests a
     * call for mUserId with the default source. On success the view gets the current balance, cast
     * to int, along with the response.
     */
    public void privateCall() {
        if (isViewAttached()) {
            getMvpView().toggleProgress(true);
        }
        if (mThreadUser != null) {
            Map<String, String> map = new HashMap<>();
            map.put("user_id", String.valueOf(mThreadUser.getId()));
            map.put("second_role", mThreadUser.isHost() ? "host" : "user");
            map.put("call_source", "default");
            map.put("entry", "dialog");
            mAnalytics.sendEvent("app_private_call_pressed", map);
        }
        mPrivateCallRequestInteractor.setRequest(new PrivateCallRequest(mUserId, "default"));
        mPrivateCallRequestInteractor.setCallback(new InteractorCallback<PrivateCallRequestResponse>() {

            @Override
            public void onSuccess(PrivateCallRequestResponse response, boolean fromCache) {
                if (isViewAttached()) {
                    getMvpView().toggleProgress(false);
                    if (response.getError() == null) {
                        getMvpView().callSuccess((int) mCoinsDataManager.getBalance().getBalance(), response);
                    } else {
                        getMvpView().callError(response.getError().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (isViewAttached()) {
                    getMvpView().toggleProgress(false);
                    getMvpView().callError(throwable.getMessage());
                }
            }
        });
        mPrivateCallRequestInteractor.fetch(false, false);
    }

    /**
     * Unlocks one message identified by the partner id and the message timestamp. position is only
     * passed back to unlockMessageSuccess.
     */
    private void unlockMessage(int position, long ts) {
        if (isViewAttached()) {
            getMvpView().toggleProgress(true);
        }
        if (mThreadUser != null) {
            mUnlockMessageInteractor.setUserId(mThreadUser.getId());
            mUnlockMessageInteractor.setTs(ts);
            mUnlockMessageInteractor.setCallback(new InteractorCallback<BaseResponse>() {

                @Override
                public void onSuccess(BaseResponse response, boolean fromCache) {
                    if (isViewAttached()) {
                        getMvpView().toggleProgress(false);
                    }
                    if (response.getError() == null) {
                        if (isViewAttached()) {
                            getMvpView().unlockMessageSuccess(position);
                        }
                    } else {
                        isViewAttached();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    if (isViewAttached()) {
                        getMvpView().toggleProgress(false);
                    }
                }

            });
            mUnlockMessageInteractor.fetch(false, false);
        }
    }

    /**
     * Only ever turns the not-enough-price state off, and only when the chat is unlocked and the
     * balance covers messagePrice. Example: a price of 20 with a balance of 25 clears it, while a
     * balance of 10 leaves the view unchanged. It runs on every balance emission and after a full
     * load.
     */
    private void checkBalanceForMessage() {
        if (isViewAttached()) {
            if (!lockedChat && messagePrice <= mCoinsDataManager.getBalance().getBalance()) {
                getMvpView().toggleNotEnoughMessagePrice(false);
            }
        }
    }

}
