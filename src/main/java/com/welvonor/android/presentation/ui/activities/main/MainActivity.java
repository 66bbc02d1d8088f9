/*
 * Hosts the app's main screen: a paged view, a panel that slides a profile fragment over the
 * pager, and a stack container where overlay fragments are added on top. Lifecycle events go to
 * MainPresenter, which loads data and calls back through the MainView methods to set badges, boost
 * timers and sprint state. The MainRouter methods either start other activities or push fragments
 * onto the back stack. Child fragments are found by class or by simple-name tags, so the tag
 * scheme is shared state between these methods. The presenter is attached in onCreate before any
 * push or deep-link check and detached in onDestroy.
 */
package com.welvonor.android.presentation.ui.activities.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.presentation.choose_location.ChooseLocationActivity;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.subscription.SubscriptionActivity;
import com.welvonor.android.R;
import com.welvonor.android.data.fcm.FcmHelperRegister;
import com.welvonor.android.data.model.pojo.boost.BoostInfo;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse;
import com.welvonor.android.data.model.pojo.sprint.Sprint;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.presentation.ui.activities.BaseActivity;
import com.welvonor.android.presentation.ui.activities.boost.BoostActivity;
import com.welvonor.android.presentation.ui.activities.main.view.ScrollGestureContainerView;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallActivity;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType;
import com.welvonor.android.presentation.ui.activities.rate.RateActivity;
import com.welvonor.android.presentation.ui.activities.snap_share.SnapShareActivity;
import com.welvonor.android.presentation.ui.activities.sprint.SprintActivity;
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity;
import com.welvonor.android.presentation.ui.adapters.pagers.MainPagerAdapter;
import com.welvonor.android.presentation.ui.dialogs.mutuals.MutualsLikesDialogFragment;
import com.welvonor.android.presentation.ui.fragments.BannedFragment;
import com.welvonor.android.presentation.ui.fragments.dialog.DialogContainerFragment;
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.FinderFragment;
import com.welvonor.android.presentation.ui.fragments.host_tasks.HostTasksFragment;
import com.welvonor.android.presentation.ui.fragments.me.MeFragment2;
import com.welvonor.android.presentation.ui.fragments.notification.NotificationFragment;
import com.welvonor.android.presentation.ui.fragments.photo.moderation.PhotoDisapprovedFragment;
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2;
import com.welvonor.android.presentation.ui.fragments.top_users.TopUsersFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.VideoChatFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.promo.PromoVideoChatFragment;
import com.welvonor.android.presentation.ui.fragments.video_chat.receive_coins.ReceiveCoinsFragment;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceModel;
import com.welvonor.android.presentation.ui.views.widgets.DisableScrollViewPager;
import com.welvonor.android.presentation.ui.views.widgets.main_page_indicator.SprintLogoView;
import com.welvonor.android.util.BoostTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Acts both as the presenter's view (MainView callbacks) and as the navigator other screens call
 * (MainRouter), so most methods here are entry points from outside.
 */
public class MainActivity extends BaseActivity implements MainView, MainRouter {

    /**
     * Used from onCreate onward, so it must already be injected by the time attachView runs.
     */
    @Inject MainPresenter mMainPresenter;
    /**
     * Started by startBoost and stopped in onDestroy.
     */
    @Inject BoostTimer mBoostTimer;
    @Inject Analytics mAnalytics;

    /**
     * Paging is switched on and off through toggleScroll; each page change switches it off again.
     */
    @BindView(R.id.viewPager) DisableScrollViewPager mViewPager;
    @BindView(R.id.profileContainer) FrameLayout mProfileContainer;
    /**
     * Drives the vertical translation of mProfileContainer and reports whether the profile panel
     * is shown.
     */
    @BindView(R.id.scrollGestureContainer) ScrollGestureContainerView mScrollGestureContainer;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast. Example: a toast at 10000, then a press at 11500
     * exits because 10000+2000 > 11500; a press at 12500 instead shows the toast again and resets
     * this to 12500.
     */
    private long mBackPressed;

