/*
 * Describes one counter_id with an optional name, icon, supply labels and SupplyGroup lists.
 */
package com.melritec.market.mvvm.entity

data class StarSupply(
    val counter_id: String,
    val counter_name: String?,
    val icon: String?,
    val supply_labels: List<String>?,
    val supplies: List<SupplyGroup>?
)
