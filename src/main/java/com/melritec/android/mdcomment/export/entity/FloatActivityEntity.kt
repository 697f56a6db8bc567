/*
 * Parcelable wrapping a required, non-null list of FloatActivityPop popups.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FloatActivityEntity(
    val popups: ArrayList<FloatActivityPop>
) : Parcelable
