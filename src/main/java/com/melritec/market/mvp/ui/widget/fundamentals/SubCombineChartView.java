/*
 * A custom view that shows one combined chart with a legend and a data table beneath it for one
 * stock. It fills itself in two ways. Through the CombineChartDataCenter callbacks, onResult draws
 * the chart and builds the financial table, and onEmpty shows the empty state. Through
 * setChartData, rating indicator items feed the chart and an indicator table. Callers set up state
 * first with setDataParams and setProfitHeader; the report type, percent mode and growth flag they
 * store are read later when results arrive. setChartData also turns off the period selector, and
 * setTipVisible reads that flag when it hides the legend.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ShapeDrawables;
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
import com.melritec.market.mvp.ui.utils.ChangeColorResolver;
import com.melritec.market.mvp.ui.utils.QuarterUtils;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailDrawables;
import com.melritec.market.mvvm.entity.StockRatingIndicatorItem;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

/**
 * @Description 合图的子图表，一张组合图
 */
public class SubCombineChartView extends SkinCompatConstraintLayout implements CombineChartDataCenter.ICombineChartData {

    // 年 中 季 q1 q3
    public static String[] REPORT_TYPES = {"af", "saf", "qf", "q1", "3q"};
    /**
     * Shown by onEmpty and hidden by showChartContent and setChartData; the chart stays INVISIBLE
     * rather than GONE while this is shown.
     */
    @BindView(R2.id.tv_not_available_expect)
    DataEmptyView emptyView;
    @BindView(R2.id.combine_chart)
    CommonCombineChart combineChart;
    @BindView(R2.id.type_view)
    FinancialTimeChoseView tvSelectType;
    @BindView(R2.id.ll_financial)
    LinearLayout llFinancial;
    @BindView(R2.id.market_tv_profit)
    TextView marketTvProfit;
    @BindView(R2.id.tv_stockPrice)
    TextView tvStockPrice;
    @BindView(R2.id.market_iv_tip)
    ImageView marketIvTip;
    @BindView(R2.id.marke_iv_rate)
    ImageView markeIvRate;
    @BindView(R2.id.marke_tv_rate)
    TextView markeTvRate;
    @BindView(R2.id.market_ll_financial_tip)
    LinearLayout llFinancialtip;
    @BindView(R2.id.ll_legend)
    LinearLayout llLegend;
    @BindView(R2.id.market_iv_profit)
    ImageView marketIvProfit;
    @BindView(R2.id.marke_iv_stock_price)
    ImageView marketStockPrice;
    /**
     * Context passed to the constructor; the inflation code below uses getContext() instead.
     */
    private final Context context;
    /**
     * Dropdown labels, matched by index to REPORT_TYPES: label i is shown for report type
     * REPORT_TYPES[i], so both arrays must keep the same order and length. They are read from the
     * application context each time a view is built.
     */
    private final String[] periodLabels = new String[]{
            AppContextHolder.getContext().getString(R.string.annual_report),       // 年报
            AppContextHolder.getContext().getString(R.string.medium_report),       // 中报
            AppContextHolder.getContext().getString(R.string.quarter_report),   // 季报
            AppContextHolder.getContext().getString(R.string.q1_report),   // 1季报
            AppContextHolder.getContext().getString(R.string.q3_report)    // 3季报
    };
    /**
     * Looked up once per view; fillFinancialTable checks it for null before reading the rise and
     * fall colours from it.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * Stored by setDataParams; nothing in this class reads it back.
     */
    private String stockSymbol;
    private UnitChangeListener unitChangeListener;
    /**
     * Index into REPORT_TYPES of the current dropdown entry; setupPeriodSelector passes it to the
     * selector as the initial selection.
     */
    private int selectedIndex = 0;
    /**
     * Report type code, one of REPORT_TYPES in normal use. onResult adopts the type from the
     * cached data only while this is empty, and "qf" switches the growth legend text in
     * setProfitHeader.
     */
    private String reportType = REPORT_TYPES[0];
    /**
     * Only "dps" is checked, by setTipVisible, to keep the period selector hidden.
     */
    private String chartType = "other";
    /**
     * When true, fillFinancialTable adds a "%" sign after each value in the first table row;
     * setProfitHeader also passes it to the chart.
     */
    private boolean isPercent = false;
    /**
     * Set by setProfitHeader; onResult passes it to the chart's setData, and it decides whether
     * the growth legend is shown.
     */
    private boolean showGrowth = false;
    /**
     * Cleared for good by setChartData. After that, setTipVisible keeps the selector hidden
     * whenever it hides the legend tips.
     */
    private boolean choseTimeEnabled = true;

