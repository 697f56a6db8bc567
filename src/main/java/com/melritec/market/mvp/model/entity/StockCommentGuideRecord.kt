/*
 * Mutable record of a count and two Long timestamps, each defaulting to zero.
 */
package com.melritec.market.mvp.model.entity

data class StockCommentGuideRecord(var times: Int = 0,
                                   var sendCommentTime: Long = 0,
                                   var last_time: Long = 0)
