/*
 * Shows the signed-in user's holding for the current counter on the stock detail page: quantity,
 * market value, cost, and two pairs of signed profit figures, plus share, sell, order and
 * option-opportunity actions. The view registers itself as an order watcher. Order-list changes,
 * counter changes and trade-token events all lead into updateVisibility. That method either hides
 * the view, shows a lock layout, or looks up the hold and calls updateHoldInfo to fill the texts.
 * The fold state lives in the companion object, so every instance shares it, and it decides
 * whether the compact fold texts or the detail fields get written.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.melritec.android.libui.drawer.ViewUtils
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.android.mdtrade.export.viewmodel.sellHoldingPosition
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailStockHoldBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.wealth.dialog.ThirdShareHoldStockDialog
import com.melritec.wealth.util.OpportunityHelper
import com.melritec.wealth.util.ProfitColorHelper
import kotlin.jvm.JvmOverloads
import skin.support.content.res.SkinCompatResources
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

/**
 * Its onOrderListChange callback is wired up in init through orderService.addOrderWatcher, so
 * every order-list change recomputes what this card shows.
 */
class StockDetailStockHoldView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseStockDetailView(context, attrs, defStyleAttr), OrderListCallback {

    /**
     * Used for the hold lookup, the holding and mmf checks, init3 refreshes and the success
     * listener in the sell flow.
     */
    val wealthService: WealthService? = RouterTable.openWealthService().build().target()
    var orderService : OrderService
    var accountService : AccountService?
    private var hold: StockHold? = null
    private val binding: StockDetailStockHoldBinding

    /**
     * Flipped by clicks on holdSubContentLayout. While true, bottomBar is shown.
     */
    private var expanded: Boolean = false
    /**
     * Set from OpportunityHelper in updateHoldInfo. It gates both the option chance layout and its
     * animation, and it keeps its old value when updateHoldInfo exits early on an empty hold.
     */
    private var hasOptionChance: Boolean = false

    /**
     * Order matters here: the binding must exist before initView wires listeners onto its views.
     * The watcher is registered last, so an order callback that reaches updateVisibility finds the
     * binding ready.
     */
    init {

        orderService = OrderServiceRouter.api.getOrderService().get()
        accountService = RouterTable.openAccountService().build().target()
        // Inflated with attachToParent false and then added by addView, so the root is attached to
        // this layout exactly once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_detail_stock_hold, this, false)
        addView(binding.root)
        initView()
        // The context is turned into a lifecycle owner, so the watcher registration follows that
        // lifecycle.
        orderService.addOrderWatcher(ViewUtils.asLifecycleOwner(context), this)
    }



    /**
     * 折叠态部分元素显隐
     */
    private fun updateFoldVisibility(stockFold: Boolean) {
        // All six fold views switch together, always opposite to holdSubContentLayout: folded
        // shows the compact today and float rows, unfolded shows the detail block.
        if (stockFold) {
            binding.holdSubContentLayout.visibility = View.GONE
            binding.foldTodayTitleText.visibility = View.VISIBLE
            binding.foldTodayIncomeText.visibility = View.VISIBLE
            binding.foldTodayIncomeRatioText.visibility = View.VISIBLE
            binding.foldFloatTitleText.visibility = View.VISIBLE
            binding.foldFloatIncomeText.visibility = View.VISIBLE
            binding.foldFloatIncomeRatioText.visibility = View.VISIBLE
        } else {
            binding.holdSubContentLayout.visibility = View.VISIBLE
            binding.foldTodayTitleText.visibility = View.GONE
            binding.foldTodayIncomeText.visibility = View.GONE
            binding.foldTodayIncomeRatioText.visibility = View.GONE
            binding.foldFloatTitleText.visibility = View.GONE
            binding.foldFloatIncomeText.visibility = View.GONE
            binding.foldFloatIncomeRatioText.visibility = View.GONE
        }
    }

