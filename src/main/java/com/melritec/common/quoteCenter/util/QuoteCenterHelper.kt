/*
 * Gives callers a static way to fetch stock fields: one QuoteCenterViewModel is taken lazily from
 * ModelManager's provider and each request goes straight to its fetchStocksFields with the
 * caller's callback.
 */
package com.melritec.common.quoteCenter.util

import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.mvvm.ModelManager
import lb.quote.gateway.GetStocksFieldsResponseOuterClass

object QuoteCenterHelper {
    /**
     * Created on the first requestStocksFields call, then reused for every later request.
     */
    private val viewModel: QuoteCenterViewModel by lazy {
        return@lazy (ModelManager.getInstance().getViewModelProvider(null).get(
            QuoteCenterViewModel::class.java))
    }


    fun requestStocksFields(securities: List<StocksFieldsRequestSecurityBean>,
                            fields: Array<Int>,
                            call: (List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>) -> Unit) {
        viewModel.fetchStocksFields(securities, fields, call)
    }

}
