/*
 * Base view of the login pages; by default a guest's third-party login applies its result through
 * LoginUtil.applyLoginAndRefresh with the view's context.
 */
package contract;

import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.mvp.IView;

/**
 * 登录页面（含三方登录）的 View。
 */
public interface LoginView extends IView {

    /**
     * 游客绑定三方账号后登录到已有账号：默认与首次登录一样应用登录结果。
     */
    default void onGuestThirdLogin(Login login) {
        LoginUtil.applyLoginAndRefresh(getContext(), login);
    }
}
