/*
 * Declares the wealth, cash, forex, fund and withdrawal HTTP endpoints as one annotated interface.
 * Each method pairs a route and verb annotation with parameter annotations that give the wire
 * keys, and it returns a RequestCall typed with the entity the response is read into. Callers use
 * the shared instance field, which HttpManager builds for WealthApi.class, rather than
 * implementing the interface. Methods marked @IsTrade(true) are flagged separately for the network
 * layer. @Cacheable methods carry a validity value: 3600 * 1000 = 3,600,000, 604800000 is 168
 * times that, and 31536000000L is 8,760 times that. The interface sets no call order between
 * methods.
 */
package wealth.api;

import androidx.annotation.NonNull;

import com.melritec.common.global.entity.AccountRisk;
import com.melritec.common.global.entity.AllWealthData;
import com.melritec.common.global.entity.CurrencyExchangeResult;
import com.melritec.common.global.entity.EntryGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.FundOrderDetail;
import com.melritec.common.global.entity.WUTHoldData;
import com.melritec.common.global.entity.WealthSummary;
import com.melritec.common.global.entity.re.ReFundOrderDetail;
import com.melritec.common.global.entity.wealth.StockHoldAction;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.annotation.CacheKeySuffix;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.IsTrade;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.PUT;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.annotation.ParamMap;
import com.melritec.core.network.annotation.Path;
import com.melritec.wealth.entity.MMFRecommend;
import com.melritec.wealth.mvp.model.entity.ATMAsset;
import com.melritec.wealth.mvp.model.entity.AccountFinanceInfo;
import com.melritec.wealth.mvp.model.entity.ApplyCreditLimitResult;
import com.melritec.wealth.mvp.model.entity.AssetBannerInfo;
import com.melritec.wealth.mvp.model.entity.BankCard;
import com.melritec.wealth.mvp.model.entity.BankCards;
import com.melritec.wealth.mvp.model.entity.BillInfo;
import com.melritec.wealth.mvp.model.entity.BillRecordsNew;
import com.melritec.wealth.mvp.model.entity.BonusChoose;
import com.melritec.wealth.mvp.model.entity.BonusChooseCalc;
import com.melritec.wealth.mvp.model.entity.CardReward;
import com.melritec.wealth.mvp.model.entity.CashInTransitList;
import com.melritec.wealth.mvp.model.entity.CashLabels;
import com.melritec.wealth.mvp.model.entity.CashLabelsList;
import com.melritec.wealth.mvp.model.entity.CashOutTime;
import com.melritec.wealth.mvp.model.entity.CashShortList;
import com.melritec.wealth.mvp.model.entity.ChargingItemSummary;
import com.melritec.wealth.mvp.model.entity.CompanyAction;
import com.melritec.wealth.mvp.model.entity.ConvertUnliquidated;
import com.melritec.wealth.mvp.model.entity.CountryNameInfo;
import com.melritec.wealth.mvp.model.entity.CreditApplyStatus;
import com.melritec.wealth.mvp.model.entity.CurrencyConvertBean;
import com.melritec.wealth.mvp.model.entity.CurrencyConvertTime;
import com.melritec.wealth.mvp.model.entity.CurrencySupportBean;
import com.melritec.wealth.mvp.model.entity.DepositWithDrawRecord;
import com.melritec.wealth.mvp.model.entity.DocType;
import com.melritec.wealth.mvp.model.entity.DocumentInfoBean;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.mvp.model.entity.FundRecords;
import com.melritec.wealth.mvp.model.entity.IPORecordDetail;
import com.melritec.wealth.mvp.model.entity.IdCardUrls;
import com.melritec.wealth.mvp.model.entity.InterestDetailList;
import com.melritec.wealth.mvp.model.entity.MMFChartDatas;
import com.melritec.wealth.mvp.model.entity.MMFFrozen;
import com.melritec.wealth.mvp.model.entity.MMFInfo;
import com.melritec.wealth.mvp.model.entity.MMFProfitDaily;
import com.melritec.wealth.mvp.model.entity.MMFStatus;
import com.melritec.wealth.mvp.model.entity.MMFSupplier;
import com.melritec.wealth.mvp.model.entity.ProfitSummary;
import com.melritec.wealth.mvp.model.entity.Questionnaire;
import com.melritec.wealth.mvp.model.entity.StockBonus;
import com.melritec.wealth.mvp.model.entity.TenantExternalAsset;
import com.melritec.wealth.mvp.model.entity.UTDivSummary;
import com.melritec.wealth.mvp.model.entity.UTProfitDaily;
import com.melritec.wealth.mvp.model.entity.UnsoldConvertRecord;
import com.melritec.wealth.mvp.model.entity.WithdrawCurrencyState;
import com.melritec.wealth.mvp.model.entity.WithdrawNotify;
import com.melritec.wealth.mvp.model.entity.WithdrawPreInfo;
import com.melritec.wealth.mvp.model.entity.WithdrawResult;
import com.melritec.wealth.service.MarginRatioFetcher;
import com.melritec.wealth.service.SecAgreementData;

