/*
 * Implements Facebook sign-in using the Facebook SDK's LoginManager. init must run first, because
 * it creates the CallbackManager that handleIntent passes activity results to. When login
 * succeeds, a Graph "me" request builds a LoginProfile. Album requests then page through
 * /me/albums to find the profile album and collect its photo URLs, and only after that is success
 * reported to onLoginListener. Cancel and error results go straight to the listener.
 */
package com.nornedex.providers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.nornedex.const_.SocType
import com.nornedex.model.LoginProfile
import com.nornedex.model.SocGender
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException

class FacebookLoginProvider : AbstractLoginProvider() {

    companion object {

        fun newInstance(): FacebookLoginProvider {
            return FacebookLoginProvider()
        }

    }

    /**
     * Stays null until init runs, so handleIntent does nothing if it is called before init.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Read permissions requested at sign-in; both signIn overloads share this one list.
     */
    private val scopes by lazy { listOf("public_profile", "user_photos", "user_gender", "email") }
    override fun getType(): SocType = SocType.FACEBOOK

    override fun init(activity: Activity) {
        // Each init call creates a new manager and registers it on the shared LoginManager
        // singleton.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Success is not reported here; getProfile and the album lookup report it later.
                getProfile(result.accessToken)
            }

            override fun onCancel() {
                onLoginListener?.cancel(SocType.FACEBOOK)
            }

            override fun onError(error: FacebookException?) {
                onLoginListener?.error(SocType.FACEBOOK, error)
            }
        })
    }

    override fun signIn(activity: Activity) {
        // The result comes back through the host's onActivityResult, which must call handleIntent.
        LoginManager.getInstance().logInWithReadPermissions(activity, scopes)
    }

    override fun signIn(fragment: Fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, scopes)
    }

    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {
        // The SDK sends the result to the callback registered in init.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun signOut() {
        // Any exception from logOut is swallowed, so signOut never throws.
        try {
            LoginManager.getInstance().logOut()
        } catch (_: Exception) {
        }
    }

    private fun getProfile(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
            if (response.error == null) {
                // Missing fields become empty strings. The photo list starts empty, and album
                // paging starts with no cursor.
                addProfilePhotos(accessToken, LoginProfile(obj.optString("id") ?: "",
                        obj.optString("first_name") ?: "",
                        obj.optString("email") ?: "",
                        parseToTime(obj.optString("birthday") ?: ""),
                        chooseSocGender(obj.optString("gender") ?: ""),
                        arrayListOf()), null)
            } else {
                // A Graph error is passed on as a RuntimeException that carries its message, and
                // no profile is built.
                onLoginListener?.error(SocType.FACEBOOK, RuntimeException(response.error.errorMessage))
            }
        }
        val bundle = Bundle()
        // Limits the response to the fields read in the callback above.
        bundle.putString("fields", "id,first_name,email,birthday,gender")
        request.parameters = bundle
        request.executeAsync()
    }

    private fun addProfilePhotos(accessToken: AccessToken, loginProfile: LoginProfile, after: String?) {
        val bundle = Bundle()
        // Asks for each album's type and creation time plus up to five photos with their image
        // sources, at 50 albums per page.
        bundle.putString("fields", "type,photos.limit(5){images{source}},created_time")
        bundle.putInt("limit", 50)
        // A cursor is present only on follow-up pages.
        after?.also {
            bundle.putString("after", it)
        }
        val method = HttpMethod.GET
        val callback = GraphRequest.Callback { response ->
            val data = response.jsonObject?.optJSONArray("data")
            data?.also {
                // An empty array gives the empty range 0..-1, so nothing is found and success is
                // reported with an empty photo list.
                val objects = (0..(it.length() - 1)).map {
                    data.getJSONObject(it)
                }
                // Takes the first album whose type is "profile"; photos are collected from that
                // album only.
                val profileAlbum = objects.find {
                    it.optString("type") == "profile"
                }
                profileAlbum?.also { album ->
                    try {
                        // Uses the created_time of the last album on this page, not of the profile
                        // album. A JSONException leaves regDate unchanged.
                        loginProfile.regDate = data.getJSONObject(data.length() - 1).optString("created_time")
                    } catch (e: JSONException) {

                    }
                    // get photos
                    val photos = album.optJSONObject("photos")
                    photos?.also {
                        val data = it.optJSONArray("data")
                        data?.also {
                            for (i in 0..(it.length() - 1)) {
                                val item = it.getJSONObject(i)
                                item?.also {
                                    val images = it.optJSONArray("images")
                                    images?.also {
                                        // Only the first image entry of each photo is used, and
                                        // its source is added only if it is not empty.
                                        val imageItem = it.getJSONObject(0)
                                        imageItem?.also {
                                            val str = it.optString("source")
                                            str.takeIf { s -> s.isNotEmpty() }?.also {
                                                loginProfile.list.add(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } ?: run {
                    // profile folder not found - load next items
                    response.jsonObject?.also {
                        val paging = it.optJSONObject("paging")
                        paging?.also {
                            // With no profile album on this page, the next page is requested only
                            // when "next" is set and the after cursor is not empty. The early
                            // return makes sure success is reported once, by the last page.
                            if (!it.isNull("next")) {
                                val cursors = it.optJSONObject("cursors")
                                cursors?.also {
                                    it.optString("after").takeIf { cursor -> cursor.isNotEmpty() }?.also {
                                        addProfilePhotos(accessToken, loginProfile, it)
                                        // the next page reports the result
                                        return@Callback
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when the profile album was handled, the data array was missing, or there is
            // no next page. For example, page one has no profile album but has a cursor, and page
            // two has a profile album with 3 photos: success fires once, with 3 URLs.
            onLoginListener?.success(SocType.FACEBOOK, loginProfile)
        }
        // Runs asynchronously; the callback above handles the response later.
        GraphRequest(accessToken, "/me/albums", bundle, method, callback).executeAsync()
    }

    /**
     * Parses as midnight UTC in MM/dd/yyyy form. Any string that does not match, including an
     * empty one, gives -1.
     */
    private fun parseToTime(date: String): Long {
        return try {
            SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(date).time
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Only the exact lowercase values "male" and "female" map to a gender; anything else gives
     * NON.
     */
    private fun chooseSocGender(gender: String): SocGender {
        return when (gender) {
            "male" -> SocGender.MALE
            "female" -> SocGender.FEMALE
            else -> SocGender.NON
        }
    }

}
