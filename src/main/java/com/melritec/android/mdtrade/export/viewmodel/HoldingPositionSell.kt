package com.melritec.android.mdtrade.export.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.common.mvvm.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the order data of one counter into the deal view model (its order info and what of it
 * can be sold), then tells [onLoaded] whether it came, with the info or the failure's message.
 */
fun StockDealViewModel.loadStockData(counterId: String?, onLoaded: (Boolean, OrderStockInfo?, String?) -> Unit) {
    dealInfo.counterId = counterId.orEmpty()
    viewModelScope.launch(Dispatchers.Main) {
        when (val result = dealRepository().getOrderInfo()) {
            is Result2.Success -> {
                orderStockInfo.value = result.data
                applyOrderStockInfo(result.data)
                refreshHoldCanSell()
                onLoaded(true, result.data, null)
            }
            is Result2.Error -> onLoaded(false, null, result.exception.message)
            null -> onLoaded(false, null, null)
        }
    }
}

/**
 * Sells (or, for a short position, buys back) the whole holding the view model has loaded, at
 * the current market price as a market order; [callback] gets the order's result as
 * [StockDealViewModel.closePosition] reports it.
 */
fun StockDealViewModel.sellHoldingPosition(
    activity: FragmentActivity?,
    isIntraday: Boolean,
    callback: (Boolean, Order?, String?, Int?) -> Unit
) {
    closePosition(activity, getInputOrMarketPrice(), "MO", isIntraday, callback)
}
