/*
 * Shows, on a stock detail page, the current orders for one counter plus a link to its order
 * history, and hides itself when there is neither. loadData starts an asynchronous history lookup
 * and at once rebuilds the list from the in-memory order manager. Both paths end in updateViews,
 * which decides visibility and which link to show. While attached, the view listens to order-list
 * changes and place-order events so the list is rebuilt as orders change. The orders list is
 * shared with the adapter and is cleared and refilled in place.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.trade.settings.TradePreferences
import callback.RequestCallback2
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.view.StockDetailOrderProviderView
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.adapter.StockOrderAdapter
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeLayoutStockDetailOrderViewstubBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import events.CounterNameEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone
import app.events.EventBusHelper

class StockDetailOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : StockDetailOrderProviderView(context, attrs, defStyleAttr), OrderListCallback {

    /**
     * Inflating with this view as parent attaches the layout to it. The layout's ViewStub holds
     * the order list, which is inflated only when first needed.
     */
    private val binding = TradeLayoutStockDetailOrderViewstubBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set to true only after the history request returns at least one order. It keeps the view
     * visible even with no current orders.
     */
    private var orderLoaded = false
    private var historyView: View? = null
    private val orders = mutableListOf<OrderCompose>()
    private val adapter: StockOrderAdapter = StockOrderAdapter(context, orders)
    private val accountService : AccountService = RouterTable.openAccountService().get() as AccountService
    private val orderService : OrderService = OrderServiceRouter.api.getOrderService().get() as OrderService
    /**
     * Checks whether any history exists for this counter by requesting one page of 20 orders. Both
     * the flag and the saved set of history counters follow the result.
     */
    private fun getHistoryOrder() {
        // With an unbound mobile number no request is made, and history counts as absent.
        if(accountService.isMobileUnbound()){
            orderLoaded = false
            updateViews()
            return
        }
        TradeService2.api8.getOrderHistory(1, 20, 4, counterId, null, null,
            null, null, accountService.getLevel(), null, null, null).enqueue(object : RequestCallback2<FPageResult<Order>>{
            override fun onReqSuccess(result: FPageResult<Order>?) {
                if (CollectionUtils.isEmpty(result?.list)) {
                    orderLoaded = false
                    TradePreferences.removeHistoryCounterId(counterId)
                } else {
                    orderLoaded = true
                    TradePreferences.addHistoryCounterId(counterId)
                }
                updateViews()
            }

            override fun onReqFailed(code: Int, message: String?) {

            }
        })
    }

     // Keeps at most 5 option or multi-leg orders and 5 other orders
     private fun updateOrders(trackLogData: TrackLogData? = null) {
        val todayOrders = OrderManager.getInstance().getOrdersByCounterId(counterId)!!
        val underlyingOrders  = orderService.filterUnderlyingOrders(counterId,OrderManager.getInstance().getOrdersByUnderlying(counterId))
        // Today's orders for the counter come first, so they take the capped slots before orders
        // found through the underlying.
        val orderList:List<Order> = todayOrders.appendAll(underlyingOrders)
        var optOrderCount = 0;
        var stockOrderCount = 0;
        // The counters increase as the filter walks the list, so the first five of each kind in
        // list order are kept and later ones dropped. For example, seven option orders and two
        // stock orders leave five and two.
        val originOrders = orderList.filter { order ->
            if(StockMarketUtils.isOp(order.getCounterId()) || order.isMuliLeg){
                optOrderCount++
                optOrderCount <= 5
            }else{
                stockOrderCount++
                stockOrderCount <= 5
            }
        }
        orders.clear()
        // Refilling the same list instance keeps the adapter's reference valid. The track log data
        // is passed on when a change notification supplied it.
        orders.addAll(OrderUtils.toOrderComposes(originOrders, trackLogData))
        updateViews()
    }

    private fun updateViews() {
        // The view counts as empty only when history is absent and there are no current orders.
        // The host callback receives whether there is content.
        val isNoOrder = !orderLoaded && CollectionUtils.isEmpty(orders)
        callBack?.invoke(!isNoOrder)
        if (isNoOrder) {
            this.setVisibleOrGone(false)
            return
        }
        this.setVisibleOrGone(true)
        // A ViewStub can be inflated only once, so inflation happens on the first visible update
        // and the adapter is attached then.
        if (historyView == null) {
            historyView = binding.viewStub.inflate()
            val orderList: RecyclerView? =
                historyView?.findViewById<RecyclerView>(R.id.rv_orders)
            orderList?.setAdapter(adapter)
        }
        val llToOrderHistory = historyView?.findViewById<LinearLayout>(R.id.ll_to_order_history)
        val tvToOrderHistory = historyView?.findViewById<TextView>(R.id.tv_to_order_history)
        val rvOrders = historyView?.findViewById<RecyclerView>(R.id.rv_orders)
        val viewLine = historyView?.findViewById<View>(R.id.view_line)
        // With current orders, the link opens the order list with filter "0" and the list and
        // divider are shown. Without them, the link opens filter "1" and both are hidden.
        if (!CollectionUtils.isEmpty(orders)) {
            tvToOrderHistory?.setText(R.string.trade_view_more)
            llToOrderHistory?.setOnClickListener { onViewMoreClick(it) }
            setAllVisible(
                rvOrders,
                viewLine
            )
            // The adapter's drawer is enabled only when the counter is not an option.
            adapter.setDrawerVisible(!StockMarketUtils.isOp(counterId))
            adapter.replaceData(orders)
        } else {
            tvToOrderHistory?.setText(R.string.market_look_order_history)
            llToOrderHistory?.setOnClickListener { onOrderHistoryClick(it) }
            setAllGone(rvOrders,viewLine)
        }
    }

    @SensorsDataInstrumented
    private fun onViewMoreClick(view: View) {
        RouterTable.openOrderListFiltered("0", counterId, getStockName() ?: "").navigate()
        AnalyticsTracker.trackTradeElementClick(
            "订单详情",
            "查看历史记录",
            counterId,
            getStockName() ?: ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onOrderHistoryClick(view: View) {
        RouterTable.openOrderListFiltered("1", counterId, getStockName() ?: "").navigate()
        AnalyticsTracker.trackTradeElementClick(
            "订单详情",
            "查看历史记录",
            counterId,
            getStockName() ?: ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun loadData() {
        // The history lookup runs asynchronously, so local orders are shown first and updateViews
        // runs again when the response arrives.
        getHistoryOrder()
        updateOrders()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach is paired with removal on detach, so a detached view receives no
        // order or event-bus updates.
        OrderManager.getInstance().addListener(lifecycleOwner, this)
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        OrderManager.getInstance().removeListener(this)
        EventBusHelper.unregisterIfRegistered(this)
    }

    override fun onOrderListChange(list: MutableList<Order>?, exec_type: Int, trackLogData: TrackLogData?) {
        updateOrders(trackLogData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaceOrderSuccessEvent(event: CounterNameEvent) {
        // Counter ids are compared case-insensitively. After a successful order for this counter,
        // the view is forced visible, and the scroll callback is invoked when the adapter holds no
        // orders yet.
        if (counterId.equals(event.counterId, ignoreCase = true) && isAttachedToWindow) {
            this.setVisibleOrGone(true)
            try {
                if (CollectionUtils.isEmpty(adapter.data)) {
                    scrollEventCallBack?.invoke()
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // When the window becomes gone, any open drawer in the adapter is closed.
        if (visibility == View.GONE) {
            adapter.onDrawerClosed()
        }
    }
}
