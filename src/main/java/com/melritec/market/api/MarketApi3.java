/*
 * Declares the HTTP endpoints for stock detail, financial report, valuation, option chain, supply
 * chain, concept and watchlist data as annotated methods of one interface. Each method only
 * describes a request: its verb and path, the names its arguments are sent under, and the model
 * type inside the RequestCall it returns. Callers reach the single implementation through the
 * static instance field, as in MarketApi3.instance.getDlcInfo(id). Some endpoints add Cacheable
 * with a validity span, an IsTrade flag or a CacheKeySuffix argument on top of the plain request
 * description.
 */
package com.melritec.market.api;

import com.alibaba.fastjson.JSONObject;
import com.melritec.android.mdcomment.export.entity.HotRedEntity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.OptionChainDataList;
import com.melritec.common.global.entity.OptionChainDataListV4;
import com.melritec.common.global.entity.OptionChainInfoByDay;
import com.melritec.common.global.entity.OptionChainInfoByDayV4;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockDlc;
import com.melritec.common.global.entity.StockProfile;
import com.melritec.common.global.entity.TradeStateData;
import com.melritec.common.global.entity.VirtualInfo;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.IsTrade;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.market.mvp.model.ConceptListModel;
import com.melritec.market.mvp.model.ConceptOverviewHistoricalModel;
import com.melritec.market.mvp.model.ConceptOverviewModel;
import com.melritec.market.mvp.model.FilterIndicatorsBody;
import com.melritec.market.mvp.model.FinancialNewDetailedReportModel;
import com.melritec.market.mvp.model.SupplyRecommendModel;
import com.melritec.market.mvp.model.data.bean.OptionQuoteExtendData;
import com.melritec.market.mvp.model.entity.BaseCombineData;
import com.melritec.market.mvp.model.entity.CompanyActItemList;
import com.melritec.market.mvp.model.entity.DividendDetailList;
import com.melritec.market.mvp.model.entity.DividendInfo;
import com.melritec.market.mvp.model.entity.IPOTimelineList;
import com.melritec.market.mvp.model.entity.IndustryComparesEntry;
import com.melritec.market.mvp.model.entity.IndustryRankWrapEntity;
import com.melritec.market.mvp.model.entity.InstitutionalViewEntity;
import com.melritec.market.mvp.model.entity.OptionVolumeStats;
import com.melritec.market.mvp.model.entity.RecommendStock;
import com.melritec.market.mvp.model.entity.RecommendationEntry;
import com.melritec.market.mvp.model.entity.ReportModel;
import com.melritec.market.mvp.model.entity.ScreenerResult;
import com.melritec.market.mvp.model.entity.StockABRandList;
import com.melritec.market.mvp.model.entity.StockDescription;
import com.melritec.market.mvp.model.entity.StockDescriptionCover;
import com.melritec.market.mvp.model.entity.StockEstimate;
import com.melritec.market.mvp.model.entity.StockFinancialData;
import com.melritec.market.mvp.model.entity.StockFinancialRecentReportCalendarLive;
import com.melritec.market.mvp.model.entity.StockFinancialReportListData;
import com.melritec.market.mvp.model.entity.StockMainBusinesses;
import com.melritec.market.mvp.model.entity.StockMainBusinessesOuterModel;
import com.melritec.market.mvp.model.entity.ValuationEntry;
import com.melritec.market.mvp.model.entity.ValuationV2Entry;
import com.melritec.market.mvp.model.entity.re.ReIndustries;
import com.melritec.market.mvp.model.entity.re.ReSupplyChains;
import com.melritec.market.mvvm.entity.AnalysisContainerEntity;
import com.melritec.market.mvvm.entity.CompanyImgTxtData;
import com.melritec.market.mvvm.entity.CompanyInvestRelationData;
import com.melritec.market.mvvm.entity.CompanyOneWordData;
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveData;
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveDataV2;
import com.melritec.market.mvvm.entity.CompanyShareHolderData;
import com.melritec.market.mvvm.entity.CompanyShareHolderData2;
import com.melritec.market.mvvm.entity.CompanyShareHolderDataV2;
import com.melritec.market.mvvm.entity.ConceptTagInfo;
import com.melritec.market.mvvm.entity.ConceptsInfo;
import com.melritec.market.mvvm.entity.CustomModule;
import com.melritec.market.mvvm.entity.FinancialReportModel;
import com.melritec.market.mvvm.entity.IndicatorTips;
import com.melritec.market.mvvm.entity.IndustryBriefInfo;
import com.melritec.market.mvvm.entity.IndustryDetailData;
import com.melritec.market.mvvm.entity.IndustryIndicatorList;
import com.melritec.market.mvvm.entity.IndustryRank;
import com.melritec.market.mvvm.entity.LargeMarketSupply;
import com.melritec.market.mvvm.entity.MarketSupply;
import com.melritec.market.mvvm.entity.NoQuoteStock;
import com.melritec.market.mvvm.entity.OptionGuideConfig;
import com.melritec.market.mvvm.entity.OptionGuideSearchItem;
import com.melritec.market.mvvm.entity.PanoramaBean;
import com.melritec.market.mvvm.entity.RecommendStockListData;
import com.melritec.market.mvvm.entity.StatementEntity;
import com.melritec.market.mvvm.entity.StockETFDecInfo;
import com.melritec.market.mvvm.entity.StockFundBaseInfoData;
import com.melritec.market.mvvm.entity.StockGradeRankLatestData;
import com.melritec.market.mvvm.entity.StockHistoryIncomeData;
import com.melritec.market.mvvm.entity.StockHistoryIncomeDataV2;
import com.melritec.market.mvvm.entity.StockHistoryRatingData;
import com.melritec.market.mvvm.entity.StockIPOBaseInfoData;
import com.melritec.market.mvvm.entity.StockLabelData;
import com.melritec.market.mvvm.entity.StockOperatingStatementData;
import com.melritec.market.mvvm.entity.StockPerformanceForecastData;
import com.melritec.market.mvvm.entity.StockRatingIndicatorEntry;
import com.melritec.market.mvvm.entity.StockRelatedConcept;
import com.melritec.market.mvvm.entity.StockRelatedConceptList;
import com.melritec.market.mvvm.entity.StockRevenue;
import com.melritec.market.mvvm.entity.StockScoreAgreementData;
import com.melritec.market.mvvm.entity.StockScoreAgreementUpdate;
import com.melritec.market.mvvm.entity.StockScoreDetailData;
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData;
import com.melritec.market.mvvm.entity.StockSupplyData;
import com.melritec.market.mvvm.entity.StockTopNewsData;
import com.melritec.market.mvvm.entity.StockValuationIndustryRankData;
import com.melritec.market.mvvm.entity.SuppliersTabData;
import com.melritec.market.mvvm.entity.UnQuoteDetail;

