/*
 * Broker record with names in three languages, mapped by fastjson keys, and a picker for the
 * current language.
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.multilingual.LanguageUtils

data class StockBroker(

    @JSONField(name = "name_cn")
    val name_cn: String,

    @JSONField(name = "name_en")
    val name_en: String,

    @JSONField(name = "name_hk")
    val name_hk: String,

    @JSONField(name = "market")
    val market: String

) {
    /**
     * Tries simplified, then traditional Chinese, then English; other languages fall back to
     * name_cn.
     */
    fun getDislayName(): String {
        return when {
            LanguageUtils.isSimplifiedChinese() -> name_cn
            LanguageUtils.isTraditionalChinese() -> name_hk
            LanguageUtils.isEnglish() -> name_en
            else -> name_cn
        }
    }
}
