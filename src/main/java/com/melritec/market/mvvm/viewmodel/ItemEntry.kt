/*
 * Serializable tree node: a named entry with an opened flag, nested child entries and stocks.
 */
package com.melritec.market.mvvm.viewmodel

import java.io.Serializable

data class ItemEntry(
        val name: String?,
        val sort: String?,
        val id: String?,
        var opened: Boolean = true,
        var items: List<ItemEntry>?,
        var stocks: List<ItemModel>?) : Serializable
