/*
 * Wraps an optional list of RankTagsItem entries, which is null by default.
 */
package com.melritec.market.mvp.model.entity

data class RankTags(val lists: List<RankTagsItem>? = null)