import java.util.List;
import java.util.Map;

/**
 * 用户中心---资金相关接口
 */
public interface WealthApi {

    /**
     * Shared service object obtained from HttpManager for WealthApi.class. As an interface field
     * it is implicitly public static final. It is assigned when WealthApi is initialized, and in
     * Java that happens on the first read of this field, so HttpManager.getInstance() must already
     * be usable at that point. If getService throws, initialization fails with
     * ExceptionInInitializerError, and every later read of instance fails with
     * NoClassDefFoundError instead of retrying. All callers share the one object, so nothing
     * per-call may be stored on it.
     */
    WealthApi instance = HttpManager.getInstance().getService(WealthApi.class);

    /**
     * 组合转换mmf模式
     */
    @POST("/v1/portfolio/mmf/switch")
    @IsTrade(true)
    RequestCall<String> switchMmfMode(@Param("account_channel") String accountChannel,
                                      @Param("operate") int operate);

    /**
     * 在途资金
     *
     * @param currency
     * @return
     */
    @GET("/v1/asset/cash/in_transit/detail")
    RequestCall<CashInTransitList> getCashInTransitDetail(@Param("currency") String currency);

    /**
     * 批量查询标的杠杆率
     *
     * @return
     */
    @POST("/v1/app/risk/batch_account_stock_margin_ratio/query")
    RequestCall<MarginRatioFetcher.ApiData> queryBatchStockMarginRatio(@ParamArray("counter_ids")String[] counterIds,
                                                         @Param("aaid") String aaid, @Param("account_channel")String accountChannel);


    /**
     * 提现记录
     *
     * @param accountChannel
     * @param page
     * @param size
     * @param begin
     * @param end
     * @param currencys
     * @param states
     * @return
     */
    @GET("/v6/portfolio/withdraw/record")
    @IsTrade(true)
    RequestCall<FPageResult<DepositWithDrawRecord>> getWithdrawRecords(
            @Param(value = "account_channel") String accountChannel,
            @Param("page") int page,
            @Param("size") int size,
            @Param("begin") String begin,
            @Param("end") String end,
            @Param("currencys") String currencys,
            @Param("states") String states
    );

    /**
     * 获取兑换详情
     *
     * @param accountChannel
     * @return
     */
    @GET("/v1/forex/convert/detail")
    @IsTrade(true)
    RequestCall<ExchangeRecord> getConvertDetail(@Param("account_channel") String accountChannel,
                                                 @Param("id") String id);

    /**
     * ATM提款
     *
     * @param accountChannel
     * @return
     */
    @GET("/v2/portfolio/atm/assets")
    @IsTrade(true)
    RequestCall<FPageResult<ATMAsset>> getAtmAssets(@Param("account_channel") String accountChannel);

    /**
     * 获取资产页banner
     *
     * @return
     */
    @GET("v1/support/asset_tab_banners")
    RequestCall<AssetBannerInfo> getAssetTabBanners();


    @POST("/rewards/activate_card")
    RequestCall<Object> activateRewardCard(@Param("card_id") String card_id);


    /**
     * 可领取权益列表
     *
     * @param filter
     * @return
     */
    @IsTrade(true)
    @POST("/v1/app/be/list")
    RequestCall<FPageResult<StockBonus>> getStockBonusList(@ParamMap("search") Map<String, Object> filter,
                                                           @Param("account_channel") String accountChannel);

    @GET("/v1/portfolio/mmf/charts/daily")
    RequestCall<MMFChartDatas> getMmfChartDatas(@Param("account_channel") String accountChannel,
                                                @NonNull @Param("currency") String currency,
                                                @NonNull @Param("counter_id") String counterId,
                                                @Param("days") int days);


