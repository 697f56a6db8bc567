/*
 * Hosts the option order-entry fragment inside a drawer, swapping between a strategy-leg fragment
 * and a single-counter fragment that live in the activity's fragment manager under fixed tags. The
 * entry points showOrder, bindLeg, setCounter and observe all run switchDealFragment, which finds
 * or creates the right fragment, hides the other one, commits and stores the result in
 * dealFragment. Through dispatchDealSetup, showOrder, bindLeg and setCounter then raise the drawer
 * to HOVER and may play a one-time hover guide. Price, reset and fill updates reach the current
 * fragment only while it is added, and drawer moves are posted to the view's UI queue.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.trade.settings.TradePreferences
import com.melritec.android.libui.drawer.teriary.DrawerState
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.OptionProfitLoss
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.LogUtils2
import com.melritec.mdtrade.fragment.BaseDealStockFragment
import com.melritec.mdtrade.fragment.OptionDealFragment
import com.melritec.trade.R

/**
 * 期权下单共享布局，期权明细以及期权链都使用此布局
 */
class OptionDetailDealView constructor(context: Context, attributeSet: AttributeSet?)
    : DetailDealBaseView(context, attributeSet) {
    /**
     * The two tags are mutually exclusive at display time: whichever is chosen is shown and the
     * other, if added, is hidden.
     */
    private val strategyLegTag = "deal_strategy_leg_deal"

    private val singleDealTag = "deal_single_deal"
    private var paneCloseListener: (() -> Unit)? = null
    /**
     * Null until the first switchDealFragment succeeds; until then isShowing reports true and
     * every call through getBaseDealStockFragment does nothing.
     */
    private var dealFragment: OptionDealFragment? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_option_detail_deal, this, true)
    }

    override fun reset() {
        // The view model is cleared even when no fragment is attached; only the fragment reset
        // depends on isAdded.
        stockDealViewModel.clear()
        getBaseDealStockFragment()?.let { fragment ->
            if (fragment.isAdded) {
                fragment.onTradeReset()
            }
        }
    }

    fun updateLastDone(lastDone: String) {
        getBaseDealStockFragment()?.let { fragment ->
            if (fragment.isAdded) {
                fragment.onPriceChanged(lastDone, true)
            }
        }
    }

    override fun refresh() {
        // Clears the fragment only when isShowing is false, that is, a fragment exists and its
        // drawer is not open.
        if (!isShowing) {
            resetBaseDealStock()
        }
    }

    override fun dismiss() {
        if (isShowing) {
            return
        }
        resetBaseDealStock()
        // Posted, so the fragment's drawer moves to CLOSE on a later UI-thread pass rather than
        // during this call.
        postStateChange(DrawerState.CLOSE)
    }

    /**
     * 显示下单数据
     *
     * @param counterId  标的
     * @param optionStrategyLeg  策略腿信息
     * @param direction 交易方向
     */
    override fun showOrder(counterId: String?, direction: String?, optionStrategyLeg: OptionStrategyLeg?, fillData: DealFillOriginData?) {
        super.showOrder(counterId, direction, optionStrategyLeg, fillData)
        // In OPTION_LIST mode the fragment may be switched before the panel opens; in any other
        // mode the current fragment only receives the fill data and the panel is raised.
        if (stockDealViewModel.dealMode == StockDealViewModel.DealMode.OPTION_LIST) {
            dispatchDealSetup(counterId, optionStrategyLeg, direction, fillData)
        } else {
            handleFillData(fillData)
        }
    }

    override val isShowing: Boolean get() {
        // With no fragment yet this yields true, which makes refresh skip and dismiss return
        // early.
        return dealFragment?.isDrawerOpen() ?: true
    }


    override fun clear() {
        syncDealFragmentState()
    }

    /**
     * 下单面板关闭时通知外部
     */
    override fun setOnPaneCloseListener(listener: () -> Unit) {
        paneCloseListener = listener
    }

    private fun getBaseDealStockFragment(): BaseDealStockFragment<*>? {
        return dealFragment
    }

    /**
     * Calls dispatchDealSetup with a null counter id, so a non-null leg selects the strategy-leg
     * fragment and a null leg selects the single-deal fragment with no counter.
     */
    override fun bindLeg(optionStrategyLeg: OptionStrategyLeg?, direction: String?) {
        super.bindLeg(optionStrategyLeg, direction)
        dispatchDealSetup(null, optionStrategyLeg, direction, null)
    }

    override fun updatePrice(direction: String?, price: String?) {
        super.updatePrice(direction, price)
        // Direction and price are wrapped in new fill data, so profit/loss visibility is
        // recomputed from this direction before the fragment gets the price.
        val fillData =  DealFillOriginData(direction).apply {
            this.price = price
        }
        handleFillData(fillData)

    }

    override fun setCounter(counterId: String, direction: String?) {
        super.setCounter(counterId, direction)
        dispatchDealSetup(counterId = counterId, optionStrategyLeg = null, direction = direction, fillData = null)
    }

    override fun onClose() {
        // Restores the view model's last price text without animation; a null priceText leaves the
        // fragment untouched.
        val recoverPrice = stockDealViewModel.priceText.value
        if (recoverPrice != null) {
            updateDealPrice(recoverPrice, assignPrice = true, needAnim = false)
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner?, ccounterId: String?, direction: String?) {
        super.observe(lifecycleOwner, ccounterId, direction)
        // Uses the STOCK_DETAIL page and ignores the returned flag, so the panel is not opened
        // here; direction must be numeric text or null, since toInt fails otherwise.
        switchDealFragment(ccounterId, null, direction?.toInt(), null, CommonConst.ChannelName.STOCK_DETAIL)
    }

    override fun setLastDone(lastDone: String?) {
        lastDone?.let {
            updateLastDone(lastDone)
        }
    }

    private fun resetBaseDealStock() {
        getBaseDealStockFragment()?.let { fragment ->
            if (fragment.isAdded) {
                fragment.onClear()
            }
        }
    }

    private fun updateDealPrice(price: String, assignPrice: Boolean?, needAnim: Boolean?) {
        getBaseDealStockFragment()?.let { fragment ->
            if (fragment.isAdded) {
                fragment.onPriceAnimated(price, assignPrice, needAnim)
            }
        }
    }

    // 期权相关交互
    private fun isHoverGuideAvailable(): Boolean {
        // True only when the fragment's drawer exists, has the second hover enabled, has two
        // distinct top hover positions and is hovering right now.
        val drawerLayout: TertiaryDrawerLayout? = dealFragment?.drawerLayout
        return drawerLayout != null && drawerLayout.enableHover2 &&
            drawerLayout.topStateHover != drawerLayout.topStateHover2 && drawerLayout.isHovering()
    }

    private fun postStateChange(state: DrawerState) {
        // dealFragment is read when the posted block runs, so the state goes to whichever fragment
        // is current at that moment.
        post { dealFragment?.switchDrawerState(state) }
    }

    // 仅展示一次的悬停引导：HOVER_2 -> HOVER，结束后清除标记
    private fun startHoverGuide() {
        // The preference is cleared before any delay, so the guide is tried once even if a later
        // availability check fails.
        if (TradePreferences.isShowOptionLegGuide()) {
            TradePreferences.setShowOptionLegGuide(false)
            dealFragment?.setShowFlag(true)
            // Timeline: 1000 ms later go to HOVER_2, 1000 ms after that back to HOVER, then 200 ms
            // later drop the show flag; a failed check stops the chain and the flag stays set.
            postDelayed({
                if (isHoverGuideAvailable()) {
                    postStateChange(DrawerState.HOVER_2)
                    postDelayed({
                        if (isHoverGuideAvailable()) {
                            postStateChange(DrawerState.HOVER)
                            postDelayed({ dealFragment?.setShowFlag(false) }, 200)
                        }
                    }, 1000)
                }
            }, 1000)
        }
    }

    private fun updateProfitLossVisibility(fillData: DealFillOriginData?) {
        val optionProfitLoss = TradeAssetManager.getPositionProfit(currentCounterId)
        val direction = fillData?.direction.parseIntOrZero()
        // The view model gets OptionProfitLoss(VISIBLE) when the direction is valid against the
        // position's profit data for currentCounterId, otherwise OptionProfitLoss(GONE).
        val isDirectionValid = TradeDisplayUtils.isOrderDirectionValid(direction, optionProfitLoss)

        val value = if (isDirectionValid) {
            View.VISIBLE
        } else {
            View.GONE
        }
        stockDealViewModel.optionProfitLoss.value = OptionProfitLoss(value)
    }

    private fun syncDealFragmentState() {
        with(stockDealViewModel) {
            if (dealMode == StockDealViewModel.DealMode.OPTION_LIST) {
                // The counter id is read before clear() so it can be handed back to the fragment
                // after the reset.
                val cachedCounterId = this@with.dealInfo.counterId
                clear()
                dealFragment?.onTradeReset()
                dealFragment?.onCounterIdChanged(cachedCounterId)
            } else {
                // Outside OPTION_LIST mode the view model is kept and only the fragment's deal
                // state is reset.
                dealFragment?.resetDealState()
            }
        }
    }

    private fun dispatchDealSetup(counterId: String?, optionStrategyLeg: OptionStrategyLeg?, direction: String?, fillData: DealFillOriginData?) {
        val dir = direction?.toInt()
        val shouldAnimate = switchDealFragment(counterId, optionStrategyLeg, dir, fillData, CommonConst.ChannelName.OPTION_LIST)
        // Null means the activity is finishing or the context is not a FragmentActivity, so
        // neither the panel nor the guide is triggered.
        if (shouldAnimate == null) return
        val openPanel = {
            openQuickTradePanel()
            startHoverGuide()
        }
        // When a different fragment became current, opening is scheduled 48 ms later through
        // TaskExecutor; when the same fragment is reused it runs immediately.
        if (shouldAnimate) {
            TaskExecutor.instance.scheduleDelayed({ openPanel() }, 48)
        } else {
            openPanel()
        }
    }

    private fun handleFillData(fillData: DealFillOriginData?) {
        updateProfitLossVisibility(fillData)
        openQuickTradePanel()
        notifyFillData(fillData)
    }

    private fun notifyFillData(fillData: DealFillOriginData?) {
        // onPageHide runs before applyFillData, and neither runs until the fragment is added.
        if (dealFragment?.isAdded == true) {
            dealFragment?.onPageHide()
            dealFragment?.applyFillData(fillData)
        }
    }

    private fun switchDealFragment(
        counterId: String?,
        optionStrategyLeg: OptionStrategyLeg?,
        direction: Int?,
        fillData: DealFillOriginData?,
        selectPage: String
    ): Boolean? {
        if (isActivityFinishing()) return null

        val fragmentActivity = context as? FragmentActivity
        fragmentActivity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager == null) return null

            val fragmentTransaction = fragmentManager.beginTransaction()
            val dealViewModel = stockDealViewModel
            // The view model's deal info is set from the leg, possibly null, before the fragment
            // is looked up, so a reused fragment can read the counter id from it below.
            dealViewModel.setOrderDealInfo(optionStrategyLeg)

            val currentTag: String
            val otherTag: String

            if (optionStrategyLeg != null) {
                currentTag = strategyLegTag
                otherTag = singleDealTag
            } else {
                currentTag = singleDealTag
                otherTag = strategyLegTag
            }

            var fragment = fragmentManager.findFragmentByTag(currentTag) as? OptionDealFragment
            // Only reused fragments need a data push; newly created ones receive the leg or
            // counter, direction, fill data and page through their factory.
            val needRefresh = fragment != null

            if (fragment == null) {
                fragment = if (currentTag == strategyLegTag) {
                    OptionDealFragment.newInstanceByLeg(
                        optionStrategyLeg = optionStrategyLeg,
                        direction = direction,
                        fillOriginData = fillData,
                        page = selectPage
                    )
                } else {
                    OptionDealFragment.newInstanceByCounter(
                        counterId = counterId,
                        direction = direction,
                        fillOriginData = fillData,
                        page = selectPage
                    )
                }
                LogUtils2.log("OptionDetailDealView", "创建的新 Fragment $currentTag")
            }

            // Example: first call, dealFragment null → true; same tag again returns the same
            // instance → false; switching from single deal to a leg gives a different instance →
            // true.
            val shouldAnimate = dealFragment == null || dealFragment != fragment

            // Hide other fragment
            val otherFragment = fragmentManager.findFragmentByTag(otherTag)
            if (otherFragment != null && otherFragment.isAdded) {
                fragmentTransaction.hide(otherFragment)
            }

            dealFragment = fragment
            fragment?.let {
                if (!it.isAdded) {
                    LogUtils2.log("OptionDetailDealView", "add: 新创建的 Fragment $currentTag")
                    // Added under its tag so later findFragmentByTag calls return it instead of
                    // creating another one.
                    fragmentTransaction.add(R.id.fl_container_trade, it, currentTag)
                } else {
                    LogUtils2.log("OptionDetailDealView", "show: 显示已有 Fragment $currentTag")
                    fragmentTransaction.show(it)
                }
            }

            // commitAllowingStateLoss permits committing after the activity saved its state; the
            // transaction itself executes asynchronously.
            fragmentTransaction.commitAllowingStateLoss()

            // Registered on every switch: closing the pane notifies the external listener, then
            // runs the same sync as clear().
            dealFragment?.setOnCloseCallbackFn {
                paneCloseListener?.invoke()
                syncDealFragmentState()
            }

            dealFragment?.resetPriceEdited()

            if (needRefresh) {
                LogUtils2.log("OptionDetailDealView", "setData: 切换 Fragment 需要刷新数据")
                // The reused fragment is refreshed in order: counter id from the view model, then
                // arguments, then the fill data, which applies only if it is added.
                dealFragment?.onCounterIdChanged(dealViewModel.dealInfo.counterId)
                dealFragment?.applyArguments(optionStrategyLeg, counterId, direction, fillData, selectPage)
                notifyFillData(fillData)
            }

            return shouldAnimate
        }
        // Reached when the context is not a FragmentActivity.
        return null
    }

    private fun openQuickTradePanel() {
        // A tracking chain is started each time the panel is raised, before the HOVER state is
        // posted.
        TradePageTracker.startEventChain(TradePageTracker.getOptionQuickPage(), "点击打开快捷交易面板")
        postStateChange(DrawerState.HOVER)
    }


}