import java.util.List;
import java.util.Map;

/**
 * Arguments are sent under the name inside Param or ParamArray, not under the Java parameter name,
 * except those tagged CacheKeySuffix. So several go out under another name, e.g. counterId as
 * counter_ids or type as range. Renaming a Java parameter changes nothing on the wire, but editing
 * an annotation string does.
 */
public interface MarketApi3 {

    /**
     * A compile-time String constant, implicitly public static final like every interface field.
     * Reads of it are inlined by javac, so reading it alone does not initialize the interface.
     */
    String apiVersion = "3";
    /**
     * Assigned once, when the interface is initialized on the first read of this field, from
     * HttpManager's getService for this interface type. Every caller then shares that one object;
     * apiVersion, being a constant, never triggers this.
     */
    MarketApi3 instance = HttpManager.getInstance().getService(MarketApi3.class);

    /**
     * 获取股票同行业估值和对比股票的估值对比图
     *
     * @param counterId            counter_id
     * @param comparisonCounterIds 对比的标的
     * @param currency             目标币种
     * @return observable <IndustryComparesEntry>
     */
    @GET("/v1/stock-info/industry-valuation-comparison")
    RequestCall<IndustryComparesEntry> getIndustryValuationComparison(@Param("counter_id") String counterId, @Param("comparison_counter_ids") List<String> comparisonCounterIds, @Param("currency") String currency);

    /**
     * 新版财务数据-key metrics
     *
     * @param counterId counter_id
     * @return observable <StatementEntity>
     */
    @GET("/v2/stock-info/statement")
    RequestCall<StatementEntity> getStatement(@Param("counter_id") String counterId, @Param("kind") String kind, @Param("report") String report);

    /**
     * 期权成交量统计
     *
     * @param underlyingCounterId underlying_counter_id
     * @return observable <OptionVolumeStats>
     */
    @GET("/v1/quote/option/volume_stats")
    RequestCall<OptionVolumeStats> getOptionVolumeStats(@Param("underlying_counter_id") String underlyingCounterId);


    /**
     * 期权链到期日列表
     *
     * @param underlyingCounterId underlying_counter_id
     * @return observable <OptionChainDataList>
     */
    @GET("/v3/gemini/optionchain-date-list")
    RequestCall<OptionChainDataList> getOptionChainDateList(@Param("underlying_counter_id") String underlyingCounterId);

    /**
     * 历史主营业务
     *
     * @param counterId counter_id
     * @return observable <StockMainBusinessesOuterModel>
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v1/stock-info/business-historical")
    RequestCall<StockMainBusinessesOuterModel> getBusinessHistorical(@Param("counter_id") String counterId);

    /**
     * 获取股票同行业指标
     *
     * @param counterId  counter_id
     * @param fcounterId 目标股票code
     * @param currency   目标币种
     * @param code       指标code
     * @param page       页码
     * @param size       展示数量
     * @return observable <IndustryIndicatorList>
     */
    @GET("/stock-info/ranking-indicator-details-in-industry")
    RequestCall<IndustryIndicatorList> getRankingIndicatorDetailsInIndustry(@Param("counter_id") String counterId,
                                                                    @Param("fcounter_id") String fcounterId, @Param("currency") String currency, @Param("code") String code,
                                                                    @Param("page") int page, @Param("size") int size);