    /**
     * 投资组合总览
     *
     * @param accountChannel 账户渠道
     * @param currency       货币
     * @return 投资总览
     */
    @GET("/v2/portfolio/asset/distribution")
    @IsTrade(true)
    RequestCall<ProfitSummary> getAssetDistribution(@Param("account_channel") String accountChannel,
                                                    @Param("currency") String currency);


    /**
     * 获取支持兑换币种
     */
    @Cacheable(value = true, cacheValidity = 3600 * 1000)
    @GET("/v1/forex/support_currency")
    @IsTrade(true)
    RequestCall<CurrencySupportBean> getSupportCurrencies(@Param("account_channel") String accountChannel);


    /**
     * 申请授信
     *
     * @return
     */
    @POST("/v2/app/risk/credit_adjust/apply")
    @IsTrade(true)
    RequestCall<ApplyCreditLimitResult> applyCreditAdjust(@Param("account_channel") String accountChannel, @Param("credit_currency") String creditCurrency,
                                                          @Param("apply_amount") String amount);


    /**
     * 取消认购
     *
     * @param orderId 订单id
     */
    @IsTrade(true)
    @POST("/v1/portfolio/corpaction/subscribe/reovke")
    RequestCall<String> revokeSubscription(@Param("order_id") String orderId);

    @GET("/v4/portfolio/asset/cashlabels")
    @IsTrade(true)
    RequestCall<CashLabels> getCashLabels(@Param("account_channel") String accountChannel);

    /**
     * 查询资金流水明细
     *
     * @return
     */
    @GET("/v5/portfolio/withdraw/detail")
    @IsTrade(true)
    RequestCall<DepositWithDrawRecord> getWithdrawDetail(@Param("account_channel") String accountChannel,
                                                         @Param("id") String id);

    /**
     * 获取服务时间
     */
    @GET("/forex/service_expected_time")
    RequestCall<String> getServiceExpectedTime(@Param("account_channel") String accountChannel,
                                               @Param("currency") String currency);

    /**
     * 获取月结单下载url
     *
     * @param key  月结单日期(201708)
     */
    @GET("/v1/portfolio/statement/url")
    RequestCall<BillInfo> getStatementUrl(@Param("account_channel") String accountChannel,
                                          @NonNull @Param("key") String key);

    /**
     * 资金提现
     */
    @POST("/v5/portfolio/withdraw")
    @IsTrade(true)
    RequestCall<WithdrawResult> submitWithdraw(@Param("account_channel") String accountChannel,
                                               @NonNull @Param("currency") String currency,
                                               @NonNull @Param("amount") String amount,
                                               @NonNull @Param("card_id") String cardId,
                                               @Param("bank_card_identity") String bankCardIdentity,
                                               @Param("bank_operation_type_id") String operationTypeId,
                                               @NonNull @Param("confirm") int confirm,
                                               @NonNull @Param("is_pad_funded") String isPadFunded);

    @GET("/v1/portfolio/mmf/info")
    RequestCall<MMFInfo> getMmfInfo(@Param("account_channel") String accountChannel,
                                    @NonNull @Param("currency") String currency,
                                    @NonNull @Param("counter_id") String counterId);

    /**
     * /v1/portfolio/corpaction/subscribe/detail
     * 申购详情
     *
     * @param orderId
     * @return
     */
    @POST("/v1/portfolio/corpaction/subscribe/detail")
    RequestCall<FPageResult<CompanyAction>> getSubscribeDetail(@Param("order_id") String orderId);

    @Deprecated
    @GET("/rewards/stock_card_list")
    RequestCall<FPageResult<CardReward>> getStockCardList(@Param("account_channel") String accountChannel);

    /**
     * 更新提款账户信息
     *
     * @param bankItemId    归属银行id
     * @param bankEn        归属银行英文名
     * @param accountName   账户名（同姓名）
     * @param accountNumber 账号
     * @param swiftCode     所属银行swift_code
     * @param accountType   账户类型
     * @param regionCode    地区代码
     * @param bankAddress   地址
     * @param remark        备注信息
     * @param region        地区
     */
    @IsTrade(true)
    @PUT("/v1/portfolio/withdraw/card/{id}")
    RequestCall<String> updateWithdrawCard(@NonNull @Path("id") String id,
                                           @NonNull @Param("bank_id") String bankItemId,
                                           @NonNull @Param("bank_en") String bankEn,
                                           @NonNull @Param("name") String accountName,
                                           @NonNull @Param("account") String accountNumber,
                                           @NonNull @Param("swift_code") String swiftCode,
                                           @NonNull @Param("account_type") String accountType,
                                           @NonNull @Param("country") String regionCode,
                                           @NonNull @Param("address") String bankAddress,
                                           @NonNull @Param("remark") String remark,
                                           @NonNull @Param("region") String region,
                                           @NonNull @Param("name_en") String nameEn,
                                           @Param("bank_code") String bankCode,
                                           @Param("account_channel") String accountChannel,
                                           @Param("need_certification") boolean needC,
                                           @Param("fps_id") String fpsId);

