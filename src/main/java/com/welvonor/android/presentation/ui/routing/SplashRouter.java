/*
 * Destinations the splash screen can route to: login, brand, main, a native ad, or an update
 * prompt that can be forced.
 */
package com.welvonor.android.presentation.ui.routing;

import com.welvonor.android.viper.BaseRouter;

public interface SplashRouter extends BaseRouter {

    void openLoginActivity();

    void openBrandActivity();

    void openMainActivity();

    void openFacebookNativeAd();

    void openUpdate(boolean isForced, String update_title, String update_body);
}
