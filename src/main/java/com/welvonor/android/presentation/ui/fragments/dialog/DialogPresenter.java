/*
 * Backs the dialogs (chat list) screen. It keeps an ordered list of dialog rows and a separate
 * list of mutual-like entries, and tells the attached view which rows were created, inserted,
 * moved, updated or removed. Data comes in from interactor callbacks for full loads, pages,
 * mutuals, likes count and wow-like answers, from event-bus events, and from a local broadcast of
 * long-polling JSON that generateModel dispatches by "type". attachView registers both sources and
 * detachView unregisters them. Paging uses the ts of the last row and the id of the last mutual
 * entry, guarded by fetching and has-more flags.
 */
package com.welvonor.android.presentation.ui.fragments.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem;
import com.vallenix.android.presentation.utils.communication.event.OpenActivityEvent;
import com.welvonor.android.data.events.CountersEvents;
import com.welvonor.android.data.events.DialogsEvents;
import com.welvonor.android.data.events.ThreadEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.model.pojo.BaseResponse;
import com.welvonor.android.data.model.pojo.activity.Activity;
import com.welvonor.android.data.model.pojo.activity.inner.InnerActivityResponse;
import com.welvonor.android.data.model.pojo.dialog.BaseDialog;
import com.welvonor.android.data.model.pojo.dialog.DialogResponse;
import com.welvonor.android.data.model.pojo.dialog.ProgressDialog;
import com.welvonor.android.data.model.pojo.dialog.TopUsersDialog;
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.EmptyMutualDialog;
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.data.model.pojo.user.User;
import com.welvonor.android.data.throwable.InvalidDataThrowable;
import com.welvonor.android.data.throwable.ServerResponseThrowable;
import com.welvonor.android.data.util.Connectivity;
import com.welvonor.android.domain.ActivityInteractor;
import com.welvonor.android.domain.DialogInteractor;
import com.welvonor.android.domain.InnerActivityInteractor;
import com.welvonor.android.domain.LikesCountInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.adapters.recycle.DialogAdapter;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.InteractorCallback;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter is the dialog interactor's callback and the adapter's listener, so row clicks,
 * deletes and wow answers from the list arrive here directly.
 */
public class DialogPresenter extends BasePresenter<DialogView, MainRouter> implements InteractorCallback<DialogResponse>, DialogAdapter.OnDialogAdapterListener {

    /**
     * Rows shown by the view, in view order; every position sent to the view is an index into this
     * list. After a full load index 0 holds a TopUsersDialog, which is why new and moved dialogs
     * go to index 1. A trailing ProgressDialog marks a page request in flight.
     */
    private LinkedList<BaseDialog> mDialogs;

    /**
     * True while a dialog page request is pending. loadMore sets it, and api, onSuccess (past its
     * first check) and onFailure clear it, so only one page request runs at a time.
     */
    private boolean isFetching;
    private String mPageView;
    private Context mContext;
    private DialogInteractor mDialogInteractor;
    private DatabaseHelper mDatabaseHelper;
    private WowLikeInteractor mWowLikeInteractor;
    private LikesCountInteractor mLikesCountInteractor;
    private InnerActivityInteractor mInnerActivityInteractor;
    private ActivityInteractor mActivityInteractor;
    private Analytics mAnalytics;
    /**
     * Mutual-like entries loaded so far; the id of the last entry is the cursor passed by
     * loadMoreMutuals.
     */
    private List<Activity> mListActivity = new ArrayList<>();
    /**
     * Each flag is cleared when a network result brings fewer than 15 items. api and loadMutuals
     * re-arm hasMore.
     */
    private boolean hasMore = true, hasMoreMutual = true;
    /**
     * Set through api(boolean) so the next dialog result sends one "dialogs_screen_shown" event;
     * every path through onSuccess clears it again.
     */
    private boolean triggerAnalytic = false;

