/*
 * Shows an income-side financial card for one stock. A capsule tab row switches a combined chart
 * between four types, and a text line shows the stock's industry ranking for the current tab.
 * Construction inflates and binds the layout and selects the first tab. updateChart points the
 * chart at a market and symbol, and bindData supplies the unit and indicator items. Tab changes
 * and bindData both call refreshRanking, which keeps indicatorCode and the ranking text consistent
 * with chartType, and a tap on that text opens the industry rank screen for that code.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.financialOverview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity;
import com.melritec.market.mvp.ui.widget.fundamentals.CombineChartView;
import com.melritec.market.mvvm.entity.IndustryIndicatorItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class FinancialOverView extends SkinCompatConstraintLayout {

    @BindView(R2.id.tv_nums)
    TextView tvNums;
    @BindView(R2.id.market_financial_chart)
    CombineChartView combineChartView;
    @BindView(R2.id.cl_title_view)
    CapsuleMenuView capsuleTitleView;
    /**
     * Code of the current tab's ranking indicator, read when the ranking text is tapped; empty for
     * tabs without a ranking.
     */
    private String indicatorCode;
    private IndustryIndicatorItem[] indicators;

    /**
     * Chart types index-aligned with titles and the capsule items.
     */
    private final String[] chartTypes = {"revenue", "income", "esp", "roe"};
    private final String[] titles = {
            AppContextHolder.get().getString(R.string.market_financial_revenue_chart_name),
            AppContextHolder.get().getString(R.string.market_income_curreny),
            AppContextHolder.get().getString(R.string.market_earning_every_stock),
            AppContextHolder.get().getString(R.string.market_roe)
    };
    private String chartType = chartTypes[0];
    /**
     * Starts as "" and is replaced by bindData; refreshRanking turns null back into "" before
     * measuring it.
     */
    private String unit = "";
    private int selectedIndex = 0;

    /**
     * Constructor for inflation from XML; titles are already built when initView passes them to
     * the tabs.
     */
    public FinancialOverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Maps chartType to an indicator code, takes the ranking of the first non-null item with that
     * code (ignoring case), and shows it with the ranking-and-unit part highlighted. The esp tab
     * and any unknown type map to "", which hides the line; a missing match or a ranking of 0
     * hides it as well.
     */
    private void refreshRanking() {
        String indicatorCode;
        if (chartType.equalsIgnoreCase("roe")) {
            indicatorCode = "roe";
        } else if (chartType.equalsIgnoreCase("revenue")) {
            indicatorCode = "operating_revenue";
        } else if (chartType.equalsIgnoreCase("income")) {
            indicatorCode = "net_profit";
        } else if (chartType.equalsIgnoreCase("esp")) {
            indicatorCode = "";
        } else {
            indicatorCode = "";
        }
        this.indicatorCode = indicatorCode;
        if (TextUtils.isEmpty(indicatorCode)) {
            tvNums.setVisibility(GONE);
        } else {
            tvNums.setVisibility(VISIBLE);
            String num = "";
            if (indicators != null) {
                for (IndustryIndicatorItem item : indicators) {
                    if (item == null) {
                        continue;
                    }
                    if (indicatorCode.equalsIgnoreCase(item.getCode())) {
                        num = String.valueOf(item.getRanking());
                        // The first matching item wins.
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(num) || "0".equals(num)) {
                tvNums.setVisibility(GONE);
            } else {
                tvNums.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(unit)) {
                    unit = "";
                }
                // Template arguments are the tab title, the ranking and the unit, in that order.
                String text = String.format(getResources().getString(R.string.market_financial_sort_by_name), titles[selectedIndex], num, unit);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan span = new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
                // Highlight spans the inserted ranking through the unit, located in the formatted text
                String title = titles[selectedIndex];
                // The ranking is searched after the title so digits inside the title are not
                // picked up; if the title is not found, the search starts at 0.
                int titleIndex = text.indexOf(title);
                int start = text.indexOf(num, titleIndex < 0 ? 0 : titleIndex + title.length());
                // If the ranking text is not found, the line is shown without a highlight.
                if (start >= 0) {
                    // Example: title found at 0 with length 3, num "3" at index 10, unit "120"
                    // found from 11 at 12, so the span runs from 10 to 15; with an empty or
                    // unfound unit it covers just 10 to 11.
                    int unitIndex = unit.isEmpty() ? -1 : text.indexOf(unit, start + num.length());
                    int end = unitIndex >= 0 ? unitIndex + unit.length() : start + num.length();
                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvNums.setText(builder);
            }
        }
    }

    /**
     * Sets selectedIndex, the chart and chartType to the same index before refreshRanking, which
     * reads chartType and selectedIndex.
     */
    private void onTabSelected(int position) {
        selectedIndex = position;
        LbTrackerManager.reportBehaviorWithDetail("80000", 50, titles[position]);
        combineChartView.setChartType(chartTypes[position]);
        chartType = chartTypes[position];
        refreshRanking();

    }

    /**
     * Opens the industry rank screen with the market and symbol from the last bindData and the
     * indicator code of the tab shown at tap time.
     */
    @SensorsDataInstrumented
    private void onRankClick(String marketName, String symbol, View v) {
        StockIndustryRankActivity.Launcher.startWithShowTitleIcon(getContext(), marketName, symbol, indicatorCode, Boolean.FALSE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Binds views before use, since the tab listener, initial chart type and drawable tint all
     * touch bound fields.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_financialover, this, true);
        ButterKnife.bind(this, this);
        capsuleTitleView.setItemsWith(Arrays.asList(titles), 0, i -> onTabSelected(i));
        combineChartView.setChartType(chartTypes[0]);
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_30, DensityUtils.dp(8f), R.color.color_neutral_colour_30, 0.5f));
        setPadding(DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f));
        if (tvNums != null) {
            TextViewCompat.setCompoundDrawableTintList(tvNums, SkinCompatResources.getColorStateList(getContext(), R.color.color_neutral_colour_11));
        }
    }

    /**
     * Points the chart at the market and symbol; the ranking text is filled separately by
     * bindData.
     */
    public void updateChart(String market, String symbol) {
        combineChartView.setSymbolAndType(market, symbol);
    }

    /**
     * Stores unit and indicators, redraws the ranking for the current tab, and rebinds the tap
     * listener to this call's market and symbol.
     */
    public void bindData(String unit, IndustryIndicatorItem[] indicators, String market, String symbol) {
        this.unit = unit;
        this.indicators = indicators;
        refreshRanking();
        tvNums.setOnClickListener(v -> onRankClick(market, symbol, v));
    }

    /**
     * Reapplies the tint from the current skin's colours after a skin switch.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (tvNums != null) {
            TextViewCompat.setCompoundDrawableTintList(tvNums, SkinCompatResources.getColorStateList(getContext(), R.color.color_neutral_colour_11));
        }
    }
}
