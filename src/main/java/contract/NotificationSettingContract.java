/*
 * Notification settings contract: the model loads the settings entry and sends push channel
 * changes, and the view's default methods turn the presenter's step names into the page's own
 * callbacks.
 */
package contract;

import com.melritec.account.mvp.model.entity.NotifycationChannel;
import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;

import java.util.List;

/**
 * 消息通知设置的 MVP 约定。
 */
public interface NotificationSettingContract {

    interface Model extends IModel {

        RequestCall<NotifycationGroupSettingEntry> getNotificationSetting();

        RequestCall updatePushChannel(int type, String[] keys, Object[] values);
    }

    interface View extends IView {

        void onLoadFinished(boolean enabled);

        void onChannelsLoaded(List<NotifycationChannel> notifycationChannels);

        void showSettings(NotifycationGroupSettingEntry notifycationGroupSettingEntry);

        // The presenter's names for the page's steps above.

        default void setSettingLoading(boolean loading) {
            // Loading true shows the base view's progress; loading false always reports
            // onLoadFinished(true), so a finished load never passes false through this path.
            if (loading) {
                showProgress();
            } else {
                onLoadFinished(true);
            }
        }

        default void showAvailableChannels(List<NotifycationChannel> channels) {
            onChannelsLoaded(channels);
        }

        /**
         * Only forwards the entry; pages override showSettings, not this method, to render it.
         */
        default void showSettingEntry(NotifycationGroupSettingEntry entry) {
            showSettings(entry);
        }
    }
}
