package api

import com.melritec.android.mdmarket.export.entity.DayFinanceTradeConfig
import com.melritec.android.mdmarket.export.entity.FundUserResult
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.android.mdmarket.export.entity.MarketShortCut
import com.melritec.android.mdmarket.export.entity.MarketTimeBean
import com.melritec.android.mdmarket.export.entity.QuarterSanKeyList
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport
import com.melritec.android.mdmarket.export.entity.StockFinancialReport
import com.melritec.android.mdmarket.export.entity.StockFlags
import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.common.global.entity.FPageResult
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.Cacheable
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.ParamArray

/**
 * The app's fund and market endpoints, through [HttpManager.getService] on the app's host.
 * Callers reach it as `FundApi.x()`, `FundApi.api`, `FundApi.INSTANCE` or `FundApi.instance`.
 */
interface FundApi {

    /** Each market's trading status and session times, as the deal page shows them. */
    @GET("/v1/quote/market_time")
    fun getMarketTime(): RequestCall<MarketTimeBean>

    /** The user's answers to the named fund rules (e.g. "risk_assessment"), as the fund page shows them. */
    @GET("/v1/ut/user/rules")
    fun getUserRules(@ParamArray("rules") rules: Array<String>): RequestCall<FundUserResult>

    /** The shortcut menu of a group (4 the market tab's tools, 10 search) for the account level; cached between launches. */
    @Cacheable(cacheValidity = 24 * 60 * 60 * 1000L, value = true)
    @GET("/v1/ut/menus")
    fun getMineMenuList(@Param("group") group: Int, @Param("level") level: String?): RequestCall<FPageResult<MarketShortCut>>

    /**
     * Whether a fund may be sold (action "Sell"): {"list": [{"msg", "is_force"}]}, the first entry a
     * restriction to tell the user, which stops the sale when forced.
     */
    @GET("/v1/ut/order/check")
    fun checkSell(
        @Param("counter_id") counterId: String?,
        @Param("action") action: String?,
        @Param("amount") amount: String?,
        @Param("quantity") quantity: String?
    ): RequestCall<String>

    /** The labels of a stock (short-sellable, margin ...) that the stock page shows beside its name. */
    @GET("/v1/quote/stock_flags")
    fun queryStockFlags(@Param("counter_id") counterId: String): RequestCall<StockFlags>

    /** A stock's revenue-to-profit flow (sankey) for one report period, as the live's summary shows it. */
    /** A stock's most recent financial report of the given kind (the stock page's report tab; the path is a guess). */
    @GET("/v1/quote/financial/recent_report")
    fun getRecentReport(@Param("counter_id") counterId: String?, @Param("report") report: String?): RequestCall<StockFinancialRecentReport>

    /**
     * A stock's report of one fiscal period with its estimates (revenue, EBIT, EPS), as a hashtag's
     * financial-report module asks for it; the path is a guess beside recent_report.
     */
    @GET("/v1/quote/financial/report")
    fun getFinancialReport(@Param("counter_id") counterId: String?, @Param("report") report: String?,
                           @Param("fiscal_year") fiscalYear: String?, @Param("fiscal_quarter") fiscalQuarter: String?): RequestCall<StockFinancialReport>

    @GET("/v1/quote/financial/sankey")
    fun getQuarterSankey(@Param("counter_id") counterId: String, @Param("report") rptTime: String): RequestCall<QuarterSanKeyList>

    /** One stock's margin ratios for the current account: long (financing) and short, as the deal page and its preview read them. */
    @GET("/v1/app/risk/stock_margin_ratio")
    fun getMarginRatio(@Param("counter_id") counterId: String?): RequestCall<StockMarginRatio>

    /**
     * Which guides (open an account, buy market data, depth) a stock's page offers, as
     * MarketGuideV2Manager caches them; the path is the one its log names, extra_info a guess.
     */
    @GET("/v2/quote/guide_info")
    fun getGuideTypeV2(@Param("counter_id") counterId: String?, @Param("market") market: String?, @Param("extra_info") extraInfo: String?): RequestCall<MarketGuideTypeV2>

    /**
     * A market's day-trade (intraday financing) window in epoch seconds, as DayTradeTimeHelper and
     * the intraday page read it; the path is a guess beside the day financing rank endpoints.
     */
    @GET("/newmarket/day_financing/trade_config")
    fun getDayTradeConfig(@Param("market") market: String?): RequestCall<DayFinanceTradeConfig>

    companion object INSTANCE : FundApi by HttpManager.getInstance().getService(FundApi::class.java) {
        @JvmField
        val api: FundApi = INSTANCE

        @JvmField
        val instance: FundApi = INSTANCE
    }
}
