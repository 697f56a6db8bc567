/*
 * One access point, with an id, titles keyed by language and a domain mapping.
 */
package com.melritec.common.global.entity

import com.melritec.core.multilingual.LanguageUtils

// region == access_points ==
class AccessPoint {
    var id: String? = null
    var title: HashMap<String, String>? = null //国际化
    var mapping: HashMap<String, String>? = null //每个接入点的映射关系


    fun getTitleByLanguage(): String {
        // Gives an empty string when title is null or has no entry for the current language key.
        return title?.get(LanguageUtils.getLanguageKey()) ?: ""
    }

}