    /**
     * 查询授信状态
     */
    @GET("/v2/app/risk/credit_adjust_review/query")
    @IsTrade(true)
    RequestCall<CreditApplyStatus> getCreditAdjustReviewStatus(@Param("account_channel") String accountChannel);

    /**
     * 提现时间限制
     */
    @GET("/v1/portfolio/cash_out/times")
    RequestCall<CashOutTime> getCashOutTimes(@Param("account_channel") String accountChannel,
                                             @Param("currency") String currency,
                                             @Param("card_id") String cordID);

    /**
     * 获取货币兑换时间
     */
    @GET("/v1/portfolio/convert/time")
    RequestCall<CurrencyConvertTime> getConvertTime();


    @GET("/v4/portfolio/asset/cashlabels/detail")
    @IsTrade(true)
    RequestCall<CashLabelsList> getCashLabelsDetail(@Param("account_channel") String accountChannel,
                                                    @Param("currency") String currency,
                                                    @Param("label") String label);

    /**
     * 取消兑换
     *
     * @param id 订单id
     */
    @IsTrade(true)
    @POST("/v1/forex/front/cancel/exchange")
    RequestCall<Object> cancelExchange(@Param("order_id") String id);

    /**
     * 获取atm提现通知
     */
    @GET("/v2/portfolio/atm/notices")
    RequestCall<FPageResult<WithdrawNotify>> getAtmNotices();

    /**
     * /v1/portfolio/corpaction/subscribe/list
     * 申购明细列表
     *
     * @param filter
     * @return
     */
    @POST("/v1/portfolio/corpaction/subscribe/list")
    RequestCall<FPageResult<CompanyAction>> getSubscribeList(@ParamMap("search") Map<String, Object> filter);

    /**
     * mmf每日收益
     */
    @GET("/v2/portfolio/mmf/daily/returns")
    @IsTrade(true)
    RequestCall<MMFProfitDaily> getMmfDailyReturns(@Param(value = "account_channel") String accountChannel,
                                                   @Param(value = "currency") String currency,
                                                   @Param(value = "counter_id") String counterId,
                                                   @Param("page") int page,
                                                   @Param("size") int size);

    /**
     * 查询账户财务信息
     *
     * @return 账户信息
     */
    @GET("/v2/app/risk/account_finance/query")
    @IsTrade(true)
    RequestCall<AccountFinanceInfo> getAccountFinanceInfo();

    /**
     * 获取月报列表
     *
     * @param accountChannel
     * @param start          开始年月  yyyyMM  <code>2018-09 === 201809</code>
     * @param end            结束年月
     * @param page           页码
     * @param size           每页数量
     * @return
     */
    @GET("/portfolio/statement/list")
    RequestCall<BillRecordsNew> getBillRecords(@Param(value = "account_channel") String accountChannel,
                                               @NonNull @Param("kind") int kind,
                                               @NonNull @Param("start_dt") String start,
                                               @NonNull @Param("end_dt") String end,
                                               @Param("page") int page,
                                               @Param("size") int size);


    /**
     * 获取提现卡列表
     */
    @GET("/v3/portfolio/withdraw/cards")
    @IsTrade(true)
    RequestCall<BankCards> getWithdrawCards(@Param("withdraw") int withdraw,
                                            @Param("from_app_page") String fromAppPage);

    /**
     * 取消IPO认购
     */
    @IsTrade(true)
    @POST("/v1/ipo/withdraw")
    RequestCall<String> withdrawIpo(@Param("order_id") String orderId);

    /**
     * 账户风险指标
     *
     * @param accountChannel 账户channel
     * @param currencies     多个币种参数传递
     */
    @IsTrade(true)
    @POST("/v1/portfolio/rms_gateway/get_account_risk_info")
    RequestCall<FPageResult<AccountRisk>> getAccountRiskInfo(@Param("account_channel") String accountChannel,
                                                             @ParamArray("main_currency") String[] currencies);


