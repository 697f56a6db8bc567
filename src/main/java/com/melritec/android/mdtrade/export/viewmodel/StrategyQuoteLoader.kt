/*
 * Loads the option strategy quote detail by wrapping the option repository's strategy quote
 * request in the view model's labelled request helper.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.entity.OptionStrategyQuoteDetail
import com.melritec.android.mdtrade.export.respository.OptionDealRepository3
import com.melritec.common.mvvm.Result2

internal suspend fun StockDealViewModel.loadOptionStrategyQuote(dealRepository: OptionDealRepository3): Result2<OptionStrategyQuoteDetail> =
    request("多腿行情信息请求") { dealRepository.requestStrategyQuote() }
