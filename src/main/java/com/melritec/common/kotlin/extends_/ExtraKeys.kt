/*
 * Groups constant string keys used to pass values as extras, nested by feature.
 */
package com.melritec.common.kotlin.extends_

/**
 * 通过Extra传递key值
 */
object ExtraKeys {
    object TimeRangeKeys {
        const val START = "start"
        const val END = "end"
    }

    object StockDetailKeys {
        const val STOCK_DETAIL = "stock_detail"
    }
}
