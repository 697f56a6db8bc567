/*
 * Serves chart series through the chart library's DataProvider interface, using point lists held
 * in dataMap and keyed by counter id. loadData fills dataMap by replacing each series with what
 * the view model returns. loadDataAligned left-pads reloaded series to a baseline length and puts
 * them in front of series already stored, so it only affects ids that loadData has stored before.
 * getItems is the single read path: stored ids are converted directly, and four combined
 * StockConnectLineType codes are built on each call by adding their SH and SZ series point by
 * point. getValues, getCount and the value and timestamp accessors all read through getItems.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import chart.ValuePoint
import com.ll.chart.adapter.DataProvider
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketCNHKViewModel
import com.melritec.market.mvp.ui.fragment.market.viewmodel.StockConnectLineType
import com.melritec.market.mvvm.entity.SecurityData
import com.melritec.market.mvvm.entity.SecurityDataItem
import com.melritec.market.mvvm.entity.SecurityDataItemObject

class MarketCNHKChartAdapter(val viewModel: MarketCNHKViewModel) : DataProvider {
    /**
     * Maps counter id to points. loadData replaces entries and loadDataAligned extends them at the
     * front; getItems reads them on every call without caching.
     */
    val dataMap = mutableMapOf<String, MutableList<SecurityDataItemObject>>()
    /**
     * Codes for which hasData reports false; it starts with one index id and, being a var, can be
     * swapped for another set.
     */
    var skipCodes = hashSetOf<String>()

    init {
        skipCodes.add("IX/SZ/399001")
    }

    /**
     * Stored codes are checked before the combined cases, so a combined code that was loaded
     * directly is returned as stored. A code that is neither stored nor one of the four combined
     * codes yields an empty list.
     */
    override fun getItems(code: String?): List<ValuePoint> {
        if (dataMap.containsKey(code)) {
            val list = mutableListOf<ValuePoint>()
            dataMap[code]?.forEach { item ->
                list.add(ValuePoint(item.value, item.timestamp))
            }
            return list
        }
        if (code == StockConnectLineType.SOUTH_NET_BUY.code) {
            val list = mutableListOf<ValuePoint>()
            val szDataItems = dataMap[StockConnectLineType.SOUTH_BUY_SZ_T.code]
            // The SH series sets the length and timestamps, and an SZ point missing at an index
            // counts as 0, e.g. SH [5,7,9] with SZ [1,2] gives [6,9,9]. If the SH series is absent
            // the result is empty, even when SZ data exists.
            dataMap[StockConnectLineType.SOUTH_BUY_SH_T.code]?.forEachIndexed { index, item ->
                val szValue = szDataItems?.getOrNull(index)?.value ?: 0f
                list.add(ValuePoint(item.value + szValue, item.timestamp))
            }
            return list
        } else if (code == StockConnectLineType.SOUTH_NET_FLOW.code) {
            val list = mutableListOf<ValuePoint>()
            val szDataItem = dataMap[StockConnectLineType.SOUTH_FLOW_SZ_F.code]
            dataMap[StockConnectLineType.SOUTH_FLOW_SH_F.code]?.forEachIndexed { index, item ->
                val szValue = szDataItem?.getOrNull(index)?.value ?: 0f
                list.add(ValuePoint(item.value + szValue, item.timestamp))
            }
            return list
        } else if (code == StockConnectLineType.NORTH_NET_BUY.code) {
            val list = mutableListOf<ValuePoint>()
            val szDataItems = dataMap[StockConnectLineType.NORTH_BUY_SZ_T.code]
            dataMap[StockConnectLineType.NORTH_BUY_SH_T.code]?.forEachIndexed { index, item ->
                val szValue = szDataItems?.getOrNull(index)?.value ?: 0f
                list.add(ValuePoint(item.value + szValue, item.timestamp))
            }
            return list
        } else if (code == StockConnectLineType.NORTH_NET_FLOW.code) {
            val list = mutableListOf<ValuePoint>()
            val szDataItems = dataMap[StockConnectLineType.NORTH_FLOW_SZ_F.code]
            dataMap[StockConnectLineType.NORTH_FLOW_SH_F.code]?.forEachIndexed { index, item ->
                val szValue = szDataItems?.getOrNull(index)?.value ?: 0f
                list.add(ValuePoint(item.value + szValue, item.timestamp))
            }
            return list
        }
        return arrayListOf()
    }

    /**
     * Returns [max, min] over indexes start..end. Single indices use only their own series, while
     * a flow or buy code widens the range to cover its SH, SZ and total series together, so the
     * three lines share one axis.
     */
    override fun getValues(code: String?, start: Int, end: Int): FloatArray {
        //单一计算的指数，根据index截取区间
        if (code?.contains("IX/HK/HSI") == true || code?.contains("IX/SH/000001") == true || code?.contains("IX/SZ/399001") == true) {
            val points = getItems(code)
            val range = computeRange(start, end, points)
            // Both sentinels surviving means every point in range was zero, missing or outside the
            // list, and the axis then collapses to 0.
            if (range[0] == -Float.MAX_VALUE && range[1] == Float.MAX_VALUE) {
                range[0] = .0f
                range[1] = -.0f
            }
            return range
        }
        //综合
        var hCodeList: ArrayList<String> = arrayListOf()
        //南向净买入
        if (code?.contains("BK/HK/SBSH.T") == true || code?.contains("BK/HK/SBSZ.T") == true || code?.contains("BK/HK/SB.T") == true) {
            hCodeList.add("BK/HK/SBSH.T")
            hCodeList.add("BK/HK/SBSZ.T")
            hCodeList.add("BK/HK/SB.T")
        }
        //南向资金流入
        if (code?.contains("BK/HK/SBSH.F") == true || code?.contains("BK/HK/SBSZ.F") == true || code?.contains("BK/HK/SB.F") == true) {
            hCodeList.add("BK/HK/SBSH.F")
            hCodeList.add("BK/HK/SBSZ.F")
            hCodeList.add("BK/HK/SB.F")
        }
        //北向净买入
        if (code?.contains("BK/SH/NBSH.T") == true || code?.contains("BK/SH/NBSZ.T") == true || code?.contains("BK/HK/NB.T") == true) {
            hCodeList.add("BK/SH/NBSH.T")
            hCodeList.add("BK/SH/NBSZ.T")
            hCodeList.add("BK/HK/NB.T")
        }
        //北向資金流入
        if (code?.contains("BK/SH/NBSH.F") == true || code?.contains("BK/SH/NBSZ.F") == true || code?.contains("BK/HK/NB.F") == true) {
            hCodeList.add("BK/SH/NBSH.F")
            hCodeList.add("BK/SH/NBSZ.F")
            hCodeList.add("BK/HK/NB.F")
        }
        var max = -Float.MAX_VALUE
        var min = Float.MAX_VALUE
        hCodeList.forEach {
            val tempPoints = getItems(it)
            // Empty series are skipped so they cannot leave the shared range stuck at the
            // sentinels.
            if (tempPoints.size > 0) {
                val range = computeRange(start, end, tempPoints)
                max = Math.max(range[0], max)
                min = Math.min(range[1], min)
            }
        }
        if (max == -Float.MAX_VALUE && min == Float.MAX_VALUE) {
            min = -.0f
            max = .0f
        }
        return floatArrayOf(max, min)
    }

    /**
     * Scans start..end inclusive and returns [max, min]. Points with value 0 or timestamp 0, such
     * as the padding from loadDataAligned, are skipped; e.g. values [0, 3, 5, 2] over 0..3 give
     * [5, 2]. When nothing qualifies, the sentinels [-Float.MAX_VALUE, Float.MAX_VALUE] come back
     * for the caller to detect.
     */
    private fun computeRange(start: Int, end: Int, itemList: List<ValuePoint>?): FloatArray {
        var max = -Float.MAX_VALUE
        var min = Float.MAX_VALUE
        if (itemList != null && itemList.size > 0) {
            for (i in start..end) {
                if (itemList.getOrNull(i)?.value == .0f || itemList.getOrNull(i)?.timestamp == 0L) {
                    //过滤
                } else {
                    // Where getOrNull yields null for an index, the elvis keeps max and min
                    // unchanged.
                    max = Math.max(max, itemList.getOrNull(i)?.value ?: max)
                    min = Math.min(min, itemList.getOrNull(i)?.value ?: min)
                }
            }
        }
        return floatArrayOf(max, min)
    }

    override fun getCount(code: String?): Int {
        // For combined codes this is the SH series length, because getItems builds them from it.
        return getItems(code).size
    }

    fun getPreviousValue(code: String, start: Int): Float? {
        // At start 0 or below there is no earlier point, so the value at start itself serves as
        // the previous value.
        return if (start > 0) {
            getValueAt(code, start - 1)
        } else {
            getValueAt(code, start)
        }
    }

    fun getValueAt(code: String, start: Int): Float? {
        return getItems(code).getOrNull(start)?.value
    }

    /**
     * Falls back to the orange color for any code that is not a StockConnectLineType code, such as
     * the index ids.
     */
    override fun getColorRes(code: String?): Int {
        StockConnectLineType.values().forEach {
            if (it.code == code) {
                return it.color
            }
        }
        return R.color.color_orange_30
    }

    override fun hasData(code: String?): Boolean {
        return !skipCodes.contains(code)
    }

    fun getTimestampAt(code: String, start: Int): Long? {
        return getItems(code).getOrNull(start)?.timestamp
    }

    /**
     * Padding points prepended by loadDataAligned carry timestamp 0, so they are passed over here.
     */
    fun getLatestTimestamp(code: String): Long {
        // This returns the timestamp of the first stored point with a nonzero timestamp, or 0 when there is none.
        return getItems(code).firstOrNull { it.timestamp != 0L }?.timestamp ?: 0
    }

    fun loadData(lifecycleOwner: LifecycleOwner, counterIds: List<String>,
                 lineType: Int, minuteLine: Long?, lineNum: Int, subscribe: Int,
                 direction: String, loadFinishCall: () -> Unit) {
        viewModel.loadSecurityData(lifecycleOwner, counterIds, lineType, minuteLine,
                lineNum, subscribe, direction) {
            // Each returned series replaces any stored one for the same counter id, dropping
            // points prepended earlier; loadFinishCall runs only after the map is updated.
            it.security_data.forEach { item ->
                dataMap.put(item.counter_id, item.value)
            }
            loadFinishCall()
        }
    }

    fun loadDataAligned(lifecycleOwner: LifecycleOwner, counterIds: List<String>,
                        lineType: Int, minuteLine: Long?, lineNum: Int, subscribe: Int, direction: String,
                        loadFinishCall: (data: SecurityData) -> Unit) {

        viewModel.reloadSecurityData(lifecycleOwner, counterIds, lineType, minuteLine,
                lineNum, subscribe, direction) {
            // The first index series of the direction serves as the length baseline
            val baselineDataItem: SecurityDataItem? = it.security_data.firstOrNull { item ->
                if (TextUtils.equals(direction, "cn_hk")) {
                    TextUtils.equals(item.counter_id, "IX/HK/HSI")
                } else if (TextUtils.equals(direction, "hk_cn")) {
                    TextUtils.equals(item.counter_id, "IX/SH/000001")
                            || TextUtils.equals(item.counter_id, "IX/SZ/399001")
                } else {
                    false
                }
            }
            it.security_data.forEach { item ->
                while (item.value.size < (baselineDataItem?.value ?: item.value).size) {
                    item.value.add(0, SecurityDataItemObject(0L, 0f))
                }
                // Only ids already stored are extended, by putting the new points in front; ids
                // not yet in dataMap are not added to the map.
                if (dataMap[item.counter_id] != null) {
                    dataMap[item.counter_id]?.addAll(0, item.value)
                }
            }
            loadFinishCall(it)
        }
    }
}
