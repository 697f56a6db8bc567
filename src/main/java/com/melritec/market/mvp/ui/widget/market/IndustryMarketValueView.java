/*
 * A vertical widget that shows a circle chart and a ranked list for one industry or concept code.
 * setData stores the code, the income text and valueType, fills the two labels and requests the
 * concept overview in the currency derived from the code. On success showOverview passes the item
 * list and total to the chart proxy and rebuilds the list, while a failed request or a null
 * response hides the whole view. valueType picks which figure each row shows, and the list reuses
 * IndustryRevenueView's adapter with the same color array handed to the chart proxy.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.ConceptListModel;
import com.melritec.market.mvp.model.ConceptOverViewItemModel;
import com.melritec.market.mvp.model.ConceptOverviewModel;
import com.melritec.market.mvp.model.entity.StockBusiness;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class IndustryMarketValueView extends SkinCompatLinearLayout {
    @BindView(R.id.group_circle_charts)
    CircleChart groupCircleChart;
    @BindView(R.id.rv_market_com_name)
    RecyclerView rvComNames;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    /**
     * Loaded once in initView and shared by the chart proxy and every adapter this view creates.
     */
    private int[] colors;
    /**
     * Created at field initialization, before the constructor body runs, so setupChart can attach
     * it during initView.
     */
    private final ConceptPieChart drawProxy = new ConceptPieChart();
    private String code;
    private String incomeText;

    private ArrayList<ConceptOverViewItemModel> concepts = new ArrayList<>();
    /**
     * 0 shows market value, 1 total assets, 2 operating revenue, 3 net profit; any other value
     * leaves each row's value unset.
     */
    private int valueType;

    public IndustryMarketValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating must come before ButterKnife.bind, which looks up the child views that
        // inflating attaches to this view; setupChart then needs both the bound chart and the
        // loaded colors.
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_marketvalue_top5, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, this);
        colors = StockDetailUtils.INSTANCE.getColorArray(false);
        setupChart();
    }

    private void loadOverview(String currency, String period) {
        MarketApi3.instance
                .getConceptOverview("", period, currency, code)
                .enqueue(new RequestCallback2<ConceptOverviewModel>() {
                    @Override
                    public void onReqSuccess(ConceptOverviewModel respData) {
                        showOverview(respData);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // The view stays hidden until a later successful load makes it visible
                        // again.
                        IndustryMarketValueView.this.setVisibility(GONE);
                    }
                });
    }

    private void loadConceptList(String currency) {
        MarketApi3.instance.
                getConceptList(code, "market_value", currency, 1, 5)
                .enqueue(new RequestCallback2<ConceptListModel>() {
                    @Override
                    public void onReqSuccess(ConceptListModel model) {
                        if (model!=null){
                            concepts = model.getList();
                            showComNames(concepts);
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {

                    }
                });
    }

    private void setupChart() {
        drawProxy.initColor(colors);
        groupCircleChart.setDrawProxy(drawProxy);
    }

    private void showComNames(List<ConceptOverViewItemModel> lists) {
        // Each call installs a new layout manager and adapter, replacing whatever rows an earlier
        // load showed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvComNames.setLayoutManager(layoutManager);
        rvComNames.setNestedScrollingEnabled(true);
        List<StockBusiness> businesses = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ConceptOverViewItemModel bean = lists.get(i);
            // Null entries get no row, so a row's position can be lower than its index in the
            // response list.
            if (bean == null) {
                continue;
            }
            StockBusiness business = new StockBusiness();
            business.setName(bean.getName());
            // For example valueType 2 copies getOperating_revenue into the row's value.
            switch (valueType) {
                case 0:
                    business.setValue(bean.getMarket_value());
                    break;
                case 1:
                    business.setValue(bean.getTotal_assets());
                    break;
                case 2:
                    business.setValue(bean.getOperating_revenue());
                    break;
                case 3:
                    business.setValue(bean.getNet_profit());
                    break;
                default:
                    break;
            }
            // The percent column is always the market value share, whatever valueType selects for
            // the value column.
            business.setPercent(bean.getMarket_value_percent());
            businesses.add(business);
        }
        IndustryRevenueView.RevenueAdapter adapter = new IndustryRevenueView.RevenueAdapter(getContext(), R.layout.market_item_industry_revenue, businesses, colors);
        rvComNames.setAdapter(adapter);
    }

    private void showOverview(ConceptOverviewModel data) {
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        // Made visible again in case an earlier failed request hid the view.
        setVisibility(VISIBLE);
        // The chart receives the unfiltered list, null entries included, while showComNames skips
        // them.
        drawProxy.setData(getContext(), data.getList(), valueType, data.getTotal());
        drawProxy.setCenterText(incomeText, 1);
        showComNames(data.getList());
    }

    /**
     * Public entry point; every call starts a new network request, and the rows and chart appear
     * only when its response arrives.
     */
    public void setData(String code, String period, String title,
                        String income, int valueType) {
        this.code = code;
        this.incomeText = income;
        this.valueType = valueType;
        tvTitle.setText(title);
        tvIncome.setText(income);
        loadOverview(StockMarketUtils.getCurrencyCode(code), period);
    }
}
