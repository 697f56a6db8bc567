/*
 * Holds one AppToken in a private field behind a plain getter and setter; the field is null until
 * it is set.
 */
package com.melritec.account.mvp.model.entity.re;

import com.melritec.account.mvp.model.entity.AppToken;

public class ReRefreshToken {
    private AppToken credentials;

    public AppToken getCredentials() {
        return credentials;
    }

    public void setCredentials(AppToken credentials) {
        this.credentials = credentials;
    }
}
