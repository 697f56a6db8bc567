/*
 * Parcelable carrying a single integer position, zero when not given.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Extension(
    val position: Int = 0
) : Parcelable
