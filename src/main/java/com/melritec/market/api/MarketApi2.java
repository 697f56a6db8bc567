/*
 * Declares the client-side contract for the market module's remote calls: quotes and trade ticks,
 * rankings, concept and industry-chain data, stock screeners and saved filter strategies, fund
 * orders and trade authentication. Each method binds one HTTP verb and path to request parameters
 * through annotations, and returns a typed call object whose execution belongs to the networking
 * layer. Callers reach every method through the shared `instance` field. Many read endpoints carry
 * a `@Cacheable` validity of one hour, one day, one week or thirty days. Several paths are bound
 * by more than one method with different parameter sets or cache settings, so check which variant
 * a screen uses before changing a path.
 */
package com.melritec.market.api;

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper;
import com.melritec.android.mdmarket.export.entity.HotList;
import com.melritec.common.global.entity.AHHashTagEntity;
import com.melritec.common.global.entity.AHPremiumEntityList;
import com.melritec.common.global.entity.AHPremiumKLineEntityList;
import com.melritec.common.global.entity.AllEstimatedCost;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.FundOrderDetailPackage;
import com.melritec.common.global.entity.StockGroupShareListWrapper;
import com.melritec.common.global.entity.re.ReTradeToken;
import com.melritec.common.quoteCenter.quotews.WsCall;
import com.melritec.common.uiLib.chart.dynamic.PriceContrast;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.Cmd;
import com.melritec.core.network.annotation.DELETE;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.IsTrade;
import com.melritec.core.network.annotation.PBParam;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamEncrypt;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.market.mvp.model.ConceptRanksModel;
import com.melritec.market.mvp.model.FilterIndicatorsBody;
import com.melritec.market.mvp.model.IndustryBusinessStockModel;
import com.melritec.market.mvp.model.MarketIndustryItem;
import com.melritec.market.mvp.model.SupplyRecommendModel;
import com.melritec.market.mvp.model.entity.CategoryRankSetting;
import com.melritec.market.mvp.model.entity.DealRulesBean;
import com.melritec.market.mvp.model.entity.ETFCategoryGroup;
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup;
import com.melritec.market.mvp.model.entity.FocusListBean;
import com.melritec.market.mvp.model.entity.FollowBannerInfo;
import com.melritec.market.mvp.model.entity.FundDealInfo;
import com.melritec.market.mvp.model.entity.FundOrderResult;
import com.melritec.market.mvp.model.entity.FundOrderValidate;
import com.melritec.market.mvp.model.entity.HotRankTagList;
import com.melritec.market.mvp.model.entity.HotRankTagListBeanNew;
import com.melritec.market.mvp.model.entity.IPOHoldings;
import com.melritec.market.mvp.model.entity.IndexStaticsInfo;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.model.entity.IpoEntryList;
import com.melritec.market.mvp.model.entity.MarketFeatures;
import com.melritec.market.mvp.model.entity.MarketShowLike;
import com.melritec.market.mvp.model.entity.MarketStockCategory;
import com.melritec.market.mvp.model.entity.MarketsEconomicWrapEntity;
import com.melritec.market.mvp.model.entity.QuoteChange;
import com.melritec.market.mvp.model.entity.QuoteChangeCategory;
import com.melritec.market.mvp.model.entity.QuoteChangeStatsBean;
import com.melritec.market.mvp.model.entity.RecommendCardsData;
import com.melritec.market.mvp.model.entity.RiskStatus;
import com.melritec.market.mvp.model.entity.ScreenerResult;
import com.melritec.market.mvp.model.entity.ShortSellData;
import com.melritec.market.mvp.model.entity.StockCategory;
import com.melritec.market.mvp.model.entity.StockFilterMarketBean;
import com.melritec.market.mvp.model.entity.StockHotInfo;
import com.melritec.market.mvp.model.entity.StockInvestStyleData;
import com.melritec.market.mvp.model.entity.StockRecommendNewHandler;
import com.melritec.market.mvp.model.entity.StockRelationIndustryChainListData;
import com.melritec.market.mvp.model.entity.StockSubject;
import com.melritec.market.mvp.model.entity.StockTopInfoExpandGroupEntity;
import com.melritec.market.mvp.model.entity.StockTopics;
import com.melritec.market.mvp.model.entity.SupplyDetailModel;
import com.melritec.market.mvp.model.entity.Trade;
import com.melritec.market.mvp.model.entity.UnderlyingChannel;
import com.melritec.market.mvp.model.entity.UsShortSellData;
import com.melritec.market.mvp.model.entity.UserScreener;
import com.melritec.market.mvp.model.entity.re.ReAHCompareList;
import com.melritec.market.mvp.model.entity.re.ReConcept;
import com.melritec.market.mvp.model.entity.re.ReConceptBoard;
import com.melritec.market.mvp.model.entity.re.ReConstituents;
import com.melritec.market.mvp.model.entity.re.ReHotTopics;
import com.melritec.market.mvp.model.entity.re.ReStockIndustry;
import com.melritec.market.mvp.model.entity.re.ReStockRankListStocks;
import com.melritec.market.mvp.ui.fragment.market.entity.CNHKRankResultBody;
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankConfig;
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankList;
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionDetailItem;
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankConfig;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItemRequest;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankListData;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReport;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsChangeEntity;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsChangeListEntity;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailEntity;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexEntity;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankConfig;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankListData;
import com.melritec.market.mvp.ui.fragment.market.entity.NewMarketRankConfig;
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeBigOrderDetailEntity;
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeVolumeDetailEntity;
import com.melritec.market.mvvm.entity.ChartDataDetailEntity;
import com.melritec.market.mvvm.entity.ConceptData;
import com.melritec.market.mvvm.entity.ConceptsInfo;
import com.melritec.market.mvvm.entity.DailyReport;
import com.melritec.market.mvvm.entity.DeepDataChartEntity;
import com.melritec.market.mvvm.entity.DeepDataKeyFactor;
import com.melritec.market.mvvm.entity.EtfCategories;
import com.melritec.market.mvvm.entity.EtfStockAll;
import com.melritec.market.mvvm.entity.FinancialRecentReportEntity;
import com.melritec.market.mvvm.entity.FundsDealsTotal;
import com.melritec.market.mvvm.entity.GlobalHotETFData;
import com.melritec.market.mvvm.entity.GlobalIndexData;
import com.melritec.market.mvvm.entity.GlobalIndustryData;
import com.melritec.market.mvvm.entity.GroupEntrances;
import com.melritec.market.mvvm.entity.IndustrialChainEntity;
import com.melritec.market.mvvm.entity.IndustryMapWrapEntity;
import com.melritec.market.mvvm.entity.IndustryMarketItem;
import com.melritec.market.mvvm.entity.IndustryParentItem;
import com.melritec.market.mvvm.entity.IsStarSupply;
import com.melritec.market.mvvm.entity.KeywordResult;
import com.melritec.market.mvvm.entity.LatestDeepData;
import com.melritec.market.mvvm.entity.MayFollowStockInfo;
import com.melritec.market.mvvm.entity.NoQuoteTradeTime;
import com.melritec.market.mvvm.entity.SameIndustryWrapEntity;
import com.melritec.market.mvvm.entity.ScreenerConditionList;
import com.melritec.market.mvvm.entity.ScreenerEntrances;
import com.melritec.market.mvvm.entity.ScreenerMarketConfigs;
import com.melritec.market.mvvm.entity.ScreenerSearchResult;
import com.melritec.market.mvvm.entity.ScreenerThemeList;
import com.melritec.market.mvvm.entity.SecurityData;
import com.melritec.market.mvvm.entity.StarSupply;
import com.melritec.market.mvvm.entity.StatisticsDetailData;
import com.melritec.market.mvvm.entity.StockConnectInfo;
import com.melritec.market.mvvm.entity.StockDetailDividendEntity;
import com.melritec.market.mvvm.entity.StockDetailFinancial;
import com.melritec.market.mvvm.entity.StockFlowAggregate;
import com.melritec.market.mvvm.entity.StockFlowDetail;
import com.melritec.market.mvvm.entity.StockFlowInfo;
import com.melritec.market.mvvm.entity.StockGradeRankListData;
import com.melritec.market.mvvm.entity.StockIndustryChainData;
import com.melritec.market.mvvm.entity.StockRevenueDetail;
import com.melritec.market.mvvm.entity.SupplyChainBaseData;
import com.melritec.market.mvvm.entity.SupplyChainCommonBean;
import com.melritec.market.mvvm.entity.TemperatureHistoryWrap;
import com.melritec.market.mvvm.entity.TemperatureMarketDataWrap;
import com.melritec.wealth.entity.MMFRecommend;
import com.melritec.market.mvp.ui.widget.chart.ContrastPriceData;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerHoldingData;
import com.melritec.market.mvp.ui.widget.stockDetail.related.RecommendedStockData;
import com.melritec.market.mvvm.viewmodel.IndustryStockEntry;
import app.broker.BrokeTopData;
import app.broker.BrokerDailyData;
import app.broker.BrokerMemberData;

