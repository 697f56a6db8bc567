package com.melritec.android.mdmarket.export.entity

/**
 * @description  会员页关注个股
 */
data class MemberWatchedStock(
        val counter_id: String? = null,
        val name: String? = null,
        val code: String? = null,
        val market: String? = null,
)
