/*
 * Parcelable pair of a counter id and its ratio quantity, both nullable.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStockOptionLeg(
    val counter_id: String?,
    val ratio_quantity: String?
): Parcelable {

}
