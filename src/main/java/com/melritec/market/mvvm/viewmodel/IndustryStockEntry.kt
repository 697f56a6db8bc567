/*
 * Serializable record of an industry's id, name, replaceable item list and counter ids.
 */
package com.melritec.market.mvvm.viewmodel

import java.io.Serializable

data class IndustryStockEntry(
        val id: String?,
        val name: String?,
        var items: List<ItemEntry>?,
        val counter_id_list: List<String>?
) : Serializable
