/*
 * Holds four nullable market and category strings with no defaults.
 */
package com.melritec.market.mvp.model.entity

/**
 * Every argument must be given, even if it is null.
 */
data class RankConfig(val market: String?,
                      val market_name: String?,
                      val first_category: String?,
                      val sec_category: String?)
