/*
 * Lists the five main-screen tabs and maps each one to the resource id of its tab button.
 */
package com.welvonor.android.presentation.ui.activities.main;

import androidx.annotation.IdRes;

import com.welvonor.android.R;

public enum TabControl {
    FINDER, MESSAGES, NEARBY, NOTIFICATION, ME;

    @IdRes
    public static int getTabViewId(TabControl tabControl) {
        // Every constant has a case, so the default -1 is unreachable for real values. A null
        // argument throws NullPointerException at the switch.
        switch (tabControl) {
            case ME:
                return R.id.btnTabMe;
            case FINDER:
                return R.id.btnTabFinder;
            case NEARBY:
                return R.id.btnTabNearby;
            case MESSAGES:
                return R.id.btnTabDialogs;
            case NOTIFICATION:
                return R.id.btnTabNotifications;
            default:
                return -1;
        }
    }
}
