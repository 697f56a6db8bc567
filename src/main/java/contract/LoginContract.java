/*
 * Login contract: View extends the top-level contract.LoginView with a required success callback
 * and an optional error callback, and the nested views below build on View.
 */
package contract;

import com.melritec.account.mvp.model.entity.Login;
import com.melritec.common.mvp.IModel;

/**
 * 登录（账号 / 手机 / 邮箱密码登录）的 MVP 约定。
 */
public interface LoginContract {

    interface Model extends IModel {
    }

    /**
     * The qualified name is needed because the nested LoginView declared below would otherwise
     * shadow the top-level contract.LoginView.
     */
    interface View extends contract.LoginView {

        void onLoginSuccess(Login login);

        /**
         * 登录失败；errorData 为服务端返回的附加数据（如 traceId）。
         */
        default void onLoginError(int errorCode, String errorMessage, String errorData) {
        }
    }

    interface LoginView extends View {
    }

    interface LoginContractPresenter extends IModel {
    }

    interface LoginContractView extends View {

        void showLoading();

        void hideLoading();
    }
}
