/*
 * Base for a strategy view that shows an option chain list inside a given container: onCreate
 * inflates the subclass layout, attaches the scroll listener and wires both price banners to the
 * host's refreshChain. Subclasses supply the RecyclerView, the rows, the banner views and the row
 * binding, while this class turns the visible range, or a range around a chosen position, into
 * counter ids for the OptionChainDataHost. The idle-scroll and centered paths unsubscribe and then
 * resubscribe the same ids, and every callback use is a safe call, so nothing is sent before
 * bindCallback runs. Banner colours come from the account service, and trade actions pass through
 * an interceptor chain before the trade data is shown.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.option.OptionDetailProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdtrade.export.limit.AccountCheckInterceptor
import com.melritec.android.mdtrade.export.limit.Interceptor2
import com.melritec.android.mdtrade.export.limit.InterceptorChain
import com.melritec.android.mdtrade.export.limit.LongPortLoginInterceptor
import com.melritec.android.mdtrade.export.limit.OptionStrategyInterceptor
import com.melritec.android.mdtrade.export.limit.TradeLoginInterceptor
import com.melritec.android.mdtrade.export.limit.TradePermissionsRequest
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.DecimalUtils
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView2
import profile.PageEventChain
import price.PriceFormatter
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 期权详情 --> 策略列表
 */
