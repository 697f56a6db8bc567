/*
 * Lists event news in pages of 20, with pull-to-refresh and manual load-more. On refresh, loadData
 * resets to page 1 and fetches a page tied to the activity lifecycle. On success it replaces or
 * appends to the shared events list, and page moves forward only when items arrive. Refresh and
 * load-more requests share both the page counter and the events list.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.EventNews;
import com.melritec.account.mvp.model.entity.EventNewsBean;
import com.melritec.account.mvp.ui.adapter.EventListAdapter;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.account.api.AccountApi;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表页
 */
@Route(path = "/mine/activity")
public class EventActivity extends FBaseTrackActivity {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.account_refresh_layout_event)
    RefreshLayout refreshLayout;
    private EventListAdapter adapter;

    /**
     * The next page to request, starting at 1. After each non-empty response it is one past the
     * last page loaded.
     */
    private int page = 1;
    private List<EventNews> events;
    private DataEmptyView emptyView;

    public static void start(Context context) {
        Intent intent = new Intent(context, EventActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_event_activity;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Load-more runs only on an explicit pull, and not when the list is shorter than the
        // screen.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(layout -> loadData(true));
        refreshLayout.setOnLoadMoreListener(layout -> loadData(false));
        loadData(true);
        events = new ArrayList<>();
        adapter = new EventListAdapter(this, events);
        recyclerView.setAdapter(adapter);
        emptyView = new DataEmptyView(this);
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.event_empty);
    }

    /**
     * Example: the first open asks for page 1, and if items come back page becomes 2, so a
     * load-more asks for page 2. A refresh resets page to 1 and clears the list before adding the
     * new items.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        AccountApi.api.getNewsActivities(page, 20)
                .bindLifecycle(this).enqueue(new RequestCallback2<EventNewsBean>() {

            @Override
            public void onReqSuccess(EventNewsBean eventNewsBean) {
                // The empty view is attached on the first success and set again on each later one.
                adapter.setEmptyView(emptyView);
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // A null body or an empty list counts as no data. page stays the same and the list
                // is unchanged. Only a load-more marks that there is no more data, and an empty
                // refresh keeps the old items.
                if (eventNewsBean != null && !CollectionUtils.isCollectionEmpty(eventNewsBean.activities)) {
                    page += 1;
                    if (refresh) {
                        events.clear();
                    }
                    events.addAll(eventNewsBean.activities);
                    adapter.setNewData(events);
                } else {
                    if (!refresh) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onReqFailed(int statusCode, String error) {
                if (refresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "40010";
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
