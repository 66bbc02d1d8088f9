/*
 * Hosts one screen, chosen by an integer extra, and acts as the router its fragments call for
 * navigation. A caller builds the intent with a companion factory, which writes the key under
 * "witch_fragment" along with that screen's extras. onCreate then passes the intent to
 * handleIncomeParams, which checks the extras, builds the fragment and adds it through
 * changeFragment. Later navigation stacks more fragments, shows dialogs or starts other
 * activities. The key constants and extra names must match between the factories and
 * handleIncomeParams, because each side reads the strings the other writes.
 */
package com.welvonor.android.presentation.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.vallenix.android.domain.subscription.kasha.model.Kasha
import com.vallenix.android.presentation.subscription.SubscriptionActivity
import com.welvonor.android.R
import com.welvonor.android.data.events.LPEvents
import com.welvonor.android.data.model.pojo.complaints.Complaint
import com.welvonor.android.data.model.pojo.user.Image
import com.welvonor.android.data.model.pojo.user.User
import com.welvonor.android.presentation.AppDelegate
import com.welvonor.android.presentation.ui.activities.rate.RateActivity
import com.welvonor.android.presentation.ui.activities.thread.ThreadActivity
import com.welvonor.android.presentation.ui.fragments.complaint.ComplaintStep1Fragment
import com.welvonor.android.presentation.ui.fragments.confirm.FragmentRecoveryPassword
import com.welvonor.android.presentation.ui.fragments.photoview.PhotoViewFragment
import com.welvonor.android.presentation.ui.fragments.profile2.ProfileFragment2
import com.welvonor.android.presentation.ui.fragments.videoview.VideoViewFragment
import com.welvonor.android.presentation.ui.routing.MainCommonRouter

import java.util.ArrayList
import java.util.NoSuchElementException

class FragmentContainerActivity : BaseActivity(), MainCommonRouter {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait lock is requested only below API 26; on API 26 and above the orientation is
        // left unchanged here.
        if (Build.VERSION.SDK_INT < 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A missing intent fails fast here, because the screen choice and all of its arguments
        // come from the intent's extras.
        if (intent == null) throw NullPointerException("Intent can't be null!")
        handleIncomeParams(intent)
    }

    override fun onStart() {
        super.onStart()
        // Posts a Connect event on the app-wide bus each time the activity becomes visible,
        // including when it returns from another activity.
        AppDelegate.getBus().post(LPEvents.Connect())
    }

    private fun handleIncomeParams(intent: Intent) {
        // Without a "witch_fragment" extra the key defaults to 10, the profile screen, so an
        // intent carrying only "userId" still opens a profile. A key that matches no branch, such
        // as 20, adds nothing and leaves the container empty. Missing required extras throw
        // NoSuchElementException, which fails onCreate.
        when (intent.getIntExtra("witch_fragment", EXTRA_PROFILE_FRAGMENT_KEY)) {
            // The "userId" default of -1 is never reached, because this branch runs only when the
            // extra exists. "fromThread" defaults to false for plain profile launches.
            EXTRA_PROFILE_FRAGMENT_KEY -> if (intent.hasExtra("userId")) changeFragment(ProfileFragment2.newInstance("dialog", false, intent.getBooleanExtra("fromThread", false), intent.getLongExtra("userId", -1))) else throw NoSuchElementException("Unable to register fragment without user id!")
            EXTRA_COMPLAINT_FRAGMENT_KEY -> if (intent.hasExtra("place") && intent.hasExtra("userId")) {
                // The place travels as an enum ordinal and is mapped back through values(): an
                // ordinal of 2 yields the third declared place, and an out-of-range ordinal
                // throws. When the photo id is absent, null is passed, so the complaint refers to
                // the user rather than to a photo.
                if (intent.hasExtra("photoId")) changeFragment(ComplaintStep1Fragment.newInstance(Complaint.ComplaintPlace.values()[intent.getIntExtra("place", 0)], intent.getLongExtra("userId", -1), intent.getLongExtra("photoId", -1))) else changeFragment(ComplaintStep1Fragment.newInstance(Complaint.ComplaintPlace.values()[intent.getIntExtra("place", 0)], intent.getLongExtra("userId", -1), null))
            } else throw NoSuchElementException("Unable to register fragment without parameters!")
            // The last PhotoViewFragment argument is fixed at -1 for every launch from this
            // screen.
            EXTRA_PHOTO_FRAGMENT_KEY -> if (intent.hasExtra("images") && intent.hasExtra("position")) changeFragment(PhotoViewFragment.newInstance(intent.getParcelableArrayListExtra<Image>("images"), intent.getIntExtra("position", 0), -1)) else throw NoSuchElementException("Unable to register fragment without arguments!")
            EXTRA_RECOVERY_FRAGMENT_KEY -> {
                if (intent.hasExtra("hash")) {
                    // The !! relies on the hasExtra check above, which can only pass when extras
                    // exist.
                    changeFragment(FragmentRecoveryPassword.newInstance(intent.extras!!.getString("hash")))
                } else throw NoSuchElementException("Unable to register fragment without arguments!")
            }

            EXTRA_BUY_HEARTS_FRAGMENT_KEY -> {
                // Both "context" and "userId" must be present, or the launch fails before any
                // fragment is added; "url" is checked separately below.
                if (!intent.hasExtra("context") || !intent.hasExtra("userId")) throw NoSuchElementException("Unable to register fragment without arguments!")
                changeFragment(FragmentRecoveryPassword.newInstance(intent.extras!!.getString("context")))
                if (intent.hasExtra("url")) changeFragment(VideoViewFragment.newInstance(intent.getParcelableExtra("url"))) else throw NoSuchElementException("Unable to register fragment without arguments!")
            }
            EXTRA_VIDEO_VIEW_FRAGMENT_KEY -> if (intent.hasExtra("url")) changeFragment(VideoViewFragment.newInstance(intent.getParcelableExtra("url"))) else throw NoSuchElementException("Unable to register fragment without arguments!")
        }
    }

