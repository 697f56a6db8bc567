/*
 * Phone-binding contract: BindMobileContractPresenter extends IModel and adds nothing, and the
 * view only hears onBindSuccess.
 */
package contract;

import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 绑定手机号的 MVP 约定。
 */
public interface BindMobileContract {

    interface BindMobileContractPresenter extends IModel {
    }

    interface BindMobileContractView extends IView {

        void onBindSuccess();
    }
}
