/*
 * Starts a Facebook login from an activity or a fragment and routes the result back through a
 * CallbackManager owned by this helper. Each login registers the caller's callback on the shared
 * LoginManager, logs out any current session, and switches to web-view login when neither the
 * Facebook nor the Facebook Lite app is installed. It then requests read permissions. The callback
 * runs only if the host forwards onActivityResult to setOnActivityResult.
 */
package com.welvonor.android.data.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

/**
 * Утилита для авторизации через facebook
 * Для Ф-ии setOnActivityResult необходимо вызывать в этом же классе.
 *
 * Пример
 *  @Override
 *  public void onActivityResult(int requestCode, int resultCode, Intent data) {
 *      super.onActivityResult(requestCode, resultCode, data);
 *      mFacebookAuthHelper.setOnActivityResult(requestCode, resultCode, data);
 *  }
 */

public class FacebookAuthHelper {

    private CallbackManager callbackManager;
    /**
     * Passed as one comma-joined string inside a single-element list, not as separate permission
     * entries.
     */
    private static final String LOGIN_PERMISSIONS = "public_profile,email,user_birthday,user_photos";
    private static final String FB_APP = "com.facebook.katana";
    private static final String FB_LITE_APP = "com.facebook.lite";

    public FacebookAuthHelper() {
        callbackManager = CallbackManager.Factory.create();
    }

    public void setOnActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void loginByFacebook(Activity activity, @NonNull FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
        // Logging out first means each call starts a login with no session already signed in.
        LoginManager.getInstance().logOut();
        if (!isAppInstalled(FB_APP, activity) && !isAppInstalled(FB_LITE_APP, activity)) {
            // The behaviour is set on the LoginManager singleton and never reset here, so later
            // logins in the process stay web-view only, even after one of the apps is installed.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
        }
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList(LOGIN_PERMISSIONS));
    }

    public void loginByFacebook(Fragment fragment, @NonNull FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
        LoginManager.getInstance().logOut();
        // The fragment must be attached, because its activity is used for the package lookup.
        if (!isAppInstalled(FB_APP, fragment.getActivity()) && !isAppInstalled(FB_LITE_APP, fragment.getActivity())) {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
        }
        LoginManager.getInstance().logInWithReadPermissions(fragment, Collections.singletonList(LOGIN_PERMISSIONS));
    }

    private boolean isAppInstalled(String packageName, Activity activity) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is absent, so
            // reaching the next line means the package is installed.
            pm.getPackageInfo(packageName, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
