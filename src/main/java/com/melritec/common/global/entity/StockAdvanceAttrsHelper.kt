/*
 * Holding attributes as enum entries carrying map keys, labels and a "--" default, with a helper
 * filling a map by key.
 */
package com.melritec.common.global.entity

import java.util.HashMap

object StockAdvanceAttrsHelper {
    enum class StockAdvanceAttrs(val key: String, val cnName: String, val defaultValue: String = "--") {
        AVERAGE_COST("average_cost", "平均买入成本"),
        CURRENCY("currency", ""),
        TOTAL_QUANTITY("total_quantity", "全部持仓持仓数量"),
        DILUTED_AVG_COST("diluted_avg_cost", "摊薄成本")
    }

    fun updateStockAdvanceAttrsMap(map: HashMap<String, String>, attrs: StockAdvanceAttrs, value: String?) {
        // Null or empty values leave any existing entry unchanged.
        if (!value.isNullOrEmpty()) {
            map[attrs.key] = value
        }
    }
}
