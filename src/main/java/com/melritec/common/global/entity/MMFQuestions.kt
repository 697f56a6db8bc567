/*
 * Holds a question and answer in default, English and traditional Chinese forms with a mutable
 * expand flag, and picks the forms for the current language.
 */
package com.melritec.common.global.entity

import com.melritec.core.multilingual.LanguageUtils

data class MMFQuestions(
    val ask: String?,
    val ask_en: String?,
    val ask_hk: String?,
    val answer: String?,
    val answer_en: String?,
    val answer_hk: String?,
    var expand: Boolean? = false
) {
    /**
     * Any language other than English or traditional Chinese gets answer, and a null variant is
     * returned without fallback.
     */
    fun getAnswerByLanguage() = when {
        LanguageUtils.isEnglish() -> {
            answer_en
        }

        LanguageUtils.isTraditionalChinese() -> {
            answer_hk
        }

        else -> {
            answer
        }
    }

    fun getAskByLanguage() = when {
        LanguageUtils.isEnglish() -> {
            ask_en
        }

        LanguageUtils.isTraditionalChinese() -> {
            ask_hk
        }

        else -> {
            ask
        }
    }

}
