/*
 * Holds nullable order-leg fields for parcelling and copying.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PostEstimatedLeg() : Parcelable, Cloneable {
    var counter_id: String? = null
    var price: String? = null
    var qty: String? = null
    var dir: Int? = null
    var currency: String? = null
    var order_tag: String? = null

    override fun describeContents(): Int {
        return 0
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Object.clone makes a shallow field-by-field copy, so the clone shares the same string
        // references as the original.
        return super.clone()
    }

}
