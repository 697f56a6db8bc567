package com.melritec.android.mdmarket.export.entity

/**
 * @description 包含了n个 [MemberWatchedStock]
 */
data class MemberWatchedStocks(
        val watched: List<MemberWatchedStock>? = null
)
