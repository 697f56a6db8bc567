/*
 * Constant keys for tracking: the stock detail page name and the names of the start and end range
 * parameters.
 */
package com.melritec.common.kotlin.expansion

object TrackPages {
    object StockDetailPage {
        const val pageName = "stock_detail"
    }

    object RangeParams {
        const val startKey = "start"
        const val endKey = "end"
    }
}
