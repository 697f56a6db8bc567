/*
 * Shows one financial metric of a stock as a combined chart above a table of report periods, and
 * reloads both when the stock, chart kind or report period changes. Callers set the symbol with
 * loadChart or loadChartWithCallback and the chart kind with setChartAndMarket or setChartType;
 * each of these ends in refreshData, which does nothing until a symbol is set and otherwise asks
 * CombineChartDataCenter for data. The empty path hides the chart and the table, while a result
 * goes to onResultLoaded, which caches it, draws the chart, rebuilds the table, retitles the
 * legend and reports the currency unit. The chartType string picks titles, legend dots, visible
 * rows and whether comparison data is drawn, and reportType picks the period. Toggling the price
 * legend redraws from the cached result without a new request.
 */
package com.melritec.market.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;

import appcontext.AppContextHolder;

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
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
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

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 财务图表+列表View
 */
public class FinancialReportChartView extends SkinCompatLinearLayout {

    /**
     * Receives the unit label taken from the loaded data's currency: a formatted bracket string,
     * an empty string when no item has a currency, or null when the data center reports no data.
     */
    public interface OnUnitChangeListener {

        void onUnitChanged(String str);
    }

    @BindView(R2.id.marketTvProfit)
    TextView marketTvProfit;

    /**
     * Legend dot for the second table row; its tint changes with the chart kind: gold by default,
     * pink for "balance", the tip color for "bps".
     */
    @BindView(R2.id.markeIvRate)
    ImageView markeIvRate;

    @BindView(R2.id.markeTvRate)
    TextView markeTvRate;

    @BindView(R2.id.marketIvTip)
    ImageView marketIvTip;

    /**
     * Legend dot for the first, value row, tinted with the brand color.
     */
    @BindView(R2.id.getMarketIvTip)
    ImageView getMarketIvTip;

    /**
     * Legend label that toggles the stock price overlay; its alpha shows whether the overlay is
     * on.
     */
    @BindView(R2.id.tvStockPrice)
    TextView tvStockPrice;

    @BindView(R2.id.stockPriceView)
    ImageView stockPriceView;

    @BindView(R2.id.tvChartName)
    TextView tvChartName;

    /**
     * Legend header; a click handler is set only for the "asset" kind, where it opens the turnover
     * explanation dialog.
     */
    @BindView(R2.id.llFinancialtip)
    LinearLayout llFinancialtip;

    @BindView(R2.id.combineChart)
    CommonCombineChart combineChart;

    /**
     * Container for the period table; it is emptied and rebuilt on every result.
     */
    @BindView(R2.id.llFinancial)
    LinearLayout llFinancial;

    @BindView(R2.id.emptyView)
    DataEmptyView emptyView;

    @BindView(R2.id.subTypeView)
    FinancialTimeChoseView subTypeView;

    @BindView(R2.id.ll_stock_group_entrance)
    StockGroupEntranceView stockGroupEntranceView;

    /**
     * Picker labels, index-aligned with REPORT_TYPES; setupSubTypes pairs the two arrays by index,
     * so they must keep the same length and order.
     */
    private final String[] reportNames = new String[]{AppContextHolder.getContext().getString(R.string.annual_report),
            AppContextHolder.getContext().getString(R.string.medium_report),
            AppContextHolder.getContext().getString(R.string.quarter_report),
            AppContextHolder.getContext().getString(R.string.q1_report),
            AppContextHolder.getContext().getString(R.string.q3_report)};

    // 年报、中报、季报、一季报、三季报
    public static String REPORT_TYPES[] = {"af", "saf", "qf", "q1", "3q"};

    /**
     * Index of the checked picker item; setupSubTypes and findReportIndex set it, and it keeps its
     * old value when no code matches.
     */
    private int selectedIndex = 0;

