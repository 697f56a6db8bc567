/*
 * Message-list contract: the model builds the paged list request and the mark-as-read request, and
 * the view receives each loaded page or the failure.
 */
package contract;

import com.melritec.android.mdaccount.export.entity.NextPageQuery;
import com.melritec.android.mdaccount.export.entity.NotifyDataGroup;
import com.melritec.android.mdaccount.export.entity.Notifycation;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;
import com.melritec.core.network.RequestCall;

import java.util.List;

/**
 * 消息列表的 MVP 约定。
 */
public interface NotificationContract {

    interface Model extends IModel {

        RequestCall setNotifycatiesReaded(int id);

        RequestCall<NotifyDataGroup> getNotifys(int type, NextPageQuery query);
    }

    interface NotificationView extends IView {

        /**
         * refresh is passed to both this callback and showLoadError, so the view can tell whether
         * the page or the failure belongs to a reload.
         */
        void onNotificationsLoaded(boolean refresh, List<Notifycation> list, boolean fullPage);

        void showLoadError(boolean refresh);
    }
}
