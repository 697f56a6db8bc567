/*
 * Describes a link with per-language names and two URLs, chooses a display name for the app
 * language, reports whether anything is showable, and converts to a string map.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import com.melritec.core.multilingual.LanguageUtils
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkInfo(
    val name: String? = null,
    val url: String? = null,
    val web_url: String? = null,
    val name_en: String? = null,
    val name_hk: String? = null,
) : Parcelable, Serializable {

    fun getShowName(): String? {
        val localName = when (LanguageUtils.getLanguage()) {
            "zh-CN" -> {
                name
            }

            "en" -> {
                name_en
            }

            "zh-HK" -> {
                name_hk
            }

            else -> {
                null
            }
        }
        // An unmatched language or a null or empty localized name falls back to name, so "en" with
        // an empty name_en returns name.
        if (localName.isNullOrEmpty()) {
            return name
        }
        return localName
    }

    /**
     * False only when the display name, url and web_url are all null or empty.
     */
    fun isShowLinkInfo(): Boolean = when {
        this.getShowName().isNullOrEmpty() -> when {
            this.url.isNullOrEmpty() -> when {
                this.web_url.isNullOrEmpty() -> false
                else -> true
            }

            else -> true
        }

        else -> true
    }

    /**
     * Nulls become empty strings.
     */
    fun toMap(): Map<String, String> = mapOf(
        "name" to (name ?: ""),
        "name_hk" to (name_hk ?: ""),
        "name_en" to (name_en ?: ""),
        "url" to (url ?: ""),
        "web_url" to (web_url ?: "")
    )

}
