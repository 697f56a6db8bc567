/*
 * Acts as the single entry point the wealth screens use to read account, cash and holding figures.
 * Nearly every member forwards to a swappable WealthData engine, which starts as DummyWealthData
 * and is replaced by a new PortfolioDataProvider in initEngine. Listeners added here are kept in
 * three local sets as well as on the engine, so resetData can detach them from the old engine and
 * reattach them to the new one. scheduleRefresh drives refreshing: it asks the engine to refresh
 * and re-posts a delayed main-looper message, while EventBus events either call it or, for the
 * switch event, force a full reset. Feature flags for financing, margin debt and sharing are read
 * from ConfigManager once per account channel and cached until clearChannelCache.
 */
package com.melritec.wealth.service.wealthdata

import android.os.Handler
import android.os.Looper
import appcontext.AppContextHolder
import app.event.AssetPriceChangeEvent
import app.event.AssetUSPrePostChangeEvent
import app.event.HoldingDelistShowEvent
import app.event.HoldingZeroShowEvent
import app.event.SwitchLanguageEvent
import app.event2.RustSwitchChangeEvent
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.MMFSummary
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.global.entity.wealth.StockHoldActionSummary
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.ws.WSManager
import com.melritec.common.ws.WSQuoteManager
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.WealthPreferences
import com.melritec.wealth.mvp.model.entity.AccountFinanceInfo
import com.melritec.wealth.mvp.model.entity.ProfitPieItem
import com.melritec.wealth.mvp.model.entity.ProfitSummary
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.model.entity.UsedFinance
import com.melritec.wealth.service.DataFetchListener
import com.melritec.wealth.service.PortfolioLoadListener
import com.melritec.wealth.service.wealthdata.engine.PortfolioDataProvider
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WealthDataManager private constructor() {

    /**
     * The current data source; every getter reads whichever engine is installed at the moment of
     * the call, so values can change after resetData swaps it.
     */
    private var engine: WealthData = DummyWealthData()
    private val accountService: AccountService = RouterTable.getAccountService().holder().getService() as AccountService
    /**
     * Listeners from addPriceWatcher, which are paired with engine.addWatcher; they are kept here
     * so updateWatchers can move them onto a new engine.
     */
    private val assetWatchers = mutableSetOf<ListenableDataCenter.DataUpdateListener>()
    /**
     * Listeners from addAssetWatcher, which are paired with engine.registerWatcher rather than
     * addWatcher.
     */
    private val dataCenterWatchers = mutableSetOf<ListenableDataCenter.DataUpdateListener>()
    /**
     * Portfolio callbacks, mirrored here for the same reattachment on reset.
     */
    private val portfolioWatchers = mutableSetOf<DataFetchListener>()
    // Periodic refresh; a full reset is done when the engine reports it has data to reload
    private val handler = Handler(Looper.getMainLooper()) { _ ->
        if (hasData()) refreshIfNeeded(true)
        // Returning true marks the message as handled, so the Handler does not also pass it to
        // handleMessage.
        true
    }
    private val volcengineService = ServiceLocator.getVolcengineService()
    /**
     * Keyed first by account channel, then by feature key; a missing entry means ConfigManager has
     * not been asked yet for that channel.
     */
    private val channelFlagCache = mutableMapOf<String, MutableMap<String, Boolean>>()
    /**
     * Derived from the configured read timeout in seconds: below 2 the delay is fixed at 2000 ms,
     * otherwise it is 1050 ms per unit, e.g. 10 gives 10500 ms, slightly longer than the timeout
     * itself.
     */
    private val refreshDelayMs: Long = AppContextHolder.getResources().getInteger(
        R.integer.api_read_timeout
    ).let {
        if (it < 2) 2 * 1000L else 1050L * it
    }

    private var visible: Boolean = false

    init {
        // Registering here lets the @Subscribe methods below receive events on the main thread for
        // as long as the singleton lives.
        EventBus.getDefault().register(this)
        // Replaces the dummy engine before any caller can read it, since the constructor only runs
        // through Holder.
        initEngine()
        visible = true
    }

    fun getMarketStatus(market: String?): String? {
        return engine.getMarketCurrency(market)
    }

    fun getHolds(market: String? = null, includeOption: Boolean = true, includeLeg: Boolean = true): List<StockHold> {
        // "ALL" is turned into null, meaning no market filter. Legs are only requested when
        // options are too, so includeOption=false with includeLeg=true still passes false for
        // legs.
        return engine.getStockHold(if ("ALL" == market) null else market, includeOption, includeOption && includeLeg)
    }

    fun getHoldAmount(hold: StockHold): BigDecimal? {
        return engine.getHoldIncome(hold)
    }

    val lastRefreshTime: String
        get() = engine.getDisplayText()

    val isSettled: Boolean
        get() = engine.isMultiCurrency()

    val updateTime: String?
        get() = formatUpdateTime(engine.getStatusText())

    fun getHoldCurrency(hold: StockHold): String? {
        return engine.getHoldSymbol(hold)
    }

    fun getCurrencyAmount(market: String?, currency: String?): BigDecimal {
        return engine.getCurrencyTotal(market, currency)
    }

    fun getCurrencyBalance(market: String?, currency: String?): BigDecimal {
        return engine.getCurrencyValue(market, currency)
    }

    val engineState: String
        get() = engine.getAccountId()

    fun getHoldAvailable(item: StockHold): Boolean {
        return engine.isHoldValid(item)
    }

    /**
     * This is the single path for a normal refresh: the engine refreshes at once and the next
     * periodic tick is rescheduled. Accounts flagged as registered by email skip both steps.
     */
    fun scheduleRefresh() {
        if (!accountService.isRegisteredEmail) {
            engine.refresh()
            // Dropping any queued tick first keeps at most one pending refresh, so a burst of
            // events does not stack timers.
            handler.removeMessages(MSG_REFRESH)
            val b = accountService.isTokenValid && accountService.isTradeReady
            // The tick is re-posted only while the token is valid and trading is ready; otherwise
            // the periodic cycle ends after this refresh.
            if (b) {
                handler.sendEmptyMessageDelayed(MSG_REFRESH, refreshDelayMs)
            }
        }
    }

    /**
     * With checkData true and the engine still loading, the call takes the full reset path instead
     * of a plain refresh; with checkData false it always just reschedules.
     */
    fun refreshIfNeeded(checkData: Boolean = false) {
        if (checkData && engine.isLoading()) {
            resetData(true)
            return
        }
        scheduleRefresh()
    }

    fun hasData(): Boolean {
        return engine.isLoading()
    }

    /**
     * Forces the next flag read for each channel to go back to ConfigManager, e.g. after the
     * remote config changes.
     */
    fun clearChannelCache() {
        channelFlagCache.clear()
    }

    val utDataSingle: UTDataItem?
        get() = engine.getUtData()

    val holdsList: List<WUTHold>
        get() = engine.getWutHolds()

    val utDataItem: UTDataItem?
        get() = engine.getUtDataSource()

    fun getMarketNet(market: String?): BigDecimal {
        // A null market short-circuits to zero without reaching the engine, and the other market
        // getters below use the same guard.
        if (market == null) return BigDecimal.ZERO
        return engine.getMarketBalance(market)
    }

    val buyingPower: BigDecimal
        get() = engine.getTotalIncome()

    val totalAmount: BigDecimal
        get() = engine.getTotalAmount()

    val marketHint: String?
        get() = engine.getLabel()

    val accountHint: String?
        get() = engine.getAccountName()

    fun getCurrencyDisplay(market: String?, toCurrency: String?, detail: Boolean = false): String? {
        return engine.getMaxPurchaseContent(market, toCurrency, detail)
    }

    /**
     * Without force this is only a reschedule. A forced call rebuilds the whole data source, and
     * registered-email accounts are left untouched in both cases.
     */
    private fun resetData(force: Boolean = false) {
        if (accountService.isRegisteredEmail) {
            return
        }
        if (!force) {
            scheduleRefresh()
            return
        }
        volcengineService.d("WSQuoteManager", "WealthDataManager reset")
        // Both socket managers switch strategy before the engine is rebuilt, so the new engine
        // subscribes under the new strategy.
        WSManager.getInstance().switchStrategy()
        WSQuoteManager.instance.switchStrategy()
        // Listeners leave the old engine before it is replaced; initEngine reattaches the same
        // sets to the new one through updateWatchers(true).
        updateWatchers(false)
        // The outgoing engine is synced while it is still the one referenced by the field.
        engine.sync()
        initEngine()
        scheduleRefresh()
        // This runs after initEngine has swapped the field, so clear is called on the newly built
        // engine.
        releaseData()
    }

    fun releaseData() {
        engine.clear()
    }

    val isLoaded: Boolean
        get() = engine.hasMmfData()

    val isAccountEnabled: Boolean
        get() = engine.isMultiMarket()

    val statusCode: Int
        get() = engine.getStatusCode()

    val riskLevel: Int
        get() = engine.getCount()

    fun getFinanceUsed(result: AccountFinanceInfo?): BigDecimal? {
        return engine.getFinanceLimit(result)
    }

    val totalDebtAmount: BigDecimal
        get() = engine.getTotalFinance()

    val utDataSummary: UTDataItem?
        get() = engine.getUtDataSnapshot()

    val dataCenter: MMFData
        get() = engine.getMmfData()

    fun getCurrencyName(currency: String?): String? {
        return engine.getCurrencySymbol(currency)
    }

    fun getMarketName(market: String?): String? {
        if (market == null) return null
        return engine.getMarketCode(market)
    }

    val pendingCount: Int
        get() = engine.getHoldCount()

    fun getHoldsWithLeg(includeLeg: Boolean = true): List<StockHold> {
        return engine.getOptionList(includeLeg)
    }

    fun getMarketDebt(market: String?): BigDecimal {
        if (market == null) return BigDecimal.ZERO
        return engine.getMarketCost(market)
    }

    fun getMarketIncome(market: String?): BigDecimal {
        if (market == null) return BigDecimal.ZERO
        return engine.getMarketIncome(market)
    }

    val isDataReady: Boolean
        get() = engine.isReady()

    fun getFinanceFlagAlt(item: AccountFinanceInfo?): Boolean? {
        return engine.isFinanceAvailable(item)
    }

    fun getFinanceAmount(result: AccountFinanceInfo?): BigDecimal? {
        return engine.getFinanceRatio(result)
    }

    fun formatCashBalance(record: CashBalance): String {
        return engine.getCashBalanceText(record)
    }

    fun getLimit(result: AccountFinanceInfo?): BigDecimal {
        return engine.getFinanceAmount(result)
    }

    fun getFinanceCount(result: AccountFinanceInfo?): Int {
        return engine.getFinanceStatus(result)
    }

    val isFinancingEnabled: Boolean
        get() {
            // Virtual accounts and a missing primary capital account always read as disabled.
            // Otherwise the flag is fetched once per channel and then served from
            // channelFlagCache.
            val item = accountService.primaryCapital
            if (item != null && !item.isVirtualAccount) {
                var flags = channelFlagCache[item.account_channel]
                if (flags == null) {
                    flags = mutableMapOf()
                    channelFlagCache[item.account_channel] = flags
                }
                var flag = flags["assets_financing_status"]
                if (flag == null) {
                    flag = ConfigManager.getInstance().isFeatureEnabled("assets_financing_status")
                    flags["assets_financing_status"] = flag
                }
                return flag
            }
            return false
        }

    val totalMarketValue: BigDecimal
        get() = engine.getDayChange()

    val totalPnl: BigDecimal
        get() = engine.getTotalFee()

    fun getFinanceRatio(result: AccountFinanceInfo?): Int {
        return (engine.getFinanceCount(result) * 1000L / 1000L).toInt()
    }

    /**
     * Each set is copied before iterating, so a listener that adds or removes itself during
     * registration does not disturb the loop over the live set.
     */
    private fun updateWatchers(isAdd: Boolean) {
        (LinkedHashSet(assetWatchers) as MutableSet<ListenableDataCenter.DataUpdateListener>).forEach {
            if (isAdd) {
                engine.addWatcher(it)
            } else {
                engine.removeWatcher(it)
            }
        }
        (LinkedHashSet(dataCenterWatchers) as MutableSet<ListenableDataCenter.DataUpdateListener>).forEach {
            if (isAdd) {
                engine.registerWatcher(it)
            } else {
                engine.unregisterWatcher(it)
            }
        }
        (LinkedHashSet(portfolioWatchers) as MutableSet<DataFetchListener>).forEach {
            if (isAdd) {
                engine.registerPortfolioWatcher(it)
            } else {
                engine.removePortfolioWatcher(it)
            }
        }
    }

    fun setEnabled(enable: Boolean) {
        engine.setEnabled(enable)
    }

    val marginAmount: BigDecimal
        get() = engine.getNetIncome()

    fun getUsedFinance(item: AccountFinanceInfo?): MutableList<UsedFinance>? {
        // Returns a fresh mutable copy so callers can edit it without touching the engine's list;
        // a null list stays null.
        return engine.getUsedFinanceList(item)?.toMutableList()
    }

    fun setSuspended(suspended: Boolean) {
        engine.setSuspended(suspended)
    }

    /**
     * Stored per account under buildKey(channel, account id), so switching accounts reads a
     * different set.
     */
    val financeCurrencies: Set<String>
        get() = WealthPreferences.getCounterIds(
            buildKey(
                accountService.accountChannel,
                accountService.accountId
            )
        )

    fun getCashBalanceAmount(item: CashBalance?): Double {
        // A null balance reads as 0.0 rather than reaching the engine.
        if (item == null) return 0.0
        return engine.getCashBalanceValue(item)
    }

    val title: String
        get() = engine.getSourceName()

    val riskCurrency: String
        get() = WealthPreferences.getCurrency()

    fun getCapitalPosition(item: CapitalAccountItem): BigDecimal? {
        return engine.getCapitalChange(item)
    }

    fun getStatusText(status: Int, middleSplit: Boolean = false): Int {
        return engine.getRiskColor(status, middleSplit)
    }

    /**
     * Same per-channel caching as isFinancingEnabled, under the "assets_margin_debt" key.
     */
    fun isMarginDebtEnabled(): Boolean {
        val item = accountService.primaryCapital
        if (item != null && !item.isVirtualAccount) {
            var flags = channelFlagCache[item.account_channel]
            if (flags == null) {
                flags = mutableMapOf()
                channelFlagCache[item.account_channel] = flags
            }
            var flag = flags["assets_margin_debt"]
            if (flag == null) {
                flag = ConfigManager.getInstance().isFeatureEnabled("assets_margin_debt")
                flags["assets_margin_debt"] = flag
            }
            return flag
        }
        return false
    }

    fun getCashBalanceUsd(item: CashBalance): Double {
        return engine.getCashBalanceAmount(item)
    }

    /**
     * Returns three strings: the engine's two detail texts, then the hold's total income. A null
     * hold gives three "--" placeholders.
     */
    fun getHoldIncomeDisplay(stockHold: StockHold?): Array<String> {
        if (stockHold == null) {
            return arrayOf("--", "--", "--")
        }
        val content = engine.getHoldDetails(stockHold)
        // The income is shown only when the first detail text is real, e.g. "--" or a blank value
        // there makes the third entry "0" whatever the hold's income is.
        val profit = if ("--" != content[0] && !content[0].isNullOrBlank()) {
            stockHold.income.toPlainString()
        } else {
            "0"
        }
        return arrayOf(
            content[0],
            content[1],
            profit!!
        )
    }

    fun getMarketTotal(market: String?): BigDecimal {
        if (market == null) return BigDecimal.ZERO
        return engine.getMarketValue(market)
    }

    /**
     * The default "ALL" asks for the floating income across every market.
     */
    fun getMarketTotalAsset(market: String? = "ALL"): BigDecimal {
        return engine.getStockHoldFloatIncome(market)
    }

    val marketValueTotal: BigDecimal
        get() = engine.getTotalWithdraw()

    /**
     * Mirrors getHoldIncomeDisplay, but uses the engine's tag texts and today's income instead of
     * the total.
     */
    fun getHoldValueDisplay(stockHold: StockHold?): Array<String> {
        if (stockHold == null) {
            return arrayOf("--", "--", "--")
        }
        val content = engine.getHoldTags(stockHold)
        val profit = if ("--" != content[0] && !content[0].isNullOrBlank()) {
            stockHold.incomeToday.toPlainString()
        } else {
            "0"
        }
        return arrayOf(
            content[0],
            content[1],
            profit!!
        )
    }

    fun getHoldMarketValue(hold: StockHold): String? {
        return engine.getHoldCurrency(hold)
    }

    fun getCurrencyTotal(currency: String): BigDecimal {
        return engine.getCurrencyProfit(currency)
    }

    fun getBalanceByCurrency(currency: String): BigDecimal {
        return engine.getCurrencyBalance(currency)
    }

    /**
     * The risk tip's amount in the risk currency: its cash plus its balance, as the margin
     * calculator computes the same tip.
     */
    fun getLastUpdate(): String {
        return AmountFormatUtils.formatDecimal(NumberUtils.toBigDecimal(getCurrencyName(riskCurrency)).add(getBalanceByCurrency(riskCurrency)))
    }

    fun getHoldRatio(hold: StockHold): BigDecimal? {
        return engine.getHoldCost(hold)
    }

    /**
     * A null hold shows "--" without calling the engine.
     */
    fun getHoldAmountDisplay(hold: StockHold?): String {
        if (hold == null) return "--"
        return engine.getHoldName(hold)
    }

    fun getCapitalAmount(item: CapitalAccountItem): BigDecimal? {
        return engine.getCapitalProfit(item)
    }

    val accountCurrency: String
        get() = engine.getBaseCurrency()

    /**
     * Unlike the three cached flags, this one is read from ConfigManager on every access and does
     * not depend on the account channel.
     */
    val isPendingSettlementEnabled: Boolean
        get() = ConfigManager.getInstance().isFeatureEnabled("assets_pending_settlement_amount")

    /**
     * Recorded locally as well as on the engine so the callback survives an engine rebuild; null
     * is ignored.
     */
    fun addPortfolioWatcher(callback: DataFetchListener?) {
        if (callback == null) return
        portfolioWatchers.add(callback)
        engine.registerPortfolioWatcher(callback)
    }

    val summaryText: String
        get() = engine.getAccountType()

    val overviewText: String
        get() = engine.getFinanceText()

    val cashTotal: BigDecimal
        get() = engine.getTotalValue()

    val totalHoldings: BigDecimal
        get() = engine.getTotalProfit()

    fun getHoldLabel(item: StockHold): String? {
        return engine.getHoldLabel(item)
    }

    /**
     * Removes from both places so a later reset does not reattach the callback.
     */
    fun removePortfolioWatcher(callback: DataFetchListener?) {
        if (callback == null) return
        portfolioWatchers.remove(callback)
        engine.removePortfolioWatcher(callback)
    }

    fun getMarketCode(market: String?): String {
        return engine.getMarketHint(market)
    }

    fun getMarketAmountText(market: String?, currency: String?): String {
        return engine.formatAmount(market, currency)
    }

    fun getMarketBalanceText(market: String?, currency: String?): String {
        return engine.formatCurrency(market, currency)
    }

    fun getMarketValueText(market: String?, currency: String?): String {
        return engine.formatMarketValue(market, currency)
    }

    fun stopEngine() {
        engine.release()
    }

    fun getMarketLabel(market: String?): String? {
        if (market == null) return null
        return engine.getMarketText(market)
    }

    /**
     * Turns a stored millisecond value into display text. Null, or a value that parses to zero,
     * shows "--".
     */
    private fun formatUpdateTime(str: String?): String {
        if (str == null) {
            return "--"
        }
        val parseLong = str.toLongOrZero()
        if (parseLong == 0L) {
            return "--"
        }
        return DateUtils.YearMonthDayTime3(parseLong)
    }

    fun getMarketAmount(market: String?): BigDecimal {
        if (market == null) return BigDecimal.ZERO
        return engine.getMarketAmount(market)
    }

    val marketEquity: BigDecimal
        get() = engine.getDayProfit()

    fun getMarketDisplay(market: String?): String? {
        // A null market shows "--", but a null from the engine is passed through as null.
        if (market == null) return "--"
        return engine.getMarketDisplay(market)
    }

    fun getMarketTip(market: String?): String? {
        if (market == null) return "--"
        return engine.getMarketLabel(market)
    }

    fun getMarketSummary(market: String?): String {
        if (market == null) return "--"
        // Unlike getMarketDisplay, a null from the engine is also replaced by "--".
        return engine.getMarketTitle(market) ?: "--"
    }

    /**
     * Uses the same "--" fallback as updateTime, applied to the engine's symbol value.
     */
    val formattedTime: String?
        get() = formatUpdateTime(engine.getSymbol())

    fun getHoldByCounterId(counterId: String?): StockHold? {
        // Null or empty ids return null without an engine lookup.
        if (counterId.isNullOrEmpty()) {
            return null
        }
        return engine.getStockHoldByCounterId(counterId)
    }

    /**
     * Goes into dataCenterWatchers with engine.registerWatcher; removeAssetWatcher undoes exactly
     * this pair.
     */
    fun addAssetWatcher(callback: ListenableDataCenter.DataUpdateListener?) {
        if (callback == null) return
        dataCenterWatchers.add(callback)
        engine.registerWatcher(callback)
    }

    /**
     * Each call builds a new provider and installs it before reload, so reads made during reload
     * already see it. The local listener sets are attached last.
     */
    private fun initEngine() {
        val provider = PortfolioDataProvider()
        engine = provider
        provider.reload()
        updateWatchers(true)
    }

    val statusDetail: String
        get() = engine.getFinanceCurrency()

    fun getFinanceFlag(listener: AccountFinanceInfo?): Boolean? {
        return engine.isFinanceEnabled(listener)
    }

    /**
     * Called with no argument, this passes false to the engine.
     */
    fun setNotifyEnabled(enable: Boolean? = false) {
        engine.enableCashInfo(enable)
    }

    /**
     * Same per-channel caching as isFinancingEnabled, under the "assets_share" key.
     */
    fun isShareEnabled(): Boolean {
        val item = accountService.primaryCapital
        if (item != null && !item.isVirtualAccount) {
            var flags = channelFlagCache[item.account_channel]
            if (flags == null) {
                flags = mutableMapOf()
                channelFlagCache[item.account_channel] = flags
            }
            var flag = flags["assets_share"]
            if (flag == null) {
                flag = ConfigManager.getInstance().isFeatureEnabled("assets_share")
                flags["assets_share"] = flag
            }
            return flag
        }
        return false
    }

    fun getActionSummary(hold: StockHold?): StockHoldActionSummary? {
        // A null hold gives a null summary without calling the engine.
        if (hold == null) {
            return null
        }
        return engine.getHoldActionSummary(hold)
    }

    fun getLocalizedMarket(market: String?): String? {
        if (market == null) return null
        return engine.getMarketName(market)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChange(event: SwitchLanguageEvent) {
        // Re-fetches so engine-produced texts follow the new language.
        scheduleRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchRust(message: RustSwitchChangeEvent?) {
        // This event takes the forced path, rebuilding the engine and re-wiring all listeners, not
        // just refreshing.
        resetData(true)
    }

    fun getCapitalCost(item: CapitalAccountItem): BigDecimal {
        return engine.getCapitalValue(item)
    }

    val cashBalances: MutableList<CashBalance>?
        get() {
            // Copied into a new mutable list; null stays null.
            return engine.getCashBalances()?.toMutableList()
        }

    fun getHoldByCounter(counterId: String): WUTHold? {
        return engine.getWutHold(counterId)
    }

    fun getConvertedRate(market: String?, toCurrency: String?): String? {
        return engine.getExchangeRateText(market, toCurrency)
    }

    fun getMarketCurrency(item: CapitalAccountItem): BigDecimal? {
        return engine.getCapitalAmount(item)
    }

    /**
     * Set to true at construction; only setVisible changes it afterwards.
     */
    val isVisible: Boolean
        get() = visible

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssetPriceChange(event: AssetPriceChangeEvent) {
        // Price, pre/post-market, zero-holding and delisted-holding events all take the same light
        // refresh path.
        scheduleRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssetUSPrePostChange(event: AssetUSPrePostChangeEvent) {
        scheduleRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldZeroChange(event: HoldingZeroShowEvent) {
        scheduleRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHoldingDelistEvent(event: HoldingDelistShowEvent) {
        scheduleRefresh()
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun setPortfolioDetailInterface(iPortfolioDetailInterface: PortfolioLoadListener?) {
        engine.setPortfolioDetailInterface(iPortfolioDetailInterface)
    }

    /**
     * Mirror of addAssetWatcher: removed from dataCenterWatchers and unregistered from the engine.
     */
    fun removeAssetWatcher(callback: ListenableDataCenter.DataUpdateListener?) {
        if (callback == null) return
        dataCenterWatchers.remove(callback)
        engine.unregisterWatcher(callback)
    }

    fun getRiskStatus(subtractAmount: BigDecimal?, creditLimit: BigDecimal?): Int {
        return engine.getLimitStatus(subtractAmount, creditLimit)
    }

    fun setWatchEnabled(enable: Boolean?) {
        engine.setCashInfoEnabled(enable)
    }

    /**
     * Goes into assetWatchers with engine.addWatcher; removePriceWatcher undoes exactly this pair.
     */
    fun addPriceWatcher(callback: ListenableDataCenter.DataUpdateListener?) {
        if (callback == null) return
        assetWatchers.add(callback)
        engine.addWatcher(callback)
    }

    val pendingAmount: BigDecimal
        get() = engine.getNetAssets()

    val frozenAmount: BigDecimal
        get() = engine.getTotalDebt()

    /** The stocks' market value (the fund account overview's stock row). */
    val totalValue: BigDecimal
        get() = engine.getTotalValue()

    /** The stocks' holding P&L over all markets. */
    fun getStockHoldIncome(): BigDecimal = engine.getStockHoldFloatIncome("ALL")

    val totalDebt: BigDecimal
        get() = engine.getTotalDebt()

    /** The account's cash: the value of every currency's balance, added up. */
    val totalCash: BigDecimal
        get() = engine.getCashBalances().orEmpty().fold(BigDecimal.ZERO) { sum, item ->
            sum.add(BigDecimal.valueOf(engine.getCashBalanceValue(item)))
        }

    /** The value of the other holdings (their summary's total; zero without one). */
    val totalMarketValueAll: BigDecimal
        get() = utDataSummary?.total ?: BigDecimal.ZERO

    /**
     * The remaining totals forward directly to the current engine, so they read the dummy engine's
     * values only if called before init finishes.
     */
    val totalAssets: BigDecimal
        get() = engine.getTotalAssets()

    val totalCost: BigDecimal
        get() = engine.getTotalCost()

    val withdrawableAmount: BigDecimal
        get() = engine.getTotalDeposit()

    val todayProfit: BigDecimal
        get() = engine.getTotalMarketValue()

    val totalMarketCap: BigDecimal
        get() = engine.getAllHoldValue()

    /**
     * Removed locally too, so resetData will not reattach it to the next engine.
     */
    fun removePriceWatcher(callback: ListenableDataCenter.DataUpdateListener?) {
        if (callback == null) return
        assetWatchers.remove(callback)
        engine.removeWatcher(callback)
    }

    fun stopRefresh() {
        // This only calls engine.notifyChanged; a pending MSG_REFRESH tick stays queued.
        engine.notifyChanged()
    }

    fun clearCache() {
        engine.clearCache()
    }

    fun getCapitalValue(item: CapitalAccountItem): BigDecimal {
        return engine.getCapitalCost(item)
    }

    /**
     * Answers true as soon as the engine reports options. Otherwise it scans every order from the
     * order service and answers true on the first one whose counter is a Hong Kong counter.
     */
    fun hasOrders(): Boolean {
        if (engine.hasOptions()) {
            return true
        }
        val service = OrderServiceRouter.api.getOrderService().get() as OrderService
        val allOrders = service.getAllOrders()
        // A null or empty order list means no orders, so the result is false.
        if (allOrders.isNullOrEmpty()) {
            return false
        }
        for (order in allOrders) {
            if (StockMarketUtils.isHkCounter(order.counter_id)) {
                return true
            }
        }
        return false
    }

    fun setLiveEnabled(enable: Boolean) {
        engine.setUtEnabled(enable)
    }

    fun getMarketAccountText(market: String?): String? {
        if (market == null) return "--"
        return engine.getMarketFlag(market)
    }

    fun getHoldProfitPie(profitSummary: ProfitSummary?): List<ProfitPieItem>? {
        return engine.getProfitPieItems(profitSummary)
    }

    fun getMarketProfitPie(profitSummary: ProfitSummary?): List<ProfitPieItem>? {
        return engine.getProfitPieList(profitSummary)
    }

    val utDataForHold: UTDataItem?
        get() = engine.getUtDataCache()

    val wutHoldsAll: List<WUTHold>
        get() = engine.getWutHoldsAll()

    val displayCurrency: String?
        get() = engine.getDefaultMarket()

    /**
     * Keyed by buildKey in the same way as financeCurrencies.
     */
    val underlyingCounterIds: Set<String>
        get() {
            return WealthPreferences.getUnderlyingCounterIds(
                buildKey(
                    accountService.accountChannel,
                    accountService.accountId
                )
            )
        }

    fun getCashBalanceValue(item: CashBalance): Double {
        return engine.getCashBalanceRate(item)
    }

    val wutHolds: List<WUTHold>
        get() = engine.getWutHoldList()

    /**
     * Commas are stripped and the result is kept only if numeric, e.g. "1,234" becomes "1234",
     * while a non-numeric text or a null from the engine becomes "--".
     */
    fun getMarketCount(market: String?): String? {
        if (market == null) return "--"
        return engine.getMarketSymbol(market)?.replace(",", "")?.takeIf {
            it.isNotBlank() && NumberUtils.isNumber(it)
        } ?: "--"
    }

    val wutHoldsList: List<WUTHold>
        get() = engine.getActiveWutHolds()

    val availableBalance: BigDecimal
        get() = engine.getAvailableBalance()

    val utData: MMFSummary?
        get() = engine.getMmfSummary()

    companion object {
        // The Handler message code used to post and cancel the periodic refresh tick.
        const val MSG_REFRESH = 238609294

        @JvmStatic
        fun getInstance(): WealthDataManager = Holder.getInstance()

        // Requires a non-null, visible account. A logged-out visible account counts as able to
        // trade, while a logged-in one also needs a trade password set.
        fun canTrade(): Boolean {
            val accountService = RouterTable.getAccountService().holder().getService()
            val tradeService = RouterTable.getTradeService().holder().getService() as TradeService
            return accountService != null && accountService.isVisibleAccount && if (!accountService.isLoggedIn) {
                true
            } else {
                tradeService.isPwdSet
            }
        }

        // A constant; it does not consult any service.
        val isEnabled: Boolean
            get() = true
    }

    /**
     * Plain concatenation with no separator, e.g. channel "A" and id "123" give "A123".
     */
    fun buildKey(channel: String, aaid: String): String {
        return channel + aaid
    }

    /**
     * The instance is built when Holder is first touched, so the constructor, with its EventBus
     * registration and engine setup, runs once on the first getInstance call.
     */
    private object Holder {
        private val instance = WealthDataManager()

        fun getInstance(): WealthDataManager = instance
    }

}
