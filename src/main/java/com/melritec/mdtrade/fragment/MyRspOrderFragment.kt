/*
 * Shows a paged list of regular investment plans, optionally narrowed to one counter id from the
 * arguments and to a status set through filterByStatus. initViews wires the adapter, load-more
 * view and listener, then loadPlans fetches the current page. Each successful reply appends to the
 * plans list, advances page and decides whether another page may be loaded. refresh and
 * filterByStatus reset page to 1 so that the next successful reply replaces the list instead of
 * extending it. Tapping a row opens MyRspOrderDetailActivity with that plan's id.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.LbLoadMoreView
import com.melritec.core.network.RequestCall
import com.melritec.mdtrade.activity.MyRspOrderDetailActivity
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.DcaPlan
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.mdtrade.data.entity.getRegularInvestmentStr
import com.melritec.mdtrade.data.entity.getStatusColor
import com.melritec.mdtrade.data.entity.getStatusStr
import com.melritec.trade.R
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.android.mdtrade.export.util.PriceFormatter
import java.util.Locale

class MyRspOrderFragment : BaseVisibilityFragment<IPresenter<*>>() {

    companion object {
        private const val COUNTER_ID_KEY = "extra_counter_id"

        fun newInstance(counterId: String?): MyRspOrderFragment {
            return MyRspOrderFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                }
            }
        }
    }

    /**
     * Lazy lookup in rootView, so it must not be read before the layout is inflated; initViews is
     * its first user.
     */
    val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler_view) }
    /**
     * Next page to request, starting at 1; it advances only after a successful reply.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    private var plans: ArrayList<PlanItem> = ArrayList()
    /**
     * The last call made, kept so that a new load can cancel it first.
     */
    private var request: RequestCall<DcaPlan>? = null
    private var adapter: OrderAdapter? = null
    private var counterId: String? = null
    /**
     * Filter sent with every request; null until filterByStatus sets it.
     */
    private var status: String? = null

    override fun getLayoutId() = R.layout.trade_layout_recyclerview

    override fun initParams(bundle: Bundle?) {
        counterId = bundle?.getString(COUNTER_ID_KEY)
    }

    override fun initViews() {
        // Transparent 12dp dividers act as spacing between the plan cards.
        recyclerView.addColorDivider(intDpToPx(12), R.color.transparent, false, true)
        adapter = OrderAdapter(plans)
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        recyclerView.adapter = adapter
        adapter?.setLoadMoreView(LoadMoreView2())
        adapter?.setOnLoadMoreListener({
            onLoadMore()
        }, recyclerView)
        // Loads the first page as soon as the views exist.
        loadPlans()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Reads the fragment's own plans list, which loadPlans fills before each
        // notifyDataSetChanged, so the position matches the row shown.
        MyRspOrderDetailActivity.start(requireActivity(), plans.getOrDefault(position)?.plan_id)
    }

    private fun onLoadMore() {
        loadPlans()
    }

    inner class OrderAdapter(plans: MutableList<PlanItem>?) : BaseQuickAdapter<PlanItem, BaseViewHolder>(R.layout.trade_item_rsp_order, plans) {
        override fun convert(helper: BaseViewHolder, item: PlanItem?) {
            val item = item ?: return
            val tvName = helper.getView<TextView>(R.id.tv_counter_name)
            val tvMarket = helper.getView<TextView>(R.id.tv_market)
            val tvCode = helper.getView<TextView>(R.id.tv_counter_code)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            val tvHoldValue = helper.getView<TextView>(R.id.tv_hold_value)
            val tvCircleValue = helper.getView<TextView>(R.id.tv_cycle_value)
            val tvProfitValue = helper.getView<TextView>(R.id.tv_profit_value)

            tvName.text = item.stock_name
            tvStatus.setTextColor(item.getStatusColor())
            tvStatus.text = item.getStatusStr()

            // Uppercased once so that the shown label and the colour lookup use the same key.
            val market = item.market?.uppercase(Locale.getDefault())
            tvMarket.text = market
            tvMarket.setTextColor(StockMarketUtils.getMarketColor(market))
            tvCode.text = StockMarketUtils.getMarketPrefix(item.counter_id)

            tvHoldValue.text = PriceFormatter.formatAmount(item.cum_amount)
            tvCircleValue.text = item.getRegularInvestmentStr()
            tvProfitValue.text = PriceFormatter.formatSignedChange(item.cum_profit)
            // The colour follows the sign of the formatted text, not the raw cum_profit value.
            ProfitColorHelper.setColorBySign(tvProfitValue, tvProfitValue.text.toString())
        }
    }

    private fun loadPlans() {
        // Cancelling the previous call first means only the latest page request is kept active.
        request?.cancel()
        request = TradeService2.api8.getDcaPlanList(counterId = counterId, page = page, limit = pageSize, status = status)
                .bindLifecycle(this)
        request?.enqueue(object : callback.RequestCallback2<DcaPlan> {
                    override fun onReqSuccess(plan: DcaPlan?) {
                        // A null body changes nothing: the list, the page and the load-more state
                        // all stay as they were.
                        plan?.let {
                            // A missing plans field counts as an empty page.
                            val items = it.plans ?: emptyList()
                            showEmptyView()
                            // page is checked before it is incremented, so only a first-page reply
                            // clears the old rows, for example after refresh or a new status
                            // filter.
                            if (page == 1)
                                plans.clear()
                            page++
                            plans.addAll(items)
                            adapter?.loadMoreComplete()
                            adapter?.notifyDataSetChanged()
                            // A full page keeps load-more on: with pageSize 10, a reply of 10
                            // items allows a request for the next page, while 7 items turn it off.
                            adapter?.setEnableLoadMore(items.size >= pageSize)

                        }
                    }

                    // page is not advanced here, so the next load asks for the same page again.
                    override fun onReqFailed(code: Int, message: String?) {
                        adapter?.loadMoreComplete()
                        showEmptyView()
                    }
                })
    }

    private fun showEmptyView() {
        // The empty view is built only once and kept on the adapter; later calls leave it as it
        // is.
        if (adapter?.emptyView == null) {
            val emptyView = DataEmptyView(context)
            emptyView.setPaddingRelative(0, 0, 0, 0)
            emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.trade_rsp_list_empty_tip)
            emptyView.setSpaceVisiby(View.GONE)
            adapter?.setEmptyView(emptyView)
        }
    }

    /**
     * Changing the filter restarts at page 1 so that the reply replaces rows loaded under the old
     * status.
     */
    fun filterByStatus(status: String?) {
        this.status = status
        page = 1
        loadPlans()
    }

    class LoadMoreView2 : LbLoadMoreView() {
        /**
         * Returning 0 gives the adapter no load-end view id.
         */
        override fun getLoadEndViewId(): Int = 0
    }

    /**
     * Restarts from the first page; the current rows stay visible until the reply clears them.
     */
    fun refresh() {
        page = 1
        loadPlans()
    }
}
