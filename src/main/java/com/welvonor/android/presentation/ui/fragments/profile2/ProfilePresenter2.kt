package com.welvonor.android.presentation.ui.fragments.profile2

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.data.local.prefs.CoinsDataManager
import com.vallenix.android.data.local.prefs.ItemsDataManager
import com.vallenix.android.presentation.common.adapter.ViewType
import com.vallenix.android.presentation.subscription.tinder_subscription.adapter.item.BaseVPItem
import com.vallenix.android.presentation.subscription.tinder_subscription.model.WowLikeInfo
import com.welvonor.android.R
import com.welvonor.android.data.events.ComplaintEvents
import com.welvonor.android.data.events.UpdateWowLikes
import com.welvonor.android.data.local.DatabaseHelper
import com.welvonor.android.data.model.pojo.BaseResponse
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequest
import com.welvonor.android.data.model.pojo.private_call.PrivateCallRequestResponse
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.data.model.pojo.user.profile.UserProfile
import com.welvonor.android.data.model.pojo.user.profile.UserProfileResponse
import com.welvonor.android.data.throwable.ServerResponseThrowable
import com.welvonor.android.domain.FinderInteractor
import com.welvonor.android.domain.GetUserInteractor
import com.welvonor.android.domain.MeInteractor
import com.welvonor.android.domain.PostBlackListInteractor
import com.welvonor.android.domain.PrivateCallRequestInteractor
import com.welvonor.android.domain.WowLikeInteractor
import com.welvonor.android.domain.middleware.RequestListener
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.activities.private_call.startCoinsPaywall
import com.welvonor.android.presentation.ui.fragments.finder2.finder3.model.FinderImage
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileActionModel
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileGiftsModel
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileInfoModel
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfilePhotosModel
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileSectionTitleModel
import com.welvonor.android.presentation.ui.fragments.profile2.model.ProfileTagsModel
import com.welvonor.android.presentation.ui.routing.MainCommonRouter
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.presentation.ui.utils.ui.ImageResourceRetriever
import com.welvonor.android.presentation.ui.views.tags_layout.Tag
import com.welvonor.android.viper.BasePresenter
import com.welvonor.android.viper.InteractorCallback
import com.squareup.otto.Subscribe

import javax.inject.Inject

/**
 * Someone's profile (or the owner's own): loads it, builds the list the screen shows and runs the
 * actions on it. In the finder sheet (isFinder) like and skip go through the finder card the sheet
 * belongs to; anywhere else they are sent from here.
 */
