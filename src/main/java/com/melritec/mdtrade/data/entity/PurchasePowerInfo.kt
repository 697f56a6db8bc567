/*
 * Parcelable pair of buy limits, both defaulting to empty strings when omitted.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchasePowerInfo(
        var buy_limit:String?="",
        var cash_buy_limit:String?=""
):Parcelable
