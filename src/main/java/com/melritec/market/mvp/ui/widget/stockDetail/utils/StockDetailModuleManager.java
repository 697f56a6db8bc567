/*
 * Keeps two lookup tables for the dynamic stock detail page: module names to the view classes that
 * render them, and market keys to module layouts parsed from a bundled JSON asset. loadAsync runs
 * init on an IO executor. init parses the layouts, fills the class table, preloads views through
 * StockDetailViewFactory, then reads saved module selections into ModuleConfig, in that order.
 * Until registration finishes, getViewClass returns null for every name. getModuleConfig returns a
 * market's layout after removing or flagging modules whose feature switches are off, and it edits
 * the stored layout in place.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.utils.AssetFileUtils;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.market.mvp.manager.ModuleConfig;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModule;
import com.melritec.market.mvp.model.entity.DynamicStockDetailModuleConfig;
import com.melritec.market.mvp.ui.widget.StockFinancialReportView;
import com.melritec.market.mvp.ui.widget.indexComparison.StockContrastKlineView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockBoardInfoView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDerailHoldFundView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAHView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAdrView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAssetAllocation;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBKNewsView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBannerView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBarGatherView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBusinessView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailCompanyInvestRelationView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailCompanyProductsView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailConceptBrief;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDividendETFItemView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDividendItemView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDlcInfoView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailDlcRelatedView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailETFInfoView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinalIndustryMapView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialBSView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialCFView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialISView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialInformationView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialReportDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFirstBidView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFlashNewsView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeNewView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailHistoryReturnView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailIPOTimelineRvView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailIndustryDataView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailIpoBaseInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLBScoreView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLBStyleView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLbMinuteKlineViewOpenGL;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailLiveView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailMartBaseInfoView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOperatingStatementView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOrderListView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPlacementShares;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailQuoteChangeView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecentInformationView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecentlyLive;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecentlyLiving;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecommendStockView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRevenueView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailScoreInfo2View;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailSegmentView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailSeniorExecutiveView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailSharelistView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStakeholdersView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStandInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStockHoldView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStockHolderView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopHoldingView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopInfoView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopInfoView2;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopNewsQuote;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopNewsView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailUsStockBeforeAfterView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailUsStockOvernightView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexIXView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexViewNew;
import com.melritec.market.mvp.ui.widget.stockDetail.StockRecommendView;
import com.melritec.market.mvp.ui.widget.stockDetail.UsOptionDetailBeforeAfterView;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.StockDetailFlowView;
import com.melritec.market.mvp.ui.widget.stockDetail.option.OptionDetailCalculator;
import com.melritec.market.mvp.ui.widget.stockDetail.option.OptionDetailUnderlyStockView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.OptionDetailOrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.StockDetailOrderBookView;
import com.melritec.market.mvp.ui.widget.stockDetail.param.StockDetailParams;
import com.melritec.market.mvp.ui.widget.stockDetail.related.StockRelatedView;
import com.melritec.market.mvp.ui.widget.stockDetail.warrant.WarrantDetailUnderlyStockView;
import com.melritec.market.mvp.ui.widget.stocknoquote.StockDetailNoQuoteBaseInfoNewView;
import com.melritec.market.mvp.ui.widget.stocknoquote.StockDetailNoQuoteCompanyIntroView;
import com.melritec.market.mvp.ui.widget.stocknoquote.StockDetailNoQuoteCompanyOverView;
import com.melritec.market.mvp.ui.widget.stocknoquote.StockDetailNoQuoteCompanyProductView;
import com.melritec.market.mvp.ui.widget.stocknoquote.StockDetailNoQuoteGroupNoticeView;
import com.melritec.market.mvp.ui.widget.stocknoquote.StockDetailNoQuoteGroupQueryView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Process-wide single instance reached only through getInstance. The private constructor loads
 * nothing, so lookups return data only after loadAsync's task has run.
 */
public class StockDetailModuleManager {

