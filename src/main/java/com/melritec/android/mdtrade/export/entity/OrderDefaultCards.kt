/*
 * Carries a card's amount, currency, rebate type and id as a Parcelable, with the implementation
 * generated by @Parcelize.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDefaultCards(
    var amount: String?,
    var currency: String?,
    var rebate_type: Int?,
    var card_id: String?,
) : Parcelable
