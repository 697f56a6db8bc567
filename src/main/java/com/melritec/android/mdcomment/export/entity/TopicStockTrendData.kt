/*
 * Holds call and put counts, a star count and optional user profiles, with each count defaulting
 * to zero.
 */
package com.melritec.android.mdcomment.export.entity

import com.melritec.common.global.entity.User

data class TopicStockTrendData(
    val call: Int = 0,
    val put: Int = 0,
    val profiles: List<User>? = null,
    val stock_star_count: Int = 0
)
