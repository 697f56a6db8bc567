/*
 * Security verification contract: an empty model, and a view that adds nothing to IView and is the
 * base of PhoneVerifyView.
 */
package contract;

import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 安全验证（手机 / 邮箱验证码）的 MVP 约定。
 */
public interface SecurityVerifyContract {

    interface Model extends IModel {
    }

    interface View extends IView {
    }
}
