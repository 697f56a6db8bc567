/*
 * Shows a revenue and net-profit card. It has a two-bar combined chart over report periods, the
 * latest period's sales and net income, and each figure's change against the previous period,
 * colored for rise, flat or fall. loadData passes the interface's counter id and stock detail to
 * loadIncomeChart. That method hides the whole view for a null stock detail or tpl 2, 3 or 4, and
 * otherwise asks CombineChartDataCenter for "revenue" data for period "af". The result callback
 * shows the view, fills the figures through bindReportDetail, relabels the axis through
 * buildReportLabels and feeds net profit into each point's second bar. Tapping the right-hand area
 * opens the full report as a web page.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.FinancialNewDetailedReportModel;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.model.entity.BaseCombineData;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.ui.chart.CommonCombineChart;
import com.melritec.market.mvp.ui.utils.QuarterUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 财报详情：营收、净利润图表及同比变化
 */
public class StockDetailFinancialReportDetailView extends BaseStockDetailView {
    @BindView(R2.id.financial_chart)
    CommonCombineChart combineChart;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_income)
    TextView tvIncome;
    @BindView(R2.id.tv_income_per)
    TextView tvIncomePer;
    @BindView(R2.id.tv_revenue)
    TextView tvRevenue;
    @BindView(R2.id.tv_revenue_per)
    TextView tvRevenuePer;
    @BindView(R2.id.iv_image1)
    ImageView ivImage1;
    @BindView(R2.id.iv_image2)
    ImageView ivImage2;
    @BindView(R2.id.ll_right)
    View llRight;
    @BindView(R2.id.market_financial_revenue_chart_name_title)
    TextView tvReportIncome;
    @BindView(R2.id.market_income_curreny_title)
    TextView tvMarketIncome;
    /**
     * Set in the constructor from the router; it supplies the rise, flat and fall text colors.
     */
    AccountService accountService;

    /**
     * Used to show the figure widgets again after onEmpty has hidden them.
     */
    private final int initialStatus = View.VISIBLE;

    /**
     * Always reportPeriods[0], "af"; it picks both the requested period and the chart index.
     */
    private final String defaultPeriod;
    /**
     * These are the period codes that getPeriodLabel turns into axis suffixes.
     */
    public static String[] reportPeriods = {"af", "saf", "qf", "q1", "3q"};

    public StockDetailFinancialReportDetailView(Context context) {
        this(context, null);
    }

    public StockDetailFinancialReportDetailView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr down the constructor chain.
        this(context, attrs, -1);
    }


    public StockDetailFinancialReportDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultPeriod = reportPeriods[0];
        accountService = RouterTable.INSTANCE.openAccountService().get();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_financial_report_detail, this, true);
        setOrientation(VERTICAL);
        // Keeps the binding in the inherited unbinder so that it can be released later.
        unbinder = ButterKnife.bind(this, this);
    }

    /**
     * Shows or hides the two legend dots and six figure texts together; the title and the chart
     * are left alone.
     */
    private void setReportStatus(int visibility) {
        ivImage1.setVisibility(visibility);
        ivImage2.setVisibility(visibility);
        tvIncomePer.setVisibility(visibility);
        tvReportIncome.setVisibility(visibility);
        tvIncome.setVisibility(visibility);
        tvRevenue.setVisibility(visibility);
        tvMarketIncome.setVisibility(visibility);
        tvRevenuePer.setVisibility(visibility);
    }

    @Override
    public void loadData(String counterId) {
        if (stockDetailInterface == null) {
            return;
        }
        loadIncomeChart(stockDetailInterface.getCounterId(), stockDetailInterface.getStockDetail());
    }

    /**
     * When counterId is empty the method returns without changing visibility, so the view keeps
     * whatever state it had.
     */
    public void loadIncomeChart(String counterId, StockDetail stockDetail) {
        if (null == stockDetail || 3 == stockDetail.getTpl() || 2 == stockDetail.getTpl() || 4 == stockDetail.getTpl()) {
            setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        CombineChartDataCenter.getInstance().getIncomeSalesData(counterId, "revenue", defaultPeriod, getLifecycleOwner(), new CombineChartDataCenter.ICombineChartData() {
            @Override
            public void onResult(CombineChartResultCacheData result) {
                // The view becomes visible only on a non-null result; a null result is skipped.
                if (null == result) {
                    return;
                }
                setVisibility(VISIBLE);
                setReportStatus(initialStatus);
                // Copies the result's list before giving it to the chart.
                List<com.melritec.common.global.entity.StockKLine> lstValY = new ArrayList<>(result.getmList());
                // QuarterUtils.quarterCode finds the position of "af" among the result's time
                // strings; the chart receives it as its index.
                int index = QuarterUtils.quarterCode(defaultPeriod, result.getTimeStrArray());
                // Reads the stock detail from stockDetailInterface again when the callback runs,
                // not the stockDetail argument.
                bindReportDetail(counterId, result, stockDetailInterface.getStockDetail());
                combineChart.setSecondBarColor(SkinCompatResources.getColor(getContext(), R.color.color_orange_50));
                combineChart.setBarWidth(DimenUtils.dp2px(8f));
                combineChart.setShowBarValue(false);
                combineChart.setSecondBarSpace(DimenUtils.dp2px(6f));
                List<String> labels = buildReportLabels(result.getTimeStrArray(), result.getFinancialDetailedReportModel());
                // Copies each point's net profit into its second-bar value. This must happen
                // before setData so that revenue and net profit are drawn side by side, with the
                // second bar in color_orange_50.
                for (BaseCombineData data : result.getFinishParseData()) {
                    data.setRevenue_second_data(data.getNet_profit());
                }
                combineChart.setData(lstValY, result.getLastMonthNum(), index, labels, result.getFinishParseData(), false);
            }

            @Override
            public void onEmpty() {
                // Hides only the figures and legend; the view itself and the chart keep their
                // current state.
                setReportStatus(View.GONE);
            }
        });
    }

    private void bindReportDetail(String counterId, CombineChartResultCacheData result, StockDetail stock) {
        // Without a detailed report model nothing is bound; the title is replaced only when the
        // new one is non-empty.
        if (null == result || result.getFinancialDetailedReportModel() == null) {
            return;
        }
        FinancialNewDetailedReportModel financialDetailedReportModel = result.getFinancialDetailedReportModel();
        if (!StringHelper2.isEmpty(financialDetailedReportModel.getTitle())) {
            tvTitle.setText(financialDetailedReportModel.getTitle());
        }
        int colorRed = SkinCompatResources.getColor(getContext(), R.color.color_orange_100);
        int brightRed = SkinCompatResources.getColor(getContext(), R.color.color_orange_50);
        // The legend dots are color_orange_100 filled and outlined for the first bar, and
        // color_orange_50 filled with a color_orange_100 1px outline for the second.
        ivImage1.setBackground(createRoundedDrawable(colorRed, colorRed, 1, 10.0F));
        ivImage2.setBackground(createRoundedDrawable(brightRed, colorRed, 1, 10.0F));
        // The listener captures counterId, the stock and the report model from this bind.
        llRight.setOnClickListener(v -> {
            onReportClicked(counterId, stock, financialDetailedReportModel, v);
        });

        // Each change is (this - last) / |last|, using entries 0 and 1 of the historical list.
        // Sales of "120" against "100" give 20 / 100 = 0.2; "50" against "-100" give 150 / 100 =
        // 1.5. Any exception, such as a list with only one entry, is caught. Both changes then
        // stay 0.0 and show as flat, while thisReport can still be set.
        FinancialNewDetailedReportModel.HistoricalModel thisReport = null;
        double incomePer = 0.0D;
        double revenuePer = 0.0D;
        try {
            thisReport = financialDetailedReportModel.getHistorical().get(0);
            FinancialNewDetailedReportModel.HistoricalModel lastReport = financialDetailedReportModel.getHistorical().get(1);
            incomePer = DecimalUtils.divideDefault(DecimalUtils.subtractStrings(thisReport.getSales(), lastReport.getSales()), Math.abs(NumberUtils.toDouble(lastReport.getSales())));
            revenuePer = DecimalUtils.divideDefault(DecimalUtils.subtractStrings(thisReport.getNet_income(), lastReport.getNet_income()), Math.abs(NumberUtils.toDouble(lastReport.getNet_income())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String revenuerPerStr = "";
        String incomePerStr = "";
        if (null != thisReport) {
            // The "income" widgets show sales, and the "revenue" widgets below show net income.
            tvIncome.setText(NumberUtils.formatAmount(thisReport.getSales()));
            // A positive change gets a "+" prefix and the rise color; exactly 0 gets the flat
            // color; anything else gets the fall color.
            if (incomePer > 0) {
                incomePerStr = String.format("%s%s", "+", NumberUtils.formatPercent(incomePer));
                tvIncomePer.setTextColor(accountService.getRiseColor());
            } else if (incomePer == 0) {
                incomePerStr = NumberUtils.formatPercent(incomePer);
                tvIncomePer.setTextColor(accountService.getFlatColor());
            } else {
                incomePerStr = NumberUtils.formatPercent(incomePer);
                tvIncomePer.setTextColor(accountService.getFallColor());
            }
            tvIncomePer.setText(incomePerStr);
        }

        if (null != thisReport) {
            if (revenuePer > 0) {
                revenuerPerStr = String.format("%s%s", "+", NumberUtils.formatPercent(revenuePer));
                tvRevenuePer.setTextColor(accountService.getRiseColor());
            } else if (revenuePer == 0) {
                revenuerPerStr = NumberUtils.formatPercent(revenuePer);
                tvRevenuePer.setTextColor(accountService.getFlatColor());
            } else {
                revenuerPerStr = NumberUtils.formatPercent(revenuePer);
                tvRevenuePer.setTextColor(accountService.getFallColor());
            }

            tvRevenue.setText(NumberUtils.formatAmount(thisReport.getNet_income()));
            tvRevenuePer.setText(revenuerPerStr);
        }
    }

    /**
     * Takes the report code of the first historical entry, for example "qf". Each label keeps its
     * text before the first "-" and adds that code's suffix, so "abc-1" becomes "abc-Q2". Labels
     * without "-" are dropped, so the result can be shorter than the input. When no label
     * converts, or the code is empty, the original list is returned unchanged.
     */
    private List<String> buildReportLabels(List<String> originalLabels, FinancialNewDetailedReportModel reportModel) {
        List<String> list = new ArrayList<>();
        String actualSymbol = "";
        if (reportModel != null && reportModel.getHistorical() != null && reportModel.getHistorical().size() > 0) {
            FinancialNewDetailedReportModel.HistoricalModel model = reportModel.getHistorical().get(0);
            if (null != model) {
                actualSymbol = model.getReport();
            }
        }
        for (String timeStr : originalLabels) {
            if (!TextUtils.isEmpty(actualSymbol)) {
                String[] items = timeStr.split("-");
                if (items.length > 1) {
                    list.add(String.format("%s-%s", items[0], getPeriodLabel(actualSymbol)));
                }
            }
        }
        if (list.size() == 0) {
            return originalLabels;
        }
        return list;
    }

    @SensorsDataInstrumented
    private void onReportClicked(String counterId, StockDetail stock, FinancialNewDetailedReportModel reportModel, View view) {
        // Sends the click event "80000"/54 before opening the page.
        LbTrackerManager.reportClick("80000", 54);
        // stock and the report model are captured when the report is bound; the values are
        // appended to the URL encoded.
        RouterTable.INSTANCE.buildWebPage(buildReportUrl(counterId, stock.getStock_name(), reportModel.getDetailed_desc()), LBJsApi.class, null, "").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the web host plus "/ig/financial-report" with counterId, desc and name as query
     * values. counterId is appended as it is.
     */
    private String buildReportUrl(String counterId, String stock_name, String detailed_desc) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(UrlTracker.getWebHost());
        buffer.append("/ig/financial-report?counterId=");
        buffer.append(counterId);
        buffer.append("&desc=");
        buffer.append(Uri.encode(detailed_desc));
        buffer.append("&name=");
        buffer.append(Uri.encode(stock_name));
        return buffer.toString();
    }

    /**
     * Turns a report code into an axis suffix. English uses fixed text: "" for "af", "Q1", "6M"
     * and "3Q". Other languages use string resources. "qf" is always "Q2", and an unknown code
     * gives "".
     */
    private String getPeriodLabel(String label) {
        switch (label) {
            case "af":
                if (LanguageUtils.isEnglish()) {
                    return "";
                } else {
                    return getResources().getString(R.string.annual_report);
                }
            case "q1":
                if (LanguageUtils.isEnglish()) {
                    return "Q1";
                } else {
                    return getResources().getString(R.string.q1_report);
                }
            case "saf":
                if (LanguageUtils.isEnglish()) {
                    return "6M";
                } else {
                    return getResources().getString(R.string.medium_report);
                }
            case "qf":
                return "Q2";
            case "3q":
                if (LanguageUtils.isEnglish()) {
                    return "3Q";
                } else {
                    return getResources().getString(R.string.q3_report);
                }
            default:
                return "";
        }
    }


    /**
     * 创建一个 GradientDrawable
     *
     * @param color     颜色
     */
    private GradientDrawable createRoundedDrawable(int color, int solidSize, int stroke, float cornerRadius) {
        // solidSize is used as the outline color and stroke as the outline width in pixels. The
        // corner radius applies only to rectangle shapes, so with OVAL it does not change the
        // outline.
        GradientDrawable circleDrawable = new GradientDrawable();
        circleDrawable.setColor(color); // 填充颜色
        circleDrawable.setShape(GradientDrawable.OVAL); // 设置形状为圆形（或者用.RECTANGLE 设置矩形）
        circleDrawable.setCornerRadius(cornerRadius);
        circleDrawable.setStroke(stroke, solidSize);
        return circleDrawable;
    }
}
