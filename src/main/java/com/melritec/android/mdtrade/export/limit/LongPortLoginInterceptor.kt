/*
 * Sends option counters through the LongPort service's runAfter, and so does every counter when
 * forceCheck is true. For those, the chain continues from runAfter's callback; any other counter
 * continues at once.
 */
package com.melritec.android.mdtrade.export.limit

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService

internal class LongPortLoginInterceptor(var forceCheck: Boolean = false) : Interceptor2 {
    override fun intercept(chain: InterceptorChain) {
        if (forceCheck || StockMarketUtils.isOp(chain.limitRequest.counterId)) {
            (RouterTable.openLongPortService().get() as LongPortService).runAfter(false) {
                chain.proceed()
            }
        } else {
            chain.proceed()
        }
    }
}
