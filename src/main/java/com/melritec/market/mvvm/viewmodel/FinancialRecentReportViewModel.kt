/*
 * Loads a financial consensus report for one counter and period and publishes it in two shapes:
 * the raw entity, and a list of items regrouped by detail position. In loadReport's success
 * callback the entity is stored, buildItems runs, and then the empty flag is set from the rebuilt
 * items. A failed request only raises the empty flag.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.FinancialRecentReportDetail
import com.melritec.market.mvvm.entity.FinancialRecentReportEntity
import com.melritec.market.mvvm.entity.FinancialRecentReportItem

class FinancialRecentReportViewModel : ViewModel() {
    val reportData: MutableLiveData<FinancialRecentReportEntity>
        get() = _reportData
    val items: MutableLiveData<List<FinancialRecentReportItem>>
        get() = _items
    val empty: MutableLiveData<Boolean>
        get() = _empty

    private val _reportData = MutableLiveData<FinancialRecentReportEntity>()
    private val _items = MutableLiveData<List<FinancialRecentReportItem>>()
    private val _empty = MutableLiveData<Boolean>()

    /**
     * Transposes the report. The item count comes from the first entry's details, and item i
     * gathers the detail at position i from every entry in data.list, skipping entries where
     * getOrDefault(i) gives null. For example, three entries of five details each give five items
     * of three details. Key, name and description are copied from the first gathered detail.
     */
    private fun buildItems(data: FinancialRecentReportEntity) {
        val tempList = mutableListOf<FinancialRecentReportItem>()
        val length = data.list?.firstOrNull()?.details?.size ?: 0
        for (i in 0 until length) {
            val tempList1 = mutableListOf<FinancialRecentReportDetail>()
            data.list?.forEach {
                it.details.getOrDefault(i)?.let { tempList1.add(it) }
            }
            val item = tempList1.firstOrNull()
            tempList.add(
                FinancialRecentReportItem(
                    key = item?.key,
                    name = item?.name,
                    description = item?.description,
                    items = tempList1
                )
            )
        }
        _items.setLiveDataValue(tempList)
    }

    fun loadReport(counterId: String?, period: String?) {
        ApiCache.loadWithStrategy(
            1,
            MarketApi2.instance.getFinancialConsensusDetail(counterId, period),
            object : RequestCallback3<FinancialRecentReportEntity?> {
                override fun onReqSuccess(isCache: Boolean, result: FinancialRecentReportEntity?) {
                    // A null result changes nothing, so the previous report, items and empty flag
                    // remain.
                    result?.let {
                        _reportData.setLiveDataValue(it)
                        buildItems(it)
                        // The flag is read from _items after buildItems, so a report whose first
                        // entry has no details counts as empty.
                        _empty.setLiveDataValue(_items.value.isNullOrEmpty())
                    }
                }

                override fun onReqFailed(code: Int, message: String?) {
                    _empty.setLiveDataValue(true)
                }
            }
        )
    }
}
