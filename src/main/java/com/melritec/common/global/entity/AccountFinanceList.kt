/*
 * Pairs a currency with its used_finance amount, both optional strings.
 */
package com.melritec.common.global.entity

data class AccountFinanceList(
        val currency: String? = null,
        val used_finance: String? = null
        )
