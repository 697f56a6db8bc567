/*
 * Loads all financial reports for one counter and posts the body to financialLiveData. The call is
 * awaited on the IO dispatcher and the result is posted afterwards.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.StockDetailFinancial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StockDetailFinancialTotalModel : ViewModel() {
    val financialLiveData = MutableLiveData<StockDetailFinancial?>()

    fun loadData(counterId: String) {
        viewModelScope.launchTask {
            // A response that fails isSuccess becomes null, so observers get null instead of an
            // error.
            val value = withContext(Dispatchers.IO) {
                MarketApi2.instance.getFinancialReports(counterId, null, "ALL").await()
                        .takeIf { it.isSuccess() }?.body
            }
            financialLiveData.setLiveDataValue(value)
        }
    }
}
