/*
 * Wraps the CashLabelListItem entries under a single list property.
 */
package com.melritec.wealth.mvp.model.entity

data class CashLabelsList(
    val list: List<CashLabelListItem>
)
