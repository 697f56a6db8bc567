/*
 * Holds one text in three languages, and getText returns the one for the current app language;
 * fastjson also accepts hyphenated JSON keys such as zh-CN for the underscore fields.
 */
package com.melritec.market.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.multilingual.LanguageUtils

data class LanguageText(
        val en: String? = null,
        @JSONField(alternateNames = ["zh-CN"])
        val zh_CN: String? = null,
        @JSONField(alternateNames = ["zh-HK"])
        val zh_HK: String? = null
) {
    /**
     * Any language code other than en or zh-HK falls back to zh_CN.
     */
    fun getText(): String? {
        return when (LanguageUtils.getLanguageCode()) {
            "en" -> en
            "zh-HK" -> zh_HK
            else -> zh_CN
        }
    }
}