abstract class OptionChainListContainer(
    private val container: ViewGroup,
    private val strategyBridge: StrategyHost,
) : StrategyView2 {

    /**
     * Receives the subscribe, unsubscribe and refreshData calls. It stays null until bindCallback
     * is called.
     */
    protected var callback: OptionChainDataHost? = null

    protected var secondaryCallback: OptionDetailProvider? = null

    /**
     * Colour ints filled by loadColors from the account service. They stay 0 until it runs, which
     * is why onCreate calls loadColors before refreshPriceColors.
     */
    protected var upColor = 0
    protected var flatColor = 0
    protected var downColor = 0

    /**
     * Resolved through the router when the object is built. The cast throws ClassCastException if
     * the target is not an AccountService.
     */
    protected var accountService: AccountService = RouterTable.openAccountService().navigation().target() as AccountService

    protected var longPortService: LongPortService = RouterTable.openLongPortService().navigation().target() as LongPortService

    /**
     * The base class indexes this list by adapter position. Rows whose count is not 0 are skipped
     * when collecting ids, and a row with count 1 is treated as the strike row in
     * updateArrowVisibility.
     */
    abstract fun getItems(): List<OptionChainItem>

    abstract fun onViewReady()

    /**
     * Called by checkLimitsThen only after every interceptor has passed, right after the host has
     * been given the data.
     */
    abstract fun onTradeDataChanged(data: OptionStrategyTradeData?)

    /**
     * May return null. Each caller here then returns early or does nothing.
     */
    abstract fun getRecyclerView(): RecyclerView?

    protected abstract fun getTopPriceView(): TextView?

    protected abstract fun getTopBackgroundView(): View?

    protected abstract fun getBottomPriceView(): TextView?

    protected abstract fun getBottomBackgroundView(): View?

    abstract fun getSelectedCounterIds(): HashSet<String>

    abstract fun onCounterSelected(counterId: String)

    abstract fun onDataChanged()

    abstract fun refreshListChange(byQue: Boolean = true)

    abstract fun onRefresh()

    abstract fun convertItem(viewHolder: BaseViewHolder, item: OptionChainItem)

    abstract fun setItemWidth(width: Float)

    fun bindCallback(bridge: OptionChainDataHost) {
        callback = bridge
    }

    fun bindSecondaryCallback(bridge: OptionDetailProvider) {
        secondaryCallback = bridge
    }

    /**
     * 收集可见区域上下各多5个 item 的行情Counter_id
     * @see onScrollIdle
     */
    private fun reportVisibleCounterIds() {
        // The loop below still re-reads the list size on each pass, so a list that shrinks
        // mid-loop stops the scan instead of throwing.
        val itemCount = getItems().size
        val linearLayoutManager = getRecyclerView()?.layoutManager as LinearLayoutManager? ?: return
        // 前后加载5个
        val startPosition = max((linearLayoutManager.findFirstVisibleItemPosition() - 5).toDouble(), 0.0).toInt()
        // Takes the last visible row plus 5, capped at the last index. For example, last visible
        // 12 with 15 rows gives 14. With an empty list, endPosition is -1 and the loop does not
        // run.
        val endPosition = min((linearLayoutManager.findLastVisibleItemPosition() + 5).toDouble(), (itemCount - 1).toDouble()).toInt()
        val counterIdsArrayList = HashSet<String>()
        for (i in startPosition..endPosition) {
            if (i >= getItems().size || i < 0) break
            val optionChainItem = getItems()[i]
            // Rows with a nonzero count carry no quotes of their own and are skipped.
            if (optionChainItem.count != 0) continue
            // call
            val callPutList = optionChainItem.strikeInfos
            if (callPutList != null && callPutList.isNotEmpty()) {
                // The strikeInfos ids are used when present; otherwise the row's single strikeInfo
                // is used. Any null id throws on the !! operator.
                counterIdsArrayList.addAll(callPutList.map { it.call_counter_id!! })
            } else {
                counterIdsArrayList.add(optionChainItem.strikeInfo.call_counter_id!!)
            }
            // put
            if (callPutList != null && callPutList.isNotEmpty()) {
                counterIdsArrayList.addAll(callPutList.map { it.put_counter_id!! })
            } else {
                counterIdsArrayList.add(optionChainItem.strikeInfo.put_counter_id!!)
            }
        }
        // Only unsubscribes. The scroll listener calls this each time the accumulated scroll
        // passes its threshold, dropping quotes while the list moves fast.
        callback?.unsubscribeCounters(counterIdsArrayList.toList())
    }

    /**
     * 收集可见区域（前后各多1个）的行情 counter_id
     * @see scrollListener 滚动停止时
     */
    private fun collectVisibleCounterIds(): List<String> {
        val linearLayoutManager = getRecyclerView()?.layoutManager as LinearLayoutManager?
            ?: return emptyList()
        val adapterItems = getItems()
        if (adapterItems.isEmpty()) {
            return emptyList()
        }
        val itemCount = adapterItems.size
        // The range is one row wider than the visible rows on each side, clamped to valid indexes
        // in the same way as above.
        val startPosition = max((linearLayoutManager.findFirstVisibleItemPosition() - 1).toDouble(), 0.0).toInt()
        val endPosition = min((linearLayoutManager.findLastVisibleItemPosition() + 1).toDouble(), (itemCount - 1).toDouble()).toInt()
        val counterIdsArrayList = HashSet<String>()
        for (i in startPosition..endPosition) {
            val optionChainItem = adapterItems[i]
            if (optionChainItem.count != 0) continue
            // Unlike reportVisibleCounterIds, this adds both the codes list and the strikeInfo
            // call and put ids. The HashSet removes duplicates, and the returned order is not
            // defined.
            val codes = optionChainItem.codes
            if (codes != null && codes.isNotEmpty()) {
                counterIdsArrayList.addAll(codes)
            }
            // call
            counterIdsArrayList.add(optionChainItem.strikeInfo.call_counter_id!!)
            // put
            counterIdsArrayList.add(optionChainItem.strikeInfo.put_counter_id!!)
        }
        return counterIdsArrayList.toList()
    }

    /**
     * 收集以 centerPosition 为中心的 item 的行情Counter_id
     * @param centerPosition 中心位置
     */
    private fun collectCounterIdsAround(centerPosition: Int): List<String> {
        val adapterItems = getItems()
        if (adapterItems.isEmpty()) {
            return emptyList()
        }
        val itemCount = adapterItems.size
        val counterIdsArrayList = HashSet<String>()
        // 一屏可显示的 item 数量再多加2个
        val fixedCount = ((getRecyclerView()?.height ?: 0) / itemHeight).toInt() + 2
        val result = min(fixedCount, itemCount)
        // 上下前后加载 result/2 个行情
        val centerFloor = result / 2
        // Worked example with a count of 12 and at least 12 rows: centerFloor is 6, so start is
        // c-5 and end is c+7. centerMax is 7, end stays, and start widens to c-7, giving c-7..c+7
        // before clamping.
        var startPosition = centerPosition - (centerFloor - 1)
        var endPosition = centerPosition + 1 + centerFloor
        // 使 centerPosition 前后的范围对称
        val centerMax = max(abs(endPosition - centerPosition), abs(startPosition - centerPosition))
        while (endPosition < centerPosition + centerMax) {
            endPosition++
        }
        // 调整 endPosition
        if (endPosition > itemCount - 1) endPosition = itemCount - 1
        while (startPosition > centerPosition - centerMax) {
            startPosition--
        }
        // 调整 startPosition
        if (startPosition < 0) startPosition = 0
        for (i in startPosition..endPosition) {
            val optionChainItem = adapterItems[i]
            if (optionChainItem.count != 0) continue
            // call && put
            val callPutList = optionChainItem.codes
            if (callPutList != null && callPutList.isNotEmpty()) {
                counterIdsArrayList.addAll(callPutList)
            }
            counterIdsArrayList.add(optionChainItem.strikeInfo.call_counter_id!!)
            counterIdsArrayList.add(optionChainItem.strikeInfo.put_counter_id!!)
        }
        return counterIdsArrayList.toList()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Holds a signed running sum of dy, so scrolling down and then back up cancels out before
        // the threshold is reached.
        private var scrolledDistance: Float = 0.toFloat()

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolledDistance += dy.toFloat()
            // The threshold is a fifth of the screen height. For example, on a 2000 px screen,
            // once the running sum exceeds 400 px the visible ids are unsubscribed and the sum
            // resets.
            if (abs(scrolledDistance.toDouble()) > ScreenUtils.getScreenHeight(recyclerView.context) / 5) {
                reportVisibleCounterIds()
                scrolledDistance = 0F
            }
            // Runs on every scroll callback, so banner visibility follows the list continuously.
            updateArrowVisibility()
        }
    }

    /**
     * Set in onCreate. getContentView returns null before then.
     */
    private var rootView: View? = null

    /**
     * 整个列表滚动空闲时，调用行情
     */
    fun onScrollIdle() {
        PageEventChain.addEvent(PageEventChain.chainListKey, "OptionChainListContainer_requestNetAndSub_start")
        val data = collectVisibleCounterIds()
        // Unsubscribing first means ids that were already subscribed are subscribed again, not
        // skipped.
        callback?.unsubscribeCounters(data)
        callback?.subscribeCounters(data)
    }


    /**
     * Used only to estimate rows per screen. It is 100dp when refreshView reports PAR_CONTAINER
     * and the direction is ALL, and 50dp otherwise.
     */
    private val itemHeight: Float
        get() {
            val direction = strategyBridge.refreshView()
            if (direction == ContainerType.PAR_CONTAINER) {
                return if (strategyBridge.getDirection() == OptionDirection.ALL) {
                    100.intDpToPx()
                } else {
                    50.intDpToPx()
                }
            }
            return 50.intDpToPx()
        }

    fun loadColors() {
        upColor = accountService.getRiseColor()
        flatColor = accountService.getFlatColor()
        downColor = accountService.getFallColor()
    }

    /**
     * Same unsubscribe-then-subscribe order as onScrollIdle, but the range is built around
     * centerPosition instead of the visible rows.
     */
    fun subscribeCentered(centerPosition: Int) {
        val ids = collectCounterIdsAround(centerPosition)
        callback?.unsubscribeCounters(ids)
        callback?.subscribeCounters(ids)
    }

    private val periodicRefresher = object : Runnable {
        override fun run() {
            callback?.refreshData()
            // Once posted, this reposts itself on the RecyclerView every 50 ms until onDestroy
            // removes it.
            getRecyclerView()?.postDelayed(this, 50)
        }
    }

    override fun getContentView(): View? = rootView

    protected fun isTradeable(): Boolean {
        // The && chain short-circuits, so hidePanel, resetStrategy and getStrategyType are called
        // only while the earlier checks return true. Any false result yields false without reading
        // the trade status.
        return if (RemoteFeatureConfig.isOptionsOvernight && strategyBridge.hidePanel() && strategyBridge.resetStrategy() && strategyBridge.getStrategyType() == OptionStrategyType.OPTION_SINGLE) {
            OptionStrategyPrefs.isTradeable(strategyBridge.getStockDetail2()?.trade_status)
        } else {
            false
        }
    }

    /**
     * Both banners show the same price and colour. Only the target views differ.
     */
    fun refreshPriceColors() {
        bindPriceColor(getTopPriceView(), getTopBackgroundView())
        bindPriceColor(getBottomPriceView(), getBottomBackgroundView())
    }

    @SuppressLint("SetTextI18n")
    protected fun bindPriceColor(tvPrice: TextView?, clBg: View?) {
        // formatPrice returns the current price string and the previous close as a pair.
        val (str, preClose) = PriceFormatter.formatPrice(strategyBridge.getStockDetail2())
        // An empty string becomes "0", but null stays null and is passed as is to subtractStrings.
        val str1 = str?.ifEmpty { "0" }
        val preClose1 = preClose?.ifEmpty { "0" }
        // The sign of price minus previous close picks the colour. For example, "10.5" minus
        // "10.0" is 0.5, which gives upColor. Two empty strings give 0.0, which gives flatColor.
        val result: Double = DecimalUtils.subtractStrings(str1, preClose1)
        tvPrice?.text = str1
        when {
            result > 0 -> {
                tvPrice?.setTextColor(upColor)
                // isNewUser swaps the orange and cyan backgrounds between the rising and falling
                // cases.
                if (accountService.isNewUser()) {
                    clBg?.setBackgroundColor(R.color.color_orange_10.skinColorFromRes())
                } else {
                    clBg?.setBackgroundColor(R.color.color_cyan_20.skinColorFromRes())
                }
            }
            result == 0.0 -> {
                tvPrice?.setTextColor(flatColor)
                clBg?.setBackgroundColor(R.color.front_bg_color.skinColorFromRes())
            }
            else -> {
                tvPrice?.setTextColor(downColor)
                if (accountService.isNewUser()) {
                    clBg?.setBackgroundColor(R.color.color_cyan_20.skinColorFromRes())
                } else {
                    clBg?.setBackgroundColor(R.color.color_orange_10.skinColorFromRes())
                }
            }
        }
    }

    /**
     * 根据当前可见项索引更新上下提示View的可见性
     */
    fun updateArrowVisibility() {
        val recyclerView = getRecyclerView() ?: return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // With no laid-out rows, the banners keep whatever visibility they had.
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return

        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // 检查isStrike
        val strikeIndex = (firstVisiblePosition until minOf(lastVisiblePosition + 1, getItems().size))
            .firstOrNull { getItems()[it].count == 1 }
        // 找到了isStrike
        if (strikeIndex != null) {
            // The top banner shows only when the strike row is the first visible row, and the
            // bottom banner only when it is the last visible row.
            val isStrikeVisible = firstVisiblePosition == strikeIndex  // 检查 isStrike 是否固定在顶部
            val isStrikeInLast = lastVisiblePosition == strikeIndex  // 检查 isStrike 是否固定在底部

            this.getTopBackgroundView().setVisibleOrGone(isStrikeVisible)
            this.getBottomBackgroundView().setVisibleOrGone(isStrikeInLast)
        } else {
            // 如果找不到 isStrike 项，则与当前价格比较
            val strikeValue = getItems().getOrDefault(firstVisiblePosition)?.values?.getOrNull(0) ?: 0f
            val strikeValueEnd = getItems().getOrDefault(lastVisiblePosition)?.values?.getOrNull(0) ?: 0f
            val str = PriceFormatter.formatPrice(strategyBridge.getStockDetail2()).first.orEmpty()

            this.getTopBackgroundView().setVisibleOrGone(strikeValue >= str.toFloat())
            this.getBottomBackgroundView().setVisibleOrGone(strikeValueEnd <= str.toFloat())
        }
    }

    /**
     * 以空列表订阅，清除当前订阅
     */
    fun clearSubscriptions() {
        // Replaces the subscription with an empty list and does not call unsubscribeCounters.
        callback?.subscribeCounters(listOf())
    }

    override fun onCreate() {
        // The layout is inflated without attaching it, then added explicitly. rootView is assigned
        // before any getRecyclerView or banner lookup below.
        val tmp = LayoutInflater.from(container.context).inflate(getLayoutRes(), container, false)
        rootView = tmp
        container.addView(tmp)
        getRecyclerView()?.addOnScrollListener(scrollListener)

        getTopBackgroundView()?.setTimeThrottledClickListener {
            strategyBridge.refreshChain()
        }

        getBottomBackgroundView()?.setTimeThrottledClickListener {
            strategyBridge.refreshChain()
        }

        // Keeps up to 15 recycled holders for view type 0. Removing the item animator stops data
        // refreshes from running change animations on rows.
        getRecyclerView()?.recycledViewPool?.setMaxRecycledViews(0, 15)
        getRecyclerView()?.itemAnimator = null


        loadColors()
        refreshPriceColors()
    }

    override fun getBridge(): StrategyHost = strategyBridge

    override fun onDestroy() {
        // Only stops periodicRefresher. The scroll listener and subscriptions are left as they
        // are.
        getRecyclerView()?.removeCallbacks(periodicRefresher)
    }


    /**
     * 判断集合中的 counterId 是否全部在给定数组中。
     *
     * @param priceInfos 待比较的 counterId 数组。
     * @return 如果集合中的所有元素都在数组中返回 true，否则返回 false。
     */
    protected fun HashSet<String>.allCounterIdsIn(isCall: Boolean, priceInfos: Array<String>): Boolean {
        // Returns true only if every id in the receiving set appears in priceInfos, so an empty
        // set returns true. Each lookup is a linear scan of the array.
        for (callPut in this) {
            if (callPut !in priceInfos) {
                return false
            }
        }
        return true
    }

    /**
     * 通过 counterId 直接在 RecyclerView 直接子 View 中查找
     * 找不到时返回 -1
     */
    fun findPositionByCounterId(counterId: String): Int {
        // Only the attached child views are searched, so rows that are scrolled off screen return
        // -1. It relies on the counter-id array and position tags that row binding stores on each
        // view.
        val recyclerView = getRecyclerView() ?: return -1
        val childCount = recyclerView.childCount
        if (childCount <= 0) return -1

        for (i in 0 until childCount) {
            val childView = recyclerView.getChildAt(i)
            val childCounterId = childView.getTag(R.id.option_chain_counterId) as Array<String>?
            if (childCounterId?.contains(counterId) == true) {
                // A matching view without a position tag also yields -1.
                return childView.getTag(R.id.option_chain_position) as Int? ?: -1
            }
        }
        return -1
    }

    protected fun checkLimitsThen(data: OptionStrategyTradeData) {
        // The interceptors run in list order: LongPort login, account check, the strategy check
        // only for non-single strategies, and trade login last.
        val interceptors = arrayListOf<Interceptor2>(
            LongPortLoginInterceptor(true),
            AccountCheckInterceptor()
        )
        if (data.optionStrategyType != OptionStrategyTypeExport.OPTION_SINGLE) {
            interceptors.add(OptionStrategyInterceptor())
        }
        interceptors.add(TradeLoginInterceptor())
        // The block runs only when the whole chain proceeds. It gives the data to the host first,
        // then notifies the subclass through onTradeDataChanged.
        InterceptorChain(TradePermissionsRequest("", getBridge().getFragmentManager()), interceptors) {
            strategyBridge.showTradeData(data)
            onTradeDataChanged(data)
        }.proceed()
    }
}