    /**
     * 有chance机会的动画
     */
    private fun updateOptionChanceAnim() {
        if (!hasOptionChance) {
            return
        }
        // The animation file is chosen by accountService.isDarkMode(). It replays on every
        // applySkin and every expand, and does nothing while hasOptionChance is false.
        val animPath = if (accountService!!.isDarkMode()) ANIM_OPTION_CHANCE_NIGHT else ANIM_OPTION_CHANCE
        binding.optionChanceTipAnimation.setAnimation(animPath)
        binding.optionChanceTipAnimation.playAnimation()
    }

    /**
     * Replays the chance animation after a skin change, so the night or day asset matching the new
     * mode is loaded.
     */
    override fun applySkin() {
        super.applySkin()
        updateOptionChanceAnim()
    }

    /**
     * Has three outcomes. If the token is invalid or trading is not ready, the whole view is GONE.
     * If the trade password is not set, the user is logged in, and the counter is held, is an mmf
     * code, is tradable or has open orders, only the lock layout shows. Otherwise the content path
     * runs.
     */
    private fun updateVisibility() {
        if (BaseStockDetailView2.accountService.isTokenValid && BaseStockDetailView2.accountService.isTradeReady) {
            val tradeService = BaseStockDetailView2.tradeService
            // All four counter checks are joined with OR, so any one of them is enough to show the
            // lock layout instead of the holding.
            if (tradeService != null && !tradeService.isPwdSet && BaseStockDetailView2.accountService.isLoggedIn && (wealthService!!.isHoldingStock(stockDetailInterface.counterId) || wealthService.isMmfCode(stockDetailInterface.counterId) || orderService.canTradeCounter(stockDetailInterface.counterId)  || orderService.hasOpenOrders(stockDetailInterface.counterId))) {
                visibility = View.VISIBLE
                binding.lockViewLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.holdUnderlyingView.visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            binding.lockViewLayout.visibility = View.GONE
            // Looked up again on every call, so hold may turn null when the position is gone.
            // updateHoldInfo then hides the content.
            hold = wealthService!!.findStockHold(stockDetailInterface.counterId)
            updateHoldInfo()
            // Set on the content path even when the hold turns out empty; the lock path hides
            // holdUnderlyingView instead.
            binding.holdUnderlyingView.setUnderlyingCounterId(stockDetailInterface.counterId)
            return
        }
        visibility = View.GONE
    }

    private fun updateHoldInfo() {
        // A missing hold or a quantity that parses to 0.0 hides only contentLayout. The view
        // itself stays visible.
        if (hold == null || hold?.quantity?.toDoubleOrDefault() == 0.0) {
            binding.contentLayout.visibility = View.GONE
            return
        }
        hasOptionChance = OpportunityHelper.isEligibleForOpportunity(hold)
        handleOptionChanceVisibility()
        // The take-profit entry is shown only for counters StockMarketUtils reports as having a
        // holding for take profit.
        binding.profitLossText.visibility = if (StockMarketUtils.hasHoldingForTakeProfit(hold!!.counter_id)) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = VISIBLE

        // Quantity, value and cost are written only when unfolded. The title click flips fold
        // before calling this method, so opening the card fills them right away.
        if (!fold) {
            val realQuantity =  HoldUtils.toFormattedDecimal(hold!!.quantity)
            // For option counters a non-empty quantity is wrapped in the market_option_unit
            // string. An empty formatted quantity is shown as is.
            val holdQuantity = if (StockMarketUtils.isOp(hold!!.counter_id) && !TextUtils.isEmpty(realQuantity)) context.getString(R.string.market_option_unit, realQuantity) else realQuantity
            TextViewHelper.setTextIfDifferent(binding.numText, holdQuantity)
            // An empty quantity string makes the value field show BigDecimal.ZERO instead of a
            // formatted value.
            TextViewHelper.setTextIfNotEmpty(binding.stockHoldText, if (TextUtils.isEmpty(hold!!.quantity)) BigDecimal.ZERO else HoldUtils.formatCurrencyDecimal(hold!!.value))
            TextViewHelper.setTextIfChanged(binding.costText, HoldUtils.toFormattedDecimal(hold!!.getCost()))
        }
        // Element 0 feeds the amount text and element 1 the ratio text. Each text is colored by
        // its own sign.
        val holdTags = (RouterTable.openWealthDataService().build().target() as WealthDataService).getTags(hold!!)

        if (fold) {
            TextViewHelper.setTextIfChanged(binding.foldTodayIncomeText, holdTags[0])
            ProfitColorHelper.setColorBySign(binding.foldTodayIncomeText, holdTags[0])

            TextViewHelper.setTextIfChanged(binding.foldTodayIncomeRatioText, holdTags[1])
            ProfitColorHelper.setColorBySign(binding.foldTodayIncomeRatioText, holdTags[1])
        } else {
            TextViewHelper.setTextIfChanged(binding.todayIncomeText, holdTags[0])
            ProfitColorHelper.setColorBySign(binding.todayIncomeText, holdTags[0])

            TextViewHelper.setTextIfChanged(binding.todayIncomeRatioText, holdTags[1])
            ProfitColorHelper.setColorBySign(binding.todayIncomeRatioText, holdTags[1])
            // The background follows only the sign of element 0, through getHoldBackground.
            binding.todayRelativeLayout.setBackgroundResource(getHoldBackground(hold!!.counter_id, holdTags[0]))
            val stockHoldIconRes = ProfitColorHelper.getSignIconRes(holdTags[0])
            // A resource id of 0 means no sign icon, so the icon is hidden rather than given an
            // empty image.
            if (stockHoldIconRes == 0) {
                binding.todayIcon.setVisibleOrGone(false)
            } else {
                binding.todayIcon.setVisibleOrGone(true)
                binding.todayIcon.setImageResource(stockHoldIconRes)
            }
        }
        // Labels fill the float rows the same way tags fill the today rows: 0 is the amount, 1 is
        // the ratio.
        val holdLabels = (RouterTable.openWealthDataService().build().target() as WealthDataService).getLabels(hold!!)

        if (fold) {
            TextViewHelper.setTextIfChanged(binding.foldFloatIncomeText, holdLabels[0])
            ProfitColorHelper.setColorBySign(binding.foldFloatIncomeText, holdLabels[0])

            TextViewHelper.setTextIfChanged(binding.foldFloatIncomeRatioText, holdLabels[1])
            ProfitColorHelper.setColorBySign(binding.foldFloatIncomeRatioText, holdLabels[1])
        } else {
            TextViewHelper.setTextIfChanged(binding.floatIncomeText, holdLabels[0])
            ProfitColorHelper.setColorBySign(binding.floatIncomeText, holdLabels[0])

            TextViewHelper.setTextIfChanged(binding.floatIncomeRatioText, holdLabels[1])
            ProfitColorHelper.setColorBySign(binding.floatIncomeRatioText, holdLabels[1])
            binding.floatRelativeLayout.setBackgroundResource(getHoldBackground(hold!!.counter_id, holdLabels[0]))
            val holdIconRes = ProfitColorHelper.getSignIconRes(holdLabels[0])
            if (holdIconRes == 0) {
                binding.floatIcon.setVisibleOrGone(false)
            } else {
                binding.floatIcon.setVisibleOrGone(true)
                binding.floatIcon.setImageResource(holdIconRes)
            }
        }

    }

    private fun handleOptionChanceVisibility() {
        binding.optionChanceLayout.visibility = if (hasOptionChance) View.VISIBLE else View.GONE
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // Starts hidden until updateVisibility decides what to show.
        visibility = View.GONE
        // Each divider is as wide as the screen and 8dp tall. SHOW_DIVIDER_MIDDLE draws it only
        // between children. The color is read from the skin once, here.
        binding.holdContentLayout.dividerDrawable = GradientDrawable().apply {
            setSize(DensityUtils.getScreenWidth(context), 8.intDpToPx().toInt())
            setColor(SkinCompatResources.getColor(context, R.color.bg_color))
        }
        binding.holdContentLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Expanding shows bottomBar, replays the chance animation and reports the click with the
        // stock name, or an empty name when there is no detail. Collapsing only hides bottomBar.
        binding.holdSubContentLayout.setOnClickListener {
            expanded = !expanded
            if (expanded) {
                setAllVisible(binding.bottomBar)
                updateOptionChanceAnim()
                AnalyticsTracker.trackTradeElementClick("持仓卡片", "", stockDetailInterface.counterId,stockDetailInterface.getStockDetail()?.stock_name?:"")
            } else {
                setAllGone(binding.bottomBar)
            }
        }
        updateFoldVisibility(fold)
        // updateFoldVisibility gets the new state before fold itself flips. Then updateHoldInfo
        // writes into the views that just became visible. The arrow sits at 0 degrees when folded
        // and 180 when open.
        binding.holdContentTitleLayout.setOnClickListener {
            updateFoldVisibility(!fold)
            fold = !fold
            updateHoldInfo() // 刷新显示折叠信息
            binding.foldArrow.rotation = if (fold) 0F else 180F
        }

        // throttleFirst keeps the first click and drops any further clicks within one second.
        binding.shareText.clicks()?.throttleFirst(1, TimeUnit.SECONDS)?.subscribe {
            val currentHold = hold
            // A toast replaces the dialog when there is no hold, no counter_id, or a zero
            // quantity.
            if (currentHold == null || TextUtils.isEmpty(currentHold.counter_id) || currentHold.quantity?.toDoubleOrDefault() == 0.0) {
                ToastUtils.showTopToast(R.string.common_no_data_for_share)
                return@subscribe
            }
            val shareDialog = ThirdShareHoldStockDialog.newInstance(currentHold)
            shareDialog.setShareListener(object : ShareListener {
                override fun share(platform: String) {
                    val additionalParams = HashMap<String, String>()
                    // This reads currentHold, the hold captured when the dialog was opened.
                    additionalParams["counterId"] = currentHold.counter_id.toString()
                    LbTrackerManager.reportBehaviorMap("80000", 97, platform, additionalParams)
                }

                override fun dismiss() {
                }
            })
            // The dialog is shown only from a live FragmentActivity. Otherwise it is built and
            // dropped.
            if (context != null && context is FragmentActivity && ActivityUtils.isActivityAlive(this.context)) {
                shareDialog.show((context as FragmentActivity).supportFragmentManager)
            }
        }
        // Decided once at init from isLoaded and not re-evaluated when the data loads later.
        binding.shareText.visibility = if ((RouterTable.openWealthDataService().build().target() as WealthDataService).isLoaded) View.VISIBLE else View.GONE
        // Face verification comes first. Its start and finish callbacks show and hide progress on
        // the hosting FBaseActivity. On success, a wealthService listener runs the sell through
        // the activity-scoped StockDealViewModel.
        binding.sellText.setTimeThrottledClickListener {
            BaseStockDetailView2.tradeService.showFaceVerify(stockDetailInterface.activityFragmentManager, object : TradeService.VerifyCallback {
                override fun onStartCheck() {
                    (context as FBaseActivity<*>).showProgress()
                }

                override fun onFinishCheck() {
                    (context as FBaseActivity<*>).dismissProgress()
                }

                override fun onSuccess() {
                    wealthService!!.addFailSuccessListener(object : WealthService.FailableCallback {
                        override fun onSuccess() {
                            val stockDealViewModel = ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)
                            // The card is redrawn only when the sell reports updated, using the
                            // cached hold. The page refresh runs in both cases.
                            stockDealViewModel.sellHoldingPosition(binding.root.context as FragmentActivity, false) { updated, _, _, _ ->
                                if (updated) {
                                    updateHoldInfo()
                                }
                                stockDetailInterface.refresh()
                            }
                        }

                        override fun onFailed() {}
                    })
                }
            })
        }
        // Starts face verification only while no trade password is set. Its success callback does
        // nothing, so this click does not change the view directly.
        binding.verifyTradePwdButton.setOnClickListener {
            if (!BaseStockDetailView2.tradeService.isPwdSet) {
                BaseStockDetailView2.tradeService.showFaceVerify(stockDetailInterface.activityFragmentManager, object : TradeService.VerifyCallback {
                    override fun onSuccess() {
                    }
                })
            }
        }
        // Passes the cached hold's counter id and available quantity, either of which is null when
        // no hold was found.
        binding.profitLossText.setOnClickListener { TradeOrderRouter.api.getMdTradeService().get().openOrderPage(context, hold?.counter_id, hold?.available_quantity) }
        // Nothing happens without a hold. The click is reported only after the opportunity route
        // is opened.
        binding.optionChanceLayout.setTimeThrottledClickListener {
            hold?.let {
                RouterTable.openOptionOpportunity(it).build().target()
                TrackReporter.reportElementClick("行情持仓", "opportunity")
            }
        }
    }

