package com.welvonor.android.presentation.ui.activities.splash;

import com.welvonor.android.viper.View;

/**
 * What SplashPresenter shows on the splash screen itself; navigation goes through SplashRouter.
 */
public interface SplashView extends View {

    /**
     * Warmup failed after an earlier success: shows the no-connection notice and the retry
     * button.
     */
    void showNoConnection();
}
