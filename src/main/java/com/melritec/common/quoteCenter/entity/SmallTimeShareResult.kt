package com.melritec.common.quoteCenter.entity

/**
 * The small intraday line of a counter kept by QuoteDataCenter: the sampled prices in order, their
 * highest and lowest value and the trade day ("yyyyMMdd") they belong to.
 */
class SmallTimeShareResult {
    var values: MutableList<Float> = ArrayList()
    var max: Float = 0f
    var min: Float = 0f
    var tradeDay: String? = null
}