    /**
     * /v1/portfolio/corpaction/subscribe/calculate_fee
     * 初步计算申购额
     *
     * @param annId    annId
     * @param quantity quantity
     * @return RequestCall<String>
     */
    @POST("/v1/portfolio/corpaction/subscribe/calculate_fee")
    RequestCall<String> calculateSubscribeFee(@Param("ann_id") String annId, @Param("quantity") String quantity);

    /** Cancels a corporate action subscription still processing, by its order id. */
    @POST("/v1/portfolio/corpaction/subscribe/cancel")
    @IsTrade(true)
    RequestCall<String> cancelCorporateAction(@Param("order_id") String orderId);


    @POST("/v1/account/id/ocridcard")
    RequestCall<DocumentInfoBean> ocrIdCard(@ParamMap("id_document") Map<String, String> id_document);

    @POST("/v1/portfolio/bank_core/get_country_name")
    RequestCall<FPageResult<CountryNameInfo>> getCountryNames();

    @GET("/v3/portfolio/detail")
    @IsTrade(true)
    RequestCall<WealthSummary> getWealthSummary();

    @GET("/portfolio/mmf/get_mmf_mainpage")
    @IsTrade(true)
    RequestCall<MMFStatus> getMmfMainPage();

    /**
     * 获取货币基金支持币种
     *
     * @param accountChannel
     * @param currency
     */
    @GET("/v1/ut/mmf/currency")
    RequestCall<String> getUtMmfCurrency(@Param("account_channel") String accountChannel,
                                         @Param("currency") String currency);


    /**
     * 未解汇兑换记录
     *
     * @return UnsoldConvertRecord  未解汇兑换记录对象
     */
    @GET("/v2/forex/convert/unsolddetails")
    @IsTrade(true)
    RequestCall<UnsoldConvertRecord> getUnsoldConvertRecords(@Param("account_channel") String accountChannel,
                                                             @Param("currency") String currency);


    /**
     * 获取MMF推荐基金
     *
     * @return
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @GET("/ut/fundamental/mmf_funds")
    RequestCall<FPageResult<MMFRecommend>> getMmfRecommendFunds(@Param("api_cache_key") String apiCacheKey);

    /**
     * Asks whether a questionnaire applies at a given position for a channel. Both strings are
     * sent as given under position and account_channel. The answer is read into a Questionnaire
     * object rather than a boolean, so callers take any flag from that entity's fields. There is
     * no caching annotation, so each check goes to the server.
     */
    @GET("/v1/questionnaire/has")
    RequestCall<Questionnaire> hasQuestionnaire(@Param("position") String position,
                                                @Param("account_channel") String accountChannel);

    /**
     * 获取所有理财类（债券、基金）持仓分布
     *
     * @param accountChannel account_channel
     * @return WUTHoldData
     */
    @GET("/v1/portfolio/fund_bond/general")
    @IsTrade(true)
    RequestCall<WUTHoldData> getFundBondHoldings(@Param("account_channel") String accountChannel);

    /**
     * 获取外部资产总额及汇率信息
     * @param currency
     * @return
     */
    @GET("/v1/portfolio/asset/tenant_external_info")
    RequestCall<TenantExternalAsset> getTenantExternalAsset(@Param("currency") String currency);

    /**
     * 获取该账号当前佣金费总额
     *
     * @return total
     */
    @POST("/commssion-free/total")
    RequestCall<String> getCommissionFreeTotal();


    /**
     * /v1/portfolio/corpaction/subscribe/apply
     * 参与认购
     *
     * @param annId    annId
     * @param quantity quantity
     * @return RequestCall<String>
     */
    @IsTrade(true)
    @POST("/v1/portfolio/corpaction/subscribe/apply")
    RequestCall<String> applySubscription(@Param("ann_id") String annId,
                                          @Param("quantity") String quantity);


    /**
     * 交易记录可选币种。用于"币种过滤"渲染。
     */
    @Cacheable(value = true, cacheValidity = 31536000000L)
    @GET("/v2/portfolio/transactionhistory/currencies")
    @IsTrade(true)
    RequestCall<FPageResult<String>> getTransactionCurrencies(@Param("account_channel") String accountChannel,
                                                              @Param("app_cacheParam") String appCacheParam
    );