    @Override @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Attaching first lets the calls below report results back to this view.
        mMainPresenter.attachView(this);
        // Notification channels exist only from API 26, so they are set up only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mMainPresenter.setUpChannels();
        }
        mMainPresenter.checkPushNotification(getIntent());

        // On recreation the same intent is still delivered, so the deep link is handled only on a
        // fresh start to avoid running it twice.
        if (savedInstanceState == null) {
            checkDeepLink(getIntent(), false);
        }

        initViewPager();
        // Adds the finder profile fragment synchronously, so later lookups by its "_finder" tag
        // find it.
        initProfileContainer();
        // Every back-stack change resets the profile panel's touch flag through
        // setUpProfileGestureView.
        getSupportFragmentManager().addOnBackStackChangedListener(this::setUpProfileGestureView);

        FcmHelperRegister.getInstance(this).startService();

        // Applies the same touch setting once for the starting state, before any back-stack change
        // fires the listener.
        setUpProfileGestureView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is stopped and the presenter detached so neither keeps calling into a
        // destroyed activity.
        mBoostTimer.stopTimer();
        mMainPresenter.detachView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMainPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. Results come back through startBoost, setSprint
        // or setSprintError, and showCounters.
        mMainPresenter.verify();
        mMainPresenter.loadBoostInfo();
        mMainPresenter.loadSprintAvailable();
        mMainPresenter.loadCounters();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void requestLocationPermission() {

    }

    @Override
    public void showPopup(DialogFragment dialogFragment) {
        // Showing a dialog on a destroyed FragmentManager throws, so the call is skipped then. The
        // dialog's simple class name is used as its tag.
        if (!getSupportFragmentManager().isDestroyed()) {
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }

    @Override
    public void openActivity() {
        // The true argument turns on the default slide animations, as it does for openDialog.
        stackFragment(NotificationFragment.newInstance(false), true);
    }

    @Override
    public void openDialog() {
        // Fully qualified because the androidx DialogFragment imported above has the same simple
        // name.
        stackFragment(com.welvonor.android.presentation.ui.fragments.dialog.DialogFragment.newInstance(false), true);
    }

    @Override
    public void changeFragment(Fragment fragment) {
        // The check is by simple class name only, so a second call with another instance of the
        // same class does nothing, even if its arguments differ.
        if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void stackFragment(Fragment fragment) {
        // Like the other overloads, this ends in the private four-argument stackFragment. Here the
        // fragment is added with no back-stack name and no animation.
        stackFragment(null, fragment, false);
    }

    @Override
    public void stackFragment(String tag, Fragment fragment) {
        stackFragment(tag, fragment, false);
    }

    @Override
    public void stackFragment(Fragment fragment, boolean toBottom) {
        stackFragment(null, fragment, toBottom);
    }

    @Override
    public void stackFragment(String tag, Fragment fragment, boolean toBottom) {
        // The flag only decides whether animations are applied. The defaults slide in from the
        // right and out to the left, and reverse on pop.
        stackFragment(tag, fragment, toBottom, new int[]{R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right});
    }

    @Override
    public void clearStackFragment() {
        // popBackStackImmediate throws after onSaveInstanceState, so in that state the pop is
        // dropped.
        if (!getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void clearStackByName(String name) {
        // Names match the tag passed to addToBackStack in stackFragment. Some callers use the full
        // class name, such as showDailyTasks, and others the simple name, such as openMeProfile.
        // The same form must be used here to pop that entry and everything above it.
        getSupportFragmentManager().popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void startSubscription(Kasha source) {
        SubscriptionActivity.Companion.startActivity(this, source, false);
    }

    @Override
    public void startSubscriptionTransparent(Kasha kasha, boolean needToSendItem) {
        SubscriptionActivity.Companion.startActivityTransparent(this, kasha, false, needToSendItem);
    }

    @Override
    public void startSubscriptionResultTransparent(Fragment fragment, int resultCode, Kasha kasha, boolean needToSendItem) {
        SubscriptionActivity.Companion.startActivityCoinsForResult(fragment, resultCode, kasha, false, needToSendItem);
    }

    @Override
    public void openThread(User user, String entrySource) {
        ThreadActivity.newInstance(this, user, entrySource);
    }

    @Override
    public void openThread(User user, int coins, String entrySource) {
        ThreadActivity.newInstance(this, user, coins, entrySource);
    }

    @Override
    public void openBoost() {
        BoostActivity.Companion.newInstance(this);
    }

    @Override
    public void openRateUs(@NonNull String entrySource) {
        RateActivity.Companion.start(this, entrySource);
    }

    @Override
    public void openThreadRequest(User user, String entrySource) {
        ThreadActivity.newInstanceWithPurchase(this, user, entrySource);
    }

    @Override
    public void openMeProfile() {
        // Enters from the bottom and leaves to the bottom when popped, unlike the default side
        // slide.
        stackFragment(MeFragment2.class.getSimpleName(), MeFragment2.Companion.newInstance(), true, new int[]{R.anim.enter_from_bottom,
                R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_bottom});
    }

    @Override
    public void showCounters(int dialogs, int requests) {
        // The dialog container gets the two counts separately, while the video chat shows their
        // sum, for example 3 dialogs and 2 requests give a badge of 5.
        DialogContainerFragment fragment = getFragment(DialogContainerFragment.class);
        if (fragment != null) fragment.setBadgeCount(dialogs, requests);
        VideoChatFragment chatFragment = getFragment(VideoChatFragment.class);
        if (chatFragment != null) chatFragment.setBadgeCount(dialogs + requests);
    }

    @Override
    public void reConsumePurchase(int tokenId, String token) {
        // Without a purchase wrapper the re-consume request is dropped.
        if (mIabWrapper != null) {
            mIabWrapper.reConsumePurchase(tokenId, token);
        }
    }

    @Override
    public void senInAppNotification(JSONObject jsonObject) {
        mInAppNotificationCenter.addJsonObject(jsonObject);
    }

    @Override
    public void backToCenterItem() {
        mViewPager.setCurrentItem(0, true);
    }

    @Override
    public void scrollToVideoChat() {
        mViewPager.setCurrentItem(0, true);
    }

    @Override
    public void scrollToDialogs() {
        mViewPager.setCurrentItem(1, true);
    }

    @Override
    public TabControl getTab() {
        // Position 0 maps to MESSAGES, position 1 to FINDER, and any other position to ME.
        switch (mViewPager.getCurrentItem()) {
            case 0: return TabControl.MESSAGES;
            case 1: return TabControl.FINDER;
        }
        return TabControl.ME;
    }

    @Override
    public void toggleScroll(boolean scroll) {
        mViewPager.setPagingEnabled(scroll);
    }

    @Override
    public void startBoost(BoostInfo boostInfo) {
        // A null duration is passed as 0L, so the timer still starts with the current time.
        mBoostTimer.startTimer(boostInfo.getCurrentTime(), boostInfo.getDuration() == null ? 0L : boostInfo.getDuration());
    }

    @Override
    public void setSprint(Sprint sprint) {
        // An inactive sprint and a failed sprint load (setSprintError) both leave the logo
        // DISABLED.
        if (sprint.isActive()) {
            updateSprintState(SprintLogoView.State.ACTIVE);
        } else {
            updateSprintState(SprintLogoView.State.DISABLED);
        }
    }

    @Override
    public void setSprintError() {
        updateSprintState(SprintLogoView.State.DISABLED);
    }

    @Override
    public void hideProfileView() {
        // The panel's fragment is tagged with the simple class name plus "_finder" by
        // initProfileContainer; the lookups in loadProfile and setProfileImagePos use the same
        // tag.
        ProfileFragment2 fragment = (ProfileFragment2) getSupportFragmentManager().findFragmentByTag(ProfileFragment2.class.getSimpleName() + "_finder");
        if (fragment != null) {
            fragment.performClose();
        }
    }

    @Override
    public void updateDialogActivityContainer() {
        DialogContainerFragment fragment = getFragment(DialogContainerFragment.class);
        if (fragment != null) fragment.loadActivity();
    }

    /**
     * Stacked fragments are popped first. With none, an open profile panel is closed, unless its
     * touch is disabled, in which case the press is ignored. Otherwise page 0 lets the video chat
     * close itself if it needs to, page 1 returns to page 0, and any other case needs two presses
     * within 2000 ms to exit.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (mScrollGestureContainer.getShown()) {
                if (!mScrollGestureContainer.getDisableTouch()) {
                    hideProfileView();
                }
            } else {
                if (mViewPager.getCurrentItem() == 0) {
                    VideoChatFragment chatFragment = getFragment(VideoChatFragment.class);
                    // Returning here uses up the press, so the exit toast is not shown while the
                    // chat closes.
                    if (chatFragment != null && chatFragment.mustClose()) {
                        chatFragment.close();
                        return;
                    }
                }
                if (mViewPager.getCurrentItem() == 1) {
                    backToCenterItem();
                } else {
                    if (mBackPressed + 2000 > System.currentTimeMillis()) {
                        super.onBackPressed();
                    } else {
                        Toast.makeText(this, R.string.exit_toast, Toast.LENGTH_SHORT).show();
                        mBackPressed = System.currentTimeMillis();
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void logOut(boolean dropIntentFlag) {
        LoginActivity.Companion.start(MainActivity.this, mPreferencesHelper.getUploadUrl(), dropIntentFlag);
        // Finishing removes this activity so back from the login screen does not return to it.
        finish();
    }

    @Override
    public void showInAppAce(InappAceModel inappAceModel) {
        mInappAceManager.show(inappAceModel);
    }

    @Override
    public void forceUnregister() {
        VideoChatFragment fragment = getFragment(VideoChatFragment.class);
        if (fragment != null) fragment.forceUnregister();
    }

    @Override
    public void checkPushAfterLP() {
        // Reads getIntent(), which onNewIntent does not replace, so this checks the intent the
        // activity was started with.
        mMainPresenter.checkPushNotificationAfterLp(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent is checked for a push payload and a deep link; unlike onCreate, there is
        // no saved-state guard here.
        mMainPresenter.checkPushNotification(intent);
        checkDeepLink(intent, true);
    }

    /**
     * Adds rather than replaces, so earlier stacked fragments stay beneath. The fragment's tag is
     * its simple class name, while the back-stack entry is named by tag. When animate is true,
     * anim must hold four ids: enter, exit, pop enter, pop exit. commitAllowingStateLoss avoids
     * the exception after onSaveInstanceState, at the cost of possibly losing the transaction.
     */
    private void stackFragment(String tag, Fragment fragment, boolean animate, int[] anim) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            transaction.setCustomAnimations(anim[0], anim[1], anim[2], anim[3]);
        }
        transaction.add(R.id.contentStack, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Not put on the back stack, so back does not remove it; removeFragment with the simple class
     * name does.
     */
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.contentStack, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * A tag with no matching fragment does nothing.
     */
    public void removeFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private void checkDeepLink(Intent intent, Boolean needToClear) {
        // Only intents carrying a data URI are passed on; the presenter gets the app's configured
        // deep-link URL to match against.
        if (intent.getData() != null) {
            mMainPresenter.checkDeepLink(intent.getData(), getString(R.string.DEEP_LINK_URL));
        }
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps pages up to two positions away from the current one alive, so getFragment can
        // still find the video chat and dialog fragments while they are off screen.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Paging is switched off after every page change and has to be switched on again
                // through toggleScroll or toggleControls.
                toggleScroll(false);
                setUpProfileGestureView();
                VideoChatFragment chatFragment = getFragment(VideoChatFragment.class);
                if (chatFragment != null) {
                    // The video chat is paused when leaving page 0 and resumed when it is selected
                    // again.
                    if (position != 0) {
                        chatFragment.pause();
                    } else {
                        chatFragment.resume();
                    }
                }
                // Dialog data is reloaded each time page 1 is selected.
                if (position == 1) {
                    DialogContainerFragment fragment = getFragment(DialogContainerFragment.class);
                    if (fragment != null) fragment.loadData();
                }
            }
        });
    }

    public void setVerification(boolean show) {
        mMainPresenter.setVerificationActive(show);
    }

    @Nullable
    private FinderFragment getFinderFragment() {
        return getFragment(FinderFragment.class);
    }

    /**
     * Walks only the activity's top-level fragments and returns the first whose class equals clazz
     * exactly, so subclasses do not match; returns null when none does. The unchecked cast holds
     * because the class was compared first.
     */
    private <I extends Fragment> I getFragment(Class<I> clazz) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == clazz) return (I) fragment;
        }
        return null;
    }

    private void updateSprintState(SprintLogoView.State state) {
        // If the finder fragment is not present, the sprint state is not kept for later.
        FinderFragment fragment = getFinderFragment();
        if (fragment != null) {
            fragment.updateSprintState(state);
        }
    }

    @Override
    public void openFacebookNativeAd() {

    }

    @Override
    public void showSprintActivity(int entry) {
        SprintActivity.Companion.start(this, entry);
    }

    @Override
    public void showFbAds() {
    }

    @Override
    public void showChooseLocationActivity(Fragment fragment, int requestCode) {
        ChooseLocationActivity.Companion.start(fragment, requestCode);
    }

    @Override
    public void showPhotoDisapproved() {
        // Removing any existing copy first leaves at most one PhotoDisapprovedFragment under its
        // tag; both transactions are committed in order.
        removePhotoDisapproved();
        addFragment(PhotoDisapprovedFragment.Companion.newInstance());
    }

    @Override
    public void showBanned() {
        // The flag is set before the fragment is added, and it is cleared only when the fragment
        // runs the callback passed here.
        mMainPresenter.setBannedActive(true);
        addFragment(BannedFragment.getInstance(() -> mMainPresenter.setBannedActive(false)));
    }

    @Override
    public void showVideoSprintPromo() {
        stackFragment(PromoVideoChatFragment.class.getName(), PromoVideoChatFragment.Companion.newInstance(), true, new int[]{
                R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        });
    }

    @Override
    public void showDailyTasks() {
        stackFragment(HostTasksFragment.class.getName(), HostTasksFragment.Companion.newInstance(), true);
    }

    @Override
    public void showTopUsers(String entry) {
        // The event is sent before the fragment is stacked, with the caller's entry value as its
        // only parameter.
        mAnalytics.sendEvent("topprofile_screen_shown", Collections.singletonMap("entry", entry));
        stackFragment(TopUsersFragment.class.getName(), TopUsersFragment.Companion.newInstance(), true, new int[]{
                R.anim.enter_from_bottom, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_bottom
        });
    }

    @Override
    public void showReceive(int coins) {
        stackFragment(ReceiveCoinsFragment.class.getName(), ReceiveCoinsFragment.Companion.newInstance(coins), true, new int[]{
                R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        });
    }

    @Override
    public void showInitial() {
        mMainPresenter.showInitial();
    }

    @Override
    public void removePhotoDisapproved() {
        removeFragment(PhotoDisapprovedFragment.class.getSimpleName());
    }

    @Override
    public void toggleControls(boolean needEnabled) {
        toggleScroll(needEnabled);
    }

    @Override
    public void setUpProfile(RecyclerView recyclerView) {
        // The gesture container uses this list to decide when a vertical drag belongs to the
        // panel.
        mScrollGestureContainer.setScrollView(recyclerView);
    }

    @Override
    public void closeProfile() {
        mScrollGestureContainer.hide();
    }

    @Override
    public void loadProfile(long profileId) {
        ProfileFragment2 fragment = (ProfileFragment2) getSupportFragmentManager().findFragmentByTag(ProfileFragment2.class.getSimpleName() + "_finder");
        if (fragment != null) {
            fragment.loadProfile(profileId);
        }
    }

    private void initProfileContainer() {
        // Every scroll step moves the profile container by the reported translation.
        mScrollGestureContainer.setOnScroll(translation -> {
            mProfileContainer.setTranslationY(translation);
            return true;
        });
        mScrollGestureContainer.setOnShow(() -> {
            mAnalytics.sendEvent("swipe_profile_pressed", Collections.singletonMap("interests", "false"));
            return true;
        });
        // The panel starts at the gesture container's down value before any drag.
        mProfileContainer.setTranslationY(mScrollGestureContainer.getDownValue());
        // After recreation the fragment manager restores the tagged fragment, so it is added only
        // when missing. commitNowAllowingStateLoss attaches it at once rather than on a later
        // frame.
        if (getSupportFragmentManager().findFragmentByTag(ProfileFragment2.class.getSimpleName() + "_finder") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.profileContainer, ProfileFragment2.Companion.newInstance("", true, false , 0L),
                    ProfileFragment2.class.getSimpleName() + "_finder").commitNowAllowingStateLoss();
        }
    }

    private void setUpProfileGestureView() {
        // Always sets the profile panel to not accept touch.
        mScrollGestureContainer.setCanTouch(false);
    }

    @Override
    public void toggleScrollProfile(boolean disableTouch) {
        mScrollGestureContainer.setDisableTouch(disableTouch);
    }

    @Override
    public void stackProfile(long id) {
        // Enter animation id 0 means the profile appears without animation, while its pop still
        // slides out to the bottom.
        stackFragment(ProfileFragment2.class.getSimpleName(), ProfileFragment2.Companion.newInstance("profile", false, false, id), true, new int[]{0, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_bottom});
    }

    @Override
    public void userWasLiked(long userId) {
        // These three forward swipe results to the finder; when it is absent, the event is
        // dropped.
        FinderFragment fragment = getFinderFragment();
        if (fragment != null) fragment.userWasLiked(userId);
    }

    @Override
    public void userWasSkipped(long userId) {
        FinderFragment fragment = getFinderFragment();
        if (fragment != null) fragment.userWasSkipped(userId);
    }

    @Override
    public void userWasNext() {
        FinderFragment fragment = getFinderFragment();
        if (fragment != null) fragment.userWasNext();
    }

    @Override
    public void setProfileImagePos(int pos) {
        // Keeps the shown photo index the same in the profile panel and the finder card.
        ProfileFragment2 fragment = (ProfileFragment2) getSupportFragmentManager().findFragmentByTag(ProfileFragment2.class.getSimpleName() + "_finder");
        if (fragment != null) {
            fragment.setImageProfilePos(pos);
        }
        FinderFragment finderFragment = getFinderFragment();
        if (finderFragment != null) {
            finderFragment.setImagePos(pos);
        }
    }

    @Override
    public void openSnapShare(SnapShareResponse snapShareResponse) {
        SnapShareActivity.Companion.start(this, snapShareResponse);
    }

    @Override
    public void startPrivateCall(PrivateCallRequestResponse privateCallRequestResponse, PrivateCallType privateCallType) {
        PrivateCallActivity.Companion.start(this, privateCallRequestResponse, privateCallType);
    }

    private boolean isMutualShown() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MutualsLikesDialogFragment.class.getSimpleName());
        // A fragment that was found but is not yet or no longer added counts as not shown.
        return fragment != null && fragment.isAdded();
    }
}
