/*
 * Login-device list contract: the view receives the loaded DevicesInfo list, and its default
 * methods let a presenter call showDevices or showLoadError instead of the page's own callbacks.
 */
package contract;

import com.melritec.account.mvp.model.entity.DevicesInfo;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

import java.util.List;

/**
 * 登录设备列表的 MVP 约定。
 */
public interface DeviceListContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        void onDevicesLoaded(List<DevicesInfo> list);

        void hideTitleBarRightBtn();

        default void showDevices(List<DevicesInfo> devices) {
            onDevicesLoaded(devices);
        }

        /** Nothing loaded: there is no list to edit. */
        default void showLoadError() {
            hideTitleBarRightBtn();
        }
    }
}
