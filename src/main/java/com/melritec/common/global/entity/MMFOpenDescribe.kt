/*
 * Holds one text in three language variants and returns the simplified or traditional Chinese one
 * for those languages, else content, with no fallback when null.
 */
package com.melritec.common.global.entity

import com.melritec.core.multilingual.LanguageUtils

data class MMFOpenDescribe(
    val content: String?,
    val content_cn: String?,
    val content_hk: String?
) {
    fun getContentByLanguage() = when {
        LanguageUtils.isSimplifiedChinese() -> {
            content_cn
        }

        LanguageUtils.isTraditionalChinese() -> {
            content_hk
        }

        else -> {
            content
        }
    }

}
