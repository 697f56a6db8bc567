/*
 * Holds one selectable filter option with names in three languages and a picked flag. getShowName
 * gives priority to a string resource; otherwise it returns the name for the current language,
 * which may be null.
 */
package com.melritec.common.global.entity

import com.melritec.core.multilingual.LanguageUtils
import appcontext.AppContextHolder

data class FilterItem(
    val id: String?,

    var name: String? = null,
    var name_hk: String? = null,
    var name_en: String? = null,
    var isPicked: Boolean? = false,
    val nameRes: Int = 0,
    var is_support_hk: Boolean? = true,
) {

    fun getShowName(): String? {
        // Zero is the default and means no resource, so the per-language name fields are used
        // instead.
        if (nameRes != 0) {
            return AppContextHolder.getContext().getString(nameRes)
        }
        return if (LanguageUtils.isEnglish()) {
            name_en
        } else if (LanguageUtils.isHongKong()) {
            name_hk
        } else {
            name
        }
    }

    /**
     * Only clears the picked flag; the names and nameRes stay the same.
     */
    fun reset() {
        isPicked = false
    }
}
