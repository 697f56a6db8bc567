/*
 * Shows a trade-channel picker when channel info is present; a null or empty map continues at
 * once. The boolean from showChannelPicker chooses the path: true continues immediately, and false
 * ends this call and leaves continuing to TokenCheckCallback.
 */
package com.melritec.android.mdtrade.export.limit

import com.melritec.common.global.entity.TradableChannelInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.TokenCheckListener

internal class TradableChannelInterceptor(
    var tradeChannelInfos: HashMap<String, TradableChannelInfo>?
) : Interceptor2 {
    override fun intercept(chain: InterceptorChain) {
        if (tradeChannelInfos.isNullOrEmpty()) {
            chain.proceed()
            return
        }
        if ((RouterTable.openAccountService().get() as AccountService).showChannelPicker(
                tradeChannelInfos,chain.limitRequest.counterId,
                chain.limitRequest.fragmentManager,
                TokenCheckCallback(chain)
            )
        ) {
            chain.proceed()
        }
    }

    /**
     * Continues the chain whatever success value the token check reports.
     */
    class TokenCheckCallback(private val chain: InterceptorChain) : TokenCheckListener {
        override fun onTokenChecked(success: Boolean) {
            chain.proceed()
        }
    }
}
