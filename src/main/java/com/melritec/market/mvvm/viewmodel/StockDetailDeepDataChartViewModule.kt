package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.ChartItem
import com.melritec.market.mvvm.entity.DeepDataChartEntity
import com.melritec.market.mvvm.entity.Value

/**
 * Holds the latest chart list fetched for one counter and republishes it either in server order or
 * sorted by frequence.
 */
class StockDetailDeepDataChartViewModule : ViewModel() {

    val chartsLiveData: MutableLiveData<List<ChartData>?> = MutableLiveData()
    var charts: List<ChartData>? = null

    /**
     * Type 0 republishes the stored list in server order; any other type publishes a sorted copy,
     * so charts itself keeps server order for a later type 0.
     */
    fun publishCharts(type: Int) {
        when (type) {
            0 -> chartsLiveData.setLiveDataValue(charts)
            else -> charts?.let {
                val value = it.toMutableList()
                // Missing frequences map to Int.MAX_VALUE, so subtracting a negative frequence
                // from it can overflow; with non-negative values, 3 vs MAX gives a negative result
                // and the missing one sorts last.
                value.sortWith(Comparator { o1, o2 -> FrequenceComparator(o1, o2) })
                chartsLiveData.setLiveDataValue(value)
            }
        }
    }

    fun loadDeepData(counterId: String?) {
        counterId ?: return
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getCustomModuleCharts(counterId, null),
                object : RequestCallback3<DeepDataChartEntity> {
                    override fun onReqSuccess(isFromCache: Boolean, dataBody: DeepDataChartEntity?) {
                        val chartsData = dataBody?.charts
                        // Alignment mutates item values in place, so it runs before the list is
                        // stored or published and observers never see unaligned items.
                        alignAllCharts(chartsData)
                        charts = chartsData
                        chartsLiveData.setLiveDataValue(chartsData)
                    }

                    override fun onReqFailed(errorCode: Int, message: String?) {
                        // Refreshing re-emits the previous value, so observers are notified of a
                        // failure without the last charts being cleared.
                        chartsLiveData.refreshLiveData()
                    }
                })
    }

    /**
     * Same flow as loadDeepData, but against the data-charts endpoint, and it shares the same
     * charts state, so the last response from either wins.
     */
    fun loadDeepDataAlt(counterId: String?) {
        counterId ?: return
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getCustomModuleDataCharts(counterId),
                object : RequestCallback3<DeepDataChartEntity> {
                    override fun onReqSuccess(isFromCache: Boolean, dataBody: DeepDataChartEntity?) {
                        val chartsData = dataBody?.charts
                        alignAllCharts(chartsData)
                        charts = chartsData
                        chartsLiveData.setLiveDataValue(chartsData)
                    }

                    override fun onReqFailed(errorCode: Int, message: String?) {
                        chartsLiveData.refreshLiveData()
                    }
                })
    }

    // Orders charts by the frequence of their first key; missing values sort last
    private object FrequenceComparator : (ChartData, ChartData) -> Int {
        override fun invoke(chart1: ChartData, chart2: ChartData): Int {
            val f1 = chart1.keys?.values?.firstOrNull()?.frequence ?: Int.MAX_VALUE
            val f2 = chart2.keys?.values?.firstOrNull()?.frequence ?: Int.MAX_VALUE
            // Subtraction rather than compareTo; safe only while both frequences stay far from the
            // Int range limits.
            return f1 - f2
        }
    }

    companion object {
        /**
         * Aligns all ChartItems in a ChartData to the same dates based on the ChartItem with the most values
         * @param chart The ChartData containing multiple ChartItems to align
         */
        fun alignChartItems(chart: ChartData?) {
            if (chart == null) return

            // Find the item with the most values to use as reference
            val maxSizeItem = findItemWithMostValues(chart)
            // No reference item is found when items is null or empty.
            if (maxSizeItem == null) return

            // Align all items to the same dates
            chart.items?.forEach { item ->
                alignValuesByDate(item, maxSizeItem)
            }
        }

        /**
         * Finds the ChartItem with the most actual values within a ChartData
         */
        fun findItemWithMostValues(chart: ChartData?): ChartItem? {
            if (chart == null) return null

            // Starting at 0 with a strict greater-than means ties keep the earliest item, and if
            // no item has a non-null value, index 0 is returned.
            var maxValuesCount = 0
            var maxItemIndex = 0

            chart.items?.forEachIndexed { index, item ->
                val validValuesCount = item.values?.filter { it?.value != null }?.size ?: 0
                if (validValuesCount > maxValuesCount) {
                    maxValuesCount = validValuesCount
                    maxItemIndex = index
                }
            }

            // safeGet guards the empty-list case, where index 0 does not exist.
            return chart.items?.safeGet(maxItemIndex)
        }

        /**
         * Aligns values in a ChartItem to match dates from the reference item
         */
        private fun alignValuesByDate(item: ChartItem, maxSizeItem: ChartItem) {
            val alignedValues = mutableListOf<Value>()

            // Iterate through all dates in the reference item
            maxSizeItem.values?.forEach { refValue ->
                val date = refValue?.date
                // Matching is by date only; if the item holds two values for one date, the first
                // wins, and a null reference date matches a value with a null date.
                val existingValue = item.values?.firstOrNull { it?.date == date }

                // Absent dates become placeholder values with no value, so every item ends with
                // exactly the reference item's length and date order; for example, reference dates
                // A, B, C against an item with only B give [empty A, B, empty C].
                alignedValues.add(existingValue ?: Value(date = date))
            }

            // Update the item with aligned values
            item.values = alignedValues
        }

        /**
         * Processes a list of ChartData and aligns all ChartItems within each ChartData
         * @param charts Optional list of ChartData to process
         */
        fun alignAllCharts(charts: List<ChartData>?) {
            charts?.forEach { chart ->
                alignChartItems(chart)
            }
        }

    }
}
