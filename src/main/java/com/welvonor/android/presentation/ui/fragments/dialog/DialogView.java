/*
 * Declares, as signatures only, what DialogPresenter can ask of its screen. Rows are addressed by
 * int positions, and updateList and moveDialog both take an old and a new position. The mutuals
 * come as a list of Activity: set together with an int likes count, or appended on their own,
 * while addLikesCount takes a LikesCount object.
 */
package com.welvonor.android.presentation.ui.fragments.dialog;

import com.welvonor.android.data.model.pojo.activity.Activity;
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount;
import com.welvonor.android.viper.View;

import java.util.List;

/**
 * Calls DialogPresenter makes into the dialogs screen: list states, row changes, the paging
 * loader, the mutuals and the likes badge.
 */
public interface DialogView extends View {

    void showError();
    void showNoConnection();
    void createList();
    void emptyList();
    void toggleProgress(boolean active);
    void errorMessage(String message);

    void updateList(int oldPosition, int newPosition);
    void addDialog();
    void removeDialog(int position);
    void updateDialog(int position);
    void moveDialog(int oldPosition, int newPosition);
    void showCleanUserDialog();

    void addLoader(int position);
    void removeLoader(int position);

    void setMutualsDialogs(List<Activity> dialogs, int likesCount);
    void addMutualsDialogs(List<Activity> dialogs);
    void addLikesCount(LikesCount likesCount);
    void removeLikesCount();
}
