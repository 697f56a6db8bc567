/*
 * Describes one rating result: its indicators, score, letter, change values and optional text
 * labels.
 */
package com.melritec.market.mvvm.entity

/**
 * The three text labels default to null, while score, name and letter default to empty strings.
 */
data class StockRatingIndicatorEntry(val indicators: MutableList<StockRatingIndicator>? = null,
                                     val score: String = "", val name: String = "", val letter: String = "",
                                     val change: Int = 0, val change_v2: Int = 0,
                                     val fiscal_year_txt: String? = null, val report_period_txt: String? = null,
                                     val rating_change_txt:String?=null)
