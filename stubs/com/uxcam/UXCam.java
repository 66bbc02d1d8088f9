// Stand-in for UXCam (com.uxcam:uxcam), the session-recording SDK, which no registry here serves.
// Only the member the app calls; nothing is recorded or sent.
package com.uxcam;

public final class UXCam {

    private UXCam() {
    }

    /** Would start recording the session under the given app key; the stand-in does nothing. */
    public static void startWithKey(String appKey) {
    }
}
