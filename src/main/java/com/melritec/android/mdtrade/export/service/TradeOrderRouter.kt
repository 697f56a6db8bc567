/*
 * Declares route calls for the trade order screens and the trade module service. `ServiceManager`
 * turns each annotated method into an `ARCall`, and the shared instance lives in `api`. Several
 * methods share the "/trade/order" path and differ only in which parameters they attach, so the
 * receiving screen decides its mode from the keys present. Some routes add flags so they can start
 * in a new task and bring an existing instance to the front.
 */
package com.melritec.android.mdtrade.export.service

import android.content.Intent
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.core.router.ARCall
import com.melritec.core.router.ServiceManager
import com.melritec.core.router.annotation.ARFlags
import com.melritec.core.router.annotation.ARParam
import com.melritec.core.router.annotation.ARPath

interface TradeOrderRouter {
    companion object {
        /**
         * Built once on first use of the companion object and exposed as a static field for Java.
         */
        @JvmField
        val api: TradeOrderRouter = begin()

        private fun begin(): TradeOrderRouter {
            return ServiceManager.getInstance().getApi(TradeOrderRouter::class.java) as TradeOrderRouter
        }
    }

    @ARPath("/mdtrade/service")
    fun getMdTradeService(): ARCall<MdTradeService>

    /**
     * These are the standard `Intent` flags: `NEW_TASK` allows starting from a non-activity
     * context, and `CLEAR_TOP` removes activities above an existing instance of the target.
     */
    @ARFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    @ARPath("/trade/order")
    fun openOrderByCounter(
        @ARParam("counter_id") counterId: String?,
        @ARParam("name") name: String?,
        @ARParam("direction") direction: String?
    ): ARCall<Void>

    /**
     * Carries no flags, unlike `openOrderByCounter` on the same path, so it launches with default
     * task behavior.
     */
    @ARPath("/trade/order")
    fun openOrder(@ARParam("deal_info") deal_info: DealInfoBean?): ARCall<Void>

    /**
     * `whitOriginalData` is the only non-null parameter and is always sent.
     */
    @ARPath("/trade/order")
    fun openOrderWithOptions(
        @ARParam("deal_info") deal_info: DealInfoBean?,
        @ARParam("grid_info") grid_info: String?,
        @ARParam("option_strategy_leg") option_strategy_leg: String?,
        @ARParam("whitOriginalData") whitOriginalData: Boolean
    ): ARCall<Void>

    @ARPath("/condition/trade/order")
    @ARFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    fun openConditionOrder(@ARParam("counter_id") counterId: String?, @ARParam("name") name: String?, @ARParam("direction") direction: Int): ARCall<Void>

    /**
     * `modifyOrder` and `modifyGridOrder` share one path and are told apart only by the "order"
     * and "gridOrder" parameter keys.
     */
    @ARPath("/condition/trade/ordermodify")
    @ARFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    fun modifyOrder(
        @ARParam("order") order: OrderCompose?,
    ): ARCall<Void>

    @ARPath("/condition/trade/ordermodify")
    @ARFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    fun modifyGridOrder(
        @ARParam("gridOrder") order: GridOrder?,
    ): ARCall<Void>

    /**
     * The direction is sent as a string here, while `openConditionOrder` sends it as an `Int`.
     */
    @ARPath("/trade/order")
    @ARFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    fun openOptionStrategyOrder(
        @ARParam("option_strategy_leg") option_strategy_leg: String?,
        @ARParam("direction") direction: String?
    ): ARCall<Void>
}
