/*
 * Screen contract the settings presenter drives: it shows filters and notification settings, hides
 * logout, and logs out using a login type and store flag.
 */
package com.welvonor.android.presentation.ui.fragments.me.settings;

import com.welvonor.android.data.model.pojo.filter.Filter;
import com.welvonor.android.data.model.pojo.settings.notifications.Notifications;
import com.welvonor.android.viper.View;

public interface SettingsView extends View {

    void setUpSearchFilters(Filter mFilter);
    void setUpNotifications(Notifications notifications);
    void setUpPrivacy();
    void logout(int loginType, boolean openStore);
    void hideLogout();
    void showTanksMessage();
}
