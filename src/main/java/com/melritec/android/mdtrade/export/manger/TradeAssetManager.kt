/*
 * Answers holding and cash questions for trading by preferring a cached asset detail and falling
 * back to the wealth service. The cache is filled only after a deal completes. onDealCompleted
 * refreshes the wealth service and may enqueue a detail request whose callback replaces
 * assetDetail. Each cached read first passes hasAssetDetail, so a detail loaded for another
 * sub-account is ignored.
 */
package com.melritec.android.mdtrade.export.manger

import android.text.TextUtils
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.TradeAssetDetail
import com.melritec.android.mdtrade.export.entity.TradeAssetDetailHolding
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthService

object TradeAssetManager {
    /**
     * Holds one counter's holding and one currency's cash at a time. Each successful response
     * overwrites it, including with null.
     */
    private var assetDetail: TradeAssetDetail? = null
    private val watchers: MutableSet<ListenableDataCenter.DataUpdateListener> =
        mutableSetOf()
    private val wealthService = RouterTable.openWealthService().get() as WealthService
    private val accountService = RouterTable.openAccountService().get() as AccountService
    private val tradeService = RouterTable.openTradeService().get() as TradeService


    /**
     * Quietly skips the request when no trade password is set or either key is empty, which leaves
     * the previous detail in place.
     */
    private fun requestAssetDetail(counterId: String?, currency: String?) {
        if (!tradeService.isPwdSet || TextUtils.isEmpty(counterId) || TextUtils.isEmpty(currency)) {
            return
        }
        TradeApi.api2.getTradeAssetDetail(counterId, currency)
            .enqueue(TradeAssetCallback())
    }


    /**
     * Returns the cached balance only for the current sub-account and a matching cash currency.
     * For example, cached USD cash with a request for HKD gives null, which sends the caller to
     * the fallback.
     */
    private fun getCashBalance(currency: String?): String? {
        if(!hasAssetDetail()){
            return null
        }
        val cashInfo = assetDetail?.cash_info
        if (currency.isNullOrEmpty() || cashInfo == null) {
            return null
        }
        if(currency!=cashInfo?.currency){
            return null
        }
        return cashInfo.balance
    }

    /**
     * Uses the same matching rule as getCashBalance, keyed on counter_id instead of currency.
     */
    private fun getHolding(counterId: String?): TradeAssetDetailHolding? {
        if(!hasAssetDetail()){
            return null
        }
        val holding = assetDetail?.holding
        if (counterId.isNullOrEmpty() || holding == null) {
            return null
        }
        if(counterId!=holding.counter_id){
            return null
        }
        return holding
    }

    /**
     * Runs when the network response arrives, so getters use the fallbacks until then. A failure
     * leaves the old detail as it was.
     */
    private class TradeAssetCallback : RequestCallback2<TradeAssetDetail> {
        public override fun onReqSuccess(result: TradeAssetDetail?) {
            assetDetail = result
        }

        override fun onReqFailed(code: Int, message: String?) {
        }
    }

    fun getAvailableCash(currency: String?): Double {
        return wealthService.getAvailableCash(currency)
    }

    /**
     * A matching holding whose average_cost is null still falls through to the wealth service's
     * stock hold.
     */
    fun getAverageCost(counterId: String?): String? {
        val holding = getHolding(counterId)
        if (holding != null&&holding.average_cost!=null) {
            return holding.average_cost
        }
        val stockHold = wealthService.findStockHold(counterId)
        return stockHold?.average_cost
    }

    /**
     * A cached balance string is parsed, so "1200.5" becomes 1200.5. Without a cached balance, the
     * wealth service's available amount is returned instead.
     */
    fun getCashAmount(currency: String?): Double {
        val cashBalance = getCashBalance(currency)
        cashBalance?.let {
            return cashBalance.toDoubleOrDefault()
        }
        return wealthService.getAvailableAmount(currency)
    }

    /** The quantity held of the counter (negative when short): the loaded asset detail's, else the holdings list's, else 0. */
    fun getHoldingQuantity(counterId: String?): Double {
        val quantity = getHolding(counterId)?.total_quantity ?: wealthService.findStockHold(counterId)?.quantity
        return quantity.toDoubleOrDefault()
    }

    fun getStockCostText(counterId: String?): String {
        return wealthService.findStockHold(counterId)?.cost.orEmpty()
    }

    /**
     * Follows the same order as getAverageCost, but for the diluted average cost.
     */
    fun getDilutedAverageCost(counterId: String?): String? {
        val holding = getHolding(counterId)
        if (holding != null&&holding.diluted_avg_cost!=null) {
            return holding.diluted_avg_cost
        }
        val stockHold = wealthService.findStockHold(counterId)
        return stockHold?.diluted_avg_cost
    }

    fun getPositionValue(counterId: String?): Double {
        return wealthService.getHoldRatio(counterId)
    }

    fun getPositionProfit(counterId: String?): Double {
        return wealthService.getProfit(counterId)
    }

    // The cached detail is only valid for the account it was loaded for.
    fun hasAssetDetail(): Boolean {
        // Compares the current subAccountId with the detail's aaid. While they differ, every
        // cached getter returns null.
        if(assetDetail==null){
            return false
        }
        val subAccountId = accountService.subAccountId
        return subAccountId == assetDetail?.aaid
    }

    /**
     * The wealth refresh runs even when the detail request is skipped for a null deal or missing
     * fields.
     */
    fun onDealCompleted(dealInfoBean: DealInfoBean?) {
        wealthService.init3()
        requestAssetDetail(dealInfoBean?.counterId, dealInfoBean?.currency)
    }

    /**
     * Null watchers are ignored. Each other watcher is stored and registered with the wealth
     * service, so it must be passed to removeWatcher to be unregistered.
     */
    fun addWatcher(watcher: ListenableDataCenter.DataUpdateListener?) {
        if(watcher==null){
            return
        }
        watchers.add(watcher)
        wealthService.registerCallback(watcher)
    }

    fun removeWatcher(watcher: ListenableDataCenter.DataUpdateListener?) {
        if(watcher==null){
            return
        }
        watchers.remove(watcher)
        wealthService.unregisterCallback(watcher)
    }




}
