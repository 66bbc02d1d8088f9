/*
 * Contract a presenter drives to display a user's details and a numeric balance.
 */
package com.welvonor.android.presentation.ui.fragments.me;

import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.viper.View;

public interface MeView extends View {

    void showUserInfo(User user);

    void setBalance(long balance);
}
