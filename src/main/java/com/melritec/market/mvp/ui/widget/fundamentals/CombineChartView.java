/*
 * Shows one financial metric of a stock as a combined chart above a per-period table, with a
 * chooser for the report period type. Callers set a symbol and a chart type, and refreshData asks
 * the CombineChartDataCenter singleton for data. The data comes back to this view through onResult
 * or onEmpty, which can also pass it once to a callback the caller supplied. onResult keeps the
 * result so the stock-price toggle can redraw without fetching again, feeds the chart, rebuilds
 * the table and sets the title and the unit sent to an optional listener. The chart type string
 * decides which rows, tips, dialogs and stock-picker group are shown.
 */
package com.melritec.market.mvp.ui.widget.fundamentals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.model.entity.BaseCombineData;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.ui.chart.CommonCombineChart;
import com.melritec.market.mvp.ui.utils.QuarterUtils;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockGroupEntranceView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailDrawables;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

/**
 * Implements the data center's callback itself, so every fetch started by refreshData reports back
 * into onResult or onEmpty here.
 */
public class CombineChartView extends SkinCompatConstraintLayout implements CombineChartDataCenter.ICombineChartData {

    /**
     * Kept for formatting the bracketed unit string in onResult.
     */
    private final Context context;
    @BindView(R2.id.chartCombine)
    CommonCombineChart combineChart;
    @BindView(R2.id.tv_selectType)
    FinancialTimeChoseView tvSelectType;
    @BindView(R2.id.rt_financial)
    LinearLayout llFinancial;
    @BindView(R2.id.tv_tvProfit)
    TextView marketTvProfit;
    @BindView(R2.id.tv_rate)
    TextView markeTvRate;
    @BindView(R2.id.tv_stock_price)
    TextView tvStockPrice;
    @BindView(R2.id.stock_group_entrance_view)
    StockGroupEntranceView stockPickerEntranceView;
    @BindView(R2.id.empty_view)
    DataEmptyView emptyView;
    @BindView(R2.id.iv_rate)
    ImageView markeIvRate;
    @BindView(R2.id.iv_profit)
    ImageView marketIvProfit;
    @BindView(R2.id.iv_stock_price)
    ImageView marketStockPrice;
    @BindView(R2.id.llFinancialtip)
    LinearLayout llFinancialtip;
    @BindView(R2.id.iv_tip)
    ImageView marketIvTip;
    @BindView(R2.id.ll_legend)
    LinearLayout llLegend;
    /**
     * Report codes in chooser order: a code's position is both the chooser item id and
     * selectedIndex, so it must stay aligned with reportLabels. The array is static and public, so
     * it is shared by every instance.
     */
    public static String[] reportTypeCodes = {"af", "saf", "qf", "q1", "3q"};
    /**
     * Labels are resolved from the application context once per view, index for index with
     * reportTypeCodes.
     */
    private final String[] reportLabels = {
            AppContextHolder.getContext().getString(R.string.annual_report),
            AppContextHolder.getContext().getString(R.string.medium_report),
            AppContextHolder.getContext().getString(R.string.quarter_report),
            AppContextHolder.getContext().getString(R.string.q1_report),
            AppContextHolder.getContext().getString(R.string.q3_report)
    };
    /**
     * Metric code that picks the data request, title, tips, ratio mode and stock-picker group. It
     * starts as "esp" until a caller sets another.
     */
    private String chartType;
    private String reportType;
    /**
     * Used only when setting the stock-picker entrance location.
     */
    private String chartExtra;
    /**
     * While this is empty, refreshData returns without fetching, so nothing loads before a symbol
     * is set.
     */
    private String symbol;
    /**
     * Starts false, so the price series starts off and its legend starts dimmed. It is toggled by
     * tapping the stock price legend.
     */
    private boolean stockPriceSelected;
    private int selectedIndex = 0;
    /**
     * One-shot listener: the first onResult or onEmpty forwards to it and then clears it, so later
     * refreshes do not reach it.
     */
    private CombineChartDataCenter.ICombineChartData chartDataCallback;
    /**
     * Last result received. The stock-price toggle replays it through onResult instead of fetching
     * again.
     */
    private CombineChartResultCacheData cacheData;
    private UnitChangeListener unitChangeListener;

