/*
 * Contract for the verification code page: the view has one callback for each outcome (code sent,
 * verified, phone bound, logged in, error, two-factor switched), and its default methods map the
 * presenter's step names onto them, with several steps sharing one callback.
 */
package contract;

import com.melritec.account.mvp.model.entity.Login;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 验证码页（短信 / 邮箱验证码、二次验证）的 MVP 约定。
 */
public interface VerificationContract {

    interface Presenter extends IModel {
    }

    interface VerificationView extends IView {

        void onSendSmsResult(int duration, String phone, String token);

        void onVerifyDone();

        void onPhoneBindSuccess();

        void onForgotTradePasswordVerified(String result);

        void onNextStep(String result);

        void onEmailNextStep(String result);

        void onBindSuccess();

        void onLoginSuccess(Login login);

        void onLoginVerified(Login login);

        void onSmsLoginResult(Login login);

        void onQuickLoginSuccess(Login login);

        void onRequestError(int code, String msg);

        void onTfaSwitchChanged(boolean enabled);

        // The presenter's names for the page's steps above.

        default void onCodeVerified() {
            onVerifyDone();
        }

        default void onLoginTokenReceived(String token) {
            // The received token goes to the forgot-trade-password callback; there is no separate
            // login-token callback.
            onForgotTradePasswordVerified(token);
        }

        default void onPhoneCodeVerified(String result) {
            onNextStep(result);
        }

        default void onEmailCodeVerified(String result) {
            onEmailNextStep(result);
        }

        /**
         * The account argument is dropped; only the code and message reach onRequestError, the
         * same path that send-code failures take.
         */
        default void onLoginFailed(int code, String message, String account) {
            onRequestError(code, message);
        }

        default void onSendCodeFailed(int code, String message) {
            onRequestError(code, message);
        }

        /** The guest's phone already has an account: log in to it. */
        default void onMobileRegistered(Login login) {
            onQuickLoginSuccess(login);
        }

        /** The phone is now bound to the guest account. */
        default void onMobileNotRegistered(Login login) {
            onLoginVerified(login);
        }

        default void onTwoFactorSwitched(boolean enabled) {
            onTfaSwitchChanged(enabled);
        }

        /**
         * Binding a new phone and changing the phone end in different callbacks,
         * onPhoneBindSuccess and onBindSuccess.
         */
        default void onMobileBound() {
            onPhoneBindSuccess();
        }

        default void onMobileChanged() {
            onBindSuccess();
        }
    }
}
