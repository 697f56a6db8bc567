/*
 * Holds two nullable PurchaseRule values, one for purchase and one for redemption.
 */
package com.melritec.market.mvp.model.entity

data class DealRulesBean(
    val purchase_rule: PurchaseRule?,
    val redemption_rule: PurchaseRule?
)
