/*
 * Parcelable data class for one stock group: it holds counter ids and key/value relevant_info
 * entries. An integer kind sets the system, custom and collect flags, each worked out once at
 * construction. The two lookups scan relevant_info for the sharelist_id key.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import com.melritec.common.quoteCenter.StockMarketUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockGroup constructor(
        val id: String,
        var name: String = "",
        var show_name: String,
        val kind: Int,
        var counter_ids: List<String>? = null,
        var relevant_info: List<SLRelevantInfo>? = null,
        val hash_uuid: String? = null,
        val hidden: Boolean = false,
        var counters: List<String>? = null,
) : Parcelable {
    /**
     * Declared in the body, so Parcelize and data-class equals/copy ignore it; it is false again
     * after unparcelling.
     */
    var isChecked = false;
    /**
     * Set once at construction, so reassigning name later leaves this and the other name-based
     * flags stale; an empty name skips StockMarketUtils.
     */
    val isAllGroup: Boolean = 0 < name.length && StockMarketUtils.isAllType(name);
    val isSystem: Boolean = kind == 1;
    val isCustom: Boolean = kind == 2;
    val isCollect: Boolean = kind == 3;
    val isOptions: Boolean = kind == 1 && "options".equals(name);
    val isFundsGroup: Boolean = isSystem && 0 < name.length && StockMarketUtils.isFundsType(name);
    companion object{
        const val FUND_ID = "-12";
        const val STOCK_LIST_KEY = "sharelist_id";
    }

    /**
     * Returns the first matching entry's value; null when relevant_info is null or no entry
     * matches.
     */
    fun getShareListId(): String? {
        if (relevant_info == null) {
            return null;
        }
        relevant_info?.let {
            for (item in it) {
                if (STOCK_LIST_KEY == item.key) {
                    return item.value
                }
            }
        }
        return null;
    }
    fun checkIsSystem(): Boolean {
        return kind == 1
    }

    /**
     * Counts counter_ids only; counters is ignored, and null gives 0.
     */
    fun getSize(): Int {
        return counter_ids?.size ?: 0
    }

    public fun isShareList() : Boolean{
        if (relevant_info == null) {
            return false
        }
        relevant_info!!.forEach {
            if (it.key == STOCK_LIST_KEY) {
                return true
            }
        }
        return false
    }

}