import java.util.List;
import java.util.Map;

import lb.quote.gateway.GetTradesRequestOuterClass;
import lb.quote.gateway.GetTradesResponseOuterClass;

public interface MarketApi2 {

    /**
     * Interface fields are implicitly public static final. This one service object is built once,
     * when `MarketApi2` is first initialized, and every caller shares it. Obtaining the service
     * through `HttpManager.getInstance().getService` ties this interface to that manager's
     * lifetime and configuration.
     */
    MarketApi2 instance = HttpManager.getInstance().getService(MarketApi2.class);


    //获取汇聚事件
    @POST("/newmarket/stock_events")
    RequestCall<StockHotInfo> queryStockEvents(@Param("limit") int size, @ParamMap("next_params") Map<String, Object> params, @Param("sort") int timeState, @Param("date") String date, @Param("markets") String[] markets);

    //获取产业链信息
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/industrial/chain/counterid")
    RequestCall<IndustrialChainEntity> getIndustrialChainByCounterId(@Param("counter_id") String counterId);

    /**
     * Writes to the same path that `getQuoteChangeConfigs` reads with GET. `enabled` is an int
     * flag rather than a boolean, so callers must pass the numeric value the server expects for
     * each state.
     */
    @POST("/v1/quote/change/configs")
    RequestCall<Object> updateQuoteChangeConfig(@Param("id") String id, @Param("enabled") int enabled);

    //获取汇聚事件
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @POST("/newmarket/stock_events")
    RequestCall<StockHotInfo> queryStockEventsCached(@Param("limit") int size, @ParamMap("next_params") Map<String, Object> params, @Param("sort") int timeState, @Param("markets") String[] markets, @CacheKeySuffix("lb_cache_suffix") String cacheKey);

    //获取话题相关标的
    @GET("/v3/discovery/topic/stocks")
    RequestCall<StockSubject> getTopicStocks(@Param("topic_id") int topic_id, @Param("bmp") String canLoadCount, @Param("category") int category, @Param("market") String market);


    //查询标的期权异动统计
    @GET("/v1/opchange/underlying/statistic")
    RequestCall<MarketOptionsChangeListEntity> getOptionsUnderlyingStatistic(@Param("date") String date, @Param("change_type") int type, @Param("page") int page, @Param("size") int size);

    /**
     * Not marked cacheable, unlike the `star_company/supply_chains` list calls further down. Each
     * call therefore asks for the detail again.
     */
    @GET("/v1/star_company/supply_chains_detail")
    RequestCall<SupplyDetailModel> getSupplyChainDetail(@Param("counter_id") String counterId);

    @GET("/v2/market/concept_list")
    RequestCall<ConceptData> getConceptList(@Param("location") String location, @Param("offset") int offset, @Param("limit") int limit,@Param("indicator") int indicator, @Param("order") int order);

    //获取经纪每日详情
    @GET("/stock-info/broker-holdingdaily")
    RequestCall<BrokerDailyData> getBrokerHoldingDaily(@Param("counter_id") String counterId, @Param("parti_number") String partNumber);

    /**
     * The argument named `member_id` is sent under the key `channel_id`. `bmp` is a String here,
     * while some other methods send `bmp` as an int or a boolean.
     */
    @GET("/v1/market/hot/lists")
    RequestCall<ReHotTopics> getHotTopicLists(@Param("offset") int offset, @Param("limit") int limit, @Param("channel_id") String member_id, @Param("asset_type") String asset_type, @Param("bmp") String bmp);

    //获取经纪的股票持仓详情
    @GET("/stock-info/broker-holdingdetail")
    RequestCall<BrokerHoldingData> getBrokerHoldingDetail(@Param("counter_id") String counterId);

    /**
     * Sends the securities as an array under `securities` together with an int `period`.
     * `getPriceContrast` has the same parameter shape but posts to `/v1/quote/price_contrast` and
     * returns a paged `PriceContrast` list instead of `ContrastPriceData`.
     */
    @POST("/v1/quote/securities_contrast")
    RequestCall<ContrastPriceData> compareSecuritiesPrice( @ParamArray("securities") String[] cid,  @Param("period") int period);

    /**
     * Creates a saved screener strategy. `filters` is sent as an array of `FilterIndicatorsBody`.
     * `updateUserStrategy` sends the same market, industry, name and filters set plus an `id`, so
     * the two stay aligned if the filter body changes.
     */
    @POST("/calc/filter/user/strategy/add")
    RequestCall<Object> addFilterStrategy( @Param("market") String market, @Param("industry") int industry, @Param("name") String name, @ParamArray("filters") List<FilterIndicatorsBody> filters);

    /**
     * Returns the categories that `updateQuoteChangeConfig` toggles by `id`. It has no cache
     * annotation, so a toggle is visible on the next read.
     */
    @GET("/v1/quote/change/configs")
    RequestCall<FPageResult<QuoteChangeCategory>> getQuoteChangeConfigs();

    /**
     * Keyed only by `scene`. `getRevisionRankConfig` and `getOptionsRankConfig` are the other
     * rank-config readers, each on its own path.
     */
    @GET("/newmarket/rank/indicator/config")
    RequestCall<NewMarketRankConfig> getNewMarketRankConfig(@Param("scene") String scene);

   // 获取产业链信息
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/supply/chain/counterid")
    RequestCall<SupplyChainBaseData> getSupplyChainByCounterId(@Param("counter_id") String counterId);


    /**
     * Both this method and `getFollowTabBanners` produce `FollowBannerInfo` from different paths.
     * `kind` is sent as an int.
     */
    @GET("/v2/support/asset_tab_banners")
    RequestCall<FollowBannerInfo> getFollowAssetBanners(@Param("account_channel") String accountChannel, @Param("kind") int kind);

    /**
     * Uses the unversioned `/market/` prefix, like several concept calls below. Changing the
     * prefix here does not affect the versioned calls.
     */
    @GET("/market/industry_market_info")
    RequestCall<ReStockIndustry> getIndustryMarketInfo(@Param("counter_id") String counterId);

