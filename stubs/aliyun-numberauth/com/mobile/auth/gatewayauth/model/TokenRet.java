// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth.model;

/** A token result: code (600000 is success), message and token. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