    /**
     * 所属行业简介
     *
     * @param counterId counter_id
     * @return observable <IndustryBriefInfo>
     */
    @GET("/v1/stock-info/industry-intro")
    RequestCall<IndustryBriefInfo> getIndustryIntro(@Param("counter_id") String counterId);

    /**
     * 获取自选股的标签
     *
     * @param counterIds counterIds
     * @param location   当前要获取的地理位置ID
     */
    @GET("/v1/stock/lables")
    RequestCall<StockLabelData> getStockLabels(@Param("counter_ids") String counterIds, @Param("location") String
            location);

    /**
     * 获取公司的图文信息
     *
     * @param counterId counter_id
     * @return observable <CompanyImgTxtData>
     */
    @GET("/v1/stock-info/ticker-imgtxt")
    RequestCall<CompanyImgTxtData> getTickerImgTxt(@Param("counter_id") String counterId);

    /**
     * 机构观点
     *
     * @param counterId counter_id
     * @return observable <InstitutionalViewEntity>
     */
    @Cacheable(value = true, cacheValidity = 604800000)
    @GET("/stock-info/institutional-views")
    RequestCall<InstitutionalViewEntity> getInstitutionalViews(@Param("counter_id") String counterId);

    /**
     * 获取指定期权到期日的期权链
     *
     * @param underlyingCounterId counter_id
     * @param expireDate          到期日
     * @return observable <OptionChainInfoByDay>
     */
    @GET("/v2/gemini/option-list")
    RequestCall<OptionChainInfoByDay> getOptionChainList(@Param("underlying_counter_id") String underlyingCounterId,
                                                 @Param("expire_date") String expireDate);

    /**
     * 新版财务数据
     *
     * @param counterId counter_id
     * @return observable <FinancialNewDetailedReportModel>
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v2/stock-info/latest-financial-report")
    RequestCall<FinancialNewDetailedReportModel> getLatestFinancialReportDetailed(@Param("counter_id") String counterId);

    /**
     * 获取供给链顶级列表
     */
    @GET("/stock-info/supply-chains-top-list")
    RequestCall<FPageResult<MarketSupply>> getSupplyChainsTopList(@Param("market") String market,
                                                          @Param("page") Integer page,
                                                          @Param("size") Integer size);

    /**
     * 查询估值
     */
    @Cacheable(value = true, cacheValidity = 2592000000L)
    @GET("/v1/stock-info/valuation")
    @IsTrade(true)
    RequestCall<ValuationEntry> getValuation(@Param("counter_id") String counterId);

    /**
     * Sends no arguments at all and, unlike the valuation call above it, carries no Cacheable
     * annotation.
     */
    @GET("/v1/stock-info/indicator-tips")
    RequestCall<IndicatorTips> getIndicatorTips();

    /**
     * 机构评分等级
     *
     * @param counterId counter_id
     */
    @Cacheable(cacheValidity = 604800000L, value = true)
    @GET("/v3/fa/institution-rating-latest")
    RequestCall<StockGradeRankLatestData> getInstitutionRatingLatest(@Param("counter_id") String counterId);

    /**
     * 最近一期财务Snapshot
     */
    @Cacheable(value = true, cacheValidity = 7 * 86_400_000)
    @GET("v4/stock-info/latest-financial-report")
    RequestCall<StockFinancialData> getLatestFinancialReportV4(@Param("counter_id") String counterId);

    /**
     * All four values go out as Strings, including line_num, so callers must turn numbers and
     * timestamps into text before calling.
     */
    @GET("/v1/quote/option/volume_stats_daily")
    RequestCall<TradeStateData> getOptionVolumeStatsDaily(@Param("counter_id") String counterId,
                                                  @Param("timestamp") String timestamp,
                                                  @Param("line_num") String lineNum,
                                                  @Param("direction") String direction);

    /**
     * Pages by a last_id String rather than a page number; the /v2 variant further down takes the
     * same two arguments and returns the same FPageResult<RecommendStock> type.
     */
    @POST("/v1/recommend/get_stock_by_stock")
    RequestCall<FPageResult<RecommendStock>> getRecommendStockByStock(@Param("counter_id") String counterId, @Param("last_id") String lastId);

    /**
     * 604800000L equals 7 * 86_400_000, the span the V4 snapshot call spells out, and 86,400,000
     * is the 24 * 60 * 60 * 1000 used for top tags. So this and every other 604800000 entry here
     * is seven of those units.
     */
    @Cacheable(cacheValidity = 604800000L, value = true)
    @GET("/v2/stock-info/security-ratings")
    RequestCall<StockScoreDetailData> getSecurityRatings(@Param("counter_id") String counterId);

