/*
 * Navigation contract for the main screen, extending MainCommonRouter with operations for tabs,
 * profile scrolling and stacking, private calls, coins and purchases, ads, notifications and
 * popups. Presenters call these methods and the implementing class decides how each is carried
 * out. The interface holds no state and imposes no order of calls. Methods that take a Fragment
 * and a request code let a result be routed back to that fragment.
 */
package com.welvonor.android.presentation.ui.routing;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.presentation.ui.activities.main.TabControl;
import com.welvonor.android.presentation.ui.activities.private_call.PrivateCallType;

import org.json.JSONObject;

public interface MainRouter extends MainCommonRouter {

    TabControl getTab();

    void backToCenterItem();

    void toggleScrollProfile(boolean disableTouch);

    void scrollToVideoChat();

    void scrollToDialogs();

    void showInitial();

    void toggleScroll(boolean scroll);

    void startPrivateCall(PrivateCallRequestResponse privateCallRequestResponse, PrivateCallType type);

    void loadProfile(long uid);

    void stackProfile(long uid);

    void openMeProfile();

    void showReceive(int coins);

    void showSprintActivity(int entry);

    void openDialog();

    void showDailyTasks();

    void showVideoSprintPromo();

    void openActivity();

    void openFacebookNativeAd();

    void showFbAds();

    void openThread(User user, int id, String receiveType);

    void showPhotoDisapproved();

    void removePhotoDisapproved();

    void openBoost();

    void showBanned();

    void toggleControls(boolean show);

    void showTopUsers(String entry);

    void openSnapShare(SnapShareResponse snapShareResponse);

    void closeProfile();

    void userWasLiked(long uid);

    void userWasSkipped(long uid);

    void userWasNext();

    void setProfileImagePos(int pos);

    void showChooseLocationActivity(Fragment fragment, int requestCode);

    void setUpProfile(RecyclerView list);

    void senInAppNotification(JSONObject data);

    void reConsumePurchase(int requestCode, String token);

    /**
     * Declared again from a parent router with the same signature, so it is visible as part of
     * this contract.
     */
    @Override
    void showPopup(DialogFragment dialogFragment);
}
