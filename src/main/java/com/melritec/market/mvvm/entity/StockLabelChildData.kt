/*
 * Holds one stock's id and name with its nullable list of labels.
 */
package com.melritec.market.mvvm.entity

data class StockLabelChildData(

        var counter_id: String? = null, // 股票id

        var name: String? = null, // 股票名称

        var labels: List<StockLabelBean>? = null

)
