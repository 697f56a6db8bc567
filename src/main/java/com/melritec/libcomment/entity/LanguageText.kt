/*
 * Holds one text in English, simplified and traditional Chinese, and returns the one matching the
 * app's current language.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.multilingual.LanguageUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageText(
    val en: String? = null,
    @JSONField(alternateNames = ["zh-CN"])
    val zh_CN: String? = null,
    @JSONField(alternateNames = ["zh-HK"])
    val zh_HK: String? = null,
) : Parcelable {
    /**
     * Matches the exact language code; any other code falls back to zh_CN, and a null field is
     * returned without fallback.
     */
    fun getText(): String? {
        val current = LanguageUtils.getCurrentLanguage()
        return when {
            current == "en" -> en
            current == "zh-HK" -> zh_HK
            else -> zh_CN
        }
    }
}
