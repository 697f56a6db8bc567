/*
 * Read and control surface for one portfolio data source. It covers totals, per-currency and
 * per-market balances, holdings, financing figures and display strings. It also carries the
 * lifecycle and watcher calls of a data center. Amounts are BigDecimal, while cash balance rates,
 * values and amounts are Double. Several members have defaults in the interface itself that return
 * false, zero, empty, null or Unit, so an implementation overrides them only when it has real
 * data.
 */
package com.melritec.wealth.service.wealthdata

import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.global.entity.CashBalance
import com.melritec.common.global.entity.MMFSummary
import com.melritec.common.global.entity.StockHold
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.global.entity.WealthSummary
import com.melritec.common.global.entity.wealth.StockHoldActionSummary
import com.melritec.wealth.mvp.model.entity.AccountFinanceInfo
import com.melritec.wealth.mvp.model.entity.ProfitPieItem
import com.melritec.wealth.mvp.model.entity.ProfitSummary
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.model.entity.UsedFinance
import com.melritec.wealth.service.DataFetchListener
import com.melritec.wealth.service.PortfolioLoadListener
import com.melritec.wealth.service.wealthdata.engine.EngineDataCenter
import java.math.BigDecimal

interface WealthData {

    fun isReady(): Boolean
    fun getSourceName(): String
    fun getTotalAssets(): BigDecimal
    fun getCurrencyProfit(currency:String): BigDecimal
    fun getCurrencyBalance(currency:String): BigDecimal
    /**
     * Nullable, so callers must handle a missing list as well as an empty one.
     */
    fun getCashBalances(): List<CashBalance>?
    fun getCashBalanceText(item: CashBalance): String
    /**
     * Cash balance figures are Double rather than BigDecimal, so they carry binary rounding.
     */
    fun getCashBalanceRate(item: CashBalance): Double
    fun getCashBalanceValue(item: CashBalance): Double
    fun getCashBalanceAmount(item: CashBalance): Double
    fun getHoldName(stockHold: StockHold): String
    fun getHoldTags(stockHold: StockHold): Array<String>
    fun getHoldDetails(stockHold: StockHold): Array<String>
    /**
     * Income and cost may be null, so callers cannot assume a zero default.
     */
    fun getHoldIncome(hold: StockHold): BigDecimal?
    fun getHoldCurrency(hold: StockHold): String?
    fun getHoldSymbol(hold: StockHold): String?
    fun getHoldLabel(hold: StockHold): String?
    fun getHoldCost(hold: StockHold): BigDecimal?
    fun getHoldActionSummary(hold: StockHold): StockHoldActionSummary?
    fun isHoldValid(item: StockHold):Boolean
    /**
     * Most market-keyed getters accept a null market; only getMarketFlag and getMarketTitle
     * require one.
     */
    fun getMarketBalance(market: String?): BigDecimal
    fun getAvailableBalance():BigDecimal
    fun getDefaultMarket(): String?
    fun getMarketCurrency(market: String?): String?
    fun getMarketSymbol(market: String?): String?
    fun getMarketText(market: String?): String?
    fun getMarketName(market: String?): String?
    fun getMarketLabel(market: String?): String?
    fun getMarketFlag(market: String): String?
    fun getMarketTitle(market: String): String?
    fun getMarketHint(market: String?): String
    fun getMarketCode(market: String?): String?
    fun getMarketDisplay(market: String?): String
    fun getCurrencySymbol(currency: String?): String?
    fun getCurrencyValue(market: String ?, currency: String?): BigDecimal
    fun getExchangeRateText(market: String?, toCurrency: String?): String?
    fun formatCurrency(market: String?, currency: String?): String
    fun formatAmount(market:String?,currency: String?):String
    fun getDayProfit():BigDecimal
    /**
     * Finance getters take an AccountFinanceInfo that may be null; the status comes back as an Int
     * code.
     */
    fun getFinanceStatus(result: AccountFinanceInfo?):Int
    /**
     * Boolean? gives callers three states to handle, true, false or null, and the same holds for
     * isFinanceAvailable.
     */
    fun isFinanceEnabled(result: AccountFinanceInfo?):Boolean?
    fun getFinanceAmount(result: AccountFinanceInfo?):BigDecimal
    fun getFinanceRatio(result: AccountFinanceInfo?):BigDecimal?
    fun getFinanceLimit(result: AccountFinanceInfo?):BigDecimal?
    fun getTotalFinance():BigDecimal
    fun getUsedFinanceList(result: AccountFinanceInfo?):List<UsedFinance>?
    fun getFinanceCount(result: AccountFinanceInfo?):Int
    /**
     * The finance currency and text take no AccountFinanceInfo, so an implementation must source
     * them from its own state.
     */
    fun getFinanceCurrency():String
    fun getFinanceText():String
    fun isFinanceAvailable(result: AccountFinanceInfo?):Boolean?
    fun hasMmfData():Boolean = false
    fun getMmfData():MMFData
    fun getTotalValue():BigDecimal
    fun getTotalIncome():BigDecimal
    /**
     * item defaults to null, so the call can be made without a summary.
     */
    fun getAllHoldValue(item: WealthSummary? = null):BigDecimal
    /**
     * Both inputs are nullable, and the result is an Int status that getRiskColor accepts.
     */
    fun getLimitStatus(subtractAmount:BigDecimal?, creditLimit:BigDecimal?):Int
    /**
     * middleSplit defaults to false, so getRiskColor(status) and getRiskColor(status, false)
     * behave the same.
     */
    fun getRiskColor(status:Int, middleSplit:Boolean =false):Int
    fun getNetIncome():BigDecimal
    fun getNetAssets():BigDecimal
    fun getStatusCode():Int
    fun getStatusText():String?
    fun getCount():Int = 0
    /**
     * Defaults to an empty string, although the return type allows null.
     */
    fun getLabel():String? = ""
    fun getSymbol():String?
    fun getUtData():UTDataItem?
    fun getUtDataSource():UTDataItem?
    fun getUtDataCache():UTDataItem?
    fun getUtDataSnapshot():UTDataItem?
    fun setUtEnabled(enable: Boolean)
    /**
     * Both pie getters accept a null summary and may return null.
     */
    fun getProfitPieList(profitSummary: ProfitSummary?):List<ProfitPieItem>?
    fun getProfitPieItems(profitSummary: ProfitSummary?):List<ProfitPieItem>?
    fun getAccountName():String?
    fun getAccountId():String
    fun getAccountType():String
    fun getMmfSummary():MMFSummary?
    fun isMultiCurrency() :Boolean = false
    fun isMultiMarket() :Boolean = false
    /**
     * Defaults to false, so an implementation that never overrides it always reports that it is
     * not loading.
     */
    fun isLoading():Boolean = false
    /**
     * detail defaults to false, so the short form is requested unless a caller asks for detail.
     */
    fun getMaxPurchaseContent(market: String?, toCurrency: String?, detail: Boolean = false):String?
    fun getDisplayText():String
    fun getCapitalAmount(item: CapitalAccountItem):BigDecimal?
    fun getCapitalProfit(it: CapitalAccountItem):BigDecimal?
    fun getCapitalChange(item: CapitalAccountItem):BigDecimal
    fun getCapitalValue(item: CapitalAccountItem):BigDecimal
    fun getCapitalCost(item:CapitalAccountItem):BigDecimal
    fun getDayChange():BigDecimal
    /**
     * These setters default to no-ops; enableCashInfo() with no argument passes false, while
     * setCashInfoEnabled has no default argument.
     */
    fun setCashInfoEnabled(enable: Boolean?) = Unit
    fun enableCashInfo(enable: Boolean? = false) = Unit
    fun setSuspended(suspended:Boolean) = Unit
    fun setEnabled(enable:Boolean)  = Unit
    fun clear()  = Unit
    fun notifyChanged()
    fun release()
    fun clearCache()
    fun reload()
    fun sync()
    fun refresh()
    /**
     * There are two watcher pairs, register/unregister and add/remove; both take the same listener
     * type.
     */
    fun registerWatcher(watcher: ListenableDataCenter.DataUpdateListener)
    fun unregisterWatcher(watcher: ListenableDataCenter.DataUpdateListener)
    fun addWatcher(watcher: ListenableDataCenter.DataUpdateListener)
    fun removeWatcher(watcher: ListenableDataCenter.DataUpdateListener)
    fun getBaseCurrency():String
    fun getTotalProfit():BigDecimal
    fun getTotalDeposit():BigDecimal
    fun getTotalWithdraw():BigDecimal
    fun getTotalDebt():BigDecimal
    fun getTotalFee():BigDecimal
    fun getTotalCost():BigDecimal
    /**
     * With no arguments, market is null and both include flags are true; compare the "ALL" default
     * of getStockHoldFloatIncome.
     */
    fun getStockHold(market: String? = null, includeOption: Boolean = true, includeLeg: Boolean = true):List<StockHold>
    /**
     * The default builds a new empty list on each call.
     */
    fun getOptionList(includeLeg: Boolean = true):List<StockHold> =  arrayListOf()
    /**
     * Defaults to null, so a missing lookup and an unimplemented lookup look the same to callers.
     */
    fun getStockHoldByCounterId(counterId: String):StockHold? = null
    fun getHoldCount():Int
    fun hasOptions():Boolean
    /**
     * The market default here is the string "ALL", whereas getStockHold uses null.
     */
    fun getStockHoldFloatIncome(market: String? = "ALL"):BigDecimal
    /**
     * Returns null when the counter has no matching hold.
     */
    fun getWutHold(counterId: String):WUTHold?
    fun getWutHoldList():List<WUTHold>
    fun getActiveWutHolds():List<WUTHold>
    fun getWutHolds():List<WUTHold>
    /**
     * The default returns an empty list, not the result of getWutHoldList.
     */
    fun getWutHoldsAll():List<WUTHold> = arrayListOf()
    fun setPortfolioDetailInterface(iPortfolioDetailInterface: PortfolioLoadListener?)
    /**
     * Both portfolio watcher calls are no-ops by default, so a registration does nothing unless an
     * implementation overrides them.
     */
    fun registerPortfolioWatcher(watcher: DataFetchListener) = Unit
    fun removePortfolioWatcher(watcher: DataFetchListener) = Unit

    fun getMarketValue(market: String?):BigDecimal
    fun getTotalAmount():BigDecimal
    fun getCurrencyTotal(market: String?,currency: String?):BigDecimal
    fun getMarketAmount(market: String?):BigDecimal
    fun getMarketIncome(market: String?):BigDecimal
    fun formatMarketValue(market: String?, currency: String?):String
    fun getTotalMarketValue():BigDecimal
    fun getMarketCost(market: String?):BigDecimal
    /**
     * Reads the EngineDataCenter singleton, so every implementation gives the same answer unless
     * it overrides this method.
     */
    fun isMultiLangEnabled():Boolean {
        return EngineDataCenter.getInstance().hasOptionExtend()
    }
}
