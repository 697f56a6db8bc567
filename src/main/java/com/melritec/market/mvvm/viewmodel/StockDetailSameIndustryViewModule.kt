/*
 * Loads same-industry data for a counter and tracks which of two positions is selected, each
 * through its own LiveData. The market code is derived from the counter id, and the request always
 * passes TYPE_SECOND. On failure the current value is re-emitted, not cleared, so observers are
 * notified without losing earlier data.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.SameIndustryWrapEntity

class StockDetailSameIndustryViewModule : ViewModel() {
    companion object {
        const val TYPE_FIRST = "0"
        const val TYPE_SECOND = "1"

        const val POSITION_FIRST = 0
        const val POSITION_SECOND = 1
    }

    val sameIndustryLiveData: MutableLiveData<SameIndustryWrapEntity?> = MutableLiveData()
    val positionLiveData: MutableLiveData<Int?> = MutableLiveData()

    fun loadSameIndustry(counterId: String?) {
        // A null counterId returns at once, with no request and no emission.
        counterId ?: return
        val market = StockMarketUtils.getMarketCode(counterId)
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getSameIndustryMap(TYPE_SECOND, market, counterId),
                object : RequestCallback3<SameIndustryWrapEntity> {
                    override fun onReqSuccess(isFromCache: Boolean, dataBody: SameIndustryWrapEntity) {
                        sameIndustryLiveData.setLiveDataValue(dataBody)
                    }

                    override fun onReqFailed(errorCode: Int, message: String?) {
                        sameIndustryLiveData.refreshLiveData()
                    }
                })
    }

    /**
     * Only indexes 0 and 1 map to constants; any other index publishes null. For example,
     * setPosition(2) emits null and setPosition(1) emits POSITION_SECOND.
     */
    fun setPosition(position: Int) {
        val value = when (position) {
            0 -> StockDetailSameIndustryViewModule.POSITION_FIRST
            1 -> StockDetailSameIndustryViewModule.POSITION_SECOND
            else -> null
        }
        positionLiveData.setLiveDataValue(value)
    }
}
