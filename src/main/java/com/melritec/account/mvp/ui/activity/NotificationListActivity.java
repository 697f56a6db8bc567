/*
 * Shows one notification group as a paged list. The group id, title and config flag come from the
 * start intent. initViews sets up the title bar, the adapter, pull-to-refresh and load-more, then
 * asks the presenter for the first page and to mark the group as read. The presenter answers
 * through onNotificationsLoaded or showLoadError with a refresh flag. That flag decides whether
 * data is replaced or appended, and which refresh-layout state is finished.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityNotifycationListBinding;
import com.melritec.account.mvp.model.NotifycationListModel;
import com.melritec.account.mvp.presenter.NotificationListPresenter;
import com.melritec.account.mvp.ui.adapter.NotifyListAdapter;
import com.melritec.android.mdaccount.export.entity.Notifycation;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.router.PageOpener;

import java.util.List;

import contract.NotificationContract;

/**
 * 一个分组的通知列表：分页加载，进入即标记为已读；可设置的分组在标题栏右侧进入该分组的通知设置
 */
@Route(path = "/mine/message/group/list")
public class NotificationListActivity extends FBaseTrackActivity<NotificationListPresenter> implements NotificationContract.NotificationView {

    private AccountActivityNotifycationListBinding mBinding;
    private NotifyListAdapter mAdapter;
    /**
     * Is 0 when the extra is missing. The value is passed unchanged to the adapter, the presenter
     * and the detail settings screen.
     */
    private int groupId;
    private String title;
    private boolean isConfig;

    public static void start(Context context, int groupId, String title, boolean isConfig) {
        Intent intent = new Intent(context, NotificationListActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("title", title);
        intent.putExtra("is_config", isConfig);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // No layout id is given here; initContentView sets the content from the binding instead.
        return 0;
    }

    @Override
    protected void initContentView() {
        mBinding = AccountActivityNotifycationListBinding.inflate(LayoutInflater.from(this));
        // The binding must exist before initViews runs, because initViews reads every view from
        // it.
        setContentView(mBinding.getRoot());
    }

    @Override
    public void setupComponent() {
        mPresenter = new NotificationListPresenter(new NotifycationListModel());
    }

    @Override
    protected void initParams() {
        groupId = getIntent().getIntExtra("group_id", 0);
        title = getIntent().getStringExtra("title");
        isConfig = getIntent().getBooleanExtra("is_config", false);
    }

    @Override
    protected void initViews() {
        mBinding.customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        mBinding.customTitleBar.getTitleBarTitle().setText(title);
        // The settings button is set up only for configurable groups; otherwise the right button
        // is left as the layout defines it.
        if (isConfig) {
            mBinding.customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
            mBinding.customTitleBar.getTitleBarRightBtn().setText(R.string.account_setting);
            mBinding.customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> NotificationDetailSettingActivity.start(this, groupId, title));
        }
        // The adapter starts with null data and is filled by the first refresh.
        mAdapter = new NotifyListAdapter(null, groupId);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Notifycation item = mAdapter.getItem(position);
            // Items with an empty or missing link do nothing when tapped.
            if (item != null && !TextUtils.isEmpty(item.getLink())) {
                PageOpener.openUrl(this, item.getLink());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.accountRefreshLayoutNotify.setOnRefreshListener(refreshLayout -> mPresenter.loadNotifications(groupId, true));
        mBinding.accountRefreshLayoutNotify.setOnLoadMoreListener(refreshLayout -> mPresenter.loadNotifications(groupId, false));
        // Loading and marking as read are both requested on open, so marking does not wait for the
        // first page to arrive.
        mPresenter.loadNotifications(groupId, true);
        mPresenter.markNotificationsRead(groupId);
    }

    @Override
    public void onNotificationsLoaded(boolean refresh, List<Notifycation> list, boolean fullPage) {
        // Any successful load hides the error view, including one that only appends a page.
        mBinding.accountNotifyListError.setVisibility(View.GONE);
        if (refresh) {
            mBinding.accountRefreshLayoutNotify.finishRefresh();
            // A refresh replaces the data with list as given, while a load-more page is appended
            // only when it is non-null.
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // A short page is the last one.
        mBinding.accountRefreshLayoutNotify.finishLoadMore(0, true, !fullPage);
    }

    @Override
    public void showLoadError(boolean refresh) {
        if (refresh) {
            mBinding.accountRefreshLayoutNotify.finishRefresh(false);
            // The error view appears only when a failed refresh leaves nothing to show; otherwise
            // existing items stay visible.
            if (mAdapter.getData().isEmpty()) {
                mBinding.accountNotifyListError.setVisibility(View.VISIBLE);
                mBinding.accountNotifyListError.showDefaultError();
            }
        } else {
            // A failed load-more only ends the footer's loading; loaded items and the error view
            // stay as they are.
            mBinding.accountRefreshLayoutNotify.finishLoadMore(false);
        }
    }

    @Override
    public String getPageId() {
        // This screen reports no page id and no control value for tracking.
        return null;
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
