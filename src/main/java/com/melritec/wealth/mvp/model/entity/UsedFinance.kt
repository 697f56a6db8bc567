/*
 * Pairs a currency with an amount, both nullable strings.
 */
package com.melritec.wealth.mvp.model.entity

data class UsedFinance(val currency: String?,
                       val used_finance: String?)
