package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so counter_id is not carried through a
 * Parcel.
 */
@Parcelize
class PostLeg() : Parcelable, Cloneable {

    var counter_id: String? = null

    override fun describeContents() = 0

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // This is a shallow copy via Object.clone.
        return super.clone()
    }
}
