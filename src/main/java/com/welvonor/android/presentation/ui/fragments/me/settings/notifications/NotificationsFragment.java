/*
 * Screen for editing notification settings, seeded from a Notifications object passed in through
 * the fragment arguments. onCreate reads that object, onCreateView binds the switches, and
 * onViewCreated copies the stored values into them. Each later toggle updates the object in place
 * and records the changed server flag in a map keyed by the KEY_PARAM_ names. On close, the map is
 * sent only if it is non-empty, the object is saved to preferences and posted on the bus, and the
 * fragment pops itself. The in-app switch bypasses the map: it is tracked and saved to preferences
 * at the moment it changes.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.welvonor.android.R;
import com.welvonor.android.data.events.SettingsEvents;
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;
import com.welvonor.android.presentation.ui.utils.Logger;
import com.welvonor.android.viper.Interactor;

import java.util.HashMap;
import java.util.Map;

public class NotificationsFragment extends BaseFragment{

    /**
     * These are the parameter names under which changed flags are put into mNotificationsParams
     * and sent by onCloseClick.
     */
    public static final String KEY_PARAM_PUSH = "notifyPush";
    public static final String KEY_PARAM_MUTUAL = "notifyPushMutual";
    public static final String KEY_PARAM_LIKE = "notifyPushLike";
    public static final String KEY_PARAM_MSG = "notifyPushMessage";
    public static final String KEY_PARAM_DND = "notifyDnd";

    @BindView(R.id.pushGeneral)
    protected SwitchCompat mSwitchPushGeneral;

    @BindView(R.id.switchMutuals)
    protected SwitchCompat mSwitchMutual;

    @BindView(R.id.switchLikes)
    protected SwitchCompat mSwitchLikes;

    @BindView(R.id.switchMessages)
    protected SwitchCompat mSwitchMessages;

    @BindView(R.id.switchInApp)
    protected SwitchCompat mSwitchInApp;

    /**
     * This is the same object that was passed to getInstance. The switches mutate it in place, and
     * onCloseClick saves and posts it.
     */
    private Notifications mNotifications;

    /**
     * Holds only the flags touched since the view was set up, with the last write for each key
     * winning. Turning likes off and then on again still leaves notifyPushLike in the map, so a
     * request is sent even though nothing changed overall.
     */
    private Map<String, Object> mNotificationsParams;

    /**
     * The data is stored under the "notif" key that onCreate reads back. It must not be null,
     * because onViewCreated calls methods on it without a check.
     */
    public static NotificationsFragment getInstance(Notifications data){
        Bundle args = new Bundle();
        args.putParcelable("notif", data);
        NotificationsFragment fr = new NotificationsFragment();
        fr.setArguments(args);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This assumes the fragment was built through getInstance. Without arguments,
        // getArguments() returns null and this line throws.
        mNotifications = getArguments().getParcelable("notif");
        mNotificationsParams = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_notifications, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSwitchPushGeneral.setChecked(mNotifications.isPushNotifications());
        // When push is off, the three dependent switches are disabled but still show their stored
        // values. The pushGeneral case in onSwitchesChecked re-enables them.
        if(!mNotifications.isPushNotifications()){
            mSwitchMessages.setEnabled(false);
            mSwitchMutual.setEnabled(false);
            mSwitchLikes.setEnabled(false);
        }
        mSwitchMutual.setChecked(mNotifications.isMutualNotifications());
        mSwitchLikes.setChecked(mNotifications.isLikeNotifications());
        mSwitchMessages.setChecked(mNotifications.isMessageNotifications());
        // The in-app value comes from preferences, not from the Notifications object. If
        // setChecked changes the switch state, the listener also sends a tracking event and writes
        // the same preference back. The clear below does not undo that.
        mSwitchInApp.setChecked(mPreferencesHelper.isInAppNotifications());
        // setChecked above fires the change listener; drop the params it collected
        mNotificationsParams.clear();
    }

    /**
     * Seven ids are bound, but only five have a case. A change on switchReminder or switchEmail
     * reaches no case and only logs the map.
     */
    @OnCheckedChanged({ R.id.pushGeneral, R.id.switchLikes, R.id.switchMessages, R.id.switchReminder, R.id.switchInApp, R.id.switchEmail, R.id.switchMutuals})
    protected void onSwitchesChecked(CompoundButton button, boolean isChecked){
        switch (button.getId()){
            case R.id.pushGeneral:
                mNotifications.setPushNotifications(isChecked);
                // The value put in the map is read back from the model through its getter, not
                // taken from isChecked.
                mNotificationsParams.put(KEY_PARAM_PUSH, mNotifications.getPushNotifications());
                // The master switch controls only whether the three push switches are enabled.
                // Their checked state and the model's values for them stay as they were.
                mSwitchMessages.setEnabled(isChecked);
                mSwitchMutual.setEnabled(isChecked);
                mSwitchLikes.setEnabled(isChecked);
                break;
            case R.id.switchMutuals:
                mNotifications.setMutualNotifications(isChecked);
                mNotificationsParams.put(KEY_PARAM_MUTUAL, mNotifications.getMutualNotifications());
                break;
            case R.id.switchLikes:
                mNotifications.setLikeNotifications(isChecked);
                mNotificationsParams.put(KEY_PARAM_LIKE, mNotifications.getLikeNotifications());
                break;
            case R.id.switchMessages:
                mNotifications.setMessageNotifications(isChecked);
                mNotificationsParams.put(KEY_PARAM_MSG, mNotifications.getMessageNotifications());
                break;
            case R.id.switchInApp:
                // The tracking call is queued asynchronously with the shared default callback. The
                // preference is written at once, so this setting persists even if onCloseClick
                // never runs.
                mTrackService.trackEvent("in_app_notifications_enabled", isChecked ? "true" : "false")
                        .enqueue(Interactor.mDefaultCallback);
                mPreferencesHelper.setInAppNotifications(isChecked);
                break;
        }
        // Logs the whole pending map after every change, including changes that added nothing to
        // it.
        Logger.logI("NotificationsFragment", mNotificationsParams.toString());
    }

    @OnClick(R.id.toolbarBtn)
    protected void onToolbarBackClick(){ onCloseClick(); }

    @Override
    public boolean onCloseClick() {

        if(!mNotificationsParams.isEmpty()){
            mApiService.sendNotificationsParams(mNotificationsParams)
                    .enqueue(Interactor.mDefaultCallback);
        }
        mPreferencesHelper.setNotificationsSettings(mNotifications);
        AppDelegate.getBus().post(new SettingsEvents.NotificationEvent(mNotifications));
        getFragmentManager().popBackStack();

        return true;
    }

}
