/*
 * Pairs an optional style index with an optional RatingMapTop, both null by default.
 */
package com.melritec.market.mvp.model.entity

data class RatingMap(val style_index: RatingMapStyleIndex? = null,
                     val top: RatingMapTop? = null)
