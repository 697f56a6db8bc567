/*
 * Set-password view: it extends the reset-password view and answers its two callbacks by default,
 * finishPage with navigateAfterSuccess and showLoginResult with onRegisterSuccess.
 */
package contract;

import com.melritec.account.mvp.model.entity.Login;

/**
 * 设置密码页的 View：ResetPasswordPresenter 的结果由本页的两个步骤处理。
 */
public interface SetPasswordContract {

    interface View2 extends ResetPasswordContract.ResetPasswordContractView {

        void onRegisterSuccess(Login auth);

        void navigateAfterSuccess();

        @Override
        default void finishPage() {
            navigateAfterSuccess();
        }

        @Override
        default void showLoginResult(Login login) {
            onRegisterSuccess(login);
        }
    }
}
