/*
 * Keeps the owner user's profile in sync between the API, the local database and analytics.
 * getApiObservable fetches the profile for the device locale and, for each response that carries a
 * user, copies the looking-for gender into ProgressPrefs and the user properties into Analytics.
 * getDatabaseObservable wraps the stored owner user in a UserResponse, and createCache saves only
 * valid responses and then signals UpdateWowLikes on the main thread. The remaining methods change
 * flags on the stored owner user object or pass ad and timer settings through PreferencesHelper.
 */
package com.welvonor.android.domain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.events.UpdateWowLikes;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.ads.Ads;
import com.welvonor.android.data.model.pojo.ads.AppOfDayTimerSettings;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.model.pojo.user.UserResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UpdateMeInteractor extends Interactor<UserResponse> {

    public static final String TAG_PAGE_VIEW = "MeInteractor_PageView";

    protected ApiService mApiService;
    PreferencesHelper mPreferencesHelper;
    DatabaseHelper mDatabaseHelper;
    TrackService mTrackService;
    private Context mContext;
    private Analytics mAnalytics;
    private ProgressPrefs mProgressPrefs;
    private RemoteConfigManager mRemoteConfigManager;

    @Inject
    public UpdateMeInteractor(Context context, ApiService apiService, PreferencesHelper preferencesHelper, TrackService trackService,
                              DatabaseHelper databaseHelper, Analytics analytics, ProgressPrefs progressPrefs,
                              RemoteConfigManager remoteConfigManager) {
        mApiService = apiService;
        mPreferencesHelper = preferencesHelper;
        mTrackService = trackService;
        mDatabaseHelper = databaseHelper;
        mAnalytics = analytics;
        mProgressPrefs = progressPrefs;
        mRemoteConfigManager = remoteConfigManager;
        mContext = context;
    }

    @Override
    protected Observable<UserResponse> getApiObservable() {
        // The locale string takes a form such as "en_US", and the second argument is always an
        // empty string.
        return mApiService.getOwnerUser(Locale.getDefault().toString(), "")
                .doOnNext(response -> {
                    if (response.getUser() != null) {
                        User user = response.getUser();
                        mProgressPrefs.setUserLookingFor(user.getLookingForGender());
                        mAnalytics.setUserProperties(user.toUserProperties(mContext));
                    }
                });
    }

    public Ads getAds() {
        return mPreferencesHelper.getAdsResponse();
    }

    public void trackCropShow() {
        mTrackService.trackEvent("capture_dialog_show")
                .enqueue(mDefaultCallback);
    }

    @Override
    protected Observable<UserResponse> getDatabaseObservable() {
        // The stored user is wrapped without validation, unlike in createCache. The wrapped user
        // is whatever getOwnerUser returns.
        return Observable.fromCallable(() -> {
            User user = mDatabaseHelper.getOwnerUser();
            UserResponse response = new UserResponse();
            response.setUser(user);
            return response;
        });
    }

    @Override
    protected void createCache(UserResponse userResponse) {
        // Null or invalid responses are ignored, so the cached owner and the bus are left
        // untouched.
        if (userResponse != null && userResponse.validate()) {
            mDatabaseHelper.saveOwnerUser(userResponse);
            // The bus event is posted through a main-Looper Handler, so subscribers receive it on
            // the main thread whichever thread createCache runs on.
            new Handler(Looper.getMainLooper()).post(() ->
                    AppDelegate.getBus().post(new UpdateWowLikes()));
        }
    }

    public void setVip() {
        // VIP end time in seconds, 15 minutes from now.
        mDatabaseHelper.getOwnerUser().setVipTo(System.currentTimeMillis() / 1000L + TimeUnit.MINUTES.toSeconds(15L));
    }

    public void setStealth(boolean stealth) {
        // true maps to 1 and false to 0. The local flag changes only in onSuccess, so a failed
        // request leaves it as it was and no error is reported.
        mApiService.setStealthMode(stealth ? 1 : 0)
                .enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {
                    @Override
                    public void onSuccess(String s) {
                        // This uses the captured stealth argument of the enclosing call.
                        mDatabaseHelper.getOwnerUser().setStealthEnabled(stealth);
                    }

                    @Override
                    public void onFailure(ErrorResponse errorResponse) {
                    }
                }));
    }

    public AppOfDayTimerSettings getAppOfDayTimerSettings() {
        return mPreferencesHelper.getAppOfDayTimerSettings();
    }

    public void saveAppOfDayTimerSettings(AppOfDayTimerSettings settings) {
        mPreferencesHelper.setAppOfDayTimerSettings(settings);
    }

}
