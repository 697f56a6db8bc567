/*
 * Hosts a StockDetailDealView inside the live-trading panel and reports to the TradeBoardCallback
 * watcher how much height its trade board takes up. A global layout listener, registered on
 * attach, recomputes that height after each layout and notifies the watcher only when it changes.
 * setWatcher ties the deal view to the current counter and turns drawer CLOSE and HOVER states
 * into onColumnChanged calls on the watcher. Incoming onColumnChanged calls either update or
 * dismiss the deal view.
 */
package com.melritec.mdtrade.widget.livetrading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.melritec.android.libui.drawer.teriary.DrawerState
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerListener
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.findViewLazy
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.mdtrade.widget.normal.StockDetailDealView
import com.melritec.trade.R

class LiveTradingTradeView constructor(context: Context, attrs: AttributeSet? = null) : LiveTradingBaseView(context, attrs) {

    private var tradeBoardHeight = 0
    private val dealView by findViewLazy<StockDetailDealView>(R.id.deal_view)
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // While the deal view is showing, the board reports 0. Otherwise it is the quick deal
            // view's hover height minus 44dp, e.g. a hoverHeight of 300px at density 3 gives 300 -
            // 132 = 168.
            val height = if (dealView.isShowing) 0 else dealView.mBinding.quickDealView.hoverHeight - DensityUtils.dpToPx(44f)
            // Comparing first means onZoomChanged is called only on a real change, not on every
            // layout pass.
            if (tradeBoardHeight != height) {
                tradeBoardHeight = height
                watcher?.onZoomChanged(tradeBoardHeight)
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trade_trade, this, true)
    }

    override fun onDepthRefresh() {}

    override fun isTradeEnabled(): Boolean {
        return !dealView.isShowing
    }

    override fun onColumnChanged(visibleStatus: Int, index: Int, hasAnim: Boolean) {
        when (visibleStatus) {
            View.VISIBLE -> {
                // -1 is the index sent with HOVER in setWatcher, and it leaves the deal view's
                // price untouched.
                if (index == -1) {
                    return
                } else {
                    dealView.updatePrice(index.toString(), null)
                }
            }

            View.GONE -> {
                dealView.dismiss()
            }
        }
    }

    override fun getTradeBoardHeight(): Int {
        return tradeBoardHeight
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dealView.mBinding.quickDealView.ll_container?.getViewTreeObserver()?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        // isIndex is null when there is no parentListener, and then the requested visibility is
        // used.
        val isIndex = parentListener?.let {
            val counterId = it.getCounterId()
            !StringUtils.isEmpty(counterId) && StockMarketUtils.isIndexOrBoard(counterId)
        }
        // For index or board counters the view stays GONE whatever visibility the caller asks for.
        if (isIndex == true) {
            super.setVisibility(View.GONE)
        } else {
            super.setVisibility(visibility)
        }
    }

    override fun setWatcher(watcher: TradeBoardCallback?) {
        super.setWatcher(watcher)
        dealView.setPageTag(CommonConst.ChannelName.LIVE_TRADING)
        dealView.observe(null, parentListener.getCounterId(), "1")
        dealView.mBinding.drawerLayout.addDrawerListener(object : TertiaryDrawerListener {
            override fun onStateChanged(viewState: DrawerState?) {
                super.onStateChanged(viewState)
                if (viewState == DrawerState.CLOSE) {
                    this@LiveTradingTradeView.watcher?.onColumnChanged(View.GONE, 0, true)
                } else if (viewState == DrawerState.HOVER) {
                    this@LiveTradingTradeView.watcher?.onColumnChanged(View.VISIBLE, -1, true)
                }
            }
        })
    }
}
