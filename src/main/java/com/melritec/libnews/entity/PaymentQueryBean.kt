package com.melritec.libnews.entity

/**
 * State of a reward payment: `status` of an order, `state` of a payment; 3 means paid.
 */
data class PaymentQueryBean(
    val status: Int = 0,
    val state: Int = 0
)
