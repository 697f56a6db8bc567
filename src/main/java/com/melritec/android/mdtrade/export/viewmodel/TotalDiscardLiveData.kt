/*
 * Holds the total frozen amount for an order. OrderFeeCalculator recomputes it from the whole view
 * model whenever the order amount, estimated fee or frozen amount changes, and it has no value
 * until a source emits.
 */
package com.melritec.android.mdtrade.export.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import java.math.BigDecimal

/**
 * 任一来源变化时重新计算总额
 */
class TotalDiscardLiveData(viewModel: StockDealViewModel) : MediatorLiveData<BigDecimal>() {
    /**
     * Each source ignores its emitted value, because the calculator reads the current state
     * itself.
     */
    init {
        addSource(viewModel.orderAmountLiveData()) {
            value = OrderFeeCalculator.calcTotalFrozenAmount(viewModel)
        }
        addSource(viewModel.estimatedFeeLiveData()) {
            value = OrderFeeCalculator.calcTotalFrozenAmount(viewModel)
        }
        addSource(viewModel.frozenAmountLiveData()) {
            value = OrderFeeCalculator.calcTotalFrozenAmount(viewModel)
        }
    }
}