    /**
     * When true the chart also draws the stock price; tapping tvStockPrice flips it and it is
     * passed on to setDataWithOptions.
     */
    private boolean stockPriceChecked;
    /**
     * Metric key such as "balance", "debt", "income" or "free_cash"; while it is null every string
     * comparison fails, so only the default branches run.
     */
    private String chartType;
    private String market;
    private String symbol;
    /**
     * Period code from REPORT_TYPES; loadChartWithCallback overwrites it with the caller's
     * initType, which may be empty, and onResultLoaded then takes it from the data.
     */
    private String reportType = REPORT_TYPES[0];
    /**
     * Last result delivered; onPriceClick redraws from it instead of requesting again.
     */
    private CombineChartResultCacheData resultCache;
    /**
     * One-shot listener: it gets only the first onEmpty or onResult after loadChartWithCallback
     * and is then cleared.
     */
    private CombineChartDataCenter.ICombineChartData chartDataCallback;
    private OnUnitChangeListener unitChangeListener;

    /**
     * Inflates the layout into this view and binds the fields first, because initView reads the
     * bound views.
     */
    public FinancialReportChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_financial_report_chart, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        initView();
    }

    /**
     * 获得报表类型位置
     */
    private void findReportIndex(String type) {
        // Linear search; when no code equals type, selectedIndex keeps its previous value, and a
        // null type throws.
        for (int i = 0; i < REPORT_TYPES.length; i++) {
            if (type.equals(REPORT_TYPES[i])) {
                selectedIndex = i;
                return;
            }
        }
    }

    /**
     * Puts the tinted dot as the view's background rather than its image, using the current skin's
     * color; a null view is ignored.
     */
    private void tintDot(ImageView imageView, @ColorRes int colorRes) {
        if (imageView == null) {
            return;
        }
        // Creates a fresh drawable per call so that tinting one dot does not recolor the others,
        // mutating it so its state is not shared.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), colorRes));
        imageView.setBackground(drawable);
    }

    /**
     * Comparison data is drawn only for non-ratio, non-balance kinds: "income" gives true, while
     * "roe" and "balance" give false.
     */
    private boolean isCompareVisible() {
        if (isRatioChart() || "balance".equals(chartType)) {
            return false;
        }
        return true;
    }

    /**
     * 总资产周转率弹框
     */
    @SensorsDataInstrumented
    private void showAssetTurnoverTip(View v) {
        // The dialog needs a FragmentManager, so it is shown only when the context is a
        // FragmentActivity; otherwise nothing opens, but the click is still tracked.
        CommonDialog dialog = CommonDialog.createFromResources(R.string.market_asset_turnover, R.string.market_asset_turnover_tip);
        dialog.setRightBtn(R.string.market_i_know, view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getContext();
            dialog.show(activity.getSupportFragmentManager());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tab position is mapped directly to REPORT_TYPES, since the picker lists all five report
     * types in the same order for every stock.
     */
    private void onTypeSelected(int position) {
        // A position past the array leaves reportType unchanged, and the data is still reloaded.
        if (position < REPORT_TYPES.length) {
            reportType = REPORT_TYPES[position];
        }
        refreshData();
    }

    @SensorsDataInstrumented
    private void onPriceClick(View v) {
        // Flips the toggle, restyles the label and redraws from the cached result, with no data
        // request.
        stockPriceChecked = !stockPriceChecked;
        updatePriceAlpha();
        onResultLoaded(resultCache);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 比率类图表(debt、asset、profit、leverage、roe)
     */
    private boolean isRatioChart() {
        // These kinds hide the second legend entry and the second table row.
        return "debt".equals(chartType) || "asset".equals(chartType) || "profit".equals(chartType)
                || "leverage".equals(chartType) || "roe".equals(chartType);
    }

    private void showChart() {
        emptyView.setVisibility(View.GONE);
        combineChart.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void fillFinancialTable(List<BaseCombineData> finishParseData, List<StockKLine> lines) {
        if (CollectionUtils.isEmpty(finishParseData)) {
            llFinancial.setVisibility(View.GONE);
            return;
        } else {
            llFinancial.setVisibility(View.VISIBLE);
        }
        // Old rows are removed first so repeated results do not stack up.
        llFinancial.removeAllViews();
        LinearLayout llFinancialTop = (LinearLayout) View.inflate(getContext(), R.layout.financial_head, null);
        llFinancialTop.setBackground(StockDetailDrawables.getTagBgDrawable());
        LinearLayout llFinancialFirst =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content1, llFinancial, false);
        LinearLayout llFinancialTwo =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        // The third, price-change row reuses the second row's layout.
        LinearLayout llFinancialThree =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        ImageView ivStockPriceView = llFinancialThree.findViewById(R.id.iv_dot);
        Drawable drawableTips = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawableTips, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        ivStockPriceView.setImageDrawable(drawableTips);
        ImageView ivRate = llFinancialTwo.findViewById(R.id.iv_dot);
        Drawable drawableGold = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawableGold, SkinCompatResources.getColor(getContext(), R.color.color_gold_100));
        ivRate.setImageDrawable(drawableGold);
        ImageView ivProfit = llFinancialFirst.findViewById(R.id.iv_dot);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), R.color.brand_100));
        ivProfit.setImageDrawable(drawable);
        if (CollectionUtils.isEmpty(finishParseData)) {
            return;
        }
        // The header template's own children are cleared, and one period label per item is added
        // in the loop.
        llFinancialTop.removeAllViews();
        for (int i = 0; i < finishParseData.size(); i++) {
            BaseCombineData baseCombineData = finishParseData.get(i);
            TextView tv = new TextView(getContext());
            // Child 0 of each row is the dot, so period i sits at child i+1; the loop stops when
            // the first row runs out of text cells, which drops any periods beyond the layout's
            // columns.
            View childAt = llFinancialFirst.getChildAt(i + 1);
            if (!(childAt instanceof TextView)) {
                break;
            }
            final TextView viewProfti = (TextView) childAt;
            TextView viewRate = (TextView) llFinancialTwo.getChildAt(i + 1);
            TextView viewStockPrice = (TextView) llFinancialThree.getChildAt(i + 1);

            tv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
            tv.setTextSize(12);
            StockDetailUtils.INSTANCE.applyValueStyle(viewProfti);
            StockDetailUtils.INSTANCE.applyValueStyle(viewRate);
            StockDetailUtils.INSTANCE.applyValueStyle(viewStockPrice);
            tv.setGravity(Gravity.CENTER);
            // Cells share the width equally; the first cell gets a 16dp left margin and the last a
            // 16dp right margin.
            final ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            if (i == 0) {
                // balance 图表的第二行圆点改用灰色图标并着粉色
                if ("balance".equals(chartType)) {
                    Drawable defaultDrawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_gray_oval);
                    DrawableCompat.setTint(defaultDrawable, SkinCompatResources.getColor(getContext(), R.color.color_pink_90));
                    ivRate.setImageDrawable(defaultDrawable);
                }
                params.setMargins(DensityUtils.dp2px(16), 0, 0, 0);
            } else {
                if (i == finishParseData.size() - 1) {
                    params.setMargins(0, 0, DensityUtils.dp2px(16), 0);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
            }
            tv.setText(baseCombineData.getReport_period());
            // A value of "-255" is shown as "--" in both the value cell and the price-change cell.
            if (String.valueOf(-255).equals(baseCombineData.getValue())) {
                viewProfti.setText("--");
                viewStockPrice.setText("--");
            } else {
                viewProfti.setText(baseCombineData.getNeedPercentValue());
                //1.往期时间对应的往期时间的收盘
                float currentClosePrice = CommonCombineChart.INVALID_CLOSE;
                // Close price for this period's day, taken from the K-line list; it stays
                // INVALID_CLOSE when no line matches.
                StockKLine currentStockKLine = findStockKLine(lines, finishParseData.get(i).getDay());
                if (null != currentStockKLine) {
                    currentClosePrice = NumberUtils.parseFloat(currentStockKLine.getClose());
                }
                if (currentClosePrice != CommonCombineChart.INVALID_CLOSE) {
                    //2.上一期的时间对应的收盘
                    if (i == 0) {
                        viewStockPrice.setText("--");
                    } else {
                        float value = CommonCombineChart.INVALID_CLOSE;
                        StockKLine stockKLine = findStockKLine(lines, finishParseData.get(i - 1).getDay());
                        if (null != stockKLine) {
                            value = NumberUtils.parseFloat(stockKLine.getClose());
                        }
                        if (value != CommonCombineChart.INVALID_CLOSE) {
                            //3.往期时间对应的收盘与上一期的时间对应的收盘差值百分比
                            float result = 1 * (currentClosePrice - value) / value;
                            String resultStr = NumberUtils.formatPercent(result);
                            viewStockPrice.setText(resultStr);
                            AccountService service = RouterTable.INSTANCE.openAccountService().get();
                            if (service != null) {
                                int fallColor = service.getFallColor();
                                int riseColor = service.getRiseColor();
                                viewStockPrice.setTextColor(result > 0 ? riseColor : fallColor);
                            }
                        }
                    }
                }
            }

            // For "balance" the second row shows the second converted value; for other kinds it
            // shows the rate, and -255 in either becomes "--".
            if ("balance".equals(chartType)) {
                if (String.valueOf(-255).equals(baseCombineData.getConvertValueSecond())) {
                    viewRate.setText("--");
                } else {
                    viewRate.setText(baseCombineData.getConvertValueSecond());
                }
            } else {
                if (-255f == baseCombineData.getRate()) {
                    viewRate.setText("--");
                } else {
                    viewRate.setText(baseCombineData.getNeedPercentRate());
                }
            }
            llFinancialTop.addView(tv, params);
        }
        // Order of rows: a 30dp header, the value row and a divider, then the second row and its
        // divider only for non-ratio kinds, and the price-change row last.
        llFinancial.addView(llFinancialTop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30)));
        llFinancial.addView(llFinancialFirst);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
        llFinancial.addView(view);
        if (!isRatioChart()) {
            llFinancial.addView(llFinancialTwo);
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
            llFinancial.addView(view1);
        }
        llFinancial.addView(llFinancialThree);
    }

    /**
     * Sets the first legend title from the chart kind, with the currency filled in; "balance" and
     * the three cash kinds other than operating also set the second label. Unmatched kinds keep
     * the previous text.
     */
    private void updateProfitTitle(String currency) {
        if ("balance".equals(chartType)) {
            marketTvProfit.setText(getContext().getString(R.string.market_total_asset_curreny_s, currency));
            markeTvRate.setText(getContext().getString(R.string.market_total_debt_curreny_s, currency));
        } else if ("debt".equals(chartType)) {
            marketTvProfit.setText(getContext().getString(R.string.market_financial_debt_rate_chart_name_tab));
        } else if ("income".equals(chartType)) {//净利润
            marketTvProfit.setText(getContext().getString(R.string.market_income_curreny_s, currency));
        } else if ("revenue".equals(chartType)) {
            marketTvProfit.setText(getContext().getString(R.string.market_revenue_income_curreny_s, currency));
        } else if ("operating_cash".equals(chartType)) {
            marketTvProfit.setText(getContext().getString(R.string.market_operating_cash_curreny_s, currency));
        } else if ("financing_cash".equals(chartType)) {
            marketTvProfit.setText(getContext().getString(R.string.market_financing_cash_curreny_s, currency));
            markeTvRate.setText(getCompareString());
        } else if ("investing_cash".equals(chartType)) {
            marketTvProfit.setText(getContext().getString(R.string.market_investing_cash_curreny_s, currency));
            markeTvRate.setText(getCompareString());
        } else if ("asset".equals(chartType)) {
            marketTvProfit.setText(R.string.market_asset_turnover_title);
        } else if ("bps".equals(chartType)) {
            marketTvProfit.setText(String.format("%s(%s)", getResources().getString(R.string.market_per_net_asset), currency));
        } else if ("free_cash".equals(chartType)) {
            marketTvProfit.setText(
                    String.format("%s(%s)", getResources().getString(R.string.market_financial_free_cash_chart_name_tab), currency));
            markeTvRate.setText(getCompareString());
        } else if ("leverage".equals(chartType)) {
            marketTvProfit.setText(R.string.market_equity_multiplier_title);
        }
    }

    /**
     * Maps the four cash-flow kinds to operator keys for the entrance view; any other kind returns
     * early and leaves the view as it was last set.
     */
    private void updateStockGroupEntrance() {
        String operator = "";
        if (TextUtils.equals(chartType, "operating_cash")) {
            operator = "net_operate_cash_flow";
        } else if (TextUtils.equals(chartType, "investing_cash")) {
            operator = "net_invest_cash_flow";
        } else if (TextUtils.equals(chartType, "financing_cash")) {
            operator = "net_finance_cash_flow";
        } else if (TextUtils.equals(chartType, "free_cash")) {
            operator = "net_free_cash_flow";
        } else {
            return;
        }
        stockGroupEntranceView.setLocation(operator, market, symbol);
    }

    /**
     * 更新股价的alpha
     */
    private void updatePriceAlpha() {
        // The label is dimmed to 40% alpha while the price overlay is off.
        if (!stockPriceChecked) {
            tvStockPrice.setAlpha(.4f);
        } else {
            tvStockPrice.setAlpha(1f);
        }
    }

    /**
     * The "qf" period gets the growth-rate label, and every other period gets the percentage
     * label.
     */
    private String getCompareString() {
        if (TextUtils.equals("qf", reportType)) {
            return getContext().getString(R.string.market_growth_rate);
        }
        return getContext().getString(R.string.market_percent_financial);
    }

    /**
     * Runs from the constructor and again on each loadChartWithCallback; it reapplies the tints
     * and the click listener and sets the alpha from the current toggle.
     */
    private void initView() {
        StockDetailUtils.INSTANCE.setDefaultEmptyPadding(emptyView);
        emptyView.setSpaceVisiby(GONE);
        updateIconTints();
        tvStockPrice.setOnClickListener(this::onPriceClick);
        updatePriceAlpha();
    }

    private void refreshData() {
        // No request is made before a symbol is known, so setChartAndMarket called before
        // loadChart only stores the kind and the market.
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        CombineChartDataCenter.getInstance().getChartData(symbol, chartType, reportType,
                new CombineChartDataCenter.ICombineChartData() {
                    @Override
                    public void onEmpty() {
                        // The one-shot callback is told first, then the unit is cleared with null;
                        // the chart and legend are hidden and the table is hidden by passing null
                        // data.
                        if (chartDataCallback != null) {
                            chartDataCallback.onEmpty();
                            chartDataCallback = null;
                        }
                        if (unitChangeListener != null) {
                            unitChangeListener.onUnitChanged(null);
                        }
                        emptyView.setVisibility(View.VISIBLE);
                        combineChart.setVisibility(GONE);
                        setTipVisible(GONE);
                        fillFinancialTable(null, null);
                    }

                    @Override
                    public void onResult(CombineChartResultCacheData data) {
                        onResultLoaded(data);
                    }
                });
    }

    //寻找日线图数据
    public static StockKLine findStockKLine(List<StockKLine> lines, String day) {
        // Returns the last K-line, in list order, whose timestamp (seconds since the epoch) has
        // the same year as day and a month at or before day's month, as DateUtils.getMonth reports
        // it. For a day with month 6 of year Y, lines from months up to 6 of Y qualify, so an
        // ascending list yields the latest close up to that month. A null or empty list, an empty
        // day, or no match gives null.
        if (CollectionUtils.isEmpty(lines)) {
            return null;
        }
        if (!TextUtils.isEmpty(day)) {
            // The day must be in "yyyy-MM..." or "yyyy.MM..." form. Without either, split[1] is out of bounds.
            String[] split = day.split("[-.]");
            int year = NumberUtils.parseInt(split[0]);
            int month = NumberUtils.parseInt(split[1]);
            List<StockKLine> linesInDay = new ArrayList<>();
            for (StockKLine line : lines) {
                String timestamp = line.getTimestamp();
                Date date = new Date(NumberUtils.parseLong(timestamp) * 1000L);
                int currentYear = DateUtils.getYear(date);
                int currentMonth = DateUtils.getMonth(date);
                if (currentYear == year && currentMonth <= month) {
                    linesInDay.add(line);
                }
            }
            if (!CollectionUtils.isEmpty(linesInDay)) {
                return linesInDay.get(linesInDay.size() - 1);
            }
        }
        return null;
    }

    private void updateIconTints() {
        // Reapplies the skin-dependent table background and the three legend dot tints; runs on
        // init and on every skin change. It resets markeIvRate to gold until the next
        // setTipVisible(VISIBLE) applies the per-kind tint again.
        if (llFinancial != null) {
            //支持更换皮肤
            llFinancial.setBackground(StockDetailDrawables.getTransparentBorderDrawable());
        }
        tintDot(getMarketIvTip, R.color.brand_100);
        tintDot(markeIvRate, R.color.color_gold_100);
        tintDot(stockPriceView, R.color.color_tip_25);
    }

    private void updateChartName(String chartType) {
        // The parameter shadows the field: isRatioChart reads the field and the branches below
        // read the parameter; the only caller passes the field, so both agree.
        if (isRatioChart()) {
            markeTvRate.setVisibility(GONE);
            markeIvRate.setVisibility(GONE);
        } else {
            markeTvRate.setVisibility(VISIBLE);
            markeIvRate.setVisibility(VISIBLE);
        }
        // The tip icon and the click handler are reset first, so only the "asset" branch leaves
        // them active.
        marketIvTip.setVisibility(GONE);
        llFinancialtip.setOnClickListener(null);
        if ("balance".equals(chartType)) {
            // 债务总额
            tvChartName.setText(R.string.market_financial_debt_chart_name);
            tintDot(markeIvRate, R.color.color_pink_90);
        } else if ("debt".equals(chartType)) {
            // 资产负债率
            tvChartName.setText(R.string.market_financial_debt_rate_chart_name);
        } else if ("income".equals(chartType)) {
            // 净利润
            tvChartName.setText(R.string.market_financial_income_chart_name);
        } else if ("revenue".equals(chartType)) {
            // 营业收入
            tvChartName.setText(R.string.market_financial_revenue_chart_name);
        } else if ("operating_cash".equals(chartType)) {
            // 经营活动现金流
            tvChartName.setText(R.string.market_financial_operating_cash_chart_name);
            markeTvRate.setText(getCompareString());
        } else if ("financing_cash".equals(chartType)) {
            // 筹资活动现金流
            tvChartName.setText(R.string.market_financial_financing_cash_chart_name);
        } else if ("asset".equals(chartType)) {
            // 总资产周转率
            tvChartName.setText(R.string.market_asset_turnover_title);
            marketIvTip.setVisibility(VISIBLE);
            llFinancialtip.setOnClickListener(this::showAssetTurnoverTip);
        } else if ("bps".equals(chartType)) {
            // 每股净资产
            tvChartName.setText(R.string.market_per_net_asset);
            markeTvRate.setText(getCompareString());
            tintDot(markeIvRate, R.color.color_tip_25);
        } else if ("free_cash".equals(chartType)) {
            // 自由现金流
            tvChartName.setText(R.string.market_financial_free_cash_chart_name_tab);
        } else if ("leverage".equals(chartType)) {
            // 杠杆
            tvChartName.setText(R.string.market_equity_multiplier_title);
        }
    }

    /**
     * Builds the picker items in REPORT_TYPES order, checks the one that equals initType and
     * registers onTypeSelected; if none matches, no item is checked and selectedIndex keeps its
     * earlier value.
     */
    private void setupSubTypes(String initType) {
        List<PopupListItemBean> reportTypes = new ArrayList<>();
        for (int i = 0; i < reportNames.length; i++) {
            boolean checked = REPORT_TYPES[i].equals(initType);
            if (checked) {
                selectedIndex = i;
            }
            reportTypes.add(new PopupListItemBean(reportNames[i], i, checked));
        }
        subTypeView.setItems(reportTypes, selectedIndex);
        subTypeView.setFinancialTimeChoseInterface(this::onTypeSelected);
    }

    /**
     * callback from CombineChartDataCenter
     */
    public void onResultLoaded(CombineChartResultCacheData data) {
        // Caches the result first so the price toggle can redraw it; the one-shot callback is then
        // told and cleared before any drawing.
        this.resultCache = data;
        if (chartDataCallback != null) {
            chartDataCallback.onResult(data);
            chartDataCallback = null;
        }
        showChart();
        // An empty reportType (from an empty initType) is taken from the result, and the picker is
        // rebuilt so the matching period is checked.
        if (TextUtils.isEmpty(reportType)) {
            reportType = data.getReportType();
            setupSubTypes(reportType);
        }
        setTipVisible(VISIBLE);
        combineChart.setVisibility(View.VISIBLE);
        ArrayList<StockKLine> mList = new ArrayList<>(data.getmList());
        // Second fallback: the report code of the first parsed item, used when the result's own
        // report type is empty too.
        if (TextUtils.isEmpty(reportType) && data.getFinishParseData() != null &&
                !CollectionUtils.isEmpty(data.getFinishParseData())) {
            reportType = data.getFinishParseData().get(0).getReport();
        }
        // The position from QuarterUtils, based on the period code and the time labels, is passed
        // to the chart with the cached lines and the comparison and price flags.
        int positionValuePre = QuarterUtils.quarterCode(reportType, data.getTimeStrArray());
        combineChart.setDataWithOptions(mList, data.getLastMonthNum(), positionValuePre, data.getTimeStrArray(),
                data.getFinishParseData(), isCompareVisible(), stockPriceChecked);
        fillFinancialTable(data.getFinishParseData(), mList);
        String currency = "";
        // The first non-empty currency among the items is used for both the legend titles and the
        // unit label.
        for (BaseCombineData combi : data.getFinishParseData()) {
            if (!TextUtils.isEmpty(combi.getCurrency())) {
                currency = combi.getCurrency();
                break;
            }
        }
        updateProfitTitle(currency);
        if (unitChangeListener != null) {
            unitChangeListener.onUnitChanged(TextUtils.isEmpty(currency)
                    ? "" : String.format(getContext().getString(R.string.market_stock_estimate_bracket), currency));
        }
    }

    /**
     * Stores the kind and the market, points the cash-flow entrance at them, then reloads, which
     * has effect only once a symbol is set.
     */
    public void setChartAndMarket(String chartType, String market) {
        this.chartType = chartType;
        this.market = market;
        updateStockGroupEntrance();
        refreshData();
    }

    public void loadChart(String symbol, String initType) {
        // Same as loadChartWithCallback with no one-shot callback.
        loadChartWithCallback(symbol, initType, null);
    }

    /**
     * Symbol, callback and period are set before refreshData because the request needs the symbol
     * and its response consumes the callback.
     */
    public void loadChartWithCallback(String symbol, String initType, CombineChartDataCenter.ICombineChartData callback) {
        this.symbol = symbol;
        chartDataCallback = callback;
        reportType = initType;
        setupSubTypes(initType);
        initView();
        refreshData();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateIconTints();
    }

    public String getReportType() {
        return reportType;
    }

    public void setChartNameVisibility(int visibility) {
        tvChartName.setVisibility(visibility);
    }

    public void setChartType(String chartType) {
        // Passes an empty market, so the cash-flow entrance gets "" as its market.
        setChartAndMarket(chartType, "");
    }

    public void setOnUnitChangeListener(OnUnitChangeListener unitChangeListener) {
        this.unitChangeListener = unitChangeListener;
    }

    public void setTipVisible(int visible) {
        // Showing restores the legend and the price toggle and lets updateChartName decide the
        // second legend entry; any other value hides all of them, the second entry included.
        if (visible == VISIBLE) {
            llFinancialtip.setVisibility(visible);
            tvStockPrice.setVisibility(visible);
            stockPriceView.setVisibility(visible);
            updateChartName(chartType);
        } else {
            llFinancialtip.setVisibility(visible);
            markeIvRate.setVisibility(visible);
            markeTvRate.setVisibility(visible);
            tvStockPrice.setVisibility(visible);
            stockPriceView.setVisibility(visible);
        }
    }

    public void clearUnitChangeListener() {
        unitChangeListener = null;
    }
}
