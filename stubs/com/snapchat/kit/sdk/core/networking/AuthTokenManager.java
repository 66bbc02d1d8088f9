// Stand-in for Snap Kit's AuthTokenManager (see com.snapchat.kit.sdk.SnapLogin).
package com.snapchat.kit.sdk.core.networking;

public interface AuthTokenManager {

    void startTokenGrant();

    void revokeToken();
}
