/*
 * Holds an access token and its refresh token as plain strings, with getters and setters and no
 * validation or expiry logic.
 */
package com.melritec.account.mvp.model.entity;

public class AppToken {

    private String refresh_token;
    private String token;

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken() {
        return token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
