/*
 * Holds two nullable, mutable image strings, s_320 and original, for parceling.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScaleImage(
    var s_320: String? = null,
    var original: String? = null
) : Parcelable
