/*
 * Shows an industry data card on a stock detail page: a count of stocks in the same industry, plus
 * a four-tab switch (market value, total assets, operating revenue, net profit) that drives a
 * yearly trend chart, a top-five company chart and a distribution rank view. loadData first
 * applies the hide flags from configJson, then calls setId and then requests the stock count.
 * setId pushes the current counter id and tab index into each visible sub-view. A tab change
 * stores the new index and calls setId again with the saved counter id, so the hide flags must be
 * set before any setId call.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.StockTrackEvents;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.activity.StockIndustryRankActivity;
import com.melritec.market.mvp.ui.widget.market.IndustryMarketValueView;
import com.melritec.market.mvp.ui.widget.market.IndustryRankDataView;
import com.melritec.market.mvp.ui.widget.market.IndustryYearDataTrendView;
import com.melritec.market.mvvm.entity.IndustryDetailData;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;

import skin.support.widget.SkinCompatSupportable;

import appcontext.AppContextHolder;

public class StockDetailIndustryDataView extends BaseStockDetailView implements SkinCompatSupportable {
    /**
     * 市值
     */
    public static final String KEY_MARKET_VALUE = "market_value";

    /**
     * 总资产
     */
    public static final String KEY_TOTAL_ASSETS = "total_assets";

    /**
     * 营业收入
     */
    public static final String KEY_OPERATING_REVENUE = "operating_revenue";

    /**
     * 净利润
     */
    public static final String KEY_NET_PROFIT = "net_profit";

    /**
     * Rank section; it is hidden only by its own flag and is not reloaded by setId or by tab
     * changes.
     */
    @BindView(R2.id.fl_rank)
    View flRank;

    /**
     * Four-tab selector whose index goes to onTabSelected and follows the order of tabTitles.
     */
    @BindView(R2.id.segment_tabs)
    LBTabSegment segmentTab;

    /**
     * 头部年度数据趋势
     */
    @BindView(R2.id.iyd_view)
    IndustryYearDataTrendView industryYearDataTrendView;

    @BindView(R2.id.imv_views)
    IndustryMarketValueView industryMarketValueView;

    @BindView(R2.id.ird_view)
    IndustryRankDataView industryRankView;

    /**
     * 行业 共多少股票
     */
    @BindView(R2.id.tv_industry_stock_num)
    TextView tvIndustryStockNum;

    @BindView(R2.id.title_bar)
    CommonStockTitleBarView titleBarView;

    /**
     * Tab labels for indexes 0 to 3, in the same order that getIndicatorKey, getTopFiveTitle,
     * getChartName and getCurrentLabel map those indexes; they are resolved from the application
     * context once, when the view instance is created.
     */
    private final String[] tabTitles = {
            AppContextHolder.getContext().getString(R.string.market_market_value_short),
            AppContextHolder.getContext().getString(R.string.market_total_asset_curreny),
            AppContextHolder.getContext().getString(R.string.market_industry_data_revenue),
            AppContextHolder.getContext().getString(R.string.market_income_curreny), };

    /**
     * Selected tab, 0 to 3; it starts at 0 to match setCurrentItem(0) in initView, and setId reads
     * it for every sub-view load.
     */
    private int tabIndex = 0;

    /**
     * Set by applyHideFlags and checked by setId so that hidden sub-views are not asked to load;
     * all three stay false when configJson is null.
     */
    private boolean hideHistoryTrend;
    private boolean hideDistribution;
    private boolean hideTopCompany;

    /**
     * Last id passed to setId, reused by onTabSelected; it is null until loadData reaches setId.
     */
    private String counterId;

    /**
     * Inflation and binding happen here, so every bound field is set before loadData runs.
     */
    public StockDetailIndustryDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Hides parts of the card according to configJson booleans. Views are only ever set to GONE
     * here and never back to visible, so a later call with a flag turned off does not restore
     * them. The tab bar is hidden when all three tab-driven views are hidden, and the whole card
     * is hidden when the rank section is hidden as well.
     */
    private void applyHideFlags() {
        if (configJson != null) {
            boolean hideRank = configJson.getBooleanValue("hide_stock_bklb_overview_industrydata_rank");
            if (hideRank) {
                flRank.setVisibility(View.GONE);
            }

            hideHistoryTrend = configJson.getBooleanValue("hide_stock_bklb_overview_industrydata_historytrend");
            if (hideHistoryTrend) {
                industryYearDataTrendView.setVisibility(View.GONE);
            }
            hideDistribution = configJson.getBooleanValue("hide_stock_bklb_overview_industrydata_distribution");
            if (hideDistribution) {
                industryRankView.setVisibility(View.GONE);
            }
            hideTopCompany = configJson.getBooleanValue("hide_stock_bklb_overview_industrydata_topcompany");
            if (hideTopCompany) {
                industryMarketValueView.setVisibility(View.GONE);
            }
            if (hideHistoryTrend && hideDistribution && hideTopCompany) {
                segmentTab.setVisibility(View.GONE);
            }
            if (hideRank && hideHistoryTrend && hideDistribution && hideTopCompany) {
                setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps a tab index to the indicator key sent to the top-company view; any index outside 0 to 3
     * falls back to KEY_MARKET_VALUE, so index 5 gives "market_value".
     */
    private String getIndicatorKey(int index) {
        switch (index) {
            case 0:
                return KEY_MARKET_VALUE;
            case 1:
                return KEY_TOTAL_ASSETS;
            case 2:
                return KEY_OPERATING_REVENUE;
            case 3:
                return KEY_NET_PROFIT;

        }
        return KEY_MARKET_VALUE;
    }

    /**
     * Starts from the market value title, so an unmatched index returns it unchanged; index 1
     * gives the total assets top-five title instead.
     */
    private String getTopFiveTitle(int index) {
        String topFiveTitle = AppContextHolder.getContext().getString(R.string.market_industry_market_value_top5);
        switch (index) {
            case 0:
                topFiveTitle = AppContextHolder.getContext().getString(R.string.market_industry_market_value_top5);
                break;
            case 1:
                topFiveTitle = AppContextHolder.getContext().getString(R.string.market_industry_total_assets_top5);
                break;
            case 2:
                topFiveTitle = AppContextHolder.getContext().getString(R.string.market_industry_operating_revenue_top5);
                break;
            case 3:
                topFiveTitle = AppContextHolder.getContext().getString(R.string.market_industry_net_profit_top5);
                break;
        }
        return topFiveTitle;
    }

    /**
     * tab切换事件
     */
    private void onTabSelected(int index) {
        // Reselecting the current tab returns without reloading. tabIndex must be updated before
        // setId because setId reads it.
        if (index == tabIndex) {
            return;
        }
        tabIndex = index;
        setId(counterId);

    }

    /**
     * Fetches industry ranking details for the current counter id, using a currency code derived
     * from that same id, and only uses getTotal for the stock count text. A failed request leaves
     * the text as it was.
     */
    private void loadStockCount() {
        MarketApi3.instance.getIndustryRankingDetails("", stockDetailInterface.getCounterId(), StockMarketUtils.getCurrencyCode(stockDetailInterface.getCounterId()))
                .enqueue(new RequestCallback2<IndustryDetailData>() {
                    @Override
                    public void onReqSuccess(IndustryDetailData myRank) {
                        // The response can arrive after the card has left the window; returning
                        // here keeps it from writing to a detached view.
                        if (!isAttachedToWindow()) {
                            return;
                        }

                        // Only the Chinese text includes the market name. For example, a total of
                        // 35 reads "No. of Stocks: 35" in English.
                        if (LanguageUtils.isChinese()) {
                            tvIndustryStockNum.setText(String.format("该行业%s共 %s 只股票", getMarketName(), myRank.getTotal()));
                        } else {
                            tvIndustryStockNum.setText(String.format("No. of Stocks: %s", myRank.getTotal()));
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                    }
                });
    }


    /**
     * Chart name for the top-company view; index 3 and any index outside 0 to 2 share the default.
     */
    private String getChartName(int index) {
        switch (index) {
            case 0:
                return AppContextHolder.getContext().getString(R.string.market_market_value_short);
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_total_asset_curreny);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_financial_revenue_chart_name);
            default:
                return AppContextHolder.getContext().getString(R.string.market_financial_income_chart_name);
        }

    }

    /**
     * Label for the yearly trend view; an out-of-range index returns the same string as index 3.
     */
    private String getCurrentLabel(int index) {
        switch (index) {
            case 0:
                return AppContextHolder.getContext().getString(R.string.market_industry_market_value_now);
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_total_asset_curreny_now);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_revenue_income_curreny_now);
            case 3:
                return AppContextHolder.getContext().getString(R.string.market_income_curreny_now);
        }
        return AppContextHolder.getContext().getString(R.string.market_income_curreny_now);
    }

    /**
     * The market code is upper-cased before matching, so "hk" and "HK" both select the HK text;
     * any code other than HK, US or SG uses the CN text.
     */
    private String getMarketName() {
        String marketCode = StockMarketUtils.getMarketCode(stockDetailInterface.getCounterId()).toUpperCase();

        switch (marketCode) {
            case "HK":
                return getResources().getString(R.string.market_stock_flag_explain_hk);
            case "US":
                return getResources().getString(R.string.market_stock_flag_explain_us);
            case "SG":
                return getResources().getString(R.string.market_stock_flag_explain_sg);
            default:
                return getResources().getString(R.string.market_stock_flag_explain_cn);
        }
    }

    private void initView() {
        // Inflates into this view first so that ButterKnife.bind can find the child ids; all
        // bindings are required, so binding before inflation would fail.
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_industry_data, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, this);
        // Tabs are set and item 0 is selected before the change listener is attached, and tabIndex
        // already starts at 0 to match.
        segmentTab.setTabs(Arrays.asList(tabTitles));
        setPadding(0, DensityUtils.dp2px(20.0F), 0, DensityUtils.dp2px(20.0F));
        segmentTab.setCurrentItem(0);
        segmentTab.setOnTabChangeListener(this::onTabSelected);
        CommonStockTitleBarView.OnTitleBarClickListener clickListener = new CommonStockTitleBarView.OnTitleBarClickListener() {
            @Override
            public void onShareClick() {
                shareStockDetail();
                // counterId can still be null before loadData runs, in which case String.valueOf
                // sends "null".
                StockTrackEvents.trackCommunityElementClick("recent-live", "share", String.valueOf(counterId));
            }

            @Override
            public void onMoreClick() {

                LbTrackerManager.reportBehaviorDefault("80000", 111);

                StockIndustryRankActivity.Launcher.start(getContext(), stockDetailInterface.getCounterId(), securityInfoProvider.getStockName(), "");

            }

            @Override
            public void onTipsClick() {

            }
        };
        titleBarView.init(getContext().getString(R.string.market_rank_of_industry_title), false, false, true, clickListener);
        titleBarView.setMore(true, 0, " ");
        // A tap anywhere on the title bar takes the same path as the more button, then reports the
        // click to Sensors analytics.
        titleBarView.setOnClickListener(v -> {
            clickListener.onMoreClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void loadData(String counterId) {
        // Hide flags are applied before the null check and before setId, so setId already sees
        // them.
        applyHideFlags();
        StockDetailUtils.INSTANCE.setCardBackground(this);
        if (stockDetailInterface == null) {
            return;
        }
        // The counter id comes from stockDetailInterface, not from the method argument.
        setId(stockDetailInterface.getCounterId());
        loadStockCount();

    }

    @Override
    public void refreshData() {

    }

    /**
     * String overload of setId that reloads every non-hidden sub-view for the stored tab. For
     * example, with tabIndex 2 the top-company view gets the key "operating_revenue" together with
     * the revenue top-five title and chart name, and the trend view gets the revenue label.
     */
    public void setId(String counterId) {
        this.counterId = counterId;
        if (!hideHistoryTrend) {
            industryYearDataTrendView.bind(counterId, tabIndex, getCurrentLabel(tabIndex));
        }
        if (!hideTopCompany) {
            industryMarketValueView.setData(counterId,
                    getIndicatorKey(tabIndex),
                    getTopFiveTitle(tabIndex),
                    getChartName(tabIndex),
                    tabIndex
            );
        }
        if (!hideDistribution) {
            // The rank view gets a callback that returns null, so this card makes no use of the
            // loaded list.
            industryRankView.loadIndustryRank(counterId, tabIndex, list -> null);
        }

    }
}
