/*
 * Settings screen whose views are filled by the presenter through setUpSearchFilters and
 * setUpNotifications. Each change the user makes goes back through addFilterData under a
 * SettingsPresenter key, except do-not-disturb, which is sent directly. The mBinding flag
 * separates filling from user input. Every listener returns early while it is set, so filling the
 * views never echoes values back to the presenter. Listeners are installed before attachView and
 * setup, so the first data the presenter delivers already finds working views. Each navigation row
 * logs an analytics event with its button name and then asks the presenter to open the target.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.utils.prefs.ProgressPrefs;
import com.welvonor.android.R;
import com.welvonor.android.data.events.SettingsEvents;
import com.welvonor.android.data.model.pojo.filter.Distance;
import com.welvonor.android.data.model.pojo.filter.Filter;
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.fragments.BaseFragment;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Settings hub: the search filters (gender, age, distance, location and the two paid filters),
 * do-not-disturb and the notification screen, the blacklist, the account screen, feedback, help
 * and logout. Filter changes are kept in the presenter and sent when the screen is closed.
 */
public class SettingsFragment extends BaseFragment implements SettingsView {

    /**
     * True when the screen is opened for a deleted account: back stays on this screen, the way out
     * is logout (or the account screen).
     */
    private static final String ARG_REMOVED = "removed";

    /** Filter gender values: 0 anyone, 1 men, 2 women. */
    private static final int GENDER_ALL = 0;
    private static final int GENDER_MEN = 1;
    private static final int GENDER_WOMEN = 2;

    /**
     * Seek bars run from 0 to AGE_MAX − AGE_MIN (62). Progress p means age AGE_MIN + p, so
     * progress 12 is age 30.
     */
    private static final int AGE_MIN = 18;
    private static final int AGE_MAX = 80;

    @Inject
    protected SettingsPresenter mPresenter;
    @Inject
    protected ProgressPrefs mProgressPrefs;
    @Inject
    protected Analytics mAnalytics;

    @BindView(R.id.genderGroup)
    protected RadioGroup mGenderGroup;
    @BindView(R.id.ageValue)
    protected TextView mAgeValue;
    @BindView(R.id.ageStartSeek)
    protected SeekBar mAgeStartSeek;
    @BindView(R.id.ageEndSeek)
    protected SeekBar mAgeEndSeek;
    @BindView(R.id.distanceLayout)
    protected View mDistanceLayout;
    @BindView(R.id.distanceValue)
    protected TextView mDistanceValue;
    @BindView(R.id.distanceSeek)
    protected SeekBar mDistanceSeek;
    @BindView(R.id.city)
    protected TextView mCity;
    @BindView(R.id.hotUsersSwitch)
    protected SwitchCompat mHotUsersSwitch;
    @BindView(R.id.mutualInterestsSwitch)
    protected SwitchCompat mMutualInterestsSwitch;
    @BindView(R.id.switchDnd)
    protected SwitchCompat mSwitchDnd;
    @BindView(R.id.privacyPolicy)
    protected View mPrivacyPolicy;
    @BindView(R.id.termsOfService)
    protected View mTermsOfService;
    @BindView(R.id.logout)
    protected View mLogout;

    /**
     * True while the views are filled from a Filter or Notifications, so their listeners don't
     * write back.
     */
    private boolean mBinding;

    /**
     * Fragments are recreated by the system through this no-argument constructor, so state travels
     * in the arguments.
     */
    public SettingsFragment() {
    }

