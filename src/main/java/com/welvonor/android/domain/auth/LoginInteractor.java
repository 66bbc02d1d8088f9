/*
 * Builds the network request for one of four sign-in routes (email and password login, form
 * registration, a Facebook token or a Google token) and saves the returned AuthResponse in the
 * local database under a tag that matches the route. A caller picks a route with one of the set
 * methods, and each set method wipes the previous route's credentials before storing its own, so
 * only one route's data is held at a time. getApiObservable and createCache both switch on
 * mTypeSource, so the route chosen last decides both the request that is sent and the tag that is
 * saved.
 */
package com.welvonor.android.domain.auth;

import androidx.annotation.IntDef;

import com.welvonor.android.data.local.DatabaseHelper;
import com.welvonor.android.data.local.PreferencesHelper;
import com.welvonor.android.data.model.pojo.auth.AuthResponse;
import com.welvonor.android.data.model.pojo.reg.RegistrationUser;
import com.welvonor.android.data.remote.AuthService;
import com.welvonor.android.presentation.ui.utils.Logger;
import com.welvonor.android.viper.Interactor;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class LoginInteractor extends Interactor<AuthResponse> {
    /**
     * Route codes held in mTypeSource. FACEBOOK (2) and GOOGLE (3) are also sent unchanged as the
     * social type argument of loginSocial.
     */
    private static final int AUTH = 0;
    private static final int FORM = 1;
    private static final int FACEBOOK = 2;
    private static final int GOOGLE = 3;
    private String mEmail;
    private String mPass;
    private String mToken;
    private RegistrationUser mUser;
    /**
     * mTypeSource starts at AUTH. clear sets it to -1, and no switch case below matches -1.
     */
    private int mLoginType, mTypeSource = AUTH;
    DatabaseHelper mDatabaseHelper;
    AuthService mAuthService;
    PreferencesHelper mPreferencesHelper;

    @Inject
    public LoginInteractor(DatabaseHelper databaseHelper, AuthService authService, PreferencesHelper preferencesHelper) {
        this.mDatabaseHelper = databaseHelper;
        this.mAuthService = authService;
        this.mPreferencesHelper = preferencesHelper;
        // Without a stored warmup response, mLoginType keeps its default of 0, and that 0 is still
        // passed to loginSocial.
        if (mPreferencesHelper.getWarmupResponse() != null)
            mLoginType = mPreferencesHelper.getWarmupResponse().getLoginType();
    }

    public void setLoginData(String email, String pass) {
        clear();
        mTypeSource = AUTH;
        mEmail = email;
        mPass = pass;
    }

    public void setRegUser(RegistrationUser registrationUser) {
        clear();
        mTypeSource = FORM;
        mUser = registrationUser;
    }

    public void setFb(String token) {
        clear();
        mTypeSource = FACEBOOK;
        mToken = token;
    }

    public void setGoogle(String token) {
        clear();
        mTypeSource = GOOGLE;
        mToken = token;
    }


    /**
     * Sets the type to -1 and nulls every credential field. Each set method calls this first and
     * then assigns its own type and data, so values from an earlier route never reach a later
     * request.
     */
    private void clear() {
        mTypeSource = -1;
        mEmail = null;
        mPass = null;
        mToken = null;
        mUser = null;
    }

    /**
     * Saves a response obtained elsewhere under the tag of whichever route was selected last. If
     * mTypeSource is -1, createCache logs the response but saves nothing.
     */
    public void setAuth(AuthResponse response) {
        createCache(response);
    }

    /**
     * Source-retention marker that lets lint check values against the four route codes. It leaves
     * nothing behind at runtime.
     */
    @IntDef({AUTH, FORM, FACEBOOK, GOOGLE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface TypeSources {
    }

    @Override
    protected Observable<AuthResponse> getDatabaseObservable() {
        return null;
    }

    @Override
    protected Observable<AuthResponse> getApiObservable() {
        // FORM sends a fixed first argument of 1 along with the registration user's fields. A type
        // that matches no case, such as -1, falls through to return null.
        switch (mTypeSource) {
            case AUTH:
                return mAuthService.login(mEmail, mPass);
            case FORM:
                return mAuthService.registration(1, mUser.getName(), mUser.getEmail(), mUser.getPass(),
                        mUser.getGender(), mUser.getBDate());
            case FACEBOOK:
            case GOOGLE:
                return mAuthService.loginSocial(mTypeSource, mToken, mLoginType);
        }
        return null;
    }

    @Override
    protected void createCache(AuthResponse response) {
        // The response is logged through toString before any save, so a null response throws here.
        Logger.logI("LoginInteractor", "AUTH RESPONSE: " + response.toString());
        switch (mTypeSource) {
            case AUTH:
                mDatabaseHelper.saveAuth(response, "sign_in");
                break;
            case FORM:
                mDatabaseHelper.saveAuth(response, "sign_up");
                break;
            case FACEBOOK:
                mDatabaseHelper.saveAuth(response, "facebook");
                break;
            case GOOGLE:
                mDatabaseHelper.saveAuth(response, "google");
                break;
        }
    }
}