    /**
     * The constructor wires callbacks: dialog results come to this presenter, while likes counts
     * and mutuals go to the two inner callbacks. The inner activity interactor gets screen 0
     * before any fetch. The wow-like interactor gets its callback per action in wowLikeAction.
     */
    @Inject
    DialogPresenter(MainRouter router,
                    Context context,
                    @Named("pageview_dialogs") String pageView,
                    DatabaseHelper database,
                    DialogInteractor interactor,
                    WowLikeInteractor wowInteractor,
                    LikesCountInteractor likesCountInteractor,
                    InnerActivityInteractor innerActivityInteractor,
                    ActivityInteractor activityInteractor,
                    Analytics analytics) {

        setRouter(router);
        mPageView = pageView;
        mContext = context;
        mDatabaseHelper = database;
        mDialogInteractor = interactor;
        mWowLikeInteractor = wowInteractor;
        mLikesCountInteractor = likesCountInteractor;
        mInnerActivityInteractor = innerActivityInteractor;
        mActivityInteractor = activityInteractor;
        mDialogInteractor.setCallback(this);
        mLikesCountInteractor.setCallback(likesCountInteractorCallback);
        mInnerActivityInteractor.setScreen(0);
        mInnerActivityInteractor.setCallback(mutualInteractorCallback);

        mDialogs = new LinkedList<>();
        this.mAnalytics = analytics;
    }

    @Override
    public void attachView(DialogView view) {
        super.attachView(view);

        // @Subscribe handlers run only while registered, that is between attachView and
        // detachView.
        AppDelegate.getBus().register(this);

        // Long-polling data arrives as local broadcasts with the action "long_polling_message";
        // detachView unregisters the same receiver object.
        IntentFilter filter = new IntentFilter("long_polling_message");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(onMessageLongPoling, filter);
    }

    @Override
    public void detachView() {
        super.detachView();

        AppDelegate.getBus().unregister(this);
        mDialogInteractor.destroy();
        mLikesCountInteractor.destroy();

        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(onMessageLongPoling);

    }

    /**
     * Returns the live list, not a copy, so the adapter reads exactly the rows whose positions
     * this presenter reports.
     */
    List<BaseDialog> getDialogs() {
        return mDialogs;
    }

    /**
     * Records whether the coming result should be reported to analytics, then runs a full reload.
     */
    void api(boolean triggerAnalytic) {
        this.triggerAnalytic = triggerAnalytic;
        api();
    }

    void api() {
        // A full reload restarts dialog paging: hasMore is re-armed and any pending-page flag
        // dropped, so loadMore works again once the result has been applied.
        hasMore = true;
        isFetching = false;
        mDialogInteractor.fetch();
    }

    /**
     * A dialog new to the list goes to index 0 in an empty list and to index 1 otherwise. A single
     * item means the list was empty, so the view is built instead of inserting a row.
     */
    private void addNewDialog(BaseDialog dialog) {
        if (mDialogs.isEmpty())
            mDialogs.add(0, dialog);
        else
            mDialogs.add(1, dialog);
        if (isViewAttached()) {
            if (mDialogs.size() == 1)
                getMvpView().createList();
            else
                getMvpView().addDialog();
        }
    }

    /**
     * Reloads the first page of mutual entries; mutualInteractorCallback replaces mListActivity
     * with the result.
     */
    void loadMutuals() {
        hasMore = true;
        // This sets isFetchingMutual, so dialog paging is not blocked while mutuals load.
        isFetchingMutual = true;
        mInnerActivityInteractor.fetch(false, false);
    }

    void loadLikesCount() {

    }