    /**
     * Asset read by loadModuleConfigs. Its top-level JSON object must map market keys to layouts,
     * and applyVisibilityRules switches on keys such as "st", "bk_cp", "bk_lb", "etf" and "ix".
     */
    private static final String CONFIG_FILE_NAME = "DynamicStockDetailModule.json";

    /**
     * Maps module name to view class. Only registerViewClasses writes it and only getViewClass
     * reads it, and both are synchronized on this instance, so a lookup waits while registration
     * is filling the HashMap. It stays empty until init reaches registration.
     */
    private final Map<String, Class<?>> viewClasses = new HashMap<>();
    /**
     * Maps market key to layout. loadModuleConfigs replaces it whole on the IO thread, and
     * volatile makes that single write visible to threads calling getModuleConfig. It is null
     * before loading, and applyVisibilityRules edits the layouts it holds.
     */
    private volatile Map<String, DynamicStockDetailModuleConfig> moduleConfigs;

    /**
     * Holder idiom: the JVM initializes INSTANCE when this nested class is first used, which
     * happens only through getInstance. The instance is therefore created lazily and exactly once,
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final StockDetailModuleManager INSTANCE = new StockDetailModuleManager();

        static StockDetailModuleManager getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    private StockDetailModuleManager() {
    }

    /**
     * Returns the same instance on every call, but the tables behind it are filled only after
     * loadAsync has run.
     */
    public static StockDetailModuleManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Feature switches are read once, here, during init. A gated module whose switch was off at
     * that moment has no entry, so getViewClass returns null for it even if the switch turns on
     * later. Keys must equal the module names used by callers exactly, because getViewClass does a
     * plain map lookup.
     */
    private synchronized void registerViewClasses() {

        viewClasses.put("StockDetailIPOTimelineRvView", StockDetailIPOTimelineRvView.class);
        viewClasses.put("StockDetailBaseInfo", StockDetailBaseInfo.class);
        viewClasses.put("StockDetailIpoBaseInfo", StockDetailIpoBaseInfo.class);
        viewClasses.put("StockDetailOrderBookView", StockDetailOrderBookView.class);
        // The older chart name and the OpenGL name both resolve to
        // StockDetailLbMinuteKlineViewOpenGL, so a layout using either name gets the OpenGL class.
        viewClasses.put("StockDetailLbMinuteKlineView", StockDetailLbMinuteKlineViewOpenGL.class);
        viewClasses.put("StockDetailLbMinuteKlineViewOpenGL", StockDetailLbMinuteKlineViewOpenGL.class);
        viewClasses.put("StockDetailRevenueView", StockDetailRevenueView.class);
        viewClasses.put("StockDetailGradeNewView", StockDetailGradeNewView.class);
        viewClasses.put("StockDetailPolicyView", StockDetailPolicyView.class);
        viewClasses.put("StockDetailDlcInfoView", StockDetailDlcInfoView.class);
        viewClasses.put("StockDetailDlcRelatedView", StockDetailDlcRelatedView.class);
        viewClasses.put("StockDetailMartBaseInfoView", StockDetailMartBaseInfoView.class);
        viewClasses.put("StockDetailPlacementShares", StockDetailPlacementShares.class);
        viewClasses.put("StockDetailAHView", StockDetailAHView.class);
        viewClasses.put("StockDetailUsStockBeforeAfterView", StockDetailUsStockBeforeAfterView.class);
        viewClasses.put("StockDetailUsStockOvernightView", StockDetailUsStockOvernightView.class);
        viewClasses.put("StockDerailHoldFundView", StockDerailHoldFundView.class);
        viewClasses.put("StockDetailBarGatherView", StockDetailBarGatherView.class);
        viewClasses.put("StockDetailFlashNewsView", StockDetailFlashNewsView.class);
        viewClasses.put("StockDetailRecommendStockView", StockDetailRecommendStockView.class);
        viewClasses.put("StockDetailOrderListView", StockDetailOrderListView.class);

        // Registered only when RemoteFeatureConfig.INSTANCE.isCostPl() is true at init. Otherwise
        // lookups for "StockDetailStockHoldView" return null.
        if (RemoteFeatureConfig.INSTANCE.isCostPl()) {
            viewClasses.put("StockDetailStockHoldView", StockDetailStockHoldView.class);
        }

        viewClasses.put("StockDetailFinancialReportDetailView", StockDetailFinancialReportDetailView.class);
        viewClasses.put("StockContrastKlineView", StockContrastKlineView.class);
        viewClasses.put("StockDetailBusinessView", StockDetailBusinessView.class);
        viewClasses.put("StockDetailFinalIndustryMapView", StockDetailFinalIndustryMapView.class);
        viewClasses.put("StockBoardInfoView", StockBoardInfoView.class);
        viewClasses.put("StockRecommendView", StockRecommendView.class);
        // Both live modules hang on the stock_overview_live switch. When it is off at init,
        // getViewClass returns null for either name.
        if (ConfigManager.getInstance().isFeatureEnabled("stock_overview_live")){
            viewClasses.put("StockDetailRecentlyLive", StockDetailRecentlyLive.class);
            viewClasses.put("StockDetailRecentlyLiving", StockDetailRecentlyLiving.class);
        }
        viewClasses.put("StockDetailParams", StockDetailParams.class);
        viewClasses.put("StockDetailBKNewsView", StockDetailBKNewsView.class);
        viewClasses.put("StockDetailIndustryDataView", StockDetailIndustryDataView.class);
        viewClasses.put("StockDetailAssetAllocation", StockDetailAssetAllocation.class);
        viewClasses.put("StockDetailTopHoldingView", StockDetailTopHoldingView.class);
        viewClasses.put("StockDetailDividendETFItemView", StockDetailDividendETFItemView.class);
        viewClasses.put("StockDetailFlowView", StockDetailFlowView.class);
        viewClasses.put("StockDetailQuoteChangeView", StockDetailQuoteChangeView.class);
        viewClasses.put("StockDetailValuationIndexViewNew", StockDetailValuationIndexViewNew.class);
        viewClasses.put("StockDetailFinancialInformationView", StockDetailFinancialInformationView.class);
        viewClasses.put("StockDetailFinancialISView", StockDetailFinancialISView.class);
        viewClasses.put("StockDetailFinancialBSView", StockDetailFinancialBSView.class);
        viewClasses.put("StockDetailFinancialCFView", StockDetailFinancialCFView.class);
        viewClasses.put("StockDetailDividendItemView", StockDetailDividendItemView.class);
        viewClasses.put("StockDetailRecentInformationView", StockDetailRecentInformationView.class);
        viewClasses.put("StockDetailStakeholdersView", StockDetailStakeholdersView.class);
        viewClasses.put("StockDetailSharelistView", StockDetailSharelistView.class);
        viewClasses.put("StockDetailLiveView", StockDetailLiveView.class);
        viewClasses.put("StockDetailValuationIndexIXView", StockDetailValuationIndexIXView.class);
        viewClasses.put("StockDetailNoQuoteBaseInfoNewView", StockDetailNoQuoteBaseInfoNewView.class);
        viewClasses.put("StockDetailNoQuoteCompanyIntroView", StockDetailNoQuoteCompanyIntroView.class);
        viewClasses.put("StockDetailNoQuoteCompanyOverView", StockDetailNoQuoteCompanyOverView.class);
        viewClasses.put("StockDetailNoQuoteCompanyProductView", StockDetailNoQuoteCompanyProductView.class);
        viewClasses.put("StockDetailNoQuoteGroupNoticeView", StockDetailNoQuoteGroupNoticeView.class);
        viewClasses.put("StockDetailNoQuoteGroupQueryView", StockDetailNoQuoteGroupQueryView.class);
        viewClasses.put("StockDetailETFInfoView", StockDetailETFInfoView.class);
        viewClasses.put("StockDetailOneWordView", StockDetailOneWordView.class);
        viewClasses.put("StockDetailScoreInfo2View", StockDetailScoreInfo2View.class);
        viewClasses.put("StockDetailStandInfo", StockDetailStandInfo.class);
        viewClasses.put("StockDetailSeniorExecutiveView", StockDetailSeniorExecutiveView.class);
        viewClasses.put("StockDetailStockHolderView", StockDetailStockHolderView.class);
        viewClasses.put("StockDetailFirstBidView", StockDetailFirstBidView.class);
        viewClasses.put("StockDetailTopNewsView", StockDetailTopNewsView.class);
        viewClasses.put("StockDetailTopNewsQuote", StockDetailTopNewsQuote.class);
        viewClasses.put("StockDetailCompanyProductsView", StockDetailCompanyProductsView.class);
        viewClasses.put("StockDetailSegmentView", StockDetailSegmentView.class);
        viewClasses.put("StockDetailLBStyleView", StockDetailLBStyleView.class);
        viewClasses.put("StockDetailLBScoreView", StockDetailLBScoreView.class);
        viewClasses.put("StockDetailTopInfoView", StockDetailTopInfoView.class);
        viewClasses.put("StockDetailHistoryReturnView", StockDetailHistoryReturnView.class);
        viewClasses.put("StockDetailCompanyInvestRelationView", StockDetailCompanyInvestRelationView.class);
        viewClasses.put("OptionDetailOrderBookView", OptionDetailOrderBookView.class);
        viewClasses.put("OptionDetailUnderlyStockView", OptionDetailUnderlyStockView.class);
        viewClasses.put("OptionDetailCalculator", OptionDetailCalculator.class);
        viewClasses.put("WarrantDetailUnderlyStockView", WarrantDetailUnderlyStockView.class);
        viewClasses.put("StockDetailTopInfoView2", StockDetailTopInfoView2.class);
        viewClasses.put("StockFinancialReportView", StockFinancialReportView.class);
        viewClasses.put("StockDetailAdrView", StockDetailAdrView.class);
        viewClasses.put("StockDetailOperatingStatementView", StockDetailOperatingStatementView.class);
        viewClasses.put("StockDetailConceptBrief", StockDetailConceptBrief.class);
        viewClasses.put("StockDetailBannerView", StockDetailBannerView.class);
        viewClasses.put("StockRelatedView", StockRelatedView.class);
        viewClasses.put("UsOptionDetailBeforeAfterView", UsOptionDetailBeforeAfterView.class);
    }

