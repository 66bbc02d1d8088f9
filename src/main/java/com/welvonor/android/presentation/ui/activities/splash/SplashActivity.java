/*
 * Shows the launch screen and acts as both the view and the router for SplashPresenter. onCreate
 * binds the views, attaches itself to the presenter and records analytics. onStart then asks the
 * presenter to run the warmup request with the current intent. The presenter answers by calling
 * one of the open methods, which start the next screen and, except for the brand route, finish
 * this one. It may instead call showNoConnection, which reveals a retry button that reruns the
 * same request. onNewIntent replaces the stored intent, so a later onStart or retry uses the
 * newest extras and data.
 */
package com.welvonor.android.presentation.ui.activities.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.analytics.android.analytic.Analytics;
import com.vallenix.android.presentation.login.LoginActivity;
import com.vallenix.android.presentation.utils.PixelUtil;
import com.appsflyer.AppsFlyerLib;
import com.facebook.R;
import com.welvonor.android.data.fcm.FcmHelperRegister;
import com.welvonor.android.presentation.ui.activities.BaseActivity;
import com.welvonor.android.presentation.ui.activities.brand.BrandActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.activities.update.UpdateActivity;
import com.welvonor.android.presentation.ui.routing.SplashRouter;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView, SplashRouter {

    /**
     * Wall-clock milliseconds taken at the end of onCreate and passed on to MainActivity as an
     * extra under the same name.
     */
    private long TEST_startTime;

    @Inject
    SplashPresenter mSplashPresenter;

    @Inject
    Analytics mAnalytics;

    @BindView(com.liti.android.R.id.noConnection)
    protected View mNoConnection;

    @BindView(com.welvonor.android.R.id.btnRetry)
    protected Button mBtnRetry;

    @BindView(com.liti.android.R.id.root)
    protected View mViewRoot;

    @BindView(R.id.image)
    protected View image;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.welvonor.android.R.layout.activity_splash);
        // Binding has to come before any use of the bound fields, such as image at the end of
        // onCreate.
        ButterKnife.bind(this);
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        // The presenter needs the view attached before its callbacks arrive; detachView in
        // onDestroy undoes this.
        mSplashPresenter.attachView(this);
        showDebugInfo();
        trackDeepLink();
        // Runs once per creation rather than on every onStart, so a push tap is recorded once per
        // created screen.
        mSplashPresenter.trackPushOpen(getIntent());
        setUpSystemPadding();
        TEST_startTime = System.currentTimeMillis();
        // Moves the image down by half the navigation bar height; for example, a bar height of 96
        // moves it by 48.
        image.setTranslationY(PixelUtil.getOldNavigationBarHeight(this) / 2f);
        mAnalytics.sendEvent("welcome_screen_shown");
    }

    private void trackDeepLink() {
        Uri deepLink = getIntent().getData();
        if (deepLink != null && deepLink.getHost() != null) {
            String host = deepLink.getHost();
            host.contains(getString(com.welvonor.android.R.string.DEEP_LINK_URL));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen repeats the warmup request and the
        // service start.
        startApi(getIntent());
    }

    public void startApi(Intent intent) {
        mSplashPresenter.callWarmup(intent);
        FcmHelperRegister.getInstance(this).startService();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSplashPresenter.detachView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls in startApi, the retry handler and openMainActivity will see this
        // new intent.
        setIntent(intent);
    }

    @Override
    public void showNoConnection() {
        mBtnRetry.setVisibility(View.VISIBLE);
        mNoConnection.setVisibility(View.VISIBLE);
    }

    @OnClick(com.welvonor.android.R.id.btnRetry)
    protected void onRetryConnectionClick() {
        // Reruns the request with the stored intent; the no-connection view stays visible while
        // the button is hidden.
        startApi(getIntent());
        mBtnRetry.setVisibility(View.GONE);
    }

    @Override
    public void openLoginActivity() {
        // Passes the stored upload URL and false to the login screen, then finishes so that Back
        // does not return here.
        LoginActivity.Companion.start(this, mPreferencesHelper.getUploadUrl(),false);

        finish();
    }

    @Override
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null) {
            // Extras and data are copied from the launching intent so that push payloads and deep
            // links reach MainActivity.
            if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
            if (getIntent().getData() != null) intent.setData(getIntent().getData());
        }
        intent.putExtra("TEST_startTime", TEST_startTime);
        startActivity(intent);
        finish();
    }

    @Override
    public void openBrandActivity() {
        // Unlike the other routes this one does not finish, so the splash screen stays beneath
        // BrandActivity.
        startActivityForResult(new Intent(this, BrandActivity.class), 1111);
    }

    @Override
    public void openFacebookNativeAd() {
    }

    @Override
    public void openUpdate(boolean isRequired, String appUrl, String appUrlAlt) {
        // Passes the update flag and both URLs to UpdateActivity under fixed keys, then finishes
        // this screen.
        Intent intent = new Intent(this, UpdateActivity.class);
        intent.putExtra("isRequired", isRequired);
        intent.putExtra("appUrl", appUrl);
        intent.putExtra("appUrlAlt", appUrlAlt);
        startActivity(intent);
        finish();
    }


    private void setUpSystemPadding() {
    }

    private void showDebugInfo() {
    }

}
