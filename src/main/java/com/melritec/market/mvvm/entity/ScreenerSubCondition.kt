/*
 * Describes one condition with nullable fields that default to null; only default is a var, so it
 * alone can change after construction.
 */
package com.melritec.market.mvvm.entity

data class ScreenerSubCondition(
        val id: Int? = null,
        val name: String? = null,
        val description: String? = null,
        val unit: String? = null,
        val data_type: String? = null,
        val values: ScreenerSubConditionValues? = null,
        var default: Boolean? = null,
)
