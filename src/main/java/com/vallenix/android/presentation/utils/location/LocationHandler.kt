/*
 * Gets the device location and stores it as the user's place, reporting progress and errors to a
 * listener. Public entry points check ACCESS_FINE_LOCATION and, when it is granted, run
 * locationTask. locationTask either searches at once on a connected GoogleApiClient or connects
 * first and leaves the search to onConnected. searchLocation fetches a location, resolves it to a
 * place through currentCityPlaceManager, then saves it with savePlaceInteractor. The host must
 * forward permission results and the settings-screen result to requestPermissionResult and
 * requestActivityResult, which also log analytics events tagged with sourceScreen. pendingIsFirst
 * is shared by locationTask and onConnected, so a request made while disconnected keeps its
 * first-time flag.
 */
package com.vallenix.android.presentation.utils.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vallenix.analytics.android.analytic.Analytics
import com.vallenix.android.R
import com.vallenix.android.domain.error.ErrorType
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.login.SavePlaceInteractor
import com.vallenix.android.domain.login.model.PlaceItem
import com.vallenix.android.presentation.utils.openSettings
import com.vallenix.android.presentation.utils.extension.chooseErrorMessageFromErrorUI
import com.vallenix.android.presentation.utils.extension.containsOnly
import com.vallenix.android.presentation.utils.extension.getLocation
import com.vallenix.android.presentation.utils.extension.isPermissionGranted
import com.vallenix.android.presentation.utils.extension.transfromToHueviyError
import com.vallenix.android.presentation.utils.permissions.isPermissionGranted
import com.vallenix.android.presentation.utils.permissions.requestPermission
import com.vallenix.android.presentation.utils.permissions.shouldShowPermissionRationale
import com.android.imagechooser.util.isPermissionGranted
import com.android.imagechooser.util.shouldShowPermissionRationale
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import javax.inject.Inject

