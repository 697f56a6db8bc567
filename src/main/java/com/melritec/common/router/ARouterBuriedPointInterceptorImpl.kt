/*
 * Adds tracking data to a routed navigation before it continues. process joins the postcard's
 * extras into a key=value string, derives a page name and a page URL through the companion
 * builders, and writes all three back into the extras under buried_* keys. The name and URL start
 * with "lb" when enabled is true and with DebugConfig.appScheme otherwise. enabled is set once in
 * init from LongPortService.isMarketEnabled and stays true when the service is missing or of
 * another type. The interceptor never interrupts the chain.
 */
package com.melritec.common.router

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.DebugConfig

@Interceptor(name = "buried_point", priority = 10)
class ARouterBuriedPointInterceptorImpl : IInterceptor {

    companion object {

        /**
         * Joins a scheme prefix and each non-empty path segment with underscores, e.g.
         * "/stock/detail" with isMelriTec true gives "lb_stock_detail".
         */
        fun buildPageName(path: String, isMelriTec: Boolean): String {

            val builder = StringBuilder()

            if (isMelriTec) {
                builder.append("lb")
            } else {
                builder.append(DebugConfig.appScheme)
            }

            path.split("/").forEach {
                if (!TextUtils.isEmpty(it)) {
                    builder.append("_" + it)
                }
            }

            return builder.toString()
        }

        fun buildPageUrl(postcard: Postcard, isMelriTec: Boolean): String {
            val path = postcard.path
            val bundle = postcard.extras
            val keyList = bundle.keySet()
            val urlBuilder = StringBuilder()

            if (isMelriTec) {
                urlBuilder.append("lb://page")
            } else {
                urlBuilder.append(DebugConfig.appScheme + "://page")
            }

            urlBuilder.append(path)

            keyList.forEachIndexed { index, key ->
                val value = bundle.get(key)

                if (index == 0) {
                    urlBuilder.append("?" + "$key=$value")
                } else {
                    urlBuilder.append("&" + "$key=$value")
                }
            }

            return urlBuilder.toString()
        }

    }

    var enabled = true

    override fun init(context: Context?) {
        enabled = (RouterTable.openLongPortService().navigate().getService() as? LongPortService)?.isMarketEnabled() ?: true
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {

        val path = postcard.path
        val bundle = postcard.extras
        val keyList = bundle.keySet()
        val parameterBuilder = StringBuilder()


        // Joined the same way as in buildPageUrl but without the leading '?', e.g. extras a=1 and
        // b=2 give "a=1&b=2". The order follows the Bundle's key set.
        keyList.forEachIndexed { index, key ->
            val value = bundle.get(key)
            if (index == 0) {
                parameterBuilder.append("$key=$value")
            } else {
                parameterBuilder.append("&" + "$key=$value")
            }
        }

        val pageName = buildPageName(path, enabled)
        val pageUrl = buildPageUrl(postcard, enabled)

        // The parameter string and pageUrl are built before these puts, so the keys added here are
        // not part of them.
        bundle.putString("buried_page_name", pageName)
        bundle.putString("buried_page_parameter", parameterBuilder.toString())
        bundle.putString("buried_router", pageUrl)

        callback.onContinue(postcard)
    }
}