    /**
     * POST on the same path that getWatchlistSuperimposition reads with GET. It sends one
     * counter_id, a String array under ParamArray as counter_ids, and a fastjson JSONObject as
     * json_data; the response is typed only as Object.
     */
    @POST("/v1/watchlist/superimposition")
    RequestCall<Object> superimposeWatchlist(@Param("counter_id") String counterId, @ParamArray("counter_ids") String[] counterId2, @Param("json_data") JSONObject json);

    /**
     * valuation_type selects the metric as a free String, while page and size are plain ints, so
     * they cannot be left null.
     */
    @GET("/fa/valuation-in-industry")
    RequestCall<StockValuationIndustryRankData> getValuationInIndustry(@Param("counter_id") String counterId, @Param("valuation_type") String valuationType, @Param("page") int page, @Param("size") int size);

    /**
     * The single String argument is sent as counter_ids. The response maps String keys to lists of
     * Strings, the same shape getTopTagsExist returns.
     */
    @POST("/v1/quote/change/list/exist")
    RequestCall<Map<String, List<String>>> checkChangeListExist(@Param("counter_ids") String counterId);

    /**
     * 获取供给链细项
     */
    @GET("/v3/stock-info/supply-chains-detail")
    RequestCall<StockSupplyData> getSupplyChainsDetail(@Param("counter_id") String counterId,
                                               @Param("rel_type") String relType);

    /**
     * Same single counter_id argument as most lookups here, but it returns UnQuoteDetail and
     * carries no cache annotation.
     */
    @GET("/stock-info/unquoted")
    RequestCall<UnQuoteDetail> getUnquoted(@Param("counter_id") String counterId);

    /**
     * The int color is sent as quote_color next to the counter id.
     */
    @GET("/v2/calc/op/guide/config")
    RequestCall<OptionGuideConfig> getOptionGuideConfig(@Param("counter_id") String counterId, @Param("quote_color") int color);

    /**
     * Cached seven units like the financial endpoints. It also sends account_channel, so the same
     * counter id can be requested for different channels.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v1/stock-info/analysis-container")
    RequestCall<AnalysisContainerEntity> getAnalysisContainer(@Param("counter_id") String counterId,
                                                      @Param("account_channel") String accountChannel);

    /**
     * 24 * 60 * 60 * 1000 is evaluated in int as 86,400,000, well below Integer.MAX_VALUE
     * (2,147,483,647), so no L suffix is needed. The int type argument is sent as show_type.
     */
    @Cacheable(value = true, cacheValidity = 24 * 60 * 60 * 1000)
    @GET("/ranklist/top/tags")
    RequestCall<StockABRandList> getTopTags(@Param("counter_id") String counterId, @Param("show_type") int type);

    /**
     * Only counter_id is sent; the ranking and detail variants further down add fcounter_id and
     * currency.
     */
    @GET("/stock-info/ranking-in-industry")
    RequestCall<IndustryRank> getRankingInIndustry(@Param("counter_id") String counterId);

    /**
     * Unlike the /v3 date list, which sends only the underlying id, this version also sends
     * expire_date and standard_attr and returns OptionChainDataListV4.
     */
    @GET("/v4/gemini/optionchain-date-list")
    RequestCall<OptionChainDataListV4> getOptionChainDateListV4(@Param("underlying_counter_id") String underlyingCounterId, @Param("expire_date") String expireDate, @Param("standard_attr") String standardAttr);

    //新增公司描述涉及接口
    @GET("/stock-info/descriptions")
    RequestCall<FPageResult<StockDescription>> getDescriptions(@Param("counter_id") String counterId, @Param("type") int type);

    /**
     * 供应链详情 推荐数据
     */
    @GET("/v3/stock-info/supply-chains-detail")
    RequestCall<SupplyRecommendModel> getSupplyChainsDetailRecommend(@Param("counter_id") String counterId);

    /**
     * One of four latest-financial-report paths here. This unversioned one returns ReportModel,
     * /v2 FinancialNewDetailedReportModel, /v3 FinancialReportModel and v4 StockFinancialData;
     * picking a method picks both the path and the model.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/stock-info/latest-financial-report")
    RequestCall<ReportModel> getLatestReport(@Param("counter_id") String counterId);

    /**
     * Paged with int page and size alongside the counter id, and cached for the same seven units
     * as the other rating calls.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/stock-info/security-industry-ratings")
    RequestCall<StockScoreIndustryRatingData> getSecurityIndustryRatings(@Param("counter_id") String counterId, @Param("page") int page, @Param("size") int size);

    /**
     * 营收
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v3/stock-info/business")
    RequestCall<StockRevenue> getRevenue(@Param("counter_id") String counterId);

    /**
     * Plain lookup by counter_id returning StockDlc, with no caching.
     */
    @GET("/v1/stock-info/dlcinfo")
    RequestCall<StockDlc> getDlcInfo(@Param("counter_id") String counterId);

