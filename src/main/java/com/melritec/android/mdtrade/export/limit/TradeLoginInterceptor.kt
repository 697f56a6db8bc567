/*
 * When no trade password is set, asks for face verification, and the chain resumes only from
 * TradeLoginCallback.onSuccess. With a password set, the chain continues at once. Without a
 * fragment manager the dialog cannot be shown, so this step is skipped.
 */
package com.melritec.android.mdtrade.export.limit

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService

internal class TradeLoginInterceptor : Interceptor2 {
    override fun intercept(chain: InterceptorChain) {
        val tradeService = RouterTable.openTradeService().get() as TradeService
        if (!tradeService.isPwdSet) {
            val fragmentManager = chain.limitRequest.fragmentManager ?:run {
                chain.proceed()
                return
            }
            tradeService.showFaceVerify(fragmentManager, TradeLoginCallback(chain))
        } else {
            chain.proceed()
        }
    }

    internal class TradeLoginCallback(private val chain: InterceptorChain) : TradeService.VerifyCallback {
        override fun onSuccess() {
            chain.proceed()
        }
    }
}