    /**
     * 7*24*60*60*1000 = 604,800,000, which is one week in milliseconds and fits in an int. The
     * same week-long expression appears on many methods in this interface.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/global/industry_chart")
    RequestCall<FPageResult<GlobalIndustryData>> getGlobalIndustryChart(@Param("market") String market);


    /**
     * 30L*24*60*60*1000 = 2,592,000,000 ms, which is thirty days. That value exceeds
     * Integer.MAX_VALUE (2,147,483,647), so the `L` makes the product long. Without it the int
     * product would wrap to -1,702,967,296. Keep the `L` on every thirty-day validity.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v1/quote/flow/kline")
    RequestCall<FPageResult<StockFlowInfo>> getFlowKline(@Param("counter_id") String counterId, @Param("line_num") int count);


    //获取产业链信息
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/concept/chain/counterid")
    RequestCall<IndustrialChainEntity> getConceptChainByCounterId(@Param("counter_id") String counterId);

    /**
     * Sends nine keys. Both `key` and `v2_key` go out on every call, and the `filter_penny_stock`
     * boolean is named `flt` in Java.
     */
    @GET("/v4/discovery/stock/ranklist")
    RequestCall<ReStockRankListStocks> getStockRankList(@Param("offset") int offset, @Param("limit") int limit, @Param("id") String id, @Param("indicator") int indicator, @Param("order") int order, @Param("filter_penny_stock") boolean flt,@Param("key") String key,@Param("v2_key") String v2_key,@Param("market") String market );

    /**
     * Same keys and path as `getConceptList`, plus a one-week cache validity.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/market/concept_list")
    RequestCall<ConceptData> getConceptListCached(@Param("location") String location, @Param("offset") int offset, @Param("limit") int limit, @Param("indicator") int indicator, @Param("order") int order);

    /**
     * `last_timestamp` and `page_size` are Strings, so the caller formats the paging values. The
     * same signature appears on `getShortPositions`, `getUsShortTrades` and `getShortTrades`, and
     * all four are cached for thirty days.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v1/quote/us_short_positions")
    RequestCall<FPageResult<UsShortSellData>> getUsShortPositions(@Param("counter_id") String counterId,@Param("last_timestamp") String lastTimeStamp,@Param("page_size") String pageSize);



    /**
     * The `simple` flag is passed straight through as a boolean. The response is cached for a
     * week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/social/lb_sharelists")
    RequestCall<StockGroupShareListWrapper> getShareLists(@Param("simple") boolean isSimple);

    /**
     * Counterpart of `getUsShortPositions` without the `us_` prefix. It returns `ShortSellData`
     * rather than `UsShortSellData`.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v1/quote/short_positions")
    RequestCall<FPageResult<ShortSellData>> getShortPositions(@Param("counter_id") String counterId,@Param("last_timestamp") String lastTimeStamp,@Param("page_size") String pageSize);

    /**
     * Takes no parameters. `filterExpireOptions` below queries the same `expire_option` area with
     * sorting and paging.
     */
    @GET("/newmarket/expire_option/top_securities")
    RequestCall<FPageResult<ExpireOptionItem>> getExpireOptionTopSecurities();


    /**
     * Takes only `market`. The result groups are `ETFCategoryGroup`, and `getEtfStocks` later
     * takes an int `id` alongside the market.
     */
    @GET("/v1/discovery/etf/categories")
    RequestCall<FPageResult<ETFCategoryGroup>> getEtfCategories(@Param("market") String market);


    /**
     * Unversioned `/market/concept_list`. It returns `ReConcept`, while the `/v2/` path with a
     * `location` key in place of `id` returns `ConceptData`.
     */
    @GET("/market/concept_list")
    RequestCall<ReConcept> getConceptRankList(@Param("id") String id, @Param("offset") int offset, @Param("limit") int limit,@Param("indicator") int indicator, @Param("order") int order);

    /**
     * One of three readers that return `ConceptsInfo`. This one uses the `/v2/` path with
     * `concept_index`, `getConceptInfoByIndex` uses the unversioned path with the same key, and
     * `getConceptInfoById` sends `concept_id`.
     */
    @GET("/v2/market/concept_info")
    RequestCall<ConceptsInfo> getConceptInfo(@Param("concept_index")String concept_index);


    @POST("/ut/order/withdraw")
    @IsTrade(true)
    RequestCall<Object> withdrawOrder(@Param("ut_id") String ut_id);


    /**
     * Takes no parameters and has no cache annotation, so each call asks for the data again.
     */
    @GET("/stock/activity/macro_data_for_market")
    RequestCall<MarketsEconomicWrapEntity> getMacroDataForMarket();

    /**
     * The path ends in `/id`, but the value is still sent under `counter_id`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/supply/chain/id")
    RequestCall<SupplyChainCommonBean> getSupplyChainById(@Param("counter_id") String counterId);


    /**
     * `size` is a boxed `Integer`, so a caller can pass null. Most size parameters in this
     * interface are primitive ints.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock/custom_module/charts")
    RequestCall<DeepDataChartEntity> getCustomModuleCharts(@Param("target_id") String targetId,@Param("size") Integer size);


    /**
     * POSTs a whole array of `counter_ids` in one request, yet is still marked cacheable for a
     * week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @POST("/v1/industrial/chain/by/counters")
    RequestCall<StockIndustryChainData> getIndustrialChainsByCounters(@ParamArray("counter_ids") String[] cID);

    /**
     * The Java parameter called `offset` is sent as `type`. The same path is also bound by
     * `getIndustryMapByIndustryId`, which swaps `counter_id` for `industry_id`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock-info/industry-map")
    RequestCall<SameIndustryWrapEntity> getSameIndustryMap(@Param("type") String offset,@Param("market") String market, @Param("counter_id") String counterId);

    /**
     * Returns a paged list of plain Strings. The caller must interpret each entry.
     */
    @GET("/newmarket/setting")
    RequestCall<FPageResult<String>> getMarketSettings();


    /**
     * `indicator` and `order` are Strings here, whereas several other rank calls send them as
     * ints. `scene` should match the scene passed to `getRevisionRankConfig`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/revision/rank/list")
    RequestCall<MarketRankListData> getRevisionRankList(@Param("market") String market, @Param("first_category") String firstCategory, @Param("sec_category") String secCategory, @Param("indicator") String indicator, @Param("order") String order,
                                                        @Param("offset") int offset, @Param("limit") int limit, @Param("filter_penny_stock") boolean filterPennyStock, @Param("scene") String scene);


    /**
     * Not cached. `getGlobalHotEtf` and `getEtfStockList` cover related ETF lists with extra keys.
     */
    @GET("/newmarket/etf/hot")
    RequestCall<EtfCategories> getHotEtf(@Param("market") String market);


    /**
     * Cached for 24*60*60*1000 = 86,400,000 ms, which is one day. The Java names are shifted from
     * the keys: `secCategory` is sent as `sort_indicator` and `indicator` is sent as `order`, so a
     * caller must pass the sort field second and the direction third.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @POST("/newmarket/day_financing/rank/lists")
    RequestCall<DayFinanceRankList> getDayFinancingRankLists(@Param("market")String market,@ParamArray("indicators")String[] indicators, @Param("sort_indicator") String secCategory, @Param("order") String indicator,
                                                        @Param("offset") int offset, @Param("limit") int limit);


    /**
     * Supplies the configuration for the `getDayFinancingRankLists` call above. It takes only
     * `market`.
     */
    @GET("/newmarket/day_financing/rank/config")
    RequestCall<DayFinanceRankConfig> getDayFinancingRankConfig(@Param("market")String market);


    /**
     * `id` is an int here. `getIndustrialEntityRelation` adds an int `type` and returns the same
     * `StockRelationIndustryChainListData`.
     */
    @GET("/industrial/chain/relation")
    RequestCall<StockRelationIndustryChainListData> getIndustrialChainRelation(@Param("id")int id);


    /**
     * Takes no parameters. Note the missing space before the method name in the declaration.
     */
    @GET("/v1/recommend/new_handler")
    RequestCall<StockRecommendNewHandler>getNewHandlerRecommend();


    @GET("/ut/order/detail")
    @IsTrade(true)
    RequestCall<FundOrderDetailPackage> getOrderDetail(@Param("account_channel") String channel,@Param("id") String orderId);


