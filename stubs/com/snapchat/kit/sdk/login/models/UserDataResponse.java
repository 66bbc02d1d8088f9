// Stand-in for Snap Kit's user data answer (see com.snapchat.kit.sdk.SnapLogin): the "me" query's
// data, with the fields the app reads.
package com.snapchat.kit.sdk.login.models;

public class UserDataResponse {

    private UserData data;

    public UserData getData() {
        return data;
    }

    public static class UserData {
        private MeData me;

        public MeData getMe() {
            return me;
        }
    }

    public static class MeData {
        private String externalId;
        private String displayName;

        public String getExternalId() {
            return externalId;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