    /**
     * Layouts are parsed before classes are registered. For a short window, getModuleConfig can
     * therefore return a layout while getViewClass still returns null for every name. When started
     * through loadAsync, this runs on the IO executor, not on the caller's thread.
     */
    private void init(Context context) {
        loadModuleConfigs();
        registerViewClasses();
        StockDetailViewFactory.preloadViews();
        // Saved selections are read last. getViewClass can therefore run its isModuleSelected
        // check before ModuleConfig has loaded them from preferences.
        ModuleConfig.INSTANCE.loadFromPreferences(context);
    }

    /**
     * Parses the whole asset into a market-to-layout map and publishes it with one volatile write.
     * If reading or parsing throws, init stops here, before the class table is filled.
     */
    private void loadModuleConfigs() {
        String jsonStr = AssetFileUtils.readAssetText(CONFIG_FILE_NAME);

        // The anonymous TypeReference subclass keeps the generic Map<String,
        // DynamicStockDetailModuleConfig> type at runtime. fastjson can then build config objects
        // for the values instead of plain JSON maps.
        Type moduleDetailType = new TypeReference<Map<String, DynamicStockDetailModuleConfig>>(){}.getType();
        moduleConfigs = JsonUtils.jsonToObjectByType(jsonStr, moduleDetailType);
    }

