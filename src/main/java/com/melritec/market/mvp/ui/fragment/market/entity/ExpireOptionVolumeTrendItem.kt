/*
 * One trend point: a string value paired with a Long timestamp.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class ExpireOptionVolumeTrendItem (
    val data: String,
    val timestamp: Long)
