/*
 * Runs the settings and search-filter screen: it keeps a working Filter and the last known
 * Notifications, shows them in the attached view and pushes changes back through the interactors.
 * The constructor gives the interactor the screen tag and makes this presenter its callback.
 * Notification fetches then arrive in onSuccess or onFailure. setup first shows the cached filter,
 * or a default one built from the owner's age, and then replaces it with the server's copy when
 * one arrives. addFilterData edits the working filter, and saveSettings stores it locally and
 * sends it to the server. Event-bus subscriptions only run between attachView and detachView.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.welvonor.android.data.events.SettingsEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;
import com.welvonor.android.data.model.pojo.filter.Distance;
import com.welvonor.android.data.model.pojo.filter.Filter;
import com.welvonor.android.data.model.pojo.filter.FilterResponse;
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications;
import com.welvonor.android.data.model.pojo.settings.notifications.NotificationsResponse;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.SettingsInteractor;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.change_location.ChangeLocationFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.blacklist.BlacklistFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.delete.DeleteFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.FeedbackFragment;
import com.welvonor.android.presentation.ui.fragments.me.settings.notifications.NotificationsFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.Logger;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.InteractorCallback;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the interactor's callback for notification-settings responses.
 */
public class SettingsPresenter extends BasePresenter<SettingsView, MainRouter> implements InteractorCallback<NotificationsResponse> {

    /**
     * Screen tags; the injected tag reaches the interactor in the constructor.
     */
    public static final int SCREEN_SETTINGS = 0;
    public static final int SCREEN_FILTER   = 1;
    public static final int SCREEN_NOTHING  = -1;

    /**
     * Keys for addFilterData; each picks the Filter field to set and the type the value is cast
     * to.
     */
    public static final int KEY_FILTER_GENDER          = 1;
    public static final int KEY_FILTER_COUNTRY         = 2;
    public static final int KEY_FILTER_CITY            = 3;
    public static final int KEY_FILTER_AGE_START       = 4;
    public static final int KEY_FILTER_AGE_END         = 5;
    public static final int KEY_FILTER_DISTANCE        = 6;
    public static final int KEY_FILTER_HOT_USERS       = 7;
    public static final int KEY_FILTER_MUTUAL_INTERESTS= 8;

    /**
     * Working copy of the search filter, set by setup and setFilter and edited by addFilterData.
     * It is null until setup runs, so addFilterData and openChangeLocation need setup first.
     */
    private Filter mFilter;
    /**
     * Last known notification settings, filled by onSuccess or a NotificationEvent; stays null
     * until one of them arrives.
     */
    private Notifications mNotifications;

    private SettingsInteractor mInteractor;

    DatabaseHelper mDatabaseHelper;
    PreferencesHelper mPreferencesHelper;
    RemoteConfigManager mRemoteConfigManager;
    private Analytics mAnalytics;
    private MeInteractor mMeInteractor;

    @Inject
    public SettingsPresenter(MainRouter router, @Named("ScreenTag") int screen, SettingsInteractor interactor, DatabaseHelper databaseHelper,
                             PreferencesHelper preferencesHelper, MeInteractor meInteractor, Analytics analytics, RemoteConfigManager manager) {
        setRouter(router);
        this.mInteractor = interactor;
        this.mDatabaseHelper = databaseHelper;
        this.mPreferencesHelper = preferencesHelper;
        this.mAnalytics = analytics;
        this.mMeInteractor = meInteractor;
        this.mRemoteConfigManager = manager;
        // Both calls come before any fetch, so interactor results are tagged with this screen and
        // land in this presenter.
        this.mInteractor.setScreen(screen);
        this.mInteractor.setCallback(this);
    }

