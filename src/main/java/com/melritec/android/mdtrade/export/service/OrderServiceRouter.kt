/*
 * Resolves `OrderService` through the router's `ServiceManager`, which builds an implementation of
 * this interface, and exposes the result as a single shared `api` instance.
 */
package com.melritec.android.mdtrade.export.service

import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARPath

interface OrderServiceRouter {
    @ARPath("/order/service")
    fun getOrderService(): ARCall<OrderService>

    companion object {
        // The instance is created once, when the companion object is first used, and is exposed as
        // a plain static field for Java callers.
        @JvmField
        val api: OrderServiceRouter = begin()

        private fun begin(): OrderServiceRouter {
            // The cast assumes `getApi` returns an implementation of this interface; it throws if
            // it does not.
            return ServiceManager.getInstance().getApi(OrderServiceRouter::class.java) as OrderServiceRouter
        }
    }
}
