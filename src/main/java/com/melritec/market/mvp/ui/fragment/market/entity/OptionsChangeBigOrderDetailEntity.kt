/*
 * Pairs big-order detail rows with a date, which has no default.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class OptionsChangeBigOrderDetailEntity(
        val lists: List<BigOrderDetailItem>? = null,
        val date: String?
)
