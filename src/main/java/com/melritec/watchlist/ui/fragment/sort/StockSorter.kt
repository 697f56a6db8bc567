/*
 * Contract for splitting a stock list into groups and then processing those groups, possibly in
 * parallel, into one joined list. Callers pass the output of partitionStocks to
 * processGroupsConcurrently.
 */
package com.melritec.watchlist.ui.fragment.sort

import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.BaseStock

interface StockSorter {
    /**
     * 对列表进行分割  按照涨跌分成上涨、下跌、持平、其他四个列表，不需要分割时返回原列表
     */
    fun partitionStocks(
        datas: List<BaseStock>,
        type: WatchListHeaderData?,
        isUp: Boolean
    ): List<List<BaseStock>>

    //以某种方式处理后原始数据处理后拼接得到最后结果

    suspend fun processGroupsConcurrently(
        data: List<List<BaseStock>>,
        block: (List<BaseStock>) -> List<BaseStock>
    ): List<BaseStock>
}
