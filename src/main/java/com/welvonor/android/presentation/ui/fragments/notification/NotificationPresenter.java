/*
 * Loads the notification list in pages through an interactor and keeps the resulting list, which
 * the fragment's adapter reads. Live "like" messages arrive as local broadcasts and are merged
 * into the same list. attachView registers for the bus and the broadcasts, and detachView
 * unregisters them and destroys the interactors. api starts from the first page and getMore
 * requests the page after the last item, with both results arriving in onSuccess or onFailure.
 * Like and wow actions call their own services, remove the item on success, or send the user to a
 * profile or subscription screen.
 */
package com.welvonor.android.presentation.ui.fragments.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.domain.subscription.kasha.model.Kasha;
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem;
import com.vallenix.android.presentation.utils.communication.event.UpdateActivityEvent;
import com.welvonor.android.data.events.CountersEvents;
import com.welvonor.android.data.events.ProfileEvents;
import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.model.pojo.BaseResponse;
import com.welvonor.android.data.model.pojo.events.users.User;
import com.welvonor.android.data.model.pojo.notificationcenter.NotificationCenter;
import com.welvonor.android.data.model.pojo.notificationcenter.NotificationCenterResponse;
import com.welvonor.android.data.model.pojo.user.Image;
import com.welvonor.android.data.model.pojo.user.UserResponse;
import com.welvonor.android.data.remote.ApiService;
import com.welvonor.android.data.throwable.ServerResponseThrowable;
import com.welvonor.android.domain.MeInteractor;
import com.welvonor.android.domain.NotificationInteractor;
import com.welvonor.android.domain.WowLikeInteractor;
import com.welvonor.android.domain.middleware.MiddlewareResponse;
import com.welvonor.android.domain.middleware.RequestListener;
import com.welvonor.android.presentation.AppDelegate;
import com.welvonor.android.presentation.ui.routing.MainRouter;
import com.welvonor.android.viper.BasePresenter;
import com.welvonor.android.viper.InteractorCallback;
import com.squareup.otto.Subscribe;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationPresenter extends BasePresenter<NotificationView, MainRouter> implements InteractorCallback<NotificationCenterResponse> {
    private List<NotificationCenter> mNotificationCenters;
    private NotificationInteractor mNotificationInteractor;
    private WowLikeInteractor mWowLikeInteractor;
    private MeInteractor mMeInteractor;
    Context mContext;
    private MainRouter mMainRouter;
    /**
     * Set while a next-page request is in flight so that repeated scroll callbacks do not queue
     * duplicate fetchMore calls.
     */
    private boolean isFetching;
    /**
     * Turned off when a network page comes back short; it stops getMore until api resets it.
     */
    private boolean hasMore = true;
    private boolean canUpdateCountBadge = true;
    private DatabaseHelper mDatabaseHelper;
    private ApiService mApiService;

    @Inject
    NotificationPresenter(Context context, MainRouter mainRouter, NotificationInteractor notificationInteractor,
                          MeInteractor meInteractor, WowLikeInteractor wowLikeInteractor, DatabaseHelper databaseHelper,
                          ApiService apiService) {
        mContext = context;
        mDatabaseHelper = databaseHelper;
        mApiService = apiService;
        mMainRouter = mainRouter;

        mMeInteractor = meInteractor;
        mWowLikeInteractor = wowLikeInteractor;

        mNotificationInteractor = notificationInteractor;
        // This presenter is the interactor's only callback, so results of both fetch and fetchMore
        // come through onSuccess and onFailure below.
        mNotificationInteractor.setCallback(this);
        mNotificationCenters = new ArrayList<>();
    }

    public List<NotificationCenter> getNotifications() {
        return mNotificationCenters;
    }

    @Override
    public void attachView(NotificationView mvpView) {
        super.attachView(mvpView);
        AppDelegate.getBus().register(this);
        IntentFilter intentFilter = new IntentFilter("long_polling_message");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(onMessageLongPoling, intentFilter);
    }

    @Override
    public void detachView() {
        super.detachView();
        AppDelegate.getBus().unregister(this);
        mNotificationInteractor.destroy();
        mWowLikeInteractor.destroy();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(onMessageLongPoling);
    }

    public void api() {
        // Resetting both flags lets paging start over even if an earlier next-page request never
        // returned.
        hasMore = true;
        isFetching = false;
        // A null last id makes the fetch start from the first page.
        mNotificationInteractor.setLastId(null);
        mNotificationInteractor.fetch();
    }

    public void getMore() {
        // The size check avoids reading index -1 on an empty list. The next page is keyed by the
        // id of the current last item, so a list ending in id 87 leads to fetchMore(87).
        if (hasMore && !isFetching && mNotificationCenters.size() > 0) {
            isFetching = true;
            long lastId = mNotificationCenters.get(mNotificationCenters.size() - 1).getId();
            mNotificationInteractor.fetchMore(lastId);
        }
    }

    public void wowLikeAction(final NotificationCenter item, boolean isLike, long receiverId) {
        mWowLikeInteractor.setLike(isLike);
        mWowLikeInteractor.setReceiverId(receiverId);
        // The callback is replaced on every call, so only the most recent wow action's result is
        // handled.
        mWowLikeInteractor.setCallback(new InteractorCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, boolean isMore) {
                if (isViewAttached()) {
                    getMvpView().toggleProgress(false);
                    mNotificationCenters.remove(item);
                    getMvpView().updateList();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (isViewAttached()) {
                    getMvpView().toggleProgress(false);
                    if (t instanceof ServerResponseThrowable) {
                        getMvpView().errorMessage(t.getMessage());
                    } else
                        getMvpView().errorMessage("");
                }
            }
        });
        if (isViewAttached()) {
            getMvpView().toggleProgress(true);
        }
        mWowLikeInteractor.fetch(false, false);
    }

    @Subscribe
    public void onUpdateItemEvent(ProfileEvents.UpdateNotificationItem event) {
        // Only positions inside the current list are forwarded; for example, position 5 is ignored
        // while the list holds five items.
        if (!(mNotificationCenters.isEmpty()) && event.position < mNotificationCenters.size() && isViewAttached()) {
            getMvpView().updateItem(event.position);
        }
    }

    @Subscribe
    public void onUpdateActivityEvent(UpdateActivityEvent event) {
        // Reloads the owner profile and, once that succeeds, reloads the list from the first page;
        // a failure leaves the list unchanged.
        mMeInteractor.setCallback(new InteractorCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response, boolean isMore) {
                api();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
        mMeInteractor.fetch(false);
    }

    @Override
    public void onSuccess(NotificationCenterResponse object, boolean isMore) {
        isFetching = false;

        // isMore false marks a first-page result: the list is cleared and a counter refresh event
        // is posted on the bus.
        if (!isMore) {
            if (canUpdateCountBadge) {
                AppDelegate.getBus().post(new CountersEvents.NotificationRefresh());
            }
            canUpdateCountBadge = true;

            mNotificationCenters.clear();
            // An empty first page gets one NotificationCenter(1) entry stamped with the current
            // time in seconds, so the adapter receives one entry instead of none. The entry is
            // added to the response's own list.
            if (object.getNotificationCenters().isEmpty()) {
                NotificationCenter otput = new NotificationCenter(1);
                otput.setTs(System.currentTimeMillis() / 1000);
                object.getNotificationCenters().add(otput);
            }
        }

        // Only network results update hasMore. A page of 15 or more keeps it true, while a page of
        // 9 sets it false. Non-network results leave the previous value.
        if (object.isNetwork()) {
            hasMore = object.getNotificationCenters().size() >= 15;
        }
        mNotificationCenters.addAll(sortDate(object.getNotificationCenters()));

        if (isViewAttached()) {
            if (!isMore)
                getMvpView().updateDate();
            // createList runs for first and later pages alike, which also replaces the fragment's
            // scroll listener.
            getMvpView().createList();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Clearing the flag lets the next scroll retry the failed page.
        isFetching = false;
        if (isViewAttached())
            if (error instanceof UnknownHostException) {
                getMvpView().showNoConnection();
            } else {
                getMvpView().showError();
            }
    }

    /**
     * Works on a copy, so callers can clear the list they passed in and still keep the result.
     * Entries with type 1001 are removed.
     */
    private List<NotificationCenter> sortDate(List<NotificationCenter> list) {
        List<NotificationCenter> result = new ArrayList<>(list);
        ListIterator<NotificationCenter> iterator = result.listIterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType() == 1001)
                iterator.remove();
        }
        if (result.size() > 0) {
            int index = 1;
            while (index < result.size()) {
                NotificationCenter prev = result.get(index);
                NotificationCenter next = result.size() > ++index ? result.get(index) : null;
                if (next == null) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Takes millisecond values and compares year and day of year in the device's default time
     * zone.
     */
    private boolean isSameDate(long newDate, long prevDate) {
        Calendar entityDate = Calendar.getInstance();
        Calendar serverDate = Calendar.getInstance();

        entityDate.setTime(new Date(newDate));
        serverDate.setTime(new Date(prevDate));

        return entityDate.get(Calendar.YEAR) == serverDate.get(Calendar.YEAR) &&
                entityDate.get(Calendar.DAY_OF_YEAR) == serverDate.get(Calendar.DAY_OF_YEAR);
    }

    private BroadcastReceiver onMessageLongPoling = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The array comes from the "extra_message" extra. A JSONException in any element
                // stops the remaining elements of that broadcast, because the catch sits outside
                // the loop.
                JSONArray messages = new JSONArray(intent.getStringExtra("extra_message"));
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject jsonObject = messages.getJSONObject(i);
                    generateModel(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void generateModel(JSONObject jsonObject) throws JSONException {
        String action = jsonObject.getString("type");
        switch (action) {
            // Only "like" messages, and only while a view is attached, add an entry; every other
            // type is ignored.
            case "like":
                if (isViewAttached()) {
                    NotificationCenter output = new NotificationCenter();
                    output.setType(4);
                    output.setTs(System.currentTimeMillis() / 1000);
                    // Keys blur, unblur_method, hearts and event_id are optional with the defaults
                    // shown. Keys p, s, n and m are required, and getString or getLong throws
                    // JSONException when one is missing.
                    output.setBlur(jsonObject.optBoolean("blur", true));
                    output.setUnblurMethod(jsonObject.optInt("unblur_method", 2));

                    User user = new User();
                    Image image = new Image();
                    image.setUrlS(jsonObject.getString("p"));
                    user.setId(jsonObject.getLong("s"));
                    user.setName(jsonObject.getString("n"));
                    user.setAvatar(image);
                    output.setUser(user);
                    output.setHeartsPrice(jsonObject.optInt("hearts", 5));
                    output.setId(jsonObject.optInt("event_id", 0));
                    output.setMsg(jsonObject.getString("m"));
                    // With more than one entry the new like is put first and the list refreshed.
                    // With at most one entry, such as only the empty-page entry, it is appended
                    // and the list rebuilt through createList.
                    if (mNotificationCenters.size() > 1) {
                        mNotificationCenters.add(0, output);
                        List<NotificationCenter> list = sortDate((mNotificationCenters));
                        mNotificationCenters.clear();
                        mNotificationCenters.addAll(list);
                        getMvpView().updateList();
                    } else {
                        mNotificationCenters.add(output);
                        List<NotificationCenter> list = sortDate((mNotificationCenters));
                        mNotificationCenters.clear();
                        mNotificationCenters.addAll(list);
                        getMvpView().createList();
                    }
                }
                break;
            case "chat_request_accepted":
                // not handled on this screen
                break;
            default:
        }
    }

    public void onLikeItemcLicked(NotificationCenter item, boolean isLiked) {
        // Without this subscription, a tap opens the subscription screen, and only when the owner
        // user and its Kasha exist; otherwise nothing happens.
        if (!mDatabaseHelper.isSubscribedGenderless()) {
            com.welvonor.android.data.model.pojo.user.User owner = mDatabaseHelper.getOwnerUser();
            if (owner != null && owner.getKasha() != null) {
                Kasha otherFeature = owner.getKasha().getOtherFeature();
                if (otherFeature != null) {
                    // The popup type and the INTERESTED feature type are set on the Kasha's other
                    // feature before it is passed to the router, and only when that feature is not
                    // null.
                    otherFeature.setPopupType("otherFeatureBlurLike");
                    Bundle vpLocalData = new Bundle();
                    vpLocalData.putSerializable("feature_type", BaseVPItem.Type.INTERESTED);
                    otherFeature.setLocalData(vpLocalData);
                }
                mMainRouter.startSubscriptionTransparent(otherFeature, true);
            }
        } else {
            // A tap on an item that is not liked opens the sender's profile. A liked item sends a
            // sympathy request and removes the item once the request succeeds.
            if (!isLiked) {
                mMainRouter.stackProfile(item.getUser().getId());
            } else {
                mApiService.likeSympathy(item.getUser().getId(), "pageview_notificationCenter")
                        .enqueue(MiddlewareResponse.getResponseListener(new RequestListener() {
                            @Override
                            public void onSuccess(String response) {
                                // The request is not cancelled on detach, so its success handler
                                // checks that a view is still attached before changing the list.
                                if (isViewAttached()) {
                                    mNotificationCenters.remove(item);
                                    getMvpView().updateList();
                                }
                            }
                        }));
            }
        }
    }

}
