/*
 * Builds lookup tables from the watchlist column enum and the protobuf quote field enum the first
 * time the object is touched. Columns are found by "key|group", sort fields by bare key, and quote
 * fields by their protobuf number.
 */
package com.melritec.android.mdaccount.export.entity

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import lb.quote.gateway.QuoteFieldOuterClass
import uniffi.engine.SortField

object WatchHeaderData {
    /**
     * Keyed "key|group" because keys such as quote_change repeat across tabs.
     */
    val mDataMap = hashMapOf<String, WatchListHeaderData>()

    //表头数据
    val mAllData: Array<WatchListHeaderData> = WatchListHeaderData::class.java.enumConstants

    val mOptionFieldMap = hashMapOf<Int, QuoteFieldOuterClass.QuoteField>()

    val optionFields = QuoteFieldOuterClass.QuoteField::class.java.enumConstants

    private val headerMap = hashMapOf<String, SortField>()

    init {
        mAllData.forEach {
            mDataMap["${it.key}|${it.group}"] = it
            // Later tabs overwrite earlier ones for a shared key, which is harmless because
            // engineKey comes from the key alone.
            headerMap[it.key] = it.engineKey
        }
        optionFields!!.forEach {
            // UNRECOGNIZED is skipped because its protobuf number accessor throws.
            if (it != QuoteFieldOuterClass.QuoteField.UNRECOGNIZED) {
                mOptionFieldMap[it.number] = it
            }
        }
    }

    //获取排序模式
    fun getSortMode(isPortAi: Boolean?, aiSort: Boolean?): String {
        // port_ai wins over aiSort, and null flags fall through to "natural".
        return when {
            isPortAi == true -> "port_ai"
            aiSort == true -> (RouterTable.openAccountService().get() as AccountService)
                .getAISortMarketOrder()
            else -> "natural"
        }
    }

    //默认表头
    val defaultFieldArray: List<Int>
        get() = intArrayOf(1, 2, 3, 4, 7, 13, 14, 19, 45, 50, 52, 111).toList()

    /**
     * 获取 sortKey
     */
    fun getSortKey(key: String?): SortField {
        // Null, blank or unknown keys all give NONE instead of failing.
        if (key.isNullOrBlank())
            return SortField.NONE
        return headerMap[key] ?: SortField.NONE
    }
}
