/*
 * Pages through notifications of one type using a cursor kept in nextPageQuery, and marks a type
 * as read. A refresh resets the cursor before loading. Each successful response replaces the
 * cursor with the server's next_page_query when one is present, so the next call without refresh
 * continues from there. Marking as read posts NotificationsReadEvent on the default EventBus once
 * the server accepts it.
 */
package com.melritec.account.mvp.presenter;

import callback.RequestCallback2;
import com.melritec.account.mvp.model.NotifycationListModel;
import com.melritec.android.mdaccount.export.entity.NextPageQuery;
import com.melritec.android.mdaccount.export.entity.NotifyDataGroup;
import com.melritec.android.mdaccount.export.entity.Notifycation;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.core.uitls.ListUtils;
import contract.NotificationContract;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import event.NotificationsReadEvent;

/**
 * 通知列表
 */
public class NotificationListPresenter extends BasePresenter<NotificationContract.Model, NotificationContract.NotificationView> {

    /**
     * This cursor is shared across calls; it is replaced by the server's cursor object, not
     * updated field by field.
     */
    private NextPageQuery nextPageQuery = new NextPageQuery();

    public NotificationListPresenter(NotifycationListModel model) {
        super(model);
    }

    /**
     * A list counts as full at 20 or more items and serves as the "more may follow" hint: 20 items
     * give true, 19 give false, and null or empty give false.
     */
    private boolean isFullPage(List data) {
        return ListUtils.isNotEmpty(data) && data.size() >= 20;
    }

    public void loadNotifications(final int type, final boolean refresh) {
        if (refresh) {
            // An empty tail_mark with page size 20 restarts from the first page, and the 20
            // matches the threshold in isFullPage.
            nextPageQuery.tail_mark = "";
            nextPageQuery.page_size = 20;
        }
        mModel.getNotifys(type, nextPageQuery)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<NotifyDataGroup>() {

            @Override
            public void onReqSuccess(NotifyDataGroup notifycatResult) {
                List<Notifycation> list = notifycatResult.list;
                mView.onNotificationsLoaded(refresh, list, isFullPage(list));
                // Without a next_page_query the old cursor stays, so a later non-refresh load asks
                // for the same page again.
                if (notifycatResult.next_page_query != null) {
                    nextPageQuery = notifycatResult.next_page_query;
                }
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                // Only the refresh flag is passed, so the view decides how to show a failed first
                // load versus a failed later page.
                mView.showLoadError(refresh);
            }
        });
    }

    public void markNotificationsRead(int type) {
        // Failures are ignored, so no event is posted and the view gets no signal.
        mModel.setNotifycatiesReaded(type).subscribe(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int reason, String desc) {
            }

            @Override
            public void onReqSuccess(Object o) {
                EventBus.getDefault().post(new NotificationsReadEvent());
            }
        });
    }
}
