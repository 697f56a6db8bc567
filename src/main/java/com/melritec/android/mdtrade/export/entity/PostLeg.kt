package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * counter_id is a primary-constructor property, so Parcelize writes it.
 */
@Parcelize
class PostLeg(
    var counter_id: String? = null
) : Parcelable, Cloneable {

    override fun describeContents() = 0

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // This is a shallow copy via Object.clone.
        return super.clone()
    }
}