    /**
     * `bmp` is an int here, while `getHotTopicLists` and others send it as a String.
     */
    @GET("/discovery/ah-shares")
    RequestCall<ReAHCompareList> getAhShares(@Param("offset") int offset, @Param("limit") int limit, @Param("sort_type") int sortType, @Param("bmp") int bmp);


    /**
     * Configuration read for `getRevisionRankList`. Both are cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/revision/rank/config")
    RequestCall<MarketRankConfig> getRevisionRankConfig(@Param("market") String market, @Param("scene") String scene);


    /**
     * Same cursor shape as `getOptionsUnusualVolLists`: `lastId` is boxed and sent as `id`, and
     * `limit` is a primitive.
     */
    @GET("/v1/opchange/bigorder/lists")
    RequestCall<OptionsChangeBigOrderDetailEntity> getOptionsBigOrderLists(@Param("date") String date, @Param("underlying_counter_id") String counterId,@Param("id") Integer lastId, @Param("limit") int limit);



    /**
     * Counterpart of `getFollowAssetBanners`. `deleteTabBanner` removes a banner by path id.
     */
    @GET("/v1/support/follow_tab_banners")
    RequestCall<FollowBannerInfo> getFollowTabBanners(@Param("image_banner") boolean isImageBanner);

    /**
     * POST whose `indicators` array carries the caller's `entryKeys` for one `counter_id`.
     */
    @POST("/v1/stock-info/indicator-entry")
    RequestCall<GroupEntrances> getIndicatorEntries(@Param("counter_id") String counterId, @ParamArray("indicators") String[] entryKeys);


    /**
     * Adds an int `order` to the `getOptionsBigOrderLists` shape. `lastId` is again a boxed
     * `Integer` sent as `id`.
     */
    @GET("/v1/opchange/unusualvol/lists")
    RequestCall<OptionsChangeVolumeDetailEntity> getOptionsUnusualVolLists(@Param("date") String date, @Param("underlying_counter_id") String counterId, @Param("order")int order, @Param("id") Integer lastId, @Param("limit") int limit);


    /**
     * POSTs the ETF filter body, with `filters` as `MarketETFRankFilterItemRequest` items and
     * `returns` as a String list, yet is cached for a week. The first and second category keys are
     * `first_title_key` and `sec_title_key`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @POST("/calc/filter/etf/search")
    RequestCall<MarketETFRankListData> searchEtfFilter(@Param("market") String market, @Param("first_title_key") String firstCategory, @Param("sec_title_key") String secCategory, @ParamArray("filters") List<MarketETFRankFilterItemRequest> filters, @ParamArray("returns") List<String> returns,
                                                       @Param("sort_key") String sortKey, @Param("sort_order") int sortOrder, @Param("page") int page, @Param("size") int size);

    /**
     * 比较多只股票升降幅
     */
    @POST("/v1/quote/price_contrast")
    RequestCall<FPageResult<PriceContrast>> getPriceContrast(@ParamArray("securities") String[] cids, @Param("period") int period);


    /**
     * Sends only `verify_code`. `authTradeTotp` posts the same key to a path without `/device/`,
     * and both return `ReTradeToken`.
     */
    @POST("/v1/member/trade/device/totp/auth_two_factors")
    RequestCall<ReTradeToken> authTradeDeviceTotp(@Param("verify_code") String code);



    //营收历史
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/stock-info/business-historical")
    RequestCall<StockRevenueDetail> getBusinessHistorical(@Param("counter_id") String counterId, @Param("report") String report, @Param("cate") String cate);

    /**
     * `indicator` and `order` are Strings. The response type is `EtfStockAll`.
     */
    @GET("/newmarket/etf/list")
    RequestCall<EtfStockAll> getEtfStockList(@Param("market") String market, @Param("indicator") String indicator, @Param("order") String order);



    /**
     * Sends seven keys, with the `dt` String first. `getConstituentConfig` reads the matching rank
     * configuration.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock-info/constituent-stock-list")
    RequestCall<CNHKRankResultBody> getConstituentStockList(@Param("dt") String dt, @Param("first_category") String firstCategory, @Param("sec_category") String secCategory, @Param("indicator") String indicator, @Param("order") String order, @Param("offset") int offset, @Param("limit") int limit);

    //获取热门分享列表
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/social/hot_sharelists")
    RequestCall<String> getHotShareLists(@Param("size") int size);


    /**
     * `type` is a String and `id` is an int. `getUnderlyingChannels` lists the channels.
     */
    @GET("/v1/market/underlying/list")
    RequestCall<ReStockRankListStocks> getUnderlyingList(@Param("id") int id, @Param("type") String type, @Param("offset") int offset, @Param("limit") int limit, @Param("sort_type") int sortType);
    //获取某个标的的ah溢价 分时图
    @GET("/v1/quote/ahpremium/timeshares")
    RequestCall<AHPremiumEntityList> getAhPremiumTimeshares(@Param("counter_id") String counterId, @Param("days") Integer days);


    /**
     * Uses DELETE, one of two methods in this interface that do. The strategy `id` is an int here
     * but a String in `getStrategyById`.
     */
    @DELETE("/calc/filter/user/strategy/delete")
    RequestCall<Object> deleteFilterStrategy(@Param("id") int id);

    /**
     * Cached for one day (86,400,000 ms), while the sibling `flow/kline`, `flow/minutes` and
     * `flow/detail` calls keep thirty days.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/v1/quote/flow/aggregate")
    RequestCall<StockFlowAggregate> getFlowAggregate(@Param("counter_id") String counterId, @Param("line_num") int count);

    /**
     * Cursor-style keys: `id` carries a String sequence id and `timestamp` a long.
     * `getChangeListByCategory` binds the same path with `category` and `market` in place of
     * `counter_id`. Both cache for one day.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/v1/quote/change/list")
    RequestCall<FPageResult<QuoteChange>> getQuoteChangeList(@Param("size") int size, @Param("id") String lastSequenceId, @Param("timestamp") long
                                                             timestamp, @Param("counter_id") String counterId);


    /**
     * Only `location`, `offset` and `limit` are sent. The result is cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/market/concept_group")
    RequestCall<ReConceptBoard> getConceptGroup(@Param("location") String location, @Param("offset") int offset, @Param("limit") int limit);


    @GET("/ut/fundamental/purchase_rule")
    RequestCall<DealRulesBean> getPurchaseRule(@Param("counter_id") String counterId);


    /**
     * Supplies the configuration for `searchEtfFilter`. Both are cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/calc/filter/etf/config")
    RequestCall<MarketETFRankConfig> getEtfFilterConfig(@Param("market") String market);



    //获取关键因子
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/stock/custom_module/key_drivers_tree")
    RequestCall<DeepDataKeyFactor> getKeyDriversTree(@Param("counter_id") String counterId);


    //获取焦点列表
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/market/focus_list")
    RequestCall<FocusListBean> getFocusList(@Param("location") String location);

    //筛选入口
    @GET("/calc/screener/entrance")
    RequestCall<ScreenerEntrances> getScreenerEntrance(@Param("location")String location);

    //获取图表集合
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock/custom_module/data_charts")
    RequestCall<DeepDataChartEntity> getCustomModuleDataCharts(@Param("target_id") String targetId);


    //获取最新的标的数据
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @POST("/stock/custom_module/stock/latest")
    RequestCall<LatestDeepData> getLatestStockDeepData(@Param("scope") String theme_id, @Param("size") int size, @Param("next") String next);


    /**
     * Sends `account_channel` with `market`. The one-week cache applies to this combination of
     * keys.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/show_ipo")
    RequestCall<IpoEntryList> getShowIpo(@Param("account_channel") String channel,@Param("market") String market);


    /**
     * The Java parameter `theme_id` is sent under the key `kind`.
     */
    @GET("/stock/activity/for_market")
    RequestCall<MarketFinancialReport> getActivityForMarket(@Param("kind") String theme_id);

