package contract;

import com.melritec.account.mvp.model.entity.Login;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 设置 / 重置登录密码的 MVP 约定。
 */
public interface ResetPasswordContract {

    interface ResetPasswordContractPresenter extends IModel {
    }

    interface ResetPasswordContractView extends IView {

        /** The password was saved: leave the page. */
        void finishPage();

        /** Registering with the new password also logged the user in. */
        void showLoginResult(Login login);
    }
}