    /**
     * Picks a background from the sign of a formatted value, with colors swapped for new users and
     * _va variants for OSL market counters. For example, "+12.30" gives green for an existing user
     * and red for a new one. "-5.00" gives the reverse. Null, empty, "0.00" or "--" give the
     * normal background.
     */
    fun getHoldBackground(counterId: String?, value: String?): Int {

        if (value.isNullOrEmpty()) {
            return R.drawable.bg_stock_detail_hold_nomal
        }

        val va = StockMarketUtils.isOslMarketCounter(counterId)
        return if (value.startsWith("+")) {
            if (accountService!!.isNewUser) {
                if (va) {
                    R.drawable.bg_stock_detail_hold_red_va
                } else {
                    R.drawable.bg_stock_detail_hold_red
                }
            } else {
                if (va) {
                    R.drawable.bg_stock_detail_hold_green_va
                } else {
                    R.drawable.bg_stock_detail_hold_green
                }
            }
        } else if (value.startsWith("-") && value != "--") {
            if (accountService!!.isNewUser) {
                if (va) {
                    R.drawable.bg_stock_detail_hold_green_va
                } else {
                    R.drawable.bg_stock_detail_hold_green
                }
            } else {
                if (va) {
                    R.drawable.bg_stock_detail_hold_red_va
                } else {
                    R.drawable.bg_stock_detail_hold_red
                }
            }
        } else {
            R.drawable.bg_stock_detail_hold_nomal
        }
    }

