/*
 * Lists the order entries for one underlying counter, whose id comes in through start as the
 * "underlyingCounterId" extra. refreshOrders reads orders from OrderManager, filters them through
 * orderService, converts them to OrderCompose and refills the orders list in place. The adapter
 * holds that same list. The activity registers as an OrderManager listener at the end of
 * initViews, so each order change triggers a refresh, and it unregisters in onDestroy. initParams
 * makes the window background transparent and turns off swipe-back.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.ActivityUtils2
import com.melritec.core.network.TrackLogData
import com.melritec.mdtrade.adapter.StockOrderAdapter
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.databinding.ActivityOptionsOrderTodayListBinding

class OptionsOrderTodayListActivity: FBaseActivity<IPresenter<*>>(), OrderListCallback {

    private lateinit var binding : ActivityOptionsOrderTodayListBinding

    private val orderService = OrderServiceRouter.api.getOrderService().get() as OrderService

    /**
     * Read from the intent in initViews; a missing extra leaves it null, and that null is passed
     * straight to both order lookups.
     */
    var underlyingCounterId: String? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        binding = ActivityOptionsOrderTodayListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun initParams() {
        window.setBackgroundDrawableResource(R.color.transparent)
        setSwipeBackEnable(false)
    }

    override fun initViews() {
        underlyingCounterId = intent?.getStringExtra("underlyingCounterId")

        binding.closeView.setOnClickListener { finish() }

        // The adapter keeps a reference to this orders list, so refreshOrders must change the
        // list's contents with clear and addAll rather than assign a new list.
        adapter = StockOrderAdapter(this, orders)
        binding.recycleView.setAdapter(adapter)

        // The empty view is set before the first load, so an empty result shows the no-data
        // message.
        showEmptyView()

        refreshOrders(null)

        addSpacerViews()

        // Registered only after the adapter exists, so the refresh triggered by each callback has
        // an adapter to notify.
        OrderManager.getInstance().addListener(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it acts before the base class sets up the activity.
        ActivityUtils2.prepare(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        OrderManager.getInstance().removeListener(this)
    }

    var adapter: StockOrderAdapter? = null
    var orders = mutableListOf<OrderCompose>()

    fun addSpacerViews() {
        val headerView = View(context)
        adapter?.addHeaderView(headerView)
        // A width of -1 is MATCH_PARENT; each spacer is a blank full-width view 20dp tall.
        headerView.layoutParams.width = -1
        headerView.layoutParams.height = 20.intDpToPx().toInt()

        val footerView = View(context)
        adapter?.addFooterView(footerView)
        footerView.layoutParams.width = -1
        footerView.layoutParams.height = 20.intDpToPx().toInt()
    }

    fun refreshOrders(trackData: TrackLogData?) {
        // This local orders hides the field; the field is referenced as this.orders below.
        val orders = OrderManager.getInstance().getOrdersByUnderlying(underlyingCounterId)
        val filteredOrders = orderService.filterUnderlyingOrders(underlyingCounterId, orders)

        // trackData only reaches the conversion step; the first load from initViews passes null.
        val composedOrders = OrderUtils.toOrderComposes(filteredOrders.toMutableList(), trackData)
        this.orders.clear()
        this.orders.addAll(composedOrders)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The list and type passed to the callback are ignored; the orders are read again from
     * OrderManager for the current underlying.
     */
    override fun onOrderListChange(orders: MutableList<Order>?, type: Int, trackData: TrackLogData?) {
        refreshOrders(trackData)
    }

    fun showEmptyView() {
        val mEmptyView = DataEmptyView(context)
        mEmptyView.showImageAndMessage(R.mipmap.common_no_data_icon, R.string.common_no_data)
        // Adds 40dp of padding above and below the no-data content.
        mEmptyView.setPaddingRelative(0, 40.intDpToPx().toInt(), 0, 40.intDpToPx().toInt())
        mEmptyView.setSpaceVisiby(View.GONE)
        adapter?.setEmptyView(mEmptyView)
    }

    companion object {
        fun start(context: Context, underlyingCounterId: String?) {
            val intent = Intent(context, OptionsOrderTodayListActivity::class.java)
            // Uses the same key that initViews reads.
            intent.putExtra("underlyingCounterId", underlyingCounterId)
            context.startActivity(intent)
        }
    }
}
