/*
 * Wraps a non-null list of CurrencySupportInfo entries in a single field.
 */
package com.melritec.wealth.mvp.model.entity

data class CurrencySupportBean(
        val list : List<CurrencySupportInfo>
)
