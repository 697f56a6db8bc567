/*
 * Adapts the engine's portfolio snapshot to the WealthData interface so that wealth screens can
 * read account, market, holding and cash figures from one place. Most getters fetch a fresh
 * PortfolioView through getEngineData and read one field. They turn numeric strings into
 * BigDecimal or return "--" or "0.00" placeholders when data is absent. Market-keyed methods treat
 * the literal "ALL" as account-wide and read overview or leverage instead of the market_portfolio
 * entry. The only local state is the private watcher and lastProps. reload attaches the watcher
 * and sync detaches it. While attached, each account switch seen by onPortfolioChanged saves that
 * account's holding counter IDs to WealthPreferences.
 */
package com.melritec.wealth.service.wealthdata.engine

import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.AccountFinanceList
import com.melritec.common.global.entity.AccountRisk
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.MMFSummary
import com.melritec.common.global.entity.PortfolioProperties
import com.melritec.common.global.entity.PortfolioView
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.global.entity.WealthSummary
import com.melritec.common.global.entity.wealth.StockHoldActionSummary
import com.melritec.common.kotlin.extends_.isNumber
import com.melritec.common.kotlin.extends_.isPercentNumber
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.WealthPreferences
import com.melritec.wealth.mvp.model.entity.AccountFinanceInfo
import com.melritec.wealth.mvp.model.entity.ProfitPieItem
import com.melritec.wealth.mvp.model.entity.ProfitSummary
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.model.entity.UsedFinance
import com.melritec.wealth.service.AccountRiskCache
import com.melritec.wealth.service.PortfolioLoadListener
import com.melritec.wealth.service.wealthdata.MMFData
import com.melritec.wealth.service.wealthdata.WealthData
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.AccountRiskUtils

import java.math.BigDecimal

/**
 * PortfolioDataProvider
 *
 * 大部分方法通过 EngineDataCenter.getPortfolio() 获取 PortfolioView 数据，
 * 再提取对应字段返回。
 */
internal open class PortfolioDataProvider : WealthData {

    /**
     * The class's own listener, distinct from any added through addWatcher. It is attached in
     * reload and detached in sync, and it forwards the update flag to onPortfolioChanged.
     */
    private val watcher = ListenableDataCenter.DataUpdateListener {
        onPortfolioChanged(it)
    }

    /**
     * Holds the account props for which counter IDs were last saved. It starts null, so the first
     * valid update always collects and saves. Later updates are compared only by aaid and
     * account_channel.
     */
    private var lastProps: PortfolioProperties? = null

    /** 引擎 portfolio 数据变化回调——维护 Counter ID 缓存 */
    private fun onPortfolioChanged(force: Boolean) {
        // 仅在账户（aaid / account_channel）变化时重新收集 Counter ID 集合
        val props = getEngineData()?.props ?: return
        // A missing field returns without touching lastProps, so a later update that carries the
        // field can still trigger collection.
        val accountChannel = props.account_channel ?: return
        val aaid = props.aaid ?: return
        // Blank values count as missing, for the same retry reason.
        if (accountChannel.isBlank() || aaid.isBlank()) return
        val lastPropsVal = lastProps
        // Example: after saving for aaid "A1" on channel "C1", another update with the same pair
        // returns here. A change in either value falls through and collects again.
        if (lastPropsVal != null && lastPropsVal.aaid == aaid && lastPropsVal.account_channel == accountChannel) {
            return
        }
        // Records the new account before collecting, so updates arriving during collection for the
        // same account are skipped.
        lastProps = props
        // 账户切换时重新收集并保存 Counter ID 集合
        subscribeHoldCounters(accountChannel, aaid)
    }

    /**
     * A null capitalItem asks the engine for the default portfolio, while passing an item asks for
     * that capital account's view. The result is not kept here, and every getter fetches again.
     */
    private fun getEngineData(capitalItem: CapitalAccountItem? = null): PortfolioView? =
        EngineDataCenter.instance.getPortfolio(capitalItem)

    // ==================== 数据状态 ====================

    override fun isLoading(): Boolean = EngineDataCenter.instance.isLoading()
    /**
     * Returns true when the engine has no portfolio. setPortfolioDetailInterface relies on this to
     * choose onFailed.
     */
    override fun isReady(): Boolean = EngineDataCenter.instance.getPortfolio() == null
    /**
     * Reads the same engine flag as hasMmfData.
     */
    override fun isMultiCurrency(): Boolean = EngineDataCenter.instance.isMultiMarketDefault()

    // ==================== 刷新控制 ====================

    override fun reload() {
        // The watcher is registered before the reset, so updates that follow the reset can reach
        // onPortfolioChanged.
        EngineDataCenter.instance.addListener(watcher)
        EngineDataCenter.instance.resetRemount()
    }