    /**
     * Keyed by an id String, not a counter id, so callers need the identifier of a particular
     * report entry.
     */
    @GET("/stock/comp_act/report_detail")
    RequestCall<StockFinancialRecentReportCalendarLive> getCompActReportDetail(@Param("id") String id);

    /**
     * The only one of the four latest-financial-report calls without a Cacheable annotation.
     */
    @GET("/v3/stock-info/latest-financial-report")
    RequestCall<FinancialReportModel> getLatestFinancialReportV3(@Param("counter_id") String counterId);

    /**
     * The argument is named conceptIndex but is sent as target_id.
     */
    @GET("/v1/stock/custom_module/index")
    RequestCall<CustomModule> getCustomModuleIndex(@Param("target_id") String conceptIndex);

    /**
     * Sends the concept index itself as concept_index and returns ConceptsInfo.
     */
    @GET("/market/concept_hot_news")
    RequestCall<ConceptsInfo> getConceptHotNews(@Param("concept_index") String conceptIndex);

    /**
     * The /v2 operating list. getOperatingListLatest hits the unversioned path with an extra
     * latest flag but returns the same StockOperatingStatementData type.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v2/stock-info/operatinglist")
    RequestCall<StockOperatingStatementData> getOperatingList(@Param("counter_id") String counter_id, @Param("report") String report);

    /**
     * Only counter_id is sent; the response is a RecommendationEntry, not a paged list.
     */
    @GET("/v1/stock-info/industry-stock-recommendation")
    RequestCall<RecommendationEntry> getIndustryStockRecommendation(@Param("counter_id") String counterId);

    /**
     * All four arguments are Strings, including flag, and are sent as counter_id, market,
     * account_channel and flag.
     */
    @GET("/stock-info/ipo-timeline")
    RequestCall<IPOTimelineList> getIpoTimeline(@Param("counter_id") String counterId, @Param("market") String market, @Param("account_channel") String accountChannel, @Param("flag") String flag);


    /**
     * POST, unlike the cached GET /v1/stock-info/panorama below, and it returns StockETFDecInfo
     * instead of PanoramaBean.
     */
    @POST("/v1/stock-info/etf/panorama")
    RequestCall<StockETFDecInfo> getEtfPanorama(@Param("counter_id") String counterId);

    /**
     * Adds standard_attr to the two arguments of the /v2 option list; the parameter is named
     * standard_attr here and sent under the same name.
     */
    @GET("/v4/gemini/option-list")
    RequestCall<OptionChainInfoByDayV4> getOptionChainListV4(@Param("underlying_counter_id") String underlyingCounterId,
                                                     @Param("expire_date") String expireDate, @Param("standard_attr") String standard_attr);

    /**
     * GET and the POST below share the /fa/agreement path. This one reads the state for an
     * account_channel, while the POST sends the same channel plus an enable boolean.
     */
    @GET("/fa/agreement")
    RequestCall<StockScoreAgreementData> getAgreement(@Param("account_channel") String channel);

    /**
     * Unversioned and uncached. getHistoryRevenuesV3 adds a start and end date and a seven-unit
     * cache.
     */
    @GET("/fa/history-revenues")
    RequestCall<StockHistoryIncomeData> getHistoryRevenues(@Param("counter_id") String counterId);

    /**
     * Although the argument is named counterId, it is sent as counter_ids.
     */
    @GET("/stock-info/company-professionals")
    RequestCall<CompanySeniorExecutiveDataV2> getCompanyProfessionals(@Param("counter_ids") String counterId);

    /**
     * Writes the agreement state that the GET above reads. enable is a primitive boolean, so it is
     * always sent as true or false.
     */
    @POST("/fa/agreement")
    RequestCall<StockScoreAgreementUpdate> updateAgreement(@Param("account_channel") String channel, @Param("enable") boolean enable);

    /**
     * The type argument is sent as rating_indicator.
     */
    @GET("/fa/rating-indicators-history")
    RequestCall<StockRatingIndicatorEntry> getRatingIndicatorsHistory(@Param("counter_id") String counterId,
                                                              @Param("rating_indicator") String type);

    /**
     * Sends the counter id and a separate ticker_dot_region String, both taken as given.
     */
    @GET("/v1/stock-info/basicinfo")
    RequestCall<CompanyOneWordData> getBasicInfo(@Param("counter_id") String counterId, @Param("ticker_dot_region") String tickerRegion);

    /**
     * item selects what is estimated; both values are free Strings.
     */
    @GET("/v1/stock-info/estimate")
    RequestCall<StockEstimate> getEstimate(@Param("counter_id") String counterId, @Param("item") String item);

    /**
     * Pages with page and limit rather than page and size. order_by and currency pass through as
     * Strings.
     */
    @GET("/stock-info/concept-list")
    RequestCall<ConceptListModel> getConceptList(@Param("id") String conceptId,
                                         @Param("order_by") String orderBy,
                                         @Param("currency") String currency,
                                         @Param("page") int page,
                                         @Param("limit") int limit);

