/*
 * A Parcelable holder for a nullable day count that defaults to null.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BanProfilePayload(val days: Int? = null) : Parcelable
