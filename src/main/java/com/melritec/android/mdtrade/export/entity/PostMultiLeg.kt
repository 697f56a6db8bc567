package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Strategy and legs are primary-constructor properties, so Parcelize writes them.
 */
@Parcelize
class PostMultiLeg(
    var strategy: Int? = null,
    var legs: List<PostLeg>? = null
) : Parcelable, Cloneable {

    override fun describeContents() = 0

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // This is a shallow copy, so the clone shares the same legs list and PostLeg objects.
        return super.clone()
    }
}
