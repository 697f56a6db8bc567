/*
 * Shows the running and suspended grid orders of the current counter on a stock detail page.
 * loadData requests the first page of these orders. With none, it hides the view and reports false
 * through callBack. Otherwise it inflates the view stub once, then shows either one order's base
 * price and status or a collapsible list with a count. A click opens the single order's detail or
 * toggles the list. While attached, the view listens for event-bus counter events and for order
 * updates from the watcher registry, and both trigger a reload.
 */
package com.melritec.mdtrade.widget.strategy

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.view.StockDetailOrderProviderView
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.mdtrade.activity.GridOrderDetailActivity
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.proxy.GridOrderWatcherRegistry
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeLayoutStockDetailGridOrderViewstubBinding
import app.events.EventBusHelper
import events.CounterNameEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone

class StockDetailGridOrderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : StockDetailOrderProviderView(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, -1)

    /**
     * Set by the first non-empty load and never reset, so a null value means the stub has not been
     * inflated yet.
     */
    private var inflatedView: View? = null
    /**
     * Holds the orders from the last non-empty response; an empty response leaves the previous
     * list in place.
     */
    private var gridOrders: List<GridOrder>? = null
    /**
     * Has a visible effect only with two or more orders; the click handler toggles it.
     */
    var isExpand = false
    /**
     * Looked up after the stub is inflated in loadData, so before the first non-empty load
     * updateExpandState changes nothing through these fields.
     */
    var ivRight: ImageView? = null
    var rvList: RecyclerView? = null
    /**
     * Checked at the start of every load so that accounts with an unbound mobile make no request.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService
    /**
     * Inflates the layout into this view at construction; the views inside the stub are looked up
     * through binding.root only after inflation.
     */
    private val binding = TradeLayoutStockDetailGridOrderViewstubBinding.inflate(
            LayoutInflater.from(context),
            this
    )
    // Reloads the list when one of the shown orders is updated
    private val orderUpdateListener: (GridOrder) -> Unit = {
        gridOrders?.let { list ->
            if (!TextUtils.isEmpty(it.order_id)) {
                // Orders are matched by id: with shown ids A and B, an update for C causes no
                // reload.
                if (list.any { order -> it.order_id.equals(order.order_id) }) {
                    loadData()
                }
            }
        }
    }

    init {
        setOnClickListener {
            if (!gridOrders.isNullOrEmpty()) {
                // One order opens its detail page directly; with two or more orders the click
                // expands or collapses the list instead.
                if (gridOrders!!.size == 1) {
                    GridOrderDetailActivity.navigateHistory(context, gridOrders!![0].order_id)
                } else {
                    isExpand = !isExpand
                    updateExpandState()
                }
            }
        }
    }

    private fun updateDivider() {
        (inflatedView as? LinearLayout)?.let {
            // Only applies when the inflated stub root is a LinearLayout; the drawable comes from
            // the skin resources, so it follows the current skin.
            val drawable = SkinCompatResources.getDrawable(
                    context,
                    R.drawable.common_divider_drawable
            )
            it.dividerDrawable = drawable
        }
    }

    fun updateExpandState() {
        // A rotation of 180 degrees turns the down arrow upward while the list is expanded.
        ivRight?.rotation = if (isExpand) 180.0f else 0.0f
        rvList?.setVisibleOrGone(isExpand)
        binding.root.findViewById<View>(R.id.view_line)?.setVisibleOrGone(isExpand)
    }

    override fun applySkin() {
        super.applySkin()
        // Fetches the divider again so that it matches the newly applied skin.
        updateDivider()
    }

    override fun loadData() {
        // Returns without calling callBack or changing visibility, so the view keeps its previous
        // state.
        if (accountService.isMobileUnbound()) {
            return
        }
        // counterId comes from the parent view; a blank counter, or one that cannot use grids,
        // hides the view and reports false without a request.
        if (!TextUtils.isEmpty(counterId) && DealUtils.canUseGrid(counterId)) {
            val states = arrayListOf(
                // Performing
                GridOrder.PERFORMING,
                // suspended
                GridOrder.SUSPENDED
            ).toTypedArray()
            // Requests only page 1 with a size of 20, filtered to the two states above.
            TradeService2.api8.getGridOrderList("1", "20", counterId, states)
                    .enqueue(
                            object : RequestCallback2<FPageResult<GridOrder>> {
                                override fun onReqSuccess(result: FPageResult<GridOrder>?) {
                                    // A null result and an empty list are handled alike: the view
                                    // is hidden and gridOrders keeps its old value.
                                    if (result?.list.isNullOrEmpty()) {
                                        callBack?.invoke(false)
                                        this@StockDetailGridOrderView.setVisibleOrGone(false)
                                    } else {
                                        gridOrders = result?.list
                                        // callBack is told true before the views are filled in.
                                        callBack?.invoke(true)
                                        // Registered only while attached; onAttachedToWindow
                                        // registers again and onDetachedFromWindow removes it.
                                        if (this@StockDetailGridOrderView.isAttachedToWindow) {
                                            GridOrderWatcherRegistry.addWatcher(orderUpdateListener)
                                        }
                                        this@StockDetailGridOrderView.setVisibleOrGone(true)
                                        // The stub is inflated and the 16dp transparent divider is
                                        // added only on the first non-empty load; later loads
                                        // reuse the same views.
                                        if (inflatedView == null) {
                                            inflatedView = binding.viewStub.inflate()
                                            binding.root.findViewById<RecyclerView>(R.id.rv_list)
                                                    ?.addColorDivider(
                                                            16.intDpToPx(),
                                                            R.color.transparent, true, true
                                                    )
                                            updateDivider()
                                        }
                                        val priceTv = binding.root.findViewById<TextView>(R.id.tv_grid_base_price)
                                        val priceTitleTv = binding.root.findViewById<TextView>(R.id.tv_grid_base_price_title)
                                        val tvGridState = binding.root.findViewById<TextView>(R.id.tv_grid_state)
                                        // These lookups run on every load and return the same
                                        // inflated views each time.
                                        ivRight = binding.root.findViewById(R.id.iv_right)
                                        rvList = binding.root.findViewById(R.id.rv_list)
                                        // result cannot be null here, because the empty check
                                        // above takes the other branch for null.
                                        if (result!!.list.size > 1) {
                                            // 大于1个 展开列表滚动显示
                                            priceTitleTv.setAllGone(
                                                    priceTv
                                            )
                                            ivRight?.setImageResource(R.mipmap.market_icon_stock_detail_down)
                                            // Applies the current isExpand instead of resetting
                                            // it, so a reload keeps the list open or closed.
                                            updateExpandState()
                                            val adapter =
                                                    GridOrderAdapter(gridOrders)
                                            rvList?.adapter = adapter
                                            // position indexes the adapter's own data, the list it
                                            // was built with.
                                            adapter.setOnItemClickListener { _, _, position ->
                                                GridOrderDetailActivity.navigateHistory(
                                                        context,
                                                        adapter.data[position].order_id
                                                )
                                            }
                                            tvGridState?.setTextColor(
                                                    SkinCompatResources.getColor(
                                                            context,
                                                            R.color.text_color_1
                                                    )
                                            )
                                            // With three orders, the string resource is formatted
                                            // with "3".
                                            tvGridState?.text = AppContextHolder.getContext().getString(
                                                    R.string.market_stock_a_stroke_s,
                                                    gridOrders?.size?.toString().orEmpty()
                                            )
                                        } else {
                                            // 只有一个 只显示基准价字段
                                            priceTitleTv.setAllVisible(
                                                    priceTv
                                            )
                                            // With a single order the list is hidden and the arrow
                                            // is reset to point right, even if isExpand was left
                                            // true by an earlier multi-order load.
                                            rvList.setAllGone()
                                            val order = gridOrders!![0]
                                            ivRight?.rotation = 0.0f
                                            ivRight?.setImageResource(R.mipmap.market_icon_stock_detail_right)
                                            priceTv?.text = order.current_base_price
                                            tvGridState?.text =
                                                    GridOrder.getStatusStr(order.grid_status)
                                            tvGridState?.setTextColor(GridOrder.getStatusColor(order.grid_status))
                                        }
                                        // Tints whichever arrow was chosen above with text_color_3
                                        // and sets it again so the tint is shown.
                                        ivRight?.drawable?.let {
                                            DrawableCompat.setTint(
                                                    it,
                                                    SkinCompatResources.getColor(
                                                            context,
                                                            R.color.text_color_3
                                                    )
                                            )
                                            ivRight?.setImageDrawable(it)
                                        }

                                    }
                                }

                                // On failure nothing changes: callBack is not invoked and the view
                                // keeps its visibility and content.
                                override fun onReqFailed(code: Int, message: String?) {}
                            }
                    )

        } else {
            // Reached when the counter is blank or cannot use grids.
            callBack?.invoke(false)
            setVisibleOrGone(false)
        }
    }

    inner class GridOrderAdapter :
            BaseQuickAdapter<GridOrder, BaseViewHolder> {
        constructor(data: List<GridOrder>?) : super(R.layout.trade_item_stock_detail_grid_order, data)

        override fun convert(helper: BaseViewHolder, item: GridOrder?) {
            // Null items are skipped, so their row keeps whatever text it already had.
            if (item == null) {
                return
            }
            val tvPrice: TextView = helper.getView(R.id.tv_grid_base_price)
            val tvState: TextView = helper.getView(R.id.tv_grid_state)
            tvPrice.text = item.current_base_price
            tvState.text = GridOrder.getStatusStr(item.grid_status)
            tvState.setTextColor(GridOrder.getStatusColor(item.grid_status))
        }


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts receiving CounterNameEvent so that a matching counter triggers a reload.
        EventBusHelper.registerIfNeeded(this)
        // A load that returned while detached did not register the watcher.
        if (!gridOrders.isNullOrEmpty()) {
            GridOrderWatcherRegistry.addWatcher(orderUpdateListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops event delivery while detached; onAttachedToWindow registers it again.
        EventBusHelper.unregisterIfRegistered(this)
        // onAttachedToWindow or the next non-empty load registers the watcher again.
        GridOrderWatcherRegistry.removeWatcher(orderUpdateListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaceOrderSuccessEvent(event: CounterNameEvent?) {
        // Reloads only for events about this view's counter; a blank or different counter id is
        // ignored.
        if (event != null && !TextUtils.isEmpty(event.counterId) && event.counterId == counterId) {
            loadData()
        }
    }

}
