/*
 * Fetches a market's invest-style list on an IO coroutine bound to the ViewModel's lifetime. It
 * then switches to Main and passes the body to listener, or calls error when isSuccessWithData
 * fails.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.StockInvestStyleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 股票投资风格
 */
class StockInvestStyleViewModel : ViewModel() {
    private val api = HttpManager.getInstance().getService(MarketApi2::class.java)

    /**
     * limit and sub_count default to 9 and 3 and are forwarded unchanged to getInvestStyleList.
     */
    fun loadInvestStyle(
        market: String?,
        limit: Int = 9,
        sub_count: Int = 3,
        listener: (data: StockInvestStyleData) -> Unit,
        error: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = api.getInvestStyleList(market, limit, sub_count).await()
            // Both callbacks run on Main so callers can touch views directly; body is
            // non-null-asserted only after isSuccessWithData has passed.
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    listener(result.body!!)
                } else {
                    error()
                }
            }
        }
    }

}