    /**
     * Requests the next dialog page only when more exist, no page is pending and the list is not
     * empty. The last row must also be a real dialog, so a trailing ProgressDialog or a lone
     * TopUsersDialog blocks the request. The ts of that last dialog is the cursor: if it holds
     * 1700, fetchMore(1700) is called.
     */
    void loadMore() {
        if (!hasMore)
            return;
        if (isFetching)
            return;
        if (mDialogs.size() <= 0)
            return;
        if (!(mDialogs.get(mDialogs.size() - 1) instanceof DialogResponse.Dialog))
            return;

        // Set before the spinner is added and the request is sent, so a second scroll callback
        // during the request returns early.
        isFetching = true;

        final DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(mDialogs.size() - 1);
        final long ts = dialog.getTs();

        addLoading();
        mDialogInteractor.fetchMore(ts);
    }

    /**
     * The same pattern is used for mutuals: the last entry's id is the cursor, isFetchingMutual
     * prevents overlapping requests, and nothing is requested while mListActivity is empty.
     */
    void loadMoreMutuals() {
        if (hasMoreMutual && !isFetchingMutual && mListActivity.size() > 0) {
            isFetchingMutual = true;
            long loadMoreId = mListActivity.get(mListActivity.size() - 1).getId();
            mInnerActivityInteractor.fetchMore(loadMoreId);
        }
    }

    /**
     * Appends a spinner row at the end of the list and tells the view the position of that row.
     */
    private void addLoading() {
        mDialogs.addLast(new ProgressDialog());
        if (isViewAttached()) {
            getMvpView().addLoader(mDialogs.indexOf(mDialogs.getLast()));
        }
    }

