package com.welvonor.android.presentation.ui.activities.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.otto.Subscribe;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.data.local.prefs.CoinsDataManager;
import com.vallenix.android.domain.coins.CreateCoinBalanceInteractor;
import com.vallenix.android.domain.items.CreateItemsInteractor;
import com.vallenix.android.domain.items.Gift;
import com.vallenix.android.presentation.utils.ImagePrefetcher;
import com.vallenix.android.presentation.utils.communication.event.UpdateUserEvent;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.welvonor.android.R;
import com.welvonor.android.data.events.CountersEvents;
import com.welvonor.android.data.events.LPEvents;
import com.welvonor.android.data.events.SettingsEvents;
import com.welvonor.android.data.fcm.CustomFirebaseMessagingService;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.BaseResponse;
import com.welvonor.android.data.model.pojo.boost.BoostInfo;
import com.welvonor.android.data.model.pojo.counters.CountersResponse;
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper;
import com.welvonor.android.data.model.pojo.notifications.PushNotification;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse;
import com.welvonor.android.data.model.pojo.sprint.SprintAvailableResponse;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.model.pojo.user.UserResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.data.throwable.ServerResponseThrowable;
import com.welvonor.android.domain.CountersInteractor;
import com.welvonor.android.domain.GetBoostInfoInteractor;
import com.welvonor.android.domain.GetSnapShareInteractor;
import com.welvonor.android.domain.GetSprintInteractor;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.PrivateCallRequestInteractor;
import com.welvonor.android.domain.ReverseCallInteractor;
import com.welvonor.android.domain.UpdateMeInteractor;
import com.welvonor.android.domain.VerifyIntercator;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;
import com.welvonor.android.presentation.ui.activities.splash.deeplink.DeeplinkActivity;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceModel;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.InteractorCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen logic: on every resume it verifies the device and reloads boost, sprint and the
 * unread counters; on start it refreshes the coin balance, the paid items and the owner; it opens
 * what a tapped push or a deep link points to, and reacts to the long-polling events that concern
 * the whole screen (incoming private call, rate prompt, system popups).
 */
public class MainPresenter extends BasePresenter<MainView, MainRouter> {

    /** Channel of the notifications about uploads and other app work (see UploadVideoHelper). */
    static final String CHANNEL_OTHER = "channel_other";

    /** Push that reports sprint results, as the notification centre's sprint-result items. */
    static final int PUSH_TYPE_SPRINT_RESULT = 8;
    /** Push about a missed private call; tapping it asks the caller to call back. */
    static final int PUSH_TYPE_MISSED_CALL = 12;

    /** Long-polling types handled here. */
    static final String LP_PRIVATE_CALL = "private_call";
    static final String LP_RATE_US = "rate_us";
    static final String LP_POPUP_FIRST = "2000";
    static final String LP_POPUP_SECOND = "2001";
    static final String LP_POPUP_THIRD = "2002";

    private static final String DEEP_LINK_PAGE_VIEW = "deeplink";

    private final Context mContext;
    private final CountersInteractor mCountersInteractor;
    private final GetBoostInfoInteractor mGetBoostInfoInteractor;
    private final GetSprintInteractor mGetSprintInteractor;
    private final VerifyIntercator mVerifyIntercator;
    private final ReverseCallInteractor mReverseCallInteractor;
    private final GetSnapShareInteractor mGetSnapShareInteractor;
    private final CreateCoinBalanceInteractor mCoinBalanceInteractor;
    private final CreateItemsInteractor mItemsInteractor;
    private final MeInteractor mMeInteractor;
    private final ImagePrefetcher mImagePrefetcher;
    private final DatabaseHelper mDatabaseHelper;
    private final Analytics mAnalytics;

    private final Gson mGson = new Gson();

    /** The photo verification screen is open: no banned screen is pushed over it. */
    private boolean mVerificationActive;
    /** The banned screen is shown: it is not added a second time. */
    private boolean mBannedActive;
    /** The start popups (snap share offer) were asked for once in this presenter's life. */
    private boolean mInitialShown;
    /** A missed-call push waits for long polling before the call back is asked for. */
    private long mPendingCallBackUserId = -1;

