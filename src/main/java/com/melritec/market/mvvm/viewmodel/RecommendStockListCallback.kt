/*
 * Turns RequestCallback3 results for recommended stock lists into onSuccess or onError calls,
 * passes along whether the data came from cache, and keeps the last result in a shared Ref.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.market.mvvm.entity.RecommendStockListData
import kotlin.jvm.internal.Ref

class RecommendStockListCallback(private val ref: Ref.ObjectRef<RecommendStockListData>, private val onError: () -> Unit,  private val onSuccess: (data: RecommendStockListData?, fromCache: Boolean) -> Unit) : RequestCallback3<RecommendStockListData> {

    override fun onReqSuccess(fromCache: Boolean, result: RecommendStockListData?) {
        ref.element = result
        if (result == null) {
            onError()
            return
        }
        onSuccess(result, fromCache)
    }

    override fun onReqFailed(code: Int, message: String?) {
        // Errors are suppressed once a non-null result is stored.
        if (ref.element == null) {
            onError()
        }
    }

}
