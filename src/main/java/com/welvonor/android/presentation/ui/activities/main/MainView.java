package com.welvonor.android.presentation.ui.activities.main;

import com.welvonor.android.data.model.pojo.boost.BoostInfo;
import com.welvonor.android.data.model.pojo.sprint.Sprint;
import com.welvonor.android.presentation.ui.utils.inapp_ace.InappAceModel;
import com.welvonor.android.viper.View;

/**
 * What MainPresenter shows on the main screen; navigation goes through MainRouter.
 */
public interface MainView extends View {

    /**
     * Unread dialogs and the second tab's count (missed calls) for the badges.
     */
    void showCounters(int dialogs, int requests);

    /**
     * A boost is running: start its countdown.
     */
    void startBoost(BoostInfo boostInfo);

    void setSprint(Sprint sprint);

    void setSprintError();

    void hideProfileView();

    void updateDialogActivityContainer();

    /**
     * Leaves for the login screen; openStore also opens the store listing there.
     */
    void logOut(boolean openStore);

    void showInAppAce(InappAceModel inappAceModel);

    /**
     * Drops the video chat's registration, e.g. before the account is left.
     */
    void forceUnregister();

    /**
     * Asks the screen to hand its push intent back once long polling is being connected, see
     * MainPresenter.checkPushNotificationAfterLp.
     */
    void checkPushAfterLP();
}