class ProfilePresenter2 @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val finderInteractor: FinderInteractor,
    private val resourceRetriever: ImageResourceRetriever,
    private val postBlackListInteractor: PostBlackListInteractor,
    private val wowLikeInteractor: WowLikeInteractor,
    private val databaseHelper: DatabaseHelper,
    private val meInteractor: MeInteractor,
    private val itemsDataManager: ItemsDataManager,
    private val privateCallRequestInteractor: PrivateCallRequestInteractor,
    private val coinsDataManager: CoinsDataManager,
    private val analytics: Analytics
) : BasePresenter<ProfileView2, MainCommonRouter>() {

    /** Where the profile was opened from, sent with the analytics events. */
    var entry: String = ""
    /** True for the sheet over the finder card in the main screen. */
    var isFinder: Boolean = false
    /** True when the profile was opened from the chat with this user. */
    var fromThread: Boolean = false

    var user: UserProfile? = null
        private set
    private var userId: Long = -1L
    /** Set while a complaint started here is open, so only that complaint closes the profile. */
    private var reportPending = false

    override fun attachView(view: ProfileView2?) {
        super.attachView(view)
        getUserInteractor.setCallback(object : InteractorCallback<UserProfileResponse> {
            override fun onSuccess(model: UserProfileResponse?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                model?.user?.let { showProfile(it) }
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.error(errorMessage(throwable))
            }
        })
        databaseHelper.ownerUser?.let { view?.setCountWow(it.wowCount) }
        AppDelegate.getBus().register(this)
    }

    override fun detachView() {
        super.detachView()
        AppDelegate.getBus().unregister(this)
        getUserInteractor.cancel()
        postBlackListInteractor.cancel()
        wowLikeInteractor.cancel()
        privateCallRequestInteractor.cancel()
    }

    fun loadProfile(userId: Long) {
        this.userId = userId
        // A newer request replaces one still in flight, so a late answer can't show the wrong user.
        getUserInteractor.cancel()
        mvpView?.toggleProgress(true)
        getUserInteractor.userId = userId
        getUserInteractor.fetch(false, false)
    }

    fun like() {
        val profile = user ?: return
        analytics.sendEvent("app_profile_pressed", mapOf("button" to "like", "entry" to entry, "userid" to profile.id.toString()))
        if (isFinder) {
            (router as? MainRouter)?.userWasLiked(profile.id)
            mvpView?.performClose()
        } else {
            finderInteractor.userLike(profile.id, object : RequestListener() {
                override fun onSuccess(response: String?) {}
            })
            hideCardActions()
        }
    }

    fun skip() {
        val profile = user ?: return
        analytics.sendEvent("app_profile_pressed", mapOf("button" to "dislike", "entry" to entry, "userid" to profile.id.toString()))
        if (isFinder) {
            (router as? MainRouter)?.userWasSkipped(profile.id)
            mvpView?.performClose()
        } else {
            finderInteractor.userSkip(profile.id, object : RequestListener() {
                override fun onSuccess(response: String?) {}
            })
            hideCardActions()
        }
    }

    fun wowLike() {
        val profile = user ?: return
        val wowLikes = databaseHelper.ownerUser?.wowCount ?: 0
        analytics.sendEvent("app_profile_pressed", mapOf("button" to "wow", "entry" to entry, "wow_likes_left" to wowLikes.toString()))
        // With no wow likes left the paywall for them opens instead.
        if (wowLikes <= 0) {
            showPremiumWow(profile)
            return
        }
        mvpView?.toggleSwipe(false)
        mvpView?.toggleProgress(true)
        wowLikeInteractor.isLike = true
        wowLikeInteractor.receiverId = profile.id
        wowLikeInteractor.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(model: BaseResponse?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                // The owner is fetched again for the new wow like count.
                meInteractor.fetch(false, true)
                mvpView?.successWow()
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.toggleSwipe(true)
                mvpView?.errorWow(errorMessage(throwable))
            }
        })
        wowLikeInteractor.fetch(false, false)
    }

    /**
     * Called when the wow animation is over. The wow like already counts as a like, so the finder
     * only moves to its next card.
     */
    fun wowFinished() {
        mvpView?.toggleSwipe(true)
        if (isFinder) {
            (router as? MainRouter)?.userWasNext()
            mvpView?.performClose()
        } else {
            hideCardActions()
        }
    }

    /**
     * addToBlackList is what the user asked for; the interactor toggles the stored flag, so a
     * request that would not change it is not sent.
     */
    fun block(addToBlackList: Boolean) {
        val profile = user ?: return
        if (profile.isBlacklisted == addToBlackList) return
        analytics.sendEvent("app_profile_pressed", mapOf("button" to if (addToBlackList) "block" else "unblock", "entry" to entry))
        mvpView?.toggleProgress(true)
        postBlackListInteractor.user = profile
        postBlackListInteractor.setCallback(object : InteractorCallback<BaseResponse> {
            override fun onSuccess(model: BaseResponse?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                profile.isBlacklisted = addToBlackList
                if (addToBlackList) {
                    mvpView?.showBlockView(profile.name)
                    // A blocked user leaves the finder deck.
                    if (isFinder) (router as? MainRouter)?.userWasNext()
                } else {
                    loadProfile(profile.id)
                }
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.errorAction(errorMessage(throwable))
            }
        })
        postBlackListInteractor.fetch(false, false)
    }

    fun report() {
        user?.let {
            analytics.sendEvent("app_profile_pressed", mapOf("button" to "report", "entry" to entry))
            reportPending = true
        }
    }

    fun sendGift() {
        user?.let {
            analytics.sendEvent("app_profile_pressed", mapOf("button" to "gift", "entry" to entry))
            mvpView?.sendGift(it.id)
        }
    }

    fun openChat() {
        val profile = user ?: return
        analytics.sendEvent("app_profile_pressed", mapOf("button" to "message", "entry" to entry))
        val threadUser = User(profile.id).apply {
            name = profile.name
            age = profile.age
            avatar = profile.avatar
            gender = profile.gender
            isOnline = profile.isOnline
            role = profile.role
            isBlacklisted = profile.isBlacklisted
            isChatReqAllowed = profile.isChatReqAllowed
        }
        router?.openThread(threadUser, entry)
    }

    fun call() {
        val profile = user ?: return
        analytics.sendEvent("app_private_call_pressed", mapOf(
            "user_id" to profile.id.toString(),
            "second_role" to if (profile.isHost) "host" else "user",
            "call_source" to "default",
            "entry" to entry))
        mvpView?.toggleProgress(true)
        privateCallRequestInteractor.request = PrivateCallRequest(profile.id, "default")
        privateCallRequestInteractor.setCallback(object : InteractorCallback<PrivateCallRequestResponse> {
            override fun onSuccess(model: PrivateCallRequestResponse?, isMore: Boolean) {
                mvpView?.toggleProgress(false)
                if (model != null && model.error == null) {
                    mvpView?.callSuccess(coinsDataManager.getBalance().balance.toInt(), model)
                } else {
                    mvpView?.callError(model?.error?.message ?: "")
                }
            }

            override fun onFailure(throwable: Throwable?) {
                mvpView?.toggleProgress(false)
                mvpView?.callError(errorMessage(throwable))
            }
        })
        privateCallRequestInteractor.fetch(false, false)
    }

    fun startPurchaseScreen(fragment: Fragment, reqCode: Int) {
        router?.startCoinsPaywall(databaseHelper, fragment, reqCode, "videochatNonactivePopupsProfile")
    }

    /** The photos of the loaded user, in the order the pager shows them. */
    fun getPhotos() = user?.let { photosOf(it) } ?: emptyList()

    @Subscribe
    fun onComplaintEvent(event: ComplaintEvents?) {
        // The complaint screen blocks the user on its own when asked, so the profile only closes.
        if (event != null && reportPending) {
            reportPending = false
            mvpView?.performClose()
        }
    }

    @Subscribe
    fun onUpdateWowLikes(event: UpdateWowLikes?) {
        databaseHelper.ownerUser?.let { mvpView?.setCountWow(it.wowCount) }
    }

    private fun showProfile(profile: UserProfile) {
        user = profile
        val view = mvpView ?: return
        view.setName(nameWithAge(profile))
        if (profile.isSuspended) {
            view.setRemoved()
            toggleActions(profile, false)
            return
        }
        view.setData(buildItems(profile))
        toggleActions(profile, true)
        view.toggleSwipe(true)
        if (profile.isBlacklisted) view.showBlockView(profile.name)
    }

    private fun toggleActions(profile: UserProfile, available: Boolean) {
        val view = mvpView ?: return
        val other = available && !profile.isMe
        val ownerIsHost = databaseHelper.ownerUser?.isHost() == true
        view.toggleEditBtn(available && profile.isMe)
        // From the chat itself the message button would only lead back to it.
        view.toggleMsgBtn(other && !fromThread)
        // Calls go from users to hosts.
        view.toggleCallBtn(other && profile.isHost && !ownerIsHost)
        // Like, wow and skip are offered once: a user already liked, skipped or matched has none.
        val cardActions = other && !profile.isActioned && !profile.isBlacklisted
        view.toggleLikeBtn(cardActions)
        view.toggleWowBtn(cardActions)
        view.toggleSkipBtn(cardActions)
    }

    private fun hideCardActions() {
        mvpView?.toggleLikeBtn(false)
        mvpView?.toggleWowBtn(false)
        mvpView?.toggleSkipBtn(false)
    }

    private fun buildItems(profile: UserProfile): List<ViewType> {
        val items = ArrayList<ViewType>()
        items.add(ProfilePhotosModel(photosOf(profile).map { FinderImage(it.id, it.urlO ?: it.urlB ?: it.urlM ?: "") }))
        items.add(ProfileInfoModel(nameWithAge(profile), profile.about ?: "", profile.geoPlace ?: ""))

        if (profile.quiz.isNotEmpty()) {
            items.add(ProfileSectionTitleModel(R.string.profile_personal_info))
            items.add(ProfileTagsModel(profile.quiz.map {
                Tag(it.id, it.value, false, resourceRetriever.getDrawableRes(it.icon))
            }))
        }

        if (profile.interests.isNotEmpty()) {
            // The common interests are counted for someone else's profile only.
            val same = if (profile.isMe) -1 else profile.interests.count { it.match }
            items.add(ProfileSectionTitleModel(R.string.profile_interests, same))
            items.add(ProfileTagsModel(profile.interests.map {
                Tag(it.id, it.title, it.match && !profile.isMe, resourceRetriever.getDrawableRes(it.icon))
            }))
        }

        profile.languages?.takeIf { it.isNotEmpty() }?.let { languages ->
            items.add(ProfileSectionTitleModel(R.string.profile_languages))
            items.add(ProfileTagsModel(languages.mapIndexed { index, language -> Tag(index, language, false) }))
        }

        // Gifts show on the owner's profile only when there are some; others can always be sent one.
        val gifts = giftsOf(profile)
        if (gifts.isNotEmpty() || !profile.isMe) {
            items.add(ProfileSectionTitleModel(R.string.profile_gifts))
            items.add(ProfileGiftsModel(gifts, profile.isMe))
        }

        if (!profile.isMe) {
            items.add(ProfileActionModel(profile.name, profile.isBlacklisted))
        }
        return items
    }

    /** The profile photos, or the avatar alone when there are none. */
    private fun photosOf(profile: UserProfile) =
        if (profile.photos.isNotEmpty()) profile.photos else listOfNotNull(profile.avatar)

    /**
     * Each received gift with the picture of the gift of that id; gifts the app doesn't know are
     * left out.
     */
    private fun giftsOf(profile: UserProfile): List<ProfileGiftsModel.ProfileGift> {
        val known = itemsDataManager.getItems().gifts
        return profile.receivedGifts.mapNotNull { received ->
            known.firstOrNull { it.id == received.giftId }?.let { ProfileGiftsModel.ProfileGift(it.imageSrc, received.count) }
        }
    }

    private fun showPremiumWow(profile: UserProfile) {
        databaseHelper.ownerUser?.kasha?.wowLikePopups?.let { kasha ->
            kasha.popupType = "otherFeatureWowLike"
            kasha.localData = Bundle().apply {
                putSerializable("feature_type", BaseVPItem.Type.WOW_LIKE)
                putSerializable("user_info", WowLikeInfo(profile.name, profile.avatar?.urlS ?: "", profile.genderType))
            }
            router?.startSubscriptionTransparent(kasha, true)
        }
    }

    private fun nameWithAge(profile: UserProfile) =
        if (profile.age > 0) "${profile.name}, ${profile.age}" else profile.name

    /** Only a server error carries a message the user can read. */
    private fun errorMessage(throwable: Throwable?) =
        if (throwable is ServerResponseThrowable) throwable.message ?: "" else ""
}
