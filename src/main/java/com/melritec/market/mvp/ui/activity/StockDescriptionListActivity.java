/*
 * Lists descriptive items for one counter under a title taken from the intent, with
 * pull-to-refresh and a tap action that opens the item's url in a web view with share data. The
 * counter id and title are read in initParams. initViews wires the list and the refresh layout,
 * then loads once. Each load replaces the whole list on success and ends the refresh state on both
 * outcomes.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.widget.DividerItemDecoration;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.StockDescription;
import com.melritec.market.mvp.ui.adapter.StockDescriptionListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.share.ShareData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/market/stock/description")
public class StockDescriptionListActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private StockDescriptionListAdapter adapter;

    private String counterId;
    private String listTitle;

    {
        // The adapter exists from construction with an empty list, so initViews can attach it and
        // click handlers can read its data.
        adapter = new StockDescriptionListAdapter(new ArrayList<>());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_description;
    }

    @Override
    protected void initParams() {
        // Without an intent, counterId and listTitle stay null, and the title bar is given null
        // text.
        if (getIntent() != null) {
            counterId = getIntent().getStringExtra("counterId");
            listTitle = getIntent().getStringExtra("listTitle");
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            // Back goes through onBackPressed rather than finish, so any back handling in the
            // activity chain applies.
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        customTitleBar.getTitleBarTitle().setText(listTitle);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dividers are inset 20dp from the left and right edges of each row.
        int margin = DensityUtils.dp2px(20f);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        dividerItemDecoration.setMargins(margin, 0, margin, 0);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);

        // Load-more is off, so only onRefresh does any work and onLoadMore stays empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        adapter.setOnItemClickListener((r, v, p) -> onDescriptionClick(r, v, p));

        loadData();
    }

    private void onDescriptionClick(BaseQuickAdapter r, View v, int p) {
        // p is the clicked adapter position, used directly as the index into the adapter's current
        // data.
        StockDescription description = adapter.getData().get(p);
        // Share data starts from the default share content, then takes the item's title, url and
        // cover.
        ShareData shareData = ShareUtils.createDefaultShareContent();
        shareData.title = description.getTitle();
        shareData.setTargetUrl(description.getUrl());
        shareData.drawableResUrl = description.getCover();
        shareData.text = " ";
        // Opens the item's url in a web view with LBJsApi and the share data prepared above.
        RouterTable.INSTANCE.openWebviewShare(description.getUrl(), LBJsApi.class, shareData).navigate();
    }

    private void loadData() {
        MarketApi3.instance
                .getDescriptions(counterId, 2)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<StockDescription>>() {
                    @Override
                    public void onReqSuccess(FPageResult<StockDescription> result) {
                        // Ends the pull-to-refresh animation on success and on failure alike, so
                        // the spinner never stays up.
                        refreshLayout.finishRefresh();
                        // Replaces the list wholesale. Earlier rows are not kept or merged.
                        adapter.setNewData(result.getList());
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        // A failed load leaves the current list as it was.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    public static void start(Context context, String counterId, String listTitle) {
        Intent intent = new Intent(context, StockDescriptionListActivity.class);
        // These keys must match initParams, or the id or title arrives as null.
        intent.putExtra("counterId", counterId);
        intent.putExtra("listTitle", listTitle);
        context.startActivity(intent);
    }
}
