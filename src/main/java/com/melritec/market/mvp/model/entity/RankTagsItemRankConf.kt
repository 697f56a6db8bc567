/*
 * Has the same four fields as RankConfig, but each defaults to null, so it can be built with no
 * arguments.
 */
package com.melritec.market.mvp.model.entity

data class RankTagsItemRankConf(val market: String? = null,
                                val market_name: String? = null,
                                val first_category: String? = null,
                                val sec_category: String? = null)