    /**
     * Returns null in three cases: the caller is selected in ModuleConfig, the table is still
     * empty, or the name has no entry. The last case includes gated modules whose switch was off
     * at init. Synchronized, so it waits rather than reading the map while registerViewClasses is
     * still adding entries.
     */
    public synchronized Class<?> getViewClass(String caller) {
        // 模块名在selected里时不显示
        if (ModuleConfig.INSTANCE.isModuleSelected(caller)) {
            return null;
        }

        // An empty table means registration has not happened yet. Either loadAsync was never
        // called, or its task is still running or stopped early.
        if (CollectionUtils.isEmpty(viewClasses)) {
            return null;
        }
        // The isModuleSelected check above receives the name as passed, before this renaming. A
        // null or empty caller skips the renaming and reaches the lookup as is. No null key is
        // ever registered, so such a caller gets null.
        String findCaller = caller;
        if (!TextUtils.isEmpty(caller)) {
            // 旧模块名映射到 OpenGL 实现
            if (caller.equals("StockDetailLbMinuteKlineView")){
               findCaller = "StockDetailLbMinuteKlineViewOpenGL";
            }
        }


        // Example: "StockDetailLbMinuteKlineView" is renamed to the OpenGL key and returns
        // StockDetailLbMinuteKlineViewOpenGL.class. "StockDetailStockHoldView" returns null if
        // isCostPl() was false at init.
        return viewClasses.get(findCaller);
    }

