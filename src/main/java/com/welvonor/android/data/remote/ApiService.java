/*
 * Declares the app's HTTP API as a Retrofit interface. Each method is one endpoint, and its
 * annotations give the verb, the path, and where each argument goes: the query string, a
 * form-encoded body, a multipart part or a converter-serialized body. Methods returning Call send
 * nothing until execute or enqueue is called. Methods returning Observable send a new request on
 * each subscription and need an RxJava 2 call adapter on the Retrofit instance. Paths starting
 * with a slash resolve against the host root and drop any path in the base URL, while the others
 * are appended to it, so the two styles can reach different URLs.
 */
package com.welvonor.android.data.remote;

import com.welvonor.android.data.model.pojo.BaseResponse;
import com.welvonor.android.data.model.pojo.activity.inner.InnerActivityResponse;
import com.welvonor.android.data.model.pojo.blacklist.BlacklistResponse;
import com.welvonor.android.data.model.pojo.boost.BoostInfo;
import com.welvonor.android.data.model.pojo.change_location.SaveLocationResponse;
import com.welvonor.android.data.model.pojo.counters.CountersResponse;
import com.welvonor.android.data.model.pojo.dialog.DialogResponse;
import com.welvonor.android.data.model.pojo.dialog.mutual_dialog.LikesCount;
import com.welvonor.android.data.model.pojo.edit.EditProfileInfo;
import com.welvonor.android.data.model.pojo.edit.EditQuizVariants;
import com.welvonor.android.data.model.pojo.edit.SaveOrderRequest;
import com.welvonor.android.data.model.pojo.edit.SaveProfileRequest;
import com.welvonor.android.data.model.pojo.events.EventsResponse;
import com.welvonor.android.data.model.pojo.events.event.EventResponse;
import com.welvonor.android.data.model.pojo.feedback.FeedbackRequest;
import com.welvonor.android.data.model.pojo.filter.FilterResponse;
import com.welvonor.android.data.model.pojo.filter.LimitLikeInfo;
import com.welvonor.android.data.model.pojo.finder.FinderResponse;
import com.welvonor.android.data.model.pojo.hearts.features.PaidFeatureResponse;
import com.welvonor.android.data.model.pojo.hearts.history.HistoryPurchaseResponse;
import com.welvonor.android.data.model.pojo.hearts.shop.ShopHeartsResponse;
import com.welvonor.android.data.model.pojo.hearts.subs.SubsResponse;
import com.welvonor.android.data.model.pojo.history_call.HistoryCallResponse;
import com.welvonor.android.data.model.pojo.host.HostGallery;
import com.welvonor.android.data.model.pojo.host.HostGalleryItem;
import com.welvonor.android.data.model.pojo.host.HostGalleryRequest;
import com.welvonor.android.data.model.pojo.host_tasks.HostTaskData;
import com.welvonor.android.data.model.pojo.multi_messages.MassMessage;
import com.welvonor.android.data.model.pojo.multi_messages.SendMessageResponse;
import com.welvonor.android.data.model.pojo.nearby.NearbyResponse;
import com.welvonor.android.data.model.pojo.notificationcenter.NotificationCenterResponse;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallAnswer;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequest;
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse;
import com.welvonor.android.data.model.pojo.private_call.ReverseCallRequest;
import com.welvonor.android.data.model.pojo.rate.SendRateResponse;
import com.welvonor.android.data.model.pojo.settings.EditProfileResponse;
import com.welvonor.android.data.model.pojo.settings.InterestsResponse;
import com.welvonor.android.data.model.pojo.settings.delete.DeleteResponse;
import com.welvonor.android.data.model.pojo.settings.notifications.NotificationsResponse;
import com.welvonor.android.data.model.pojo.snap_share.SnapShareResponse;
import com.welvonor.android.data.model.pojo.sprint.SprintAvailableResponse;
import com.welvonor.android.data.model.pojo.sprint.SprintResultResponse;
import com.welvonor.android.data.model.pojo.sprint.UserSprint;
import com.welvonor.android.data.model.pojo.sprint.sprint_action.SprintResponse;
import com.welvonor.android.data.model.pojo.stickers.StickersResponse;
import com.welvonor.android.data.model.pojo.thread.MessageUnlockRequestBody;
import com.welvonor.android.data.model.pojo.thread.ThreadResponse;
import com.welvonor.android.data.model.pojo.thread.ThreadUnlockRequestBody;
import com.welvonor.android.data.model.pojo.top_user.TopUsersResponse;
import com.welvonor.android.data.model.pojo.user.UserResponse;
import com.welvonor.android.data.model.pojo.user.profile.UserProfileResponse;
import com.welvonor.android.data.model.pojo.user.prompt.PromptResponse;
import com.welvonor.android.data.model.pojo.warmup.WarmupResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The leading slash makes this resolve to /feed/nearby at the host root, unlike getEvent
     * below. The primitive int page is always sent.
     */
    @GET("/feed/nearby")
    Observable<NearbyResponse> getNearBy(@Query("page") int page, @Query("page_view") String pageView);

    @GET("events")
    Observable<EventResponse> getEvent(@Query("event_id") int eventId, @Query("page_view") String pageView);

    @GET("user/prompt")
    Call<PromptResponse> getPrompt();

    /**
     * The primitive boolean is always added to the query as the text true or false.
     */
    @GET("android/warmup")
    Observable<WarmupResponse> getWarmup(@Query("ls") String ls, @Query("is_streamer_app") boolean isStreamerApp);

    @GET("user")
    Observable<UserResponse> getProfile(@Query("id") long userId, @Query("page_view") String pageView, @Query("ctx") String ctx);

    @GET("/v2/user")
    Observable<UserProfileResponse> getUserProfile(@Query("id") long userId);

    @GET("/video/profiles")
    Observable<TopUsersResponse> getTopUsers();

    @GET("user/interests")
    Call<InterestsResponse> getInterests();

    @GET("user/mutual_interests")
    Observable<InterestsResponse> getMutualInterests(@Query("id") String id);

    @GET("utils/likescount")
    Observable<LikesCount> getLikesCount();

    @GET("utils/share")
    Observable<SnapShareResponse> getSnapShare();

    /**
     * getFinder and getSympathy take the same arguments and decode the same FinderResponse. The
     * boxed increaseRange lets callers pass null to omit the parameter entirely.
     */
    @GET("finder")
    Observable<FinderResponse> getFinder(@Query("exclude_ids") String excludeIds, @Query("page_view") String pageView, @Query("increase_range") Boolean increaseRange);

    @GET("sympathy/get")
    Observable<FinderResponse> getSympathy(@Query("exclude_ids") String excludeIds, @Query("page_view") String pageView, @Query("increase_range") Boolean increaseRange);

    @GET("sympathy/filters")
    Call<FilterResponse> getFilters(@Query("page_view") String pageView, @Query("ctx") String ctx);

    @GET("sympathy/available")
    Observable<LimitLikeInfo> getLimitLikeInfo();

    @GET("activity/liked?limit=15")
    Observable<InnerActivityResponse> getILike(@Query("less_id") Long less_id, @Query("page_view") String pageView, @Query("ctx") String ctx);

    @GET("activity/mylikes?limit=15")
    Observable<InnerActivityResponse> getLikeMe(@Query("less_id") Long less_id, @Query("page_view") String pageView, @Query("ctx") String ctx);

    @GET("activity/mutual?limit=15")
    Observable<InnerActivityResponse> getMutuals(@Query("less_id") Long less_id, @Query("page_view") String pageView, @Query("ctx") String ctx);

    @GET("activity/visitors?limit=15")
    Observable<InnerActivityResponse> getVisitors(@Query("less_id") Long less_id, @Query("page_view") String pageView, @Query("ctx") String ctx);

    /**
     * Posts to the same path that getMutuals reads with GET, so the two calls differ only by verb.
     * The primitive read_id is always present in the form body.
     */
    @FormUrlEncoded
    @POST("activity/mutual")
    Call<ResponseBody> readMutual(@Field("read_id") long readId);

    @FormUrlEncoded
    @POST("activity/mylikes")
    Call<ResponseBody> readMyLikes(@Field("read_id") long readId);

    @GET("v2/user/profile")
    Observable<EditProfileInfo> getEditProfileInfo();

    @GET("user/profile")
    Call<EditProfileResponse> getProfileKeys(@Query("page_view") String pageView, @Query("ctx") String ctx);

    /**
     * A null ts is omitted, so only limit and page_view are sent.
     */
    @GET("messages?limit=15")
    Observable<DialogResponse> getDialogs(@Query("ts") Long ts, @Query("page_view") String pageView);

    /**
     * DELETE requests here carry their arguments in the query string. Each call sends a single
     * ids[] value because the parameter is one long.
     */
    @DELETE("messages")
    Call<ResponseBody> deleteDialog(
            @Query("ids[]") long id,
            @Query("type") int type);

    /**
     * The page size here is fixed at 30, while most other list endpoints in this interface use 15.
     */
    @GET("messages/thread?limit=30")
    Observable<ThreadResponse> getThreads(@Query("user_id") long interlocutorId, @Query("ts") Long ts, @Query("page_view") String pageView, @Query("ctx") String ctx);

    @FormUrlEncoded
    @POST("messages/read")
    Call<ResponseBody> sendWasRead(@Field("user_id") long interlocutor_id, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("android/push/token")
    Call<ResponseBody> sendFcmToken(@Field("user_id") long userId, @Field("token") String fcmToken);

    /**
     * Every send method down to sendVideoMessage POSTs to messages/thread and differs only in
     * which form fields it sets. This one puts the content in text, while the others use a or the
     * a[...] sub-fields. A null String field is dropped from the body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendThread(
            @Field("user_id") long interlocutor_id,
            @Field("text") String message,
            @Field("c") String caption,
            @Field("type") int messageType,
            @Field("thread_type") int threadType,
            @Field("ctx") String ctx);

    /**
     * The location parts travel as separate bracket-named form fields. There is no thread_type
     * field here, unlike sendThread. Doubles are formatted with String.valueOf, so 51.5 becomes
     * 51.5.
     */
    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendLocation(
            @Field("user_id") long interlocutor_id,
            @Field("a[title]") String title,
            @Field("a[address]") String address,
            @Field("a[lat]") double lat,
            @Field("a[lon]") double lon,
            @Field("c") String caption,
            @Field("type") int messageType,
            @Field("ctx") String ctx);

    /**
     * sendImage, sendIceBreaker, sendGift and sendGif build identical field sets, so the server
     * can tell them apart only by the values of type and a.
     */
    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendImage(@Field("user_id") long interlocutorId, @Field("a") String attachment,
                                 @Field("c") String caption, @Field("type") int messageType, @Field("thread_type") int threadType, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendIceBreaker(@Field("user_id") long interlocutor_id, @Field("a") String attachment, @Field("c") String caption, @Field("type") int messageType, @Field("thread_type") int threadType, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendGift(@Field("user_id") long interlocutor_id, @Field("a") String attachment,
                                @Field("c") String caption, @Field("type") int messageType, @Field("thread_type") int threadType, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendGif(@Field("user_id") long interlocutor_id, @Field("a") String insert,
                               @Field("c") String caption, @Field("type") int messageType, @Field("thread_type") int threadType, @Field("ctx") String ctx);

    /**
     * Like sendVideoMessage below, this omits thread_type.
     */
    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendSticker(@Field("user_id") long interlocutor_id, @Field("a") String insert,
                                   @Field("c") String caption, @Field("type") int messageType, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("messages/thread")
    Call<ResponseBody> sendVideoMessage(@Field("user_id") long interlocutor_id, @Field("a") String attachment,
                                        @Field("c") String caption, @Field("type") int messageType, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("sympathy/like")
    Call<ResponseBody> likeSympathy(@Field("user_id") long interlocutor_id, @Field("ctx") String ctx);

    @FormUrlEncoded
    @POST("sympathy/skip")
    Call<ResponseBody> skipSympathy(@Field("user_id") long interlocutor_id, @Field("ctx") String ctx);

    @POST("utils/pantomime")
    @Multipart
    Call<ResponseBody> uploadVerificationPhoto(@Part MultipartBody.Part file);

    @POST("utils/captcha")
    @FormUrlEncoded
    Call<ResponseBody> confirmCaptcha(@Field("value") String value);

    @POST("utils/facebook")
    @FormUrlEncoded
    Call<ResponseBody> confirmFacebook(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/email")
    Call<ResponseBody> sendNewUserEmail(@Field("email") String email);

    @POST("user/email?skip_email_check=1")
    Call<ResponseBody> sendNewUserEmailSkip();

    /**
     * The three Boolean flags are boxed, so any that are null are left out of the form rather than
     * sent as false.
     */
    @FormUrlEncoded
    @POST("utils/verify")
    Observable<BaseResponse> verifyISP(
            @Field("carrier") String carrier,
            @Field("isVpn") Boolean isVpn,
            @Field("isRooted") Boolean isRooted,
            @Field("isEmulator") Boolean isEmulator
    );

    @GET("user/me")
    Observable<UserResponse> getOwnerUser(@Query("locale") String locale, @Query("page_view") String pageView);

    /**
     * This sends the same request as getOwnerUser but returns a Call, which allows a blocking
     * execute instead of a subscription.
     */
    @GET("user/me")
    Call<UserResponse> getOwnerUserTest(@Query("locale") String locale, @Query("page_view") String pageView);

    @GET("/user/counters")
    Observable<CountersResponse> getCounters();

    @GET("events/me?limit=15")
    Observable<EventsResponse> getMyEvents(@Query("last_ts") Long lastTs, @Query("page_view") String pageView);

    @GET("user/center?limit=15")
    Observable<NotificationCenterResponse> getNotification(@Query("less_id") Long less_id, @Query("page_view") String pageView);

    @FormUrlEncoded
    @POST("events")
    Call<ResponseBody> stateEvent(
            @Field("type") String type,
            @Field("event_id") int id);

    @DELETE("events")
    Call<ResponseBody> removeEvent(
            @Query("event_id") int id);

    @FormUrlEncoded
    @POST("user/geo/change")
    Observable<BaseResponse> changeLocation(@Field("id") String id);

    /**
     * The response is a bare JSON array, decoded by the registered converter straight into a List,
     * with no wrapper object.
     */
    @GET("user/massmessages")
    Observable<List<MassMessage>> getMassMessages();

    @FormUrlEncoded
    @POST("user/massmessages")
    Observable<SendMessageResponse> sendMassMessage(@Field("message_id") String message_id);

    @GET("/user/notifications")
    Observable<NotificationsResponse> getNotificationSettings();

    @GET("user/blacklist")
    Call<BlacklistResponse> getBlacklist(@Query("page_view") String pageView);

    /**
     * This POST carries no parameters and goes out with an empty body. getBoostInfo reads the same
     * path with GET.
     */
    @POST("user/boost")
    Observable<BoostInfo> boost();

    @GET("user/boost")
    Observable<BoostInfo> getBoostInfo();

    @FormUrlEncoded
    @POST("user/blacklist")
    Call<ResponseBody> addBlacklist(@Field("blacklist_id") long blacklistId);

    /**
     * This sends the same request as addBlacklist, returning a parsed BaseResponse instead of the
     * raw body. removeBlackList and removeBlackListRx pair the same way, as do removePhoto and
     * deletePhoto.
     */
    @FormUrlEncoded
    @POST("user/blacklist")
    Observable<BaseResponse> addBlacklistRx(@Field("blacklist_id") long blacklistId);

    @DELETE("user/blacklist")
    Call<ResponseBody> removeBlackList(@Query("blacklist_id") long blacklistId);

    @DELETE("user/blacklist")
    Observable<BaseResponse> removeBlackListRx(@Query("blacklist_id") long blacklistId);

    /**
     * A caller consuming a raw ResponseBody must close it after reading, or the underlying
     * connection is held.
     */
    @Multipart
    @POST("user/photos/upload")
    Call<ResponseBody> uploadPhoto(@Part MultipartBody.Part file);

    @Multipart
    @POST("/messages/attachment/image")
    Call<ResponseBody> uploadThreadPhoto(@Part MultipartBody.Part image);

    /**
     * The operation value is fixed in the URL query. acceptChatRequest below posts to the same
     * path but sends operation as a form field, so its caller picks the value.
     */
    @FormUrlEncoded
    @POST("/messages/request?operation=create")
    Call<ResponseBody> sendChatRequest(@Field("user_id") long interlocutor_id,
                                       @Field("message") String message,
                                       @Field("c") String caption,
                                       @Field("ctx") String ctx);

    @GET("/messages/request")
    Call<PaidFeatureResponse> chatRequest(@Query("user_id") long interlocutor_id);

    @DELETE("messages/thread")
    Call<ResponseBody> deleteThread(@Query("user_id") long user_id, @Query("ts") long ts, @Query("ctx") String ctx);

    @DELETE("user/photos")
    Call<ResponseBody> removePhoto(@Query("photo_id") long photo_id);

    @DELETE("user/photos")
    Observable<BaseResponse> deletePhoto(@Query("photo_id") long photo_id);

    @DELETE("sympathy/like")
    Call<ResponseBody> unlikeUser(@Query("user_id") long userId, @Query("ctx") String ctx);

    /**
     * Each map entry becomes one form field, with the value converted to its string form. Retrofit
     * throws IllegalArgumentException for a null map, key or value, so callers must leave absent
     * entries out rather than put nulls. The same applies to sendNewProfileData, saveFilter and
     * sendNotificationsParams.
     */
    @FormUrlEncoded
    @POST("user")
    Call<ResponseBody> sendNewUserData(@FieldMap Map<String, Object> params);

    @POST("/user/activate")
    Call<ResponseBody> activateAccount();

    @POST("/user/deactivate")
    Call<ResponseBody> deactivateAccount();

    /**
     * The password goes in the form body, so it does not appear in the request URL.
     */
    @FormUrlEncoded
    @POST("user/remove")
    Call<ResponseBody> deleteAccount(@Field("pwd") String password);

    /**
     * getPreRemove and postPreRemove share one root-level path and are told apart only by verb.
     */
    @GET("/user/preremove")
    Call<DeleteResponse> getPreRemove(@Query("page_view") String page_view);

    @FormUrlEncoded
    @POST("/user/preremove")
    Call<DeleteResponse> postPreRemove(@Field("reasons") String reason);

    @FormUrlEncoded
    @POST("user/profile")
    Call<ResponseBody> sendNewProfileData(@FieldMap() Map<String, Object> params);

    @POST("user/photos/deleted")
    Call<ResponseBody> photosDeletedAccept();

    @GET("/shop/history")
    Observable<HistoryPurchaseResponse> getShopHistory(@Query("page_view") String page_view);

    @GET("/shop/hearts")
    Observable<ShopHeartsResponse> getShopHearts(@Query("slot") String slot, @Query("page_view") String page_view,
                                                 @Query("ctx") String ctx);

    @GET("/shop/features")
    Observable<ShopHeartsResponse> getShopFeatures(@Query("slot") String slot, @Query("page_view") String page_view,
                                                   @Query("ctx") String ctx);

    @GET("/shop/subscribe")
    Observable<SubsResponse> getSubscription(@Query("slot") String slot, @Query("page_view") String page_view,
                                             @Query("ctx") String ctx);

    /**
     * sendGPInfo and checkGPInfo post to the same path. checkGPInfo omits the context field, so
     * the server sees only purchase_info.
     */
    @FormUrlEncoded
    @POST("/payments/gpmarket")
    Call<ResponseBody> sendGPInfo(@Field("context") int context, @Field("purchase_info") String purchaseInfo);

    @FormUrlEncoded
    @POST("/payments/gpmarket")
    Call<ResponseBody> checkGPInfo(@Field("purchase_info") String purchaseInfo);

    @FormUrlEncoded
    @POST("utils/feedback")
    Call<ResponseBody> feedback(@Field("topic") int topic, @Field("text") String text);

    /**
     * The request object is serialized by the Retrofit converter as the whole body, not as form
     * fields. This differs from feedback above, which sends form fields to another path.
     */
    @POST("user/feedback")
    Observable<BaseResponse> sendFeedback(@Body FeedbackRequest request);

    @POST("/messages/unlock")
    Observable<BaseResponse> unlockMessage(@Body MessageUnlockRequestBody body);

    @POST("/messages/thread_unlock")
    Observable<BaseResponse> unlockThread(@Body ThreadUnlockRequestBody body);

    @FormUrlEncoded
    @POST("user/geo/zipcode")
    Call<ResponseBody> sendPostCode(@Field("zipcode") String post_code);

    /**
     * sendGeo and saveCustomLocation share this path but send disjoint fields: lat and lon here,
     * objectId below.
     */
    @FormUrlEncoded
    @POST("user/geo/coord")
    Call<ResponseBody> sendGeo(@Field("lat") double lat, @Field("lon") double lon);

    @FormUrlEncoded
    @POST("user/geo/coord")
    Observable<SaveLocationResponse> saveCustomLocation(@Field("objectId") String objectId);

    @FormUrlEncoded
    @POST("user/interests")
    Call<ResponseBody> saveInterest(@Field("interests[]") List<Integer> ids);

    @FormUrlEncoded
    @POST("user/photos/instagram")
    Call<ResponseBody> uploadInstagremToken(@Field("token") String token);

    @DELETE("user/photos/instagram")
    Call<ResponseBody> removeInstagremToken();

    @FormUrlEncoded
    @POST("sympathy/filters")
    Call<ResponseBody> saveFilter(@FieldMap() Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/notifications")
    Call<ResponseBody> sendNotificationsParams(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("utils/support")
    Call<ResponseBody> support(@Field("text") String text);

    /**
     * Only photo_id is boxed, so a null photoId drops it. The primitive ids are always sent.
     */
    @FormUrlEncoded
    @POST("utils/complaint")
    Call<ResponseBody> complaint(@Field("type_id") int typeId,
                                 @Field("place_id") int placeId,
                                 @Field("user_id") long userId,
                                 @Field("photo_id") Long photoId,
                                 @Field("comment") String comment);

    /**
     * This writes the profile that getEditProfileInfo reads from the same v2 path.
     */
    @POST("v2/user/profile")
    Observable<BaseResponse> saveEditProfile(@Body SaveProfileRequest request);

    @POST("v2/photo/order")
    Observable<BaseResponse> saveOrderRequest(@Body SaveOrderRequest request);

    @GET("v2/user/quiz/answer")
    Observable<EditQuizVariants> getQuizVariants(@Query("key") String key);

    @FormUrlEncoded
    @POST("user/photos/avatar")
    Call<ResponseBody> setAvatar(@Field("photo_id") long photo_id);

    /**
     * This shares setAvatar's path and adds four coordinates, each formatted with String.valueOf
     * as its own form field.
     */
    @FormUrlEncoded
    @POST("user/photos/avatar")
    Call<ResponseBody> setAvatarFace(@Field("photo_id") long photo_id, @Field("x1") double x1,
                                     @Field("x2") double x2, @Field("y1") double y1, @Field("y2") double y2);

    @FormUrlEncoded
    @POST("/sympathy/rollback")
    Call<PaidFeatureResponse> flashbackRequest(@Field("user_id") long interlocutor_id);

    @GET("/shop/stickers")
    Call<StickersResponse> getStickers();

    /**
     * enable is an int, so the form carries whatever number the caller passes.
     */
    @FormUrlEncoded
    @POST("/user/stealth")
    Call<ResponseBody> setStealthMode(@Field("enable") int enable);

    @FormUrlEncoded
    @POST("/rate")
    Observable<SendRateResponse> sendRating(@Field("stars") int stars);

    @FormUrlEncoded
    @POST("/messages/request")
    Call<ResponseBody> acceptChatRequest(@Field("operation") String operation, @Field("user_id") long interlocutor_id);

    @GET("/video/call_history")
    Observable<HistoryCallResponse> getHistoryCalls();

    @FormUrlEncoded
    @POST("/video/like")
    Observable<BaseResponse> videoLike(@Field("user_id") String id);

    /**
     * GET and POST on /sprint/start are separate calls. startSprint below posts the boxed
     * sprint_id, and a null value leaves the body empty.
     */
    @GET("/sprint/start")
    Observable<SprintAvailableResponse> getSprint();

    @GET("/sprint/timer")
    Observable<SprintAvailableResponse> getSprintTimer();

    @FormUrlEncoded
    @POST("/sprint/start")
    Observable<UserSprint> startSprint(@Field("sprint_id") Long sprint_id);

    @GET("/sprint/results")
    Observable<SprintResultResponse> getSprintResult();

    /**
     * Both ids are boxed Longs. If one is null its field is dropped, and the request still goes
     * out without it.
     */
    @FormUrlEncoded
    @POST("/sprint/like")
    Observable<BaseResponse> sprintLike(@Field("sprint_id") Long sprint_id,
                                        @Field("user_id") Long user_id);

    @FormUrlEncoded
    @POST("/sprint/skip")
    Observable<BaseResponse> sprintSkip(@Field("sprint_id") Long sprint_id,
                                        @Field("user_id") Long user_id);

    @GET("/sprint")
    Observable<SprintResponse> getSprintUsers(@Query("sprint_id") Long sprint_id);

    @POST("/video/call")
    Observable<PrivateCallRequestResponse> privateCallRequest(@Body PrivateCallRequest privateCallRequest);

    @POST("/video/reverse_call")
    Observable<BaseResponse> reverseCall(@Body ReverseCallRequest reverseCallRequest);

    @POST("/video/answer")
    Observable<BaseResponse> privateCallAnswer(@Body PrivateCallAnswer privateCallAnswer);

    /**
     * Like getMassMessages, this decodes a bare JSON array into a List.
     */
    @GET("/streamer/tasks")
    Observable<List<HostTaskData>> getDailyTasks();

    /**
     * This is a bodiless POST, sent with an empty request body.
     */
    @POST("/streamer/activity")
    Observable<BaseResponse> trackActivity();

    @GET("/streamer/secret_gallery")
    Observable<HostGallery> getSecretGallery();

    @POST("/streamer/secret_gallery")
    Observable<HostGalleryItem> saveSecretGalleryItem(@Body HostGalleryRequest request);

    @HTTP(method = "DELETE", path = "/streamer/secret_gallery", hasBody = true)
    Observable<HostGalleryItem> deleteSecretGalleryItem(@Body HostGalleryRequest request);

    /**
     * wowLike posts receiver_id in a form body, while wowDislike sends sender_id as a DELETE query
     * parameter on the same path.
     */
    @FormUrlEncoded
    @POST("utils/request")
    Observable<BaseResponse> wowLike(@Field("receiver_id") long id);

    @DELETE("utils/request")
    Observable<BaseResponse> wowDislike(@Query("sender_id") long id);
}
