/*
 * Decides where the app goes after launch. The activity calls callWarmup, which passes any "ls"
 * extra to WarmupInteractor and starts a fetch. The interactor reports back through onSuccess or
 * onFailure, because the constructor registers this presenter as its callback. A response that
 * asks for an update routes to the update screen; otherwise the stored Auth chooses between the
 * main screen and login. Routing is skipped when no router is attached, and the constructor sends
 * a one-time update event when the stored version is below the constant it writes.
 */
package com.welvonor.android.presentation.ui.activities.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vallenix.analytics.android.analytic.Analytics;
import com.appsflyer.AppsFlyerLib;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.orm.Auth;
import com.welvonor.android.data.model.pojo.notifications.NotificationDataHelper;
import com.welvonor.android.data.model.pojo.notifications.PushNotification;
import com.welvonor.android.data.model.pojo.warmup.WarmupResponse;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.util.Utils;
import com.welvonor.android.domain.WarmupInteractor;
import com.welvonor.android.presentation.ui.routing.SplashRouter;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.Interactor;
import com.welvonor.android.viper.InteractorCallback;

import java.util.HashMap;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView, SplashRouter> implements InteractorCallback<WarmupResponse> {

    private TrackService mTrackService;
    private Context mContext;

    private PreferencesHelper mPreferencesHelper;
    private DatabaseHelper mDatabaseHelper;
    private WarmupInteractor mWarmupInteractor;

    private Analytics mAnalytics;

    @Inject
    SplashPresenter(SplashRouter splashRouter, TrackService trackService, Context context,
                    PreferencesHelper preferencesHelper, DatabaseHelper databaseHelper, WarmupInteractor warmupInteractor,
                    Analytics analytics) {
        setRouter(splashRouter);
        this.mAnalytics = analytics;
        mTrackService = trackService;
        mContext = context;

        mPreferencesHelper = preferencesHelper;
        mDatabaseHelper = databaseHelper;

        mWarmupInteractor = warmupInteractor;
        // Registering here is what makes results of fetches started by callWarmup arrive in
        // onSuccess and onFailure.
        mWarmupInteractor.setCallback(this);

        // Track an update once when the stored app version is older than this build
        if (mPreferencesHelper.getLastAppVersion() < 240010020) {
            mPreferencesHelper.setLastAppVersion(240010020);
            // The version is written even when tracking is off, so the check does not fire again
            // on later launches.
            if (mPreferencesHelper.isTrackInstall()) {
                trackUpdate();
            }
        }
    }

    public void callWarmup(Intent intentGcm) {
        if (intentGcm != null && intentGcm.hasExtra("ls")) {
            mWarmupInteractor.setLs(intentGcm.getStringExtra("ls"));
        }
        mWarmupInteractor.fetch(false, true);
    }

    private void trackUpdate() {
        AppsFlyerLib.getInstance().setIsUpdate(true);
        // The shared default callback receives the result, and nothing in this presenter reads it.
        mTrackService.trackUpdate(Utils.getImei(mContext), Utils.getAndroidId(mContext),
                Build.VERSION.SDK_INT, Build.BRAND, Build.MODEL, 240010020)
                .enqueue(Interactor.mDefaultCallback);
    }

    @Override
    public void onSuccess(WarmupResponse warmupResponse, boolean fromCache) {
        // onFailure branches on this same flag to choose between routing onward and showing the
        // no-connection view.
        if (!mPreferencesHelper.isFirstLogin())
            mPreferencesHelper.setFirstLogin();
        startScreen(warmupResponse);
    }

    public void startScreen(WarmupResponse warmupResponse) {
        // A null response leads to no route, so the splash screen stays as it is.
        if (warmupResponse != null) {
            if (warmupResponse.getNeedUpdate()) {
                openNeedUpdateRouter(warmupResponse.getForceUpdate(), warmupResponse.getHostUpdateAppUrl(), warmupResponse.getHostUpdateAppUrlAlt());
            } else {
                openNeedScreenRouter();
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // A failure that arrives after the view has detached, for example once the activity is
        // destroyed, is ignored.
        if (!isViewAttached()) return;
        if (!mPreferencesHelper.isFirstLogin()) {
            openNeedScreenRouter();
        } else {
            getMvpView().showNoConnection();
        }
    }

    private void openNeedUpdateRouter(boolean isRequired, String appUrl, String appUrlAlt) {
        if (isRouterAttached()) {
            getRouter().openUpdate(isRequired, appUrl, appUrlAlt);
        }
    }

    private void openNeedScreenRouter() {
        if (!isRouterAttached()) return;
        Auth auth = mDatabaseHelper.getAuth();
        // Only a stored Auth that reports logged in leads to MainActivity; a missing or logged-out
        // Auth leads to login.
        if (auth != null && auth.isLogged()) {
            getRouter().openMainActivity();
        } else {
            getRouter().openLoginActivity();
        }
    }

    void trackPushOpen(Intent intent) {
        // Sends the event only when the intent carries a notification that passes isValid; the
        // type is turned into a string and the delivery id is passed as it is.
        if (NotificationDataHelper.INSTANCE.isIntentExist(intent)) {
            PushNotification pushNotification = NotificationDataHelper.INSTANCE.getNotificationFromIntent(intent);
            if (pushNotification.isValid()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id_type", String.valueOf(pushNotification.getType()));
                map.put("delivery_id", pushNotification.getDeliveryId());
                mAnalytics.sendEvent("app_push_notification_pressed", map);
            }
        }
    }


}
