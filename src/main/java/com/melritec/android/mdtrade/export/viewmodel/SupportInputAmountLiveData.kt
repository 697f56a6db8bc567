/*
 * Tracks whether amount-based input is allowed, starting false and re-evaluating
 * isEligibleForSpecialOrder whenever the order type or trade side changes.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.extend.DistinctMediatorLiveData

/**
 * 是否支持按金额输入，任一来源变化时重新判断
 */
class SupportInputAmountLiveData(viewModel: StockDealViewModel) : DistinctMediatorLiveData<Boolean>(false) {
    init {
        addSource(viewModel.orderTypeLiveData()) {
            value = viewModel.isEligibleForSpecialOrder()
        }
        addSource(viewModel.tradeSideLiveData()) {
            value = viewModel.isEligibleForSpecialOrder()
        }
    }
}
