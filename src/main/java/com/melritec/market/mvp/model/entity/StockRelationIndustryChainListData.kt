/*
 * Groups tab types with list items; either list may be null.
 */
package com.melritec.market.mvp.model.entity

data class StockRelationIndustryChainListData(
    val types: List<StockRelationIndustryChainTypeBean>?,
    val items: List<StockRelationIndustryChainListBean>?,
    val entity_num: Int = 0
)
