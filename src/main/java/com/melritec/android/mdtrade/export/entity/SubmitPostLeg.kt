package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//submit post
@Parcelize
class SubmitPostLeg(
    /**
     * Parcelize writes these properties because they are in the primary constructor.
     */
    var counter_id: String? = null,
    var ratio_quantity: String? = null
) : Parcelable, Cloneable {

    override fun describeContents(): Int {
        return 0
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // This is a shallow copy via Object.clone.
        return super.clone()
    }
}