    /**
     * A null callback means a plain refresh that also refetches notifications. A non-null callback
     * skips that fetch and only hears how the filter request ended.
     */
    public void setup(@Nullable final OnSettingsListener callback) {
        if (callback == null)
            mInteractor.fetch(false);

        // The cached filter is shown at once, before the server answers.
        mFilter = mPreferencesHelper.getFilter();
        if (mFilter != null){
            if (isViewAttached())
                getMvpView().setUpSearchFilters(mFilter);
        } else {
            mFilter = new Filter();
            if (mDatabaseHelper.getOwnerUser() != null){
                User ownerUser = mDatabaseHelper.getOwnerUser();
                // Default range around the owner's age: 30 gives 27 to 35, 20 gives 20 to 25, 80
                // gives 77 to 80; 22 gives 19 to 27.
                mFilter.setAgeStart(ownerUser.getAge() > 21 ? ownerUser.getAge() - 3 : ownerUser.getAge());
                mFilter.setAgeEnd(ownerUser.getAge() < 75 ? ownerUser.getAge() + 5 : ownerUser.getAge());
            } else {
                // Without an owner user the range is 18 to 80.
                mFilter.setAgeStart(18L);
                mFilter.setAgeEnd(80L);
            }

            if (isViewAttached())
                getMvpView().setUpSearchFilters(mFilter);
        }
        // A server filter that is present replaces the cache, the working copy and the view.
        mInteractor.getFilter(new Callback<FilterResponse>() {
            @Override
            public void onResponse(@NonNull Call<FilterResponse> call, @NonNull Response<FilterResponse> response) {
                if (response.isSuccessful()) {
                    FilterResponse filterResponse = response.body();
                    if (filterResponse != null && filterResponse.getFilters() != null) {
                        mPreferencesHelper.setFilter(filterResponse.getFilters());
                        mFilter = filterResponse.getFilters();
                        if (isViewAttached())
                            getMvpView().setUpSearchFilters(filterResponse.getFilters());
                    }
                    // Success is reported even when the body or its filters are missing; in that
                    // case mFilter keeps its earlier value.
                    if (callback != null) callback.onSuccess();
                } else {
                    if (callback != null) callback.onFailure();
                }
            }

            @Override
            public void onFailure(@NonNull Call<FilterResponse> call, @NonNull Throwable t) {
                // Network errors count as failure, and the cached or default filter stays in use.
                if (callback != null) callback.onFailure();
            }
        });
    }

    public void setup() {
        setup(null);
    }

    @Override
    public void attachView(SettingsView mvpView) {
        super.attachView(mvpView);
        // Accounts whose registration type is "auto" get no logout entry.
        if (mDatabaseHelper.getOwnerUser() != null && mDatabaseHelper.getOwnerUser().getRegType() != null &&
            mDatabaseHelper.getOwnerUser().getRegType().equals("auto"))
            mvpView.hideLogout();
         // Registered only after the view is attached; detachView unregisters, which bounds when
         // the @Subscribe methods fire.
         AppDelegate.getBus().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        AppDelegate.getBus().unregister(this);
    }

    @Subscribe
    public void onNotificationChangedEvent(SettingsEvents.NotificationEvent event){
        if (event != null && event.notification != null)
            mNotifications = event.notification;
    }

    /**
     * A filter change elsewhere triggers a full setup(), including the notification refetch.
     */
    @Subscribe
    public void onUpdateFilterEvent(SettingsEvents.UpdateFilterEvent event){
        setup();
    }

    /**
     * Saving happens before the stack is popped, and both steps are skipped when no router is
     * attached.
     */
    public void onBackPressed(){
        if (isRouterAttached()) {
            saveSettings();
            getRouter().clearStackFragment();
        }
    }

    /**
     * The filter is stored locally before the request, whatever the server answers. On success the
     * profile is refetched and a FilterRateEvent carrying the current filter is posted.
     */
    public void saveSettings(){
        mPreferencesHelper.setFilter(mFilter);
        mInteractor.sendFilter(mFilter, new RequestListener() {
            @Override
            public void onSuccess(String response) {
                mMeInteractor.fetch(false, true);
                AppDelegate.getBus().post(new SettingsEvents.FilterRateEvent(mFilter));
            }

            @Override
            public void onFailure(ErrorResponse error) {
            }
        });
    }

    /**
     * Negative codes and null values are ignored, and unknown codes change nothing. The value's
     * runtime type must match the key: Integer for gender and ages, String for city, Distance, and
     * Boolean for the two flags. Any other type throws ClassCastException.
     */
    public void addFilterData(int code, Object value){
        if (code < 0 || value == null)
            return;
        Logger.logD("SettingsPresenter", "Filter: key->"+code+", value->"+value);
        switch (code) {
            case KEY_FILTER_GENDER:
                mFilter.setGender((Integer) value);
                break;
            case KEY_FILTER_COUNTRY:
                break;
            case KEY_FILTER_CITY:
                mFilter.setCity((String) value);
                break;
            case KEY_FILTER_AGE_START:
                mFilter.setAgeStart((int) value);
                break;
            case KEY_FILTER_AGE_END:
                mFilter.setAgeEnd((int) value);
                break;
            case KEY_FILTER_DISTANCE:
                mFilter.setDistance((Distance) value);
                break;
            case KEY_FILTER_HOT_USERS:
                mFilter.setHotUsers((boolean) value);
                break;
            case KEY_FILTER_MUTUAL_INTERESTS:
                mFilter.setMutualInterests((boolean) value);
                break;
        }
    }