    private final BroadcastReceiver mLongPollingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("extra_message");
            if (message == null) return;
            try {
                JSONArray array = new JSONArray(message);
                for (int i = 0; i < array.length(); i++) {
                    onLongPollingMessage(array.getJSONObject(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The constructor takes what MainPresenter_Factory gives. The API and auth services, the call
     * request and update-me interactors, the preference stores, the database and the coins store
     * are not used by this screen's logic: the interactors it runs store their results themselves.
     */
    @Inject
    public MainPresenter(MainRouter mainRouter, Context context, ApiService apiService, AuthService authService,
                         CountersInteractor countersInteractor, GetBoostInfoInteractor getBoostInfoInteractor,
                         GetSprintInteractor getSprintInteractor, VerifyIntercator verifyIntercator,
                         ReverseCallInteractor reverseCallInteractor, GetSnapShareInteractor getSnapShareInteractor,
                         CreateCoinBalanceInteractor createCoinBalanceInteractor,
                         PrivateCallRequestInteractor privateCallRequestInteractor,
                         CreateItemsInteractor createItemsInteractor, MeInteractor meInteractor,
                         UpdateMeInteractor updateMeInteractor, PreferencesHelper preferencesHelper,
                         ProgressPrefs progressPrefs, DatabaseHelper databaseHelper, ImagePrefetcher imagePrefetcher,
                         CoinsDataManager coinsDataManager, Analytics analytics) {
        setRouter(mainRouter);
        mContext = context;
        mCountersInteractor = countersInteractor;
        mGetBoostInfoInteractor = getBoostInfoInteractor;
        mGetSprintInteractor = getSprintInteractor;
        mVerifyIntercator = verifyIntercator;
        mReverseCallInteractor = reverseCallInteractor;
        mGetSnapShareInteractor = getSnapShareInteractor;
        mCoinBalanceInteractor = createCoinBalanceInteractor;
        mItemsInteractor = createItemsInteractor;
        mMeInteractor = meInteractor;
        mImagePrefetcher = imagePrefetcher;
        mAnalytics = analytics;
        mDatabaseHelper = databaseHelper;
    }

    @Override
    public void attachView(MainView mvpView) {
        super.attachView(mvpView);
        AppDelegate.getBus().register(this);
        LocalBroadcastManager.getInstance(mContext)
                .registerReceiver(mLongPollingReceiver, new IntentFilter("long_polling_message"));
    }

    @Override
    public void detachView() {
        super.detachView();
        AppDelegate.getBus().unregister(this);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLongPollingReceiver);
        mCountersInteractor.destroy();
        mGetBoostInfoInteractor.destroy();
        mGetSprintInteractor.destroy();
        mVerifyIntercator.destroy();
        mReverseCallInteractor.destroy();
        mGetSnapShareInteractor.destroy();
        mMeInteractor.destroy();
        mCoinBalanceInteractor.unsubscribe();
        mItemsInteractor.unsubscribe();
    }

    /**
     * Creates the channels the app's notifications go to: the pushes' and the other one. Creating
     * an existing channel again only updates its name.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setUpChannels() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        List<NotificationChannel> channels = new ArrayList<>();
        channels.add(new NotificationChannel(CustomFirebaseMessagingService.CHANNEL_ID,
                mContext.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        channels.add(new NotificationChannel(CHANNEL_OTHER,
                mContext.getString(R.string.notification_channel_other), NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannels(channels);
    }

    /**
     * Reconnects long polling (the service drops it after a long stay in the background) and
     * refreshes what the paid features read: the coin balance, the paid items (their gift images
     * are fetched ahead) and the owner. The start popups are asked for on the first start only.
     */
    public void onStart() {
        AppDelegate.getBus().post(new LPEvents.Connect());
        loadBalance();
        mItemsInteractor.execute(null, items -> {
            List<String> images = new ArrayList<>();
            for (Gift gift : items.getGifts()) {
                if (!TextUtils.isEmpty(gift.getImageSrc())) images.add(gift.getImageSrc());
            }
            mImagePrefetcher.prefetch(images);
            return Unit.INSTANCE;
        }, throwable -> Unit.INSTANCE);
        mMeInteractor.setCallback(new InteractorCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response, boolean onMore) {
                User user = response.getUser();
                if (user != null && user.getAvatar() != null) {
                    mImagePrefetcher.prefetch(user.getAvatar().getUrlS());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        mMeInteractor.fetch(false);

        if (!mInitialShown) {
            mInitialShown = true;
            showInitial();
        }
    }

    /**
     * Offers sharing a rating card to Snapchat when the server has one for this user.
     */
    public void showInitial() {
        mGetSnapShareInteractor.setCallback(new InteractorCallback<SnapShareResponse>() {
            @Override
            public void onSuccess(SnapShareResponse response, boolean onMore) {
                if (response != null && !TextUtils.isEmpty(response.getType()) && isRouterAttached()) {
                    getRouter().openSnapShare(response);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        mGetSnapShareInteractor.fetch(false, false);
    }

    /**
     * Sends the device checks (carrier, VPN, root, emulator). An answer carrying an error means
     * this device may not use the app: the banned screen is shown, unless it already is or the
     * photo verification is open.
     */
    public void verify() {
        mVerifyIntercator.setCallback(new InteractorCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, boolean onMore) {
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (throwable instanceof ServerResponseThrowable && !mBannedActive && !mVerificationActive
                        && isRouterAttached()) {
                    getRouter().showBanned();
                }
            }
        });
        mVerifyIntercator.fetch(false, false);
    }

    /**
     * A boost still running (its elapsed time short of its duration) restarts its countdown.
     */
    public void loadBoostInfo() {
        mGetBoostInfoInteractor.setCallback(new InteractorCallback<BoostInfo>() {
            @Override
            public void onSuccess(BoostInfo info, boolean onMore) {
                if (info == null || info.getDuration() == null) return;
                long duration = info.getDuration();
                if (duration > 0 && info.getCurrentTime() < duration && isViewAttached()) {
                    getMvpView().startBoost(info);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        mGetBoostInfoInteractor.fetch(false, false);
    }

    public void loadSprintAvailable() {
        mGetSprintInteractor.setCallback(new InteractorCallback<SprintAvailableResponse>() {
            @Override
            public void onSuccess(SprintAvailableResponse response, boolean onMore) {
                if (!isViewAttached()) return;
                if (response != null && response.getSprint() != null) {
                    getMvpView().setSprint(response.getSprint());
                } else {
                    getMvpView().setSprintError();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (isViewAttached()) getMvpView().setSprintError();
            }
        });
        mGetSprintInteractor.fetch(false, false);
    }

    /**
     * Unread messages go to the dialogs badge, missed calls to the call history's.
     */
    public void loadCounters() {
        mCountersInteractor.setCallback(new InteractorCallback<CountersResponse>() {
            @Override
            public void onSuccess(CountersResponse response, boolean onMore) {
                if (response != null && isViewAttached()) {
                    getMvpView().showCounters(response.getMessages(), response.getMissedCalls());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        mCountersInteractor.fetch(false, false);
    }

    public void setVerificationActive(boolean active) {
        mVerificationActive = active;
    }

    public void setBannedActive(boolean active) {
        mBannedActive = active;
    }

    /**
     * Opens what a tapped push points to and removes it from the intent, so a recreated screen
     * does not open it again. A missed call is answered by a call back, which waits for long
     * polling (the call arrives there): the screen hands its intent back through checkPushAfterLP.
     */
    public void checkPushNotification(@Nullable Intent intent) {
        if (intent == null || !NotificationDataHelper.INSTANCE.isIntentExist(intent)) return;
        PushNotification push = NotificationDataHelper.INSTANCE.getNotificationFromIntent(intent);
        if (push == null) return;
        long senderId = push.getSenderId() != null ? push.getSenderId() : -1;

        if (push.getType() == PUSH_TYPE_MISSED_CALL && senderId > 0) {
            mPendingCallBackUserId = senderId;
            AppDelegate.getBus().post(new LPEvents.Connect());
            if (isViewAttached()) getMvpView().checkPushAfterLP();
            return;
        }

        NotificationDataHelper.INSTANCE.clearIntent(intent);
        if (!isRouterAttached()) return;
        if (push.getType() == PUSH_TYPE_SPRINT_RESULT) {
            getRouter().showSprintActivity(SprintActivity.TYPE_RESULT);
        } else if (senderId > 0) {
            getRouter().openThread(new User(senderId), NotificationDataHelper.PAGE_VIEW);
        }
    }

    /**
     * Asks the missed caller to call back. The request leaves half a second later (see
     * ReverseCallInteractor), by when long polling listens for the incoming call.
     */
    public void checkPushNotificationAfterLp(@Nullable Intent intent) {
        long userId = mPendingCallBackUserId;
        mPendingCallBackUserId = -1;
        if (userId <= 0 && intent != null && NotificationDataHelper.INSTANCE.isIntentExist(intent)) {
            PushNotification push = NotificationDataHelper.INSTANCE.getNotificationFromIntent(intent);
            if (push != null && push.getType() == PUSH_TYPE_MISSED_CALL && push.getSenderId() != null) {
                userId = push.getSenderId();
            }
        }
        if (intent != null) NotificationDataHelper.INSTANCE.clearIntent(intent);
        if (userId <= 0) return;

        mAnalytics.sendEvent("app_reverse_call_requested");
        mReverseCallInteractor.setUserId(userId);
        mReverseCallInteractor.setCallback(new InteractorCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, boolean onMore) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        mReverseCallInteractor.fetch(false, false);
    }

    /**
     * Links whose host is the app's: /chat/{id}, /profile/{id}, /sprint, /boost, /top, /rate,
     * /share and a mailed /recovery?hash=…. Others are ignored.
     */
    public void checkDeepLink(Uri data, String deepLinkHost) {
        if (data == null || data.getHost() == null || TextUtils.isEmpty(deepLinkHost)
                || !(data.getHost().equalsIgnoreCase(deepLinkHost)
                || data.getHost().toLowerCase().endsWith("." + deepLinkHost.toLowerCase()))
                || !isRouterAttached()) return;
        List<String> segments = data.getPathSegments();
        if (segments.isEmpty()) return;
        long id = segments.size() > 1 ? parseId(segments.get(1)) : -1;
        mAnalytics.sendEvent("app_deeplink_opened", Collections.singletonMap("path", segments.get(0)));
        switch (segments.get(0)) {
            case "chat":
                if (id > 0) getRouter().openThread(new User(id), DEEP_LINK_PAGE_VIEW);
                break;
            case "profile":
                if (id > 0) getRouter().stackProfile(id);
                break;
            case "sprint":
                getRouter().showSprintActivity(SprintActivity.TYPE_COMMON);
                break;
            case "boost":
                getRouter().openBoost();
                break;
            case "top":
                getRouter().showTopUsers(DEEP_LINK_PAGE_VIEW);
                break;
            case "rate":
                getRouter().openRateUs(RateActivity.Type.RATE_US.toString());
                break;
            case "share":
                showInitial();
                break;
            case "recovery":
                DeeplinkActivity.openRecovery(mContext, data);
                break;
        }
    }

    private static long parseId(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void onLongPollingMessage(JSONObject json) {
        String type = json.optString("type");
        switch (type) {
            case LP_PRIVATE_CALL:
                JSONObject payload = json.optJSONObject("a");
                if (payload == null || !isRouterAttached()) return;
                try {
                    PrivateCallRequestResponse call = mGson.fromJson(payload.toString(), PrivateCallRequestResponse.class);
                    if (call != null && call.getUser() != null) {
                        getRouter().startPrivateCall(call, PrivateCallType.INCOMING);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case LP_RATE_US:
                if (isRouterAttached()) getRouter().openRateUs(RateActivity.Type.RATE_US.toString());
                break;
            case LP_POPUP_FIRST:
            case LP_POPUP_SECOND:
            case LP_POPUP_THIRD:
                showPopup(json);
                break;
        }
    }

    /**
     * A system popup: "n" is its title, "m" its text, "p" its picture, and a sender "s" opens the
     * chat with them on tap.
     */
    private void showPopup(JSONObject json) {
        if (!isViewAttached()) return;
        long senderId = json.optLong("s", -1);
        String title = json.optString("n");
        String text = json.optString("m");
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) return;
        getMvpView().showInAppAce(new InappAceModel(title, text, json.optString("p"), 0, 3000, () -> {
            if (senderId > 0 && isRouterAttached()) {
                getRouter().openThread(new User(senderId), "inapp_popup");
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Any change of the unread counts elsewhere (a dialog read, the list reloaded, the
     * notification centre refreshed) reloads them from the server.
     */
    @Subscribe
    public void onMessageCounterEvent(CountersEvents.Message event) {
        loadCounters();
    }

    @Subscribe
    public void onActivityCounterEvent(CountersEvents.Activity event) {
        loadCounters();
    }

    @Subscribe
    public void onNotificationRefreshEvent(CountersEvents.NotificationRefresh event) {
        loadCounters();
    }

    /**
     * The vallenix screens changed the user (coins bought or taken on a paywall): the stored coin
     * balance is loaded anew, and the screens that show or spend coins follow it.
     */
    @Subscribe
    public void onUpdateUserEvent(UpdateUserEvent event) {
        loadBalance();
    }

    private void loadBalance() {
        mCoinBalanceInteractor.execute(null, balance -> Unit.INSTANCE, throwable -> Unit.INSTANCE);
    }

    /**
     * Log out, banned screen, account deletion or deactivation: the video chat lets go, the session
     * ends, then the screen leaves for login.
     */
    @Subscribe
    public void onLogOutEvent(SettingsEvents.LogOutEvent event) {
        if (!isViewAttached()) return;
        getMvpView().forceUnregister();
        mDatabaseHelper.logout();
        getMvpView().logOut(event.isOpenStore());
    }
}
