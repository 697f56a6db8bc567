/*
 * Describes one stock market with its code, currency, optional color and three names, and gives
 * the name for the current language.
 */
package com.melritec.common.quoteCenter

import com.melritec.core.multilingual.LanguageUtils

data class StockMarket(
    val code: String,
    val currency: String,
    private val nameEn: String,
    private val nameCn: String,
    private val nameHk: String,
    private val marketColor: String?
) {
    /**
     * Blank colors and the literal text "null" both become null, so callers only need a null
     * check.
     */
    val validMarketColor: String? = if (marketColor.isNullOrBlank() || marketColor == "null") null else marketColor
    
    /**
     * Read on each access, so it follows language changes; any language other than zh-CN or zh-HK
     * gets the English name.
     */
    val localizedName: String get() = when (LanguageUtils.currentLanguage()) {
        "zh-CN" -> nameCn
        "zh-HK" -> nameHk
        else -> nameEn
    }
}
