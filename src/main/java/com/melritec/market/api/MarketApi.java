/*
 * Declares market and fund HTTP endpoints as an annotated interface. Each method's @GET path and
 * @Param names form the request, and the service built by HttpManager returns a typed RequestCall.
 * Several fund calls carry @Cacheable with cacheValidity 7 * 24 * 60 * 60 * 1000, which is
 * 604,800,000; asset allocation uses 5 * 1000, which is 5,000. Read as milliseconds, these are one
 * week and five seconds. The products are computed in int, so a span of 25 days, 2,160,000,000,
 * would overflow unless one operand is written as a long. getFunds and getFundsByInterval hit the
 * same path, but only the interval version is cached, and it sends no currency, risk or company
 * filters. getMmfCurrency, fetchEtfPolicy, getFunds, getFundCompanies, getFundDetail and
 * getReverseStocks have no cache annotation.
 */
package com.melritec.market.api;

import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.Fund;
import com.melritec.common.global.entity.FundCompanyBean;
import com.melritec.common.global.entity.FundHotSaleBean;
import com.melritec.common.global.entity.FundRecommendGridVo;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.market.mvp.model.entity.FeaturedTopics;
import com.melritec.market.mvp.model.entity.FundDetail;
import com.melritec.market.mvp.model.entity.FundOption;
import com.melritec.market.mvp.model.entity.MarketFundVo;
import com.melritec.market.mvp.model.entity.ReverseStockList;
import com.melritec.market.mvp.model.entity.re.ReAssetAllocationList;
import com.melritec.market.mvvm.entity.StockETFPolicyInfo;
import com.melritec.market.mvvm.entity.MarketCounterIdBean;

public interface MarketApi {

    /**
     * HttpManager.getInstance().getService runs during interface initialisation, on first access
     * to this field, and every caller then shares the resulting instance.
     */
    MarketApi api = HttpManager.getInstance().getService(MarketApi.class);

    /**
     * 按币种获取货币基金
     *
     * @param accountChannel 当前账户的渠道
     * @param currency       币种
     */
    @GET("/v1/ut/mmf/currency")
    RequestCall<MarketCounterIdBean> getMmfCurrency(@Param(value = "account_channel") String accountChannel, @Param(value = "currency") String currency);

    /**
     * 资产配置
     *
     * @param long_id 证券id
     */
    @Cacheable(cacheValidity = 5 * 1000, value = true)
    @GET("/v1/stock-info/asset-allocation")
    RequestCall<ReAssetAllocationList> getAssetAllocation(@Param(value = "counter_id") String long_id);

    /**
     * An ETF's policy text of one kind (the stock page's ETF card asks for "profit_sharing").
     */
    @GET("/v1/stock-info/etf-policy")
    RequestCall<StockETFPolicyInfo> fetchEtfPolicy(@Param(value = "counter_id") String counterId, @Param(value = "type") String type);

    /**
     * 热门基金
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/ut/fundamental/hot_funds")
    RequestCall<FundHotSaleBean> getHotFunds(@Param("account_channel") String account_channel);

    /**
     * 特色主题
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/ut/fundamental/featured_topics")
    RequestCall<FeaturedTopics> getFeaturedTopics(@Param("account_channel") String account_channel);


    /**
     * 基金筛选选项
     *
     * @param account_channel 账户通道
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/v1/ut/fundamental/fund-options")
    RequestCall<FundOption> getFundOptions(@Param("account_channel") String account_channel);


    /**
     * 基金列表
     *
     * @param asset_class     资产类型
     * @param currency        货币
     * @param risk_level      风险等级
     * @param company         管理公司
     * @param year            年限
     * @param account_channel 账户通道
     */
    @GET("/ut/fundamental/funds")
    RequestCall<FPageResult<Fund>> getFunds(@Param("asset_classes") String asset_class,
                                            @Param("currencies") String currency,
                                            @Param("risk_levels") String risk_level,
                                            @Param("companies") String company,
                                            @Param("time_interval") String year,
                                            @Param("account_channel") String account_channel);

    /**
     * 推荐基金
     *
     * @param account_channel 账户通道
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/ut/fundamental/recommend")
    RequestCall<FundRecommendGridVo> getRecommendFunds(@Param("account_channel") String account_channel);


    /**
     * 基金公司列表
     *
     * @param account_channel 账户通道
     */
    @GET("/ut/fundamental/companies")
    RequestCall<FundCompanyBean> getFundCompanies(@Param("account_channel") String account_channel);


    /**
     * 按风险等级推荐基金
     *
     * @param risk_level      风险等级
     * @param account_channel 账户通道
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/ut/fundamental/risk/recommend")
    RequestCall<MarketFundVo> getRiskRecommendFunds(@Param("risk") String risk_level,
                                                    @Param("account_channel") String account_channel);


    /**
     * 基金详情
     *
     * @param counter_id 证券id
     */
    @GET("/ut/fundamental/detail")
    RequestCall<FundDetail> getFundDetail(@Param("counter_id") String counter_id);

    /**
     * 按时间区间获取基金列表
     *
     * @param asset_class     基金类型
     * @param year            年限
     * @param account_channel account_channel
     */
    @Cacheable(cacheValidity = 7 * 24 * 60 * 60 * 1000, value = true)
    @GET("/ut/fundamental/funds")
    RequestCall<FPageResult<Fund>> getFundsByInterval(@Param("asset_classes") String asset_class,
                                                      @Param("time_interval") String year,
                                                      @Param("account_channel") String account_channel);


    /**
     * 获取反向证券
     *
     * @param counter_id 证券id
     * @param limit      个数
     */
    @GET("/v1/stock-info/reverse/stock")
    RequestCall<ReverseStockList> getReverseStocks(@Param("counter_id") String counter_id, @Param("limit") int limit);
}