    /**
     * The argument named `totalCount` is sent as `sort_type`. `indicator` and `limit` are ints.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/industry/rank_lists")
    RequestCall<FPageResult<IndustryParentItem>> getIndustryRankLists(@Param("market") String market,@Param("indicator") int indicator,@Param("sort_type") int totalCount,@Param("limit") int limit);


    /**
     * `date` is passed as a caller-formatted String, and each response is cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/social/daily_market_report")
    RequestCall<DailyReport> getDailyMarketReport(@Param("date") String date);


    //获取随机标的数据
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @POST("/stock/custom_module/stock/random")
    RequestCall<LatestDeepData> getRandomStockDeepData(@Param("scope") String theme_id);

    /**
     * Same key as `getConceptInfo` but on the unversioned `/market/concept_info` path, which
     * `getConceptInfoById` also uses with `concept_id`.
     */
    @GET("/market/concept_info")
    RequestCall<ConceptsInfo> getConceptInfoByIndex(@Param("concept_index") String concept_index);

    /**
     * Cached for a week. It returns `MarketIndustryItem` pages, not the `IndustryParentItem` pages
     * of `getIndustryRankLists`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/show_industry")
    RequestCall<FPageResult<MarketIndustryItem>> getShowIndustry(@Param("market") String market);

    /**
     * Uses a `/v2/` path. It shares the String paging keys and thirty-day validity of the other
     * short-sale readers.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v2/quote/us_short_trades")
    RequestCall<FPageResult<UsShortSellData>> getUsShortTrades(@Param("counter_id") String counterId,@Param("last_timestamp") String lastTimeStamp,@Param("page_size") String pageSize);

    /**
     * Same path, keys and cache as `getStarSupplyChainsPaged`. Changes to one usually belong in
     * the other.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/star_company/supply_chains")
    RequestCall<FPageResult<StarSupply>> getStarSupplyChains(@Param("page") int page,@Param("page_size") int pageSize,
                                                             @Param("counter_id") String counterId);

    /**
     * `count` is a String here, while `getAllTradeStatistics` sends it as an int and adds
     * `last_end_price`.
     */
    @GET("/v1/quote/trades/topstatistics")
    RequestCall<StatisticsDetailData> getTopTradeStatistics(@Param("counter_id") String counterId, @Param("count") String count
            , @Param("timestamp") String timestamp, @Param("trade_type") String tradeType);

    /**
     * Only `counter_id` is sent. Broker detail comes from the `broker-holding*` calls.
     */
    @GET("/stock-info/holding-brokers")
    RequestCall<BrokerMemberData> getHoldingBrokers(@Param("counter_id") String counterId);



    /**
     * Takes no parameters and has no cache annotation.
     */
    @GET("/v1/novice_guide/get_stock_from_media")
    RequestCall<MayFollowStockInfo> getMayFollowStocks();


    /**
     * Sends an int `count` plus `last_end_price`. Both statistics calls return
     * `StatisticsDetailData`.
     */
    @GET("/v1/quote/trades/allstatistics")
    RequestCall<StatisticsDetailData> getAllTradeStatistics(@Param("counter_id") String counterId, @Param("count") int count
            , @Param("timestamp") String timestamp, @Param("last_end_price") String lastEndPrice, @Param("trade_type") String tradeType);

    /**
     * 买卖 基金
     */
    @IsTrade(true)
    @POST("/v2/ut/order/submit")
    RequestCall<FundOrderResult> submitFundOrder(@Param("counter_id") String counterId, @Param("action") String tradeType, @Param("currency") String amountCurrency,
                                                @Param("amount") String amount, @Param("switch_in_id") String switchToCounterId, @Param("fund_source") String source,
                                                @Param("dividend_option") String dividendPaymentMethod, @Param("units") String units,
                                                @Param("declaration") String riskBookId, @Param("term_condition") String disclaimerId,
                                                @Param("auth_token") String authToken, @Param("account_channel") String channel, @Param("is_sell_all") boolean sellAll);


    /**
     * Takes no parameters. `getRankCategoriesNew` reads a `/v2/` category list of
     * `HotRankTagListBeanNew`.
     */
    @GET("/ranklist/lb/categories")
    RequestCall<HotRankTagList> getHotRankTagCategories();

    //通过 industry_id 获取产业链图谱
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock-info/industry-map")
    RequestCall<SameIndustryWrapEntity> getIndustryMapByIndustryId(@Param("type") String type, @Param("market") String market, @Param("industry_id") String industry_id);

    /**
     * `location` and `full_name` are ints. `updateMarketCategories` writes categories on the
     * `/v1/` path.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/market/ranklist/categories")
    RequestCall<FPageResult<MarketStockCategory>> getRankCategories(@Param("location") int location, @Param("full_name") int fullName);


    /**
     * A cacheable POST. `next_params` is sent as a nested map, the same way `queryStockEvents`
     * sends its cursor.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @POST("/social/content/choices")
    RequestCall<TopicActivityFeaturedWrapper> getContentChoices(@Param("counter_id") String counterId,@Param("selection") boolean selection,@Param("limit") int limit,
                                                                @ParamMap("next_params") Map<String, Object> params);


    /**
     * Sends the cursor as a long `last_sequence_id` and the trade type as an int. `getTradesPb`
     * targets the same path through a protobuf request.
     */
    @GET("/v1/quote/trades")
    RequestCall<FPageResult<Trade>> getTrades(@Param("counter_id") String counterId, @Param("last_sequence_id") long lastSequenceId
            , @Param("count") int count, @Param("trade_type") int tradeType);


    /**
     * `type` is a free String. It returns `BrokeTopData`.
     */
    @GET("/stock-info/broker-holdingtop")
    RequestCall<BrokeTopData> getBrokerHoldingTop(@Param("counter_id") String counterId, @Param("type") String type);




    /**
     * Updates only `name` by int `id`. `updateUserStrategy` posts to the same path with market,
     * industry and filters as well.
     */
    @POST("/calc/filter/user/strategy/update")
    RequestCall<Object> updateFilterStrategy(@Param("id") int id,@Param("name")String name);

    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/ut/fundamental/mmf_funds")
    RequestCall<FPageResult<MMFRecommend>> getMmfFunds(@Param("api_cache_key") String cacheKey);


    /**
     * Same signature and thirty-day validity as `getShortPositions`, on the `short_trades` path.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v1/quote/short_trades")
    RequestCall<FPageResult<ShortSellData>> getShortTrades(@Param("counter_id") String counterId,@Param("last_timestamp") String lastTimeStamp,@Param("page_size") String pageSize);


    /**
     * Declaration identical to `getStarSupplyChains`, apart from the Java method name and a line
     * break inside the counter id parameter.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/star_company/supply_chains")
    RequestCall<FPageResult<StarSupply>> getStarSupplyChainsPaged(@Param("page") int page, @Param("page_size") int pageSize, @Param("counter_id") String
        counterId);


    /**
     * Takes no parameters. `getConditionLists` takes a `theme_id` from this result.
     */
    @GET("/calc/screener/theme/lists")
    RequestCall<ScreenerThemeList> getScreenerThemeLists();


    /**
     * Returns the body as a raw String. `amount` and `action` are Strings.
     */
    @GET("/ut/fund/fee")
    RequestCall<String> estimateFundFee(@Param("counter_id") String counterId, @Param("action") String action, @Param("amount") String amount);


    /**
     * Sends `market` and an int `limit`. It is not cached.
     */
    @GET("/newmarket/global/hot_etf")
    RequestCall<FPageResult<GlobalHotETFData>> getGlobalHotEtf(@Param("market") String market, @Param("limit") int limit);


