/*
 * Forwards to fetchMarketTime on StockDealRepository; the nullable result is what the market
 * status loader hands to request.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdmarket.export.entity.MarketTimeBean
import com.melritec.android.mdtrade.export.respository.StockDealRepository
import com.melritec.common.mvvm.Result2

internal suspend fun StockDealRepository.requestMarketTime(): Result2<MarketTimeBean>? =
    fetchMarketTime()
