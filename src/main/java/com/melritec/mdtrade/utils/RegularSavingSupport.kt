/*
 * Caches, per counter id, whether regular saving is supported. loadRegularSavingSupport sends only
 * the ids that are not cached yet in one batch request. SupportCallback then fills the shared
 * supportMap and runs the caller's callback, and isRegularSavingSupported reads the map
 * afterwards.
 */
package com.melritec.mdtrade.utils

import callback.RequestCallback2
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.BatchCheckSupportRegularSaving

object RegularSavingSupport {
    var supportMap: HashMap<String, Boolean> = hashMapOf()

    /**
     * 是否支持定期定额
     */
    fun isRegularSavingSupported(counterId: String?):Boolean? {
        // Null or empty ids answer false without looking at the cache.
        if (counterId.isNullOrEmpty()) {
            return false
        }

        return if (supportMap.containsKey(counterId)) {
            supportMap[counterId] == true
        } else {
            // Null means the id has not been loaded yet, which is not the same as a cached false.
            null
        }
    }

    /**
     * 获取标的 是否支持定期定额
     */
    fun loadRegularSavingSupport(counterIds: List<String>?, callBack: (() -> Unit)?) {
        val needRequestSupportIds = arrayListOf<String>()
        counterIds?.map {
            if (it.isNotEmpty() && !supportMap.containsKey(it)) {
                needRequestSupportIds.add(it)
            }
        }
        // When no ids are given, or all are already cached, the callback runs at once without a
        // request.
        if (needRequestSupportIds.isEmpty()) {
            callBack?.invoke()
        } else {
            TradeService2.api8.batchCheckSupport(needRequestSupportIds).enqueue(SupportCallback(callBack))
        }
    }

    private class SupportCallback(private val callBack: (() -> Unit)?) : RequestCallback2<BatchCheckSupportRegularSaving> {
        /**
         * On failure nothing is cached and the callback is never invoked.
         */
        override fun onReqFailed(code: Int, message: String?) {

        }

        override fun onReqSuccess(result: BatchCheckSupportRegularSaving?) {
            result?.infos?.map {
                if (it != null) {
                    it.counter_id?.apply {
                        // Infos without a counter_id are skipped; a null flag is stored as false.
                        supportMap[this] = it.support_regular_saving == true
                    }
                }
            }
            callBack?.invoke()
        }
    }
}
