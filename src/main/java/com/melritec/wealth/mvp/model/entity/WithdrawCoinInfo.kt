/*
 * Pairs a currency with a withdrawal amount kept as a string.
 */
package com.melritec.wealth.mvp.model.entity

data class WithdrawCoinInfo(val currency: String, val amount: String)
