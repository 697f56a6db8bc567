/*
 * Parcelable fee summary that nests fee groups, carries a total amount as text with its currency,
 * and lists consolidated orders, all nullable.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderFees(val items: List<OrderFeesGroup>?,
                     val total_amount: String?,
                     val currency: String?,
                     val consolidated_orders: ArrayList<OrderConsolidated>?) : Parcelable
