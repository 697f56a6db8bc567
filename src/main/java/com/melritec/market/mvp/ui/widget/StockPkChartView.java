/*
 * A collapsible panel that shows at most one of three comparison charts (a combined chart, a price
 * comparison chart and a bar chart), or a not-available message in their place. Callers pass data
 * to the update methods; each one records which chart is current, works out whether there is
 * anything to draw, and hands the data to that chart. Visibility depends on three flags that all
 * methods share: chartHidden, which every toggleChart call flips; dataEnabled, which is set from
 * outside; and hasChartData, which each update recomputes. The update and show methods change
 * visibility only while chartHidden is true, its starting value, and toggleChart reopens the chart
 * picked by the last update.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.base.BaseCallbacks;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.Entity;
import com.melritec.market.mvp.model.entity.IndustryCompareEntry;
import com.melritec.market.mvp.model.entity.YearEP;
import com.melritec.market.mvp.ui.chart.PERatioReferenceChart;
import com.melritec.market.mvp.ui.chart.StockPKBarChart;
import com.melritec.market.mvp.ui.chart.StockPricePkChart;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import skin.support.widget.SkinCompatLinearLayout;

public class StockPkChartView extends SkinCompatLinearLayout {
    @BindView(R2.id.pe_chart)
    PERatioReferenceChart combineChart;
    @BindView(R2.id.pe_stock)
    StockPricePkChart stockPKChat;
    @BindView(R2.id.pe_stock_bar)
    StockPKBarChart stockBar;
    @BindView(R2.id.tv_show_title)
    TextView tvShowTitle;
    @BindView(R2.id.ll_close_chat)
    LinearLayout llCLoseChat;
    @BindView(R2.id.tv_close_chat)
    TextView tvCloseChat;
    @BindView(R2.id.tv_not_available_expect)
    TextView tvNotAvailableExpect;
    @BindView(R2.id.v_chat_view)
    View vChatView;
    @BindView(R2.id.fl_chat)
    FrameLayout fLChat;
    private Drawable downArrowDrawable;
    private Drawable upArrowDrawable;
    /**
     * Values for chartType; each update method stores one, and toggleChart switches on it to
     * decide which chart to reveal.
     */
    private final int chartTypeCombine = 1;
    private final int chartTypePk = 2;
    private final int chartTypeBar = 3;
    /**
     * Starts at 0, which matches none of the three types; toggleChart reads it only when
     * hasChartData is true, and hasChartData only becomes true in an update method that has also
     * set chartType.
     */
    private int chartType;
    /**
     * True at start; toggleChart collapses the panel when it is true, and the update and show
     * methods touch chart visibility only while it is true.
     */
    private boolean chartHidden = true;
    /**
     * Recomputed by each update call; true only when that call found entries and dataEnabled was
     * true.
     */
    private boolean hasChartData = false;
    private boolean dataEnabled = true;

    /**
     * The layout is inflated into this view before binding because ButterKnife finds the bound
     * fields among the inflated children, and initView needs llCLoseChat already bound.
     */
    public StockPkChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_fragment_enterprise_distribution_stock, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, this);
        initView();
    }

    private void initDrawable() {
        downArrowDrawable = getResources().getDrawable(R.mipmap.icon_stock_chart_down);
        upArrowDrawable = getResources().getDrawable(R.mipmap.icon_stock_chart_up);
    }

    private void initView() {
        initDrawable();
        llCLoseChat.setOnClickListener(v -> onCloseChatClick(v));
    }

    @SensorsDataInstrumented
    private void onCloseChatClick(View view) {
        // Toggles first, then reports the click to the Sensors Data analytics SDK.
        toggleChart();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When chartHidden is true it collapses the panel: it hides the divider view, the chart frame,
     * all three charts and the message, and sets the label to the open text with a down arrow.
     * When chartHidden is false it shows the frame and reveals only the chart that matches
     * chartType if hasChartData and dataEnabled both hold, or the message otherwise, with an up
     * arrow. The flag flips at the end, so two calls restore the starting state.
     */
    public void toggleChart() {
        if (chartHidden) {
            vChatView.setVisibility(GONE);
            fLChat.setVisibility(GONE);
            stockPKChat.setVisibility(GONE);
            combineChart.setVisibility(GONE);
            stockBar.setVisibility(GONE);
            tvCloseChat.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null);
            tvCloseChat.setText(getResources().getString(R.string.market_stock_open_chart));
            tvNotAvailableExpect.setVisibility(View.GONE);
        } else {
            vChatView.setVisibility(View.VISIBLE);
            fLChat.setVisibility(View.VISIBLE);
            tvCloseChat.setText(getResources().getString(R.string.market_stock_close_chart));
            // All three charts are hidden before one is picked, so a chart from an earlier type
            // never stays visible next to the new one.
            stockPKChat.setVisibility(GONE);
            combineChart.setVisibility(GONE);
            stockBar.setVisibility(GONE);
            if (hasChartData && dataEnabled) {
                tvNotAvailableExpect.setVisibility(View.GONE);
                switch (chartType) {
                    case chartTypeBar:
                        stockBar.setVisibility(View.VISIBLE);
                        break;
                    case chartTypePk:
                        stockPKChat.setVisibility(VISIBLE);
                        break;
                    case chartTypeCombine:
                        combineChart.setVisibility(VISIBLE);
                        break;
                }
            } else {
                tvNotAvailableExpect.setVisibility(View.VISIBLE);
            }
            tvCloseChat.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrowDrawable, null);
        }
        chartHidden = !chartHidden;
    }

    /**
     * Returns the clickable row that wraps tvCloseChat, not the text view itself.
     */
    public LinearLayout getTvCloseChat() {
        return llCLoseChat;
    }

    public boolean isChartHidden() {
        return chartHidden;
    }

    public boolean isDataEnabled() {
        return dataEnabled;
    }

    /**
     * Only entries whose isChecked() is true count toward hasChartData, but the whole list,
     * checked or not, goes to combineChart. For example, five entries with one checked and
     * dataEnabled true give hasChartData true and, while chartHidden is true, reveal combineChart;
     * with none checked the message shows instead. A null list changes only chartType.
     */
    public void updateCombineChart(List<IndustryCompareEntry> datas, int type, boolean xEnable) {
        chartType = chartTypeCombine;
        if (datas != null) {
            List<IndustryCompareEntry> checkedData = new ArrayList<>();
            for (IndustryCompareEntry data : datas) {
                if (data.isChecked()) {
                    checkedData.add(data);
                }
            }
            hasChartData = checkedData.size() > 0 && dataEnabled;
            if (chartHidden) {
                if (!hasChartData) {
                    combineChart.setVisibility(View.GONE);
                    stockPKChat.setVisibility(View.GONE);
                    stockBar.setVisibility(View.GONE);
                    tvNotAvailableExpect.setVisibility(View.VISIBLE);
                } else {
                    combineChart.setVisibility(View.VISIBLE);
                    stockPKChat.setVisibility(View.GONE);
                    stockBar.setVisibility(View.GONE);
                    tvNotAvailableExpect.setVisibility(View.GONE);
                }
            }
            combineChart.setData(datas, type, true);
        }
    }

    /**
     * Applies the same checked-entry test as updateCombineChart, but reveals stockPKChat and
     * passes it the full list and the callback.
     */
    public void updatePkChart(List<IndustryCompareEntry> datas, boolean xEnable, BaseCallbacks.ValueCallback2<Boolean> callback) {
        chartType = chartTypePk;
        if (datas != null) {
            List<IndustryCompareEntry> checkedData = new ArrayList<>();
            for (IndustryCompareEntry data : datas) {
                if (data.isChecked()) {
                    checkedData.add(data);
                }
            }
            hasChartData = checkedData.size() > 0 && dataEnabled;
            if (chartHidden) {
                if (!hasChartData) {
                    combineChart.setVisibility(View.GONE);
                    stockPKChat.setVisibility(View.GONE);
                    stockBar.setVisibility(View.GONE);
                    tvNotAvailableExpect.setVisibility(View.VISIBLE);
                } else {
                    combineChart.setVisibility(View.GONE);
                    stockPKChat.setVisibility(View.VISIBLE);
                    stockBar.setVisibility(View.GONE);
                    tvNotAvailableExpect.setVisibility(View.GONE);
                }
            }
            stockPKChat.setData(datas, true, callback);
        }
    }

    /**
     * Builds one YearEP per entry of the entity's origin data map, in that map's iteration order.
     * Each takes the entry's value, the entity's unit and the color stored under the same key in
     * getColors(). A map with three entries yields three bars; an empty map leaves hasChartData
     * false and shows the message while chartHidden is true. A null entity leaves every field,
     * including chartType, as it was.
     */
    public void updateBarChart(Entity entity, int type) {
        if (entity != null) {
            chartType = chartTypeBar;
            List<YearEP> yearEPS = new ArrayList<>();
            if (entity != null) {
                for (Map.Entry<String, String> entry : entity.getOriginDatas().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    YearEP yearEP = new YearEP();
                    yearEP.setEps(value);
                    yearEP.setUnit(entity.getUnit());
                    yearEP.setColor(entity.getColors().get(key));
                    yearEPS.add(yearEP);
                }
                hasChartData = yearEPS.size() > 0 && dataEnabled;
                if (chartHidden) {
                    if (!hasChartData) {
                        combineChart.setVisibility(View.GONE);
                        stockPKChat.setVisibility(View.GONE);
                        stockBar.setVisibility(View.GONE);
                        tvNotAvailableExpect.setVisibility(View.VISIBLE);
                    } else {
                        combineChart.setVisibility(View.GONE);
                        stockPKChat.setVisibility(View.GONE);
                        stockBar.setVisibility(View.VISIBLE);
                        tvNotAvailableExpect.setVisibility(View.GONE);
                    }
                }
                stockBar.setData(yearEPS, type);
            }
        }
    }

    /**
     * Sets the title text as given; a value that StringHelper2.isEmpty reports as empty leaves the
     * previous title in place.
     */
    public void setAllTitle(String allTitle) {
        if (!StringHelper2.isEmpty(allTitle)) {
            tvShowTitle.setText(allTitle);
        }
    }

    /**
     * Disabling hides all three charts and shows the message at once, whatever chartHidden is.
     * Enabling again shows nothing by itself; hasChartData stays as it was until the next update,
     * and toggleChart checks both flags again.
     */
    public void setDataEnabled(boolean dataEnabled) {
        this.dataEnabled = dataEnabled;
        if (!this.dataEnabled) {
            tvNotAvailableExpect.setVisibility(View.VISIBLE);
            combineChart.setVisibility(View.GONE);
            stockPKChat.setVisibility(View.GONE);
            stockBar.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        if (!StringHelper2.isEmpty(title)) {
            // Appends the comparison suffix from resources, so a title X is shown as X followed by
            // that text.
            String showTitle = String.format("%s%s", title, getResources().getString(R.string.market_stock_close_chart_compare));
            tvShowTitle.setText(showTitle);
        }
    }

    /**
     * Forces the combined chart into view without checking hasChartData, and does nothing while
     * chartHidden is false or data is disabled. chartType is left unchanged, so a later
     * toggleChart reopens whichever chart the last update picked.
     */
    public void showCombineChart() {
        if (chartHidden && dataEnabled) {
            combineChart.setVisibility(View.VISIBLE);
            stockPKChat.setVisibility(View.GONE);
            stockBar.setVisibility(View.GONE);
            tvNotAvailableExpect.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same guard as showCombineChart, for the bar chart; chartType is not changed.
     */
    public void showBarChart() {
        if (chartHidden && dataEnabled) {
            combineChart.setVisibility(View.GONE);
            stockPKChat.setVisibility(View.GONE);
            stockBar.setVisibility(View.VISIBLE);
            tvNotAvailableExpect.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same guard as showCombineChart, for the price comparison chart; chartType is not
     * changed.
     */
    public void showPkChart() {
        if (chartHidden && dataEnabled) {
            combineChart.setVisibility(View.GONE);
            stockPKChat.setVisibility(View.VISIBLE);
            stockBar.setVisibility(View.GONE);
            tvNotAvailableExpect.setVisibility(View.GONE);
        }
    }
}
