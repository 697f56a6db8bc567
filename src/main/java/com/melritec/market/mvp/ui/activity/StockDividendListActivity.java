/*
 * Shows a stock's dividend history as a pull-to-refresh list with a header view and two footer
 * views. The stock id arrives as the "id" intent extra, set either by start or by route
 * navigation. initViews attaches the header and footers to the adapter, sends both refresh
 * gestures to one request, and fires that request once straight away. A successful non-empty
 * response replaces the shared dividendDetails list in place and redraws the adapter. Every
 * response, success or failure, stops the refresh indicators.
 */
package com.melritec.market.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.DividendDetail;
import com.melritec.market.mvp.model.entity.DividendInfo;
import com.melritec.market.mvp.ui.adapter.DividendListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Reachable through ARouter at "/stock/dividend_list"; callers pass the stock id under the key
 * "id".
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/stock/dividend_list")
public class StockDividendListActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled from the "id" extra by route injection and again by initParams; it is sent as-is in
     * every dividend request.
     */
    @Autowired(name = "id")
    String stockId;
    @BindView(R2.id.ll_container)
    LinearLayout rootContainer;
    /**
     * Created once and passed to the adapter in the constructor, so it is refilled in place and
     * never reassigned.
     */
    private final List<DividendDetail> dividendDetails;
    private final DividendListAdapter dividendAdapter;

    public StockDividendListActivity() {
        dividendDetails = new ArrayList<>();
        dividendAdapter = new DividendListAdapter(dividendDetails);
    }

    /**
     * Puts the id under the same "id" key that initParams and the route injection read.
     */
    public static void start(Context context, String stockId) {
        Intent intent = new Intent(context, StockDividendListActivity.class);
        intent.putExtra("id", stockId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_dividend_list;
    }

    @Override
    public String getSensorPageName() {
        return "lb_stock_bonus_detail";
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Unlike the route injection, getStringExtra returns null when "id" is missing, which
        // replaces any earlier value.
        stockId = intent.getStringExtra("id");
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> onBackPressed());
        addHeaderView();
        addFooterViews();
        // setEnableLoadMore and finishRefresh/finishLoadMore are methods of the refresh layout and are used here as they
        // stand.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(dividendAdapter);
        // Load-more is disabled above, so in practice only pull-to-refresh reaches loadData
        // through this listener.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Initial load without a pull gesture; loadData finishes the indicators either way.
        refreshData();
        // Top padding equal to the status bar height keeps the title below it, since
        // setFitsSystemWindows is overridden to do nothing.
        customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(getContext()), 0, 0);
        SystemUiUtils.applySystemBarInsets(rootContainer, true);
    }

    @Override
    protected void setFitsSystemWindows() {
        // Status bar spacing is applied manually to the title bar in initViews.
    }

    /**
     * Footers are added in order, so the disclaimer appears above the "no more" tip.
     */
    private void addFooterViews() {
        View disclaimerView = View.inflate(this, R.layout.market_disclaimer_tip_layout_for_dividend, null);
        View footerView = View.inflate(this, R.layout.market_no_more_tip_layout, null);
        int leftPadding = DensityUtils.dp2px(20.0F);
        // The disclaimer gets 20dp on the left and bottom only; the tip gets 20dp on the left,
        // right and bottom.
        disclaimerView.setPadding(leftPadding, 0, 0, leftPadding);
        footerView.setPadding(leftPadding, 0, leftPadding, leftPadding);
        dividendAdapter.addFooterView(disclaimerView);
        dividendAdapter.addFooterView(footerView);
    }

    private void addHeaderView() {
        View headView = View.inflate(this, R.layout.market_head_dividend_list_layout, null);
        dividendAdapter.addHeaderView(headView);
        // Read only after addHeaderView, because a view inflated with no parent has no layout
        // params until a container assigns them; the cast expects LinearLayout params.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) headView.getLayoutParams();
        layoutParams.setMarginStart(DensityUtils.dp2pxForContext(this, 20.0F));
        layoutParams.setMarginEnd(DensityUtils.dp2pxForContext(this, 20.0F));
    }

    private void refreshData() {
        loadData();
    }

    private void loadData() {
        // Every call requests the full list for stockId, with null as the second argument;
        // bindLifecycle ties the request to this activity.
        MarketApi3.instance.getDividend(stockId, null).bindLifecycle(this).enqueue(new RequestCallback2<DividendInfo>() {
            @Override
            public void onReqSuccess(DividendInfo data) {
                // Both indicators are stopped because either gesture may have started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty result keeps whatever list is already shown instead of clearing
                // it.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    return;
                }
                // Contents are replaced on the instance the adapter was built with, so
                // notifyDataSetChanged sees the new rows.
                dividendDetails.clear();
                dividendDetails.addAll(data.list);
                dividendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFailed(int code, String message) {
                // On failure only the indicators stop; the current list stays on screen.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

}
