/*
 * Balance and profit/loss figures as nullable strings, all defaulting to null.
 */
package com.melritec.wealth.service.wealthdata

data class MMFData(
        val total_balance: String? = null,
        val history_pl: String? = null,
        val last_pl: String? = null,
        val last_pl_dt: String? = null,
        val total_pl: String? = null
)
