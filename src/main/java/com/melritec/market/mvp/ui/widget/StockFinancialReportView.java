/*
 * Card on the stock detail page that fetches the latest financial report for a counter and shows
 * its title and description; it can also fill in sales and net-income figures with their
 * period-over-period change. refresh reads the counter, profile type and name from the base
 * class's stockDetail and calls loadReport. The callback of loadReport stores the ReportModel and
 * binds it, and the click handler later reads that stored model. The style from getStyle decides
 * the padding, whether the whole card follows the report's visibility, and whether the arrow and
 * click action appear. A ReportCallback receives the report string, or "" when loadReport or
 * bindReportModel find no report.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback3;

import com.melritec.common.global.entity.StockProfile;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.FinancialNewDetailedReportModel;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData;
import com.melritec.market.mvp.model.entity.ReportModel;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatTextView;

/**
 * 财报展示view
 */
public class StockFinancialReportView extends BaseStockDetailView {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title_sub)
    SkinCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_income_per)
    TextView tvIncomePer;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_revenue)
    TextView tvRevenue;
    @BindView(R.id.tv_revenue_per)
    TextView tvRevenuePer;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.market_financial_revenue_chart_name_title)
    TextView tvReportIncome;
    @BindView(R.id.market_income_curreny_title)
    TextView tvMarketIncome;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottm;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    private final int styleDefault = 0;
    /**
     * Last successful report; it stays set after later failures, so a failed refresh does not hide
     * a card that is already shown.
     */
    private ReportModel reportModel;
    /**
     * Optional; setReport does nothing while it is null.
     */
    private ReportCallback reportListener;

    /**
     * Copies entry 0 of the static array when each view is constructed, so later changes to the
     * array affect only views built afterwards.
     */
    private final String defaultPeriod = REPORT_PERIODS[0];
    public static String[] REPORT_PERIODS = {"af", "saf", "qf", "q1", "3q"};


    /**
     * Supplies the rise, flat and fall colors used by setTextValue; it is fetched in the
     * constructor before any data arrives.
     */
    AccountService accountService;

    public StockFinancialReportView(Context context) {
        this(context, null);
    }

    public StockFinancialReportView(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute.
        this(context, attrs, -1);
    }

    public StockFinancialReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        accountService = RouterTable.INSTANCE.accountServiceRoute().get();

        // Inflation and binding happen in the constructor, so all bound views exist before refresh
        // or any callback can touch them.
        initView();
    }

    /**
     * Shows the stored model's title and description. With no model it hides the card and sends an
     * empty report instead.
     */
    private void bindReportModel(String counterId, String name) {
        if (reportModel == null) {
            setVisibility(GONE);
            setReport("");
            return;
        }
        setReport(reportModel.getReport());
        setReportStatus(VISIBLE);
        tvTitle.setText(reportModel.getTitle());
        tvContent.setText(reportModel.getDesc());
        // Style 2 shows the text only, so no new click listener is attached.
        if (getStyle() == 2) {
            return;
        }
        setOnClickListener(v -> onReportClick(counterId, name, v));
    }

    /**
     * Style 0 gets the card background with 12dp horizontal and 16dp vertical padding; every other
     * style sits flush with no padding.
     */
    private void applyPadding() {
        if (getStyle() == 0) {
            StockDetailUtils.INSTANCE.setCardBackground(this);
            setPadding(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(16.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(16.0F));
        } else {
            setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Sends two tracking events, then builds the detail URL from the counter, the name and
     * reportModel's detailed description and routes it to a web view with LBJsApi. reportModel is
     * non-null here because only bindReportModel attaches this listener, and only after a model
     * was stored.
     */
    @SensorsDataInstrumented
    private void onReportClick(String counterId, String stockName, View view) {
        StockTrackEvents.trackStockElementClick("overview-financial", "latest-more", counterId);
        LbTrackerManager.reportClick("80000", 54);

        String url = StockDetailUtils.INSTANCE.buildReportDetailUrl(counterId, stockName, reportModel.getDetailed_desc());
            RouterTable.INSTANCE.webViewRoute(url, LBJsApi.class, null, null).navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    /**
     * Requests revenue chart data for defaultPeriod. An empty result hides the report status; a
     * result shows it and fills in the sales and net-income numbers. The types that loadReport
     * excludes hide the card here too, and an empty counterId just returns.
     */
    private void loadIncomeSales(String counterId, String type) {

        if (TextUtils.isEmpty(type) || "dlc".equals(type) || "etf".equalsIgnoreCase(type) || "ix".equalsIgnoreCase(type)) {
            setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(counterId)) {
            return;
        }

        CombineChartDataCenter.getInstance().getIncomeSalesData(counterId, "revenue", defaultPeriod, getLifecycleOwner(), new CombineChartDataCenter.ICombineChartData() {
            @Override
            public void onEmpty() {
                setReportStatus(GONE);
            }

            @Override
            public void onResult(CombineChartResultCacheData combineChartResultCacheData) {
                // Null data does not force the card visible, but setReportStatus below still runs
                // and setTextValue returns early on null.
                if (combineChartResultCacheData != null)
                {
                    setVisibility(VISIBLE);
                }
                setReportStatus(VISIBLE);
                setTextValue(combineChartResultCacheData);

            }
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_financial_report, this, true);
        ButterKnife.bind(this, this);

    }

    /**
     * Forwards the report string to the listener when one is registered.
     */
    private void setReport(String report) {
        if (reportListener != null) {
            reportListener.onReport(report);
        }
    }

    /**
     * The arrow always takes the given status first. Style 0 also applies that status to the whole
     * card, style 2 hides the arrow regardless, and other styles leave the card's visibility
     * alone.
     */
    private void setReportStatus(int status) {
        ivArrow.setVisibility(status);
        if (getStyle() == 0) {
            setVisibility(status);
        }else if(getStyle() == 2){
            ivArrow.setVisibility(GONE);
        }
    }


    /**
     * Takes historical entry 0 as current and entry 1 as previous and computes each change as
     * (current − previous) / |previous|. Example: sales "120" after "100" gives 20 / 100 = 0.2,
     * shown with "+" in the rise color. "-50" after "-100" gives 50 / 100 = 0.5, which stays
     * positive because the absolute value keeps the sign of the difference.
     */
    private void setTextValue(CombineChartResultCacheData combineChartResultCacheData) {
        if (combineChartResultCacheData == null || combineChartResultCacheData.getFinancialDetailedReportModel() == null) {
            return;
        }
        FinancialNewDetailedReportModel financialNewDetailedReportModel = combineChartResultCacheData.getFinancialDetailedReportModel();

        FinancialNewDetailedReportModel.HistoricalModel model = null;
        double perIncome = 0;
        double perRevenue = 0;
        // Any exception leaves both ratios at 0. With only one historical entry, model is already
        // set when get(1) throws, so the current figures still show, with zero change in the flat
        // color. If getHistorical returns null, model stays null and nothing is updated.
        try {
            model = financialNewDetailedReportModel.getHistorical().get(0);
            FinancialNewDetailedReportModel.HistoricalModel lastModel = financialNewDetailedReportModel.getHistorical().get(1);
            perIncome = DecimalUtils.divideDefault(DecimalUtils.subtractStrings(model.getSales(), lastModel.getSales()), Math.abs(NumberUtils.toDouble(lastModel.getSales())));
            perRevenue = DecimalUtils.divideDefault(DecimalUtils.subtractStrings(model.getNet_income(), lastModel.getNet_income()), Math.abs(NumberUtils.toDouble(lastModel.getNet_income())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (model != null) {
            // tvIncome shows sales while tvRevenue below shows net income; perIncome tracks sales
            // and perRevenue tracks net income.
            tvIncome.setText(NumberUtils.formatAmount(model.getSales()));
            String tips;
            // Only a positive change gets a "+" prefix added here.
            if (perIncome > 0) {
                tips = String.format("%s%s", "+", NumberUtils.formatPercent(perIncome));
                tvIncomePer.setTextColor(accountService.getRiseColor());
            } else if (perIncome == 0) {
                tips = NumberUtils.formatPercent(perIncome);
                tvIncomePer.setTextColor(accountService.getFlatColor());
            } else {
                tips = NumberUtils.formatPercent(perIncome);
                tvIncomePer.setTextColor(accountService.getFallColor());
            }
            tvIncomePer.setText(tips);
        }

        if (model != null) {
            String tips;
            if (perRevenue > 0) {
                tips = String.format("%s%s", "+", NumberUtils.formatPercent(perRevenue));
                tvRevenuePer.setTextColor(accountService.getRiseColor());
            } else if (perRevenue == 0) {
                tips = NumberUtils.formatPercent(perRevenue);
                tvRevenuePer.setTextColor(accountService.getFlatColor());
            } else {
                tips = NumberUtils.formatPercent(perRevenue);
                tvRevenuePer.setTextColor(accountService.getFallColor());
            }
            tvRevenue.setText(NumberUtils.formatAmount(model.getNet_income()));
            tvRevenuePer.setText(tips);
        }

    }

    /**
     * Expects a non-null profile and passes its type and name through to loadReport.
     */
    public void loadReportForProfile(String counterId, StockProfile stockProfile) {
        loadReport(counterId, stockProfile.getType(), stockProfile.getName());
    }

    public void loadReport(String counterId, String type, String name) {
        // Empty type, "dlc" (exact case), and "etf" or "ix" in any case get no report card: the
        // card hides and sends an empty report without making a request.
        if (TextUtils.isEmpty(type) || "dlc".equals(type) || "etf".equalsIgnoreCase(type) || "ix".equalsIgnoreCase(type)) {
            setVisibility(GONE);
            setReport("");
            return;
        }
        // The request is tied to the lifecycle owner and goes through ApiCache's default strategy,
        // whose callback also says whether the result came from cache.
        ApiCache.loadWithDefaultStrategy(MarketApi3.instance.getLatestReport(counterId).bindLifecycle(getLifecycleOwner()), new RequestCallback3<ReportModel>() {
            @Override
            public void onReqSuccess(boolean isCache, ReportModel reportModel) {
                // A missing model or an empty report string hides through setReportStatus, which
                // hides the whole card only in style 0, and sends an empty report.
                if (reportModel == null || TextUtils.isEmpty(reportModel.getReport())) {
                    setReportStatus(GONE);
                    setReport("");
                    return;
                }
                // The parameter shadows the field, so the outer instance is named explicitly to
                // store it.
                StockFinancialReportView.this.reportModel = reportModel;
                bindReportModel(counterId, name);
            }

            @Override
            public void onReqFailed(int i, String s) {
                // Here reportModel is the field, since no parameter shadows it; a failure hides
                // the card only when nothing has been shown before.
                if (reportModel == null) {
                    setVisibility(GONE);
                    setReport("");
                }
            }
        });
    }

    @Override
    public List<View> getShareHideViews() {
        List<View> list = new ArrayList<>();
        list.add(ivArrow);
        return list;
    }

    @Override
    public void refresh() {
        // Without stockDetail no request is made, but the padding is still applied.
        if (stockDetail != null) {
            // Maps the detail's tpl to the profile type strings that loadReport filters on.
            String type = CommonConst.getProfileType(stockDetail.getTpl());
            loadReport(stockDetail.getCounter_id(), type, stockDetail.getStock_name());
        }
        applyPadding();
    }

    /**
     * Register before refresh to receive the first report; callbacks fired earlier are not
     * replayed.
     */
    public void setReportListener(ReportCallback reportListener) {
        this.reportListener = reportListener;
    }

    /**
     * Receives the report string when one is bound, and "" on the paths of loadReport and
     * bindReportModel that find no report.
     */
    public interface ReportCallback {
        void onReport(String report);
    }
}
