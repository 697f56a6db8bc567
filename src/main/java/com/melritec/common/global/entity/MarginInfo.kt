/*
 * Carries before and after margin values as nullable strings with a required margin-call flag,
 * made Parcelable through @Parcelize.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarginInfo(
        val before_im_margin: String?,
        val after_im_margin: String?,
        val before_mm_margin: String?,
        val after_mm_margin: String?,
        val margin_call: Boolean,
) : Parcelable {
}