    /**
     * Inflates the layout into this view, then binds the fields. initView must run after binding
     * because it tints the bound legend icons.
     */
    public SubCombineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_combine_chart, this, true);
        // 初始化其他控件
        ButterKnife.bind(this, this);

        initView();
    }

    /**
     * 获取自然月最后一天收盘价
     *
     * @param naturalMonth 自然月 2019-03
     */
    private StockKLine findLastKLine(List<StockKLine> kLines, String naturalMonth) {
        // Returns the last candle in list order that falls in the given year, in a month up to the
        // given one, or null if none does. The result depends on the order of kLines: for
        // "2019-03" and candles from Jan to Dec 2019 in ascending order, it returns the last March
        // candle.
        if (CollectionUtils.isEmpty(kLines)) {
            return null;
        }
        if (!TextUtils.isEmpty(naturalMonth)) {
            // Expects "year-month" text with at least one dash; the year and month are parsed by
            // NumberUtils.
            String[] yA = naturalMonth.split("-");
            int year = NumberUtils.parseInt(yA[0]);
            int month = NumberUtils.parseInt(yA[1]);
            List<StockKLine> temp = new ArrayList<>();
            for (StockKLine kLine : kLines) {
                String timeStamp = kLine.getTimestamp();
                // Candle timestamps are read as seconds since the epoch and turned into
                // milliseconds for Date.
                Date date = new Date(NumberUtils.parseLong(timeStamp) * 1000L);
                int stampYear = DateUtils.getYear(date);
                int stampMonth = DateUtils.getMonth(date);
                // Candles from any other year are skipped, so a month near the start of a year
                // never falls back to the previous December.
                if (stampYear == year && stampMonth <= month) {
                    temp.add(kLine);
                }
            }
            if (!CollectionUtils.isEmpty(temp)) {
                return temp.get(temp.size() - 1);
            }
        }
        return null;
    }

    /**
     * Builds one dropdown item per period label and marks the one whose code equals reportType. If
     * none matches, selectedIndex keeps its earlier value.
     */
    private void setupPeriodSelector(String reportType) {
        // 设置报告类型选择器
        List<PopupListItemBean> dropdownItems = new ArrayList<>();
        for (int i = 0; i < periodLabels.length; i++) {
            boolean selected = REPORT_TYPES[i].equals(reportType);
            if (selected) {
                selectedIndex = i;
            }
            dropdownItems.add(new PopupListItemBean(periodLabels[i], i, selected));
        }

        tvSelectType.setItems(dropdownItems, selectedIndex);
        // The callback only stores the newly picked report type; nothing here redraws the chart or
        // table.
        tvSelectType.setFinancialTimeChoseInterface(postion -> {
            setReportTypeByIndex(postion);
        });

    }

    /**
     * Sets selectedIndex to the first REPORT_TYPES entry equal to reportType and leaves it
     * unchanged when none is equal. reportType must not be null, because equals is called on it.
     */
    private void selectPeriodIndex(String reportType) {
        for (int i = 0; i < REPORT_TYPES.length; i++) {
            if (reportType.equals(REPORT_TYPES[i])) {
                selectedIndex = i;
                break;
            }
        }
    }

    private boolean isShowGrowth() {
        return showGrowth;
    }

    /**
     * The index must lie within REPORT_TYPES (0 to 4); the selector hands over the position of the
     * item tapped.
     */
    private void setReportTypeByIndex(int index) {
        reportType = REPORT_TYPES[index];
    }

    /**
     * Shows the chart, legend, table and tips and hides the empty view; onResult calls it first,
     * so the content is shown even when the data list turns out to be null.
     */
    private void showChartContent() {
        llLegend.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        llFinancial.setVisibility(VISIBLE);
        setTipVisible(VISIBLE);
        combineChart.setVisibility(VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void fillIndicatorTable(List<StockRatingIndicatorItem> indicators) {
        // Builds a table with a header row of report periods and three rows of value, industry
        // rank and rating, one column per indicator. A null or empty list hides the table instead.
        if (CollectionUtils.isEmpty(indicators)) {
            llFinancial.setVisibility(GONE);
            return;
        }
        llFinancial.setVisibility(VISIBLE);
        llFinancial.removeAllViews();
        // Transparent fill with a 1dp neutral border, the same frame fillFinancialTable uses.
        llFinancial.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent, 0f, R.color.color_neutral_colour_50, DensityUtils.dp2px(1f)));
        LinearLayout llHead = (LinearLayout) View.inflate(getContext(), R.layout.financial_title_1, null);
        llHead.setBackground(StockDetailDrawables.getTagBgDrawable());
        LinearLayout rateRow = (LinearLayout) View.inflate(getContext(), R.layout.financial_content2_1, null);//财评
        LinearLayout rankRow = (LinearLayout) View.inflate(getContext(), R.layout.financial_content2_1, null); // 行业排名
        LinearLayout numRow = (LinearLayout) View.inflate(getContext(), R.layout.financial_content2_1, null);// 货币值


        // Child 0 of each row is the label cell; its compound drawables are cleared so the row
        // shows only text. Children 1 and up hold one value per period.
        TextView tvNum = (TextView) numRow.getChildAt(0);
        tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        TextView tvRank = (TextView) rankRow.getChildAt(0);
        tvRank.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        TextView tvRate = (TextView) rateRow.getChildAt(0);
        tvRate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        tvNum.setText(getResources().getString(R.string.market_value_of_currency_num));
        tvRank.setText(getResources().getString(R.string.stock_grade_rank));
        tvRate.setText(getResources().getString(R.string.market_value_of_currency_rating));
        // The list is padded with nulls up to five entries, one per value column. With 3 items,
        // length is 4, so 2 nulls are added and the size becomes 5. The nulls are added to the
        // caller's list itself.
        int divideNum = 6;
        int length = indicators.size() + 1;

        if (length < divideNum) {
            for (int i = 0; i < divideNum - length; i++) {
                indicators.add(null);
            }
        }

        // Columns are filled in reverse: column i takes indicators.get(size - i). With five
        // entries, column 1 shows index 4 and column 5 shows index 0. Padding nulls therefore fill
        // the leftmost columns, and those cells keep whatever the layout already holds.
        int maxLength = indicators.size() + 1;
        for (int i = 1; i < maxLength; i++) {
            TextView tvTime = (TextView) llHead.getChildAt(i);
            if (tvTime.getVisibility() == View.GONE) {
                tvTime.setVisibility(View.VISIBLE);
            }
            TextView numTextView = (TextView) numRow.getChildAt(i);
            if (numTextView.getVisibility() == View.GONE) {
                numTextView.setVisibility(View.VISIBLE);
            }
            TextView rankTextView = (TextView) rankRow.getChildAt(i);
            if (rankTextView.getVisibility() == View.GONE) {
                rankTextView.setVisibility(View.VISIBLE);
            }
            TextView rateTextView = (TextView) rateRow.getChildAt(i);
            if (rateTextView.getVisibility() == View.GONE) {
                rateTextView.setVisibility(View.VISIBLE);
            }
            StockDetailUtils.INSTANCE.setBoldSmallText(numTextView);
            StockDetailUtils.INSTANCE.setBoldSmallText(rankTextView);
            StockDetailUtils.INSTANCE.setBoldSmallText(rateTextView);
            StockRatingIndicatorItem indicatorItem = indicators.get(maxLength - i - 1);
            if (indicatorItem != null) {
                tvTime.setText(indicatorItem.getReport_period());
                if (TextUtils.isEmpty(indicatorItem.getValue())) {
                    numTextView.setText("--");
                } else {
                    // When a value is present, its value type must be non-null. "bignumber" is
                    // formatted by NumberUtils, "percent" gets a "%" suffix, and any other type is
                    // shown as received.
                    if (indicatorItem.getValue_type().equalsIgnoreCase("bignumber")) {
                        numTextView.setText(NumberUtils.formatBigNumber(indicatorItem.getValue()));
                    } else if (indicatorItem.getValue_type().equalsIgnoreCase("percent")) {
                        numTextView.setText(indicatorItem.getValue() + "%");
                    } else {
                        numTextView.setText(indicatorItem.getValue());
                    }
                }
                if (TextUtils.isEmpty(indicatorItem.getLetter())) {
                    rateTextView.setText("--");
                } else {
                    rateTextView.setText(indicatorItem.getLetter());
                }
                if (TextUtils.isEmpty(indicatorItem.getPercent())) {
                    rankTextView.setText("--");
                } else {
                    rankTextView.setText(indicatorItem.getPercent() + "%");
                }
            }
        }

        // Rows are stacked as header, value row, divider, rank row, divider, rating row; the
        // header gets a fixed height of 32dp.
        llFinancial.addView(llHead, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(32)));
        llFinancial.addView(numRow);
        View dvider = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
        llFinancial.addView(dvider);

        llFinancial.addView(rankRow);
        View dvider2 = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
        llFinancial.addView(dvider2);
        llFinancial.addView(rateRow);
        rateRow.setPaddingRelative(rateRow.getPaddingStart(), rateRow.getPaddingTop(), rateRow.getPaddingEnd(), rateRow.getPaddingBottom());
    }

    @SuppressLint("SetTextI18n")
    private void fillFinancialTable(List<BaseCombineData> lists, List<StockKLine> kLines) {
        // Builds the financial table for one chart. The header has one report period per data
        // item; row one holds the value, row two the growth rate, and the tip row the share price
        // change between periods. kLines supplies the closing prices for that change.
        if (CollectionUtils.isEmpty(lists)) {
            llFinancial.setVisibility(GONE);
            return;
        }
        llFinancial.setVisibility(VISIBLE);
        llFinancial.removeAllViews();
        llFinancial.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.transparent, 0f, R.color.color_neutral_colour_50, DensityUtils.dp2px(1f)));
        LinearLayout llHead = (LinearLayout) View.inflate(getContext(), R.layout.financial_head, null);
        llHead.setBackground(StockDetailDrawables.getTagBgDrawable());
        LinearLayout rowOne = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content1, llFinancial, false);
        LinearLayout rowtwo = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        LinearLayout rowTip = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        ImageView ivTip = rowTip.findViewById(R.id.iv_dot);
        // Each dot gets its own mutated drawable, so tinting one does not recolour the shared icon
        // used by the other rows.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable1, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        ivTip.setImageDrawable(drawable1);

        ImageView ivRate = rowtwo.findViewById(R.id.iv_dot);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable2, SkinCompatResources.getColor(getContext(), R.color.color_gold_100));
        ivRate.setImageDrawable(drawable2);

        ImageView ivRowOne = rowOne.findViewById(R.id.iv_dot);
        Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable3, SkinCompatResources.getColor(getContext(), R.color.brand_100));
        ivRowOne.setImageDrawable(drawable3);
        // The header's inflated children are removed, and one TextView is added per data item.
        if (!CollectionUtils.isEmpty(lists)) {
            llHead.removeAllViews();
            for (int i = 0; i < lists.size(); i++) {
                final BaseCombineData baseCombineData = lists.get(i);
                TextView tvTime = new TextView(getContext());
                // The number of columns is capped by the TextView cells in the row layout: once
                // child i+1 is missing or is not a TextView, the loop stops and the remaining
                // items are dropped.
                if (rowOne.getChildAt(i + 1) instanceof TextView) {
                    TextView tvValue = (TextView) rowOne.getChildAt(i + 1);
                    TextView tvRate = (TextView) rowtwo.getChildAt(i + 1);
                    TextView rowTipValue = (TextView) rowTip.getChildAt(i + 1);

                    tvTime.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
                    tvTime.setTextSize(12f);
                    StockDetailUtils.INSTANCE.setBoldSmallText(tvValue);
                    StockDetailUtils.INSTANCE.setBoldSmallText(tvRate);
                    StockDetailUtils.INSTANCE.setBoldSmallText(rowTipValue);
                    tvTime.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    // Only the first header cell gets a 16dp start margin and only the last gets a
                    // 16dp end margin. A single item counts as first, so it gets no end margin.
                    if (i == 0) {
                        layoutParams.setMargins(DensityUtils.dp2px(16), 0, 0, 0);
                    } else if (i == lists.size() - 1) {
                        layoutParams.setMargins(0, 0, DensityUtils.dp2px(16), 0);
                    } else {
                        layoutParams.setMargins(0, 0, 0, 0);
                    }
                    tvTime.setText(lists.get(i).getReport_period());
                    // A value of "-255" marks missing data, so both the value cell and the price
                    // change cell show "--".
                    if (String.valueOf(-255).equals(baseCombineData.getValue())) {
                        tvValue.setText("--");
                        rowTipValue.setText("--");
                    } else {
                        tvValue.setText(isPercent ? String.format("%s%s", baseCombineData.getNeedPercentValue(), "%") : baseCombineData.getNeedPercentValue());

                        // The price change compares the last close in this period's month with the
                        // last close in the previous item's month. The first column has no earlier
                        // period and shows "--". If either close cannot be found, the cell is left
                        // unchanged.
                        final StockKLine lastKLine = findLastKLine(kLines, lists.get(i).getDay());
                        float currentPrice = lastKLine != null ? NumberUtils.parseFloat(lastKLine.getClose()) : CommonCombineChart.INVALID_CLOSE;
                        if (currentPrice != CommonCombineChart.INVALID_CLOSE) {
                            if (i == 0) {
                                rowTipValue.setText("--");
                            } else {
                                final StockKLine lastKLine1 = findLastKLine(kLines, lists.get(i - 1).getDay());
                                float lastPrice = lastKLine1 != null ? NumberUtils.parseFloat(lastKLine1.getClose()) : CommonCombineChart.INVALID_CLOSE;
                                if (lastPrice != CommonCombineChart.INVALID_CLOSE) {
                                    // Relative change from the previous close. For example, closes
                                    // of 10 then 12 give (12 - 10) / 10 = 0.2, which NumberUtils
                                    // formats as a percent and which gets a "+" prefix because it
                                    // is positive.
                                    float tipValue = (currentPrice - lastPrice) / lastPrice;
                                    String strValue = NumberUtils.formatPercent(tipValue);
                                    if (tipValue > 0) {
                                        strValue = String.format("+%s", strValue);
                                    }
                                    rowTipValue.setText(strValue);
                                    // Positive changes use the account's rise colour; zero and
                                    // negative changes use the fall colour.
                                    if (null != accountService) {
                                        int priceColor = accountService.getFallColor();
                                        int priceNightColor = accountService.getRiseColor();

                                        rowTipValue.setTextColor(tipValue > 0 ? priceNightColor : priceColor);
                                    }
                                }
                            }
                        }
                    }
                    // -255 is the missing-rate marker, the same one used for the value. Any other
                    // rate shows its percent text with "+" when positive, coloured by
                    // ChangeColorResolver.
                    if (-255 == baseCombineData.getRate()) {
                        tvRate.setText("--");
                    } else {
                        String needPercentRate = baseCombineData.getNeedPercentRate();
                        String strValue = needPercentRate;
                        if (baseCombineData.getRate() > 0) {
                            strValue = String.format("+%s", strValue);
                        }
                        tvRate.setText(strValue);
                        int chosedColor = ChangeColorResolver.INSTANCE.colorForValue(needPercentRate);
                        tvRate.setTextColor(chosedColor);
                    }

                    llHead.addView(tvTime, layoutParams);
                } else {
                    break;
                }
            }
        }
        llFinancial.addView(llHead, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(32)));
        llFinancial.addView(rowOne);
        View dvider = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
        llFinancial.addView(dvider);
        // The growth row and its divider are added only when setProfitHeader has made the growth
        // legend icon visible. The price change row is always added last.
        if (markeIvRate.getVisibility() == View.VISIBLE) {
            llFinancial.addView(rowtwo);
            View dvider2 = LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null);
            llFinancial.addView(dvider2);
        }
        llFinancial.addView(rowTip);
        rowTip.setPaddingRelative(rowTip.getPaddingStart(), rowTip.getPaddingTop(), rowTip.getPaddingEnd(), rowTip.getPaddingBottom());
    }

    /**
     * Tints the oval legend icons: gold for growth, brand colour for the profit value, and the tip
     * colour for the stock price. It is called again from setDataParams.
     */
    private void initView() {
        StockDetailUtils.INSTANCE.setDefaultEmptyPadding(emptyView);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable2, SkinCompatResources.getColor(getContext(), R.color.color_gold_100));
        markeIvRate.setBackground(drawable2);

        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable1, SkinCompatResources.getColor(getContext(), R.color.common_color_new_brand));
        marketIvProfit.setBackground(drawable1);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        marketStockPrice.setBackground(drawable);

    }

    /**
     * Draws rating indicators rather than cached financial data. The bar value type is taken from
     * the first indicator, the chart is drawn through setDataWithOptions, the period selector and
     * stock price legend are hidden, and the indicator table is built.
     */
    public void setChartData(List<StockRatingIndicatorItem> indicators, List<StockKLine> kLines,
                             int lastVisibleNumberIndex, int lastVisibleXIndex, List<String> labels, List<BaseCombineData> lists,
                             boolean isPercent) {
        emptyView.setVisibility(View.GONE);

        // Only the first indicator's value type is used, and only when that entry is not null.
        if (!CollectionUtils.isEmpty(indicators) && indicators.get(0) != null) {
            combineChart.setBarValueType(indicators.get(0).getValue_type());
        }
        combineChart.setDataWithOptions(kLines, lastVisibleNumberIndex, lastVisibleXIndex, labels, lists, isPercent, false);
        // From here on, hiding the tips also keeps the selector hidden; nothing in this class sets
        // the flag back to true.
        choseTimeEnabled = false;
        this.tvSelectType.setVisibility(View.GONE);
        this.marketTvProfit.setText(getResources().getString(R.string.market_value_of_currency_num));
        this.markeTvRate.setText(getResources().getString(R.string.market_value_of_currency_percent));

        this.marketStockPrice.setVisibility(View.GONE);
        this.tvStockPrice.setVisibility(View.GONE);

        fillIndicatorTable(indicators);
    }

    /**
     * Stores the symbol and report type, rebuilds the period selector so it marks the matching
     * entry, and re-tints the legend icons.
     */
    public void setDataParams(String symbol, String reportType) {
        this.stockSymbol = symbol;
        this.reportType = reportType;

        // 初始化选择器
        setupPeriodSelector(reportType);

        initView();
    }

    /**
     * Sets the title and the percent and growth modes that later results are drawn with. The
     * growth legend appears only when showGrowth is true.
     */
    public void setProfitHeader(String profitTitle, boolean showGrowth, boolean isPercent, String reportType) {
        this.isPercent = isPercent;
        this.reportType = reportType;
        this.showGrowth = showGrowth;
        this.marketTvProfit.setText(profitTitle);
        markeIvRate.setVisibility(showGrowth ? View.VISIBLE : View.GONE);
        markeTvRate.setVisibility(showGrowth ? View.VISIBLE : View.GONE);
        // The quarterly type "qf" gets the growth-rate title; every other type gets the percent
        // title.
        markeTvRate.setText(TextUtils.equals(reportType, "qf") ? getResources().getString(R.string.market_growth_rate) : getResources().getString(R.string.market_percent_financial));
        combineChart.setPercentMode(isPercent);
    }

    /**
     * Called when there is no data. The listener gets a null unit, the empty view replaces the
     * chart, and the table is cleared.
     */
    @Override
    public void onEmpty() {
        if (unitChangeListener != null) {
            unitChangeListener.onUnitChanged(null);
        }
        // 隐藏图表，显示空视图
        emptyView.setVisibility(View.VISIBLE);
        llFinancial.setVisibility(GONE);
        setTipVisible(GONE);
        combineChart.setVisibility(INVISIBLE);
        // With a null list, fillFinancialTable only hides the table and returns.
        fillFinancialTable(null, null);
    }

    /**
     * Called with parsed cache data. It shows the content, adopts the cached report type when none
     * is set yet, and draws both the chart and the table from the same parsed list and candle
     * copy.
     */
    @Override
    public void onResult(CombineChartResultCacheData cacheData) {
        showChartContent();
        // 更新报告类型
        if (TextUtils.isEmpty(reportType)) {
            reportType = cacheData.getReportType();
            setupPeriodSelector(reportType);

        }

        // Without candles nothing is drawn, but the content views stay visible from
        // showChartContent.
        if (cacheData.getmList() == null) {
            return;
        }
        ArrayList<StockKLine> kLines = new ArrayList<>(cacheData.getmList());

        // The last visible x index comes from QuarterUtils, using the report type and the time
        // labels.
        int lastVisibleXIndex = QuarterUtils.quarterCode(reportType, cacheData.getTimeStrArray());

        // 设置图表数据
        combineChart.setData(
                kLines,
                cacheData.getLastMonthNum(),
                lastVisibleXIndex,
                cacheData.getTimeStrArray(),
                cacheData.getFinishParseData(),
                isShowGrowth()
        );

        // 填充表格
        fillFinancialTable(cacheData.getFinishParseData(), kLines);
    }

    /**
     * Only "dps" changes behaviour, in setTipVisible.
     */
    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    /**
     * The listener is called only from onEmpty, with a null unit.
     */
    public void setOnUnitChangeListener(UnitChangeListener unitChangeListener) {
        this.unitChangeListener = unitChangeListener;
    }

    /**
     * Sets the selector's visibility directly, without changing choseTimeEnabled.
     */
    public void setShowChoseTimeView(boolean show) {
        this.tvSelectType.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * setTipVisible设置查看提示view的显示隐藏
     * visibility visibility 用来设置view的显示隐藏
     */
    public void setTipVisible(int visibility) {
        // Both branches set the tip row, price label and price icon to the given value. Any value
        // other than VISIBLE also updates the period selector.
        if (visibility == View.VISIBLE) {
            llFinancialtip.setVisibility(visibility);
            marketStockPrice.setVisibility(visibility);
            tvStockPrice.setVisibility(visibility);
        } else {
            llFinancialtip.setVisibility(visibility);
            tvStockPrice.setVisibility(visibility);
            marketStockPrice.setVisibility(visibility);
            // When the tips are hidden, the selector is hidden for "dps" charts or after
            // setChartData has run, and shown otherwise.
            if ("dps".equals(chartType) || !choseTimeEnabled) {
                tvSelectType.setVisibility(View.GONE);
            } else {
                tvSelectType.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives unit changes; from this class it only ever gets null, when the data is empty.
     */
    public interface UnitChangeListener {
        void onUnitChanged(String unit);
    }
}
