/*
 * Pairs an alert type name and id with a non-null enabled flag.
 */
package com.melritec.market.mvp.model.entity

data class QuoteChangeConfig(var name: String?, var id: String?, var enabled: Boolean)
