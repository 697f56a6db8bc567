// Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), which no registry serves; it answers as a device where one-tap number sign-in is not available.
package com.mobile.auth.gatewayauth;

/** Token results, as JSON of a TokenRet. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
