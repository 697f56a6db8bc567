/*
 * Logout contract: an empty model, and a view told when logout succeeds and given a device id to
 * show.
 */
package contract;

import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

/**
 * 退出登录的 MVP 约定。
 */
public interface LogoutContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        void onLogoutSuccess();

        void showDeviceId(String deviceId);
    }
}
