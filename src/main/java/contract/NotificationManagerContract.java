/*
 * Message-center contract: the model requests the notification groups as a paged FPageResult, and
 * the view either shows the list of groups or its empty state.
 */
package contract;

import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;

import java.util.List;

/**
 * 消息中心的 MVP 约定。
 */
public interface NotificationManagerContract {

    interface Model extends IModel {

        RequestCall<FPageResult<NotificationGroup>> getNotifyGroups();
    }

    interface View extends IView {

        void showNotificationGroups(List<NotificationGroup> groups);

        void showEmptyState();
    }
}
