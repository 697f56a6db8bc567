/*
 * Holds one holder's record; every field is nullable text defaulting to null, so counts and
 * percentages stay strings.
 */
package com.melritec.market.mvvm.entity

data class ShareHolderItem(
    val object_id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val shares_held: String? = null,
    val percent_shares_held: String? = null,
    val shares_changed: String? = null,
    val percent_shares_changed: String? = null,
    val filing_date: String? = null,
    val period: String? = null,
)
