/*
 * Static helpers for device identifiers, app and task state checks, and scaling an int ratio to a
 * 0..1 float or a 0..255 int.
 */
package com.welvonor.android.data.util;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.List;

public class Utils {

    public static String getAndroidId(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns null when there is no telephony service or when getDeviceId throws, so callers must
     * handle null.
     */
    public static String getImei(Context context) {
        String identifier;
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null)
            return null;
        try {
            identifier = tm.getDeviceId();
        } catch (Exception ignored) {
            identifier = null;
        }
        return identifier;
    }

    public static String getImeiOrAndroidId(Context context) {
        // getImei is called twice, once for the check and once for the value. The Android ID is
        // used only when getImei returns null.
        return (getImei(context) != null) ? getImei(context) : getAndroidId(context);
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (Object appProcess : appProcesses) {
            final ActivityManager.RunningAppProcessInfo appProcessInfo = (ActivityManager.RunningAppProcessInfo) appProcess;
            // Only a process named after the package counts, and only at foreground importance.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcessInfo.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityInStack(Context context, @NonNull Class activity){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo taskInfo : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            // Only the top activity of each task is compared, so an activity lower in a back stack
            // is not found.
            if (activity.getName().equals(taskInfo.topActivity.getClassName()))
                return true;
        }
        return false;
    }

    @FloatRange(from = 0f, to = 1f)
    public static float toFloat1f(int to, int from){
        // Divides from by to in float, so toFloat1f(200, 50) gives 0.25. A to of 0 yields Infinity
        // or NaN, not an exception.
        return ((from - 0f)) / ((to - 0f));
    }

    @IntRange(from = 0, to = 255)
    public static int toInt255(int to, int from){
        // The same ratio is scaled by 255 and truncated: toInt255(200, 50) is 63.75, returned as
        // 63.
        return (int)(((from - 0f)) / ((to - 0f)) * 255);
    }
}
