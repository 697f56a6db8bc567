/*
 * Parcelable holder for a selection's start and end offsets and its text, kept from removal by
 * code shrinkers through @Keep.
 */
package com.melritec.android.libui.textview

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectionInfo(
        var mStart: Int = 0,
        var mEnd: Int = 0,
        var mSelectionContent: String? = null

) : Parcelable
