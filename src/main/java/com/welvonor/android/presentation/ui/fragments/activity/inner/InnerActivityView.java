package com.welvonor.android.presentation.ui.fragments.activity.inner;

import com.welvonor.android.viper.View;

/**
 * Calls InnerActivityPresenter makes into one activity list screen. Positions index the list the
 * presenter shares with the adapter.
 */
public interface InnerActivityView extends View {

    void showError();
    void emptyList();
    void createList();
    void addActivity(int i);
    void removeActivity(int i);
    void addList(int positionStart, int size);
}
