/*
 * Holds nullable style index fields, and all of them except one are strings.
 */
package com.melritec.market.mvp.model.entity

data class RatingMapStyleIndex(val counter_id: String? = null,
                               val change: String? = null,
                               val name: String? = null,
                               val scale: String? = null,
                               val style: String? = null,
                               val invest_style_grid: Int? = null)
