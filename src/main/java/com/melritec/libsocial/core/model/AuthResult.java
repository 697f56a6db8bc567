package com.melritec.libsocial.core.model;

import com.melritec.libsocial.core.exception.SocialError;

import oauth.OAuthToken;
import oauth.UserInfo;

/**
 * The outcome of a login: state 2 success (with the user, and the token or WeChat's auth code),
 * 3 failure (with the error), 4 cancelled.
 */
public class AuthResult {
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_CANCEL = 4;

    public final int state;
    public final int target;
    public UserInfo user;
    public OAuthToken token;
    /** WeChat's login answers with a code the server exchanges for the token. */
    public String wxAuthCode;
    public SocialError error;

    private AuthResult(int state, int target) {
        this.state = state;
        this.target = target;
    }

    public static AuthResult success(int target, UserInfo user, OAuthToken token) {
        AuthResult result = new AuthResult(STATE_SUCCESS, target);
        result.user = user;
        result.token = token;
        return result;
    }

    public static AuthResult success(int target, UserInfo user) {
        return success(target, user, null);
    }

    public static AuthResult fail(int target, SocialError error) {
        AuthResult result = new AuthResult(STATE_FAIL, target);
        result.error = error;
        return result;
    }

    public static AuthResult cancel(int target) {
        return new AuthResult(STATE_CANCEL, target);
    }
}
