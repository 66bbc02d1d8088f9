/*
 * Shows the user's profile screen: name and age, avatar, coin balance and, for hosts, an ID, an
 * agency ID and a photo moderation status. The fragment attaches itself to MePresenter2 when its
 * view is created and detaches when the view is destroyed. On every resume it asks the presenter
 * to reload the user, and the presenter pushes results back through showUserInfo and setBalance.
 * Most clicks send a "profile_screen_pressed" analytics event tagged with a button name, then
 * route through MainRouter, call the presenter or open the feedback panel as a child fragment.
 */
package com.welvonor.android.presentation.ui.fragments.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.presentation.onboarding.OnboardingActivity
import com.vallenix.android.presentation.utils.PixelUtil
import com.vallenix.android.presentation.utils.extension.addSpan
import com.vallenix.android.presentation.utils.extension.glide
import com.vallenix.android.presentation.utils.extension.inflate
import com.vallenix.android.presentation.utils.extension.toSpannable
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welvonor.android.R
import com.welvonor.android.data.model.pojo.user.Gender
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.ui.fragments.BaseFragment
import com.welvonor.android.presentation.ui.fragments.me.edit2.EditProfileFragment2
import com.welvonor.android.presentation.ui.fragments.me.host_album.HostAlbumFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.SettingsFragment
import com.welvonor.android.presentation.ui.fragments.me.settings.feedback.profile.ProfileFeedbackFragment
import com.welvonor.android.presentation.ui.routing.MainRouter
import com.welvonor.android.presentation.ui.utils.ui.copyToClipboard
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_me_2.*

class MeFragment2 : BaseFragment(), MeView, ProfileFeedbackFragment.Listener {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var presenter: MePresenter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container the safe call skips inflation and returns null, so no view is
        // created.
        return container?.inflate(R.layout.fragment_me_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before the listeners are set; the matching detachView in onDestroyView keeps
        // the presenter from holding a view that no longer exists.
        presenter.attachView(this)

        editProfile.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "edit"))
            mainRouter.stackFragment(EditProfileFragment2.newInstance(), true)
        }

        containerProfile.setOnClickListener {
            presenter.openMyProfile()
        }

        close.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "close"))
            activity?.onBackPressed()
        }

        settings.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "settings"))
            mainRouter.stackFragment(SettingsFragment(), true)
        }

        getCoins.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "coins"))
            presenter.openBuyCoins()
        }
        // The span target is the same string as the text, so the underline covers the whole label.
        uploadModerate.text = getString(R.string.me_host_moderate).toSpannable().addSpan(
            arrayOf<CharacterStyle>(UnderlineSpan()),
            getString(R.string.me_host_moderate)
        )
        uploadModerate.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "moderationphoto"))
            OnboardingActivity.startInstanceProfile(requireActivity())
        }
        tasks.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "tasks"))
            mainRouter.showDailyTasks()
        }

        openFeedback.setOnClickListener {
            showFeedbackFragment()
        }

        hostAlbum.setOnClickListener {
            analytics.sendEvent("profile_screen_pressed", mapOf("button" to "secretgallery"))
            mainRouter.stackFragment(HostAlbumFragment.newInstance(), true)
        }

        // Copies only once presenter.user has loaded; before that a tap does nothing.
        idContainer.setOnClickListener {
            presenter.user?.let {
                requireContext().copyToClipboard(
                    it.id.toString(),
                    "ID is copied"
                )
            }
        }

        agencyIdContainer.setOnClickListener {
            presenter.user?.let {
                requireContext().copyToClipboard(
                    it.agencyId.toString(),
                    "Agency ID is copied"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(user: User?) {
        // A null user is ignored, so the screen keeps whatever it showed before.
        user?.let {
            textName.text = "${user.name}, ${user.age}"
            // Only MALE picks the man mask; any other gender value falls back to the woman mask.
            avatar.setBackgroundResource(if (user.genderType === Gender.MALE) R.drawable.ic_mask_profile_man else R.drawable.ic_mask_profile_woman)
            // The image loads only when a small avatar URL exists; otherwise only the background
            // mask shows. The 12 dp corner radius is converted to pixels first.
            user.avatar?.urlS?.let { avatarUrl ->
                avatar.glide(
                    avatarUrl,
                    options = RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(PixelUtil.dpToPx(requireContext(), 12))
                    )
                )
            }

            // Hosts get the ID rows, moderation status and tasks instead of the buy-coins button.
            // The else branch reverses these visibilities.
            if (user.isHost()) {
                idContainer.text = "ID: ${user.id}"
                agencyIdContainer.text = "Agency ID: ${user.agencyId}"

                idContainer.visibility = View.VISIBLE
                agencyIdContainer.visibility = View.VISIBLE
                statusPhoto.text = chooseTextModeration(user)

                getCoins.visibility = View.GONE
                tasks.visibility = View.VISIBLE
                statusPhoto.visibility = View.VISIBLE

                // Upload is offered only for status 2; editing and tasks are blocked then
                uploadModerate.visibility =
                    if (user.streamerPhotoValidationStatus == 2) View.VISIBLE else View.GONE
                editProfile.visibility =
                    if (user.streamerPhotoValidationStatus == 2) View.GONE else View.VISIBLE
                // Tasks stay visible but disabled while the status is 2. A null status or any
                // other value leaves them enabled.
                tasks.isEnabled = !(user.streamerPhotoValidationStatus != null
                        && user.streamerPhotoValidationStatus == 2)
            } else {
                idContainer.visibility = View.GONE
                agencyIdContainer.visibility = View.GONE

                getCoins.visibility = View.VISIBLE
                tasks.visibility = View.GONE
                statusPhoto.visibility = View.GONE
                uploadModerate.visibility = View.GONE
            }
        }
    }

    // The balance is shown as plain digits with no grouping.
    override fun setBalance(balance: Long) {
        coins.text = balance.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private fun chooseTextModeration(user: User): String {

        // Status 1 means under moderation and 3 means passed. Anything else, including 2 and null,
        // shows the not-passed text. For example, status 2 shows not-passed together with the
        // upload link.
        return when (user.streamerPhotoValidationStatus) {
            1 -> {
                getString(R.string.me_moderation)
            }
            3 -> {
                getString(R.string.me_moderate_ok)
            }
            else -> {
                getString(R.string.me_moderation_not_passed)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the name, avatar and balance after returning from edit,
        // settings or purchase screens.
        presenter.loadUser()
    }

    // Called back by ProfileFeedbackFragment through its Listener interface after feedback is
    // sent.
    override fun feedbackSent() {
        sentFeedbackPopup.show()
    }

    private fun showFeedbackFragment() {
        analytics.sendEvent("profile_screen_pressed", mapOf("button" to "feedback"))
        // The panel is added over the root container with slide animations and goes on the child
        // back stack, so Back removes it. commitAllowingStateLoss lets the commit run even after
        // state is saved, at the cost of losing it on restore.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            .add(
                com.liti.android.R.id.root,
                ProfileFeedbackFragment(),
                ProfileFeedbackFragment::class.qualifiedName
            )
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun shouldApplySystemPadding(): Boolean = false

    companion object {
        fun newInstance(): MeFragment2 {
            return MeFragment2()
        }
    }
}
