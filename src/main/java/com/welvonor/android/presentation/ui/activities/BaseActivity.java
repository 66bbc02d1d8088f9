package com.welvonor.android.presentation.ui.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.fragment.app.Fragment;

import com.welvonor.android.billing.IabWrapper;
import com.welvonor.android.data.events.ConnectionEvent;
import com.welvonor.android.data.events.LPEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.remote.TrackService;
import com.welvonor.android.data.service.LongPollingService;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.utils.UploadServiceViewHandler;
import com.welvonor.android.presentation.ui.utils.inapp.InAppNotificationCenter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceManager;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Base of the app's screens. Injection runs in DaggerAppCompatActivity.onCreate, before the
 * subclass sets its content. A screen made while the user is logged in stays bound to the
 * long-polling service until it is destroyed, so the connection lives on in the background (the
 * service itself drops it after a long stay there); while a screen is resumed the upload banner,
 * in-app notifications and ace popups are drawn over it.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    @Inject protected Context mContext;
    @Inject protected DatabaseHelper mDatabaseHelper;
    @Inject protected PreferencesHelper mPreferencesHelper;
    @Inject protected IabWrapper mIabWrapper;
    @Inject protected InAppNotificationCenter mInAppNotificationCenter;
    @Inject protected InappAceManager mInappAceManager;
    @Inject protected TrackService mTrackService;
    @Inject protected DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject protected UploadServiceViewHandler uploadServiceViewHandler;

    private boolean mLongPollingBound;

    private final ServiceConnection mLongPollingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Reconnects a connection the service dropped after a long stay in the background.
            ((LongPollingService.MainBinder) service).getLongPollingService().connectLP();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Otto finds subscribers only among the declared methods of the registered object's own
     * class, so the base's subscriptions live in this object rather than on the activity.
     */
    private final Object mBusListener = new Object() {
        @Subscribe
        public void onConnectionEvent(ConnectionEvent event) {
            // The network came back: have the long-polling service reconnect at once.
            if (event != null && event.connectType != ConnectionEvent.ConnectType.FIRST
                    && event.status == ConnectionEvent.Status.CONNECT) {
                AppDelegate.getBus().post(new LPEvents.Connect());
            }
        }
    };

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLongPolling();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppDelegate.getBus().register(mBusListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        uploadServiceViewHandler.connectToActivity(this);
        mInAppNotificationCenter.connectToActivity(this);
        mInappAceManager.connectToActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uploadServiceViewHandler.disconnectFromActivity();
        mInAppNotificationCenter.disconnectFromActivity(this);
        mInappAceManager.disconnectFromActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppDelegate.getBus().unregister(mBusListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindLongPolling();
    }

    private void bindLongPolling() {
        // The connection is keyed by the owner's chat salt, so there is nothing to listen to
        // before login.
        if (!mLongPollingBound && mDatabaseHelper.isLogged()) {
            mLongPollingBound = bindService(new Intent(this, LongPollingService.class), mLongPollingConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unbindLongPolling() {
        if (mLongPollingBound) {
            unbindService(mLongPollingConnection);
            mLongPollingBound = false;
        }
    }
}
