/*
 * Holds one optional share id, which defaults to an empty string.
 */
package com.melritec.android.mdtrade.export.entity

data class GridTradingShare (
        val share_id: String? = ""
)
