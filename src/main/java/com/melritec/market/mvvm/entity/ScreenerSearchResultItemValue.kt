package com.melritec.market.mvvm.entity

/**
 * neutral defaults to true and sign to false, so a value without flags reads as neutral;
 * multi_values may be null.
 */
data class ScreenerSearchResultItemValue(
    val id: String? = null,
    val name: String? = null,
    val value: String? = null,
    val unit: String? = null,
    val sign: Boolean = false,
    val neutral: Boolean = true,
    val key: String? = null,
    val category: Int? = null,
    val multi_values: List<ScreenerSearchResultMultiValues>? = null,
) {
    // Category 2 marks a value that is shown as plain text
    fun isTypeString(): Boolean {
        // A null category never matches, so it is not treated as text.
        return category == 2
    }
}
