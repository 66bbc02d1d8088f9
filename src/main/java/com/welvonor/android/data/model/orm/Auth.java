package com.welvonor.android.data.model.orm;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The stored session: the tokens the auth server gave and the user they belong to. source names
 * how the session began ("sign_in", "sign_up", "facebook", "google"). expires is in seconds.
 */
public class Auth extends BaseModel {

    private long userId;

    private String accessToken;

    private String refreshToken;

    private long expires;

    private String partnerId;

    private String source;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Logged in means holding an access token for a user.
     */
    public boolean isLogged() {
        return !TextUtils.isEmpty(accessToken) && userId != 0;
    }
}