    /**
     * Feedback and help open the same fragment, told apart by the argument 0 or 1.
     */
    public void openFeedBack(){
        if (isRouterAttached())
            getRouter().stackFragment(FeedbackFragment.getInstance(0), true);
    }
    public void openHelp(){
        if (isRouterAttached())
            getRouter().stackFragment(FeedbackFragment.getInstance(1), true);
    }
    /**
     * Hands the working filter's cities to the location screen.
     */
    public void openChangeLocation(){
        if (isRouterAttached())
            getRouter().stackFragment(ChangeLocationFragment.Companion.newInstance(mFilter.getCities()), true);
    }

    /**
     * Returns early when the flag already matches. Otherwise it updates memory, then stored
     * settings, then sends 1 for on and 0 for off. It needs mNotifications to be loaded first.
     */
    public void sendDndSetting(boolean check){
        if (check == mNotifications.isDoNotDisturb())
            return;

        mNotifications.setDoNotDisturb(check);
        mPreferencesHelper.setNotificationsSettings(mNotifications);
        mInteractor.sendDndNotification(check ? 1 : 0);

    }

    /**
     * Falls back to an empty Notifications object when none have loaded yet.
     */
    public void openNotificationSettings(){
        if (mNotifications == null)
            getRouter().stackFragment(NotificationsFragment.getInstance(new Notifications()), true);
        else
            getRouter().stackFragment(NotificationsFragment.getInstance(mNotifications), true);
    }

    public void openBlacklist(){
        getRouter().stackFragment(BlacklistFragment.Companion.newInstance(), true);
    }

    /**
     * The login type is read from the stored warmup response; nothing happens without a view.
     */
    public void logout(SettingsEvents.LogOutEvent logOutEvent){
        if (isViewAttached())
            getMvpView().logout(mPreferencesHelper.getWarmupResponse().getLoginType(), logOutEvent.isOpenStore());
    }

    /**
     * Stores the fetched settings and shows them if a view is attached; isEmpty is ignored.
     */
    @Override
    public void onSuccess(NotificationsResponse response, boolean isEmpty) {
        mNotifications = response.getNotifications();
        if (isViewAttached())
            getMvpView().setUpNotifications(mNotifications);
    }

    @Override
    public void onFailure(Throwable e) {
        if (mNotifications != null)
            if (isViewAttached()) getMvpView().setUpNotifications(mNotifications);
    }

    /**
     * Opens account deletion, whose completion callback logs out with openStore false.
     */
    public void account(){
        getRouter().stackFragment(DeleteFragment.newInstance(() -> {
            logout(new SettingsEvents.LogOutEvent(false));
        }), true);
    }

    public User getUser(){
        return mDatabaseHelper.getOwnerUser();
    }

    /**
     * Returns whether the genderless subscription is active. When it is not, and the owner has an
     * other-feature Kasha, it opens the subscription screen. The popup type is that feature with
     * the key appended, so key 7 gives "otherFeatureFilter7". The result stays false either way.
     */
    public boolean checkSubscription(int key){
        boolean result = mDatabaseHelper.isSubscribedGenderless();
        if (!result){
            User user = mDatabaseHelper.getOwnerUser();
            if (user != null && user.getKasha() != null && user.getKasha().getOtherFeature() != null) {
                Kasha kasha = user.getKasha().getOtherFeature();
                kasha.setPopupType("otherFeatureFilter" + key);
                Bundle bundle = new Bundle();
                bundle.putSerializable("feature_type", BaseVPItem.Type.ADVANCED);
                kasha.setLocalData(bundle);
                getRouter().startSubscriptionTransparent(kasha, true);
            }
        }
        return result;
    }

    public Filter getFilter() {
        return mFilter;
    }
    /**
     * Replaces the working filter without storing it; only saveSettings persists it.
     */
    public void setFilter(Filter filter){
        mFilter = filter;
    }

    /**
     * Outcome of the filter request started by setup.
     */
    public interface OnSettingsListener {
        void onSuccess();
        void onFailure();
    }
}