    /**
     * The dialog is tagged with its class simple name, so it can later be found under that name.
     */
    override fun showPopup(dialogFragment: DialogFragment) = dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)

    override fun changeFragment(fragment: Fragment) {
        // Fragments are deduplicated by class simple name: a second ProfileFragment2 requested
        // while one is attached is ignored. The fragment is added rather than replaced, and it
        // never enters the back stack.
        if (supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) == null) {
            supportFragmentManager.beginTransaction().add(com.mad.giphy.R.id.container, fragment, fragment.javaClass.simpleName).commit()
        }
    }

    override fun stackFragment(fragment: Fragment) = stackFragment(fragment, false)

    override fun stackFragment(stackName: String, fragment: Fragment) = stackFragment(stackName, fragment, false)

    /**
     * Every stackFragment overload ends here. Each call adds the fragment on top of the container
     * without checking its tag, and it records the transaction on the back stack, so Back or
     * clearStackFragment removes it again.
     */
    override fun stackFragment(stackName: String?, fragment: Fragment, animation: Boolean) {
        supportFragmentManager.beginTransaction().run {
            // The slide animations apply only when requested and on Lollipop or later. The last
            // two resources play when the entry is popped.
            if (animation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)

            add(com.mad.giphy.R.id.container, fragment, fragment.javaClass.simpleName)
            addToBackStack(null)
            commit()
        }
    }

    override fun stackFragment(fragment: Fragment, animation: Boolean) = stackFragment(null, fragment, animation)

    override fun clearStackFragment() {
        // Pops the top entry; any IllegalStateException the fragment manager raises here is
        // swallowed, so the check below still runs.
        try {
            supportFragmentManager.popBackStack()
        } catch (e: IllegalStateException) {
        }

        // When the back stack holds no entries, the activity finishes, and
        // overridePendingTransition(0, 0) suppresses the closing animation.
        if (supportFragmentManager.backStackEntryCount <= 0) {
            finish()
            overridePendingTransition(0, 0)
        }
    }

    /**
     * POP_BACK_STACK_INCLUSIVE pops the named entry together with every entry above it.
     */
    override fun clearStackByName(name: String) = supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    override fun openThread(user: User?, pageViewContext: String) = ThreadActivity.newInstance(this, user, pageViewContext)

    override fun openThreadRequest(user: User?, ctx: String) = ThreadActivity.newInstanceWithPurchase(this, user, ctx)

    override fun openRateUs(type: String) = RateActivity.start(this, type)

    override fun startSubscription(kasha: Kasha) = SubscriptionActivity.startActivity(this, kasha, false)

    override fun startSubscriptionTransparent(kasha: Kasha?, fullScreen: Boolean) {
        // A null kasha makes this a no-op rather than opening the subscription screen.
        kasha?.let { SubscriptionActivity.startActivityTransparent(this, it, false, fullScreen) }
    }

    override fun startSubscriptionResultTransparent(fragment: Fragment?, reqCode: Int, kasha: Kasha?, fullScreen: Boolean) {
        // The result is delivered to the given fragment under reqCode. If either the fragment or
        // kasha is null, nothing starts.
        if (fragment != null && kasha != null) {
            SubscriptionActivity.startActivityCoinsForResult(fragment, reqCode, kasha, false, fullScreen)
        }
    }

    companion object {
        /**
         * These values are stored under "witch_fragment" and matched in handleIncomeParams, so
         * changing one means changing both sides.
         */
        const val EXTRA_PROFILE_FRAGMENT_KEY = 10
        const val EXTRA_COMPLAINT_FRAGMENT_KEY = 30
        const val EXTRA_PHOTO_FRAGMENT_KEY = 40
        const val EXTRA_RECOVERY_FRAGMENT_KEY = 50
        const val EXTRA_BUY_HEARTS_FRAGMENT_KEY = 60
        const val EXTRA_VIDEO_VIEW_FRAGMENT_KEY = 70

        fun newInstanceProfile(context: Context, userId: Long, pageViewContext: String) {
            val intent = Intent(context, FragmentContainerActivity::class.java).apply {
                // FLAG_ACTIVITY_NO_ANIMATION suppresses the opening transition for the profile
                // screen.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("witch_fragment", EXTRA_PROFILE_FRAGMENT_KEY)
                putExtra("userId", userId)
                putExtra("ctx", pageViewContext)
            }
            context.startActivity(intent)
        }

        fun newInstanceProfileFromThread(context: Context, user: User, pageViewContext: String) {
            val intent = Intent(context, FragmentContainerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("witch_fragment", EXTRA_PROFILE_FRAGMENT_KEY)
                putExtra("userId", user.id)
                putExtra("ctx", pageViewContext)
                // Setting "fromThread" to true is the only difference from newInstanceProfile, and
                // handleIncomeParams forwards it to ProfileFragment2.
                putExtra("fromThread", true)
            }
            context.startActivity(intent)
        }

        fun newInstanceComplaint(context: Activity, place: Complaint.ComplaintPlace, userId: Long, photoId: Long) {
            val intent = Intent(context, FragmentContainerActivity::class.java).apply {
                putExtra("witch_fragment", EXTRA_COMPLAINT_FRAGMENT_KEY)
                putExtra("place", place.ordinal)
                putExtra("userId", userId)
                // A photoId of -1 or lower is left out, which makes handleIncomeParams pass null;
                // any value of 0 or above is sent as the photo id.
                if (photoId > -1) putExtra("photoId", photoId)
            }
            // Needs an Activity because the complaint starts for a result under request code 100,
            // which the caller's onActivityResult must match.
            context.startActivityForResult(intent, 100)
        }

        fun newInstancePhotos(context: Context, position: Int, images: ArrayList<out Parcelable>) {
            val intent = Intent(context, FragmentContainerActivity::class.java).apply {
                putExtra("witch_fragment", EXTRA_PHOTO_FRAGMENT_KEY)
                putExtra("position", position)
                putParcelableArrayListExtra("images", images)
            }
            context.startActivity(intent)
        }

        fun newInstanceVideoView(context: Context, videoUri: Uri) {
            val intent = Intent(context, FragmentContainerActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("witch_fragment", EXTRA_VIDEO_VIEW_FRAGMENT_KEY)
                putExtra("url", videoUri)
            }
            context.startActivity(intent)
        }

        fun newInstance(context: Context, key: Int) {
            // Sends only the key, and every branch of handleIncomeParams checks for extras. Key 10
            // passed here therefore throws for the missing "userId", and a key outside the
            // constants opens an empty container.
            val intent = Intent(context, FragmentContainerActivity::class.java).apply { putExtra("witch_fragment", key) }
            context.startActivity(intent)
        }
    }
}
