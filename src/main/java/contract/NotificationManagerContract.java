package contract;

import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.common.mvp.IView;

import java.util.List;

/**
 * 消息中心的 MVP 约定。
 */
public interface NotificationManagerContract {

    interface Model extends NotificationGroupContract.Model {
    }

    interface View extends IView {

        void showNotificationGroups(List<NotificationGroup> groups);

        void showEmptyState();
    }
}
