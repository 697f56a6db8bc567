/*
 * Loads notification groups through ApiCache and shows them, and returns early when the model or
 * view is null. forceUpdate selects strategy 0, and otherwise 3. The inherited isMainDataLoaded is
 * set once a list is shown, so a later failure does not replace that list with the empty state.
 */
package com.melritec.account.mvp.presenter;

import callback.RequestCallback3;
import com.melritec.account.mvp.model.NotifycationManagerModel;
import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.core.cache.ApiCache;
import contract.NotificationManagerContract;

public class NotificationManagerPresenter extends BasePresenter<NotificationManagerContract.Model, NotificationManagerContract.View> {

    public NotificationManagerPresenter(NotifycationManagerModel model) {
        super(model);
    }

    public void loadNotificationGroups(boolean forceUpdate) {
        if (mModel == null) {
            return;
        }
        // mModel is checked above, but mView is checked separately in each callback because it can
        // be null when results arrive.
        ApiCache.loadWithStrategy(forceUpdate ? 0 : 3, mModel.getNotifyGroups().bindLifecycle(getLifecycleOwner()), new RequestCallback3<FPageResult<NotificationGroup>>() {
            @Override
            public void onReqSuccess(boolean fromNetwork, FPageResult<NotificationGroup> notifyGroupEntry) {
                if (mView == null) {
                    return;
                }
                // Exceptions while showing the list are caught and printed, so dismissProgress
                // below still runs.
                try {
                    if (notifyGroupEntry != null && notifyGroupEntry.getList() != null) {
                        isMainDataLoaded = true;
                        mView.showNotificationGroups(notifyGroupEntry.getList());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mView.dismissProgress();
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                if (mView == null) {
                    return;
                }
                // The empty state appears only if no list has been shown yet in this presenter.
                if (!isMainDataLoaded) {
                    mView.showEmptyState();
                }
                mView.dismissProgress();
            }
        });
    }
}