    /**
     * size is a boxed Integer, as in getSupplyChainsTopList, rather than the primitive int used by
     * most paged calls here.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/stockfeed/dividend")
    RequestCall<DividendInfo> getDividend(@Param("counter_id") String counterId, @Param("size") Integer size);

    /**
     * Lookup by counter_id returning ReIndustries, with no caching.
     */
    @GET("/stock-info/industry-channels")
    RequestCall<ReIndustries> getIndustryChannels(@Param("counter_id") String counterId);

    /**
     * The report String selects the statement kind. The result is paged as
     * FPageResult<BaseCombineData>.
     */
    @GET("/stock-info/financial-reports")
    RequestCall<FPageResult<BaseCombineData>> getFinancialReports(@Param("counter_id") String counterId, @Param("report") String report);

    /**
     * Reads the industry a stock belongs to under the newmarket path and returns
     * StockRelatedConcept.
     */
    @GET("/newmarket/industry/stock_belonged_industry")
    RequestCall<StockRelatedConcept> getStockBelongedIndustry(@Param("counter_id") String counterId);

    /**
     * POST that sends the identifier as stock_id rather than counter_id.
     */
    @POST("/v1/kg/get_share_holder_by_stock")
    RequestCall<CompanyShareHolderData> getShareHolderByStock(@Param("stock_id") String stockId);

    /**
     * Cached for seven units and returns ReSupplyChains. The /v3 supply-chains-detail calls use a
     * different path and model.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v2/stock-info/supply_chains")
    RequestCall<ReSupplyChains> getSupplyChains(@Param("counter_id") String counterId);

    /**
     * Lookup by counter_id returning the shared VirtualInfo entity.
     */
    @GET("/v1/stock-info/virtual-info")
    RequestCall<VirtualInfo> getVirtualInfo(@Param("counter_id") String counterId);

    /**
     * Index detail under the quote path, returning the shared StockDetail entity.
     */
    @GET("/v1/quote/index/detail")
    RequestCall<StockDetail> getIndexDetail(@Param("counter_id") String counterId);

    /**
     * count is a primitive int, so a value is always sent.
     */
    @GET("/v2/stock-info/company-invest-relations")
    RequestCall<CompanyInvestRelationData> getCompanyInvestRelations(@Param("counter_id") String counterId, @Param("count") int count);

    /**
     * 2592000000L is 30 * 86,400,000 and exceeds Integer.MAX_VALUE, so the L suffix is required
     * for it to compile as a long. It carries IsTrade(false) where the /v1 valuation carries
     * IsTrade(true), and its last argument is tagged CacheKeySuffix instead of Param.
     */
    @Cacheable(value = true, cacheValidity = 2592000000L)
    @GET("/v7/stock-info/valuation")
    @IsTrade(false)
    RequestCall<ValuationV2Entry> getValuationV7(@Param("counter_id") String counterId, @Param("kind") String kind, @Param("start_date") String startDate, @Param("end_date") String endDate, @CacheKeySuffix(value = "lb_cache_suffix") String lbCacheSuffix);

    /**
     * Sends only counter_id and returns ConceptTagInfo.
     */
    @GET("/v2/market/concept_tags")
    RequestCall<ConceptTagInfo> getConceptTags(@Param("counter_id") String counterId);

    /**
     * Same arguments as screenSupplyChainStocks, but on the /v2 path it returns
     * FPageResult<LargeMarketSupply>. Filters go through ParamArray as a List, whereas
     * getIndustryValuationComparison sends its List through plain Param.
     */
    @POST("/v2/stock-info/supply-chains-stock-screener")
    RequestCall<FPageResult<LargeMarketSupply>> screenLargeMarketSupplyChainStocks(@Param("page") int page,
                                                                           @Param("size") int size,
                                                                           @Param("sort_by") int sortBy,
                                                                           @Param("sort_order") String sortOrder,
                                                                           @Param("market") String market,
                                                                           @Param("industry") int industry,
                                                                           @ParamArray("filters") List<FilterIndicatorsBody> filterList
    );

    /**
     * GET on the path that superimposeWatchlist posts to; the response is typed as String, not as
     * a model.
     */
    @GET("/v1/watchlist/superimposition")
    RequestCall<String> getWatchlistSuperimposition(@Param("counter_id") String counterId);

    /**
     * Lookup by counter_id returning StockIPOBaseInfoData.
     */
    @GET("/v1/stock-info/ipobasic")
    RequestCall<StockIPOBaseInfoData> getIpoBasicInfo(@Param("counter_id") String counterId);

    /**
     * Lookup by counter_id returning StockDescriptionCover; getDescriptions pages the descriptions
     * themselves by an int type.
     */
    @GET("/stock-info/description_cover")
    RequestCall<StockDescriptionCover> getDescriptionCover(@Param("counter_id") String counterId);

    /**
     * Response typed as String, like getWatchlistSuperimposition, so any parsing falls to the
     * caller.
     */
    @GET("/stock-info/company-wiki-agg")
    RequestCall<String> getCompanyWikiAgg(@Param("counter_id") String counterId);