class LocationHandler @Inject constructor(
    private val context: Context,
    private val locationProviderClient: FusedLocationProviderClient,
    private val currentCityPlaceManager: CurrentCityPlaceManager,
    private val savePlaceInteractor: SavePlaceInteractor,
    private val analytics: Analytics
) : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Receives every outcome; destroy sets it to null, so callbacks that arrive later are dropped.
     */
    var locationHandlerListener: LocationHandlerListener? = null
    /**
     * Built on first access, registering this object as both the connection callback and the
     * failure listener.
     */
    private val googleApiClient by lazy {
        GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
    }

    /**
     * Sent as the "source" value of every analytics event here; callers may reassign it before
     * requesting permission.
     */
    var sourceScreen = "finder"
    /**
     * Null means no request is waiting for a connection.
     */
    private var pendingIsFirst: Boolean? = null
    // Searches right away when the client is connected, otherwise connects and searches in onConnected
    @SuppressLint("MissingPermission")
    private val locationTask: (isFirst: Boolean) -> Unit = { isFirst ->
        if (googleApiClient.isConnected) {
            searchLocation(isFirst)
        } else {
            // The isFirst flag is carried over to onConnected; a pending first-time request wins.
            pendingIsFirst = pendingIsFirst == true || isFirst
            // connect() returns before connecting; onConnected later reads pendingIsFirst.
            // Example: calls with false and then true before connecting leave true; a single call
            // with false leaves false.
            googleApiClient.connect()
        }
    }

    /**
     * Quiet refresh: isFirst is false, so a successful save does not call updateLocation. Without
     * permission it only reports locationWasNotRetrieved and never prompts.
     */
    fun retrieveLocation() {
        if (isPermissionGranted()){
            locationTask(false)
        } else {
            locationHandlerListener?.locationWasNotRetrieved()
        }
    }

    /**
     * If permission is already granted it searches as a first-time request; otherwise the system
     * is asked with request code 1003, and the answer must come back through
     * requestPermissionResult.
     */
    fun requestPermissions(activity: Activity) {
        if (activity.isPermissionGranted(ACCESS_FINE_LOCATION)) {
            locationTask(true)
        } else {
            requestPermission(activity, ACCESS_FINE_LOCATION, 1003)
        }
    }

    /**
     * Same as the Activity variant, but the permission request goes through the fragment.
     */
    fun requestPermissions(fragment: Fragment) {
        if (fragment.isPermissionGranted(ACCESS_FINE_LOCATION)) {
            locationTask(true)
        } else requestPermission(fragment, ACCESS_FINE_LOCATION, 1003)
    }

    /**
     * Checked against the injected context, so it works without an activity.
     */
    fun isPermissionGranted() = context.isPermissionGranted(ACCESS_FINE_LOCATION)

    /**
     * Success needs every entry in grantResults to be PERMISSION_GRANTED. A denial with no
     * rationale to show counts as permanent, so the app settings screen opens; its result must be
     * passed to requestActivityResult. A plain denial is only logged.
     */
    fun requestPermissionResult(activity: Activity, grantResults: IntArray) {
        if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
            analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "granted", "source" to sourceScreen))
            locationTask(true)
        } else if (!activity.shouldShowPermissionRationale(ACCESS_FINE_LOCATION)) {
            analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "not granted always", "source" to sourceScreen))
            activity.openSettings(PERMISSION_SETTINGS_REQ_CODE)
        } else {
            analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "not granted", "source" to sourceScreen))
        }
    }

    /**
     * Fragment counterpart with the same three branches and the same events.
     */
    fun requestPermissionResult(fragment: Fragment, grantResults: IntArray) {
        if (grantResults.containsOnly(PackageManager.PERMISSION_GRANTED)) {
            analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "granted", "source" to sourceScreen))
            locationTask(true)
        } else if (!fragment.shouldShowPermissionRationale(ACCESS_FINE_LOCATION)) {
            analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "not granted always", "source" to sourceScreen))
            fragment.openSettings(PERMISSION_SETTINGS_REQ_CODE)
        } else {
            analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "not granted", "source" to sourceScreen))
        }
    }

    /**
     * Only the settings return is handled. If the user granted permission there, a first-time
     * search runs; otherwise nothing happens and the listener gets no callback.
     */
    fun requestActivityResult(requestCode: Int) {
        if (requestCode == PERMISSION_SETTINGS_REQ_CODE) {
            if (isPermissionGranted()) {
                analytics.sendEvent("app_geo_access_screen_pressed", mapOf("permission" to "granted settings", "source" to sourceScreen))
                locationTask(true)
            }
        }
    }


    /**
     * The listener is cleared before disconnecting so that no late result reaches a torn-down
     * host.
     */
    fun destroy() {
        locationHandlerListener = null
        googleApiClient.disconnect()
    }

    override fun onConnected(bundle: Bundle?) {
        // A connect no request waits for (a reconnect) searches as a first-time request, as before.
        val isFirst = pendingIsFirst ?: true
        pendingIsFirst = null
        searchLocation(isFirst)
    }

    /**
     * A suspended connection and a failed one both show the same generic error.
     */
    override fun onConnectionSuspended(cause: Int) {
        locationHandlerListener?.errorRetrieveLocation(chooseErrorMessageFromErrorUI(
            ErrorUI(ErrorType.ERR_COMMON), context))
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        locationHandlerListener?.errorRetrieveLocation(chooseErrorMessageFromErrorUI(
            ErrorUI(ErrorType.ERR_COMMON), context))
    }

    /**
     * Chains three async steps: location, then place lookup, then save. A null location and a
     * failure to get one both report onboarding_location_error. A failed place lookup reports the
     * generic error, and a failed save reports a message derived from its error.
     */
    private fun searchLocation(isFirst: Boolean) {
        getLocation(locationProviderClient, context, { location ->
            location?.let {
                // Signals the switch from the device lookup to the remote place lookup and save.
                locationHandlerListener?.startRetrievingFromRemote()
                currentCityPlaceManager.getCurrentPlaceByLocation(it, { place ->
                    savePlaceInteractor.execute(SavePlaceInteractor.Params(
                        PlaceItem(place.name,
                            place.placeId,
                            location.latitude.toString(),
                            location.longitude.toString())), {
                            // Example: after retrieveLocation, where isFirst is false, the place
                            // is saved but the listener hears nothing further.
                            if (isFirst) {
                                locationHandlerListener?.updateLocation()
                            }
                        }, {
                            locationHandlerListener?.errorRetrieveLocation(chooseErrorMessageFromErrorUI(transfromToHueviyError(it),
                                context))
                        })
                }, {
                    locationHandlerListener?.errorRetrieveLocation(chooseErrorMessageFromErrorUI(ErrorUI(ErrorType.ERR_COMMON), context))
                })
            } ?: locationHandlerListener?.errorRetrieveLocation(context.getString(R.string.onboarding_location_error))
        }, {
            locationHandlerListener?.errorRetrieveLocation(context.getString(R.string.onboarding_location_error))
        })
    }


    /**
     * Callbacks may arrive from async completions after the call that started them has returned.
     */
    interface LocationHandlerListener {
        fun locationWasNotRetrieved()
        fun updateLocation()
        fun startRetrievingFromRemote()
        fun errorRetrieveLocation(message: String)
    }

    companion object {
        /**
         * Differs from the permission request code 1003, so requestActivityResult can recognise
         * the return from settings.
         */
        private const val PERMISSION_SETTINGS_REQ_CODE = 1010
    }
}
