/*
 * Adds list refreshes to the viper View contract at three scopes (whole list, a start-and-count
 * range or one position), plus progress and error states.
 */
package com.welvonor.android.presentation.ui.fragments.notification;

import com.welvonor.android.viper.View;

/**
 * Calls NotificationPresenter makes into the notification-center screen.
 */
public interface NotificationView extends View {

    void showError();
    void showNoConnection();
    void createList();
    void updateList();
    void updateList(int start, int count);
    void updateItem(int position);
    void updateDate();
    void toggleProgress(boolean show);
    void errorMessage(String message);
}
