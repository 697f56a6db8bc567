/*
 * Describes one rank tag with nullable text fields and a nested RankTagsItemRankConf.
 */
package com.melritec.market.mvp.model.entity

/**
 * Every field defaults to null, so any of them may be left out.
 */
data class RankTagsItem(val key: String? = null,
                        val location: String? = null,
                        val title: String? = null,
                        val text: String? = null,
                        val rank_type: String? = null,
                        val highlight_text: String? = null,
                        val rank_conf: RankTagsItemRankConf? = null)
