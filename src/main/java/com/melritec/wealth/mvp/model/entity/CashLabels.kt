/*
 * Wraps the per-currency CashLabel entries under one list property.
 */
package com.melritec.wealth.mvp.model.entity

data class CashLabels(
    val list: List<CashLabel>
)
