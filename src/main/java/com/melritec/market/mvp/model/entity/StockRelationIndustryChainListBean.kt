/*
 * Holds one list item; relation_type alone has no default, so every construction must supply it.
 */
package com.melritec.market.mvp.model.entity

data class StockRelationIndustryChainListBean(
    val id: Int = 0,
    val name: String? = null,
    val relation_type: Int,
    val year_chg: String? = null,
    val relation_type_name: String? = null,
    val introduction: String? = null,
    val entity_type: String? = null
)
