/*
 * Shows the user's saved stock screeners plus up to four recommended ones, and lets the user
 * create, open or reshuffle them. initViews wires the buttons, attaches both adapters and requests
 * the recommended list once; onResume and pull-to-refresh both go through loadData, which
 * re-requests the user's screeners each time. Each response is written into the two field lists,
 * which are cleared and refilled in place before the matching adapter is notified. An observer on
 * the user adapter then re-checks the create-button limit and switches to the empty layout when no
 * screeners remain. loadData also closes the screen when the market request reports a non-empty
 * result whose bean is empty.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.model.data.StockFilterCenter;
import com.melritec.market.mvp.model.entity.StockFilterMarketBean;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.ui.adapter.StockFilterHotStrategyAdapter;
import com.melritec.market.mvp.ui.adapter.StockFilterProjectNewAdapter;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.button.RoundButton;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/stock/screener")
public class StockFilterGuideActivity extends FBaseTrackActivity implements TraceInfoListener {
    @BindView(R2.id.title_bar)
    CustomTitleBar titleBar;
    @BindView(R2.id.rv_hot_strategy)
    RecyclerView rvHotStrategy;
    @BindView(R2.id.recycler_view)
    RecyclerView rvUserStrategy;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.ll_no_data)
    LinearLayout linearLayout;
    @BindView(R2.id.ll_rv)
    LinearLayout llRv;
    @BindView(R2.id.rb_make_strategy)
    RoundButton btnMakeStrategy;
    @BindView(R2.id.rb_start_make_strategy)
    RoundButton btnStartMakeStrategy;
    @BindView(R2.id.fl_recycler_view)
    FrameLayout flRvView;
    @BindView(R2.id.iv_guide)
    ImageView ivGuide;
    private TextView tvTitle;
    @BindView(R2.id.root_recommend)
    View rootRecommendView;
    @BindView(R2.id.divider_h)
    View dividerRecommendView;


    private String sourceName = "";
    /**
     * Both lists are passed to their adapters at construction, and every update clears and refills
     * them rather than reassigning, so the adapters keep showing these same instances.
     */
    private final List<UserScreener> userStrategies = new ArrayList<>();
    private final List<UserScreener> hotStrategies = new ArrayList<>();
    private final StockFilterProjectNewAdapter userStrategyAdapter = new StockFilterProjectNewAdapter(userStrategies);
    private final StockFilterHotStrategyAdapter hotStrategyAdapter = new StockFilterHotStrategyAdapter(hotStrategies, 2);

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StockFilterGuideActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_stock_filter_project_new;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        // The risk dialog opens automatically only while the preference flag is set; clearing it
        // right away means later launches show it only from the title-bar button.
        if (MarketPreferences.isStockFilterRiskShow()) {
            showRiskTipDialog();
            MarketPreferences.setStockFilterRiskShow(false);
        }
        titleBar.getTitleBarRightBtn().setOnClickListener((view)->{
            showRiskTipDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btnMakeStrategy.setOnClickListener((view)->{
            StockFilterPickerActivity.startActivity(this);
            LbTrackerManager.reportBehaviorDefault("80012", 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        btnStartMakeStrategy.setOnClickListener(view -> {
            StockFilterPickerActivity.startActivity(this);
            LbTrackerManager.reportBehaviorDefault("80012", 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The button state is set before any data arrives and is set again from the adapter
        // observer once the user list is loaded.
        updateCreateButtonState();
        initRecyclerView();
        loadHotStrategies();

        // Languages other than these three keep whatever image the layout declares for ivGuide.
        if (LanguageUtils.isSimplifiedChinese()) {
            ivGuide.setImageResource(SkinCompatResources.getTargetResId(this, R.mipmap.market_icon_filter_cn));
        } else if (LanguageUtils.isEnglish()) {
            ivGuide.setImageResource(SkinCompatResources.getTargetResId(this, R.mipmap.market_icon_filter_en));
        } else if (LanguageUtils.isTraditionalChinese()) {
            ivGuide.setImageResource(SkinCompatResources.getTargetResId(this, R.mipmap.market_icon_filter_hk));
        }

        // With nothing loaded yet, this hides the recommended section and its divider until the
        // asynchronous request delivers a non-empty list.
        showHotStrategies(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes screeners created or edited in other screens appear when
        // the user returns.
        loadData();
    }

    /**
     * Bound to ll_change by the view binder; each click requests a fresh recommended set.
     */
    @OnClick({R2.id.ll_change})
    public void onViewClicked(View view) {
        loadHotStrategies();
        LbTrackerManager.reportBehaviorDefault("80012", 3);
    }

    @Override
    public String getSensorPageName() {
        return "lb_stock_picker_list";
    }

    @Override
    public void onTraceInfo(TraceKeyValue traceKeyValue) {
        traceKeyValue.key = getSensorPageName();
    }

    @Override
    public String getPageId() {
        return "80012";
    }

    @Override
    public String getControlValue() {
        return null;
    }

    /**
     * Pull-to-refresh is turned off here, and loadData turns it back on at its start.
     */
    private void showNoDataView() {
        btnMakeStrategy.setVisibility(View.GONE);

        linearLayout.setVisibility(View.VISIBLE);
        llRv.setVisibility(View.GONE);

        refreshLayout.setEnableRefresh(false);
    }

    /**
     * position indexes the adapter's own data list, which loadData keeps in step with
     * userStrategies.
     */
    private void onUserStrategyClick(BaseQuickAdapter adapter, View view, int position) {
        StockFilterResultActivity.launchWithScreener(this, 2, userStrategyAdapter.getData().get(position));
        LbTrackerManager.reportBehaviorDefault("80012", 5);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    private void loadHotStrategies() {
        MarketApi2.instance.getRecommendedStrategies().bindLifecycle(this).enqueue(
                new RequestCallback2<FPageResult<UserScreener>>() {
                    @Override
                    public void onReqSuccess(FPageResult<UserScreener> rs) {
                        // A null result is routed through showHotStrategies(null), which keeps any
                        // recommendations already shown.
                        if (rs == null) {
                            showHotStrategies(null);
                            return;
                        }
                        showHotStrategies(rs.getList());
                    }

                    @Override
                    public void onReqFailed(int code, String errorMsg) {
                    }
                });
    }

    private void initRecyclerView() {
        rvUserStrategy.setAdapter(userStrategyAdapter);
        rvHotStrategy.setAdapter(hotStrategyAdapter);
        userStrategyAdapter.setOnItemClickListener((adapter, view, position) -> onUserStrategyClick(adapter, view, position));
        // onChanged fires on notifyDataSetChanged; in loadData that call comes after saveLimit, so
        // the button check runs after the new count has been stored.
        userStrategyAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateCreateButtonState();
                if (!CollectionUtils.isEmpty(userStrategyAdapter.getData())) {
                    return;
                }
                showNoDataView();
            }
        });
        refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
    }

    private void updateCreateButtonState() {
        // Once the configured count reaches defaultLimit, the button is disabled and its text
        // shows the maximum; for example, with a limit of 10 and 10 saved screeners it reads as
        // the max-count tip.
        if (StockFilterUtils.getConfiguredLimit() >= StockFilterUtils.defaultLimit) {
            btnMakeStrategy.setEnabled(false);
            btnMakeStrategy.setText(getString(R.string.market_filter_max_num_tip, String.valueOf(StockFilterUtils.defaultLimit)));
        } else {
            btnMakeStrategy.setEnabled(true);
            btnMakeStrategy.setText(getString(R.string.market_stock_filter_create_new));
        }
    }

    /**
     * 显示热门策略（最多4个）
     */
    private void showHotStrategies(List<UserScreener> list) {
        // A null or empty list hides the section only when nothing was shown before; otherwise the
        // earlier entries stay on screen.
        if (CollectionUtils.isEmpty(list)) {
            if (CollectionUtils.isEmpty(hotStrategies)) {
                rootRecommendView.setVisibility(View.GONE);
                dividerRecommendView.setVisibility(View.GONE);
            }
            return;
        }
        rootRecommendView.setVisibility(View.VISIBLE);
        dividerRecommendView.setVisibility(View.VISIBLE);
        // For example, a list of 6 is cut to its first 4; subList is a view, and addAll below
        // copies those elements into hotStrategies.
        if (list.size() > 4) {
            list = list.subList(0, 4);
        }
        hotStrategies.clear();
        StockFilterUtils.fillScreenerListFields(list);
        hotStrategies.addAll(list);
        hotStrategyAdapter.notifyDataSetChanged();
    }


    private void loadData() {
        // Needed because showNoDataView disables refresh, and a later non-empty load must be able
        // to refresh again.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setVisibility(View.VISIBLE);

        MarketApi2.instance.getUserStrategies().bindLifecycle(this).enqueue(new RequestCallback2<FPageResult<UserScreener>>() {
            @Override
            public void onReqSuccess(FPageResult<UserScreener> rs) {
                // Called on both success and failure so a pull-to-refresh spinner always stops.
                refreshLayout.finishRefresh();
                // The saved count drops to 0 here, but userStrategies and the adapter are left as
                // they were.
                if (rs == null || CollectionUtils.isEmpty(rs.getList())) {
                    StockFilterUtils.saveLimit(0);
                    showNoDataView();
                    return;
                }

                btnMakeStrategy.setVisibility(View.VISIBLE);

                linearLayout.setVisibility(View.GONE);
                llRv.setVisibility(View.VISIBLE);

                refreshLayout.setEnableRefresh(true);

                // Compared before the list is replaced: growing from 3 to 4 screeners scrolls back
                // to the top so the new one is in view.
                if (rs.getList().size() > userStrategies.size()) {
                    rvUserStrategy.smoothScrollToPosition(0);
                }
                StockFilterUtils.fillScreenerListFields(rs.getList());
                userStrategies.clear();
                userStrategies.addAll(rs.getList());
                // The stored count is the full list size, which updateCreateButtonState compares
                // against defaultLimit.
                StockFilterUtils.saveLimit(userStrategies.size());
                userStrategyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFailed(int code, String errorMsg) {
                // A failed reload keeps the current list and layout.
                refreshLayout.finishRefresh();
            }
        });

        /** 更新市场列表*/
        StockFilterCenter.get().request(this, new RequestCallback3<StockFilterMarketBean>() {
            @Override
            public void onReqSuccess(boolean dataEmpty, StockFilterMarketBean stockFilterMarketBean) {
                // Runs on every loadData; the screen closes only when data is not flagged empty
                // and the returned bean reports itself empty.
                if (!dataEmpty && stockFilterMarketBean != null && stockFilterMarketBean.isEmpty()) {
                    finish();
                }
            }
        });
    }

    private void showRiskTipDialog() {
        // Built from string resources with a single right-hand dismiss button.
        CommonDialog dialog = CommonDialog.createFromResources(
                R.string.common_risk_tip,
                R.string.market_filter_risk_tip);
        dialog.setDismissRightBtn(R.string.common_i_know);
        dialog.show(this);
    }

}
