/*
 * Intercepts /stock/detail navigations and sends fund securities to a web counter page instead.
 * The code is the first entry of the counterIds list, or the id extra when that is empty. If
 * StockMarketUtils.isFundType accepts it, WebNavigator opens the page and the chain is
 * interrupted; other routes and non-fund codes continue unchanged.
 */
package com.melritec.common.router

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.webview.WebNavigator

/**
 * 对于基金类型跳转到网页版状态需要使用不同的页面
 */
@Interceptor(name = "dynamic_stock_detail", priority = 8)
class DynamicStockDetailInterceptorImpl : IInterceptor {

    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard != null && postcard.path == "/stock/detail") {
            var varietyCode = postcard.extras?.getStringArrayList("counterIds")?.firstOrNull()

            if (TextUtils.isEmpty(varietyCode)) {
                varietyCode = postcard.extras?.getString("id")
            }
            if (StockMarketUtils.isFundType(varietyCode)) {
                WebNavigator.openCounterPage(varietyCode, "")
                // Interrupting keeps the native detail page from opening as well.
                callback?.onInterrupt(null)
                return
            }
        }

        callback?.onContinue(postcard)
    }
}
