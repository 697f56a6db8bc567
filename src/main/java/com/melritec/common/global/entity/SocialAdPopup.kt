/*
 * Parcelable popup record with nullable fields defaulting to null.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialAdPopup(
        val id: String? = null,
        val link: String? = null,
        val icon: String? = null,
        val title: String? = null,
        val description: String? = null,
        val level: Int? = null) : Parcelable {
        /**
         * Body property: Parcelize skips it, so unparceled copies hold null.
         */
        var type : String? = null
}