    /**
     * 获取短期资金
     *
     * @param currency 货币类型
     * @return CashShortList
     */
    @GET("/v1/asset/cash/short/detail")
    RequestCall<CashShortList> getCashShortList(@Param("currency") String currency);


    @POST("/v1/billing/frozen_detail")
    RequestCall<InterestDetailList> getFrozenDetail(@Param("ref_no") String require_no,
                                                    @Param("biz_code") String biz_code);

    /**
     * 获取我的资产数据
     *
     * @param categorys
     * @return
     */
    @Cacheable(value = true, cacheValidity = 604800000L)
    @POST("/v1/menu_for_assets")
    RequestCall<FPageResult<EntryGroup.EntryBean>> getEntryGroups(
            @ParamArray("list") List<EntryGroup.EntryParam> categorys,
            @CacheKeySuffix("lb_cache_suffix") String lb_cache_suffix);

    /**
     * 获取提现证明用途列表
     *
     * @param accountChannel account_channel
     * @return RequestCall<FPageResult<DocType>>
     */
    @GET("portfolio/withdraw/doc_types")
    RequestCall<FPageResult<DocType>> getWithdrawDocTypes(@Param("account_channel") String accountChannel);

    /**
     * 返回提现币种信息
     */
    @Cacheable(value = true, cacheValidity = 31536000000L)
    @GET("/v1/portfolio/withdraw/historyinfo")
    @IsTrade(true)
    RequestCall<WithdrawCurrencyState> getWithdrawCurrencyState(@Param("app_cacheParam") String appCacheParam);

    /**
     * 基金收益明细列表
     */
    @GET("/v2/portfolio/ut/profit/detail_list")
    @IsTrade(true)
    RequestCall<UTProfitDaily> getUtProfitDetails(@Param("account_channel") String accountChannel,
                                                  @Param("counter_id") String counterId,
                                                  @Param("page") int page,
                                                  @Param("size") int size,
                                                  @Param("start") String start,
                                                  @Param("end") String end);

    /**
     * 获取月结单下载url
     *
     * @param name 月结单名称
     */
    @GET("/v1/portfolio/statement/name")
    RequestCall<BillInfo> getStatementByName(@Param("account_channel") String accountChannel,
                                             @NonNull @Param("name") String name);

    /**
     * 兑换记录列表
     *
     * @return
     */
    @GET("/v1/forex/converts/records")
    @IsTrade(true)
    RequestCall<FPageResult<ExchangeRecord>> getConvertRecords(@Param(value = "account_channel") String accountChannel,
                                                               @Param("page") Integer page,
                                                               @Param("size") Integer size,
                                                               @Param("source_currencys") String sourceCurrencys,
                                                               @Param("target_currencys") String targetCurrencys,
                                                               @Param("status") String status,
                                                               @Param("begin") String begin,
                                                               @Param("end") String end);
    /**
     * /v1/portfolio/names
     * 用户组合列表
     *
     * @return RequestCall<FPageResult<String>>
     */
    @GET("/v1/portfolio/names")
    RequestCall<FPageResult<String>> getPortfolioNames(@Param("account_channel") String accountChannel);

    /**
     * 基金订单列表
     *
     * @param states     状态
     * @param actions    操作类型
     * @param start      开始时间
     * @param end        结束时间
     * @param currency   币种
     * @param symbol     标的代码
     * @param page       页码
     * @param size       条数
     */
    @GET("/mmf/orders")
    @IsTrade(true)
    RequestCall<FPageResult<FundOrderDetail>> getFundOrders(@Param("states") String states,
                                                            @Param("actions") String actions,
                                                            @Param("start") String start,
                                                            @Param("end") String end,
                                                            @Param("currency") String currency,
                                                            @Param("counter_id") String symbol,
                                                            @Param("page") int page,
                                                            @Param("size") int size);

    /**
     * /v1/account/get_popup_list
     * 获取待确认协议列表
     * @return RequestCall<FPageResult<SecAgreementData>>
     */
    @POST("/v1/account/get_popup_list")
    RequestCall<FPageResult<SecAgreementData>> getPopupList();


    /**
     * /v1/portfolio/ob/details
     * 账户概览详情
     */
    @GET("/v1/portfolio/ob/details")
    @IsTrade(true)
    RequestCall<AllWealthData> getWealthDetails(@Param("account_type") String accountType);

    /**
     * /v1/account/id/facepp/verify/app
     * 开始人脸身份验证
     * @return RequestCall<Object>
     */
    @POST("/v1/account/id/facepp/verify/app")
    RequestCall<Object> verifyFacePp();

