/*
 * Parcelable order record holding id, creation time, executed price and executed quantity, each a
 * mutable nullable string that defaults to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConsolidated(
    var order_id: String? = null,
    var created_at: String? = null,
    var executed_price: String? = null,
    var executed_qty: String? = null
) : Parcelable