    /**
     * Cached for thirty days, so the `L` suffix is required as explained at `getFlowKline`.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/quote/index/statics")
    RequestCall<IndexStaticsInfo> getIndexStatics(@Param("counter_id") String counterId);

    /**
     * Sends seven keys, with `indicator` and `order` as Strings. `getOptionsRankConfig` supplies
     * the scene and type configuration.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/op/rank/list")
    RequestCall<MarketOptionsListDetailEntity> getOptionsRankList(@Param("category") String category, @Param("indicator") String indicator, @Param("order") String order,

                                                                  @Param("offset") int offset, @Param("limit") int limit, @Param("scene") String scene, @Param("type") String type);

    /**
     * Java names do not match the keys: `offset` is sent as `sticky` and `limit` as `category`.
     */
    @GET("/v2/discovery/topics")
    RequestCall<StockTopics> getDiscoveryTopics(@Param("stock_count") int stockCount, @Param("sticky") int offset, @Param("category") int limit);


    /**
     * Same `LatestDeepData` result as the latest and random custom-module calls, but keyed by
     * `counter_id` and `size`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/stock/custom_module/stock/related")
    RequestCall<LatestDeepData> getRelatedStockDeepData(@Param("counter_id") String counterId, @Param("size") int size);



    /**
     * Sends four int paging and sorting keys, plus `filters` as a `FilterIndicatorsBody` list and
     * `returns` as a String array.
     */
    @POST("/v1/calc/filter/search")
    RequestCall<ScreenerResult> searchScreener(@Param("page") int page, @Param("size") int size, @Param("sort_by") int sort_by,
                                               @Param("sort_order") int sort_order, @Param("market") String market, @Param("industry") int industry,
                                               @ParamArray("filters") List<FilterIndicatorsBody> mainFilters,
                                               @ParamArray("returns") String[] mainIndex);


    /**
     * Cached for one day. `period_type` comes from the parameter named `kind`.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/v1/stock-info/financial-consensus-detail")
    RequestCall<FinancialRecentReportEntity> getFinancialConsensusDetail(@Param("counter_id") String counterId, @Param("period_type") String kind);

    /**
     * Takes no parameters. It returns the same `UserScreener` page type as `getUserStrategies`.
     */
    @GET("/v2/calc/filter/recommend/strategy")
    RequestCall<FPageResult<UserScreener>> getRecommendedStrategies();

    @GET("/v2/portfolio/all/estimatedcost")
    @IsTrade(true)
    RequestCall<AllEstimatedCost> getAllEstimatedCost(@Param("currency") String currency);


    /**
     * Same return type as `getIndustryFilterList`, on a different path.
     */
    @GET("/screener/boards")
    RequestCall<FPageResult<Industries>> getBoardList(@Param("market") String market);
    @GET("/ut/order/info")
    @IsTrade(true)
    RequestCall<FundDealInfo> getFundDealInfo(@Param("counter_id") String counterId);

    /**
     * The `category` String alone keys the one-week cache.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/top_features")
    RequestCall<FPageResult<MarketFeatures>> getTopFeatures(@Param("category") String category);

    /**
     * 60*60*1000 = 3,600,000 ms, which is one hour. It takes no parameters.
     */
    @Cacheable(value = true, cacheValidity = 60 * 60 * 1000)
    @GET("/v1/quote/current_stockconnectflow")
    RequestCall<StockConnectInfo> getCurrentStockConnectFlow();

    /**
     * `lineNum` and `lineType` are boxed `Integer`s. `getAhPremiumTimeshares` takes a boxed
     * `days`.
     */
    @GET("/v1/quote/ahpremium/klines")
    RequestCall<AHPremiumKLineEntityList> getAhPremiumKlines(@Param("counter_id") String counterId, @Param("line_num") Integer lineNum, @Param("line_type") Integer lineType);


    /**
     * A POST with a single `keyword`. It is not cached.
     */
    @POST("/social/wiki/detail")
    RequestCall<KeywordResult> getWikiDetail(@Param("keyword")String word);

    @POST("/newmarket/index/etf/list")
    RequestCall<MarketRankListData> getIndexEtfList(@Param("index_counter_id")String counterId,@Param("indicators")List<String> fields, @Param("sort_indicator") String sort, @Param("order") int order,
                                                    @Param("limit") int limit, @Param("offset") String offset);


    /**
     * Same path and one-day validity as `getQuoteChangeList`, with `category` and `market` in
     * place of `counter_id`.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/v1/quote/change/list")
    RequestCall<FPageResult<QuoteChange>> getChangeListByCategory(@Param("category") int category,@Param("size") int size,
                                                                  @Param("market") String market, @Param("id") String id, @Param("timestamp") long timestamp);

    /**
     * `main_condition` is an array of maps and `sub_condition` is an int array. This is the
     * `/calc/screener/` search, not the `/v1/calc/filter/` one.
     */
    @POST("/calc/screener/search")
    RequestCall<ScreenerSearchResult> searchScreenerCondition(@Param("page") int page, @Param("size") int size,
                                                              @Param("market") String market,
                                                              @ParamArray("main_condition") Map<String,Object>[] mainFilters,
                                                              @ParamArray("sub_condition") int[] subFilters,
                                                              @Param("sort_by") int sortBy,
                                                              @Param("sort_order") int sortOrder,
                                                              @ParamArray("returns") String[] returns);


    /**
     * Takes a single `counter_id` and is not cached.
     */
    @GET("/newmarket/related/stocks")
    RequestCall<RecommendedStockData> getRelatedStocks(@Param("counter_id") String counterId);

    /**
     * Full update on the same path that `updateFilterStrategy` uses for a name-only change.
     */
    @POST("/calc/filter/user/strategy/update")
    RequestCall<Object> updateUserStrategy(@Param("market") String market, @Param("industry") int industry, @Param("id") int id, @Param("name") String name, @ParamArray("filters") List<FilterIndicatorsBody> filters);

    /**
     * `limit` is an int. Compare `getShareLists`, which sends only `simple`.
     */
    @GET("/social/stock/sharelists")
    RequestCall<StockGroupShareListWrapper> getStockShareLists(@Param("counter_id") String counterId, @Param("limit") int limit);

    /**
     * The parameter named `status` is sent as `flag`.
     */
    @GET("/v1/ipo/active_order")
    RequestCall<IPOHoldings> getIpoActiveOrder(@Param("counter_id")String counterId, @Param("account_channel") String accountChannel, @Param("flag") String status);


    /**
     * Takes no parameters. Note the odd spacing in the return type.
     */
    @GET("/v2/calc/filter/indicator/config")
    RequestCall<FPageResult<FilterIndicatorGroup> >getIndicatorConfigs();

    @GET("/market/underlying/channels")
    RequestCall<FPageResult<UnderlyingChannel>> getUnderlyingChannels(@Param("bmp") int bmp);


    /**
     * `report` and `kind` are Strings and the path is `/v4/`. It is not cached.
     */
    @GET("/v4/stock-info/financial-reports")
    RequestCall<StockDetailFinancial> getFinancialReports(@Param("counter_id") String counterId,  @Param("report") String report, @Param("kind") String kind);

    /**
     * Returns the same `FilterIndicatorGroup` page type as `getIndicatorConfigs`.
     */
    @GET("/v1/screener/supplier/indicators")
    RequestCall<FPageResult<FilterIndicatorGroup>> getSupplierIndicators();


    /**
     * `color` is an int and the only parameter.
     */
    @GET("/newmarket/global/index_map")
    RequestCall<GlobalIndexData> getGlobalIndexMap(@Param("color") int color);


