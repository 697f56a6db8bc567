/*
 * Parcelable, cloneable holder for a currency and a threshold, both mutable nullable strings.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class OpenPurchaseLimit : Parcelable, Cloneable {

    var currency:String? = null
    var threshold:String? = null

    override fun describeContents(): Int {
        return 0
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // super.clone() copies fields shallowly, so both objects share the same String references,
        // and callers must cast the Any result back.
        return super.clone()
    }
}
