/*
 * Runs the sign-up step where the user's city is set. On start it checks fine-location permission,
 * requesting it when missing, and then wires the back, change-location and next buttons. Place
 * lookups go through the presenter, which calls back setCurrentPlace to show the city name, mark
 * the circle view loaded and enable next. The next button starts sign-up, after which the
 * presenter drives toggleProgress and then one of regSuccess or regError. Permission answers
 * return through onRequestPermissionsResult, matched by PERMISSION_REQUEST_LOCATION.
 */
package com.vallenix.android.presentation.login.funnel_original.location_screen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat

import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.auth.model.Gender
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.presentation.login.common.BaseLoginFragment
import com.vallenix.android.presentation.login.common.RegScreen
import com.vallenix.android.presentation.login.funnel_original.location_screen.view.CirclesView
import com.vallenix.android.presentation.utils.extension.containsOnly
import com.vallenix.android.presentation.utils.extension.snack
import com.vallenix.android.presentation.utils.location.CurrentCityPlaceManager
import com.android.imagechooser.util.isPermissionGranted
import com.android.imagechooser.util.shouldShowPermissionRationale
import com.vallenix.android.presentation.utils.permissions.requestPermission
import com.google.android.gms.location.FusedLocationProviderClient

import javax.inject.Inject

class LocationScreenSignUpFragment: BaseLoginFragment<LocationScreenSignUpView, LocationScreenSignUpPresenter>(),
    ActivityCompat.OnRequestPermissionsResultCallback, LocationScreenSignUpView{

    @Inject
    lateinit var currentCityPlaceManager: CurrentCityPlaceManager
    @Inject
    lateinit var locationProviderClient: FusedLocationProviderClient
    /**
     * Runs when location permission is already held or has just been granted; its only effect is
     * starting the circle view, and it makes no presenter call.
     */
    @SuppressLint("MissingPermission")
    private val locationTask: () -> Unit = {
        view?.findViewById<CirclesView>(R.id.circleView)?.start()
    }

    /**
     * Falls back to a place lookup by the maps API key through the presenter, which reports any
     * place it finds through setCurrentPlace.
     */
    override fun getGoogleCurrentPlaceError(errorUI: ErrorUI) {
        presenter.getPlaces(getString(R.string.google_maps_key))
    }

    override fun regSuccess(gender: Gender) {
        router.startOnBoardinActivity(gender)
    }

    /**
     * The message is resolved twice: once for the snackbar on the current view, which is skipped
     * if the view is gone, and once for the screen-error log.
     */
    override fun regError(errorUI: ErrorUI) {
        view?.snack(chooseErrorMessageFromErrorUI(errorUI))
        logScreenError(chooseErrorMessageFromErrorUI(errorUI))
    }


    /**
     * Opens place autocomplete seeded with the city name now shown in the title, or with an empty
     * string when the view or title is unavailable.
     */
    private fun startPlacesSearch(){
        router.startPlaceAutocompleteActivity(this,
            view?.findViewById<AppCompatTextView>(R.id.title)?.text?.toString() ?: "")
    }


    /**
     * Only forwards to the superclass; no result, including one for AUTOCOMPLETE_REQ_CODE, is read
     * in this method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored here once the superclass has seen them.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            // Counts as granted when grantResults holds only PERMISSION_GRANTED; both denial
            // branches below start the circle view and look places up by API key, so the rationale
            // check does not change the outcome.
            if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
                locationTask()
            } else if (!shouldShowPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Permission denied with checking "Do not ask again".
                view?.findViewById<CirclesView>(R.id.circleView)?.start()
                presenter.getPlaces(getString(R.string.google_maps_key))
            }
            else{

                view?.findViewById<CirclesView>(R.id.circleView)?.start()
                presenter.getPlaces(getString(R.string.google_maps_key))
            }

        }
    }



    /**
     * This step reports no RegScreen type, while the analytic tag below names it for logging.
     */
    override fun getRegScreenType(): RegScreen? = null
    override fun getAnalyticTag(): String = "location"


    override fun layoutId(): Int {
        return R.layout.fragment_location_screen_sign_up
    }

    override fun initViews() {
        // Permission is settled before the listeners are attached; a request is answered later
        // through onRequestPermissionsResult.
        if (isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationTask()
        } else {
            requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, PERMISSION_REQUEST_LOCATION)
        }
        // Listeners are attached only if the view exists at this point; otherwise the buttons stay
        // unwired.
        view?. let {

            it.findViewById<ImageView>(R.id.back).setOnClickListener { back() }
            it.findViewById<Button>(R.id.changeLocation).setOnClickListener {
               startPlacesSearch()
            }
            // The press is logged before sign-up starts, so the event is recorded even if sign-up
            // fails.
            it.findViewById<Button>(R.id.next).setOnClickListener {
                logScreenButtonPressed()
                presenter.signUp()
            }
        }
    }



    /**
     * Called by the presenter after the city is stored; each view lookup is null-safe, so a
     * detached view just skips the update.
     */
    override fun setCurrentPlace(placeItem: PlaceItem) {
        view?.findViewById<CirclesView>(R.id.circleView)?.isLoaded = true
        view?.findViewById<AppCompatTextView>(R.id.title)?.text = placeItem.name
        view?.findViewById<Button>(R.id.next)?.isEnabled = true

    }

    /**
     * Hides next while progress shows, so it cannot be pressed again mid-request; requireView
     * throws IllegalStateException if the fragment's view is gone.
     */
    override fun toggleProgress(show: Boolean) {
        requireView().findViewById<Button>(R.id.next).visibility = if (show) View.GONE else View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {

        fun newInstance(): LocationScreenSignUpFragment {
            return LocationScreenSignUpFragment()
        }
        const val AUTOCOMPLETE_REQ_CODE = 1010
        /**
         * Must match the code checked in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_LOCATION = 1003
    }
}
