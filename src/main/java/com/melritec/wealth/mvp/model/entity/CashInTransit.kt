/*
 * Models one in-transit cash entry from fastjson and builds a display date from estimated_date
 * once, during construction.
 */
package com.melritec.wealth.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.multilingual.LanguageUtils

data class CashInTransit(val currency: String = "",
                         @JSONField(name = "counter_id") val counter_id: String,
                         val name: String,
                         val code: String,
                         val amount: String,
                         @JSONField(name = "estimated_date") val estimated_date: String?) {
    /**
     * Set only in init, so it is null whenever estimated_date is null.
     */
    val formattedDate: String?

    init {
        var result = estimated_date
        // Only an eight-character value is reformatted; the slicing reads it as four year, two
        // month and two day characters, and any other length passes through unchanged.
        if (result != null && result.length == 8) {
            // Month-first locales give month/day/year; others keep year/month/day, both
            // slash-separated.
            result = if (LanguageUtils.isMonthFirstDate()) {
                //月/日/年顺序
                val month = result.substring(4, 6)
                val day = result.substring(6, 8)
                val year = result.substring(0, 4)
                "$month/$day/$year"
            } else {
                "${result.substring(0, 4)}/${result.substring(4, 6)}/${result.substring(6, 8)}"
            }
        }
        this.formattedDate = result
    }
}
