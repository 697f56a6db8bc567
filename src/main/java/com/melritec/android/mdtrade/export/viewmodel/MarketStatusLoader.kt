/*
 * Loads market time status by wrapping the repository's market time request in the view model's
 * labelled request helper.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdmarket.export.entity.MarketTimeBean
import com.melritec.android.mdtrade.export.respository.StockDealRepository
import com.melritec.common.mvvm.Result2

internal suspend fun StockDealViewModel.loadMarketStatus(dealRepository: StockDealRepository): Result2<MarketTimeBean> =
    request("市场状态信息请求") { dealRepository.requestMarketTime() }
