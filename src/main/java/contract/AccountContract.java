/*
 * Contract for the password check and security verification page: an empty model, and a view whose
 * default methods send the presenter's step callbacks to the page's own showErrorMessage,
 * onLoginSuccess and finishWithOk; onNextClick has no default.
 */
package contract;

import com.melritec.account.mvp.model.entity.Login;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 密码校验 / 安全验证页的 MVP 约定。
 */
public interface AccountContract {

    interface Model extends IModel {
    }

    interface View2 extends IView {

        void showErrorMessage(String message);

        void finishWithOk();

        void onLoginSuccess(Login login);

        void onNextClick();

        // The presenter's names for the page's steps above.

        default void onPasswordCheckFailed(String message) {
            showErrorMessage(message);
        }

        default void onPasswordChecked(Login login) {
            onLoginSuccess(login);
        }

        /**
         * Toggling trade authorisation and a successful verification both end the page the same
         * way, through finishWithOk.
         */
        default void onTradeAuthToggled() {
            finishWithOk();
        }

        default void onVerifySuccess() {
            finishWithOk();
        }
    }
}