    /**
     * Single `counter_id` check. It returns `IsStarSupply`.
     */
    @GET("/v1/star_company/is_star")
    RequestCall<IsStarSupply> isStarSupply(@Param("counter_id")String counterId);

    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock/custom_module/charts/{id}")
    RequestCall<ChartDataDetailEntity> getChartDataDetail(@Path("id")String id, @Param("max_years") String years, @Param("limit") String size);

    /**
     * Returns the raw String body. `start_ts` is sent as `timestamp`, and `counter_ids` goes as an
     * array.
     */
    @POST("/v1/quote/klines")
    RequestCall<String> getKlines(@Param("line_type") int line_type, @Param("line_num") int line_num, @Param("timestamp") String start_ts, @ParamArray("counter_ids") String[] counterIds, @Param("direction") int direction, @Param("adjust_type") int adjust_type);

    /**
     * `indicator` and `order` are Strings, and `market` is the last key.
     */
    @GET("/market/industry_business_stock_list")
    RequestCall<IndustryBusinessStockModel> getIndustryBusinessStocks(
            @Param("industry_id") String industryId,
            @Param("indicator") String indicator,
            @Param("offset") int offset,
            @Param("limit") int limit,
            @Param("order") String order,
            @Param("market") String market);

    /**
     * The parameter named `kind` is sent as `market`.
     */
    @GET("/v1/discovery/ranklists")
    RequestCall<FPageResult<StockCategory>> getDiscoveryRankLists(@Param("market") String kind, @Param("stock_count") int stockCount);

    /**
     * Keyed only by `key`. It is not cached.
     */
    @GET("/v1/tradeday/market_tradetime")
    RequestCall<NoQuoteTradeTime> getMarketTradeTime(@Param("key") String key);

    /**
     * Returns the same `ChartDataDetailEntity` as `getChartDataDetail`, keyed by `counter_id` and
     * `key`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock/custom_module/data_charts/one")
    RequestCall<ChartDataDetailEntity> getDataChartOne(@Param("counter_id") String id, @Param("key") String key, @Param("limit") String size);

    /**
     * `sortType` is sent as `sort_type` and `bmp` as a String.
     */
    @GET("/v2/discovery/industry-constituents")
    RequestCall<ReConstituents> getIndustryConstituents(@Param("market") String market, @Param("industry_id") String industryId, @Param("offset") int offset, @Param("limit") int limit, @Param("sort_type") int sortType, @Param("bmp") String bmp);

    /**
     * `theme_id` comes from `getScreenerThemeLists`.
     */
    @GET("/calc/screener/condition/lists")
    RequestCall<ScreenerConditionList> getConditionLists(@Param("theme_id")String theme_id);
    /**
     * Returns a raw String and takes no parameters.
     */
    @GET("/v1/ut/fundamental/get-email")
    RequestCall<String> getFundamentalEmail();

    /**
     * Takes no parameters. The result is cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock-info/industrymap-header")
    RequestCall<IndustryMapWrapEntity> getIndustryMapHeader();

    @GET("/market/concept_stocks")
    RequestCall<ConceptRanksModel> getConceptStocks(@Param("concept_id") String conceptId,
                                                    @Param("concept_index") String conceptIndex,
                                                    @Param("tab_key") String tabKey,
                                                    @ParamArray("filter_tag_key") String filterTagKey,
                                                    @Param("offset") int offset, @Param("limit") int limit,
                                                    @Param("indicator") String indicator,
                                                    @Param("order") String order,
                                                    @Param("bmp") boolean bmp);


    /**
     * Takes no parameters. It is not cached.
     */
    @GET("/calc/screener/market/config")
    RequestCall<ScreenerMarketConfigs> getScreenerMarketConfig();

    /**
     * POSTs `settings` as a `CategoryRankSetting` list. The `factoryReset` argument is sent as
     * `default`.
     */
    @POST("/v1/market/ranklist/categories")
    RequestCall<MarketStockCategory> updateMarketCategories(@Param("location_id") int location, @Param("default") boolean factoryReset, @Param("market") String market, @ParamArray("settings") List<CategoryRankSetting> settings);


    /**
     * Single `counter_id`. It is not cached.
     */
    @GET("/v2/stock-info/dividend")
    RequestCall<StockDetailDividendEntity> getDividend(@Param("counter_id") String counterId);


    @IsTrade(true)
    @POST("/ut/order/validate")
    RequestCall<FundOrderValidate> validateFundOrder(@Param("counter_id") String counterId, @Param("action") String tradeType, @Param("fund_source") String source,
                                                     @Param("dividend_option") String paymentMethod, @Param("amount") String amount,
                                                     @Param("currency") String amountCurrency, @Param("units") String units, @Param("account_channel") String channel);

    /**
     * Cached for one hour (3,600,000 ms). `trading_type` is a String.
     */
    @Cacheable(value = true, cacheValidity = 60 * 60 * 1000)
    @GET("/v1/stock-info/funds-deals-grand-total")
    RequestCall<FundsDealsTotal> getFundsDealsTotal(@Param("trading_type") String type);

    /**
     * `page_params` is a single String, so any structure must be encoded by the caller.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/personalize/recommend_cards")
    RequestCall<RecommendCardsData> getRecommendCards(@Param("page_name") String pageName,@Param("page_params") String pageParams);


    /**
     * `security_type` comes from the parameter named `category`. `offset` follows `limit` in the
     * signature.
     */
    @POST("/newmarket/expire_option/filter")
    RequestCall<FPageResult<ExpireOptionDetailItem>> filterExpireOptions(@Param("security_type") int category, @Param("sort_indicator") String indicator, @Param("order") int order, @Param("limit") int limit, @Param("offset") int offset);

    /**
     * The `sortType` argument is sent as `order`, and `indicator` comes last.
     */
    @GET("/v2/discovery/index-constituents")
    RequestCall<ReConstituents> getIndexConstituents(@Param("counter_id") String counterId, @Param("offset") int offset, @Param("limit")  int limit, @Param("order") int sortType, @Param("bmp") String bmp,@Param("indicator") String indicator);
    @IsTrade(true)
    @POST("/v1/orders/batch_withdraw")
    RequestCall<Object> batchWithdrawOrders(@Param("counter_id") String counterId, @Param("account_channel") String channel);

    /**
     * Not cached, while `getAllUserStrategies` and `getStrategyById` are cached for a week.
     */
    @GET("/v2/calc/filter/user/strategy")
    RequestCall<FPageResult<UserScreener>> getUserStrategies();


    /**
     * The strategy id is a String here but an int in the update and delete calls.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/calc/filter/strategy")
    RequestCall<UserScreener> getStrategyById(@Param("id") String id);


    /**
     * `category` comes from the parameter named `id`. `bmp` is a String.
     */
    @GET("/v2/discovery/ranklist/stocks")
    RequestCall<ReStockRankListStocks> getStockRankListByCategory(@Param("offset") int offset, @Param("limit") int limit, @Param("category") int id, @Param("sort_type") int sortType, @Param("bmp") String bmp);

    /**
     * Same `IndustryStockEntry` type as `getIndustrialChainSecurities`, on the `/concept/chain/`
     * path.
     */
    @GET("/concept/chain/securities")
    RequestCall<IndustryStockEntry> getChainSecurities(@Param("id")String id);

    /**
     * `num` comes from the parameter named `id`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/industrial/chain/latest")
    RequestCall<IndustrialChainEntity> getLatestChain(@Param("num")int id);

    /**
     * `market` comes from the parameter named `id`.
     */
    @GET("/v1/quote/change/stats")
    RequestCall<QuoteChangeStatsBean> getQuoteChangeStats(@Param("market") String id);

    /**
     * `market` comes from the parameter named `id`. It returns `Industries` pages, as
     * `getBoardList` does.
     */
    @GET("/calc/filter/industry/config")
    RequestCall<FPageResult<Industries>> getIndustryFilterList(@Param("market") String id);


