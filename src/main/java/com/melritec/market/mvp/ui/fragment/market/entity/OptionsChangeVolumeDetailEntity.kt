/*
 * Pairs volume detail rows with a date; both default to null.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class OptionsChangeVolumeDetailEntity(
        val lists: List<VolumeDetailItem>? = null,
        val date: String? = null
)
