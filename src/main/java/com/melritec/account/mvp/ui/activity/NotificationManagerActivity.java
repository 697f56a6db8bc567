/*
 * Shows the notification groups in a pull-to-refresh list and opens a group's own notification
 * list when it is tapped. setupComponent builds the presenter with its model. Loads start from
 * onResume and from a pull-down, and the presenter answers through showNotificationGroups or
 * showEmptyState, both of which end the refresh. The boolean passed to loadNotificationGroups is
 * false only on the first resume after creation. The title bar's right button opens the
 * notification settings route.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityNotifycationManagerBinding;
import com.melritec.account.mvp.model.NotifycationManagerModel;
import com.melritec.account.mvp.model.entity.NotificationGroup;
import com.melritec.account.mvp.presenter.NotificationManagerPresenter;
import com.melritec.account.mvp.ui.adapter.NotifyGroupAdapter;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.router.RouterPaths2;

import java.util.List;

import contract.NotificationManagerContract;

/**
 * 消息中心：通知分组列表，点击分组进入该分组的通知列表
 */
@Route(path = "/mine/message")
public class NotificationManagerActivity extends FBaseTrackActivity<NotificationManagerPresenter> implements NotificationManagerContract.View {

    private AccountActivityNotifycationManagerBinding mBinding;
    private NotifyGroupAdapter mAdapter;
    /**
     * Counts resumes so only the first load after creation may be served from the cache.
     */
    private int resumeCount = 0;

    @Override
    protected int getLayoutId() {
        // The view comes from the binding inflated in initContentView, not from a layout id.
        return 0;
    }

    @Override
    protected void initContentView() {
        mBinding = AccountActivityNotifycationManagerBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
    }

    @Override
    public void setupComponent() {
        mPresenter = new NotificationManagerPresenter(new NotifycationManagerModel());
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        mBinding.customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        mBinding.customTitleBar.getTitleBarTitle().setText(R.string.account_message_center);
        mBinding.customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
        mBinding.customTitleBar.getTitleBarRightBtn().setText(R.string.account_setting);
        mBinding.customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> ARouter.getInstance().build(RouterPaths2.AccountPaths.SETTINGS_NOTIFICATION).navigation(this));
        // The adapter starts with no data and is filled only by showNotificationGroups.
        mAdapter = new NotifyGroupAdapter(R.layout.acount_item_notify_group, null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The null check drops a tap when the adapter has no group at that position.
            NotificationGroup group = mAdapter.getItem(position);
            if (group != null) {
                // The group's id, name and config flag travel to the list page, so that page needs
                // no lookup of its own.
                NotificationListActivity.start(this, group.getGroupId(), group.getGroupName(), group.isConfig());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Only pull-down is enabled because the groups arrive as one whole list with no paging.
        mBinding.accountRefreshLayoutNotifyManager.setEnableLoadMore(false);
        // A manual pull always passes true, like every resume after the first.
        mBinding.accountRefreshLayoutNotifyManager.setOnRefreshListener(refreshLayout -> mPresenter.loadNotificationGroups(true));
    }

    /**
     * The post-increment compares before counting: the first resume tests 0 > 0 and passes false,
     * leaving the count at 1, and the second resume tests 1 > 0 and passes true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from a group's list its unread count has changed, so later loads go to the network.
        mPresenter.loadNotificationGroups(resumeCount++ > 0);
    }

    @Override
    public void showNotificationGroups(List<NotificationGroup> groups) {
        // The refresh is finished even for loads started by onResume, where no pull is running.
        mBinding.accountRefreshLayoutNotifyManager.finishRefresh();
        mBinding.accountNotifyManagerDataError.setVisibility(View.GONE);
        // setNewData replaces the whole list, so groups that are gone from a reload disappear.
        mAdapter.setNewData(groups);
    }

    @Override
    public void showEmptyState() {
        mBinding.accountRefreshLayoutNotifyManager.finishRefresh();
        // The error view covers the list; showNotificationGroups hides it again on the next
        // successful load.
        mBinding.accountNotifyManagerDataError.setVisibility(View.VISIBLE);
        mBinding.accountNotifyManagerDataError.showDefaultError();
    }

    @Override
    public String getPageId() {
        // Both tracking hooks return null for this page.
        return null;
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
