package captcha;

/**
 * The captcha result of a check that may bind a number by one-pass: onRetry binds with the one-pass
 * token; otherwise the number is verified by an SMS code (onNewMobileRequired), which is also where
 * a passed captcha without a one-pass token, or a failed one-pass check, goes.
 */
public interface CaptchaFallbackCallback extends CaptchaCallback {

    void onRetry(String token, String message, String oneKeyToken);

    void onNewMobileRequired(String verificationToken);

    @Override
    default void onSuccess(String token) {
        onNewMobileRequired(token);
    }

    @Override
    default void onVerifyError(String uid, String code, String msg) {
        onNewMobileRequired(uid);
    }
}
