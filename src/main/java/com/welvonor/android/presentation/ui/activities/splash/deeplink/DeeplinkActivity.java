package com.welvonor.android.presentation.ui.activities.splash.deeplink;

import com.welvonor.android.presentation.ui.activities.splash.SplashActivity;

/**
 * Entry for links into the app. It runs the splash flow (warmup, then login, update or main), and
 * the link's data URI travels on to MainActivity, which opens what the link points to.
 */
public class DeeplinkActivity extends SplashActivity {
}
