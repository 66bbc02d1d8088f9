/*
 * Shared helpers for screens: turning a failed request into an ErrorUI and its message, permission
 * and location checks, date and duration formatting, focus and input errors, visibility,
 * vibration, and image loading through Glide. The functions marked @JvmName give Java callers
 * plain static functions beside the extensions.
 */
package com.vallenix.android.presentation.utils.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vallenix.android.R
import com.vallenix.android.domain.common.BaseResponse
import com.vallenix.android.domain.common.CommonResponse
import com.vallenix.android.domain.error.ErrorType
import com.vallenix.android.domain.error.ErrorUI
import com.vallenix.android.domain.error.RetrofitException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The error a view shows for a failed request: the server's own error when it sent one, else a
 * network or a general error.
 */
fun Throwable.transfromToHueviyError(): ErrorUI {
    // Only a RetrofitException can carry a server body. Any other IOException counts as a network
    // error, and anything else as a common one.
    if (this is RetrofitException) {
        if (kind == RetrofitException.Kind.NETWORK) return ErrorUI(ErrorType.ERR_NETWORK)
        // The error comes from the error body read as CommonResponse first, and failing that from
        // a successful body that is a BaseResponse; the first non-null one wins.
        val error = getErrorBodyAs(CommonResponse::class.java)?.error
            ?: (getSuccessBodyAsErrorBody<Any>() as? BaseResponse)?.error
        // An error object that is present but empty gives ERR_COMMON, not ERR_SERVER.
        return if (error != null && !error.isEmpty()) ErrorUI(ErrorType.ERR_SERVER, error) else ErrorUI(ErrorType.ERR_COMMON)
    }
    return ErrorUI(if (this is IOException) ErrorType.ERR_NETWORK else ErrorType.ERR_COMMON)
}

/**
 * Without the JVM name, this function and the extension above would compile to the same static
 * signature taking a Throwable.
 */
@JvmName("transformError")
fun transfromToHueviyError(throwable: Throwable): ErrorUI = throwable.transfromToHueviyError()

/**
 * The server's message when it sent one, else the text for the kind of error. Empty without a
 * context.
 */
fun ErrorUI.chooseErrorMessageFromErrorUI(context: Context?): String = when {
    // The server's text is used only when the error isn't empty and its message has text. For
    // example, ERR_SERVER with an empty message falls through to the common error string.
    !error.isEmpty() && error.message.isNotEmpty() -> error.message
    errorType == ErrorType.ERR_NETWORK -> context?.getString(R.string.error_network) ?: ""
    else -> context?.getString(R.string.error_common) ?: ""
}

/**
 * The JVM name keeps this from clashing with the extension's identical static signature.
 */
@JvmName("chooseErrorMessage")
fun chooseErrorMessageFromErrorUI(errorUI: ErrorUI, context: Context?): String = errorUI.chooseErrorMessageFromErrorUI(context)

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The last known location of the device; success gets null when there is none.
 */
@SuppressLint("MissingPermission")
fun getLocation(client: FusedLocationProviderClient, context: Context,
                success: (Location?) -> Unit, error: (Exception) -> Unit) {
    // Only fine location is checked. Without it, error gets a SecurityException at once and the
    // client is never asked, which is why MissingPermission can be suppressed.
    if (!context.isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
        error(SecurityException("location permission not granted"))
        return
    }
    client.lastLocation
        .addOnSuccessListener { success(it) }
        .addOnFailureListener { error(it) }
}

/**
 * Date as the server takes it, e.g. 1990-05-17, in the calendar's own time zone.
 */
fun Calendar.format(pattern: String = "yyyy-MM-dd", locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).apply { timeZone = this@format.timeZone }.format(time)

/**
 * Seconds as 01:02:03.
 */
fun formatToHHMMSS(seconds: Long): String =
    String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

/**
 * Seconds as 02:03.
 */
