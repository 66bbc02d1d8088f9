package com.thefinestartist.finestwebview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for FinestWebView (com.thefinestartist:finestwebview), which no registry serves here:
 * the builder the app calls, showing the url in the app that handles web pages.
 */
public class FinestWebView {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            return this;
        }

        public Builder webViewBuiltInZoomControls(boolean enabled) {
            return this;
        }

        public Builder webViewDisplayZoomControls(boolean enabled) {
            return this;
        }

        public void show(String url) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
