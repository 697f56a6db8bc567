/*
 * Loads notification settings through ApiCache, shows the whole entry, then shows the available
 * channels of the group whose id matches, and clears the loading state. The group id is never sent
 * to the model; filtering happens here on the returned list. loadAllNotificationSetting passes -1,
 * so channels appear only if some group reports id -1. updatePushChannels sends the change and
 * ignores the result.
 */
package com.melritec.account.mvp.presenter;

import callback.RequestCallback2;
import callback.RequestCallback3;
import com.melritec.account.mvp.model.NotificationSettingModel;
import com.melritec.account.mvp.model.entity.NotifycationGroupSetting;
import com.melritec.account.mvp.model.entity.NotifycationGroupSettingEntry;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.cache.ApiCache;
import contract.NotificationSettingContract;

public class NotificationSettingPresenter extends BasePresenter<NotificationSettingContract.Model, NotificationSettingContract.View> {

    public NotificationSettingPresenter(NotificationSettingModel notificationSettingModel) {
        super(notificationSettingModel);
    }

    /**
     * 获取通知设置接口
     *
     * @param groupId 分组ID，全部的是-1
     */
    public void loadNotificationSetting(int groupId, boolean forceUpdate) {
        // The strategy mapping is the reverse of NotificationManagerPresenter: forceUpdate gives
        // 3, and otherwise 0.
        ApiCache.loadWithStrategy(forceUpdate ? 3 : 0, mModel.getNotificationSetting().bindLifecycle(getLifecycleOwner()), new RequestCallback3<NotifycationGroupSettingEntry>() {
            @Override
            public void onReqSuccess(boolean fromNetwork, NotifycationGroupSettingEntry result) {
                if (mView == null) {
                    return;
                }
                if (result != null) {
                    mView.showSettingEntry(result);
                    if (result.getList() != null) {
                        for (NotifycationGroupSetting groupSetting : result.getList()) {
                            // There is no break, so showAvailableChannels is called once for each
                            // group whose id matches.
                            if (groupSetting.getGroupId() == groupId) {
                                mView.showAvailableChannels(groupSetting.getAvailableChannel());
                            }
                        }
                    }
                }
                mView.setSettingLoading(false);
            }

            @Override
            public void onReqFailed(int reason, String desc) {
                // The toast runs before the null-view check, so it shows even when the view is
                // gone.
                ToastUtils.showTopToastText(desc);
                if (mView == null) {
                    return;
                }
                // On failure the loading state is cleared.
                mView.setSettingLoading(false);
            }
        });
    }

    public void loadAllNotificationSetting(boolean forceUpdate) {
        // Per the javadoc, -1 is the id that stands for all groups.
        loadNotificationSetting(-1, forceUpdate);
    }

    public void updatePushChannels(int groupType, String[] channels) {
        // The third argument is null and both callbacks are empty, so the view is never told
        // whether the update worked.
        mModel.updatePushChannel(groupType, channels, null).subscribe(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object o) {
            }

            @Override
            public void onReqFailed(int reason, String desc) {

            }
        });
    }
}