fun formatToMMSS(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

/**
 * Clears the focus from whichever view holds it and hides the keyboard through that view's window
 * token. With no focused view, nothing happens.
 */
fun Activity.clearFocus() {
    currentFocus?.let { view ->
        view.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * The JVM name is needed because the extension above compiles to the same static signature.
 */
@JvmName("clearActivityFocus")
fun clearFocus(activity: Activity) = activity.clearFocus()

/**
 * Only drops the focus; unlike the activity version, it leaves the keyboard alone.
 */
fun clearFocus(input: EditText) = input.clearFocus()

fun clearFocus(inputs: Array<out EditText>) = inputs.forEach { it.clearFocus() }

/**
 * The error shows on the input's TextInputLayout when it has one, else on the input itself.
 */
fun TextInputEditText.setInputError(message: String?) {
    // The local parent hides the view's own parent property while walking up the hierarchy, since
    // the TextInputLayout need not be the direct parent.
    var parent = parent
    while (parent != null && parent !is TextInputLayout) parent = parent.parent
    // On the layout the error shows under the field; on the input it uses the EditText's own
    // error. A null message clears either one.
    if (parent is TextInputLayout) parent.error = message else error = message
}

fun clearErrors(input: TextInputEditText) = input.setInputError(null)

fun clearErrors(inputs: Array<out TextInputEditText>) = inputs.forEach { clearErrors(it) }

/**
 * An input loses its error once it gets the focus again.
 */
fun setUpFocusListeners(input: TextInputEditText) =
    input.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) clearErrors(input) }

/**
 * setOnFocusChangeListener replaces any focus listener the input already had.
 */
fun setUpFocusListeners(inputs: Array<out TextInputEditText>) = inputs.forEach { setUpFocusListeners(it) }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * A short vibration, in milliseconds.
 */
@Suppress("DEPRECATION")
fun Context?.vibrate(duration: Long = 30) {
    // A null context, or a service that isn't a Vibrator, makes this do nothing.
    val vibrator = this?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect exists only from API 26. Older versions take the plain duration, which is
    // the deprecated call suppressed above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    } else vibrator.vibrate(duration)
}

/**
 * Loads a url, file or resource. loaded and error report the outcome; the options given are
 * applied, isCircle crops to a circle, originalSize keeps the image at its own size.
 */
fun ImageView.glide(url: Any?,
                    loaded: () -> Unit = {},
                    error: () -> Unit = {},
                    crossFade: Boolean = true,
                    isCircle: Boolean = false,
                    originalSize: Boolean = false,
                    transformations: RequestOptions? = null,
                    options: RequestOptions? = null,
                    requestOptions: RequestOptions? = null) {
    // The option sets apply in order: transformations, then options, then requestOptions, so a
    // later set wins where they overlap. The circle crop, original size and crossfade come after
    // all of them.
    var request = Glide.with(context).load(url)
    listOfNotNull(transformations, options, requestOptions).forEach { request = request.apply(it) }
    if (isCircle) request = request.apply(RequestOptions.circleCropTransform())
    // SIZE_ORIGINAL decodes at the image's own pixel size instead of the view's size.
    if (originalSize) request = request.override(Target.SIZE_ORIGINAL)
    if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    request.listener(object : RequestListener<Drawable> {
        // Returning false leaves the failure to Glide's own handling, after error has run.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            error()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                     dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide still put the image into the view after loaded runs.
            loaded()
            return false
        }
    }).into(this)
}

/**
 * Resources load with no crossfade unless the caller asks for one.
 */
fun ImageView.glideRes(res: Int, crossFade: Boolean = false) = glide(res, crossFade = crossFade)

fun String?.glideCircle(imageView: ImageView) = imageView.glide(this, isCircle = true)

/**
 * Loads the image as a bitmap of the given size and hands it to loaded.
 */
fun String?.glideAsBitmap(context: Context, width: Int, height: Int, loaded: (Bitmap) -> Unit) =
    loadBitmap(context, this, width, height, RequestOptions(), loaded)

/**
 * The receiver is Any?, unlike glideAsBitmap's String?, so resource ids and files can be loaded
 * here too.
 */
fun Any?.glideAsBitmapCircle(context: Context, width: Int, height: Int, loaded: (Bitmap) -> Unit) =
    loadBitmap(context, this, width, height, RequestOptions.circleCropTransform(), loaded)

private fun loadBitmap(context: Context, url: Any?, width: Int, height: Int, options: RequestOptions, loaded: (Bitmap) -> Unit) {
    // A CustomTarget of a fixed width and height makes Glide decode to that size without any view.
    Glide.with(context).asBitmap().load(url).apply(options).into(object : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = loaded(resource)

        // The bitmap is shown in no view, so there is nothing here to clear.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