    @GET("/v5/quote/stock/timeshares")
    RequestCall<String> getTimeshares(@Param("counter_id") String symbol, @Param("days") int days, @Param("trade_session") int trade_session);

    @GET("/v2/portfolio/withdraw/card_detail")
    @IsTrade(true)
    RequestCall<BankCard> getBankCardDetail(@Param("id") String card, @Param("bank_card_identity") String bankCardIdentity);

    /**
     * /v1/portfolio/withdraw/card/count
     * 查询提款账户数量
     *
     */
    @GET("/v1/portfolio/withdraw/card/count")
    RequestCall<String> getWithdrawCardCount(@Param("account_channel") String accountChannel);

    /**
     * 查询资金流水
     *
     * @param accountChannel
     * @param page
     * @param size
     * @param categories
     * @param businessType
     * @param direction
     * @param currencies
     * @param begin
     * @param end
     * @return
     */
    @IsTrade(true)
    @POST("/v6/portfolio/transactionhistory")
    RequestCall<FundRecords> getFundRecords(
            @Param(value = "account_channel") String accountChannel,
            @Param(value = "page") int page,
            @Param(value = "size") @NonNull int size,
            @ParamArray(value = "channel_all_business_types") String[] categories, //该channel下可选业务类型
            @Param(value = "current_business_type") String businessType, //该channel下当前业务
            @Param(value = "category") String direction,
            @Param(value = "currencies") String currencies, //币种
            @Param(value = "start") String begin,
            @Param(value = "end") String end
    );


    /**
     * 货币兑换
     * from 兑换之前的币种 to 兑换之后的币种
     *
     * @return
     */
    @IsTrade(true)
    @POST("/v1/forex/convert")
    RequestCall<CurrencyConvertBean> convertCurrency(
            @NonNull @Param("from") String from,
            @NonNull @Param("to") String to,
            @NonNull @Param("amount") String amount,
            @NonNull @Param("target_amount") String target_amount,
            @Param(value = "account_channel") String accountChannel);


    /**
     * 获取ipo认购详情
     *
     * @return
     */
    @GET("/v1/ipo/detail")
    @IsTrade(true)
    RequestCall<IPORecordDetail> getIpoDetail(@Param("order_id") String orderId);

    /**
     * 获取提现前置信息
     */
    @GET("/v4/portfolio/withdraw/pre")
    @IsTrade(true)
    RequestCall<WithdrawPreInfo> getWithdrawPreInfo(@Param("currency") String currency,
                                                    @Param("account_channel") String accountChannel,
                                                    @Param("card_id") String cardId);

    @IsTrade(true)
    @POST("/stock/activity/for_holding")
    RequestCall<FPageResult<StockHoldAction>> getStockHoldActions(@ParamArray("counter_ids") String[] ids);

    /**
     * 获取身份证图片Url
     *
     * @return RequestCall<IdCardUrls>
     */
    @GET("/v1/member/id/cards")
    RequestCall<IdCardUrls> getIdCardUrls();

    /**
     * 获取MMF冻结信息
     *
     * @return RequestCall<FPageResult<MMFFrozen>>
     */
    @GET("/mmf/frozen")
    RequestCall<FPageResult<MMFFrozen>> getMmfFrozen();

    /**
     * bonus choose calc
     *
     * @param annId                annId
     * @param dividedStockQuantity 分配标的数量
     * @param stockSurplusValue    剩余标的金额
     * @param exchangePrice        转换价格
     * @param cashSurplusValue     剩余现金
     * @param origQuantity         原股数量
     * @return RequestCall<BonusChooseCalc>
     */
    @POST("/v1/app/be/calc")
    RequestCall<BonusChooseCalc> calculateBonusChoose(@Param("ann_id") String annId,
                                                      @Param("divided_stock_quantity") String dividedStockQuantity,
                                                      @Param("stock_surplus_value") String stockSurplusValue,
                                                      @Param("exchange_price") String exchangePrice,
                                                      @Param("cash_surplus_value") String cashSurplusValue,
                                                      @Param("origin_quantity") String origQuantity
    );

    /**
     * 未结基金订单详情
     *
     * @return ReFundOrderDetail  订单列表
     */
    @GET("/ut/outstanding/detail")
    RequestCall<ReFundOrderDetail> getOutstandingDetail(@Param("account_channel") String accountChannel,
                                                        @Param("action") String action,
                                                        @Param("counter_id") String symbol,
                                                        @Param("currency") String currency);

