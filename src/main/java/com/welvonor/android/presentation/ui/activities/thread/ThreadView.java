/*
 * Declares the operations a message-thread screen must offer to whatever drives it, on top of the
 * base View contract. These cover toggling progress, price and lock indicators, showing user info
 * and online status, and reporting call and unlock results. They also cover building, replacing
 * and editing by position a list of BaseThread items. The interface holds no state and fixes no
 * call order.
 */
package com.welvonor.android.presentation.ui.activities.thread;

import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.thread.BaseThread;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.viper.View;

import java.util.Collection;
import java.util.LinkedList;

interface ThreadView extends View {

    void showChatSubscription();

    void toggleProgress(boolean toggle);

    void toggleNotEnoughMessagePrice(boolean toggle);

    void showMessagePrice(int price);

    void toggleLockedMessage(boolean toggle);

    void hideMessagePrice();

    void showLockedChat(int price);

    void showUserInfo(User user);

    void updateStatus(boolean online, long last_visit);

    void hideKeyboard();

    void callError(String errorMessage);

    void callSuccess(int price, PrivateCallRequestResponse response);

    /**
     * The lower-bounded wildcard accepts a list typed as BaseThread or any supertype, such as
     * LinkedList<Object>, so an implementation can only read its elements as Object.
     */
    void showIncomingChatReq(LinkedList<? super BaseThread> objects);

    void emptyList(ThreadEmptyCreator.EmptyType type);

    void createList(LinkedList<? super BaseThread> objects);

    /**
     * The upper-bounded wildcard lets callers pass a collection of any BaseThread subtype, which
     * an implementation can read as BaseThread but cannot add to.
     */
    void updateList(Collection<? extends BaseThread> object);

    /**
     * Position is an index into the list most recently given to createList or updateList.
     */
    void addObjectThread(BaseThread object, int position);

    void updateObjectThread(BaseThread object, int position);

    void removeObjectThread(int position);

    void showTyping();

    void hideNoConnection();

    void showNoConnection();

    void restoreEditField(String msg);

    void showToast(String msg);

    void closeThreads();

    void showUpdating();

    void hideUpdating();

    void hideNavigationPanel();

    void showWowLikeMutual(User user);

    void unlockChatSuccess();

    void unlockMessageSuccess(int position);

    void unlockAllInputs();

    void unlockChatError(String msg);

    void hideElementOnPanelForChatRequest();
}
