/*
 * Groups a nullable list of alert type configs under a named category.
 */
package com.melritec.market.mvp.model.entity

data class QuoteChangeCategory(var name: String?, var id: String?, var alert_types: List<QuoteChangeConfig>?)
