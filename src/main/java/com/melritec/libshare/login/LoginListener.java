/*
 * Callback for third-party login results. The three success methods default to no-ops, so an
 * implementer overrides only the ones its platforms call. onCancel and onError must always be
 * implemented.
 */
package com.melritec.libshare.login;

/**
 * 第三方登录结果回调
 */
public interface LoginListener {

    /**
     * Twitter reports through onSuccess, Alipay and WeChat through onSuccessWithToken, and
     * Facebook and Google through onSuccessWithDetails.
     */
    default void onSuccess(int platform, String userId, String refreshToken, String code){
    }

    default void onSuccessWithToken(int platform, String accessToken, String refreshToken){
    }

    default void onSuccessWithDetails(int platform, String userId, String accessToken, String refreshToken,
                                      String code) {
    }

    /**
     * 取消
     *
     * @param platform
     */
    void onCancel(int platform);

    /**
     * 错误
     *
     * @param platform
     * @param error    错误提示
     */
    void onError(int platform, String error);
}
