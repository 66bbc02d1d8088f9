/*
 * Keeps app state in one private SharedPreferences file. Model objects pass through getObject and
 * putObject, which convert them to and from JSON with a single Gson instance. Booleans pass
 * through getFlag and setFlag, which default to false. Each public accessor picks a key constant
 * and one of these helpers, or a direct typed get or put. Every write opens its own editor and
 * calls apply, so the in-memory value changes at once and the disk write follows later. Two
 * setters called in a row are not saved as one unit.
 */
package com.welvonor.android.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.vallenix.android.domain.onboarding.addphoto.UploadUrl;
import com.welvonor.android.data.model.pojo.ads.Ads;
import com.welvonor.android.data.model.pojo.ads.AppOfDayTimerSettings;
import com.welvonor.android.data.model.pojo.filter.Filter;
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.model.pojo.warmup.WarmupResponse;

/**
 * The app's settings and one-time flags in one SharedPreferences file. Objects are kept as Gson
 * JSON; a missing or unreadable value reads as null.
 */
public class PreferencesHelper {

    /**
     * The file name fixes which stored data is opened, so renaming it would open a different,
     * empty file and lose every stored value.
     */
    public static final String PREFS_NAME = "APP_PREFS";

    /**
     * These strings are the names stored on disk. Changing one makes its old value unreachable, so
     * its getter falls back to the default of null, false, true or 0.
     */
    private static final String KEY_WARMUP = "WARMUP";
    private static final String KEY_ADS = "ADS";
    private static final String KEY_APP_OF_DAY_TIMER = "APP_OF_DAY_TIMER";
    private static final String KEY_FILTER = "FILTER";
    private static final String KEY_NOTIFICATIONS = "NOTIFICATIONS";
    private static final String KEY_OWNER_USER = "OWNER_USER";
    private static final String KEY_FINDER_ACTION_COUNT = "FINDER_ACTION_COUNT";
    private static final String KEY_LAST_APP_VERSION = "LAST_APP_VERSION";
    private static final String KEY_LAST_CHAT_USER_ID = "LAST_CHAT_USER_ID";
    private static final String KEY_FIRST_LOGIN = "FIRST_LOGIN";
    private static final String KEY_FIRST_LIKE_DONE = "FIRST_LIKE_DONE";
    private static final String KEY_FB_EVENT_10_MESSAGES_SENT = "FB_EVENT_10_MESSAGES_SENT";
    private static final String KEY_FB_EVENT_FIRST_MESSAGE_SENT = "FB_EVENT_FIRST_MESSAGE_SENT";
    private static final String KEY_GIFT_TIPS_SHOWN = "GIFT_TIPS_SHOWN";
    private static final String KEY_MM_TOOLTIP_SHOWN = "MM_TOOLTIP_SHOWN";
    private static final String KEY_SPRINT_HINT_SHOWN = "SPRINT_HINT_SHOWN";
    private static final String KEY_SPRINT_INFO_SHOWN = "SPRINT_INFO_SHOWN";
    private static final String KEY_SPRINT_TUTORIAL_SHOWN = "SPRINT_TUTORIAL_SHOWN";
    private static final String KEY_TOOLTIP_FINDER_SHOWN = "TOOLTIP_FINDER_SHOWN";
    private static final String KEY_VIDEO_CHAT_PROMO_SHOWN = "VIDEO_CHAT_PROMO_SHOWN";
    private static final String KEY_SUBSCRIBED_TO_ACE_BUTTON = "SUBSCRIBED_TO_ACE_BUTTON";
    private static final String KEY_IN_APP_NOTIFICATIONS = "IN_APP_NOTIFICATIONS";

    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();
    /**
     * Whether an earlier start of the app left its marks here, read before this start writes any.
     */
    private final boolean mInstalledBefore;

    public PreferencesHelper(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Computed once, from keys that only setLastAppVersion and setFirstLogin write. Later
        // calls to those setters on this instance leave isTrackInstall unchanged, while an
        // instance created after them would see true.
        mInstalledBefore = mPrefs.contains(KEY_LAST_APP_VERSION) || mPrefs.contains(KEY_FIRST_LOGIN);
    }

