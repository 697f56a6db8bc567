/*
 * Shows one financial measure of an industry over the years as a chart, a latest value and a
 * five-column table of yearly value, change rate and company count. bind stores the measure code
 * in dataType and calls loadHistorical, which either reuses the response cached in historical or
 * requests it. showData then fills tvLastValue, the table and the chart. The table and the chart
 * each get their own deep copy of the list, because addFinancialRows removes and reorders entries.
 * dataType must be set before showData runs, since getValueByType reads it for every cell.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.ConceptOverviewHistoricalModel;
import com.melritec.market.mvp.model.ConceptOverviewNewModel;
import com.melritec.market.mvp.model.ConceptOverviewTotalModel;
import com.melritec.market.mvp.ui.chart.IndustryDataChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

import appcontext.AppContextHolder;

public class IndustryYearDataTrendView extends SkinCompatLinearLayout {
    /**
     * Response from the first successful request. Once it is set, later loadHistorical calls
     * redraw from it without a new request, whatever counter id they are given.
     */
    private ConceptOverviewHistoricalModel historical;
    @BindView(R2.id.combine_charts)
    IndustryDataChart combineChart;
    @BindView(R2.id.ll_financials)
    LinearLayout llFinancial;
    @BindView(R2.id.tv_last_value)
    TextView tvLastValue;
    @BindView(R2.id.market_iv_profits)
    ImageView ivProfits;
    @BindView(R2.id.marke_iv_rates)
    ImageView ivRates;
    @BindView(R2.id.marke_iv_company_num)
    ImageView ivCompanyNum;
    @BindView(R2.id.marke_tv_rates)
    TextView tvRates;
    @BindView(R2.id.marke_tv_company_num)
    TextView tvCompanyNum;
    @BindView(R2.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R2.id.ll_title)
    LinearLayout llTitle;
    @BindView(R2.id.market_tv_profits)
    TextView tVmarketProfits;
    /**
     * Measure code: 0 market value, 1 total assets, 2 operating revenue, any other value net
     * profit.
     */
    private int dataType = 0;

    public IndustryYearDataTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Rebuilds llFinancial as a header row plus value, rate and company-count rows with one cell
     * per year. It changes the given list in place, so showData passes a copy. Each rate compares
     * a year with the column before it, so the oldest kept entry serves only as the baseline for
     * the first column and is then dropped.
     */
    private void addFinancialRows(List<ConceptOverviewNewModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        // The year is taken from the first entry's date, and every entry whose date contains it is
        // removed, the first one included. For example, dates 2024-06-30, 2024-03-31 and
        // 2023-12-31 leave only 2023-12-31.
        if (models.size() > 1) ////去掉同一年份
        {
            String year = models.get(0).getDate().split("-")[0];
            List<ConceptOverviewNewModel> dels = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getDate().contains(year)) {
                    dels.add(models.get(i));
                }
            }
            models.removeAll(dels);
        }

        List<ConceptOverviewNewModel> list = new ArrayList<>();
        String lastTotal = "";
        // With six or more entries, the first six are kept and the sixth one's value becomes the
        // baseline. subList is a view, so the reverse and remove below also change models. With
        // fewer entries, nulls pad the list to six.
        if (models.size() >= 6) {
            list = models.subList(0, 6);
            lastTotal = getValueByType(list.get(list.size() - 1).getTotal());
        } else {
            list.addAll(models);
            for (int i = 0; i < 6 - models.size(); i++) {
                list.add(null);
            }
        }
        double lastValues = NumberUtils.toDouble(lastTotal);
        // The reverse puts the entry from index 5 first, and removing it leaves five columns. For
        // example, A, B, C becomes A, B, C, null, null, null, then null, null, null, C, B, A, then
        // null, null, C, B, A.
        Collections.reverse(list);
        list.remove(0);
        llFinancial.setVisibility(View.VISIBLE);
        llFinancial.removeAllViews();
        LinearLayout lineHead1 = (LinearLayout) View.inflate(getContext(), R.layout.financial_head, null);
        lineHead1.setBackground(
                ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_40,
                        DensityUtils.dp2px(8.0f),
                        R.color.color_neutral_colour_40, DensityUtils.dp2px(0.5f)));
        // The data rows take their layout params from llFinancial but are attached only at the
        // end, in order.
        LinearLayout lineHead2 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content1, llFinancial, false);
        LinearLayout lineHead3 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        LinearLayout lineHead4 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.financial_content2, llFinancial, false);
        // Each dot gets a mutated copy of the oval, tinted like its legend circle in
        // setLegendDrawables. Without mutate, each tint would change the drawable state shared by
        // all three.
        ImageView ivDot4 = lineHead4.findViewById(R.id.iv_dot);
        Drawable bmp4 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(bmp4, SkinCompatResources.getColor(getContext(), R.color.color_tip_25));
        ivDot4.setImageDrawable(bmp4);
        ImageView ivDot3 = lineHead3.findViewById(R.id.iv_dot);
        Drawable bmp3 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(bmp3, SkinCompatResources.getColor(getContext(), R.color.color_gold_100));
        ivDot3.setImageDrawable(bmp3);
        ImageView ivDot2 = lineHead2.findViewById(R.id.iv_dot);
        Drawable bmp2 = getResources().getDrawable(R.mipmap.icon_blue_oval).mutate();
        DrawableCompat.setTint(bmp2, SkinCompatResources.getColor(getContext(), R.color.brand_100));
        ivDot2.setImageDrawable(bmp2);
        if (!CollectionUtils.isEmpty(list)) {
            lineHead1.removeAllViews();
            // list holds five entries here, one per column. Column i fills child i + 1 of each
            // data row, chosen by the paired i++ and i--. If a row has no TextView there, the loop
            // stops and later columns get no header.
            for (int i = 0; i < list.size(); i++) {
                ConceptOverviewNewModel conceptOverviewNewModel = list.get(i);
                TextView header = new TextView(getContext());
                i++;
                if (lineHead2.getChildAt(i) instanceof TextView) {
                    TextView tvValues = (TextView) lineHead2.getChildAt(i);
                    TextView tvRate = (TextView) lineHead3.getChildAt(i);
                    TextView tvComNum = (TextView) lineHead4.getChildAt(i);
                    header.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_2));
                    header.setTextSize(12);
                    header.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams lp =
                            new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                    i--;
                    // Only the first header is indented on the left (13dp) and only the last on
                    // the right (8dp).
                    if (i == 0) {
                        header.setPadding(DensityUtils.dp2px(13.0f), 0, 0, 0);
                    } else if (i == list.size() - 1) {
                        header.setPadding(0, 0, DensityUtils.dp2px(8.0f), 0);
                    }else{
                        header.setPadding(0, 0, 0, 0);
                    }
                    ConceptOverviewTotalModel total =
                            conceptOverviewNewModel != null ? conceptOverviewNewModel.getTotal() : null;
                    // A null entry shows dashes in every row and resets the baseline to 0, so the
                    // next real year shows '--' as its rate.
                    if (total == null) {
                        header.setText("--");
                        tvValues.setText("--");
                        tvRate.setText("--");
                        tvComNum.setText("--");
                        lastValues = 0;
                    } else {
                        // Only the part before the first '-' is shown, so 2023-12-31 is labelled
                        // 2023.
                        String date = conceptOverviewNewModel.getDate();
                        if (conceptOverviewNewModel.getDate().contains("-")) {
                            date = date.split("-")[0];
                        }
                        header.setText(date);
                        tvValues.setText(NumberUtils.formatAmount(getValueByType(total)));
                        tvComNum.setText(String.valueOf(conceptOverviewNewModel.getCount()));
                        double currValues = NumberUtils.toDouble(getValueByType(total));
                        // The rate is the change divided by the baseline's magnitude. For example,
                        // a baseline of -50 and a current value of 25 give 75 / 50 = 1.5. A zero
                        // baseline shows '--' and counts as rate 0.
                        double rate = currValues - lastValues;
                        if (lastValues != 0) {
                            rate = rate / Math.abs(lastValues);
                            tvRate.setText(NumberUtils.formatPercent(rate));
                        } else {
                            tvRate.setText("--");
                            rate = 0;
                        }
                        // The rise colour is used only for a strictly positive rate; zero and
                        // negative rates get the fall colour. With no account service, the colour
                        // stays as inflated.
                        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
                        if (accountService != null) {
                            int color = accountService.getFallColor();
                            int riseColor = accountService.getRiseColor();
                            if (rate > 0) {
                                color = riseColor;
                            }
                            tvRate.setTextColor(color);
                        }
                        lastValues = currValues;
                    }
                    lineHead1.addView(header, lp);
                } else {
                    break;
                }
            }
        }
        // Rows go in as header, values, rates and counts, with a divider after each data row.
        llFinancial.addView(lineHead1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(32.0f)));
        llFinancial.addView(lineHead2);
        llFinancial.addView(LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null));
        llFinancial.addView(lineHead3);
        llFinancial.addView(LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null));
        llFinancial.addView(lineHead4);
        llFinancial.addView(LayoutInflater.from(getContext()).inflate(R.layout.line_driver, null));
    }

    /**
     * Shows the first entry of the uncopied list, which is the entry addFinancialRows drops with
     * its year when there are several. Nothing is set when that entry has no total.
     */
    private void setLastValue(List<ConceptOverviewNewModel> lists) {
        if (lists == null || lists.isEmpty()) {
            return;
        }
        ConceptOverviewNewModel item = lists.get(0);
        ConceptOverviewTotalModel total = item.getTotal();
        if (total != null) {
            tvLastValue.setText(NumberUtils.formatAmount(getValueByType(total)));
        }
    }

    /**
     * Children must be inflated and bound before setLegendDrawables uses the bound text views.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_industry_year_data_trend, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        setLegendDrawables();
    }

    /**
     * Deep-copies the entries so that addFinancialRows and the chart cannot change the cached
     * historical data. A null list gives an empty list. An entry with a null total keeps a null total.
     */
    private List<ConceptOverviewNewModel> copyModels(List<ConceptOverviewNewModel> list) {
        List<ConceptOverviewNewModel> copies = new ArrayList<>();
        if (list != null) {
            for (ConceptOverviewNewModel model : list) {
                ConceptOverviewNewModel newModel = new ConceptOverviewNewModel();
                newModel.setCount(model.getCount());
                newModel.setDate(model.getDate());
                ConceptOverviewTotalModel total = model.getTotal();
                if (total != null) {
                    ConceptOverviewTotalModel newTotal = new ConceptOverviewTotalModel();
                    newTotal.setMarket_value(total.getMarket_value());
                    newTotal.setNet_profit(total.getNet_profit());
                    newTotal.setOperating_revenue(total.getOperating_revenue());
                    newTotal.setTotal_assets(total.getTotal_assets());
                    newModel.setTotal(newTotal);
                }
                copies.add(newModel);
            }
        }
        return copies;
    }

    /**
     * Uses the same codes as getValueByType; any code other than 0, 1 or 2 gets the profit text.
     */
    private String getTipText(int type) {
        switch (type) {
            case 0:
                return AppContextHolder.getContext().getString(R.string.market_industry_market_value_now_tip);
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_industry_total_asset_now_tip);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_industry_revenue_tip);
            default:
                return AppContextHolder.getContext().getString(R.string.market_industry_profit_tip);
        }
    }

    /**
     * Mutating first lets each legend circle keep its own colour.
     */
    private GradientDrawable createCircleDrawable(int color) {
        GradientDrawable gradientDrawable =
                (GradientDrawable) SkinCompatResources.getDrawable(getContext(), R.drawable.market_shape_circle).mutate();
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * A failure hides the whole view and leaves historical null, so the next call requests again.
     */
    private void loadHistorical(String counterId, String currency) {
        if (historical != null) {
            showData();
        } else {
            MarketApi3.instance.getConceptOverviewHistorical(counterId, currency)
                    .enqueue(new RequestCallback2<ConceptOverviewHistoricalModel>() {
                        @Override
                        public void onReqSuccess(final ConceptOverviewHistoricalModel data) {
                            historical = data;
                            showData();
                        }

                        @Override
                        public void onReqFailed(final int code, final String msg) {
                            setVisibility(GONE);
                        }
                    });
        }
    }

    /**
     * The table and the chart get separate copies, because addFinancialRows removes entries from
     * its input. The chart tap dialog is wired only when there is at least one entry.
     */
    private void showData() {
        if (historical != null) {
            setVisibility(VISIBLE);
            setLastValue(historical.getHistorical());
            addFinancialRows(copyModels(historical.getHistorical()));
            List<ConceptOverviewNewModel> dataList = copyModels(historical.getHistorical());
            combineChart.setData(dataList, dataType);
            if (dataList != null && dataList.size() > 0) {
                setChartTouchListener();
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * In Chinese the parts are joined without a space; in other languages one space separates
     * them.
     */
    private String buildMarketTitle(String type) {
        String tvTitle = AppContextHolder.getContext().getString(R.string.market_industry);
        if (LanguageUtils.isChinese()) {
            return String.format("%s%s", tvTitle, type);
        } else {
            return String.format("%s %s", tvTitle, type);
        }
    }

    /**
     * Returns the raw string of the selected measure, or an empty string for a null total.
     */
    private String getValueByType(ConceptOverviewTotalModel total) {
        if (total == null) {
            return "";
        }
        switch (dataType) {
            case 1:
                return total.getTotal_assets();
            case 2:
                return total.getOperating_revenue();
            case 0:
                return total.getMarket_value();
            default:
                return total.getNet_profit();
        }
    }

    /**
     * A tap on the chart's bitmap opens a dialog about the last year; its button only dismisses
     * it.
     */
    private void setChartTouchListener() {
        combineChart.setTouchBitMapListener(new IndustryDataChart.TouchBitmapListener() {
            @Override
            public void onTouchBitmap() {

                CommonDialog dialog = CommonDialog.create(AppContextHolder.getContext().getString(R.string.market_industry_last_year),
                        AppContextHolder.getContext().getString(R.string.market_industry_last_year_content));
                dialog.setRightBtn(R.string.market_i_know, v -> {
                    dialog.dismiss();
                });
                dialog.show(getContext());
            }
        });
    }

    /**
     * These colours match the row dots: brand for values, gold for rates and the tip colour for
     * company counts.
     */
    private void setLegendDrawables() {
        tVmarketProfits.setCompoundDrawablesWithIntrinsicBounds(
                createCircleDrawable(SkinCompatResources.getColor(getContext(), R.color.brand_100)),
                null, null, null);
        tvRates.setCompoundDrawablesWithIntrinsicBounds(
                createCircleDrawable(SkinCompatResources.getColor(getContext(), R.color.color_gold_100)),
                null, null, null);
        tvCompanyNum.setCompoundDrawablesWithIntrinsicBounds(
                createCircleDrawable(SkinCompatResources.getColor(getContext(), R.color.color_tip_25)),
                null, null, null);
    }

    /**
     * dataType is set before loadHistorical because a cached response is drawn at once. The title
     * dialog and the legend label follow the same 0, 1, 2 and default mapping as getValueByType,
     * and the currency is derived from the counter id.
     */
    public void bind(String counterId, int type, String typeName) {
        dataType = type;
        loadHistorical(counterId, StockMarketUtils.getCurrencyCode(counterId));
        tvTypeName.setText(typeName);
        llTitle.setOnClickListener((v) -> {

            CommonDialog dialog = CommonDialog.create(typeName, getTipText(type));
            dialog.setRightBtn(R.string.market_i_know, view -> {
                dialog.dismiss();
            });
            dialog.show(getContext());
        });
        switch (type) {
            case 0:
                tVmarketProfits.setText(buildMarketTitle(AppContextHolder.getContext().getString(R.string.market_market_value_short)));
                break;
            case 1:
                tVmarketProfits.setText(buildMarketTitle(AppContextHolder.getContext().getString(R.string.market_total_asset_curreny)));
                break;
            case 2:
                tVmarketProfits.setText(buildMarketTitle(AppContextHolder.getContext().getString(R.string.market_industry_data_revenue)));
                break;
            default:
                tVmarketProfits.setText(buildMarketTitle(AppContextHolder.getContext().getString(R.string.market_income_curreny)));
        }
    }
}
