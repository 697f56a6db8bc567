/*
 * Holds one ranked row: a counter id, a name and indicator strings.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class CNHKRankItemData(
    val counter_id: String,
    val indicators: MutableList<String>,
    val name: String
)
