/*
 * Describes one screener condition with its default and optional ranges and multi-indicator
 * settings; sortOrder sits outside the constructor and can change later.
 */
package com.melritec.market.mvvm.entity

data class ScreenerMainCondition(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val unit: String? = null,
    val data_type: String? = null, //3多指标
    val default_value: ScreenerConditionDefaultRange? = null,
    val optional_range: List<ScreenerConditionOptionalRange>? = null,
    val key: String? = null,
    val multi_config: List<ScreenerMultiConfig>? = null,
    val multi_sub_key: String? = null,
) {
    // Not part of equals/hashCode/copy
    var sortOrder: Int = 0

    /**
     * SORT_DESC is 0, so a new condition's default sortOrder of 0 counts as descending.
     */
    companion object{
        const val DATA_TYPE_MULTI = "3"
        const val SORT_ASC = 1
        const val SORT_DESC = 0
    }
}
