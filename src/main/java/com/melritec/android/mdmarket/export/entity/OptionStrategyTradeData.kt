/*
 * Carries an option strategy as a Parcelable: counter id, strategy type, strike prices, legs and
 * direction (true buy, false sell).
 */
package com.melritec.android.mdmarket.export.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import com.melritec.common.global.entity.StrikePriceInfo
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class OptionStrategyTradeData(
        val counterId: String,
        var optionStrategyType: OptionStrategyTypeExport,
        val strikePriceList: List<StrikePriceInfo>,
        val strikeTradeList: List<OptionStrikeTradeData>,
        val direction: Boolean,//TrueBuy,FalseSell
) : Parcelable
