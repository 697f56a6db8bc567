/*
 * Describes one market option with a key and localized titles. Identity rests only on key, so
 * configs sharing a key collapse in sets and maps. The title follows the current language and
 * falls back to simplified Chinese.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.multilingual.LanguageUtils
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
data class News7x24MarketConfig(
    val en: String? = null,
    @JSONField(alternateNames = ["zh_CN"])
    val zh_cn: String? = null,
    @JSONField(alternateNames = ["zh_HK"])
    val zh_hk: String? = null,
    val key: String? = null
) : Parcelable {
    /**
     * Two configs with the same key but different titles are equal, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as News7x24MarketConfig
        return key == that.key
    }

    override fun hashCode(): Int {
        return Objects.hash(key)
    }

    fun getTitleByLanguage(): String? {
        return when {
            // Each branch needs both the language and a non-empty title, so an English or
            // traditional setting with a null or empty title returns zh_cn instead.
            LanguageUtils.isEnglish() && !TextUtils.isEmpty(en) -> en
            LanguageUtils.isTraditionalChinese() && !TextUtils.isEmpty(zh_hk) -> zh_hk
            else -> zh_cn
        }
    }
}
