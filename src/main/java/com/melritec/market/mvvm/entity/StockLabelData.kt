/*
 * Wraps a nullable list of per-stock label entries for one response.
 */
package com.melritec.market.mvvm.entity

data class StockLabelData(

        var items: List<StockLabelChildData>? = null

)
