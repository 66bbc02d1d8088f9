package com.welvonor.android.domain;

import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.filter.Filter;
import com.welvonor.android.data.model.pojo.filter.FilterResponse;
import com.welvonor.android.data.model.pojo.settings.notifications.NotificationsResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsPresenter;
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment;
import com.welvonor.android.viper.Interactor;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;

import retrofit2.Callback;

/**
 * Settings and search filters of the owner. fetch loads the notification settings; the filter is
 * read and saved through its own calls. The screen (SettingsPresenter.SCREEN_*) tells which
 * screen the filter request comes from.
 */
public class SettingsInteractor extends Interactor<NotificationsResponse> {

    ApiService mApiService;
    PreferencesHelper mPreferencesHelper;
    private String mPageView;
    private int mScreen = SettingsPresenter.SCREEN_NOTHING;

    @Inject
    public SettingsInteractor(ApiService apiService, @Named("pageview_settings") String pageView,
                              PreferencesHelper preferencesHelper) {
        mApiService = apiService;
        mPageView = pageView;
        mPreferencesHelper = preferencesHelper;
    }

    public void setScreen(int screen) {
        mScreen = screen;
    }

    @Override
    protected Observable<NotificationsResponse> getApiObservable() {
        return mApiService.getNotificationSettings();
    }

    @Override
    protected void createCache(NotificationsResponse response) {
        // The settings screens read the stored copy until the next load.
        mPreferencesHelper.setNotificationsSettings(response.getNotifications());
    }

    /**
     * A page view is reported only when the request comes from a screen the owner sees.
     */
    public void getFilter(Callback<FilterResponse> callback) {
        mApiService.getFilters(mScreen == SettingsPresenter.SCREEN_NOTHING ? null : mPageView, null)
                .enqueue(callback);
    }

    /**
     * Sends the filter under the field names the server returns it with. The listener hears the
     * outcome through MiddlewareResponse.
     */
    public void sendFilter(Filter filter, RequestListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("gender", filter.getGender());
        if (filter.getCity() != null)
            params.put("city", filter.getCity());
        params.put("ageStart", filter.getAgeStart());
        params.put("ageEnd", filter.getAgeEnd());
        if (filter.getDistance() != null)
            params.put("distance", filter.getDistance().getCurrent());
        // Booleans go as 1 or 0, like the notification flags.
        if (filter.getHotUsers() != null)
            params.put("hotUsers", filter.getHotUsers() ? 1 : 0);
        if (filter.getMutualInterests() != null)
            params.put("mutualInterests", filter.getMutualInterests() ? 1 : 0);
        mApiService.saveFilter(params).enqueue(MiddlewareResponse.getResponseListener(listener));
    }

    /**
     * 1 turns do-not-disturb on, 0 off. Nothing is reported back; the caller already stored the
     * new value.
     */
    public void sendDndNotification(int dnd) {
        Map<String, Object> params = new HashMap<>();
        params.put(NotificationsFragment.KEY_PARAM_DND, dnd);
        mApiService.sendNotificationsParams(params).enqueue(mDefaultCallback);
    }
}