    /**
     * Returns null when the key was never set, when putObject removed it after a null value, or
     * when the text is not valid JSON for the type. Each call parses anew and returns a new
     * object, so edits to that object are saved only when it is passed back to a setter.
     */
    private <T> T getObject(String key, Class<T> type) {
        String json = mPrefs.getString(key, null);
        if (json == null) return null;
        try {
            return mGson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private void putObject(String key, Object value) {
        // A null value removes the key instead of storing JSON text, so the next getObject returns
        // null through its missing-key path.
        if (value == null) mPrefs.edit().remove(key).apply();
        else mPrefs.edit().putString(key, mGson.toJson(value)).apply();
    }

    /**
     * This helper only ever writes true, and no method here clears these keys, so a recorded event
     * stays recorded until the app's data is cleared.
     */
    private void setFlag(String key) {
        mPrefs.edit().putBoolean(key, true).apply();
    }

    private boolean getFlag(String key) {
        return mPrefs.getBoolean(key, false);
    }

    // Warmup

    public WarmupResponse getWarmupResponse() {
        return getObject(KEY_WARMUP, WarmupResponse.class);
    }

    public void setWarmupResponse(WarmupResponse warmupResponse) {
        putObject(KEY_WARMUP, warmupResponse);
    }

    /**
     * The photo server and its key from the last warmup, or null before the first warmup.
     */
    public UploadUrl getUploadUrl() {
        // Parses the stored warmup JSON on every call and copies two of its fields into a new
        // UploadUrl. If no warmup is stored, or the stored one cannot be read, it returns null.
        WarmupResponse warmupResponse = getWarmupResponse();
        if (warmupResponse == null) return null;
        return new UploadUrl(warmupResponse.getUploadPhotoUrl(), warmupResponse.getUploadPhotoPk());
    }

    // Ads

    public Ads getAdsResponse() {
        return getObject(KEY_ADS, Ads.class);
    }

    public AppOfDayTimerSettings getAppOfDayTimerSettings() {
        return getObject(KEY_APP_OF_DAY_TIMER, AppOfDayTimerSettings.class);
    }

    public void setAppOfDayTimerSettings(AppOfDayTimerSettings settings) {
        putObject(KEY_APP_OF_DAY_TIMER, settings);
    }

    // Settings

    public Filter getFilter() {
        return getObject(KEY_FILTER, Filter.class);
    }

    public void setFilter(Filter filter) {
        putObject(KEY_FILTER, filter);
    }

    public void setNotificationsSettings(Notifications notifications) {
        putObject(KEY_NOTIFICATIONS, notifications);
    }

    /**
     * In-app notifications are on until the user turns them off.
     */
    public boolean isInAppNotifications() {
        // Unlike the flags read through getFlag, this defaults to true. A fresh install therefore
        // reports in-app notifications as on until setInAppNotifications(false) is called.
        return mPrefs.getBoolean(KEY_IN_APP_NOTIFICATIONS, true);
    }

    public void setInAppNotifications(boolean enabled) {
        mPrefs.edit().putBoolean(KEY_IN_APP_NOTIFICATIONS, enabled).apply();
    }

    // The owner user, as DatabaseHelper keeps it

    public User getOwnerUser() {
        return getObject(KEY_OWNER_USER, User.class);
    }

    public void setOwnerUser(User user) {
        putObject(KEY_OWNER_USER, user);
    }

    // Versions and starts

    public int getLastAppVersion() {
        // Returns 0 when no version was recorded, so on a first start any positive version code
        // compares as newer.
        return mPrefs.getInt(KEY_LAST_APP_VERSION, 0);
    }

    public void setLastAppVersion(int versionCode) {
        mPrefs.edit().putInt(KEY_LAST_APP_VERSION, versionCode).apply();
    }

    /**
     * True when this device ran the app before this start (an app version was recorded, or a
     * warmup succeeded), so a newer version is an update rather than a fresh install.
     */
    public boolean isTrackInstall() {
        return mInstalledBefore;
    }

    /**
     * False until the first successful warmup; then true for good.
     */
    public boolean isFirstLogin() {
        // Unlike the one-time events below, this returns the flag as stored: false until
        // setFirstLogin runs, then true on every later read.
        return getFlag(KEY_FIRST_LOGIN);
    }

    public void setFirstLogin() {
        setFlag(KEY_FIRST_LOGIN);
    }

    /**
     * Records the chat open on screen, -1 when none is.
     */
    public void setLastChatUserId(long userId) {
        mPrefs.edit().putLong(KEY_LAST_CHAT_USER_ID, userId).apply();
    }

    // One-time events: "is" answers true while the event is still to come.

    public boolean isFirstLike() {
        // This read is inverted. On a fresh install it returns true; once setFirstLike has run it
        // returns false for good. isFBevent10Messages and isFBeventFirstMessage follow the same
        // pattern.
        return !getFlag(KEY_FIRST_LIKE_DONE);
    }

    public void setFirstLike() {
        setFlag(KEY_FIRST_LIKE_DONE);
    }

    public boolean isFBevent10Messages() {
        return !getFlag(KEY_FB_EVENT_10_MESSAGES_SENT);
    }

    public void setFBevent10Messages() {
        setFlag(KEY_FB_EVENT_10_MESSAGES_SENT);
    }

    public boolean isFBeventFirstMessage() {
        return !getFlag(KEY_FB_EVENT_FIRST_MESSAGE_SENT);
    }

    public void setFBeventFirstMessage() {
        setFlag(KEY_FB_EVENT_FIRST_MESSAGE_SENT);
    }

    // Hints and tooltips: "is ... shown" answers true once shown.

    public boolean isGiftTipsShown() {
        // Plain read: false until the matching setter runs, then true.
        return getFlag(KEY_GIFT_TIPS_SHOWN);
    }

    public void setGiftTipShown() {
        setFlag(KEY_GIFT_TIPS_SHOWN);
    }

    public boolean isMMTooltip() {
        return getFlag(KEY_MM_TOOLTIP_SHOWN);
    }

    public boolean isSprintHintShown() {
        return getFlag(KEY_SPRINT_HINT_SHOWN);
    }

    public void setSprintHintShown() {
        setFlag(KEY_SPRINT_HINT_SHOWN);
    }

    public boolean isSprintInfoShown() {
        return getFlag(KEY_SPRINT_INFO_SHOWN);
    }

    public void setSprintInfoShown() {
        setFlag(KEY_SPRINT_INFO_SHOWN);
    }

    public boolean isSprintTutorialShown() {
        return getFlag(KEY_SPRINT_TUTORIAL_SHOWN);
    }

    public void setSprintTutorialShown() {
        setFlag(KEY_SPRINT_TUTORIAL_SHOWN);
    }

    public boolean isTooltipFinderShown() {
        return getFlag(KEY_TOOLTIP_FINDER_SHOWN);
    }

    public void setTooltipFinderShown() {
        setFlag(KEY_TOOLTIP_FINDER_SHOWN);
    }

    public boolean isVideoChatPromoShown() {
        return getFlag(KEY_VIDEO_CHAT_PROMO_SHOWN);
    }

    public void setVideoChatPromoShown() {
        setFlag(KEY_VIDEO_CHAT_PROMO_SHOWN);
    }

    public int getFinderActionCount() {
        // Defaults to 0, and the setter overwrites the stored value, so counting is the caller's
        // job: read 2, then call setFinderActionCount(3).
        return mPrefs.getInt(KEY_FINDER_ACTION_COUNT, 0);
    }

    public void setFinderActionCount(int count) {
        mPrefs.edit().putInt(KEY_FINDER_ACTION_COUNT, count).apply();
    }

    /**
     * Whether the user asked to be told when the coming-soon feature opens.
     */
    public boolean getSubscribedToAceButton() {
        // Despite the get prefix, this returns a stored flag read through getFlag: false until
        // setSubscribedToAceButton runs, then true.
        return getFlag(KEY_SUBSCRIBED_TO_ACE_BUTTON);
    }

    public void setSubscribedToAceButton() {
        setFlag(KEY_SUBSCRIBED_TO_ACE_BUTTON);
    }
}
