/*
 * Applies a new cash amount, notifies the view model, then recomputes how much that cash can buy
 * and publishes it. The calculation runs on the caller's dispatcher. Only the final writes to
 * dealInfo and the quantity LiveData are moved to Dispatchers.Main.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.common.kotlin.extends_.setLiveDataValue
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 现金变化后重新计算现金可买数量，并在主线程更新
 */
suspend fun SubmitDealCoroutine(cash: Double?,viewModel: StockDealViewModel,commission: String?, third: String?) {
    if (cash == null) return
    viewModel.cashLiveData().value = cash
    viewModel.onCashChanged()

    // If cashCanBuyRepository() returns null, value is null and nothing is published; an unset max
    // financing buy is passed as zero.
    val value = viewModel.cashCanBuyRepository()?.calculateCashCanBuyQuantity(
            viewModel.dealInfo,
            viewModel.orderStockInfo.value,
            viewModel.orderPrice(),
            viewModel.exchangeRate(),
            (viewModel.maxFinancingBuyLiveData().value as BigDecimal?) ?: BigDecimal.ZERO,
            cash,commission, third,
            viewModel.optionCalculateData
    )
    withContext(Dispatchers.Main) {
        value?.let {
            viewModel.dealInfo.cashCanBuyCount = it.toString()
            viewModel.cashCanBuyQtyLiveData().setLiveDataValue(it)
        }
    }
}
