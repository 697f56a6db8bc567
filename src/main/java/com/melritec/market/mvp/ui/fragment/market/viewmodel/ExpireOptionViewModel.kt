/*
 * Loads expiring-option data in two ways. The rank configuration is pushed into a LiveData that
 * callers subscribe to with observeExpiringOptions and leave with removeObservers. Detail pages go
 * straight to a callback lambda. Both requests are bound to the given lifecycle owner. On failure
 * nothing is emitted and the lambda is not called.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.NewMarketRankConfig

/**
 *
 * 到期期权列表
 *
 */
class ExpireOptionViewModel : ViewModel() {

    /**
     * Holds the latest configuration; a null success result is also passed to setLiveDataValue.
     */
    private val rankConfigLiveData = MutableLiveData<NewMarketRankConfig>()

    /**
     * 即将到期排行榜
     */
    fun loadExpiringOptions(lifecycleOwner: LifecycleOwner?) {
        // Requests the config under the "expiring_option" key.
        MarketApi2.instance.getNewMarketRankConfig("expiring_option")
                .bindLifecycle(lifecycleOwner)
                .enqueue(object : RequestCallback2<NewMarketRankConfig> {
                    override fun onReqSuccess(result: NewMarketRankConfig?) = rankConfigLiveData.setLiveDataValue(result)

                    override fun onReqFailed(code: Int, message: String?) {

                    }
                })
    }

    /**
     * 即将到期排行列表
     */
    fun loadExpireOptionDetails(lifecycleOwner: LifecycleOwner?, security_type: Int, sort_indicator: String, order: Int, offset: Int, call: (List<ExpireOptionDetailItem>?) -> Unit) {
        // Page size is fixed at 20, and offset comes unchanged from the caller.
        MarketApi2.instance.filterExpireOptions(security_type, sort_indicator, order, 20, offset)
                .bindLifecycle(lifecycleOwner)
                .enqueue(ExpireOptionCallback(call))
    }

    class ExpireOptionCallback(private val call: (List<ExpireOptionDetailItem>?) -> Unit) : RequestCallback2<FPageResult<ExpireOptionDetailItem>> {
        /**
         * Passes the page's list, or null when the result itself is null.
         */
        override fun onReqSuccess(result: FPageResult<ExpireOptionDetailItem>?) = call(result?.list)

        override fun onReqFailed(code: Int, message: String?) {

        }
    }

    /**
     * With a null owner, no observer is registered; the same rule applies to removeObservers.
     */
    fun observeExpiringOptions(lifecycleOwner: LifecycleOwner?, observer: Observer<NewMarketRankConfig?>) {
        lifecycleOwner?.let { rankConfigLiveData.observe(it, observer) }
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.let { rankConfigLiveData.removeObservers(it) }
    }

}
