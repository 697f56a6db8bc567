/*
 * A base panel for quick orders. It inflates a layout chosen by the subclass into itself, binds
 * the shared header controls and containers, and reads order state through a StockDealViewModel
 * scoped to the host FragmentActivity. Subclasses supply the expanded deal fragment and the
 * mirror-trade fragment. Refresh, price and reset calls are passed to those fragments only while
 * they are added. Closing resets both fragments and then notifies the PaneCallback that the owner
 * registered. The context must be a FragmentActivity, or the casts to it throw.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import helper.ViewHelper
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.mdtrade.activity.DealStockActivity
import com.melritec.mdtrade.fragment.BaseDealStockFragment
import com.melritec.mdtrade.fragment.BaseDealStockWatcherFragment
import com.melritec.trade.R
import skin.support.widget.SkinCompatRelativeLayout

/**
 * 快速下单 view 基类
 * 包含基础元素
 */
abstract class QuickDealBaseView : SkinCompatRelativeLayout {
    protected val tv_us_night: TextView by bindView(R.id.tv_us_night)
    protected val iv_to_detail: View by bindView(R.id.iv_to_detail)
    protected val iv_to_close: View by bindView(R.id.iv_to_close)
    val ll_container: View by bindView(R.id.ll_container)
    val rl_quick_deal: View by bindView(R.id.rl_quick_deal)
    protected val fl_container_mirror_trade: View by bindView(
        R.id.fl_container_mirror_trade
    )
    val fl_expand_view: FrameLayout by bindView(R.id.fl_expand_view)
    protected var paneCallBack: PaneCallback? = null

    /**
     * Looked up on every access from the activity-scoped ViewModelProvider, so this panel and
     * fragments of the same activity share one instance.
     */
    val stockDealViewModel: StockDealViewModel
        get() {
            val activity = context as FragmentActivity
            return ViewModelProvider(activity).get(StockDealViewModel::class.java)
        }
    /**
     * Both heights read the last measure pass, so they are zero before the first layout.
     */
    val hoverHeight: Int get() = rl_quick_deal.measuredHeight
    val hoverHeight2: Int get() = ll_container.measuredHeight

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is inflated here in the base constructor, so a getLayoutResource override
        // runs before subclass fields are initialized and must return a constant. The bound views
        // are used only after this call.
        View.inflate(context, getLayoutResource(), this)
        ViewHelper.applyStyle(tv_us_night)
        iv_to_close.setOnClickListener {
            closeQuickDeal()
        }
        // Opens the full order page for the current dealInfo. After 500 ms it resets the panel's
        // fragments, then records the click for analytics.
        iv_to_detail.setOnClickListener {
            stockDealViewModel.apply {
                TradeOrderRouter.api.openOrder(dealInfo).navigate()
            }

            postDelayed({ refreshFragments() }, 500)

            stockDealViewModel.run {
                AnalyticsTracker.trackTradeElementClick(
                    "下单抽屉",
                    "放大按钮",
                    dealInfo.counterId,
                    dealInfo.stockName
                )
            }

        }

        // An empty listener still makes the panel clickable, so taps on its blank area are
        // consumed instead of reaching views beneath it.
        setOnClickListener {
            //啥也不干就行了
        }
    }

    open fun getLayoutResource(): Int {
        return R.layout.view_quick_deal
    }

    fun setContainerAlpha(alpha: Float) {
        ll_container.alpha = alpha
    }

    /**
     * 获取快速下单展开窗口的fragment
     */
    abstract fun getBaseDealStockFragment(): BaseDealStockFragment<*>?

    /**
     * 获取镜像交易面板的dealFragment
     */
    abstract fun getMirrorDealStockFragment(): BaseDealStockFragment<*>?

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The shared view model refreshes first. The expanded fragment is refreshed only while it
        // is attached.
        stockDealViewModel.refresh()
        getBaseDealStockFragment()?.run {
            if (isAdded) refreshData()
        }
    }

    fun submitCurrentPrice() {
        // Pushes the view model's current price text with assignPrice true and no animation.
        // Nothing happens while priceText is null.
        stockDealViewModel.priceText.value?.let { updatePrice(it, assignPrice = true, needAnim = false) }
    }

    fun setLastDonePrice(lastDone: String) {
        (getBaseDealStockFragment() as? BaseDealStockWatcherFragment<*>)?.apply {
            this.onPriceChanged(lastDone, true)
        }
    }

    fun updatePrice(price: String?, assignPrice: Boolean?, needAnim: Boolean?) {
        // The price is dropped unless the fragment is both added and a watcher fragment.
        getBaseDealStockFragment()?.takeIf { it.isAdded }?.also {
            (getBaseDealStockFragment() as? BaseDealStockWatcherFragment<*>)?.apply {
                this.onPriceAnimated(price, assignPrice,needAnim)
            }
        }

    }


    /**
     * 闭合快速交易
     */
    fun closeQuickDeal() {
        // Both fragments are reset before the owner is told to close.
        refreshFragments()
        paneCallBack?.onClose()
    }

    fun refreshFragments() {
        getBaseDealStockFragment()?.run {
            if (isAdded) resetDealState()
        }
        getMirrorDealStockFragment()?.run {
            if (isAdded) resetDealState()
        }
    }

    /**
     * 设置镜像交易可见
     */
    fun setMirrorDealVisible(visible: Boolean) {
        // GONE removes the mirror container from layout entirely.
        fl_container_mirror_trade.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isMirrorDealVisible() = fl_container_mirror_trade.visibility == View.VISIBLE

    fun setPaneCallback(callBack: PaneCallback) {
        this.paneCallBack = callBack
    }

    open fun setQuickDealVisible(visible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the container's space, so hoverHeight2 keeps its measured
        // value while hidden.
        ll_container.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 宿主界面是否正在销毁
     */
    fun isHostFinished(): Boolean {
        val activity = context as FragmentActivity
        // True while the activity is finishing as well as after it is destroyed.
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * 打开交易下单页面
     */
    fun openDealStockPage() {
        // The LiveData values are passed as they currently are and may be null.
        stockDealViewModel.run {
            DealStockActivity.launch(
                context,
                dealInfo,
                quoteDetail.value,
                orderStockInfo.value
            )
        }
    }

    /**
     * Implemented by the owner of the panel, which is attached through setPaneCallback.
     */
    interface PaneCallback {
        fun onClose()
        fun getDrawerLayout(): TertiaryDrawerLayout?
        fun setScrollEnabled(enableScroll: Boolean)
        fun setShown(show: Boolean)
    }
}
