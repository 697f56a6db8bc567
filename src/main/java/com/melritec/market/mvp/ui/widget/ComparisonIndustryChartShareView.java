/*
 * A skinnable snapshot of an industry comparison: a chart on top with its close control hidden, a
 * row of stock header cells, and a list of comparison data rows ending in a policy footer.
 * updateChart picks the chart mode from a tab index. setupCompareData rebuilds the header row,
 * padding it to at least three cells, and installs a fresh adapter. setChartExpand and
 * setChartDataEnabled only forward to the chart view.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.Stock;
import com.melritec.core.uitls.ListUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.Entity;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;
import com.melritec.market.mvp.ui.adapter.IndustryCompareDataContentAdapter;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;

import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class ComparisonIndustryChartShareView extends SkinCompatLinearLayout {

    @BindView(R.id.spc_view_top)
    StockPkChartView stockPKChatView;
    @BindView(R.id.rv_tab_right)
    LinearLayout rvTabRight;
    @BindView(R.id.rl_financial)
    RecyclerView rvData;

    /**
     * Replaced with a new instance on each setupCompareData call that gets past the empty check.
     */
    protected IndustryCompareDataContentAdapter adapter;

    public ComparisonIndustryChartShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_industry_comparison_share, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
        // Hidden because this snapshot view offers no close action.
        stockPKChatView.getTvCloseChat().setVisibility(GONE);
    }

    /**
     * Tab 0 shows the PK chart and hands it the callback. Tabs 1 to 3 show the combined chart for
     * that tab and report true at once. Any other tab, for example 5, shows the bar chart for
     * origin at pos and also reports true at once.
     */
    public void updateChart(int tab, List<IndustryCompareEntry> entries
            , Entity origin, int pos, BaseCallbacks.ValueCallback2<Boolean> callback) {
        if (tab == 0) {
            stockPKChatView.showPkChart();
            stockPKChatView.updatePkChart(entries, false, callback);
        } else if (tab == 1 || tab == 2 || tab == 3) {
            stockPKChatView.showCombineChart();
            stockPKChatView.updateCombineChart(entries, tab, false);
            if (null != callback) {
                callback.onValue(true);
            }
        } else {
            stockPKChatView.showBarChart();
            stockPKChatView.updateBarChart(origin, pos);
            if (null != callback) {
                callback.onValue(true);
            }
        }
    }

    public void setupCompareData(List<Stock> stockList, List<Entity> originList) {
        // If either list is empty, nothing changes, so earlier headers and the earlier adapter
        // stay in place.
        if (ListUtils.isEmpty(stockList) || ListUtils.isEmpty(originList)) {
            return;
        }
        // A single LayoutParams instance is shared by every cell added below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Cleared first so that repeated calls replace the header cells instead of adding more.
        rvTabRight.removeAllViews();
        for (int i = 0; i < stockList.size(); i++) {
            Stock origin = stockList.get(i);
            // Null stocks are skipped and do not count toward the three-cell minimum.
            if (origin != null) {
                View stockLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_header_data, rvTabRight, false);
                CompareHeaderView compareTitleView = stockLayout.findViewById(R.id.chv_title);
                // Called before bindStock so that bindStock's colour step does not re-show the
                // delete icon.
                compareTitleView.setDeleteIconVisible(false);
                // The colour position is the stock's own colour, as in the chart and the tab header.
                compareTitleView.bindStock(origin, origin.getColor(), false, false);
                rvTabRight.addView(stockLayout, layoutParams);
            }
        }
        // Example: two non-null stocks give needCount 1, adding one unbound cell. Four stocks give
        // -1, so the loop does not run.
        int needCount = 3 - rvTabRight.getChildCount();
        for (int i = 0; i < needCount; i++) {
            View headLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_header_data, rvTabRight, false);
            CompareHeaderView compareHeaderView = headLayout.findViewById(R.id.chv_title);
            compareHeaderView.setDeleteIconVisible(false);
            rvTabRight.addView(headLayout, layoutParams);
        }
        // A new layout manager and adapter are set on every call, replacing the previous ones.
        rvData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvData.setHasFixedSize(true);
        adapter = new IndustryCompareDataContentAdapter(originList, "");
        rvData.setAdapter(adapter);
        // The footer with its divider hidden is added after the data rows.
        StockDetailPolicyView footView = new StockDetailPolicyView(getContext());
        footView.hideDivider();
        adapter.addFooterView(footView);
    }

    public void setChartDataEnabled(boolean enabled) {
        stockPKChatView.setDataEnabled(enabled);
    }

    /**
     * Hiding uses GONE, so the chart takes no space and the rows below move up.
     */
    public void setChartExpand(boolean expand) {
        if (expand) {
            stockPKChatView.setVisibility(VISIBLE);
        } else {
            stockPKChatView.setVisibility(GONE);
        }
    }
}
