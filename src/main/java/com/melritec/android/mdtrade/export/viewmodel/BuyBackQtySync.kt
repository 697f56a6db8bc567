/*
 * Pushes a new buy-back quantity into the view model's LiveData, then copies the LiveData's
 * current value into dealInfo as a string.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.common.kotlin.extends_.setLiveDataValue
import java.math.BigDecimal

/**
 * 买回数量的同步变更回调
 */
suspend fun BuyBackQtySync(viewModel: StockDealViewModel,buyBackQty: BigDecimal) {
    viewModel.buyBackQtyLiveData().setLiveDataValue(buyBackQty)
    viewModel.dealInfo.buyBackQty = viewModel.buyBackQtyLiveData().value.toString()
}
