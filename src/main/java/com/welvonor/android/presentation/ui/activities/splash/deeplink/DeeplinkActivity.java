package com.welvonor.android.presentation.ui.activities.splash.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.welvonor.android.presentation.ui.activities.FragmentContainerActivity;
import com.welvonor.android.presentation.ui.activities.splash.SplashActivity;

/**
 * Entry for links into the app. It runs the splash flow (warmup, then login, update or main), and
 * the link's data URI travels on to MainActivity, which opens what the link points to. A signed-out
 * user's recovery link opens the new password screen over the login screen.
 */
public class DeeplinkActivity extends SplashActivity {

    @Override
    public void openLoginActivity() {
        super.openLoginActivity();
        openRecovery(this, getIntent().getData());
    }

    /**
     * Opens the new password screen with the hash of a mailed recovery link (/recovery?hash=…);
     * other links open nothing.
     */
    public static void openRecovery(Context context, Uri link) {
        if (link == null || !"recovery".equals(link.getLastPathSegment())) return;
        String hash = link.getQueryParameter("hash");
        if (TextUtils.isEmpty(hash)) return;
        context.startActivity(new Intent(context, FragmentContainerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("witch_fragment", FragmentContainerActivity.EXTRA_RECOVERY_FRAGMENT_KEY)
                .putExtra("hash", hash));
    }
}
