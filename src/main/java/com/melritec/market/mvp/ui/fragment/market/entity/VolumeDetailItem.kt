/*
 * Holds one volume detail row, with every figure kept as a nullable string.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

/**
 * Unlike Quote and Security, this class is not Parcelable.
 */
data class VolumeDetailItem(
        val id: Int? = null,
        val counter_id: String? = null,
        val name: String? = null,
        val total_amount: String? = null,
        val open_interest: String? = null,
        val vol_div_oi: String? = null,
        val last_done: String? = null,
        val underlying_last_done: String? = null,
        val iv: String? = null,
)
