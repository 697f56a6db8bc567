/*
 * Records the purchase calculation result and, when present, the maximum financing buy quantity in
 * both dealInfo and its LiveData.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.common.kotlin.extends_.setLiveDataValue
import java.math.BigDecimal

/**
 * 最大可买数量更新
 */
suspend fun MaxCanBuyUpdater(calculatePurchase: Double,maxFinancingBuy: BigDecimal?,viewModel: StockDealViewModel) {
    viewModel.calculatePurchaseLiveData().value = calculatePurchase
    // A null maxFinancingBuy leaves the earlier count and LiveData as they were.
    maxFinancingBuy?.apply {
        viewModel.dealInfo.maxCanBuyCount = toString()
        viewModel.maxFinancingBuyLiveData().setLiveDataValue(this)
    }
}
