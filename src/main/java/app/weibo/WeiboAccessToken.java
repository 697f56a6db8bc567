/*
 * Wraps an SDK OAuth2 token as a BaseToken, taking uid, access token, expiry and refresh token
 * from it at construction; the refresh token can later be replaced through its setter.
 */
package app.weibo;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import token.BaseToken;

public class WeiboAccessToken extends BaseToken {
    private String refreshToken;

    public WeiboAccessToken(Oauth2AccessToken token) {
        setUid(token.getUid());
        setAccessToken(token.getAccessToken());
        setExpiresTime(token.getExpiresTime());
        refreshToken = token.getRefreshToken();
    }

    @Override
    public int getPlatformType() {
        // Fixed value; every instance returns 202 whatever token it wraps.
        return 202;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
