/*
 * Loads the base quote detail by wrapping the trade repository's quote detail request in the view
 * model's labelled request helper.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.common.mvvm.Result2

internal suspend fun StockDealViewModel.loadQuoteDetail(dealRepository: TradeRepository): Result2<BaseQuoteDetail> =
    request("行情信息请求") { dealRepository.requestQuoteDetail() }
