/*
 * Parcelable wrapper for one subscription flag, false unless given.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListSubscribe(
    val subscribed: Boolean = false
) : Parcelable
