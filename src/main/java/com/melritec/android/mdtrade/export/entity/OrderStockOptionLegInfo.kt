/*
 * Parcelable strategy record of names, code and an Int type, with a reassignable, nullable list of
 * OrderStockOptionLeg legs.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderStockOptionLegInfo(
    val name: String?,
    val code: String?,
    val strategy_name: String?,
    val strategy: Int?,
    var legs: List<OrderStockOptionLeg>?
): Parcelable {

}
