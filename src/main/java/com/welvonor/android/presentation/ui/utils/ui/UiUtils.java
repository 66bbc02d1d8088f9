package com.welvonor.android.presentation.ui.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.welvonor.android.R;
import com.welvonor.android.data.model.pojo.error.ErrorResponse;

import java.util.TimeZone;

/**
 * Screen measures, date labels, the soft keyboard and error toasts shared by the screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Shows the view and grows it from nothing to its full size in duration ms.
     */
    public static void animateScaleIn(View view, int duration) {
        view.setVisibility(View.VISIBLE);
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
    }

    /**
     * Hides the soft keyboard from whatever view of the activity holds the focus. A null activity
     * is ignored.
     */
    public static void closeKeyboard(@Nullable Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Columns of a photo grid: one per 120dp of screen width, at least three.
     */
    public static int getCellCount(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int widthDp = (int) (getWidthPixels(context) / density);
        return Math.max(3, widthDp / 120);
    }

    /**
     * Label of a dialog's last message time (epoch ms): the time of day for today, otherwise the
     * day and month.
     */
    public static String getDateDialogFormat(long ts, Context context) {
        if (DateUtils.isToday(ts)) {
            return DateFormat.getTimeFormat(context).format(ts);
        }
        return DateUtils.formatDateTime(context, ts, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
    }

    /**
     * Label of a notification time given in epoch seconds, relative to now ("5 minutes ago").
     */
    public static String getDateNotificationFormat(long ts, Context context) {
        long millis = ts * 1000;
        long now = System.currentTimeMillis();
        // A time slightly ahead of the device clock reads as now.
        if (millis > now) millis = now;
        return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Number of calendar days (local time) between two epoch-ms times, whatever their order: 0 on
     * the same day, 1 from one day to the next.
     */
    public static long getDayBetween(long first, long second) {
        return Math.abs(localDay(second) - localDay(first));
    }

    private static long localDay(long ts) {
        long offset = TimeZone.getDefault().getOffset(ts);
        return Math.floorDiv(ts + offset, DateUtils.DAY_IN_MILLIS);
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int pxFromDp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the server's error text, or the general error when there is none.
     */
    public static void showErrorToast(@Nullable Context context, @Nullable ErrorResponse errorResponse) {
        if (context == null) return;
        String message = null;
        if (errorResponse != null && errorResponse.getError() != null) {
            message = errorResponse.getError().getDetailMessage();
        }
        if (TextUtils.isEmpty(message)) message = context.getString(R.string.general_error);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
