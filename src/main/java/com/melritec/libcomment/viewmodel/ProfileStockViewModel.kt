/*
 * Fetches a member's watched stocks on the IO dispatcher and publishes them on the main thread
 * through watchedStocks. It then asks StockFollowCountDataCenter for follow counts of their
 * counter ids. removeWatchedStocks narrows the held list to the ids still followed.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdmarket.export.entity.MemberWatchedStock
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自选股票列表页面ViewModel
 *
 */
class ProfileStockViewModel : ViewModel() {
    val watchedStocks  = MutableLiveData<List<MemberWatchedStock>>()
    /**
     * 请求自选股
     */
    fun loadWatchedStocks(memberId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = SocialApi.instance.getMemberWatchedStocks(memberId)
            val response = deferred.await()
            withContext(Dispatchers.Main) {
                if (!response.isSuccessWithData()) {
                    // A failed or empty response publishes no new data and skips the count fetch.
                    watchedStocks.refreshLiveData()
                } else {
                    val watched = response.body?.watched
                    watchedStocks.setLiveDataValue(watched)
                    // Entries with a null counter_id are skipped. If watched is null, null is
                    // passed on.
                    StockFollowCountDataCenter.instance.fetchCounts(watched?.mapNotNullTo(ArrayList<String>()) {
                        it.counter_id
                    })
                }
            }
        }
    }

    /**
     * 自选股数据更新
     * @param followStockCounters 仍关注的股票id列表，不在其中的股票会被移除
     */
    fun removeWatchedStocks(followStockCounters: List<String>?) {
        // A null or empty argument clears the whole list instead of filtering it.
        if (!followStockCounters.isNullOrEmpty()) {
            // toMutableList makes a copy, so the list already published is not changed in place.
            val watchedStocks = this.watchedStocks.value?.toMutableList()
            // A stock is kept only when its counter_id is non-null and listed. For example, with
            // ids A, B and null and a follow list of [A], only A remains.
            watchedStocks?.removeAll { it.counter_id?.run { followStockCounters.contains(this) } != true }
            this.watchedStocks.setLiveDataValue(watchedStocks)
        } else {
            this.watchedStocks.setLiveDataValue(null)
        }
    }
}
