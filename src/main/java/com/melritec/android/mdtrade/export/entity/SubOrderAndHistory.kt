/*
 * Parcelable data class pairing sub-order and history lists, each with its own nullable has-more
 * flag.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubOrderAndHistory(
    val grid_sub_orders: List<Order>?,
    val grid_order_history: List<GridOrderHistory>?,
    var sub_has_more: Boolean?,
    var history_has_more: Boolean?
): Parcelable