    /**
     * The /v1 business path returns StockMainBusinesses, /v3 returns StockRevenue and the
     * historical one returns StockMainBusinessesOuterModel; all three are cached for seven units.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v1/stock-info/business")
    RequestCall<StockMainBusinesses> getMainBusinesses(@Param("counter_id") String counterId);

    /**
     * start_date and end_date are plain Strings, so their format is up to the caller.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v3/fa/history-revenues")
    RequestCall<StockHistoryIncomeDataV2> getHistoryRevenuesV3(@Param("counter_id") String counterId, @Param("start_date") String start_date, @Param("end_date") String end_date);

    /**
     * No arguments, so each call describes the same request.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/stock-info/supply-chains-top-config")
    RequestCall<SuppliersTabData> getSupplyChainsTopConfig();

    /**
     * underlyingCounterId is sent as counter_id and strikePrice as price. expire_date is an int
     * here, unlike the String expiry of the option chain calls, and paging uses offset and limit.
     */
    @POST("/v2/calc/op/guide/search")
    RequestCall<FPageResult<OptionGuideSearchItem>> searchOptionGuide(@Param("counter_id") String underlyingCounterId, @Param("expire_date") int expireDate,
                                                              @Param("price") String strikePrice, @Param("tendency") int tendency, @Param("sort") int sort,
                                                              @Param("leverage") int leverage, @Param("filter") int filter, @Param("offset") int offset, @Param("limit") int limit);

    /**
     * Posts the String as counter_ids and returns the same Map<String, List<String>> shape as
     * checkChangeListExist.
     */
    @POST("/ranklist/top/tags/exist")
    RequestCall<Map<String, List<String>>> getTopTagsExist(@Param("counter_ids") String counterId);

    /**
     * Reads the concepts related to one stock under the newmarket path; getStockBelongedIndustry
     * reads its industry on a sibling path.
     */
    @GET("/newmarket/concept/stock_related_concepts")
    RequestCall<StockRelatedConceptList> getRelatedConcepts(@Param("counter_id") String counterId);

    /**
     * Sends counter_id and currency; getConceptOverview takes a concept id and order_by as well.
     */
    @GET("/stock-info/concept-overview-historical")
    RequestCall<ConceptOverviewHistoricalModel> getConceptOverviewHistorical(@Param("counter_id") String counterId, @Param("currency") String currency);

    /**
     * POST with the whole String array under ParamArray as stock_id_list, unlike
     * getShareHolderByStock, which sends one stock_id.
     */
    @POST("/v1/kg/get_senior_executive_by_stock")
    RequestCall<CompanySeniorExecutiveData> getSeniorExecutives(@ParamArray("stock_id_list") String[] stockIdList);

    /**
     * The argument named type is sent as range. position, sort_field and sort_order pass through
     * as Strings.
     */
    @GET("/v2/stock-info/company-shareholders")
    RequestCall<CompanyShareHolderData2> getCompanyShareholders(@Param("counter_id") String counterId, @Param("position") String position,
                                                        @Param("range") String type, @Param("sort_field") String sortField,
                                                        @Param("sort_order") String sortOrder);

    /**
     * Lookup by counter_id returning the shared StockProfile entity.
     */
    @GET("/v2/stock-info/profile")
    RequestCall<StockProfile> getStockProfile(@Param("counter_id") String counterId);

    /**
     * The order differs from most calls here: page and size come first and counter_id last, so
     * positional mistakes still compile.
     */
    @GET("/v1/stock-info/dividend/details")
    RequestCall<DividendDetailList> getDividendDetails(@Param("page") int page, @Param("size") int size, @Param("counter_id") String counterId);

    /**
     * Adds a primitive latest boolean to the arguments of getOperatingList, on the unversioned
     * path.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/stock-info/operatinglist")
    RequestCall<StockOperatingStatementData> getOperatingListLatest(@Param("counter_id") String counter_id, @Param("report") String report, @Param("latest") boolean latest);

    /**
     * Reads the latest content releases for a stock and returns HotRedEntity.
     */
    @GET("/content/stock/latest-releases")
    RequestCall<HotRedEntity> getLatestReleases(@Param("counter_id") String counterId);

    /**
     * Same 30-unit validity, IsTrade(false) and CacheKeySuffix argument as getValuationV7, with a
     * start and end date but no kind.
     */
    @Cacheable(value = true, cacheValidity = 2592000000L)
    @IsTrade(false)
    @GET("/stock-info/valuation-rank")
    RequestCall<IndustryRankWrapEntity> getValuationRank(@Param("counter_id") String counterId, @Param("start_date") String startDate, @Param("end_date") String endDate, @CacheKeySuffix(value = "lb_cache_suffix") String lbCacheSuffix);

