/*
 * Holds one short-position row that fastjson fills from snake_case JSON keys, plus two values
 * derived from it for display.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

data class CashShortDetail(
    val currency: String = "",
    @JSONField(name = "counter_id")
    val counter_id: String?,
    val name: String,
    val code: String,
    @JSONField(name = "sign_type")
    val sign_type: String?,
    @JSONField(name = "multi_leg_lists")
    val multi_leg_lists: List<String>?,
    @JSONField(name = "short_mv")
    val short_mv: String,
    @JSONField(name = "short_collateral")
    val short_collateral: String,
) {
    /**
     * Computed once on first access: null or empty legs give "", while legs ["A","B"] give "A\nB".
     */
    val optionStr by lazy {
        if (multi_leg_lists?.isNotEmpty() == true) {
            multi_leg_lists.joinToString("\n")
        } else {
            ""
        }
    }

    /**
     * Set once at construction; only an exact, case-sensitive "Dynamic" makes it true.
     */
    val showDynamicTip = sign_type == "Dynamic"
}
