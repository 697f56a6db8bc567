/*
 * Parcelable wrapper for one mutable ok flag, false by default.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockScoreAgreementUpdate(
    var ok: Boolean = false,
) : Parcelable