    /**
     * Cached for seven units like getSecurityRatings, and returns the rating history.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/stock-info/security-rating-history")
    RequestCall<StockHistoryRatingData> getSecurityRatingHistory(@Param("counter_id") String counterId);

    /**
     * Only counter_id is sent; the result is StockPerformanceForecastData, cached for seven units.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/fa/forecast-eps")
    RequestCall<StockPerformanceForecastData> getForecastEps(@Param("counter_id") String counterId);

    /**
     * 86400000L is one 24 * 60 * 60 * 1000 span. Placing Cacheable after GET makes no difference,
     * since Java does not order annotations.
     */
    @GET("/stock-info/supplychain-tab")
    @Cacheable(cacheValidity = 86400000L, value = true)
    RequestCall<FPageResult<String>> getSupplyChainTab(@Param("counter_id") String counterId);

    /**
     * Unversioned twin of the /v2 screener, with the same seven arguments. It returns
     * ScreenerResult rather than a paged LargeMarketSupply list.
     */
    @POST("/stock-info/supply-chains-stock-screener")
    RequestCall<ScreenerResult> screenSupplyChainStocks(@Param("page") int page,
                                                @Param("size") int size,
                                                @Param("sort_by") int sortBy,
                                                @Param("sort_order") String sortOrder,
                                                @Param("market") String market,
                                                @Param("industry") int industry,
                                                @ParamArray("filters") List<FilterIndicatorsBody> filterList
    );

    /**
     * The actions String is sent as omit_actions.
     */
    @GET("/stock/pinned_activities")
    RequestCall<StockTopNewsData> getPinnedActivities(@Param("counter_id") String counterId, @Param("omit_actions") String actions);

    /**
     * The counter_id argument is sent as underlying_counter_id.
     */
    @GET("/v1/newmarket/option/extend/support")
    RequestCall<OptionQuoteExtendData> getOptionExtendSupport(@Param("underlying_counter_id") String counter_id);

    /**
     * Lookup by counter_id returning StockFundBaseInfoData; the ETF panorama call posts the same
     * id to a different path.
     */
    @GET("/v1/stock-info/etf-info")
    RequestCall<StockFundBaseInfoData> getEtfInfo(@Param("counter_id") String counter_id);

    /**
     * GET on panorama, cached for seven units, as opposed to the POST etf/panorama returning
     * StockETFDecInfo.
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/v1/stock-info/panorama")
    RequestCall<PanoramaBean> getPanorama(@Param("counter_id") String counterId);

    /**
     * Sends only counter_id, unlike the /v2 shareholders call with its five sort and range
     * arguments, and returns CompanyShareHolderDataV2.
     */
    @GET("stock-info/company-shareholders")
    RequestCall<CompanyShareHolderDataV2> getCompanyShareholdersV2(@Param("counter_id") String counterId);

    /**
     * Same counter_id, fcounter_id and currency as getRankingIndicatorDetailsInIndustry, without
     * the indicator code and paging.
     */
    @GET("/stock-info/ranking-details-in-industry")
    RequestCall<IndustryDetailData> getIndustryRankingDetails(@Param("counter_id") String counterId, @Param("fcounter_id") String fcounterId, @Param("currency") String currency);


    /**
     * Pages securities by tag_id with int page and size.
     */
    @GET("/stock-info/tag-securities")
    RequestCall<FPageResult<NoQuoteStock>> getTagSecurities(@Param("tag_id") String tagId, @Param("page") int page, @Param("size") int size);

    /**
     * last_id is an int here, unlike the String last_id of the recommend-by-stock calls, and
     * paging uses limit.
     */
    @Cacheable(cacheValidity = 604800000L, value = true)
    @GET("/newmarket/invest_style/recommend")
    RequestCall<RecommendStockListData> getInvestStyleRecommend(@Param("counter_id") String counterId, @Param("last_id") int lastId, @Param("limit") int limit);

    /**
     * Paged by market and page only, with no size argument.
     */
    @GET("/v1/stock-info/latest-report-list")
    RequestCall<StockFinancialReportListData> getLatestReportList(@Param("market") String market, @Param("page") int page);

    /**
     * Same arguments and return type as the /v1 recommend-by-stock call, on the /v2 path.
     */
    @POST("/v2/recommend/get_stock_by_stock")
    RequestCall<FPageResult<RecommendStock>> getRecommendStockByStockV2(@Param("counter_id") String counterId, @Param("last_id") String lastId);

    /**
     * The concept id is sent as id, together with order_by, currency and the counter_id of the
     * stock being viewed.
     */
    @GET("/stock-info/concept-overview")
    RequestCall<ConceptOverviewModel> getConceptOverview(@Param("id") String conceptId,
                                                 @Param("order_by") String orderBy,
                                                 @Param("currency") String currency,
                                                 @Param("counter_id") String counterId);

    /**
     * reportType is sent as req_type, and version is an extra String on the /v2 companyact path.
     */
    @GET("/v2/stock-info/companyact")
    RequestCall<CompanyActItemList> getCompanyActivities(@Param("counter_id") String counterId,
                                                 @Param("req_type") int reportType,
                                                 @Param("version") String version);
}
