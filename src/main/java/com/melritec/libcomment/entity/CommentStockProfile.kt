package com.melritec.libcomment.entity

/**
 * A stock's accumulated profit and loss as a post of an order shows it: amount, currency and rate.
 */
data class CommentStockProfile(
    val sum_pl_amount: String? = null,
    val currency: String? = null,
    val per: String? = null
)
