/*
 * Runs Instagram login in AuthActivityWebView. authorize opens that activity with the authorize
 * URL. onActivityResult, which the host must call, stores the returned access token in
 * SocialAuthCache. It then reports success or cancel to the fragment, if it implements
 * SocialListener.
 */
package com.android.imagechooser.social.instagram

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.android.imagechooser.R
import com.android.imagechooser.social.AuthActivityWebView
import com.android.imagechooser.social.SocialAuth
import com.android.imagechooser.social.SocialAuthCache
import com.android.imagechooser.social.SocialListener

class InstagramSocialAuth(val fragment: Fragment) : SocialAuth() {

    override fun authorize() {
        // If the fragment has no activity, nothing starts and no listener call follows.
        fragment.activity?.let { activity ->
            val intent = Intent(fragment.context, AuthActivityWebView::class.java)

            // response_type=token asks Instagram to return the access token directly in the
            // redirect, not an authorization code.
            intent.putExtra(
                AuthActivityWebView.URL, "https://api.instagram.com/oauth" +
                        "/authorize/?client_id=" +
                        "${activity.getString(R.string.instagram_client_id)}" +
                        "&redirect_uri=" +
                        "${activity.getString(R.string.instagram_redirect_url)}" +
                        "&response_type=token"
            )
            fragment.startActivityForResult(intent, AuthActivityWebView.REQ_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so other flows in the same fragment are
        // left alone.
        if (requestCode == AuthActivityWebView.REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing token extra is saved as an empty string but still reported as success.
                SocialAuthCache.instance.saveInsta(data?.getStringExtra(AuthActivityWebView.ACCESS_TOKEN) ?: "")
                (fragment as? SocialListener)?.success()

            } else {
                (fragment as? SocialListener)?.cancel()
            }
        }
    }
}
