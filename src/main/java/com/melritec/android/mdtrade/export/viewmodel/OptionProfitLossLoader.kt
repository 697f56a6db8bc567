/*
 * Asks the repository for the expected option profit or loss, built from the view model's current
 * order state, and publishes a non-null result to its LiveData.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.respository.OptionDealRepository
import com.melritec.android.mdtrade.export.respository.TradeRepository

/**
 * 期权预计盈亏
 */
suspend fun OptionProfitLossLoader(dealRepository: TradeRepository, viewModel: StockDealViewModel) {
    // The cast requires an OptionDealRepository; any other TradeRepository makes it throw
    // ClassCastException.
    val optionPL = (dealRepository as OptionDealRepository).calculateOptionProfitLoss(
            viewModel.orderStockInfo.value,
            viewModel.quantityLiveData().value.toString(),
            viewModel.orderSide(),
            viewModel.quoteDetail.value,
            viewModel.isSellOrder(),
            viewModel.orderPrice().toString(),
            viewModel.contractMultiplier(),
            viewModel.isClosePosition()
    )
    // A null result keeps the previous profit-loss value.
    optionPL?.let {
        viewModel.optionProfitLossLiveData().value = it
    }
}