    /**
     * Only asks wealthService to reload. The card itself is redrawn by the other callbacks that
     * call updateVisibility.
     */
    override fun refreshData() {
        wealthService!!.init3()
    }

    /**
     * Reloads first, then recomputes everything for the new counter, whose id updateVisibility
     * reads from stockDetailInterface.
     */
    override fun onCounterIdChanged(counterId: String) {
        wealthService!!.init3()
        updateVisibility()
    }

    /**
     * The list, change type and log data are ignored. Any change triggers the full recompute.
     */
    override fun onOrderListChange(orderEntities: MutableList<Order>?, changeType: Int, trackLogData: TrackLogData?) {
        updateVisibility()
    }


    fun onReset() {

    }

    /**
     * isValid is not read. Every token event reloads and recomputes from the account service's
     * current state.
     */
    override fun onTradeTokenAvailable(isValid: Boolean) {
        wealthService!!.init3()
        updateVisibility()
    }


    companion object {
        private const val ANIM_OPTION_CHANCE = "trade_anim_option_chance.json"
        private const val ANIM_OPTION_CHANCE_NIGHT = "trade_anim_option_chance_night.json"

        /**
         * Shared by every instance of this view and starts true, so a newly opened card is folded
         * unless another card was left open.
         */
        var fold = true
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Only stores the flag. bottomBar keeps its current visibility until the next click on
     * holdSubContentLayout.
     */
    fun setExpand(state: Boolean) {
        expanded = state
    }


}
