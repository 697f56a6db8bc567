/*
 * Pairs an update_time Long with a mutable, nullable list of QuoteChangeStats.
 */
package com.melritec.market.mvp.model.entity

data class QuoteChangeStatsBean(
        var update_time: Long,
        var stats: MutableList<QuoteChangeStats>?)