    /**
     * Goes through every ProgressDialog row with an iterator, so rows can be removed during the
     * loop without a ConcurrentModificationException. A row is removed only while a view is
     * attached.
     */
    private void removeLoading() {
        Iterator<BaseDialog> iterator = mDialogs.iterator();

        while (iterator.hasNext()) {
            BaseDialog baseDialog = iterator.next();

            if (baseDialog instanceof ProgressDialog) {
                if (isViewAttached()) {
                    // The index is read before iterator.remove, so the view gets the position the
                    // row had before removal.
                    getMvpView().removeLoader(mDialogs.indexOf(baseDialog));
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Guards mutual paging. loadMutuals and loadMoreMutuals set it, and either result of the
     * mutuals request clears it.
     */
    private boolean isFetchingMutual;
    /**
     * A page result is appended to mListActivity and to the view. A first-page result replaces the
     * list and passes the total count. isFetchingMutual is cleared on success only while a view is
     * attached.
     */
    private InteractorCallback<InnerActivityResponse> mutualInteractorCallback = new InteractorCallback<InnerActivityResponse>() {
        @Override
        public void onSuccess(InnerActivityResponse data, boolean isLoadMore) {

            if (isViewAttached()) {

                isFetchingMutual = false;

                if (isLoadMore) {
                    mListActivity.addAll(data.getActivity());
                    ((DialogView) getMvpView()).addMutualsDialogs(data.getActivity());
                } else {
                    mListActivity.clear();
                    mListActivity.addAll(data.getActivity());
                    ((DialogView) getMvpView()).setMutualsDialogs(mListActivity, data.getCount());
                }

                if (data.isNetwork()) {
                    // A network page of fewer than 15 entries ends mutual paging: 15 keeps it
                    // going, 9 stops it. Results with isNetwork false leave hasMoreMutual as it
                    // is.
                    hasMoreMutual = data.getActivity().size() >= 15;
                }
            }
        }

        @Override
        public void onFailure(Throwable error) {
            isFetchingMutual = false;
        }
    };

    /**
     * Shows the likes counter when the count is above zero and removes it otherwise. Failures
     * change nothing.
     */
    private InteractorCallback<LikesCount> likesCountInteractorCallback = new InteractorCallback<LikesCount>() {
        @Override
        public void onSuccess(LikesCount data, boolean isLoadMore) {
            if (isViewAttached() && data.getCount() > 0) {
                ((DialogView) getMvpView()).addLikesCount(data);
            } else if (isViewAttached()) {
                ((DialogView) getMvpView()).removeLikesCount();
            }
        }

        @Override
        public void onFailure(Throwable e) {

        }
    };

    /**
     * The interactor deletes by user id and dialog type. mDialogs is not changed here; the check
     * only shows the empty state when the list already has no rows.
     */
    @Override
    public void onItemDelete(DialogResponse.Dialog dialog) {
        mDialogInteractor.deleteDialog(dialog.getUser().getId(), dialog.getType());
        if (mDialogs.isEmpty()) {
            getMvpView().emptyList();
        }
    }

    /**
     * Marks the mutual activity for this user as read, then opens the thread, passing the adapter
     * position and the page-view name to the router.
     */
    @Override
    public void onItemCLicked(User user, int position) {
        readMutual(user.getId());
        if (isRouterAttached())
            getRouter().openThread(user, position, mPageView);
    }

    /**
     * Sends "app_wow_like_pressed" with "accepted" or "rejected" and the dialog's last message,
     * then starts the accept or reject request.
     */
    @Override
    public void onWowSelected(DialogResponse.Dialog item, boolean accept, long senderId) {
        Map<String, String> params = new HashMap<>();
        params.put("action", accept ? "accepted" : "rejected");
        params.put("text", item.getLastMessage());
        mAnalytics.sendEvent("app_wow_like_pressed", params);
        wowLikeAction(item, accept, senderId);
    }

    @Override
    public void onProfileClicked(long id) {
        if (isRouterAttached()) {
            getRouter().stackProfile(id);
        }
    }

    @Override
    public void onTopProfileClicked() {
        if (isRouterAttached()) {
            getRouter().showTopUsers("dialog");
        }
    }

    /**
     * Clears the unread counter on the first dialog row for the given user and refreshes only that
     * row. The event is ignored when no view is attached.
     */
    @Subscribe
    public void onChatWasRead(DialogsEvents.WasRead wasRead) {
        if (wasRead == null)
            return;

        if (!isViewAttached())
            return;

        for (int i = 0; i < mDialogs.size(); i++) {
            if (mDialogs.get(i) instanceof DialogResponse.Dialog) {
                if (((DialogResponse.Dialog) mDialogs.get(i)).getUser().getId() == wasRead.userId) {
                    ((DialogResponse.Dialog) mDialogs.get(i)).setCounts(0);
                    if (isViewAttached()) {
                        getMvpView().updateDialog(i);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Applies a message from an open thread to the first dialog row for that user. Text, thread
     * type and position change only when the stored last message is not null and differs from the
     * new one, ignoring case. The last sender and ts are updated for the matching row in every
     * case, then the search stops.
     */
    @Subscribe
    public void onChatLastMessage(DialogsEvents.LastMessage lastMessage) {
        if (lastMessage == null)
            return;

        if (!isViewAttached())
            return;

        if (!isRouterAttached())
            return;

        for (int i = 0; i < mDialogs.size(); i++) {
            if (mDialogs.get(i) instanceof DialogResponse.Dialog) {
                DialogResponse.Dialog dialog = (DialogResponse.Dialog) mDialogs.get(i);

                if (dialog.getUser().getId() == lastMessage.userId) {

                    if (dialog.getLastMessage() != null && !dialog.getLastMessage().equalsIgnoreCase(lastMessage.thread.getMessage())) {
                        // When getType() returns 103, the thread type becomes 101 whatever the
                        // next check decides.
                        if (dialog.getType() == 103)
                            dialog.setThreadType(101);
                        // Because && binds tighter than ||, this reads (type 105 and message type
                        // 7) or message type not 7. So a type-7 message updates only a type-105
                        // dialog, and any other message type updates every dialog.
                        if (dialog.getType() == 105 && lastMessage.thread.getType() == 7 || lastMessage.thread.getType() != 7) {
                            // Thread types 110 and 108 are kept; any other becomes 101. The
                            // long-polling branch of generateModel keeps the same two types.
                            if (dialog.getThreadType() != 110 && dialog.getThreadType() != 108)
                                dialog.setThreadType(101);
                            dialog.setLastMessage(lastMessage.thread.getMessage());
                            // A row already at index 0 is refreshed in place. That can only happen
                            // when no TopUsersDialog heads the list, for example one built by
                            // addNewDialog on an empty list.
                            if (i == 0) {
                                getMvpView().updateDialog(i);
                            } else {
                                // A dialog that is not at index 0 moves to index 1, and the view
                                // is told of the move.
                                mDialogs.add(1, mDialogs.remove(i));
                                getMvpView().moveDialog(i, 1);
                            }
                        }
                    }

                    dialog.setLastUserId(lastMessage.msgUserId);
                    // A READ thread sets ts one millisecond before the user's read time: a read
                    // time of 5000 gives ts 4999. Any other state sets ts to the current time.
                    if (lastMessage.thread.getState() == com.welvonor.android.data.model.pojo.thread.Thread.State.READ) {
                        dialog.setTs(dialog.getUserReadTime() - 1);
                    } else
                        dialog.setTs(System.currentTimeMillis());
                    return;
                }
            }
        }
    }

    /**
     * A cleaned user triggers a full dialog reload and a notice in the view.
     */
    @Subscribe
    public void onCleanUserEvent(ThreadEvents.CleanUserEvent cleanUserEvent) {
        api();
        if (isViewAttached()) {
            getMvpView().showCleanUserDialog();
        }
    }

    /**
     * Reloads both the dialog list and the mutuals.
     */
    @Subscribe
    public void onUpdateDialogsEvent(DialogsEvents.UpdateDialogs updateDialogs) {
        api();
        loadMutuals();
    }

    /**
     * Removes the first dialog row for the given user and sends the view its old index. Nothing
     * happens without a view or a matching row.
     */
    @Subscribe
    public void onRemoveDialogsEvent(DialogsEvents.RemoveDialog removeDialog) {
        if (removeDialog == null)
            return;

        if (!isViewAttached())
            return;

        for (int i = 0; i < mDialogs.size(); i++) {
            if (mDialogs.get(i) instanceof DialogResponse.Dialog) {
                if (((DialogResponse.Dialog) mDialogs.get(i)).getUser().getId() == removeDialog.userId) {
                    mDialogs.remove(i);
                    getMvpView().removeDialog(i);
                    return;
                }
            }
        }
    }

    /**
     * Handles both full loads and pages. While the device is online, an empty result that did not
     * come from the network is skipped entirely, apart from the optional analytics event.
     * isFetching and the list are left unchanged in that case.
     */
    @Override
    public void onSuccess(DialogResponse data, boolean isLoadMore) {
        if (Connectivity.isConnected(mContext) && !data.isNetwork() && data.getDialogs().isEmpty()) {
            if (triggerAnalytic)
                mAnalytics.sendEvent("dialogs_screen_shown", Collections.singletonMap("type", "empty"));
            triggerAnalytic = false;
            return;
        }
        isFetching = false;

        if (data.isNetwork()) {
            // As with mutuals, a network result of fewer than 15 dialogs ends paging.
            hasMore = data.getDialogs().size() >= 15;
        }

        // When the interactor reports only-mutual mode, the result leaves the list unchanged.
        if (!isViewAttached() || mDialogInteractor.getOnlyMutual()) {
            triggerAnalytic = false;
            return;
        }

        // A page is appended after the spinner, the view gets the start index and count, and only
        // then are spinner rows removed. With 20 rows ending in a spinner and a page of 15, the
        // list grows to 35 and updateList(20, 15) is sent. removeLoading then removes the spinner
        // at index 19.
        if (isLoadMore) {
            mDialogs.addAll(data.getDialogs());
            getMvpView().updateList(mDialogs.size() - data.getDialogs().size(), data.getDialogs().size());
            removeLoading();
        } else {
            // A full load posts CountersEvents.Activity(1) on the bus. It then rebuilds the list
            // with a TopUsersDialog at index 0 followed by the dialogs, so even an empty result
            // leaves one row.
            AppDelegate.getBus().post(new CountersEvents.Activity(1));
            mDialogs.clear();
            mDialogs.add(new TopUsersDialog());
            mDialogs.addAll(data.getDialogs());
            if (data.getDialogs().isEmpty()) {
                getMvpView().emptyList();
                if (triggerAnalytic)
                    mAnalytics.sendEvent("dialogs_screen_shown", Collections.singletonMap("type", "empty"));
            } else {
                if (triggerAnalytic)
                    mAnalytics.sendEvent("dialogs_screen_shown", Collections.singletonMap("type", "noempty"));
                getMvpView().createList();
            }
        }

        triggerAnalytic = false;
    }

    /**
     * Clears the page flag and the spinner rows. An error state is shown only when the list has no
     * rows at all, so a failed page keeps the dialogs already loaded. InvalidDataThrowable shows
     * the empty state, no connectivity shows the offline state, and anything else shows a generic
     * error.
     */
    @Override
    public void onFailure(Throwable error) {
        isFetching = false;
        removeLoading();
        if (isViewAttached() && mDialogs.isEmpty()) {
            if (error instanceof InvalidDataThrowable)
                getMvpView().emptyList();
            else if (!Connectivity.isConnected(mContext))
                getMvpView().showNoConnection();
            else
                getMvpView().showError();
        }
    }

    public void back() {
        if (isRouterAttached()) {
            getRouter().backToCenterItem();
        }
    }

    @Subscribe
    public void onOpenActivityEvent(OpenActivityEvent activityEvent) {
        openActivity();
    }

    /**
     * Opens the subscription screen when openUserLikePremium accepts the owner, otherwise the
     * activity screen.
     */
    public void openActivityLikesCount() {
        if (!openUserLikePremium())
            openActivity();
    }

    private void readMutual(long id) {
        mActivityInteractor.readActivityMutual(id);
    }

    /**
     * Builds four fresh placeholder mutual entries for the view.
     */
    List<EmptyMutualDialog> generateEmptyList() {
        ArrayList<EmptyMutualDialog> list = new ArrayList<>();

        for (int i = 0; i < 4; i++)
            list.add(new EmptyMutualDialog());

        return list;
    }

    /**
     * The "extra_message" extra holds a JSON array whose objects are handled in order. A
     * JSONException stops at the failing element; elements handled before it stay applied.
     */
    private BroadcastReceiver onMessageLongPoling = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                JSONArray dataJson = new JSONArray(intent.getStringExtra("extra_message"));
                for (int i = 0; i < dataJson.length(); i++) {
                    JSONObject datum = dataJson.getJSONObject(i);
                    generateModel(datum);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Dispatches one long-polling object by its "type" string. "s" is read as the user id of the
     * dialog concerned. Named types listed below are handled or ignored, all-digit types are
     * parsed as dialog updates, and anything else is logged.
     */
    private void generateModel(JSONObject json) throws JSONException {
        String type = json.getString("type");

        switch (type) {
            case "become_offline":
                updateDialogStatus(json.getLong("s"), false);
                break;

            case "become_online":
                updateDialogStatus(json.getLong("s"), true);
                break;

            // Stamps the first matching row with the current time as its read time, marks its user
            // online and refreshes that row.
            case "was_read":
                for (BaseDialog dialog : mDialogs) {
                    if (dialog instanceof DialogResponse.Dialog) {
                        if (((DialogResponse.Dialog) dialog).getUser().getId() == json.getLong("s")) {
                            int index = mDialogs.indexOf(dialog);
                            ((DialogResponse.Dialog) dialog).setUserReadTime(System.currentTimeMillis());
                            ((DialogResponse.Dialog) dialog).getUser().setOnline(true);
                            if (index != -1) {
                                mDialogs.set(index, dialog);
                                if (isViewAttached())
                                    getMvpView().updateDialog(index);
                            }
                            return;
                        }
                    }
                }
                break;

            // Builds a row from the push alone: thread type 103, ts and read time from "ts", user
            // id "s", name "n", small avatar URL "p", user online. addNewDialog then inserts it.
            case "chat_request":
                DialogResponse.Dialog chatDialog = new DialogResponse.Dialog();
                chatDialog.setThreadType(103);
                chatDialog.setTs(json.getLong("ts"));
                chatDialog.setReadTime(json.getLong("ts"));
                User chatUser = new User(json.getLong("s"));
                chatUser.setName(json.getString("n"));
                Image chatImage = new Image();
                chatImage.setUrlS(json.getString("p"));
                chatUser.setAvatar(chatImage);
                chatUser.setOnline(true);
                chatDialog.setUser(chatUser);
                addNewDialog(chatDialog);
                break;

            case "mutual_like":
                loadMutuals();
                // falls through to refresh the dialogs as well

            case "wow_like":
                api();
                break;

            case "mutual_read":
                loadMutuals();
                loadLikesCount();
                break;

            // Refetches without re-arming hasMore or clearing isFetching, unlike api.
            case "clean_user":
                mDialogInteractor.fetch();
                break;

            // These types are accepted and ignored, so they never reach the error log in the
            // default branch.
            case "2000":
            case "2001":
            case "2002":
            case "rate_us":
                break;

            case "typing":
                break;
            default:
                // An all-digit type is parsed into a dialog by fromNode and merged into the list.
                if (TextUtils.isDigitsOnly(type)) {
                    DialogResponse.Dialog dialog = DialogResponse.Dialog.Companion.fromNode(json);
                    int index = -1;

                    for (BaseDialog itemDialog : mDialogs) {
                        if (itemDialog instanceof DialogResponse.Dialog) {
                            // A row matches when its user is the parsed dialog's user or the "r"
                            // id. The first match gets the new text, ts, last sender and thread
                            // type, with 108 and 110 kept. A row whose user is not "r" has its
                            // counter raised by one (2 becomes 3) and is marked online; a row for
                            // "r" has its counter reset to 0.
                            if (((DialogResponse.Dialog) itemDialog).getUser().getId() == dialog.getUser().getId() || ((DialogResponse.Dialog) itemDialog).getUser().getId() == json.getLong("r")) {
                                index = mDialogs.indexOf(itemDialog);
                                ((DialogResponse.Dialog) itemDialog).setLastMessage(dialog.getLastMessage());
                                ((DialogResponse.Dialog) itemDialog).setTs(dialog.getTs());
                                ((DialogResponse.Dialog) itemDialog).setLastUserId(dialog.getUser().getId());
                                if (((DialogResponse.Dialog) itemDialog).getThreadType() != 108 && ((DialogResponse.Dialog) itemDialog).getThreadType() != 110)
                                    ((DialogResponse.Dialog) itemDialog).setThreadType(dialog.getThreadType());
                                if (((DialogResponse.Dialog) itemDialog).getUser().getId() != json.getLong("r")) {
                                    ((DialogResponse.Dialog) itemDialog).setCounts(((DialogResponse.Dialog) itemDialog).getCounts() + 1);
                                    ((DialogResponse.Dialog) itemDialog).getUser().setOnline(true);
                                } else {
                                    ((DialogResponse.Dialog) itemDialog).setCounts(0);
                                }
                                break;
                            }
                        }
                    }

                    // An unknown dialog starts with its counter raised by one.
                    if (index == -1) {
                        dialog.setCounts(dialog.getCounts() + 1);
                        addNewDialog(dialog);
                    }

                    // A matched row at index 0 is refreshed in place; a match anywhere else moves
                    // to index 1, as in onChatLastMessage.
                    if (index > -1) {
                        if (index == 0) {
                            mDialogs.set(index, mDialogs.get(index));
                            if (isViewAttached())
                                getMvpView().updateDialog(index);
                        } else {
                            mDialogs.add(1, mDialogs.remove(index));
                            if (isViewAttached())
                                getMvpView().moveDialog(index, 1);
                        }
                    }
                } else
                    Log.e("LongPolling", "Not found new type! Its not digit type:" + type);

                break;
        }
    }

    private int lastIndexOfWowLike() {
        for (int index = mDialogs.size() - 1; index >= 0; index--) {
            if (mDialogs.get(index) instanceof DialogResponse.Dialog) {
                if (((DialogResponse.Dialog) mDialogs.get(index)).getThreadType() == 109 && index + 1 <= mDialogs.size())
                    return index + 1;
            }
        }
        return 0;
    }

    /**
     * Sets the accept flag and receiver on the wow-like interactor and installs a new callback for
     * this action. It then shows progress and starts the request. On success, accepting removes
     * the row if it is still in the list, and rejecting reloads the whole list. On failure, a
     * ServerResponseThrowable's message is shown; any other error shows an empty message.
     */
    private void wowLikeAction(final DialogResponse.Dialog item, final boolean accepted, long receiverId) {

        mWowLikeInteractor.setLike(accepted);
        mWowLikeInteractor.setReceiverId(receiverId);
        mWowLikeInteractor.setCallback(new InteractorCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, boolean isLoadMore) {

                if (isViewAttached()) {
                    ((DialogView) getMvpView()).toggleProgress(false);

                    if (accepted) {
                        int position = mDialogs.indexOf(item);
                        if (position != -1) {
                            mDialogs.remove(position);
                            ((DialogView) getMvpView()).removeDialog(position);
                        }
                    } else {
                        api();
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {

                if (isViewAttached()) {
                    ((DialogView) getMvpView()).toggleProgress(false);

                    if (error instanceof ServerResponseThrowable)
                        ((DialogView) getMvpView()).errorMessage(error.getMessage());
                    else
                        ((DialogView) getMvpView()).errorMessage("");
                }
            }
        });

        if (isViewAttached())
            ((DialogView) getMvpView()).toggleProgress(true);

        mWowLikeInteractor.fetch(false, false);
    }

    /**
     * Hides the likes counter before routing. Nothing happens at all without a router.
     */
    private void openActivity() {
        if (isRouterAttached()) {
            if (isViewAttached())
                ((DialogView) getMvpView()).removeLikesCount();

            getRouter().openActivity();
        }
    }

    /**
     * Sets the online flag of the first row for that user, refreshes that row, and stops.
     */
    private void updateDialogStatus(long fromId, boolean isOnline) {
        int index;

        for (BaseDialog dialog : mDialogs) {
            if (!(dialog instanceof DialogResponse.Dialog))
                continue;

            if (((DialogResponse.Dialog) dialog).getUser().getId() != fromId)
                continue;

            index = mDialogs.indexOf(dialog);
            ((DialogResponse.Dialog) dialog).getUser().setOnline(isOnline);
            mDialogs.set(index, dialog);

            if (isViewAttached())
                getMvpView().updateDialog(index);

            break;
        }
    }

    /* returns true if the subscription screen was opened, otherwise false.*/
    private boolean openUserLikePremium() {
        User owner = mDatabaseHelper.getOwnerUser();
        Kasha kasha;

        // Returns false, so the caller opens the activity screen instead, when there is no router
        // or owner, when the owner is subscribed genderless, or when the owner has no Kasha.
        if (!isRouterAttached() || owner == null || mDatabaseHelper.isSubscribedGenderless() || owner.getKasha() == null)
            return false;
        if ((kasha = owner.getKasha().getOtherFeature()) == null)
            return false;

        // The other-feature Kasha receives popup type "otherFeatureLikesCount" and a bundle with
        // feature type INTERESTED before the subscription screen starts with it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("feature_type", BaseVPItem.Type.INTERESTED);

        kasha.setPopupType("otherFeatureLikesCount");
        kasha.setLocalData(bundle);

        getRouter().startSubscription(kasha);

        return true;
    }
}
