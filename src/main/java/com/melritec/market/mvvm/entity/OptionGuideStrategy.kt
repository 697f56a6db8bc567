/*
 * Strategy entry whose integer action picks a localized label.
 */
package com.melritec.market.mvvm.entity

import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.market.R

data class OptionGuideStrategy(
    val name: String,
    val value: Int,
    val introduction: String,
    val image: String,
    val image_detail: String,
    val action: Int
) {
    /**
     * Computed on each read with no backing field: action 0 gives the first resource string, and
     * any other value gives the second.
     */
    val actionContent: String
        get() {
            if (action == 0) {
                return R.string.market_stock_grade_over.stringFromRes()
            }
            return R.string.market_stock_grade_sell.stringFromRes()
        }
}