    /**
     * Defaults are set before inflating, and initView runs only after ButterKnife binding because
     * it touches the bound views. At this point symbol is still null when the stock-picker
     * entrance is set.
     */
    public CombineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        chartType = "esp";
        reportType = reportTypeCodes[selectedIndex];
        chartExtra = "";
        LayoutInflater.from(context).inflate(R.layout.market_view_combine_chart, this, true);
        ButterKnife.bind(this, this);
        initView();
    }


    /**
     * Returns the last K-line whose date falls in the year of {@code time} ("year-month")
     * and no later than its month.
     */
    private StockKLine findLastKLine(List<StockKLine> cList, String time) {

        // Returns null for an empty list or an empty time, and also when no entry falls in the
        // window.
        if (CollectionUtils.isEmpty(cList)) {
            return null;
        }
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // The first two "-"-separated parts are read as year and month. Any later part is ignored.
        String[] dateArr = time.split("-");
        int cYear = NumberUtils.parseInt(dateArr[0]);
        int cMonth = NumberUtils.parseInt(dateArr[1]);
        List<StockKLine> mlList = new ArrayList<>();

        for (StockKLine stockKLine : cList) {
            String timestamp = stockKLine.getTimestamp();
            // K-line timestamps are parsed as seconds and scaled to milliseconds for Date.
            Date date = new Date(NumberUtils.parseLong(timestamp) * 1000L);
            int year = DateUtils.getYear(date);
            int month = DateUtils.getMonth(date);
            // Every entry of the same year up to the month is kept. "Last" then means last by list
            // position, so the result is the latest such entry only if the list runs oldest first.
            if (year == cYear && month <= cMonth) {
                mlList.add(stockKLine);
            }
        }

        if (CollectionUtils.isEmpty(mlList)) {
            return null;
        }
        return mlList.get(mlList.size() - 1);
    }

    /**
     * Builds one chooser item per label, marks the item whose code equals type and wires selection
     * back to onReportTypeSelected.
     */
    private void setupReportTypeChooser(String type) {
        List<PopupListItemBean> items = new ArrayList<>();
        for (int i = 0; i < reportLabels.length; i++) {
            // When no code matches, for example for a null or unknown type, no item is marked and
            // selectedIndex keeps its earlier value.
            boolean select = reportTypeCodes[i].equals(type);
            if (select) {
                selectedIndex = i;
            }
            PopupListItemBean listItemBean = new PopupListItemBean(
                    reportLabels[i],
                    i,
                    select);
            items.add(listItemBean);
        }
        tvSelectType.setItems(items, selectedIndex);
        tvSelectType.setFinancialTimeChoseInterface(this::onReportTypeSelected);
    }


    /**
     * Moves selectedIndex to the first code equal to type and leaves it unchanged when none
     * matches. A null type throws, because equals is called on it.
     */
    private void selectReportTypeIndex(String type) {
        for (int i = 0; i < reportTypeCodes.length; i++) {
            String code = reportTypeCodes[i];
            if (type.equals(code)) {
                selectedIndex = i;
                break;
            }
        }
    }

    private boolean isNotRatioType() {
        return !isRatioType();
    }

    /**
     * type is the chooser index, an index into reportTypeCodes for every stock.
     */
    private void onReportTypeSelected(int type) {
        // An index past the code array keeps the current reportType, but the data is still
        // requested again below.
        if (type < reportTypeCodes.length) {
            reportType = reportTypeCodes[type];
        }
        // The data is requested again with the new period type, and the result redraws through
        // onResult.
        refreshData();
    }

    @SensorsDataInstrumented
    private void onStockPriceClick(View view) {
        // The flag flips before the replay, so onResult passes the new value to the chart.
        stockPriceSelected = !stockPriceSelected;
        updateStockPriceAlpha();
        // The cached result is replayed through the normal result path, so the chart and table
        // redraw with or without prices and no new request is made.
        CombineChartResultCacheData cache = cacheData;
        onResult(cache);
        // Click tracking runs after the view has handled the click; each tip handler below follows
        // the same pattern.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the net profit margin explanation. The dialog is shown only when the view's context is
     * a FragmentActivity; otherwise nothing appears, but the click is still tracked.
     */
    @SensorsDataInstrumented
    private void showNetProfitMarginTip(View view){
        CommonDialog commonDialog = CommonDialog.createFromResources(R.string.market_net_profit_margin, R.string.market_net_profit_margin_tip);
        commonDialog.setRightBtn(R.string.market_i_know, v -> {
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (getContext() instanceof FragmentActivity) {
            commonDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same dialog pattern as the net profit margin tip, built from the equity multiplier string
     * resources.
     */
    @SensorsDataInstrumented
    private void showEquityMultiplierTip(View view){
        CommonDialog commonDialog = CommonDialog.createFromResources(R.string.market_equity_multiplier, R.string.market_equity_multiplier_tip);
        commonDialog.setRightBtn(R.string.market_i_know, v -> {
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (getContext() instanceof FragmentActivity) {
            commonDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the ROA dialog from resolved strings rather than resource ids. The dismiss button
     * closes the dialog and tracks its own click.
     */
    @SensorsDataInstrumented
    private void showRoaTip(View v) {
        CommonDialog dialog = CommonDialog
                .create(getContext().getString(R.string.market_roa), getContext().getString(R.string.market_financial_roa_tip));
        dialog.setRightBtn(R.string.market_i_know, v1 -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        if (getContext() instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same as the ROA tip, built from the ROE strings.
     */
    @SensorsDataInstrumented
    private void showRoeTip(View v) {
        CommonDialog dialog = CommonDialog
                .create(getContext().getString(R.string.market_roe), getContext().getString(R.string.market_financial_roe_tip));
        dialog.setRightBtn(R.string.market_i_know, v1 -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        if (getContext() instanceof FragmentActivity) {
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Dividend yield tip, attached for "dps" by updateTipsForType.
     */
    @SensorsDataInstrumented
    private void showDividendYieldTip(View v) {
        CommonDialog commonDialog = CommonDialog.createFromResources(R.string.market_dividend_yield, R.string.market_div_yield_desc);
        commonDialog.setRightBtn(R.string.market_i_know, v1 -> {
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        if (getContext() instanceof FragmentActivity) {
            commonDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asset turnover tip, attached for "asset" by updateTipsForType.
     */
    @SensorsDataInstrumented
    private void showAssetTurnoverTip(View v) {
        CommonDialog commonDialog = CommonDialog.createFromResources(R.string.market_asset_turnover, R.string.market_asset_turnover_tip);
        commonDialog.setRightBtn(R.string.market_i_know, v1 -> {
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        if (getContext() instanceof FragmentActivity) {
            commonDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Ratio types hide the rate legend and rate row, and they make onResult tell the chart that
     * the data is not absolute values.
     */
    private boolean isRatioType() {
        return "balance".equals(chartType) || "debt".equals(chartType) || "asset".equals(chartType) || "profit".equals(chartType) || "leverage".equals(chartType) || "roe".equals(chartType);
    }


    /**
     * Resets the legend to its default state, then adjusts the tip icon and the click target of
     * the tip area for the given type.
     */
    private void updateTipsForType(String type) {
        tvSelectType.setVisibility(View.VISIBLE);
        marketIvTip.setVisibility(View.GONE);
        // The compare label is set before the per-type branches, so the "dps" branch can overwrite
        // it with the per-yield label.
        markeTvRate.setText(getCompareString());
        if (isRatioType()) {
            markeTvRate.setVisibility(View.GONE);
            markeIvRate.setVisibility(View.GONE);
        } else {
            markeTvRate.setVisibility(View.VISIBLE);
            markeIvRate.setVisibility(View.VISIBLE);
        }
        // "revenue", "esp" and "bps" have no explanation, so the tip icon stays hidden and the tip
        // area stops reacting to clicks.
        if ("revenue".equals(type)) {
            marketIvTip.setVisibility(View.GONE);
            llFinancialtip.setOnClickListener(null);
            return;
        }
        if ("esp".equals(type)) {
            marketIvTip.setVisibility(View.GONE);
            llFinancialtip.setOnClickListener(null);
            return;
        }
        if ("bps".equals(type)) {
            marketIvTip.setVisibility(View.GONE);
            llFinancialtip.setOnClickListener(null);
            return;
        }
        if ("roa".equals(type)) {
            marketIvTip.setVisibility(View.VISIBLE);
            llFinancialtip.setOnClickListener(this::showRoaTip);
            return;
        }
        if ("roe".equals(type)) {
            marketIvTip.setVisibility(View.VISIBLE);
            llFinancialtip.setOnClickListener(this::showRoeTip);
            return;
        }
        // Dividend data is always requested as annual (see refreshData), so the chooser is made
        // INVISIBLE; it keeps its space, so the layout does not shift.
        if ("dps".equals(type)) {
            tvSelectType.setVisibility(View.INVISIBLE);
            markeTvRate.setText(R.string.market_per_yield);
            marketIvTip.setVisibility(View.VISIBLE);
            llFinancialtip.setOnClickListener(this::showDividendYieldTip);
            return;
        }
        if ("asset".equals(type)) {
            marketIvTip.setVisibility(View.VISIBLE);
            llFinancialtip.setOnClickListener(this::showAssetTurnoverTip);
            return;
        }
        if ("profit".equals(type)) {
            marketIvTip.setVisibility(View.VISIBLE);
            llFinancialtip.setOnClickListener(this::showNetProfitMarginTip);
            return;
        }

        // Types matched by no branch, such as "income", end with the icon hidden and leave the
        // click listener as it was.
        if ("leverage".equals(type)) {
            marketIvTip.setVisibility(View.VISIBLE);
            llFinancialtip.setOnClickListener(this::showEquityMultiplierTip);
            return;
        }
    }

    /**
     * Under the "qf" report type the rate row is labelled as growth rate; under any other type it
     * gets the percent label.
     */
    private String getCompareString() {
        if (TextUtils.equals("qf", reportType)) {
            return getContext().getString(R.string.market_growth_rate);
        } else {
            return getContext().getString(R.string.market_percent_financial);
        }
    }

    /**
     * Tints the legend dots, wires the stock-price toggle and sets the picker entrance.
     * setChartSource calls it again, so the entrance is refreshed with the new symbol.
     */
    private void initView() {
        StockDetailUtils.INSTANCE.setDefaultEmptyPadding(emptyView);
        // mutate() gives this copy its own state, so tinting it does not recolour other drawables
        // loaded from the same resource. The three legend dots can then carry three colours.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), R.color.color_gold_100));
        markeIvRate.setBackground(drawable);

        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable2, SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
        marketIvProfit.setBackground(drawable2);

        Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable3, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        marketStockPrice.setBackground(drawable3);
        tvStockPrice.setOnClickListener(this::onStockPriceClick);
        updateStockPriceAlpha();

        // Runs after the tints, so the picker entrance also picks up the current chartType and
        // symbol.
        updateStockPickerEntrance();

    }

    /**
     * setTipVisible(VISIBLE) hands the final visibility of the rate legend and chooser to
     * updateTipsForType, so those follow the chart type.
     */
    private void showContentViews() {
        llLegend.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        llFinancial.setVisibility(View.VISIBLE);
        setTipVisible(View.VISIBLE);
        combineChart.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the table under the chart: a header of period labels, a value row, a rate row (left
     * out for ratio types) and a row with the stock price change between adjacent periods, with
     * dividers between the rows.
     */
    @SuppressLint("SetTextI18n")
    private void renderFinancialTable(List<BaseCombineData> finishParseData, List<StockKLine> cList) {
        // onEmpty passes null here, which only hides the table.
        if (CollectionUtils.isEmpty(finishParseData)) {
            llFinancial.setVisibility(GONE);
            return;
        }
        llFinancial.setVisibility(VISIBLE);
        boolean isRatioType = isRatioType();
        // Old children are removed first, so each call starts from empty and rows are not stacked
        // twice.
        llFinancial.removeAllViews();
        llFinancial.setBackground(StockDetailDrawables.getTransparentBorderDrawable());

        LinearLayout headContentTop = (LinearLayout) View.inflate(getContext(), R.layout.financial_head, null);
        headContentTop.setBackground(StockDetailDrawables.getTagBgDrawable());
        LinearLayout bodyContent1 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content1, llFinancial, false);
        LinearLayout bodyContent2 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        LinearLayout bodyContent3 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);

        // Each row's dot uses the same colour as its legend: the price row matches the stock price
        // icon, the rate row matches the rate icon, and the value row uses the brand colour.
        ImageView ivDot = bodyContent3.findViewById(R.id.iv_dot);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        ivDot.setImageDrawable(drawable);

        ivDot = bodyContent2.findViewById(R.id.iv_dot);
        drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), R.color.color_gold_100));
        ivDot.setImageDrawable(drawable);

        ivDot = bodyContent1.findViewById(R.id.iv_dot);
        drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), R.color.brand_100));
        ivDot.setImageDrawable(drawable);

        if (!CollectionUtils.isEmpty(finishParseData)) {
            headContentTop.removeAllViews();
            for (int i = 0; i < finishParseData.size(); i++) {
                BaseCombineData financialData = finishParseData.get(i);
                TextView textView = new TextView(getContext());

                // child 0 of each row is the legend, data cells start at 1
                View contentView1 = bodyContent1.getChildAt(i + 1);

                // Column count is capped by the cells in the inflated value row. Periods beyond
                // the last cell are dropped, and no header label is added for them.
                if (!(contentView1 instanceof TextView)) {
                    break;
                }
                TextView per = (TextView) contentView1;
                TextView per2 = (TextView) bodyContent2.getChildAt(i + 1);
                TextView per3 = (TextView) bodyContent3.getChildAt(i + 1);

                textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
                textView.setTextSize(12);
                StockDetailUtils.INSTANCE.setBoldSmallText(per);
                StockDetailUtils.INSTANCE.setBoldSmallText(per2);
                StockDetailUtils.INSTANCE.setBoldSmallText(per3);
                textView.setGravity(Gravity.CENTER);
                // Width 0 with weight 1 and a height of -1 (match parent) share the header
                // equally. The first label gets a 16dp start margin and the last a 16dp end
                // margin; with a single period only the start margin applies, because the i == 0
                // branch wins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, 1);
                if (i == 0) {
                    layoutParams.setMargins(DensityUtils.dp(16), 0, 0, 0);
                } else if (i == (finishParseData.size() - 1)) {
                    layoutParams.setMargins(0, 0, DensityUtils.dp(16), 0);
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                textView.setText(financialData.getReport_period());

                // A value of -255 marks a missing value: both the value cell and the price change
                // cell show "--".
                if (String.valueOf(-255).equals(financialData.getValue())) {
                    per.setText("--");
                    per3.setText("--");
                } else {
                    per.setText(financialData.getNeedPercentValue());
                    float currentClosePrice = CommonCombineChart.INVALID_CLOSE;
                    // The close of the last K-line up to this period's month is used; with no such
                    // K-line the price cell keeps its inflated text.
                    StockKLine stockKLine = findLastKLine(cList, finishParseData.get(i).getDay());
                    if (stockKLine != null) {
                        currentClosePrice = NumberUtils.parseFloat(stockKLine.getClose());
                    }
                    if (currentClosePrice != CommonCombineChart.INVALID_CLOSE) {
                        // The first period has no earlier period to compare with.
                        if (i == 0) {
                            per3.setText("--");
                        } else {
                            float lastClosePrice = CommonCombineChart.INVALID_CLOSE;
                            stockKLine = findLastKLine(cList, finishParseData.get(i - 1).getDay());
                            if (stockKLine != null) {
                                lastClosePrice = NumberUtils.parseFloat(stockKLine.getClose());
                            }
                            if (lastClosePrice != CommonCombineChart.INVALID_CLOSE) {
                                // The change is relative to the earlier period's close; for
                                // example, closes of 10 then 12 give (12 - 10) / 10 = 0.2,
                                // formatted as a percent.
                                float rate = (currentClosePrice - lastClosePrice) * 1.0F / lastClosePrice;
                                per3.setText(NumberUtils.formatPercent(rate));
                                AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
                                if (accountService != null) {
                                    int mainColor = accountService.getFallColor();
                                    int minorColor = accountService.getRiseColor();
                                    // A positive change uses the account's rise colour, and zero
                                    // or negative uses the fall colour. Without an account
                                    // service, the text keeps its default colour.
                                    per3.setTextColor((rate > 0) ? minorColor : mainColor);
                                }
                            }
                        }
                    }

                }

                // The rate uses the same -255 sentinel, checked as a float.
                if (-255.0f == financialData.getRate()) {
                    per2.setText("--");
                } else {
                    per2.setText(financialData.getNeedPercentRate());
                }
                headContentTop.addView(textView, layoutParams);
            }
        }
        // The header row is fixed at 32dp high and spans the full width.
        ConstraintLayout.LayoutParams layoutParamsTop = new ConstraintLayout.LayoutParams(-1, DensityUtils.dp(32));
        llFinancial.addView(headContentTop, layoutParamsTop);
        llFinancial.addView(bodyContent1);

        View line = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
        llFinancial.addView(line);

        // The rate row and its divider are added only for non-ratio types, matching the hidden
        // rate legend.
        if (!isRatioType) {
            llFinancial.addView(bodyContent2);
            line = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
            llFinancial.addView(line);
        }

        llFinancial.addView(bodyContent3);

        bodyContent3.setPaddingRelative(bodyContent3.getPaddingStart(), bodyContent3.getPaddingTop(),
                bodyContent3.getPaddingEnd(), bodyContent3.getPaddingBottom());

    }

    /**
     * Maps the chart type to a stock-picker group key; note that "esp" maps to "eps". Types with
     * no mapping, such as "roa", "dps" or "profit", return early and leave the entrance at its
     * previous location.
     */
    private void updateStockPickerEntrance() {
        String group;
        if (TextUtils.equals(chartType, "esp")) {
            group = "eps";
        } else if (TextUtils.equals(chartType, "roe")) {
            group = "roe";
        } else if (TextUtils.equals(chartType, "revenue")) {
            group = "operating_revenue";
        } else if (TextUtils.equals(chartType, "income")) {
            group = "net_profit";
        } else if (TextUtils.equals(chartType, "balance")) {
            group = "asset_liab";
        } else if (TextUtils.equals(chartType, "leverage")) {
            group = "leverage";
        } else if (TextUtils.equals(chartType, "bps")) {
            group = "bps";
        } else if (TextUtils.equals(chartType, "asset")) {
            group = "asset_turn";
        } else if (TextUtils.equals(chartType, "operating_cash")) {
            group = "net_operate_cash_flow";
        } else if (TextUtils.equals(chartType, "investing_cash")) {
            group = "net_invest_cash_flow";
        } else if (TextUtils.equals(chartType, "financing_cash")) {
            group = "net_finance_cash_flow";
        } else if (TextUtils.equals(chartType, "free_cash")) {
            group = "net_free_cash_flow";
        } else {
            return;
        }
        stockPickerEntranceView.setLocation(group, chartExtra, symbol);
    }

    private void updateStockPriceAlpha() {
        if (!stockPriceSelected) {
            // With the price series off, the legend is drawn at 40% opacity; when it is on, the
            // legend is drawn fully opaque.
            marketStockPrice.setAlpha(0.4f);
            tvStockPrice.setAlpha(0.4f);
        } else {
            marketStockPrice.setAlpha(1f);
            tvStockPrice.setAlpha(1f);
        }
    }

    /**
     * Refreshes the picker entrance, then starts a fetch whose result returns through onResult or
     * onEmpty.
     */
    private void refreshData() {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        updateStockPickerEntrance();
        // "dps" always asks for the first code (annual), whatever period the chooser holds.
        CombineChartDataCenter.getInstance().getChartData(symbol, chartType,
                "dps".equals(chartType) ? reportTypeCodes[0] : reportType, this);
    }


    /**
     * The border drawable is built in code rather than from skin resources, so it is rebuilt when
     * the skin changes.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        llFinancial.setBackground(StockDetailDrawables.getTransparentBorderDrawable());
    }

    /**
     * Setting both values together triggers a single refetch.
     */
    public void setChartTypeAndExtra(String chartType, String chartExtra) {
        this.chartType = chartType;
        this.chartExtra = chartExtra;
        refreshData();
    }


    /**
     * Same as setChartSource with no one-shot callback.
     */
    public void setSymbolAndType(String symbol, String type) {
        setChartSource(symbol, type, null);
    }


    /**
     * The chooser is built before fetching, so its selection matches the reportType that is
     * requested. An empty reportType marks no item, and onResult later fills it in from the
     * result.
     */
    public void setChartSource(String symbol, String reportType, CombineChartDataCenter.ICombineChartData chartDataCallback) {
        this.symbol = symbol;
        this.reportType = reportType;
        this.chartDataCallback = chartDataCallback;
        setupReportTypeChooser(reportType);
        initView();
        refreshData();
    }

    /**
     * The one-shot callback is notified and cleared. The unit listener gets null here, while
     * onResult sends an empty string when there is no currency.
     */
    @Override
    public void onEmpty() {
        if (chartDataCallback != null) {
            chartDataCallback.onEmpty();
            chartDataCallback = null;
        }
        if(unitChangeListener != null){
            unitChangeListener.onUnitChanged(null);
        }
        emptyView.setVisibility(View.VISIBLE);
        llFinancial.setVisibility(View.GONE);
        // Hides the tip area, rate and price legends. It keeps the chooser visible except for
        // "dps", so another period can still be picked.
        setTipVisible(View.GONE);
        combineChart.setVisibility(View.INVISIBLE);
        renderFinancialTable(null, null);
    }


    /**
     * Also runs when the stock-price toggle replays cacheData, so every step here must give the
     * same view for the same input.
     */
    @Override
    public void onResult(CombineChartResultCacheData cacheData) {
        this.cacheData = cacheData;
        if (chartDataCallback != null) {
            chartDataCallback.onResult(cacheData);
            chartDataCallback = null;
        }
        showContentViews();
        // Without a requested report type, the type the result carries is adopted and the chooser
        // is rebuilt to mark it.
        if (TextUtils.isEmpty(reportType)) {
            reportType = cacheData.getReportType();
            setupReportTypeChooser(reportType);
        }

        // The same copied list is given to the chart and used as the K-line list for the table's
        // price changes.
        ArrayList temp = new ArrayList<>(cacheData.getmList());
        // QuarterUtils derives a quarter code for the chart from the report type and the period
        // labels.
        int quarterCode = QuarterUtils.quarterCode(reportType, cacheData.getTimeStrArray());

        combineChart.setDataWithOptions(temp,
                cacheData.getLastMonthNum(),
                quarterCode,
                cacheData.getTimeStrArray(),
                cacheData.getFinishParseData(),
                isNotRatioType(),
                stockPriceSelected);
        renderFinancialTable(cacheData.getFinishParseData(), temp);

        String type = "";
        String tipTypeName = "";
        // The first non-empty currency among the periods becomes the unit; later periods are not
        // checked.
        for (BaseCombineData data : cacheData.getFinishParseData()) {
            if (!TextUtils.isEmpty(data.getCurrency())) {
                tipTypeName = data.getCurrency();
                break;
            }
        }

        // The currency is formatted into the bracketed unit text from the string resources.
        String unit = String.format(context.getString(R.string.market_stock_estimate_bracket), tipTypeName);

        // only these chart names get the currency unit appended
        boolean isIncomeOrIncomeType = false;
        if ("esp".equals(chartType)) {
            isIncomeOrIncomeType = true;
            type = getContext().getString(R.string.market_per_profit);
        } else if ("bps".equals(chartType)) {
            isIncomeOrIncomeType = true;
            type = getContext().getString(R.string.market_per_net_asset);
        } else if ("roa".equals(chartType)) {
            type = getContext().getString(R.string.market_roa);
        } else if ("roe".equals(chartType)) {
            type = getContext().getString(R.string.market_roe);
        } else if ("dps".equals(chartType)) {
            type = getContext().getString(R.string.market_dividend_yield);
        } else if ("asset".equals(chartType)) {
            type = getContext().getString(R.string.market_asset_turnover);
        } else if ("profit".equals(chartType)) {
            type = getContext().getString(R.string.market_net_profit_margin);
        } else if ("leverage".equals(chartType)) {
            type = getContext().getString(R.string.market_equity_multiplier);
        } else if ("income".equals(chartType)) {
            isIncomeOrIncomeType = true;
            type = getContext().getString(R.string.market_financial_income_chart_name);
        } else if ("revenue".equals(chartType)) {
            isIncomeOrIncomeType = true;
            type = getContext().getString(R.string.market_financial_revenue_chart_name);
        }

        // An unmatched chart type leaves the title empty. A matched one gets the unit only when a
        // currency was found.
        String title = isIncomeOrIncomeType && !TextUtils.isEmpty(tipTypeName) && !TextUtils.isEmpty(type)
                ? type + unit : type;

        marketTvProfit.setText(title);
        if (unitChangeListener != null) {
            // The listener gets the bracketed unit, or an empty string when no period carried a
            // currency.
            unitChangeListener.onUnitChanged(!TextUtils.isEmpty(tipTypeName) ? unit : "");
        }

    }



    /**
     * Changing only the type keeps the current symbol and report type and fetches again.
     */
    public void setChartType(String type) {
        chartType = type;
        refreshData();
    }

    public void setOnUnitChangeListener(UnitChangeListener listener) {
        unitChangeListener = listener;
    }


    /**
     * The visible path leaves the rate legend and chooser to updateTipsForType. Any other value is
     * applied as given to the tip area, rate and price legends.
     */
    public void setTipVisible(int visible) {
        if (visible == View.VISIBLE) {
            llFinancialtip.setVisibility(visible);
            marketStockPrice.setVisibility(visible);
            tvStockPrice.setVisibility(visible);
            updateTipsForType(chartType);
        } else {
            llFinancialtip.setVisibility(visible);
            markeIvRate.setVisibility(visible);
            markeTvRate.setVisibility(visible);
            tvStockPrice.setVisibility(visible);
            marketStockPrice.setVisibility(visible);
            // The chooser stays hidden for "dps" because its data is always annual.
            if ("dps".equals(chartType)) {
                tvSelectType.setVisibility(View.GONE);
            } else {
                tvSelectType.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Receives the bracketed unit, an empty string when no currency is known, or null when there
     * is no data.
     */
    public interface UnitChangeListener {
        void onUnitChanged(String type);
    }
}
