package contract;

import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.IModel;
import com.melritec.core.network.RequestCall;

/**
 * 消息分组（消息中心的各个分组）的数据约定。
 */
public interface NotificationGroupContract {

    interface Model extends IModel {

        RequestCall<FPageResult<NotificationGroup>> getNotifyGroups();
    }
}