    /**
     * The removed flag goes into the arguments, so it survives recreation.
     */
    public static SettingsFragment newInstance(boolean removed) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_REMOVED, removed);
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binds the @BindView fields and the @OnClick methods to this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners must exist before the presenter fills the views, because filling relies on
        // mBinding to keep them silent.
        initFilterListeners();
        // Do-not-disturb needs the notification settings in the presenter; it stays off until
        // they have loaded.
        mSwitchDnd.setEnabled(false);
        // Do-not-disturb is sent directly rather than collected with the filter data.
        mSwitchDnd.setOnCheckedChangeListener((button, isChecked) -> {
            if (!mBinding) mPresenter.sendDndSetting(isChecked);
        });
        setUpPrivacy();

        // The view is attached before setup, so the presenter's first callbacks have a view to
        // reach.
        mPresenter.attachView(this);
        // Without a listener the presenter loads the notification settings as well as the filter.
        mPresenter.setup();
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops the presenter from calling into views that are being torn down.
        mPresenter.detachView();
        super.onDestroyView();
    }

    private boolean isRemoved() {
        // Missing arguments count as a normal, not removed, account.
        return getArguments() != null && getArguments().getBoolean(ARG_REMOVED, false);
    }

    private void initFilterListeners() {
        // The checked radio id is turned into a gender value. Any id other than men or women,
        // genderAll included, becomes GENDER_ALL.
        mGenderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (mBinding) return;
            int gender;
            if (checkedId == R.id.genderMen) gender = GENDER_MEN;
            else if (checkedId == R.id.genderWomen) gender = GENDER_WOMEN;
            else gender = GENDER_ALL;
            mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_GENDER, gender);
        });

        // Both bars span the same 0–62 range, so their progress values compare directly.
        mAgeStartSeek.setMax(AGE_MAX - AGE_MIN);
        mAgeEndSeek.setMax(AGE_MAX - AGE_MIN);
        mAgeStartSeek.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            void onChanged(int progress) {
                // The range never inverts: the upper bound follows a lower bound moved past it.
                if (mAgeEndSeek.getProgress() < progress) mAgeEndSeek.setProgress(progress);
                // Sends both bounds even when only one changed.
                onAgeChanged();
            }
        });
        mAgeEndSeek.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            void onChanged(int progress) {
                // This mirrors the rule for the lower bound. With start at 30 (progress 12),
                // dragging end to 25 (progress 7) pulls start to 7, and both read 25. That
                // setProgress also fires the start bar's listener, and both paths end in
                // onAgeChanged with the same pair.
                if (mAgeStartSeek.getProgress() > progress) mAgeStartSeek.setProgress(progress);
                onAgeChanged();
            }
        });

        mDistanceSeek.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            void onChanged(int progress) {
                // Progress is an offset from the server's minimum. With min 5 and progress 20,
                // current is 25. The new Distance keeps min and max and changes only current.
                // Nothing happens until a filter with a distance has loaded.
                Filter filter = mPresenter.getFilter();
                if (filter == null || filter.getDistance() == null) return;
                Distance distance = filter.getDistance();
                int current = distance.getMin() + progress;
                mDistanceValue.setText(getString(R.string.finder_filter_distance_value, current));
                mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_DISTANCE,
                        new Distance(distance.getMin(), distance.getMax(), current));
            }
        });

        // Both paid filters share the same subscription check through initPaidSwitch.
        initPaidSwitch(mHotUsersSwitch, SettingsPresenter.KEY_FILTER_HOT_USERS);
        initPaidSwitch(mMutualInterestsSwitch, SettingsPresenter.KEY_FILTER_MUTUAL_INTERESTS);
    }

    /**
     * Turning a paid filter on needs the subscription; without it the presenter opens the paywall
     * and the switch goes back off. Turning it off is always allowed.
     */
    private void initPaidSwitch(SwitchCompat switchView, int key) {
        switchView.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
            if (mBinding) return;
            // The switch is reset with mBinding raised, so the reset's own callback returns early
            // instead of sending false to the presenter.
            if (isChecked && !mPresenter.checkSubscription(key)) {
                mBinding = true;
                button.setChecked(false);
                mBinding = false;
                return;
            }
            // The key doubles as the filter key and as the subject of the subscription check.
            mPresenter.addFilterData(key, isChecked);
        });
    }

    private void onAgeChanged() {
        if (mBinding) return;
        // Converts progress back to ages. Start progress 0 and end progress 62 give 18 to 80.
        int start = AGE_MIN + mAgeStartSeek.getProgress();
        int end = AGE_MIN + mAgeEndSeek.getProgress();
        showAge(start, end);
        mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_AGE_START, start);
        mPresenter.addFilterData(SettingsPresenter.KEY_FILTER_AGE_END, end);
    }

    private void showAge(int start, int end) {
        mAgeValue.setText(getString(R.string.finder_filter_age_value, start, end));
    }

    private void sendPressed(String button) {
        // Every settings tap logs this one event, with the button name as its only parameter.
        mAnalytics.sendEvent("settings_screen_pressed", Collections.singletonMap("button", button));
    }

    @OnClick(R.id.ic_menu)
    void backBtn() {
        // The toolbar back arrow takes the same path as the system back.
        onCloseClick();
    }

    @OnClick(R.id.city)
    void onCityClick() {
        sendPressed("location");
        mPresenter.openChangeLocation();
    }

    @OnClick(R.id.notificationSettings)
    void onNotificationsClick() {
        sendPressed("notifications");
        mPresenter.openNotificationSettings();
    }

    @OnClick(R.id.blacklist)
    void onBlacklistClick() {
        sendPressed("blacklist");
        mPresenter.openBlacklist();
    }

    @OnClick(R.id.account)
    void onAccountClick() {
        sendPressed("account");
        mPresenter.account();
    }

    @OnClick(R.id.feedback)
    void onFeedbackClick() {
        sendPressed("feedback");
        mPresenter.openFeedBack();
    }

    @OnClick(R.id.help)
    void onHelpClick() {
        sendPressed("help");
        mPresenter.openHelp();
    }

    @OnClick(R.id.logout)
    void onLogoutClick() {
        sendPressed("logout");
        mPresenter.logout(new SettingsEvents.LogOutEvent(false));
    }

    /**
     * Saves the filter and closes the settings. For a deleted account back is consumed and the
     * screen stays.
     */
    @Override
    public boolean onCloseClick() {
        // Returns true in both cases, so back is consumed. A removed account's screen simply stays
        // open.
        if (!isRemoved()) mPresenter.onBackPressed();
        return true;
    }

    @Override
    public void setUpSearchFilters(Filter mFilter) {
        // Data that arrives without a view is dropped.
        if (getView() == null) return;
        // Setting checks and progress below fires the listeners. mBinding makes them return early.
        mBinding = true;

        // Any gender value other than 1 or 2 shows as "all".
        if (mFilter.getGender() == GENDER_MEN) mGenderGroup.check(R.id.genderMen);
        else if (mFilter.getGender() == GENDER_WOMEN) mGenderGroup.check(R.id.genderWomen);
        else mGenderGroup.check(R.id.genderAll);

        // Ages are clamped into 18–80, and end is never below start. 16 and 90 give 18 and 80, and
        // 40 and 30 give 40 and 40.
        int start = (int) Math.max(AGE_MIN, Math.min(AGE_MAX, mFilter.getAgeStart()));
        int end = (int) Math.max(start, Math.min(AGE_MAX, mFilter.getAgeEnd()));
        mAgeStartSeek.setProgress(start - AGE_MIN);
        mAgeEndSeek.setProgress(end - AGE_MIN);
        showAge(start, end);

        // The distance row shows only when the server sends a distance range.
        Distance distance = mFilter.getDistance();
        mDistanceLayout.setVisibility(distance != null ? View.VISIBLE : View.GONE);
        if (distance != null) {
            // The bar length is max − min, floored at 0, and current is clamped into the bar. With
            // min 1, max 100 and current 50, the bar max is 99 and progress is 49.
            mDistanceSeek.setMax(Math.max(0, distance.getMax() - distance.getMin()));
            mDistanceSeek.setProgress(Math.max(0, Math.min(mDistanceSeek.getMax(), distance.getCurrent() - distance.getMin())));
            mDistanceValue.setText(getString(R.string.finder_filter_distance_value, distance.getCurrent()));
        }

        // A null flag shows as off.
        mHotUsersSwitch.setChecked(Boolean.TRUE.equals(mFilter.getHotUsers()));
        mMutualInterestsSwitch.setChecked(Boolean.TRUE.equals(mFilter.getMutualInterests()));

        // The current city's name wins, then the plain city string, then the "not set" text.
        if (mFilter.getCurrentCity() != null) mCity.setText(mFilter.getCurrentCity().getName());
        else if (mFilter.getCity() != null) mCity.setText(mFilter.getCity());
        else mCity.setText(R.string.settings_location_not_set);

        // Cleared only after every view is set, so later changes count as the user's again.
        mBinding = false;
    }

    @Override
    public void setUpNotifications(Notifications notifications) {
        if (getView() == null) return;
        mBinding = true;
        // Enabled only once the presenter has the notification settings that sendDndSetting relies
        // on.
        mSwitchDnd.setChecked(notifications.isDoNotDisturb());
        mSwitchDnd.setEnabled(true);
        mBinding = false;
    }

    /**
     * The privacy rows open the privacy policy and the terms in the browser.
     */
    @Override
    public void setUpPrivacy() {
        // Both addresses come from string resources.
        mPrivacyPolicy.setOnClickListener(v -> openUrl(getString(R.string.privacy_url)));
        mTermsOfService.setOnClickListener(v -> openUrl(getString(R.string.terms_url)));
    }

    private void openUrl(String url) {
        try {
            // A toast replaces the crash when no app can open the link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.err_occurred, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ends the social session and the stored sign-up progress, then hands the logout to the host
     * through the app bus (the main screen leaves for login).
     */
    @Override
    public void logout(int loginType, boolean openStore) {
        LoginManager.getInstance().logOut();
        mProgressPrefs.clear();
        AppDelegate.getBus().post(new SettingsEvents.LogOutEvent(openStore));
    }

    @Override
    public void hideLogout() {
        // Removes the logout row entirely, not only its visibility in place.
        mLogout.setVisibility(View.GONE);
    }

    @Override
    public void showTanksMessage() {
        Toast.makeText(getContext(), R.string.settings_thanks_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports only changes made by the user, and none while the views are being filled.
     */
    private abstract class SeekListener implements SeekBar.OnSeekBarChangeListener {
        abstract void onChanged(int progress);

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser is not checked, so a setProgress outside binding reports too. The age bars
            // rely on this when one bound drags the other.
            if (!mBinding) onChanged(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
