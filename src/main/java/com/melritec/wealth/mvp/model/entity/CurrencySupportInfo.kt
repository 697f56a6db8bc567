/*
 * Holds a read-only pair of non-null from_currency and to_currency strings.
 */
package com.melritec.wealth.mvp.model.entity

data class CurrencySupportInfo(
        val from_currency:String,
        val to_currency:String

)
