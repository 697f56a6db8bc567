/*
 * Shows the regular-investment plans that are active or suspended for the current counter as a
 * stock-detail panel, with one plan shown inline or several shown as a collapsible list of at most
 * five. loadData checks the account and the counter and then requests the plans. A successful
 * response fills planItems, inflates the view stub once, and chooses setSingleOrderItem or
 * showMultiplePlans. Both paths end by syncing list visibility and the arrow from the shared
 * expanded flag. Clicking the panel opens the detail of a lone plan or toggles the list. While the
 * view is attached, plan-change notices and matching order-success events trigger a reload.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.view.StockDetailOrderProviderView
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.RequestCall
import com.melritec.mdtrade.activity.MyRspOrderDetailActivity
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.DCA_STATUS_ACTIVE
import com.melritec.mdtrade.data.entity.DCA_STATUS_SUSPENDED
import com.melritec.mdtrade.data.entity.DcaPlan
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.mdtrade.data.entity.getRegularInvestmentStr
import com.melritec.mdtrade.data.entity.getShowPerInvestAmount
import com.melritec.mdtrade.data.entity.getStatusColor
import com.melritec.mdtrade.data.entity.getStatusStr
import com.melritec.mdtrade.proxy.PlanChangeNotifier
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeLayoutStockDetailRspOrderViewstubBinding
import app.event2.StringHolder
import app.events.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class StockDetailRspOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : StockDetailOrderProviderView(context, attrs, defStyleAttr) {

    /**
     * Stays null until the view stub is inflated, and the null check in loadData keeps the stub
     * from being inflated a second time.
     */
    private var inflatedView: View? = null
    /**
     * Holds the full plan list from the last response, while planItems keeps at most its first
     * five entries.
     */
    private var plans: List<PlanItem>? = null
    /**
     * Only matters when there are several plans; setSingleOrderItem resets it to false.
     */
    private var expanded: Boolean = false
    private val accountService: AccountService = RouterTable.openAccountService().get() as AccountService
    private val binding = TradeLayoutStockDetailRspOrderViewstubBinding.inflate(LayoutInflater.from(context),this)
    private val planItems = java.util.ArrayList<PlanItem>()

    init {
        // With no plans the click does nothing; with one it opens that plan's detail; with more it
        // flips expanded and redraws the list and arrow.
        setOnClickListener {
            if (planItems.isEmpty()) {
                return@setOnClickListener
            }
            if (planItems.size == 1) {
                MyRspOrderDetailActivity.start(context, planItems.getOrDefault(0)?.plan_id)
            } else {
                expanded = !expanded
                updateListVisibility()
                updateArrowIcon()
            }
        }
    }

    /**
     * Reloads when the changed plan id matches any displayed item, so a change to a plan beyond
     * the first five does not reload.
     */
    private val planListener = { planId: String? ->
        planItems.forEach { e ->
            if (planId == e.plan_id) {
                loadData()
            }
        }
        Unit
    }

    private fun showMultiplePlans() {
        if (planItems.isEmpty()) return
        val tvState = binding.root?.findViewById<TextView>(R.id.tv_trade_rsp_state)
        tvState?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        // The count comes from plans, not the capped planItems, so 8 plans show "8" while the list
        // holds 5 rows.
        tvState?.text = context.getString(R.string.trade_plan_a_stroke_s, plans?.let { if (it.isNotEmpty()) it.size.toString() else "0" } ?: "0")

        val rv = binding.root?.findViewById<RecyclerView>(R.id.rv_trade_rsp)
        // A new adapter is built on every call and wraps planItems directly.
        val rspOrderAdapter = RspOrderAdapter(planItems)
        rspOrderAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter?.data?.getOrDefault(position)
            if (item is PlanItem) {
                MyRspOrderDetailActivity.start(context, item.plan_id)
            }
        }
        rv?.adapter = rspOrderAdapter
        updateListVisibility()
        updateArrowIcon()
    }

    private fun updateArrowIcon() {
        val ivRight = binding.root?.findViewById<ImageView>(R.id.iv_trade_rsp_right)
        // A single plan gets a right-pointing arrow; several plans get a down arrow, turned 180
        // degrees while expanded.
        if (planItems.size == 1) {
            ivRight?.setImageResource(R.mipmap.market_icon_stock_detail_right)
            ivRight?.rotation = 0f
        } else {
            ivRight?.setImageResource(R.mipmap.market_icon_stock_detail_down)
            ivRight?.rotation = if (expanded) 180f else 0f
        }
        val drawable = ivRight?.drawable
        if (ivRight != null && drawable != null) {

            // setImageResource loads a fresh drawable, so the tint has to be applied again after
            // each image change.
            DrawableCompat.setTint(drawable, SkinCompatResources.getColor(context, R.color.text_color_3))
            ivRight.setImageDrawable(drawable)
        }
    }

    private fun updateDivider() {
        // Does nothing until the stub has been inflated, or if its root is not a LinearLayout.
        val rsp = inflatedView as? LinearLayout ?: return
        rsp.dividerDrawable = SkinCompatResources.getDrawable(context, R.drawable.common_divider_drawable)
    }

    private fun updateListVisibility() {
        val rv = binding.root?.findViewById<View>(R.id.rv_trade_rsp)
        rv?.let {
            // In single-plan mode the list stays hidden whatever expanded holds.
            if (planItems.size == 1) {
                rv.setVisibleOrGone(false)
            } else {
                rv.setVisibleOrGone(expanded)
            }
        }
    }

    private fun setSingleOrderItem(planItem: PlanItem?) {
        if (planItem == null) return
        val tvState = binding.root?.findViewById<TextView>(R.id.tv_trade_rsp_state)
        tvState?.text = planItem.getStatusStr()
        tvState?.setTextColor(planItem.getStatusColor())

        val regularInvestmentTextView = binding.root?.findViewById<TextView>(R.id.tv_regular_investment)
        regularInvestmentTextView?.text = planItem.getRegularInvestmentStr()
        // Collapses the list so that a panel that moves from several plans to one does not keep a
        // stale expanded state.
        expanded = false
        updateListVisibility()
        updateArrowIcon()
    }

    override fun applySkin() {
        super.applySkin()
        // Reapplies the skin-dependent divider drawable after a skin change.
        updateDivider()
    }

    override fun loadData() {
        //美股期权、非美股都清空
        if (!accountService.isMobileUnbound) {
            val capitalAccount: CapitalAccountItem? = accountService.primaryCapital
            // Plans are requested only when the primary capital account exists and supports DCA,
            // and the counter is non-empty, a US counter and not an option; otherwise control
            // falls through and the panel is hidden.
            if (capitalAccount != null && capitalAccount.isSupportDca && !TextUtils.isEmpty(counterId) && StockMarketUtils.isUsCounter(counterId) && !StockMarketUtils.isOp(counterId)) {
                val request: RequestCall<DcaPlan> = TradeService2.api8.getDcaPlanListForCounter(counterId, 1, 100, DCA_STATUS_ACTIVE, DCA_STATUS_SUSPENDED)
                // Binds the request to the context's lifecycle only when the context is a
                // LifecycleOwner; otherwise null is passed.
                request.bindLifecycle(context as? LifecycleOwner)
                request.enqueue(object : RequestCallback2<DcaPlan> {
                    override fun onReqSuccess(entities: DcaPlan?) {
                        this@StockDetailRspOrderView.plans = entities?.plans
                        if (this@StockDetailRspOrderView.plans.isNullOrEmpty()) {
                            //无定投单
                            callBack?.invoke(false)
                            setVisibleOrGone(false)
                        } else {
                            //有定投单
                            planItems.clear()
                            // Keeps the first five plans, so with 8 plans only indices 0 to 4 go
                            // into planItems.
                            if (plans?.size ?: 0 > 5) {
                                planItems.addAll(plans!!.subList(0, 5))
                            } else {
                                planItems.addAll(plans ?: arrayListOf())
                            }
                            callBack?.invoke(true)
                            setVisibleOrGone(true)
                            // Inflates the stub and adds the list spacing only on the first
                            // successful load with plans.
                            if (inflatedView == null) {
                                inflatedView = binding.viewStub.inflate()
                                binding.root?.findViewById<RecyclerView>(R.id.rv_trade_rsp)?.let {
                                    it.addColorDivider(16.intDpToPx(), R.color.transparent, true, true)
                                }
                                updateDivider()
                            }
                            if (planItems.size == 1) {
                                setSingleOrderItem(planItems.getOrDefault(0))
                            } else {
                                showMultiplePlans()
                            }
                        }
                    }

                    // A failed request leaves the panel, its items and callBack untouched.
                    override fun onReqFailed(code: Int, message: String?) {

                    }
                })
                // Returning here means the hiding code below runs only when the account or counter
                // checks fail.
                return
            }
        }
        callBack?.invoke(false)
        setVisibleOrGone(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The watcher and the EventBus registration are added on attach and removed on detach, so
        // reloads only fire while the view is in a window.
        PlanChangeNotifier.addWatcher(planListener)
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PlanChangeNotifier.removeWatcher(planListener)
        EventBusHelper.unregisterIfRegistered(this)
    }

    /**
     * Reloads on the main thread when the event carries a non-empty value equal to this view's
     * counterId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaceOrderSuccessEvent(event: StringHolder?) {
        if (event != null && !TextUtils.isEmpty(event.value) && event.value == counterId) {
            loadData()
        }
    }

    inner class RspOrderAdapter(planItems: List<PlanItem>?) : BaseQuickAdapter<PlanItem, BaseViewHolder>(R.layout.trade_item_stock_detail_rsp_order, planItems) {

        /**
         * Fills one list row with the plan's amount, its schedule text and its status, with the
         * status coloured; a null item leaves the row unchanged.
         */
        override fun convert(helper: BaseViewHolder, item: PlanItem?) {
            if (item == null) {
                return
            }
            val tvAmountCurrency = helper.getView<TextView>(R.id.tv_rsp_item_amount_currency)
            val tvTime = helper.getView<TextView>(R.id.tv_rsp_item_time)
            val tvState = helper.getView<TextView>(R.id.tv_rsp_item_state)
            tvAmountCurrency.text = item.getShowPerInvestAmount()
            tvTime.text = item.getRegularInvestmentStr()
            tvState.text = item.getStatusStr()
            tvState.setTextColor(item.getStatusColor())
        }
    }
}
