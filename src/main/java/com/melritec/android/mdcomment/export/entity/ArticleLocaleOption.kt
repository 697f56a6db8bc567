/*
 * Parcelable locale state; current, translate_status and translatable_language can be reassigned,
 * while original and availables cannot.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleLocaleOption(
    val original: String? = null,
    var current: String? = null,
    val availables: MutableList<String>? = null,
    var translate_status: Int = TRANSLATE_STATUS_HIDE,
    var translatable_language: String? = null
) : Parcelable {
    /**
     * Codes for translate_status; a new instance starts at TRANSLATE_STATUS_HIDE (0).
     */
    companion object {
        const val TRANSLATE_STATUS_HIDE = 0
        const val TRANSLATE_STATUS_TRANSLATED = 1
        const val TRANSLATE_STATUS_UNTRANSLATED = 2
    }
}
