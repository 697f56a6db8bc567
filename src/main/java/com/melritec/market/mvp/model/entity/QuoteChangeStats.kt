package com.melritec.market.mvp.model.entity

/**
 * changes may be null, and total is set separately rather than taken from its size.
 */
data class QuoteChangeStats(var type: Int, var total: Int, var changes: MutableList<QuoteChange>?)
