package com.melritec.libsocial.core.model;

/**
 * What a login asks of its platform: the login target it was started for.
 */
public class LoginRequest {
    private final int target;

    public LoginRequest(int target) {
        this.target = target;
    }

    public int getTarget() {
        return target;
    }
}