    @DELETE("/v1/support/tab_banner/{id}")
    RequestCall<Object> deleteTabBanner(@Path("id")String id);

    /**
     * Cached for thirty days and keyed only by `counter_id`.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v1/quote/flow/minutes")
    RequestCall<FPageResult<StockFlowInfo>> getFlowMinutes(@Param("counter_id") String counterId);

    /**
     * `pageSize` is sent as `limit` and `page` as `sub_count`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/invest_style/list")
    RequestCall<StockInvestStyleData> getInvestStyleList(@Param("market") String market, @Param("limit") int pageSize, @Param("sub_count") int page);


    /**
     * Takes no parameters. The result is cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/industry/rank_categories")
    RequestCall<FPageResult<IndustryMarketItem>> getIndustryRankCategories();

    /**
     * Sends int `page` and `size` with `counter_id`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/fa/institution-rating-industry-rank")
    RequestCall<StockGradeRankListData> getInstitutionRatingRank(@Param("counter_id") String counterId,@Param("page") int page,@Param("size") int size);

    /**
     * 获取分时线
     */
    @Cacheable(value = true, cacheValidity = 60*60 * 1000)
    @POST("/v1/quote/cnconnect_line")
    RequestCall<SecurityData> getConnectLines(@ParamArray("counter_ids") String[]counterIds,@Param("line_type") int lineType,@Param("end_timestamp") long endTime,
                                              @Param("line_num") int lineNum, @Param("data_type") int dateType);

    /**
     * The risk status for an `account_channel` is cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/member/ut/states")
    RequestCall<RiskStatus> getRiskStatus(@Param("account_channel") String channel);

    /**
     * `page` is sent as `offset` and `pageSize` as `limit`, so the caller passes the values the
     * server reads under those keys.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/supply/chain/all")
    RequestCall<SupplyChainBaseData> getAllSupplyChains(@Param("offset") int page, @Param("limit") int pageSize);

    //获取标签详情
    @GET("/social/hashtags/{hashtag}")
    RequestCall<AHHashTagEntity> getHashtagDetail(@Path("hashtag") String hashtag);

    /**
     * Sends `start_date` and `end_date` as caller-formatted Strings. It is not cached.
     */
    @GET("/v1/stock-info/hist-temp")
    RequestCall<TemperatureHistoryWrap> getHistTemperature(@Param("market") String market, @Param("start_date") String startDate, @Param("end_date") String endDate);
    //排行榜 配置
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v1/stock-info/constituent-stock-config")
    RequestCall<MarketRankConfig> getConstituentConfig(@Param("trading_type") String tradingType);

    //获取榜单列表 二级列表某一个具体的 榜单
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/ranklist/lb/lists")
    RequestCall<HotList> getHotRankLists(@Param("key") String key, @Param("need_article") Boolean bool);

    /**
     * Supplies the configuration for `getOptionsRankList`. The `scene` key comes from the
     * parameter named `theme_id`.
     */
    @GET("/newmarket/op/rank/config")
    RequestCall<MarketOptionsListIndexEntity>getOptionsRankConfig(@Param("scene") String theme_id,@Param("type")String type);


    /**
     * Cached for a week. `getUserStrategies` reads `/v2/calc/filter/user/strategy` without a cache
     * annotation.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/calc/filter/all/strategy")
    RequestCall<FPageResult<UserScreener>> getAllUserStrategies();

    /**
     * Takes no parameters. It returns `HotRankTagListBeanNew` pages.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/v2/newmarket/lb_rank_categories")
    RequestCall<FPageResult<HotRankTagListBeanNew>> getRankCategoriesNew();

    /**
     * Cached for one day and keyed by `counter_id` and `limit`.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/stock-info/overview")
    RequestCall<StockTopInfoExpandGroupEntity> getStockOverview(@Param("counter_id") String counterId,@Param("limit") int limit);

    /**
     * POSTs the markets array under `pos`.
     */
    @POST("/v1/stock-info/market-temp")
    RequestCall<TemperatureMarketDataWrap> getMarketTemperature(@ParamArray("pos") String[] markets);

    /**
     * Returns a raw String. `status` is an int.
     */
    @GET("/aip/list_plan")
    RequestCall<String> getAipPlans(@Param("counter_id")String counterId, @Param("status") int status);

    /**
     * `id` is an int, likely taken from an `ETFCategoryGroup` returned by `getEtfCategories`.
     */
    @GET("/v1/discovery/etf/stocks")
    RequestCall<ReStockRankListStocks> getEtfStocks(@Param("id") int id, @Param("market") String market, @Param("offset") int offset, @Param("limit") int limit, @Param("sort_type") int sortType);


    /**
     * The parameter `codeValue` is sent as `code`.
     */
    @POST("/activity/task/acquire_task_reward")
    RequestCall<SupplyRecommendModel> acquireTaskReward(@Param("code") String codeValue);

    /**
     * Industrial-chain twin of `getChainSecurities`.
     */
    @GET("/industrial/chain/securities")
    RequestCall<IndustryStockEntry> getIndustrialChainSecurities(@Param("id")String id);

    /**
     * Same result type as `getIndustrialChainRelation`, with an extra int `type`.
     */
    @GET("/industrial/chain/entityRelation")
    RequestCall<StockRelationIndustryChainListData> getIndustrialEntityRelation(@Param("id")int id, @Param("type") int type);

    /**
     * `sequenceId` is sent as `last_id` and `size` as `limit`.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/newmarket/show_like")
    RequestCall<FPageResult<MarketShowLike>> getShowLikes(@Param("last_id") String sequenceId, @Param("limit") int size);

    /**
     * Cached for thirty days and keyed by `counter_id`.
     */
    @Cacheable(value = true, cacheValidity = 30L * 24 * 60 * 60 * 1000)
    @GET("/v1/quote/flow/detail")
    RequestCall<StockFlowDetail> getFlowDetail(@Param("counter_id") String counterId);

    /**
     * A POST that returns a raw String.
     */
    @POST("/ut/fundamental/send-announcement-email")
    RequestCall<String> sendAnnouncementEmail(@Param("counter_id")String counterId);

    /**
     * `type` is sent as `change_type` and `size` as `limit`.
     */
    @GET("/v1/opchange/show/market/lists")
    RequestCall<MarketOptionsChangeEntity> getShowMarketOptionsChange(@Param("change_type") int type, @Param("limit") int size);


    @Cmd(31)
    @GET("/v1/quote/trades")
    WsCall<GetTradesResponseOuterClass.GetTradesResponse> getTradesPb(@PBParam GetTradesRequestOuterClass.GetTradesRequest request);


    /**
     * Uses the same path as `getConceptInfoByIndex`, keyed by `concept_id` instead of
     * `concept_index`.
     */
    @GET("/market/concept_info")
    RequestCall<ConceptsInfo> getConceptInfoById(@Param("concept_id")String concept_id);


    /**
     * Counterpart of `authTradeDeviceTotp` without `/device/` in the path.
     */
    @POST("/v1/member/trade/totp/auth_two_factors")
    RequestCall<ReTradeToken> authTradeTotp(@Param("verify_code") String code);

    @POST("/v1/member/trade/auth_two_factors")
    RequestCall<ReTradeToken> authTradeTwoFactors(
            @Param("code") String code,
            @ParamMap("captcha") Map<String, Map<String, Object>> captcha,
            @ParamEncrypt("trade_password") String password,
            @Param("tfa_switch") String channel
    );

    /**
     * Takes no parameters. The result is cached for a week.
     */
    @Cacheable(value = true, cacheValidity = 7 * 24 * 60 * 60 * 1000)
    @GET("/calc/filter/market/config")
    RequestCall<StockFilterMarketBean> getMarketFilterConfig();



}