    /**
     * /v2/ut/order
     *
     * @param states
     * @param start
     * @param end
     * @param symbol
     * @param currency
     * @param page
     * @param size
     * @param action
     * @return
     */
    @GET("/v2/ut/order")
    RequestCall<ReFundOrderDetail> getUtOrders(@Param("states") String states,
                                               @Param("actions") String action,
                                               @Param("start") String start,
                                               @Param("end") String end,
                                               @Param("counter_id") String symbol,
                                               @Param("currency") String currency,
                                               @Param("page") String page,
                                               @Param("size") String size);


    /**
     * /v2/portfolio/ut/divcashlist
     * 基金分红汇总列表
     */
    @GET("/v2/portfolio/ut/divcashlist")
    @IsTrade(true)
    RequestCall<UTDivSummary> getUtDivSummary(@Param("account_channel") String accountChannel,
                                              @Param("currency") String currency,
                                              @Param("counter_id") String counterId,
                                              @Param("page") int page,
                                              @Param("size") int size,
                                              @Param("start") String start,
                                              @Param("end") String end);


    /**
     * 用户未解汇金额
     * @param accountChannel
     * @return
     */
    @GET("/v2/forex/convert/unsoldtotal")
    @IsTrade(true)
    RequestCall<String> getUnsoldTotal(@Param("account_channel") String accountChannel);

    @GET("/v1/portfolio/convert/unliquidated")
    @IsTrade(true)
    RequestCall<ConvertUnliquidated> getUnliquidatedConvert(@Param("account_channel") String accountChannel,
                                                            @Param("currency") String currency);

    @GET("/v1/member/id/info")
    RequestCall<DocumentInfoBean> getIdInfo();

    /**
     * Lists bound merchants, read into pages of MMFSupplier. No channel or other argument is sent,
     * and the route sits under /v1/pay rather than the portfolio routes used by most fund calls.
     * There is no caching annotation, so each call fetches fresh data.
     */
    @GET("/v1/pay/bound/mchs")
    RequestCall<FPageResult<MMFSupplier>> getBoundMerchants();

    /**
     * 删除提现卡
     *
     * @param id
     * @return
     */
    @POST("/v3/portfolio/withdraw/card/delete")
    @IsTrade(true)
    RequestCall<String> deleteWithdrawCard(@Param("id") String id,
                                           @Param("bank_card_identity") String bankCardIdentity);

    /**
     * 生成bonus choose
     *
     * @param annId
     * @param eventId
     * @param details
     * @return
     */
    @IsTrade(true)
    @POST("/v1/app/be/choose")
    RequestCall<Object> chooseBonus(@Param("ann_id") String annId,
                                    @Param("event_id") String eventId,
                                    @ParamArray("details") List<BonusChoose> details,
                                    @Param("account_channel") String accountChannel
    );

    /**
     * /v1/portfolio/corpaction/subscribe/history
     * 认购历史明细列表
     *
     * @param filter
     * @return
     */
    @POST("/v1/portfolio/corpaction/subscribe/history")
    RequestCall<FPageResult<CompanyAction>> getSubscribeHistory(@ParamMap("search") Map<String, Object> filter);

    /**
     * /v1/portfolio/withdraw/cancel
     * 取消提现订单
     * @param id Id
     * @return RequestCall
     */
    @IsTrade(true)
    @POST("/v1/portfolio/withdraw/cancel")
    RequestCall<Object> cancelWithdraw(@Param("account_channel") String accountChannel,@Param("order_id") String id);

    /**
     * /v2/portfolio/asset/charge_billing_details
     * 计费业务详情
     * @param orderId
     * @return
     */
    @GET("/v2/portfolio/asset/charge_billing_details")
    @IsTrade(true)
    RequestCall<ChargingItemSummary> getChargingDetails(@Param("ref_no") String orderId);

    /**
     * 货币兑换 配置 (缓存)
     * @param appCacheParam
     * @return
     */
    @Cacheable(value = true, cacheValidity = 31536000000L)
    @GET("/v1/forex/convert/historyinfo")
    @IsTrade(true)
    RequestCall<CurrencyExchangeResult> getConvertHistory(@Param("account_channel") String accountChannel,
                                                          @Param("app_cacheParam") String appCacheParam);
}
