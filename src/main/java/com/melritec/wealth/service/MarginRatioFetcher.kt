/*
 * Requests margin ratios for a batch of holdings in one call and hands the caller a map from
 * counter_id to the maintenance factor. The fetcher remembers the counter ids it last requested
 * and skips a new request when the same ids arrive again. It records those ids before the request
 * goes out. The callback holds the fetcher so that a failed request can clear them, which lets the
 * next call with the same ids go through.
 */
package com.melritec.wealth.service

import wealth.api.WealthApi
import callback.RequestCallback2
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.global.entity.StockHold
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils

class MarginRatioFetcher {
    private var accountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * The counter ids of the last request, in the order given.
     */
    private var counterIds = mutableListOf<String>()

    /**
     * 批量获取保证金比例
     */
    fun fetchMarginRatios(list: List<StockHold>, callBack: BaseCallbacks.ValueCallback2<HashMap<String?, String?>?>) {
        // An empty list sends nothing and never calls callBack.
        if (!CollectionUtils.isEmpty(list)) {
            // This shadows the field of the same name.
            val counterIds = list.map { hold -> hold.counter_id }
            // List equality checks order, so [A, B] after [A, B] sends nothing and calls back
            // nothing, while [B, A] sends a new request.
            if (!isSameCounterIds(counterIds, this.counterIds)) {
                this.counterIds.clear()
                this.counterIds.addAll(counterIds)
                WealthApi.instance.queryBatchStockMarginRatio(
                    counterIds.toTypedArray(),
                    accountService.getPrimaryCapital().aaid,
                    accountService.getLevel()
                ).enqueue(MarginRatiosCallback(callBack, this))
            }
        }
    }

    private fun isSameCounterIds(list1: List<String>, list2: List<String>): Boolean {
        return list1 == list2
    }

    /**
     * 保证金比例响应数据类
     */
    data class ApiData(val margin_ratios: List<MarginRatios>)

    /**
     * 单个股票的保证金比例
     */
    data class MarginRatios(
        val im_factor: String,//初始保证金比例
        val mm_factor: String,//维持保证金比例
        val fm_factor: String,//强制平仓保证金比例
        val counter_id: String//股票代码ID
    )

    class MarginRatiosCallback(
        private val callBack: BaseCallbacks.ValueCallback2<HashMap<String?, String?>?>,
        private val fetcher: MarginRatioFetcher
    ) : RequestCallback2<ApiData> {
        override fun onReqSuccess(result: ApiData?) {
            val ratios = result?.margin_ratios
            val map = HashMap<String?, String?>()
            ratios?.forEach { ratio ->
                map[ratio.counter_id] = ratio.mm_factor
            }
            callBack.onValue(map)
        }

        override fun onReqFailed(code: Int, message: String?) {
            // Clearing the ids makes the next call with the same holdings fetch again.
            fetcher.counterIds.clear()
            callBack.onValue(null)
        }
    }
}
