/*
 * Blocks a counter whose isSupport_trade is false by showing the unsupported-market dialog, unless
 * the order uses multiple capital accounts. A null order info or a null support flag lets the
 * chain continue.
 */
package com.melritec.android.mdtrade.export.limit

import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.util.TradeWarningHelper

internal class OrderInfoInterceptor(var orderInfo: OrderStockInfo?) : Interceptor2 {
    override fun intercept(chain: InterceptorChain) {
        if (orderInfo == null) {
            chain.proceed()
            return
        }
        if (orderInfo?.isMultipleCapitalAccount != true) {
            if (orderInfo?.isSupport_trade  == false) {
                TradeWarningHelper.showMarketUnsupportedDialog(chain.limitRequest.fragmentManager)
            } else {
                chain.proceed()
            }
        } else {
            chain.proceed()
        }
    }
}
