/*
 * Parcelable pair of nullable flags; both default to false.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Scopes(
    val subscription: Boolean? = false,
    val self: Boolean? = false,
):Parcelable
