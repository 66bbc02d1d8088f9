/*
 * Application subclass that builds the app-wide dependency component, injects its own fields from
 * it, and then starts UXCam, Firebase, the emoji provider, analytics and remote config. It also
 * registers a local broadcast receiver and the activity lifecycle listener. The component is kept
 * in a static field so other code can reach it through getAppComponent, and the three dispatching
 * injectors it supplies are handed out for activities, services and broadcast receivers. Injection
 * runs before anything else in onCreate, because every later step uses an injected field.
 */
package com.welvonor.android.presentation;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.common.AceBus;
import com.vallenix.android.presentation.utils.remote_config.RemoteConfigManager;
import com.google.firebase.FirebaseApp;
import com.welvonor.android.ace.CommunicateBroadcast;
import com.welvonor.android.presentation.di.app.AppComponent;
import com.welvonor.android.presentation.di.app.DaggerAppComponent;
import com.welvonor.android.util.online_manager.OnlineManager;
import com.mad.emojikeyboard.IosEmojiProvider;
import com.mad.emojikeyboard.keyboard.EmojiManager;
import com.squareup.otto.Bus;
import com.uxcam.UXCam;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class AppDelegate extends MultiDexApplication implements HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {
    static {
        // Runs once when the class loads, before onCreate. It lets vector drawables be inflated
        // from resources through the compat path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Null until onCreate assigns it, so getAppComponent returns null if called before then.
     */
    private static AppComponent mAppComponent;

    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> mDispatchingServiceAndroidInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> mDispatchingReceiverAndroidInjector;
    @Inject
    Analytics mAnalytics;

    @Inject
    OnlineManager onlineManager;

    @Inject
    RemoteConfigManager remoteConfigManager;

    public static AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Returns the shared Otto Bus held by AceBus.INSTANCE rather than a bus owned by this class.
     */
    public static Bus getBus(){
        return AceBus.INSTANCE.getBus();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Building and injecting first fills mAnalytics, onlineManager and remoteConfigManager.
        // The later steps call these fields, so moving these lines later would call them while
        // they are still null.
        mAppComponent = buildComponent();
        mAppComponent.inject(this);
        UXCam.startWithKey("UXCAM_APP_KEY");
        FirebaseApp.initializeApp(this);

        EmojiManager.install(new IosEmojiProvider());
        registerAceCommunicationBroadcast();

        mAnalytics.init();
        remoteConfigManager.init();

        // Removing onlineManager before adding it keeps it from being registered twice and
        // receiving every lifecycle event twice if this method runs again on the same instance.
        unregisterActivityLifecycleCallbacks(onlineManager);
        registerActivityLifecycleCallbacks(onlineManager);
    }

    private void registerAceCommunicationBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // with either of these two actions reach the receiver.
        intentFilter.addAction("com.android.ace.ACTION_USER_LOGIN");
        intentFilter.addAction("com.android.ace.ACTION_SAVE_AUTH");
        LocalBroadcastManager.getInstance(this).registerReceiver(new CommunicateBroadcast(), intentFilter);
    }

    private AppComponent buildComponent() {
        return DaggerAppComponent.builder()
                .application(this)
                .build();
    }

    /**
     * This getter and the two below return the injectors filled in by injection. They return null
     * if called before onCreate injects them.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return mDispatchingReceiverAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mDispatchingServiceAndroidInjector;
    }

}
