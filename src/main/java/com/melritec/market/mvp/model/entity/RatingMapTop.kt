/*
 * Nullable name, industry id and market; every field defaults to null.
 */
package com.melritec.market.mvp.model.entity

data class RatingMapTop(
    val name: String? = null,
    val industry_id: String? = null,
    val market: String? = null
)
