/*
 * Loads a company's shareholder data in "entry" or "detail" mode and publishes each non-null
 * response to shareholderData. Both modes share that one LiveData, so whichever reply arrives last
 * is what observers see. Only loadDetail takes and stores a sort field and order. Failures are
 * ignored, which keeps the last published data. The companion object holds the mode, change-type
 * and sort keys, and maps a numeric change type to its key.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.CompanyShareHolderData2

class StockDetailShareholderViewModel : ViewModel() {
    val shareholderData: MutableLiveData<CompanyShareHolderData2> = MutableLiveData()
    /**
     * Written by loadDetail only; loadEntry leaves them alone and sends no sort.
     */
    var sortField: String? = null
    var sortOrder: String? = null

    fun loadDetail(counterId: String, range: String, sortField: String?, sortOrder: String?) {
        this.sortField = sortField
        this.sortOrder = sortOrder
        ApiCache.loadWithStrategy(2, MarketApi3.instance.getCompanyShareholders(counterId, "detail", range, sortField, sortOrder),
                object : RequestCallback<CompanyShareHolderData2> {
                    override fun onReqSuccess(isCache: Boolean, response: CompanyShareHolderData2?) {
                        // A null response leaves the previous data in place.
                        response?.let {
                            shareholderData.setLiveDataValue(it)
                        }
                    }

                    // Failures are ignored; shareholderData keeps its last value.
                    override fun onReqFailed(code: Int, message: String?) {
                    }
                })
    }

    fun loadEntry(counterId: String, range: String) {
        ApiCache.loadWithStrategy(2, MarketApi3.instance.getCompanyShareholders(counterId, "entry", range, null, null),
                object : RequestCallback<CompanyShareHolderData2> {
                    override fun onReqSuccess(isCache: Boolean, response: CompanyShareHolderData2?) {
                        response?.let {
                            shareholderData.setLiveDataValue(it)
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                    }
                })
    }

    companion object ChangeTypeHelper {
        /**
         * Maps 1 to "inc" and 2 to "dec"; 0, negatives and any other value give "all".
         */
        fun getChangeType(type: Int): String {
            return when (type) {
                1 -> INCREASE
                2 -> DECREASE
                else -> ALL
            }
        }
        const val ENTRY = "entry"
        const val DETAIL = "detail"
        const val ALL = "all"
        const val INCREASE = "inc"
        const val DECREASE = "dec"
        const val CHANGE = "chg"
        const val OWNED = "owned"
        const val TIME = "time"
        const val DESC = "desc"
        const val ASC = "asc"
    }
}
