/*
 * Holds an access and refresh token pair with expiry data, and derives the account channel lazily
 * from a JWT claim, preferring the access token. Expiry is judged against tokenRefreshTime, so
 * callers must set that time whenever they store a new token. A value of zero or less reads as
 * expired.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.uitls.JwtUtils;
import com.melritec.core.uitls.NumberUtils;

public class TradeToken {
    private String token;
    private String refresh_token;
    private String refresh_token_expires;
    /**
     * Left out of fastjson output and filled by check() when null.
     */
    @JSONField(serialize = false)
    private String account_channel = null;
    @JSONField(serialize = false)
    private long tokenRefreshTime;

    /**
     * Runs only while account_channel is null, so a claim that comes back null is looked up again
     * on the next call.
     */
    private void check() {
        if (account_channel == null) {
            if (!TextUtils.isEmpty(token)) {
                account_channel = JwtUtils.getJwtClaim(token, "account_channel");
            } else if (!TextUtils.isEmpty(refresh_token)) {
                account_channel = JwtUtils.getJwtClaim(refresh_token, "account_channel");
            }
        }
    }

    public String getAccount_channel() {
        check();
        return account_channel;
    }

    public String getRefresh_token() {
        if (refresh_token == null) {
            refresh_token = "";
        }
        return refresh_token;
    }

    public String getRefresh_token_expires() {
        if (refresh_token_expires == null) {
            refresh_token_expires = "";
        }
        return refresh_token_expires;
    }

    public String getToken() {
        // Stores "" in place of null or the literal text "null", so later reads see "".
        if (token == null || "null".equals(token)) {
            this.token = "";
        }
        return token;
    }

    public long getTokenRefreshTime() {
        return tokenRefreshTime;
    }

    @JSONField(serialize = false)
    public boolean isTokenExpired() {
        if (TextUtils.isEmpty(this.refresh_token_expires) || tokenRefreshTime <= 0) {
            return true;
        }

        // refresh_token_expires is in seconds, less a 2000 ms margin; with "3600" the token counts
        // as expired once more than 3,598,000 ms have passed.
        return System.currentTimeMillis() - tokenRefreshTime > NumberUtils.toLong(refresh_token_expires) * 1000L - 2000L;
    }

    @JSONField(serialize = false)
    public boolean isValid() {
        // Derives the channel first so that isValid can require it along with both tokens.
        check();
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(refresh_token) && !TextUtils.isEmpty(account_channel);
    }

    public void removeRefresh_token() {
        this.refresh_token = null;
    }

    @JSONField(serialize = false)
    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRefresh_token_expires(String refresh_token_expires) {
        this.refresh_token_expires = refresh_token_expires;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @JSONField(serialize = false)
    public void setTokenRefreshTime(long tokenRefreshTime) {
        this.tokenRefreshTime = tokenRefreshTime;
    }
}
