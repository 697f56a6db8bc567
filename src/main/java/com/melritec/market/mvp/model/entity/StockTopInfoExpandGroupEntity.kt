/*
 * Bundles optional rating, rank tag, industry, concept and share-list sections; every field
 * defaults to null.
 */
package com.melritec.market.mvp.model.entity

data class StockTopInfoExpandGroupEntity(
    val ratingimap: RatingMap? = null,
    val rank_tags: RankTags? = null,
    val industry_index: IndustryIndex? = null,
    val concept_index: ConceptIndex? = null,
    val sharelists: List<ShareListItem>? = null
)