    /**
     * Returns the stored layout object itself, edited by the visibility rules, so every caller
     * shares it. A module removed on an earlier call stays removed, even if its switch is turned
     * back on later.
     */
    public DynamicStockDetailModuleConfig getModuleConfig(String market) {
        // Covers the time before loadModuleConfigs has published any layouts, and an asset that
        // parsed to an empty map.
        if (CollectionUtils.isEmpty(moduleConfigs)) {
            return null;
        }

        // An unknown market key gives null here. applyVisibilityRules returns at once on a null
        // config, so null goes straight back to the caller.
        DynamicStockDetailModuleConfig config = moduleConfigs.get(market);
        applyVisibilityRules(config, market);
        return config;
    }

    /**
     * Makes two kinds of edit. removeModule drops a module from a list. markModuleHidden keeps the
     * module but stores a true flag under a key in its configJson, for one part of it.
     * Market-specific rules run first, then the shared quote rules run for every market, including
     * keys no case names. Every switch is read from ConfigManager at call time.
     */
    private void applyVisibilityRules(DynamicStockDetailModuleConfig config, String market) {
        // A null market must stop here because switching on a null String throws
        // NullPointerException. An empty market also returns here, so it never reaches the shared
        // rules.
        if (config == null || TextUtils.isEmpty(market)) {
            return;
        }
        switch (market) {
            case "st":
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_aggregation")) {
                    removeModule(config.overviewItemList, "StockDetailTopInfoView2");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_vs")) {
                    // If the removal above already ran, this loop finds no StockDetailTopInfoView2
                    // and sets nothing. The vs flag takes effect only while the aggregation switch
                    // is on.
                    markModuleHidden(config.overviewItemList, "StockDetailTopInfoView2", "hide_stock_st_overview_vs");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_viewspoints")) {
                    // One switch drives two edits: StockDetailStandInfo is removed, while
                    // StockContrastKlineView stays but is flagged to hide its viewpoints part.
                    removeModule(config.overviewItemList, "StockDetailStandInfo");
                    markModuleHidden(config.overviewItemList, "StockContrastKlineView", "hide_stock_st_overview_viewspoints");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_summary_revenueform")) {
                    removeModule(config.overviewItemList, "StockDetailSegmentView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_financialrating")) {
                    removeModule(config.overviewItemList, "StockDetailLBScoreView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_investstyle")) {
                    removeModule(config.overviewItemList, "StockDetailLBStyleView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_institutionalview")) {
                    removeModule(config.overviewItemList, "StockDetailGradeNewView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_valuationanalysis")) {
                    removeModule(config.overviewItemList, "StockDetailValuationIndexViewNew");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_bizcomments")) {
                    removeModule(config.overviewItemList, "StockDetailOperatingStatementView");
                }
                // StockDetailStakeholdersView is removed only when all three switches are off.
                // Example: holdfund off, portfolio on, supplychain off keeps the view. The checks
                // below then add hide_stock_st_overview_holdfund, plus a flag for any supply-chain
                // part whose own switch is off.
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_summary_holdfund")
                        && !ConfigManager.getInstance().isFeatureEnabled("stock_st_summary_portfolio")
                        && !ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain")) {
                    removeModule(config.overviewItemList, "StockDetailStakeholdersView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_summary_holdfund")) {
                    markModuleHidden(config.overviewItemList, "StockDetailStakeholdersView", "hide_stock_st_overview_holdfund");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_summary_portfolio")) {
                    markModuleHidden(config.overviewItemList, "StockDetailStakeholdersView", "hide_stock_st_overview_portfolio");
                }
                // Each supply-chain part is flagged by its own switch.
                // stock_st_overview_supplychain itself is consulted only in the removal test
                // above.
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_industrychain")) {
                    markModuleHidden(config.overviewItemList, "StockDetailStakeholdersView", "hide_stock_st_overview_supplychain_industrychain");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_tiers")) {
                    markModuleHidden(config.overviewItemList, "StockDetailStakeholdersView", "hide_stock_st_overview_supplychain_tiers");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_supplier")) {
                    markModuleHidden(config.overviewItemList, "StockDetailStakeholdersView", "hide_stock_st_overview_supplychain_supplier");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_supplychain_up_down")) {
                    markModuleHidden(config.overviewItemList, "StockDetailStakeholdersView", "hide_stock_st_overview_supplychain_up_down");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_recommendstock")) {
                    removeModule(config.overviewItemList, "StockDetailRecommendStockView");
                }
                // From here the st rules edit financeStockItemList instead of the overview list.
                // This switch removes StockFinancialReportView and flags a part of
                // StockDetailRecentInformationView.
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_financials_lattestfinancials_image")) {
                    removeModule(config.financeStockItemList, "StockFinancialReportView");
                    markModuleHidden(config.financeStockItemList, "StockDetailRecentInformationView", "hide_stock_st_financials_lattestfinancials_image");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_financials_lattestfinancials_statement")) {
                    markModuleHidden(config.financeStockItemList, "StockDetailRecentInformationView", "stock_st_financials_lattestfinancials_statement");
                }
                // The three statement views share one switch, so they are removed or kept
                // together. When they are kept, the next switch flags all three, and the learnmore
                // switch flags StockDetailFinancialISView alone.
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_financials_majorstatements")) {
                    removeModule(config.financeStockItemList, "StockDetailFinancialISView");
                    removeModule(config.financeStockItemList, "StockDetailFinancialBSView");
                    removeModule(config.financeStockItemList, "StockDetailFinancialCFView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_financials_majorstatements_more")) {
                    markModuleHidden(config.financeStockItemList, "StockDetailFinancialISView", "hide_stock_st_financials_majorstatements_more");
                    markModuleHidden(config.financeStockItemList, "StockDetailFinancialBSView", "hide_stock_st_financials_majorstatements_more");
                    markModuleHidden(config.financeStockItemList, "StockDetailFinancialCFView", "hide_stock_st_financials_majorstatements_more");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_financials_statement_learnmore")) {
                    markModuleHidden(config.financeStockItemList, "StockDetailFinancialISView", "hide_stock_st_financials_statement_learnmore");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_financials_distributionplan")) {
                    removeModule(config.financeStockItemList, "StockDetailDividendItemView");
                }
                break;
            case "bk_cp":
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bkcp_overview_conceptofvalue")) {
                    removeModule(config.overviewItemList, "StockDetailScoreInfo2View");
                }
                break;
            // bk_lb removes StockDetailScoreInfo2View under a different switch than bk_cp uses for
            // the same module.
            case "bk_lb":
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bklb_overview_industrymarket")) {
                    removeModule(config.overviewItemList, "StockDetailScoreInfo2View");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bklb_overview_industrydata")) {
                    removeModule(config.overviewItemList, "StockDetailIndustryDataView");
                }
                // The four industry-data flags are applied even if the view was just removed
                // above; in that case the loops find nothing.
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bklb_overview_industrydata_rank")) {
                    markModuleHidden(config.overviewItemList, "StockDetailIndustryDataView", "hide_stock_bklb_overview_industrydata_rank");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bklb_overview_industrydata_historytrend")) {
                    markModuleHidden(config.overviewItemList, "StockDetailIndustryDataView", "hide_stock_bklb_overview_industrydata_historytrend");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bklb_overview_industrydata_distribution")) {
                    markModuleHidden(config.overviewItemList, "StockDetailIndustryDataView", "hide_stock_bklb_overview_industrydata_distribution");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_bklb_overview_industrydata_topcompany")) {
                    markModuleHidden(config.overviewItemList, "StockDetailIndustryDataView", "hide_stock_bklb_overview_industrydata_topcompany");
                }
                break;
            // ETF rules only remove whole overview modules; none flag a part of a module.
            case "etf":
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_fund_overview_etfrate")) {
                    removeModule(config.overviewItemList, "StockDetailETFInfoView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_fund_overview_investstyle")) {
                    removeModule(config.overviewItemList, "StockDetailLBStyleView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_fund_overview_assetallocation")) {
                    removeModule(config.overviewItemList, "StockDetailAssetAllocation");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_fund_overview_heavystock")) {
                    removeModule(config.overviewItemList, "StockDetailTopHoldingView");
                }
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_fund_overview_dividend")) {
                    removeModule(config.overviewItemList, "StockDetailDividendETFItemView");
                }
                break;
            // The ix market reuses the st valuation switch, but applies it to quoteItemList rather
            // than the overview list.
            case "ix":
                if (!ConfigManager.getInstance().isFeatureEnabled("stock_st_overview_valuationanalysis")) {
                    removeModule(config.quoteItemList, "StockDetailValuationIndexIXView");
                }
                break;
        }
        // Shared rules for every market with a layout, applied to both quoteItemList and
        // quoteUSItemList. removeModule returns at once on a null list, so a layout without a US
        // quote list passes through.
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_fluctuation")) {
            removeModule(config.quoteItemList, "StockDetailQuoteChangeView");
            removeModule(config.quoteUSItemList, "StockDetailQuoteChangeView");
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_topnews")) {
            removeModule(config.quoteItemList, "StockDetailTopNewsQuote");
            removeModule(config.quoteUSItemList, "StockDetailTopNewsQuote");
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_overview_pricetrend")) {
            removeModule(config.quoteItemList, "StockContrastKlineView");
            removeModule(config.quoteUSItemList, "StockContrastKlineView");
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah")) {
            removeModule(config.quoteItemList, "StockDetailAHView");
            removeModule(config.quoteUSItemList, "StockDetailAHView");
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us_adr")) {
            removeModule(config.quoteItemList, "StockDetailAdrView");
            removeModule(config.quoteUSItemList, "StockDetailAdrView");
        }
    }

    /**
     * Removes at most one module: the first whose name matches ignoring case, then it returns.
     * Example: for [A, QuoteChange, QuoteChange] and name "stockdetailquotechangeview", only the
     * first QuoteChange is dropped. A null list or an empty name changes nothing.
     */
    private void removeModule(List<DynamicStockDetailModule> modules, String name) {
        if (modules == null || TextUtils.isEmpty(name)) {
            return;
        }
        Iterator<DynamicStockDetailModule> it = modules.iterator();
        while (it.hasNext()) {
            DynamicStockDetailModule module = it.next();
            if (name.equalsIgnoreCase(module.name)) {
                // The list must support removal. A fixed-size or unmodifiable list would throw
                // UnsupportedOperationException here.
                it.remove();
                return;
            }
        }
    }

    /**
     * Unlike removeModule, this flags every match and compares names case-sensitively. It expects
     * a non-null list and a non-null configJson on each matching module. Several calls on one
     * module store different keys, so several parts of it can be flagged at once.
     */
    private void markModuleHidden(List<DynamicStockDetailModule> modules, String name, String paramKey) {
        for (DynamicStockDetailModule module : modules) {
            if (name.equals(module.name)) {
                // Keys are only ever set to true here, never cleared. Because the stored layout is
                // edited, a flag stays for every later getModuleConfig call.
                module.configJson.put(paramKey, true);
            }
        }
    }

    /**
     * Starts loading and returns at once. Data is not available on return: getViewClass returns
     * null until registration in init completes. The task captures the context, and init uses it
     * only at the end, for reading preferences.
     */
    public void loadAsync(Context context) {
        TaskExecutor.IO_EXECUTOR.submit(() -> init(context));
    }
}
