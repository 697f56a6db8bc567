package captcha;

/**
 * Result of a captcha (human check) run by GeeCheckApi: a token on success, else an error.
 * Callers override onFailure or onFailed (the same failure under the two names the callers use).
 */
public interface CaptchaCallback {

    void onSuccess(String token);

    default void onFailure(String code, String msg, boolean report) {
    }

    default void onFailed(String code, String msg, boolean userClose) {
    }

    /**
     * A failed or cancelled check; userClose is true when the user closed the captcha.
     */
    default void onError(String code, String msg, boolean userClose) {
        onFailure(code, msg, userClose);
        onFailed(code, msg, userClose);
    }

    /**
     * The captcha id the check runs with, before it is shown.
     */
    default void onKey(String captchaId) {
    }

    /**
     * The check passed but the server refused its result.
     */
    default void onVerifyError(String uid, String code, String msg) {
        onError(code, msg, false);
    }
}
