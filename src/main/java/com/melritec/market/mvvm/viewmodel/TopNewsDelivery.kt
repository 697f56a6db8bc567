/*
 * Hands a top news body to the listener only when the response exists and is successful with data.
 * Any other outcome, including a null response, is ignored.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.StockTopNewsData

internal class TopNewsDelivery(
    private val result: ApiResponse2<StockTopNewsData>?,
    private val listener: (data: StockTopNewsData) -> Unit
) {
    /**
     * 请求成功得回调
     */
    fun deliver() {
        if (result?.isSuccessWithData() == true) {
            val data = result?.body
            // A null body is skipped as well.
            if (data != null) {
                listener(data)
            }
        }
    }
}
