/*
 * Hosts a trade panel inside a draggable tertiary drawer and keeps the drawer's position, the
 * quick-deal pane, the mirror title bar and the notice bar in step. Drag callbacks fade the
 * quick-deal container and the title bar as the drawer moves. State callbacks swap the mirror and
 * quick-deal views and reset pending-deal state when the drawer reaches CLOSE. When the drawer
 * reports it has closed, the view either refreshes the embedded deal fragment in place (smooth
 * transition) or opens the trade page and returns the drawer to CLOSE. Entry points such as
 * showOrder and updatePrice rebuild the fill data and post a move to HOVER.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.libui.drawer.teriary.DrawerState
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerConfig
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerListener
import com.melritec.android.libui.notice.QuoteNotifyView
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.mdtrade.manager.IntradayLockTimer
import com.melritec.trade.R
import com.melritec.trade.databinding.ViewStockDetailDealBinding

class StockDetailDealView(context: Context, attrs: AttributeSet?) : DetailDealBaseView(context, attrs) {
    /**
     * Set on the first onDrawerClosed that opens the deal page and cleared when the drawer reaches
     * CLOSE, so the tracking event chain starts once per opening.
     */
    private var dealOpenRequested = false
    var mBinding: ViewStockDetailDealBinding

    init {
        mBinding = ViewStockDetailDealBinding.inflate(LayoutInflater.from(context), this)

        // PaneCallback
        mBinding.quickDealView.setPaneCallback(object : QuickDealBaseView.PaneCallback {
            override fun onClose() {
                dismiss()
            }

            override fun getDrawerLayout(): TertiaryDrawerLayout? {
                return mBinding.drawerLayout
            }

            override fun setScrollEnabled(enable: Boolean) {
                setDragEnabled(enable)
            }

            override fun setShown(show: Boolean) {}
        })

        // DrawerLayout config
        mBinding.drawerLayout.setContentHeightProxy(object : TertiaryDrawerConfig {
            override fun isDraggable() = true
            // Hover positions come from the quick-deal pane; min top is half the first hover top,
            // and max top is a fixed 20dp converted to pixels.
            override fun getHoverTop() = mBinding.quickDealView.hoverHeight
            override fun getHoverTop2() = mBinding.quickDealView.hoverHeight2
            override fun getMinTop() = getHoverTop() / 2
            override fun getMaxTop() = intDpToPx(20).toInt()
        })

        // Drawer listener
        mBinding.drawerLayout.addDrawerListener(object : TertiaryDrawerListener {
            override fun onStateChanged(viewState: DrawerState?) {
                // On CLOSE the pending-deal flag and the tracking flag are reset before the data
                // refresh; in smooth mode the fragment may still hold an older counter, so it is
                // switched to currentCounterId only when the two differ.
                if (viewState?.isClose() == true) {
                    clearPendingDeal()
                    dealOpenRequested = false
                    hideFillViews()
                    mBinding.quickDealView.refreshData5()
                    val currentFragmentCounterId = stockDealViewModel.dealInfo.counterId
                    val newCounterId = currentCounterId
                    if (isSmoothTransitionEnabled() && currentFragmentCounterId != newCounterId) {
                        switchCounter(newCounterId)
                    }
                } else if (viewState?.isHover() == true) {
                    setMirrorShow(false)
                    mBinding.quickDealView.updateLockIcon()
                } else if (viewState?.isOpen() == true) {
                    setMirrorShow(true)
                }
            }

            override fun onDragChanged(dropPos: Int, state: Int) {
                val hoverTop = DrawerState.HOVER_2.getTop(mBinding.drawerLayout)
                val fillTop = DrawerState.FILL.getTop(mBinding.drawerLayout)
                // Only positions above HOVER_2's top count as the hover range; below it the mirror
                // view is hidden.
                val isInHoverRange = dropPos < hoverTop
                if (state == ViewDragHelper.STATE_DRAGGING) {
                    IntradayLockTimer.resetStartTime()
                    if (isInHoverRange) {
                        mBinding.quickDealView.setMirrorDealVisible(true)
                        // Within heightMedium pixels above hoverTop the container fades, rounded
                        // to one decimal: with hoverTop 1000, heightMedium 200 and dropPos 900,
                        // alpha = round((1 - 100/200) * 10) / 10 = 0.5; nearer the top it stays
                        // opaque and the quick-deal view is hidden.
                        if (dropPos >= hoverTop - heightMedium) {
                            val alpha = (Math.round((1 - (hoverTop - dropPos) * 1f / heightMedium) * 10.0) / 10.0).toFloat()
                            mBinding.quickDealView.setContainerAlpha(alpha)
                            mBinding.quickDealView.setQuickDealVisible(true)
                        } else {
                            mBinding.quickDealView.setContainerAlpha(1f)
                            mBinding.quickDealView.setQuickDealVisible(false)
                        }
                    } else {
                        setMirrorShow(false)
                    }
                }
                // Runs for every drag state, including settling, so the title fade follows
                // animated moves as well as finger drags.
                updateTitleAlpha(fillTop, dropPos)
            }

            override fun onDrawerClosed() {
                super.onDrawerClosed()
                // Skipped entirely in the overnight session or when the quick-deal pane refuses to
                // open the deal page.
                if (!mBinding.quickDealView.isOvernightSession() && mBinding.quickDealView.canOpenDealPage()) {
                    if (!dealOpenRequested) {
                        dealOpenRequested = true
                        TradePageTracker.startEventChain(TradePageTracker.getTradePage(), "上滑打开交易大厅")
                    }

                    if (isSmoothTransitionEnabled()) {
                        // 丝滑切换模式：直接刷新 Fragment 数据，不跳转
                        setDragEnabled(false)
                        mBinding.quickDealView?.getDealFragment()?.refreshIfAlive()
                        updateTitleAlpha(DrawerState.FILL.getTop(mBinding.drawerLayout),0)
                    } else {
                        // 原有流程：跳转到交易大厅
                        mBinding.quickDealView.openDealStockPage()
                        if (!mBinding.drawerLayout.isClosed()) {
                            // The drawer is returned to CLOSE 200 ms after the trade page is
                            // opened, unless the activity is finishing by then.
                            mBinding.drawerLayout.postDelayed({
                                if (isActivityFinishing()) {
                                    return@postDelayed
                                }
                                mBinding.drawerLayout.switchToState(DrawerState.CLOSE)
                            }, 200)
                        }
                    }
                }
            }

            override fun dispatchTouchEvent(ev: MotionEvent?) {
                IntradayLockTimer.resetStartTime()
            }
        })
    }

    /**
     * 展示悬浮报价盘口
     */
    private fun showDealFill(dealFillOriginData: DealFillOriginData?) {
        // Order matters: old title and mirror views are hidden and the quick fragment refreshed
        // before the HOVER move is posted, and the fill data is applied last.
        hideFillViews()
        mBinding.quickDealView.refreshQuickFragment()
        mBinding.quickDealView.syncModeSwitcher()
        postOpenHover()
        mBinding.quickDealView.setFillData(dealFillOriginData)
    }

    private fun hideFillViews() {
        mBinding.dealMirrorTitleView.visibility = INVISIBLE
        mBinding.noticeLayout.visibility = INVISIBLE
        setMirrorShow(false)
    }

    fun switchCounter(newCounterId: String?) {
        // The fragment data is refreshed before the view model changes counter, and observe is
        // called with no lifecycle owner, so only the base and quick-deal bindings are re-run for
        // the new id.
        reset()
        stockDealViewModel.changeCounterId(newCounterId)
        observe(null, newCounterId, null)
    }

    fun setupTitleViews() {
        mBinding.dealMirrorTitleView?.setDealStockInterface(mBinding.quickDealView.getDealFragment())
        mBinding.dealMirrorTitleView?.setWatcher(mBinding.quickDealView.getDealFragment())
        mBinding.dealMirrorTitleView?.refreshViews()
        mBinding.dealMirrorTitleView?.refreshTitle()
        mBinding.dealMirrorTitleView?.setPadding(0, QMUIStatusBarHelper.getStatusBarHeight(context), 0, 0)
    }

    override fun reset() {
        mBinding.quickDealView.refreshData()
    }

    fun postOpenHover() {
        // Posted to the message queue so the state switch runs after pending layout; drag is
        // re-enabled first because smooth mode may have disabled it.
        post {
            setDragEnabled(true)
            mBinding.drawerLayout.switchToState(DrawerState.HOVER)
        }
    }

    override fun refresh() {
        if (!isShowing) {
            mBinding.quickDealView?.refreshFragments()
        }
    }

    override fun dismiss() {
        // Returns early whenever isShowing is true, which mirrors drawerLayout.isClosed();
        // otherwise fragments are refreshed only if still not showing, then the drawer goes to
        // CLOSE.
        if (isShowing) return
        refresh()
        mBinding.drawerLayout.switchToState(DrawerState.CLOSE)
    }

    override fun showOrder(counterId: String?, direction: String?, optionStrategyLeg: OptionStrategyLeg?, dealFillOriginData: DealFillOriginData?) {
        super.showOrder(counterId, direction, optionStrategyLeg, dealFillOriginData)
        showDealFill(dealFillOriginData)
    }

    override val isShowing: Boolean get() {
        return mBinding.drawerLayout.isClosed()
    }

    override fun hide() {
        if (mBinding.quickDealView.isOvernightSession()) return
        // The FILL state is left alone; any other state is dismissed, and nothing happens during
        // the overnight session.
        if (mBinding.drawerLayout.drawerState != DrawerState.FILL) {
            dismiss()
        }
    }

    override fun clear() {
        mBinding.quickDealView?.refreshStockFragment()
    }

    fun setMirrorShow(show: Boolean) {
        // Alpha is reset to opaque because a drag may have left the container partly faded; mirror
        // and quick-deal visibility are always opposite.
        mBinding.quickDealView.setContainerAlpha(1f)
        mBinding.quickDealView.setMirrorDealVisible(show)
        mBinding.quickDealView.setQuickDealVisible(!show)
    }

    override fun updatePrice(direction: String?, price: String?) {
        super.updatePrice(direction, price)
        val newDealFillOriginData = DealFillOriginData(direction).also {
            it.price = price
        }
        showDealFill(newDealFillOriginData)
    }

    override fun onClose() {
        mBinding.quickDealView.submitCurrentPrice()
    }

    fun setDragEnabled(canScroll: Boolean) {
        mBinding.drawerLayout.setEnableDrag(canScroll)
    }

    override fun observe(lifecycleOwner: LifecycleOwner?, counterId: String?, direction: String?) {
        super.observe(lifecycleOwner, counterId, direction)
        mBinding.quickDealView.bindCounter(lifecycleOwner, counterId, direction)
        val quoteNotifyView = mBinding.dealMirrorNoticeView?.findViewById<QuoteNotifyView>(R.id.quote_notice_view)
        // The notice view is filtered by the trade position, the counter id and its market code
        // normalized by StockMarketUtils.
        quoteNotifyView?.setConditions(QuoteNotifyView.NotifyPosition.TRADE.posName, counterId, StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(counterId)))
        setupTitleViews()
        hideFillViews()
    }

    fun clearPendingDeal() {
        // Writes false into the view model's pending-deal LiveData; null view model or LiveData
        // makes this a no-op.
        stockDealViewModel?.getPendingDeal()?.value = false
    }

    fun isSmoothTransitionEnabled(): Boolean {
        // True only when the remote feature flag is on and the embedded deal fragment reports it
        // is alive; either failing falls back to opening the trade page.
        return AppConfigManager.getInstance().isFeatureEnabled("quick_deal_smooth_transition")
            && mBinding.quickDealView?.getDealFragment()?.isAlive() == true
    }

    override fun setLastDone(lastDone: String?) {
        // A null price is ignored, keeping the last value shown.
        lastDone?.let {
            mBinding.quickDealView.setLastDonePrice(lastDone)
        }
    }

    fun updateTitleAlpha(fillTop: Int, offset: Int) {
        // In the overnight session both bars stay hidden whatever the offset.
        if (mBinding.quickDealView.isOvernightSession()) { // 隐藏行情，不显示顶部和通知栏
            mBinding.dealMirrorTitleView.visibility = INVISIBLE
            mBinding.noticeLayout.visibility = INVISIBLE
            return
        }
        // 显示顶部 和通知栏
        if (offset < heightSmall && !isShowing) {
            mBinding.dealMirrorTitleView?.refreshTitle()
            mBinding.dealMirrorTitleView.visibility = VISIBLE
            mBinding.noticeLayout.visibility = VISIBLE
            mBinding.dealMirrorTitleView.alpha = 1f
            mBinding.noticeLayout.alpha = 1f
            mBinding.dealMirrorNoticeView.alpha = 1f
        } else {
            mBinding.dealMirrorTitleView.visibility = INVISIBLE
            mBinding.noticeLayout.visibility = INVISIBLE
        }
        // Between fillTop and heightSmall the bars fade linearly with one-decimal rounding:
        // heightSmall 100 and offset 40 give round((1 - 0.4) * 10) / 10 = 0.6.
        if (offset > fillTop && offset < heightSmall) {
            val alpha = (Math.round((1f - 1f * offset / heightSmall) * 10.0) / 10.0).toFloat()
            mBinding.dealMirrorTitleView.alpha = alpha
            mBinding.noticeLayout.alpha = alpha
            mBinding.dealMirrorNoticeView.alpha = alpha
        }
    }
}
