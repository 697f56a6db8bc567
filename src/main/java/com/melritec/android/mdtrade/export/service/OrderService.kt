/*
 * Declares the order service contract that is reached through `OrderServiceRouter` as an ARouter
 * `IProvider`. It covers status predicates on raw status strings, lookups of held orders by
 * counter, and views for stock detail and order panels. It also handles order submission with a
 * result callback, watcher registration and filtering helpers. Two nested listener interfaces give
 * empty default bodies, so implementers override only the events they need.
 */
package com.melritec.android.mdtrade.export.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.view.StockDetailOrderProviderView
import com.melritec.core.network.TrackLogData

interface OrderService : IProvider {


    /**
     * The status predicates take the raw status string, and null is accepted, so each
     * implementation decides how unknown or missing statuses are classified.
     */
    fun isOrderWithdrawable(orderStatus: String?): Boolean

    fun isOrderEditable(orderStatus: String?): Boolean

    fun isOrderCancellable(orderStatus: String?): Boolean

    fun isOrderFinished(orderStatus: String?): Boolean

    fun isMarketOrderType(orderType: String?): Boolean

    fun getOrdersByCounter(mCounterId: String?): List<Order>

    fun canTradeCounter(counterId: String?): Boolean

    /**
     * Builds a user-facing tip from trade status, sub-status and a set of supported order info
     * keys; every argument except `darkOrder` may be null.
     */
    fun buildOrderTip(
        counterId: String?,
        darkOrder: Boolean,
        tradeStatus: Int?,
        trade_sub_status: Int?,
        orderInfoSupport:Set<String>?
    ): String

    fun getAllOrders(): List<Order>?


    fun toOrderComposes(orders: List<Order>?, trackLogData:TrackLogData?): List<OrderCompose>

    fun getOrderActions(context: Context?, order: Order?): Array<String>

    fun getOrderPanelView(context: Context): StockDetailOrderProviderView

    fun getOrderProvider(context: Context): StockDetailOrderProviderView

    fun getStockDetailOrderView(context: Context): StockDetailOrderProviderView

    fun hasOpenOrders(counterId: String?):Boolean

    fun refresh(refreshWealth: Boolean)

    /**
     * Returns nothing. The outcome arrives in `callback` as a success flag, the resulting order if
     * any, a message and an error code. `fragmentActivity` is non-null, so submission needs a live
     * activity. `qty` and `dealType` are the only non-null strings.
     */
    fun submitOrder(
        exchange: String?,
        price: String?,
        qty: String,
        dealType: String,
        mTotalPrice: Double?,
        mFinancingInclude: String?,
        currencyBalance: Double,
        orderAction: Int,
        forceOnlyRth: String?,
        dealInfoBean: DealInfoBean,
        orderStockInfo: OrderStockInfo?,
        tradeStatus: Int?,
        tradeStatusTrade: Int?,
        subStatus: Int?,
        tradeSubStatus: Int?,
        latency: Boolean?,
        fragmentActivity: FragmentActivity,
        showDoubleCheck: Boolean,
        commission: String?,
        platform: String?,
        third: String?,
        pageTag: String?,
        callback: (success: Boolean, order: Order?, msg: String?, errorCode: Int?) -> Unit
    )

    fun getOrderStatusIcon(status: String?): Int

    fun getOrderStatusColor(context: Context?, orderStatus: String?): Int

    fun getOrderStatusText(context: Context?, orderStatus: String?): String?

    fun buildOrderSummary(orders: List<OrderCompose>?, needBrackets: Boolean?): String?

    fun openOrderControl(
        activity: FragmentActivity?,
        order: OrderCompose?,
        iOrderControlListener: OrderControlListener?
    )

    /**
     * Watchers added here should be removed with `removeOrderWatcher`. `lifecycleOwner` is
     * nullable, so a watcher added without one has no lifecycle owner passed in.
     */
    fun addOrderWatcher(lifecycleOwner: LifecycleOwner?, orderWatcher: OrderListCallback)

    fun removeOrderWatcher(orderWatcher: OrderListCallback)

    /**
     * Same refresh as `refresh`, with an optional listener for the outcome.
     */
    fun refreshWithCallback(refreshWealth: Boolean, refreshDataResult: RefreshDataResult?)

    /**
     * Keeps nullable elements in both input and output, so callers must still handle null orders
     * in the result.
     */
    fun filterOrdersByMarket(orders: List<Order?>?, market: String?): List<Order?>?

    fun filterOrdersByCurrency(orders: List<Order?>?, currency: String?): List<Order?>?

    fun filterUnderlyingOrders(underlyingCounterId: String?, orders: List<Order>?): List<Order>

    fun showUnderlyingOrders(underlyingCounterId: String?, fragmentManager: FragmentManager)

    fun cancelAllOrders(context: Context?)

    /**
     * Both methods have empty default bodies, so an implementer may override only one of them.
     */
    interface RefreshDataResult {
        fun onSuccess() {}
        fun onFailure(code: Int?, msg: String?) {}
    }

    /**
     * Every method defaults to doing nothing. `cancel` is separate from failure, so a dismissed
     * control can be told apart from an error.
     */
    interface OrderControlListener {
        fun onOrderChanged(order: OrderCompose?) {}
        fun onOrderFailed(code: Int?, msg: String?) {}

        fun cancel() {}
    }
}
