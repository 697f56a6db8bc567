/*
 * Loads the expanded top-info group for one counter through ApiCache and publishes it on
 * groupData. The callback may report a cached or a fresh result, and both are posted the same way
 * when non-null. A failed request leaves groupData as it was.
 */
package com.melritec.market.mvp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.StockTopInfoExpandGroupEntity

class StockTopInfoExpandViewModel : ViewModel() {
    val groupData = MutableLiveData<StockTopInfoExpandGroupEntity>()

    fun loadData(counterId:String) {
        ApiCache.loadWithStrategy(
            4,
            MarketApi2.instance.getStockOverview(counterId,3),
            object: RequestCallback3<StockTopInfoExpandGroupEntity> {
                override fun onReqFailed(code: Int, message: String?) {

                }

                override fun onReqSuccess(isCache: Boolean, result: StockTopInfoExpandGroupEntity?) {
                    // A null result is skipped, so observers never receive null from this call.
                    if(result!=null)
                        groupData.setLiveDataValue(result)
                }

            }
        )
    }
}