    override fun sync() {
        // Detaching first stops counter-ID collection until the next reload. notifyChanged
        // performs the same engine sync but leaves the watcher attached.
        EngineDataCenter.instance.removeListener(watcher)
        EngineDataCenter.instance.sync()
    }

    override fun clear() {
        // Delegates to refresh, so clearing is skipped under the same readiness guard.
        refresh()
    }

    override fun refresh() {
        // Nothing is refreshed until WealthDataManager reports its data ready.
        if (!WealthDataManager.getInstance().isDataReady) return
        EngineDataCenter.instance.refresh()
    }

    override fun notifyChanged() {
        // Unlike sync, this keeps the class's own watcher registered.
        EngineDataCenter.instance.sync()
    }

    override fun clearCache() {
        EngineDataCenter.instance.clearCache(false)
    }

    override fun release() {
        EngineDataCenter.instance.release()
    }

    override fun addWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        // addWatcher and registerWatcher both add to the same engine listener list, as do
        // removeWatcher and unregisterWatcher for removal.
        EngineDataCenter.instance.addListener(watcher)
    }

    override fun removeWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        EngineDataCenter.instance.removeListener(watcher)
    }

    override fun registerWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        EngineDataCenter.instance.addListener(watcher)
    }

    override fun unregisterWatcher(watcher: ListenableDataCenter.DataUpdateListener) {
        EngineDataCenter.instance.removeListener(watcher)
    }

    // ==================== Portfolio 兼容方法 ====================
    override fun setPortfolioDetailInterface(iPortfolioDetailInterface: PortfolioLoadListener?) {
        // Refresh runs first even when no listener is given.
        refresh()
        if (iPortfolioDetailInterface == null) return
        // When there is no portfolio (isReady true) the listener gets onFailed, otherwise it gets
        // onSuccess.
        if (isReady()) {
            iPortfolioDetailInterface.onFailed()
        } else {
            iPortfolioDetailInterface.onSuccess()
        }
    }

    // ==================== 账户信息 ====================

    override fun getAccountName(): String? {
        val portfolio = getEngineData()
        // Returns props.currency, the same field that getDefaultMarket returns.
        return portfolio?.props?.currency
    }

    override fun getCurrencySymbol(currencyKey: String?): String? {
        val mainCurrency = CurrencyManager.getInstance().currentCurrency.currency
        // A null or blank key falls back to CurrencyManager's current main currency.
        val curr = if (currencyKey.isNullOrBlank()) mainCurrency else currencyKey
        // With the risk cache enabled, the value comes from risk_info for that currency.
        // warning_val is truncated to two decimals toward zero, so 1.2389 gives "1.23" and -1.239
        // gives "-1.23". A currency with no risk entry gives "--".
        if (AccountRiskCache.isEnabled) {
            val portfolio = getEngineData()
            val risk: AccountRisk? = portfolio?.risk_info?.get(curr)
            return if (risk != null) NumberUtils.toDecimal(risk.warning_val).setScale(2, BigDecimal.ROUND_DOWN).toString() else "--"
        }
        // Otherwise leverage.margin_call is used, and "--" is returned when the portfolio,
        // leverage or field is missing.
        val engineVal = getEngineData()?.leverage?.margin_call ?: return "--"
        return if (engineVal.isNotEmpty()) {
            // For the main currency the value is truncated to two decimals. For any other
            // currency, the double value is handed to HoldUtils.formatConvertedAmount together
            // with curr and mainCurrency.
            if (mainCurrency == curr) NumberUtils.toDecimal(engineVal).setScale(2, BigDecimal.ROUND_DOWN).toString()
            else HoldUtils.formatConvertedAmount(curr, mainCurrency, NumberUtils.toDouble(engineVal))
        } else "--"
    }

    override fun getDefaultMarket(): String? {
        val portfolio = getEngineData()
        return portfolio?.props?.currency
    }

    override fun getSymbol(): String? {
        val portfolio = getEngineData()
        // Returns the raw leverage.update_at string.
        return portfolio?.leverage?.update_at
    }

    override fun getLabel(): String? {
        val portfolio = getEngineData()
        // Returns the raw overview.available_cash string without formatting.
        return portfolio?.overview?.available_cash
    }

    override fun getAccountId(): String {
        val portfolio = getEngineData()
        // Returns leverage.margin_call unformatted, unlike the formatted path in
        // getCurrencySymbol.
        return portfolio?.leverage?.margin_call ?: "--"
    }

    override fun getAccountType(): String {
        val portfolio = getEngineData()
        // Thousands separators are removed before validation, so "1,234.50" becomes "1234.50". An
        // empty or invalid result returns "--" instead of the stripped text.
        val totalWithdrawCash = portfolio?.overview?.total_withdraw_cash?.replace(",", "")
        return if (!totalWithdrawCash.isNullOrEmpty() && NumberUtils.isValid(totalWithdrawCash)) totalWithdrawCash else "--"
    }

    override fun getStatusCode(): Int {
        return EngineDataCenter.instance.getStatusCode()
    }

    override fun getStatusText(): String? {
        val portfolio = getEngineData()
        // Returns assets_distribution.last_update_at as is.
        return portfolio?.assets_distribution?.last_update_at
    }

    override fun getSourceName(): String {
        return EngineDataCenter.instance.getEngineState()
    }

    /**
     * enableCashInfo and setCashInfoEnabled both accept a nullable flag but call separate engine
     * methods.
     */
    override fun enableCashInfo(enable: Boolean?) {
        EngineDataCenter.instance.enableCashInfo(enable)
    }

    override fun setEnabled(enable: Boolean) {
        EngineDataCenter.instance.setEnabled(enable)
    }

    override fun setSuspended(suspended: Boolean) {
        EngineDataCenter.instance.setSuspended(suspended)
    }

    override fun setCashInfoEnabled(enable: Boolean?) {
        EngineDataCenter.instance.setCashInfoEnabled(enable)
    }

    // ==================== 资金概览 ====================

    override fun getTotalAssets(): BigDecimal {
        val portfolio = getEngineData()
        // Every plain total below passes a nullable overview string to the shared toBigDecimal
        // extension, so absent data is handled by that extension.
        return portfolio?.overview?.total_fortune.toBigDecimal()
    }

    override fun getCapitalAmount(item: CapitalAccountItem): BigDecimal? {
        val totalFortune = getEngineData(item)?.overview?.total_fortune
        // A missing or blank value returns null instead of going through toBigDecimal, so callers
        // can tell "no data" apart from a number.
        return if (!totalFortune.isNullOrBlank()) totalFortune.toBigDecimal() else null
    }

    override fun getNetIncome(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_va_pl.toBigDecimal()
    }

    override fun getTotalCost(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_cash.toBigDecimal()
    }

    /**
     * Reads the same field as getTotalCost, but from the given capital account's view.
     */
    override fun getCapitalCost(item: CapitalAccountItem): BigDecimal {
        val portfolio = getEngineData(item)
        return portfolio?.overview?.total_cash.toBigDecimal()
    }

    override fun getTotalDebt(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_option_market_value.toBigDecimal()
    }

    override fun getDayProfit(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_today_pl.toBigDecimal()
    }

    override fun getCapitalProfit(it: CapitalAccountItem): BigDecimal? {
        val totalTodayPl = getEngineData(it)?.overview?.total_today_pl
        // Same null-for-blank rule as getCapitalAmount.
        return if (!totalTodayPl.isNullOrBlank()) totalTodayPl.toBigDecimal() else null
    }

    override fun getTotalAmount(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_fund_market_value.toBigDecimal()
    }

    override fun getTotalValue(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_debt.toBigDecimal()
    }

    override fun getTotalIncome(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_hold_pl.toBigDecimal()
    }

    override fun getCapitalChange(item: CapitalAccountItem): BigDecimal {
        // Same field as getTotalIncome, from the capital account's view.
        val portfolio = getEngineData(item)
        return portfolio?.overview?.total_hold_pl.toBigDecimal()
    }

    override fun getBaseCurrency(): String {
        val portfolio = getEngineData()
        // Returns the raw total_wm_market_value string, or "--" when absent.
        return portfolio?.overview?.total_wm_market_value ?: "--"
    }

    override fun getTotalDeposit(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_stock_option_warrant_market_value.toBigDecimal()
    }

    override fun getDayChange(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_bond_market_value.toBigDecimal()
    }

    override fun getTotalProfit(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_va_market_value.toBigDecimal()
    }

    override fun getAvailableBalance(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_option_pl.toBigDecimal()
    }

    override fun getTotalWithdraw(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_warrant_market_value.toBigDecimal()
    }

    override fun getTotalFee(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_stock_pl.toBigDecimal()
    }

    override fun getNetAssets(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_other_market_value.toBigDecimal()
    }

    override fun getMarketValue(market: String?): BigDecimal {
        val portfolio = getEngineData()
        // An unknown market key leaves value null, which is then passed to toBigDecimal.
        val value = portfolio?.market_portfolio?.get(market)?.total_cash
        return value.toBigDecimal()
    }

    override fun getAllHoldValue(item: WealthSummary?): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_market_value.toBigDecimal()
    }

    override fun getCapitalValue(item: CapitalAccountItem): BigDecimal {
        // Same field as getAllHoldValue, from the capital account's view.
        val portfolio = getEngineData(item)
        return portfolio?.overview?.total_market_value.toBigDecimal()
    }

    override fun getTotalFinance(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_warrant_pl.toBigDecimal()
    }

    override fun getTotalMarketValue(): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.overview?.total_stock_market_value.toBigDecimal()
    }

    override fun getMarketCost(market: String?): BigDecimal {
        val portfolio = getEngineData()
        val value = portfolio?.market_portfolio?.get(market)?.all_market_value
        return value.toBigDecimal()
    }

    override fun getMarketIncome(market: String?): BigDecimal {
        val portfolio = getEngineData()
        // The "ALL" test is case-sensitive: "all" is looked up in market_portfolio like any other
        // key.
        val value = if ("ALL" == market) portfolio?.overview?.total_today_pl
        else portfolio?.market_portfolio?.get(market)?.all_today_pl
        return value.toBigDecimal()
    }

    override fun getMarketHint(market: String?): String {
        val portfolio = getEngineData()
        // "ALL" reads the combined stock, option and warrant percentage, while a single market
        // reads all_hold_pl_percent.
        val value = if ("ALL" == market) portfolio?.overview?.total_stock_option_warrant_pl_percent
        else portfolio?.market_portfolio?.get(market)?.all_hold_pl_percent
        val signed = HoldUtils.withPositiveSign(value)
        // A sign is prefixed by HoldUtils, and a null or empty result becomes "--".
        return if (!signed.isNullOrEmpty()) signed else "--"
    }

    override fun getCurrencyTotal(market: String?, currency: String?): BigDecimal {
        // A null market returns zero before the portfolio is fetched. getCurrencyValue follows the
        // same rule.
        if (market == null) return BigDecimal.ZERO
        val portfolio = getEngineData()
        // Account-wide margin comes from leverage, not from overview.
        val value = if ("ALL" == market) portfolio?.leverage?.init_margin
        else portfolio?.market_portfolio?.get(market)?.init_margin
        return value.toBigDecimal()
    }

    override fun getCurrencyValue(market: String?, currency: String?): BigDecimal {
        if (market == null) return BigDecimal.ZERO
        val portfolio = getEngineData()
        val value = if ("ALL" == market) portfolio?.leverage?.maintenance_margin
        else portfolio?.market_portfolio?.get(market)?.maintenance_margin
        return value.toBigDecimal()
    }

    override fun getMaxPurchaseContent(market: String?, toCurrency: String?, detail: Boolean): String? {
        // Returns "--" for a null market, but the "ALL" branch may return null.
        if (market == null) return "--"
        if ("ALL" == market) {
            val engineData = getEngineData()
            // Returns null when leverage exists but has no max_buy_limit. When leverage itself is
            // missing, the code continues and returns "--". Callers therefore see null and "--" as
            // different states.
            if (engineData?.leverage != null && engineData.leverage?.max_buy_limit == null) return null
            var max = getEngineData()?.leverage?.max_buy_limit
            // A string that already contains a comma is treated as formatted and returned
            // unchanged. Otherwise detail chooses full number formatting or unit-abbreviated
            // formatting of the parsed value.
            if (max != null && !max.contains(",")) {
                max = if (detail) AmountFormatter.formatNumberString(max)
                else AmountFormatter.formatAmountUnits(NumberUtils.parseBigDecimal(max))
            }
            return if (max == null) {
                "--"
            } else {
                max
            }
        }
        // The per-market branch formats every non-null value, comma or not.
        val it = getEngineData()?.market_portfolio?.get(market)?.max_buy_limit
        return if (it != null) {
            if (detail) AmountFormatter.formatNumberString(it)
            else AmountFormatter.formatAmountUnits(NumberUtils.parseBigDecimal(it))
        } else "--"
    }

    override fun getExchangeRateText(market: String?, toCurrency: String?): String? {
        if (market == null) return "--"
        if ("ALL" == market) {
            val engineData = getEngineData()
            // Same null-versus-"--" distinction as getMaxPurchaseContent.
            if (engineData?.leverage != null && engineData.leverage?.available_buy_limit == null) return null
            val engineData2 = getEngineData()
            // The account-wide value is returned raw, while the per-market value below goes
            // through AmountFormatUtils.format.
            return engineData2?.leverage?.available_buy_limit ?: "--"
        }
        val it1 = getEngineData()?.market_portfolio?.get(market)?.available_buy_limit
        return if (it1 == null) {
            "--"
        } else {
            AmountFormatUtils.format(it1)
        }
    }

    // 返回 market_portfolio.frozen_buy_cash
    override fun formatAmount(market: String?, currency: String?): String {
        // A null market gives "0.00", but a missing entry or field gives "--".
        if (market == null) return "0.00"
        return getEngineData()?.market_portfolio?.get(market)?.frozen_buy_cash ?: "--"
    }

    // 返回 market_portfolio.outstanding_cash
    override fun formatMarketValue(market: String?, currency: String?): String {
        if (market == null) return "0.00"
        return getEngineData()?.market_portfolio?.get(market)?.outstanding_cash ?: "--"
    }

    // ==================== 账户摘要 ====================

    override fun getFinanceRatio(result: AccountFinanceInfo?): BigDecimal? {
        val portfolio = getEngineData()
        return portfolio?.leverage?.credit_limit.toBigDecimal()
    }

    override fun getFinanceCount(result: AccountFinanceInfo?): Int {
        val portfolio = getEngineData()
        // The decimal is cut to an Int, so a fractional part is dropped: 1500.9 gives 1500.
        return NumberUtils.toDecimal(portfolio?.leverage?.max_finance_amount).toInt()
    }

    override fun getFinanceAmount(result: AccountFinanceInfo?): BigDecimal {
        val portfolio = getEngineData()
        // A missing leverage block returns zero directly instead of calling toBigDecimal.
        val leverage = portfolio?.leverage ?: return BigDecimal.ZERO
        return leverage.remain_credit_limit.toBigDecimal()
    }

    override fun getFinanceLimit(result: AccountFinanceInfo?): BigDecimal? {
        val portfolio = getEngineData()
        return portfolio?.leverage?.used_credit_limit.toBigDecimal()
    }

    override fun getMarketText(market: String?): String? {
        val portfolio = getEngineData()
        return portfolio?.market_portfolio?.get(market)?.external_amount
    }

    override fun getMarketLabel(market: String?): String? {
        val portfolio = getEngineData()
        return portfolio?.market_portfolio?.get(market)?.balance
    }

    override fun getMarketSymbol(market: String?): String? {
        val portfolio = getEngineData()
        return portfolio?.market_portfolio?.get(market)?.withdraw_cash_ex_mmf
    }

    override fun getMarketName(market: String?): String? {
        val portfolio = getEngineData()
        return portfolio?.market_portfolio?.get(market)?.debt_cash
    }

    override fun getMarketAmount(market: String?): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.market_portfolio?.get(market)?.debt_cash.toBigDecimal()
    }

    override fun formatCurrency(market: String?, currency: String?): String {
        // Unlike formatAmount, both a null market and a missing field give "0.00".
        return if (market == null) "0.00" else getEngineData()?.market_portfolio?.get(market)?.balance ?: "0.00"
    }

    override fun getMarketBalance(market: String?): BigDecimal {
        val portfolio = getEngineData()
        return portfolio?.market_portfolio?.get(market)?.net_asset.toBigDecimal()
    }

    override fun getDisplayText(): String {
        return EngineDataCenter.instance.getLeverageLabel()
    }

    override fun getMarketCode(market: String?): String? {
        // Reads the same frozen_buy_cash as formatAmount but returns null instead of "--".
        return getEngineData()?.market_portfolio?.get(market)?.frozen_buy_cash
    }

    override fun getMarketTitle(market: String): String? {
        return getEngineData()?.market_portfolio?.get(market)?.margin_call ?: "--"
    }

    override fun isFinanceAvailable(result: AccountFinanceInfo?): Boolean? {
        // The result is null when there is no portfolio or leverage block.
        return getEngineData()?.leverage?.is_wait_review
    }

    override fun getFinanceStatus(result: AccountFinanceInfo?): Int {
        val engineData = getEngineData()
        val amount = engineData?.leverage?.min_finance_amount
        // Converted like getFinanceCount, so the fraction is dropped.
        return NumberUtils.toDecimal(amount).toInt()
    }

    override fun getLimitStatus(subtractAmount: BigDecimal?, creditLimit: BigDecimal?): Int {
        val portfolio = getEngineData()
        val ratio = portfolio?.leverage?.used_credit_limit_ratio
        val ratio0 = ratio?.toBigDecimal() ?: BigDecimal.ZERO
        // Computes (1 - ratio) × 100 and truncates it. A ratio of "0.375" gives 62.5, then 62. A
        // missing ratio counts as zero and gives 100, and a ratio above 1 gives a negative number.
        return (BigDecimal.ONE.subtract(ratio0).multiply(BigDecimal(100))).toInt()
    }

    override fun getHoldCount(): Int {
        // Uses the engine's stock-hold count, while getCount uses its separate getHoldCount.
        return EngineDataCenter.instance.getStockHoldCount()
    }

    override fun getFinanceText(): String {
        val finance = getEngineData()
        // Defaults to an empty string, not the "--" used elsewhere.
        return finance?.leverage?.dismiss ?: ""
    }

    override fun getFinanceCurrency(): String {
        val engineData = getEngineData()
        return engineData?.leverage?.trade_credit ?: "--"
    }

    override fun getUsedFinanceList(result: AccountFinanceInfo?): List<UsedFinance>? {
        // A new list is built on every call, and an empty list, never null, is returned when
        // leverage has no used-finance entries.
        val arrayList = ArrayList<UsedFinance>()
        val usedFinanceList: List<AccountFinanceList>? = getEngineData()?.leverage?.used_finance_list
        if (usedFinanceList != null) {
            for (it in usedFinanceList) {
                arrayList.add(UsedFinance(it.currency, it.used_finance))
            }
        }
        return arrayList
    }

    override fun isFinanceEnabled(result: AccountFinanceInfo?): Boolean? {
        val engineData = getEngineData()
        return engineData?.leverage?.allow_adjust
    }

    override fun getMmfData(): MMFData {
        val it = getEngineData()
        val view = it?.mmf
        // An MMFData object is always returned. Its fields are all null when the portfolio or mmf
        // block is missing.
        return MMFData(
            view?.total_balance,
            view?.history_pl,
            view?.last_pl,
            view?.last_pl_dt,
            view?.total_pl
        )
    }

    override fun getMmfSummary(): MMFSummary? {
        val portfolio = getEngineData()
        return portfolio?.mmf?.coverToMMFSummary()
    }

    override fun hasMmfData(): Boolean {
        // Reads the same flag as isMultiCurrency.
        return EngineDataCenter.instance.isMultiMarketDefault()
    }

    override fun getMarketFlag(market: String): String? {
        // Same field as formatMarketValue, but absent data gives null instead of "--".
        return getEngineData()?.market_portfolio?.get(market)?.outstanding_cash
    }

    // ==================== 市场汇总 ====================

    override fun getUtDataCache(): UTDataItem? {
        // This variant converts with NumberUtils.toDecimal and leaves totalIncome unset. The three
        // variants below keep missing fields null through the safe call and also set totalIncome.
        val portfolio = EngineDataCenter.instance.getPortfolio()
        val item = portfolio?.overview ?: return null
        return UTDataItem().apply {
            this.total = NumberUtils.toDecimal(item.total_wm_market_value)
            this.holdIncome = NumberUtils.toDecimal(item.total_wm_pl)
            this.newIncome = NumberUtils.toDecimal(item.total_wm_today_pl)
        }
    }

    override fun getUtData(): UTDataItem? {
        val portfolio = EngineDataCenter.instance.getPortfolio()
        val item = portfolio?.overview ?: return null
        return UTDataItem().apply {
            // The bond totals fill the item, and each absent field stays null.
            this.total = item.total_bond_market_value?.toBigDecimal()
            this.holdIncome = item.total_bond_pl?.toBigDecimal()
            this.newIncome = item.total_bond_today_pl?.toBigDecimal()
            // totalIncome 使用 total_fund_income
            this.totalIncome = item.total_fund_income?.toBigDecimal()
        }
    }

    override fun getUtDataSnapshot(): UTDataItem? {
        val portfolio = EngineDataCenter.instance.getPortfolio()
        val item = portfolio?.overview ?: return null
        return UTDataItem().apply {
            this.total = item.total_other_market_value?.toBigDecimal()
            this.holdIncome = item.total_other_pl?.toBigDecimal()
            this.newIncome = item.total_other_today_pl?.toBigDecimal()
            // totalIncome 使用 total_fund_income
            this.totalIncome = item.total_fund_income?.toBigDecimal()
        }
    }

    override fun getUtDataSource(): UTDataItem? {
        val portfolio = EngineDataCenter.instance.getPortfolio()
        val item = portfolio?.overview ?: return null
        return UTDataItem().apply {
            this.total = item.total_fund_market_value?.toBigDecimal()
            this.holdIncome = item.total_fund_pl?.toBigDecimal()
            this.newIncome = item.total_fund_today_pl?.toBigDecimal()
            // totalIncome 使用 total_fund_income
            this.totalIncome = item.total_fund_income?.toBigDecimal()
        }
    }

    override fun setUtEnabled(enable: Boolean) {
        // The UT toggle is forwarded to the engine's MMF switch.
        EngineDataCenter.instance.setMmfEnabled(enable)
    }

    // ==================== 持仓查询 ====================

    override fun getOptionList(includeLeg: Boolean): List<StockHold> {
        // Returns the engine's full stock-hold list. includeLeg is passed through.
        return EngineDataCenter.instance.getStockHolds(includeLeg)
    }

    override fun getWutHoldList(): List<WUTHold> {
        // The four WUT lists map to the engine's WM, all, fund and other hold lists in turn.
        return EngineDataCenter.instance.getWmHolds()
    }

    override fun getWutHoldsAll(): List<WUTHold> {
        return EngineDataCenter.instance.getAllWutHolds()
    }

    override fun getWutHolds(): List<WUTHold> {
        return EngineDataCenter.instance.getFundHolds()
    }

    override fun getActiveWutHolds(): List<WUTHold> {
        return EngineDataCenter.instance.getOtherHolds()
    }

    override fun getStockHold(market: String?, includeOption: Boolean, includeLeg: Boolean): List<StockHold> {
        return EngineDataCenter.instance.getFilteredStockHolds(market, includeOption, includeLeg)
    }

    override fun getStockHoldFloatIncome(market: String?): BigDecimal {
        // "ALL" uses the combined stock, option and warrant P/L from overview. Other keys use that
        // market's all_hold_pl.
        if ("ALL" == market) {
            val engineData = getEngineData()
            return engineData?.overview?.total_stock_option_warrant_pl.toBigDecimal()
        }
        val stockHoldFloatIncome = getEngineData()?.market_portfolio?.get(market)?.all_hold_pl
        return stockHoldFloatIncome.toBigDecimal()
    }

    override fun getHoldCurrency(hold: StockHold): String? {
        // The string template turns a null sumInvest into the text "null", so the result is never
        // a Kotlin null.
        return "${hold.sumInvest}"
    }

    override fun getStockHoldByCounterId(counterId: String): StockHold? {
        return EngineDataCenter.instance.findStockHold(counterId)
    }

    // 从 getWutHolds() 按 counterId 查找 WUTHold（非 StockHold）
    override fun getWutHold(counterId: String): WUTHold? {
        // A linear scan over the fund holds only, so on duplicate counter IDs the first match
        // wins.
        return getWutHolds().firstOrNull { counterId == it.counter_id }
    }

    override fun getMarketDisplay(market: String?): String {
        // Returns "--" when the market or withdraw_cash is missing.
        return getEngineData()?.market_portfolio?.get(market)?.withdraw_cash ?: "--"
    }

    override fun isHoldValid(item: StockHold): Boolean {
        return item.latency
    }

    // ==================== 持仓展示 ====================

    /**
     * 返回昨收价 prev_close。
     */
    override fun getHoldSymbol(hold: StockHold): String? {
        return hold.prev_close
    }

    override fun getHoldIncome(hold: StockHold): BigDecimal? {
        // getHoldIncome and getHoldCost both return lastPrice.
        return hold.lastPrice
    }

    override fun getHoldCost(hold: StockHold): BigDecimal? {
        return hold.lastPrice
    }

    override fun getHoldLabel(hold: StockHold): String? {
        return hold.today_pl
    }

    /**
     * 返回 costValueStr；costValueStr 为 null/空时返回 "--"，
     * 为数字时改用 costValue.toString()。
     */
    override fun getHoldName(stockHold: StockHold): String {
        if (stockHold.costValueStr.isNullOrEmpty()) return "--"
        val str = stockHold.costValueStr
        // Text that is not a number, such as a label, passes through unchanged. Numeric text is
        // replaced by costValue's own string form.
        return if (!str.isNumber) stockHold.costValueStr
        else stockHold.costValue.toString()
    }

    /**
     * 返回持仓收益额和收益率。
     */
    override fun getHoldDetails(
        stockHold: StockHold
    ): Array<String> {
        // Each half is "--" when its string is null or empty. Text that is not a percent-number is
        // shown verbatim, and numeric text is reformatted from the typed field.
        val first =
            if (stockHold.incomeStr.isNullOrEmpty()) "--"
            else {
                val str = stockHold.incomeStr
                if (!str.isPercentNumber) stockHold.incomeStr
                else AmountFormatter.formatSigned(stockHold.income)
            }
        val second =
            if (stockHold.income_rate_str.isNullOrEmpty()) "--"
            else {
                val str = stockHold.income_rate_str
                if (!str.isPercentNumber) stockHold.income_rate_str
                else "${HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(stockHold.income_rate))}%"
            }
        // For the verbatim branches, the non-null assertions rest on the empty checks just above.
        return arrayOf(first!!, second!!)
    }

    /**
     * 返回今日收益额和收益率。
     */
    override fun getHoldTags(
        stockHold: StockHold
    ): Array<String> {
        // Same rules as getHoldDetails, applied to today's income and today's rate.
        val first =
            if (stockHold.incomeTodayStr.isNullOrEmpty()) "--"
            else {
                val str = stockHold.incomeTodayStr
                if (!str.isPercentNumber) stockHold.incomeTodayStr
                else AmountFormatter.formatSigned(stockHold.incomeToday)
            }
        val second =
            if (stockHold.incomeTodayRateStr.isNullOrEmpty()) "--"
            else {
                val str = stockHold.incomeTodayRateStr
                if (!str.isPercentNumber) stockHold.incomeTodayRateStr
                else "${HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(stockHold.incomeTodayRate))}%"
            }
        return arrayOf(first!!, second!!)
    }

    override fun getHoldActionSummary(hold: StockHold): StockHoldActionSummary? {
        return hold.companyAction
    }

    override fun getCurrencyProfit(currency: String): BigDecimal {
        // Returns leverage.total_equity_balance regardless of the currency argument's value.
        return getEngineData()?.leverage?.total_equity_balance.toBigDecimal()
    }

    override fun getCurrencyBalance(currency: String): BigDecimal {
        val mainCurrency = CurrencyManager.getInstance().currentCurrency.currency
        // With the risk cache enabled, total_asset for that currency is truncated to two decimals,
        // and zero is returned when there is no entry.
        if (AccountRiskCache.isEnabled) {
            val risk: AccountRisk? = getEngineData()?.risk_info?.get(currency)
            if (risk != null) {
                return NumberUtils.toDecimal(risk.total_asset).setScale(2, BigDecimal.ROUND_DOWN)
            }
            return BigDecimal.ZERO
        }
        val balance = getEngineData()?.leverage?.total_equity_balance
        // A null or empty balance falls through to zero.
        if (!balance.isNullOrEmpty()) {
            if (mainCurrency == currency) {
                return NumberUtils.toDecimal(balance).setScale(2, BigDecimal.ROUND_DOWN)
            }
            // For other currencies the balance is converted from the main currency to the
            // requested one. Unlike the main-currency path, no truncation is applied.
            return CurrencyManager.getInstance().convert(NumberUtils.toDecimal(balance), mainCurrency, currency)
        }
        return BigDecimal.ZERO
    }

    // ==================== 现金余额 ====================

    override fun getCashBalances(): List<CashBalance>? {
        val portfolio = getEngineData()
        // Returns the engine list as is, which may be null.
        return portfolio?.cash_balance
    }

    override fun getCashBalanceValue(item: CashBalance): Double {
        return NumberUtils.toDouble(item.interest_amount)
    }

    override fun getCashBalanceText(item: CashBalance): String {
        return item.total_amount
    }

    override fun getCashBalanceAmount(item: CashBalance): Double {
        return NumberUtils.toDouble(item.repayment_amount)
    }

    override fun getCashBalanceRate(item: CashBalance): Double {
        return item.financing_amount.toDoubleOrDefault()
    }

    override fun getMarketCurrency(market: String?): String? {
        val value = getEngineData()?.market_portfolio?.get(market)?.all_today_pl_percent
        // Unlike getMarketHint, there is no "--" fallback, so the result of withPositiveSign is
        // returned directly.
        return HoldUtils.withPositiveSign(value)
    }

    override fun getCount(): Int {
        return EngineDataCenter.instance.getHoldCount()
    }

    override fun getRiskColor(status: Int, middleSplit: Boolean): Int {
        // Missing or unrecognised risk levels map to 1, the same as "middle_low". Only "middle"
        // and "middle_high" raise the level.
        val riskLevel = getEngineData()?.overview?.risk_level ?: ""
        val level = when (riskLevel) {
            "middle_low" -> 1
            "middle" -> 2
            "middle_high" -> 3
            else -> 1
        }
        return AccountRiskUtils.getRiskColor(status, level, middleSplit)
    }

    override fun hasOptions(): Boolean {
        // Reports whether the engine has fund holds.
        return EngineDataCenter.instance.hasFundHolds()
    }

    override fun getProfitPieItems(
        profitSummary: ProfitSummary?
    ): List<ProfitPieItem>? {
        val rst = ArrayList<ProfitPieItem>()
        // Null names and percentages become empty strings, and color is passed through. The list
        // is empty when there is no chart.
        getEngineData()?.assets_distribution?.pie_chart?.forEach {
            rst.add(ProfitPieItem(it.name ?: "", it.pre ?: "", it.color))
        }
        return rst
    }

    override fun getProfitPieList(profitSummary: ProfitSummary?): List<ProfitPieItem>? {
        val rst = ArrayList<ProfitPieItem>()
        // Same mapping as getProfitPieItems, but over the currency chart.
        getEngineData()?.assets_distribution?.currency_chart?.forEach {
            rst.add(ProfitPieItem(it.name ?: "", it.pre ?: "", it.color))
        }
        return rst
    }

    // ==================== Counter ID 收集 ====================

    /**
     * 收集持仓的 counter_id 与 underlying_counter_id，
     * 按账户 key 保存到 WealthPreferences。
     */
    private fun subscribeHoldCounters(accountChannel: String, aaid: String) {
        // The key combines channel and aaid, so each account's IDs are stored separately.
        val key = WealthDataManager.getInstance().buildKey(accountChannel, aaid)
        // Sets remove duplicates when several holds share a counter ID.
        val counterIds = mutableSetOf<String>()
        val underlyingCounterIds = mutableSetOf<String>()
        val portfolio = getEngineData()

        // 从引擎 portfolio.stock_hold 收集 counter_id 和 underlying_counter_id
        portfolio?.stock_hold?.values?.forEach { holds ->
            holds?.forEach { hold ->
                hold?.let {
                    // The non-null assertions follow the blank checks on the same properties.
                    if (!it.counter_id.isNullOrBlank()) counterIds.add(it.counter_id!!)
                    if (!it.underlying_counter_id.isNullOrBlank()) underlyingCounterIds.add(it.underlying_counter_id!!)
                }
            }
        }

        // 按账户 key 保存
        WealthPreferences.saveCounterIds(key, counterIds)
        // Both save calls run even when the sets are empty, for example for an account with no
        // holdings.
        WealthPreferences.saveUnderlyingCounterIds(key, underlyingCounterIds)
    }
}
