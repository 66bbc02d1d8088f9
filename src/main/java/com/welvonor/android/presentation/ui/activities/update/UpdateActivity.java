/*
 * Shows an app-update screen that sends the user to the store listing or, when skipping is
 * allowed, onward to the main or login screen. It registers itself as the listener of the injected
 * UpdateManager, which drives the download dialog via uploadStarted, progressUpdate and
 * uploadFinished. Activity results are passed straight through to the manager.
 */
package com.welvonor.android.presentation.ui.activities.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.presentation.login.LoginActivity;
import com.welvonor.android.R;
import com.welvonor.android.data.model.orm.Auth;
import com.welvonor.android.presentation.ui.activities.BaseActivity;
import com.welvonor.android.presentation.ui.activities.main.MainActivity;
import com.welvonor.android.presentation.ui.dialogs.DownloadFileDialog;

import javax.inject.Inject;

public class UpdateActivity extends BaseActivity implements UpdateListener {

    public static final String KEY_APP_URL = "appUrl";
    public static final String KEY_APP_URL_ALT = "appUrlAlt";
    /**
     * Read in onCreate with a default of false, so the skip button stays visible when the extra is
     * absent.
     */
    public static final String KEY_REQUIRED = "isRequired";

    /**
     * Set by UpdateActivity_MembersInjector; it must be set before onCreate calls setListener on
     * it.
     */
    @Inject protected UpdateManager updateManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        updateManager.setListener(this);
        // A required update hides skip entirely, leaving update as the only way off this screen.
        findViewById(com.liti.android.R.id.skip).setVisibility(getIntent().getBooleanExtra(KEY_REQUIRED, false) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the super call so the manager sees every result this activity receives,
        // whatever the request code.
        updateManager.onActivityResult(this, requestCode, resultCode);
    }

    @OnClick({R.id.update, com.liti.android.R.id.imageView})
    void update() {
        try {
            // The market scheme opens the store app; if no activity handles it, the https store
            // page is opened in a browser instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @OnClick(com.liti.android.R.id.skip)
    void skip() {
        // A null Auth is treated the same as a logged-out one and leads to the login screen.
        final Auth auth = mDatabaseHelper.getAuth();

        if(auth != null && auth.isLogged()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            LoginActivity.Companion.start(this, mPreferencesHelper.getUploadUrl(), false);
        }
        // Finishing removes the update screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }

    @Nullable
    private Fragment getDownloadDialog() {
        // The tag is the class name, which is the same tag showDownloadDialog uses.
        return getSupportFragmentManager().findFragmentByTag(DownloadFileDialog.class.getName());
    }

    private void showDownloadDialog() {
        final Fragment downloadDialog = getDownloadDialog();
        // Checking for an existing dialog first means repeated uploadStarted calls add only one
        // dialog.
        if(downloadDialog == null)
            DownloadFileDialog
                    .Companion
                    .newInstance()
                    .show(getSupportFragmentManager(), DownloadFileDialog.class.getName());
    }

    private void hideDownloadDialog() {
        final Fragment downloadDialog = getDownloadDialog();
        // The instanceof check also fails on null, so the method does nothing when no dialog is
        // shown.
        if(downloadDialog instanceof  DownloadFileDialog) {
            ((DownloadFileDialog)downloadDialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void progressUpdate(float v) {
        final Fragment downloadDialog = getDownloadDialog();
        if(downloadDialog instanceof DownloadFileDialog) {
            ((DownloadFileDialog) downloadDialog).update(Math.round(v * 100));
        }
    }

    @Override
    public void uploadStarted() {
        showDownloadDialog();
    }

    @Override
    public void uploadFinished() {
        hideDownloadDialog();
    }
}
