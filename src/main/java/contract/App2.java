/*
 * Contract for saving a new password after a reset: an empty model, and a view with two completion
 * callbacks.
 */
package contract;

import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 重置密码（找回密码后保存新密码）的 MVP 约定。
 */
public interface App2 {

    interface Contract extends IModel {
    }

    interface View extends IView {

        void onResetSuccess();

        void onPasswordSaved();
    }
}
