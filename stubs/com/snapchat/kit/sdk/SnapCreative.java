// Stand-in for Snap Kit's Creative Kit (com.snapchat.kit.sdk:creative), which no registry here
// serves. There is no Snapchat app on this device to hand the content to, so the API's send()
// keeps the content it was given and goes no further. Only the members the app calls.
package com.snapchat.kit.sdk;

import android.content.Context;

import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;

public final class SnapCreative {

    private SnapCreative() {
    }

    public static SnapCreativeKitApi getApi(Context context) {
        return new SnapCreativeKitApi(context.getApplicationContext());
    }

    public static SnapMediaFactory getMediaFactory(Context context) {
        return new SnapMediaFactory();
    }
}
