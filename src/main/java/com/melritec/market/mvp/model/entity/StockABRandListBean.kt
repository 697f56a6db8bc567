/*
 * Holds one StockABRandList entry; all six properties are nullable but have no defaults, so each
 * constructor call must pass every value.
 */
package com.melritec.market.mvp.model.entity

data class StockABRandListBean(val key: String?,
                               val location: Int?,
                               val text: String?,
                               val rank_type: Int?,
                               val highlight_text : String?,
                               val rank_conf : RankConfig?)
