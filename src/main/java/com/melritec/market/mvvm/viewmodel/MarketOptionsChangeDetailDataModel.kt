/*
 * Loads two paged lists for the current symbol from MarketApi2, large option orders and
 * unusual-volume trades, and publishes each through its own LiveData together with a date and a
 * has-more flag. Each load either refreshes or appends a page, using the id of the last shown item
 * as the cursor. Ids seen since the last refresh are kept in a per-list HashSet so that repeated
 * or id-less rows from the server are dropped. The companion formatters turn nullable numeric
 * strings into display text, showing "--" when a value is missing.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.BigOrderDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.VolumeDetailItem
import com.ll.chart.compat.ChartNumberFormat
import java.text.DecimalFormat
import java.util.Locale

class MarketOptionsChangeDetailDataModel : ViewModel() {

    //大单交易明细
    val bigOrderDetailList = MutableLiveData<List<BigOrderDetailItem>?>(null)
    val dateLiveData = MutableLiveData<String?>()
    val hasBigOrders = MutableLiveData<Boolean>(true)
    /**
     * Ids already shown in bigOrderDetailList since the last refresh. Only loadBigOrderDetail
     * clears it, and only removeDuplicateBigOrders adds to it.
     */
    private val bigOrderIds = HashSet<Int>()

    /**
     * Sent as the symbol argument of both list requests, so it should be set before either load
     * runs.
     */
    var symbol: String = ""
    var date: String = ""

    val volumeDate = MutableLiveData<String?>()

    //异常成交明细
    val volumeDetailList = MutableLiveData<List<VolumeDetailItem>?>(null)
    val hasVolumeDetails = MutableLiveData<Boolean>(true)
    private val volumeIds = HashSet<Int>()


    companion object {
        const val PAGE_SIZE = 40
        private val twoDecimalFormat = DecimalFormat("0.00")
        private val threeDecimalFormat = DecimalFormat("0.000")

        // The string "0" is returned as is, and any other value goes through ChartNumberFormat. A
        // null or empty value gives "--".
        fun formatBigNumber(value: String?): String {

            return if (value.isNullOrEmpty().not()) {
                if (value == "0") {
                    value
                } else {
                    ChartNumberFormat.formatByLocale(value.toDoubleOrDefault(), true)
                }
            } else {
                "--"
            }
        }

        fun formatTwoDecimals(value: String?): String {
            return if (value.isNullOrEmpty().not()) {
                // For example, "3.14159" is shown as "3.14".
                twoDecimalFormat.format(value.toDoubleOrDefault())
            } else {
                "--"
            }
        }

        fun formatThreeDecimals(value: String?): String {
            return if (value.isNullOrEmpty().not()) {
                // For example, "2.5" is shown as "2.500".
                threeDecimalFormat.format(value.toDoubleOrDefault())
            } else {
                "--"
            }
        }

        fun formatPercent(value: String?): String {
            return if (value.isNullOrEmpty().not()) {
                // The value is read as a ratio, so "0.1234" becomes 12.34 and is shown as
                // "12.34%". The default locale decides the decimal separator.
                String.format(Locale.getDefault(), "%.2f%%", value.toDoubleOrDefault() * 100)
            } else {
                "--"
            }
        }

    }

    /**
     * Items are removed in place through the iterator, so the caller's list is changed and
     * returned. The shared set is changed too. For example, with the set {5, 7} and page ids [7,
     * 8, null, 8], the result is [8] and the set becomes {5, 7, 8}.
     */
    private fun removeDuplicateBigOrders(
        newList: MutableList<BigOrderDetailItem>?,
        existCounterIdMap: HashSet<Int>
    ): List<BigOrderDetailItem> {
        if (newList != null) {
            with(newList.iterator()) {
                while (hasNext()) {
                    val counterId = next().id
                    if (counterId == null || existCounterIdMap.contains(counterId)) { //counterId已经存在，需要去掉
                        remove()
                    } else {
                        existCounterIdMap.add(counterId)
                    }
                }
            }
            return newList
        } else {
            return emptyList()
        }
    }

    /**
     * Uses the same filtering as removeDuplicateBigOrders, but for volume rows and volumeIds.
     */
    private fun removeDuplicateVolumeDetails(
        newList: MutableList<VolumeDetailItem>?,
        existCounterIdMap: HashSet<Int>
    ): List<VolumeDetailItem> {
        if (newList != null) {
            with(newList.iterator()) {
                while (hasNext()) {
                    val counterId = next().id
                    if (counterId == null || existCounterIdMap.contains(counterId)) { //counterId已经存在，需要去掉
                        remove()
                    } else {
                        existCounterIdMap.add(counterId)
                    }
                }
            }
            return newList
        } else {
            return emptyList()
        }
    }

    fun loadBigOrderDetail(isRefresh: Boolean = true) {
        // On refresh the cursor is 0. When loading more, it is the id of the last item shown, or
        // null if nothing has been loaded yet.
        var lastTurnOver: Int? = 0
        if (isRefresh) {
            // Clearing first keeps ids from the earlier load from filtering out the refreshed
            // rows.
            bigOrderIds.clear()
        } else {
            lastTurnOver = bigOrderDetailList.value?.lastOrNull()?.id
        }
        viewModelScope.launchRequest {
            val response = MarketApi2.instance.getOptionsBigOrderLists(null, symbol, lastTurnOver, PAGE_SIZE).await()
            if (response.isSuccess()) {
                val entity = response.body
                dateLiveData.postValue(entity?.date)
                val localList = entity?.lists ?: emptyList()
                // This is worked out from the raw page before duplicates are removed, so a page
                // made only of duplicates still posts true.
                hasBigOrders.postValue(localList.isNotEmpty())
                val list = removeDuplicateBigOrders(localList.toMutableList(), bigOrderIds)
                // A refresh replaces the list. Loading more copies the current list, appends the
                // new rows, and posts a new list object.
                bigOrderDetailList.postValue(
                    if (isRefresh) list else (bigOrderDetailList.value ?: emptyList()).toMutableList()
                        .apply {
                            addAll(list)
                        })
            } else {
                // Reposting the current list tells observers the request has finished, without
                // changing the rows.
                bigOrderDetailList.postValue(bigOrderDetailList.value ?: emptyList())
            }
        }
    }

    /**
     * Works like loadBigOrderDetail, but uses volumeIds, volumeDetailList, volumeDate and
     * hasVolumeDetails.
     */
    fun loadVolumeDetail(isRefresh: Boolean = true) {
        var lastTurnOver: Int? = 0
        if (isRefresh) {
            volumeIds.clear()
        } else {
            lastTurnOver = volumeDetailList.value?.lastOrNull()?.id
        }
        viewModelScope.launchRequest {
            val response = MarketApi2.instance.getOptionsUnusualVolLists(null, symbol, 0, lastTurnOver, PAGE_SIZE).await()
            if (response.isSuccess()) {
                val entity = response.body
                volumeDate.postValue(entity?.date)
                val localList = entity?.lists ?: emptyList()
                hasVolumeDetails.postValue(localList.isNotEmpty())
                val list = removeDuplicateVolumeDetails(localList.toMutableList(), volumeIds)
                volumeDetailList.postValue(
                    if (isRefresh) list else (volumeDetailList.value ?: emptyList()).toMutableList()
                        .apply {
                            addAll(list)
                        })
            } else {
                volumeDetailList.postValue(volumeDetailList.value ?: emptyList())
            }
        }
    }
}
