/*
 * Forwards to getQuoteDetail on OptionDealRepository3, and unlike the other forwarders it declares
 * a non-null Result2 for the strategy quote loader.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.entity.OptionStrategyQuoteDetail
import com.melritec.android.mdtrade.export.respository.OptionDealRepository3
import com.melritec.common.mvvm.Result2

internal suspend fun OptionDealRepository3.requestStrategyQuote(): Result2<OptionStrategyQuoteDetail> =
    getQuoteDetail()
