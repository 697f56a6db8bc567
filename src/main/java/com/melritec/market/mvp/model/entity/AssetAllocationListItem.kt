package com.melritec.market.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Function: 资管持仓排序数据lists元素*/
data class AssetAllocationListItem(
        @JSONField(name = "name")
        val name: String,
        @JSONField(name = "code")
        val code: String,
        @JSONField(name = "position_ratio")
        val position_ratio: String,
        @JSONField(name = "counter_id")
        var counter_id: String
): RectParamsBean() {
    /** The parsed position ratio (a fraction), set when the list is shown. */
    @JSONField(serialize = false, deserialize = false)
    var ratio: Double = 0.0
}
