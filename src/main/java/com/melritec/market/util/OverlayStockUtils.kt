package com.melritec.market.util

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.melritec.lib.lbcharts.configure.ChartsQuoteConfig

/**
 * 叠加标的列表相关的工具函数。
 */
object OverlayStockUtils {

    /**
     * 在 [OverlayStockModel.counter_id] 中取 symbol 段与 [targetCode] 比较。
     *
     * @return 匹配到的 model 与其下标；未命中或入参为空时均为 `null`。
     */
    @JvmStatic
    fun findOverlayStockIndex(
        overlayStockList: List<ChartsQuoteConfig.OverlayStockModel>?,
        targetCode: String?,
    ): Pair<ChartsQuoteConfig.OverlayStockModel?, Int?> {
        if (targetCode == null || overlayStockList == null) return null to null
        // The first match wins, so duplicate codes later in the list are never returned. An empty
        // targetCode matches the first model whose counter_id has fewer than three segments.
        overlayStockList.forEachIndexed { i, model ->
            if (targetCode == parseCounterCode(model.counter_id)) return model to i
        }
        return null to null
    }

    /**
     * @return 格式化的 JSON 字符串：[algorithm] 非空时带 algorithm 字段，并含空的 klines 数组。
     */
    @JvmStatic
    fun buildKlinesRequestJson(counterId: String?, algorithm: Int?): String {
        val params = JSONObject().apply {
            algorithm?.let { put("algorithm", it) }
            // The klines array is always sent empty. The algorithm key is omitted entirely when
            // algorithm is null, rather than written as null.
            put("klines", JSONArray())
        }
        // true asks fastjson for pretty-printed output, so the string contains line breaks and
        // indentation.
        return JSON.toJSONString(params, true)
    }

    /** 将 [counterId] 按 `/` 切分取第 3 段（index 2）作为证券代码，缺失时返回空串。 */
    @JvmStatic
    fun parseCounterCode(counterId: String?): String =
        counterId?.split("/")?.getOrNull(2) ?: ""

    /**
     * 安全删除， 校验 [index] 合法性。
     *
     * @return 是否成功移除。
     */
    @JvmStatic
    fun removeOverlayStock(
        list: MutableList<ChartsQuoteConfig.OverlayStockModel>?,
        index: Int,
    ): Boolean {
        // Out-of-range indexes return false instead of throwing. A null list also returns false.
        if (list == null || index < 0 || index >= list.size) return false
        list.removeAt(index)
        return true
    }
}
