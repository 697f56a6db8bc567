/*
 * Parcelable carrying one blocked flag, which is false when not given.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserBlockWrapper(
    val blocked: Boolean = false
) : Parcelable
