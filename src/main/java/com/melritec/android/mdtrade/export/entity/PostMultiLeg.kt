package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * With an empty primary constructor, strategy and legs are not written by Parcelize.
 */
@Parcelize
class PostMultiLeg(
) : Parcelable, Cloneable {
    var strategy: Int? = null
    var legs: List<PostLeg>? = null

    override fun describeContents() = 0

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // This is a shallow copy, so the clone shares the same legs list and PostLeg objects.
        return super.clone()
    }
}
