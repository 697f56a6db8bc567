/*
 * Returns the view model's orderStockInfo result unchanged; its payload type allows null.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.common.mvvm.Result2

internal suspend fun StockDealViewModel.loadOrderStockInfo(): Result2<out OrderStockInfo?> =
    orderStockInfo
