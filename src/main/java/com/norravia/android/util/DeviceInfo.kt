/*
 * Collects the app version, device make and model, carrier, an identifier, the language and a
 * geocoded last-known location into private fields, which Gson turns into event properties. Every
 * value is computed once by the property initializers. Only the location-derived fields are
 * refreshed later, through regenAddress. The location path runs from getMostRecentLocation through
 * genAddress to genCountryCode, and each step falls back to null or an empty string when it fails.
 */
package com.norravia.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.norravia.android.util.logger.NorraviaLogger

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * Gson skips transient fields, so context, address and lastLocationUpdateTime stay out of the
 * serialized map and only the flat values reach it.
 */
class DeviceInfo(@Transient val context: Context) {
    private val versionName: String = genVersionName()
    private val osName: String? = "android"
    private val brand: String? = Build.BRAND
    private val manufacturer: String? = Build.MANUFACTURER
    private val model: String? = Build.MODEL
    private val carrierName: String = getCarrier()
    private val deviceId: String = genDeviceId()
    @Transient
    private var address: Address? = genAddress()
    /**
     * Initializers run in declaration order, so address must stay above the fields that read it. A
     * null address leaves latitude and longitude empty, which makes regenAddress look the address
     * up again on its next call.
     */
    private var latitude = if (address?.latitude == null) "" else address?.latitude.toString()
    private var longitude = if (address?.longitude == null) "" else address?.longitude.toString()
    private var adminArea: String = if (address?.adminArea == null) "" else address?.adminArea ?: ""
    private var city: String = if (address?.locality == null) "" else address?.locality ?: ""
    /**
     * Still yields a code when address is null, by falling back to the network and then to the
     * locale.
     */
    private var country: String = genCountryCode(address)
    private val language: String? = genLanguage()
    @Transient
    private var lastLocationUpdateTime = System.currentTimeMillis()

    // Looks the address up again once an hour, or sooner while coordinates are missing.
    @Synchronized
    fun regenAddress() {
        // Returns early only when the last lookup is under 3,600,000 ms old and both coordinates
        // are set. For example, a lookup 30 minutes ago that left latitude empty runs again.
        // @Synchronized stops concurrent callers from interleaving the field writes below.
        if (lastLocationUpdateTime + 60 * 60 * 1000 > System.currentTimeMillis() && latitude.isNotEmpty() && longitude.isNotEmpty())
            return
        NorraviaLogger.logI("Address was regenerated")
        lastLocationUpdateTime = System.currentTimeMillis()
        address = genAddress()
        latitude = if (address?.latitude == null) "" else address?.latitude.toString()
        longitude = if (address?.longitude == null) "" else address?.longitude.toString()
        adminArea = if (address?.adminArea == null) "" else address?.adminArea ?: ""
        city = if (address?.locality == null) "" else address?.locality ?: ""
        country = genCountryCode(address)
    }

    private fun genVersionName(): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    private fun getCarrier(): String {
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            manager.networkOperatorName
        } catch (e: Exception) {
            ""
        }
    }

    private fun genDeviceId(): String {
        // The advertising ID is preferred; getGoogleAdvertisingId returns an empty string on any
        // failure, and that triggers the ANDROID_ID fallback.
        var deviceId = getGoogleAdvertisingId()

        if (deviceId.isEmpty()) {
            deviceId = getAndroidId(context)
        }
        return deviceId
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // Uses reflection so that Google Play Services stays an optional dependency.
    private fun getGoogleAdvertisingId(): String {
        try {
            val advertisingIdClient = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
            val getInfoMethod = advertisingIdClient.getMethod("getAdvertisingIdInfo", Context::class.java)
            // The null receiver works because getAdvertisingIdInfo is static; exceptions thrown
            // inside it arrive wrapped in InvocationTargetException.
            val adInfo = getInfoMethod.invoke(null, context)
            return adInfo.javaClass.getMethod("getId").invoke(adInfo) as String
        } catch (e: ClassNotFoundException) {
            NorraviaLogger.logE("Google Play Services not find")
        } catch (e: InvocationTargetException) {
            NorraviaLogger.logE("Google Play Services not available")
        } catch (e: Exception) {
            NorraviaLogger.logE("Encountered an error connecting to Google Play Services: $e")
        }
        return ""
    }

    private fun genAddress(): Address? {
        val lastLocation = getMostRecentLocation()
        if (lastLocation != null) {
            try {
                if (Geocoder.isPresent()) {
                    // Asks for at most one match and returns the first non-null entry; an empty or
                    // null list falls through to null.
                    getGeocoder().getFromLocation(lastLocation.latitude, lastLocation.longitude, 1)?.forEach {
                        if (it != null) {
                            return it
                        }
                    }
                }
            } catch (e: IOException) {
            } catch (e: NullPointerException) {
            } catch (e: NoSuchMethodError) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            }
        }
        // Also reached when there is no last known location, no Geocoder, or one of the caught
        // lookup errors; the address-based fields then become empty.
        return null
    }

    @SuppressLint("MissingPermission")
    fun getMostRecentLocation(): Location? {
        val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers: List<String>?
        providers = try {
            // Only enabled providers are listed; a SecurityException here ends the search with
            // null.
            locationManager.getProviders(true)
        } catch (e: SecurityException) {
            NorraviaLogger.logE("cannot get location")
            return null
        }
        if (providers == null) return null

        val locations = ArrayList<Location>()
        for (provider in providers) {
            var location: Location?
            try {
                // A failure for one provider is logged and skipped, so fixes from the other
                // providers still count.
                location = locationManager.getLastKnownLocation(provider)
            } catch (e: IllegalArgumentException) {
                location = null
                NorraviaLogger.logE("cannot get location")
            } catch (e: SecurityException) {
                location = null
                NorraviaLogger.logE("cannot get location")
            }

            if (location != null) {
                locations.add(location)
            }
        }
        var bestLocation: Location? = null
        // Starting at -1 lets any fix with a non-negative time win. The newest fix is kept, and on
        // equal times the earlier one stays. No fixes gives null.
        var lastBestTime: Long = -1L
        for (loc in locations) {
            if (loc.time > lastBestTime) {
                lastBestTime = loc.time
                bestLocation = loc
            }
        }
        return bestLocation
    }

    private fun getCountryFromNetwork(): String {
        try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // CDMA phones yield an empty string, so genCountryCode moves on to the locale.
            if (manager.phoneType == TelephonyManager.PHONE_TYPE_CDMA)
                return ""
            return manager.networkCountryIso?.toUpperCase(Locale.US) ?: ""
        } catch (e: Exception) {
        }
        return ""
    }

    private fun getCountryFromLocale(): String {
        return Locale.getDefault().country
    }

    private fun genCountryCode(address: Address?): String {
        // Order of precedence is geocoded address, then network ISO code, then default locale. For
        // example, with no address and a network code of "fr", the result is "FR".
        val countryCode = address?.countryCode ?: ""
        if (countryCode.isNotEmpty())
            return countryCode
        val countryCodeNetwork = getCountryFromNetwork()
        if (countryCodeNetwork.isNotEmpty())
            return countryCodeNetwork
        return getCountryFromLocale()
    }

    private fun genLanguage(): String {
        return Locale.getDefault().language
    }

    private fun getGeocoder(): Geocoder {
        // The English locale makes place names come back in English whatever the device language
        // is.
        return Geocoder(context, Locale.ENGLISH)
    }

}
