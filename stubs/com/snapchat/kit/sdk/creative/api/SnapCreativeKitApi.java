// Stand-in for Creative Kit's SnapCreativeKitApi (see com.snapchat.kit.sdk.SnapCreative).
package com.snapchat.kit.sdk.creative.api;

import android.content.Context;
import android.util.Log;

import com.snapchat.kit.sdk.creative.models.SnapContent;

public class SnapCreativeKitApi {

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    /**
     * The real API opens the Snapchat app with the content. This device has none, so the content
     * is only logged.
     */
    public void send(SnapContent content) {
        Log.i("SnapCreativeKitApi", "no Snapchat app on " + context.getPackageName() + ", content not shared");
    }
}
