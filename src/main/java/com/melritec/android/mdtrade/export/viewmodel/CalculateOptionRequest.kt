/*
 * Prices an option order and pushes the result into the deal view model's state. The counter,
 * latest price, currency, open mode and strategy go to the option repository.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.entity.OptionCalculateData
import com.melritec.android.mdtrade.export.respository.OptionDealRepository2
import com.melritec.common.mvvm.Result2

internal suspend fun StockDealViewModel.calculateOptionRequest(dealRepository: OptionDealRepository2) {
    // Only a Success result is acted on; any other Result2 leaves the stored option data, display
    // and buttons untouched.
    when (
        val result = dealRepository.calculateOption(
            dealInfo.counterId,
            latestPrice,
            dealInfo.tradeCurrency,
            isOpenMode(),
            getOptionStrategy()
        )
    ) {
        is Result2.Success -> {
            // The payload is cast to OptionCalculateData and stored before the display refresh and
            // button update calls run.
            setOptionCalculateData(result.data as OptionCalculateData)
            refreshOptionDisplay()
            updateOptionButtons()
        }
    }
}
