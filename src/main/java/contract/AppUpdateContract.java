/*
 * Update-check contract: an empty model, and a view that adds nothing to LoginView.
 */
package contract;

import com.melritec.common.mvp.IModel;

/**
 * 欢迎页检查版本更新的 MVP 约定。
 */
public interface AppUpdateContract {

    interface Model extends IModel {
    }

    interface View extends LoginView {
    }
}
