package com.melritec.account.mvp.model.entity;

/**
 * Body of a failed one-login phone bind (code 403005): the phone number that is already bound to
 * another account.
 */
public class OneLoginBindErrorData {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
