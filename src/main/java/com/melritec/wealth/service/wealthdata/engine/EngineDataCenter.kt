package com.melritec.wealth.service.wealthdata.engine

import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.HoldView
import com.melritec.common.global.entity.PortfolioView
import com.melritec.common.global.entity.PortfolioViewWrap
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.WUTHold
import com.melritec.core.uitls.JsonUtils
import com.melritec.wealth.R
import uniffi.engine_uniffi.AppCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * The engine's portfolio: keeps the last PortfolioView the engine sent (one per account channel,
 * the newest as the default), tells its listeners when it changes, and answers the holdings
 * queries of PortfolioDataProvider. The engine sends its portfolio as {"portfolio": {...}}
 * (PortfolioViewWrap) through onMessage.
 */
class EngineDataCenter private constructor() : ListenableDataCenter(), AppCallback {

    private val portfolios = ConcurrentHashMap<String, PortfolioView>()
    @Volatile private var portfolio: PortfolioView? = null
    @Volatile private var loading = false
    @Volatile private var enabled = true
    @Volatile private var suspended = false
    @Volatile private var cashInfoEnabled = false
    @Volatile private var mmfEnabled = false

    override fun onCreate() {}

    override fun startUpdates() {}

    override fun stopUpdates() {}

    override fun onMessage(data: String) {
        val view = JsonUtils.fromJson(data, PortfolioViewWrap::class.java)?.portfolio ?: return
        update(view)
    }

    override fun onError(data: String) {
        loading = false
        dispatchUpdate(false)
    }

    /**
     * Takes a new portfolio from the engine; listeners hear of it unless an account switch suspended
     * them. Refreshing turned off (a stock page while it is hidden) stops the refreshes only.
     */
    fun update(view: PortfolioView) {
        view.props?.account_channel?.let { portfolios[it] = view }
        portfolio = view
        loading = false
        if (!suspended) dispatchUpdate(true)
    }

    /** The default portfolio, or that of the capital account's channel. */
    fun getPortfolio(capitalItem: CapitalAccountItem? = null): PortfolioView? {
        if (capitalItem == null) return portfolio
        return capitalItem.account_channel?.let { portfolios[it] }
    }

    fun isLoading(): Boolean = loading

    fun isMultiMarketDefault(): Boolean = (portfolio?.market_portfolio?.size ?: 0) > 1

    fun hasOptionExtend(): Boolean = portfolio?.hasOptionExtend == true

    /**
     * Drops what was loaded; the engine sends the portfolio again when it has one (onMessage). Nothing
     * asks it here, so nothing is waited for: the pages that wait while loading (the withdraw route) go on.
     */
    fun resetRemount() {
        portfolios.clear()
        portfolio = null
        dispatchUpdate(true)
    }

    fun sync() {
        if (portfolio != null) dispatchUpdate(true)
    }

    fun refresh() {
        if (enabled && !suspended && portfolio != null) dispatchUpdate(true)
    }

    fun clearCache(notify: Boolean) {
        portfolios.clear()
        portfolio = null
        if (notify) dispatchUpdate(true)
    }

    fun release() {
        clearCache(false)
        loading = false
    }

    /** A status icon's resource id; the engine reports none (0). */
    fun getStatusCode(): Int = 0

    fun getEngineState(): String = "Engine"

    fun enableCashInfo(enable: Boolean?) {
        cashInfoEnabled = enable == true
    }

    fun setCashInfoEnabled(enable: Boolean?) {
        cashInfoEnabled = enable == true
    }

    fun setEnabled(enable: Boolean) {
        enabled = enable
        if (enable) refresh()
    }

    fun setSuspended(suspended: Boolean) {
        this.suspended = suspended
        if (!suspended) refresh()
    }

    fun setMmfEnabled(enable: Boolean) {
        mmfEnabled = enable
    }

    fun getLeverageLabel(): String = portfolio?.leverage?.update_at ?: ""

    private fun toStockHold(view: HoldView): StockHold {
        view.aaid = portfolio?.props?.aaid ?: ""
        return view.coverToStockHold()
    }

    private fun holds(market: String? = null): List<StockHold> {
        val byMarket = portfolio?.stock_hold ?: return emptyList()
        val views = if (market == null) byMarket.values.flatten() else byMarket[market].orEmpty()
        return views.map { toStockHold(it) }
    }

    private fun legs(market: String? = null): List<StockHold> {
        val byMarket = portfolio?.multi_leg ?: return emptyList()
        val legs = if (market == null) byMarket.values.flatten() else byMarket[market].orEmpty()
        return legs.flatMap { leg -> leg.holdings.map { toStockHold(it) } }
    }

    /** The account's risk status, as its text's resource id (wealth_account_risk_*); the engine reports none (wealth_invalid_show). */
    fun getStockHoldCount(): Int = R.string.wealth_invalid_show

    /** Option holdings, with the legs of multi-leg strategies when asked. */
    fun getStockHolds(includeLeg: Boolean): List<StockHold> {
        val options = holds().filter { it.isOptions() }
        return if (includeLeg) options + legs() else options
    }

    /** Holdings of one market (all when null), options and strategy legs kept only when asked. */
    fun getFilteredStockHolds(market: String?, includeOption: Boolean, includeLeg: Boolean): List<StockHold> {
        val list = holds(market).filter { includeOption || !it.isOptions() }
        return if (includeOption && includeLeg) list + legs(market) else list
    }

    fun findStockHold(counterId: String): StockHold? = holds().find { it.counter_id == counterId }

    fun getFundHolds(): List<WUTHold> = portfolio?.fund_hold.orEmpty().map { it.coverToWUTHold() }

    fun getOtherHolds(): List<WUTHold> = portfolio?.other_hold.orEmpty().map { it.coverToWUTHold() }

    fun getWmHolds(): List<WUTHold> = portfolio?.wm_hold.orEmpty().map { it.coverToWUTHold() }

    fun getAllWutHolds(): List<WUTHold> {
        val view = portfolio ?: return emptyList()
        return listOf(view.fund_hold, view.bond_hold, view.other_hold, view.wm_hold).flatMap { it.orEmpty() }.map { it.coverToWUTHold() }
    }

    fun hasFundHolds(): Boolean = !portfolio?.fund_hold.isNullOrEmpty()

    fun getHoldCount(): Int = holds().size + getAllWutHolds().size

    companion object {
        @get:JvmName("instance")
        val instance: EngineDataCenter by lazy { EngineDataCenter() }

        @JvmStatic
        fun getInstance(): EngineDataCenter = instance
    }
}
