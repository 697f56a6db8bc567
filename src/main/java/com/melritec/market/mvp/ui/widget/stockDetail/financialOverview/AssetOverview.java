/*
 * Shows an asset-side financial card for one stock. A capsule tab row picks one of four charts,
 * and a text line below it shows the stock's industry ranking for the chosen indicator.
 * Construction inflates the layout, binds the views and selects the first tab. updateChart loads
 * the chart for a market and symbol, while bindData supplies the unit and indicator list that
 * refreshRanking reads. Tab changes and bindData both end in refreshRanking, which keeps
 * indicatorCode, the ranking text and its visibility in step with chartType, and a tap on that
 * text opens the industry rank screen for the current indicatorCode.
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
import android.widget.LinearLayout;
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
import com.melritec.market.mvp.ui.widget.FinancialReportChartView;
import com.melritec.market.mvvm.entity.IndustryIndicatorItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class AssetOverview extends SkinCompatConstraintLayout {

    @BindView(R2.id.tv_nums)
    TextView tvNums;
    @BindView(R2.id.ea_shat)
    FinancialReportChartView chat;
    @BindView(R2.id.ll_financial)
    LinearLayout llFinancial;
    @BindView(R2.id.tv_not_available_expect)
    TextView tvEmpty;
    @BindView(R2.id.cl_title_view)
    CapsuleMenuView capsuleTitleView;
    /**
     * Unit suffix passed by bindData; refreshRanking turns null into "" so its length can be taken
     * when placing the highlight.
     */
    private String unit;
    /**
     * Indicator code of the current tab, written by refreshRanking and read when the ranking text
     * is tapped; empty when the tab has no ranking.
     */
    private String indicatorCode;
    /**
     * Indicator items from bindData; while this is null no match is found, so the ranking line
     * stays hidden.
     */
    private IndustryIndicatorItem[] indicators;
    private int selectedIndex = 0;

    /**
     * Chart type per tab, index-aligned with titles and with the capsule items; the same index
     * feeds the chart view and refreshRanking.
     */
    private final String[] chartTypes = {"balance", "debt", "bps", "asset"};
    /**
     * Tab labels, read from the application context when the view is constructed, so they use the
     * resources in effect at that moment.
     */
    private final String[] titles = {
            AppContextHolder.get().getString(R.string.market_financial_debt_chart_name),
            AppContextHolder.get().getString(R.string.market_financial_debt_rate_chart_name_tab),
            AppContextHolder.get().getString(R.string.market_per_net_asset),
            AppContextHolder.get().getString(R.string.market_asset_turnover_title)
    };
    /**
     * Starts on the first chart type to match tab 0, which initView passes as selected.
     */
    private String chartType = chartTypes[0];

    /**
     * Two-argument constructor used when the view is inflated from layout XML; field initializers
     * have already run, so titles exist when initView hands them to the tabs.
     */
    public AssetOverview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Maps chartType to an indicator code, finds the matching item by code ignoring case, and
     * renders its ranking with the unit into tvNums. For example, on the debt tab the code is
     * debt_assets_ratio; an item with code DEBT_ASSETS_RATIO and ranking 3 gives num "3" and the
     * line is shown, while ranking 0 or no match hides it.
     */
    private void refreshRanking() {
        String indicatorCode;
        if (chartType.equalsIgnoreCase("balance")) {
            indicatorCode = "total_assets";
        } else if (chartType.equalsIgnoreCase("debt")) {
            indicatorCode = "debt_assets_ratio";
        } else if (chartType.equalsIgnoreCase("revenue")) {
            indicatorCode = "operating_revenue";
        } else if (chartType.equalsIgnoreCase("income")) {
            indicatorCode = "net_profit";
        } else if (chartType.equalsIgnoreCase("bps")) {
            // The bps tab has no ranking indicator, so its empty code hides tvNums.
            indicatorCode = "";
        } else if (chartType.equalsIgnoreCase("asset")) {
            indicatorCode = "asset_turn";
        } else {
            indicatorCode = "";
        }
        // Stored before any hide so a later tap uses the same code as the tab on screen.
        this.indicatorCode = indicatorCode;
        if (TextUtils.isEmpty(indicatorCode)) {
            tvNums.setVisibility(GONE);
        } else {
            tvNums.setVisibility(VISIBLE);
            String num = "";
            if (indicators != null) {
                for (IndustryIndicatorItem item : indicators) {
                    // Null entries in the indicator array are skipped rather than compared.
                    if (item == null) {
                        continue;
                    }
                    if (indicatorCode.equalsIgnoreCase(item.getCode())) {
                        num = String.valueOf(item.getRanking());
                        // The first match wins; later items with the same code are ignored.
                        break;
                    }
                }
            }
            // A ranking of 0 counts as no ranking and hides the line.
            if (TextUtils.isEmpty(num) || "0".equals(num)) {
                tvNums.setVisibility(GONE);
            } else {
                tvNums.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(unit)) {
                    unit = "";
                }
                String entityName = titles[selectedIndex];
                // The first tab (balance) uses a separate total-asset label in the sentence
                // instead of its tab title.
                if (selectedIndex == 0) {
                    entityName = AppContextHolder.get().getString(R.string.market_total_asset_curreny);
                }
                // The template takes the entity name, the ranking and the unit, in that order.
                String text = String.format(getResources().getString(R.string.market_financial_sort_by_name), entityName, num, unit);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan span = new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.link_text_color));
                // Highlight offset depends on the layout of the localized template
                if (LanguageUtils.isEnglish()) {
                    // Fixed offsets: with unit "50" the English span covers characters 22 to 24,
                    // other languages 5 to 8; the formatted text must be at least that long.
                    builder.setSpan(span, 17 + 5, 17 + 5 + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    builder.setSpan(span, 5, unit.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvNums.setText(builder);
            }
        }
    }

    /**
     * Inflates into this view and binds through ButterKnife before touching any bound field, since
     * the tab listener, first chart type and ranking drawable tint all need the bound views.
     */
    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_asset_overview, this, true);
        ButterKnife.bind(this, this);
        // Tab 0 is passed as the selected item; chartType already starts at chartTypes[0] to
        // match.
        capsuleTitleView.setItemsWith(Arrays.asList(titles), 0, i -> onTabSelected(i));
        chat.setChartType(chartTypes[0]);
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_30, DensityUtils.dp(8f), R.color.color_neutral_colour_30, 0.5f));
        setPadding(DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f));
        if (tvNums != null) {
            TextViewCompat.setCompoundDrawableTintList(tvNums, SkinCompatResources.getColorStateList(getContext(), R.color.color_neutral_colour_11));
        }
    }

    /**
     * Keeps selectedIndex, the chart and chartType on the same index, then redraws the ranking;
     * chartType must be set before refreshRanking because that is what it maps to an indicator
     * code.
     */
    private void onTabSelected(int position) {
        this.selectedIndex = position;
        LbTrackerManager.reportBehaviorWithDetail("80000", 50, titles[position]);
        chat.setChartType(chartTypes[position]);
        chartType = chartTypes[position];
        refreshRanking();

    }

    /**
     * Opens the industry ranking screen for the market and symbol captured in bindData and the
     * indicator code of the tab shown at tap time.
     */
    @SensorsDataInstrumented
    private void onRankClick(String market, String symbol, View v) {
        StockIndustryRankActivity.Launcher.startWithShowTitleIcon(getContext(), market, symbol, indicatorCode, Boolean.FALSE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showEmpty() {
        llFinancial.setVisibility(GONE);
        tvEmpty.setVisibility(VISIBLE);
    }

    private void showContent() {
        llFinancial.setVisibility(VISIBLE);
        tvEmpty.setVisibility(GONE);
    }

    /**
     * Only reloads the chart; the ranking text comes from bindData, so callers need both.
     */
    public void updateChart(String market, String symbol) {
        chat.loadChart(market, symbol);
    }

    /**
     * Replaces unit and indicators, redraws the ranking for the current tab, and rebinds the click
     * listener so taps use this call's market and symbol.
     */
    public void bindData(String unit, IndustryIndicatorItem[] indicators, String market, String symbol) {
        this.unit = unit;
        this.indicators = indicators;
        refreshRanking();
        tvNums.setOnClickListener(v -> onRankClick(market, symbol, v));
    }

    /**
     * Reapplies the compound drawable tint from skin resources so the ranking icon follows the new
     * skin's colour.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (tvNums != null) {
            TextViewCompat.setCompoundDrawableTintList(tvNums, SkinCompatResources.getColorStateList(getContext(), R.color.color_neutral_colour_11));
        }
    }
}
