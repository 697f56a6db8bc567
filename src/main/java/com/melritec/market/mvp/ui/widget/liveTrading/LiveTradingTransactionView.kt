/*
 * Shows a live trading side panel with bid and ask depth ladders and a scrolling list of recent
 * trades. It can be slid in and out by tap or drag. Construction inflates the layout and resolves
 * the activity-scoped view models. It also builds two handicap adapters over the shared askDepths
 * and bidDepths lists and binds the trade list to LiveTradingViewModel's LiveData. Depth data
 * arrives either as a snapshot copied from the parent's quote detail in updateDepths or as pushes
 * through depthSubscriber once subscribeDepth has run; both write into the same lists the adapters
 * read. onUserTip re-reads per-market settings on a counter change and drops the depth
 * subscription, and onDetachedFromWindow releases both the subscription and the order watcher.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.inter.OrderListCallback
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.removeAllItemDecorations
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.viewmodel.ShareViewModel
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemLiveTradingTransactionBinding
import com.melritec.market.databinding.LiveTradingTransactionBinding
import com.melritec.market.mvp.model.entity.Trade
import com.scwang.smart.refresh.footer.ClassicsFooter
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.QuoteDepthOuterClass
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import binding2.BindingAdapters
import app.account.AppPreferences
import kotlin.math.abs
import kotlin.math.max

@SuppressLint("Recycle", "ClickableViewAccessibility")
class LiveTradingTransactionView(context: Context, attrs: AttributeSet?) : LiveTradingBaseView(context, attrs) {
    /**
     * Guards subscribeDepth so only one depth subscription is opened. onUserTip resets it to false
     * so the next onEmptyState can subscribe the new counter.
     */
    private var subscribed = false
    /**
     * Whether the panel is slid in. A container tap toggles it, and restorePanelState restores it
     * from the "expand_full_screen_live" preference.
     */
    var showTransaction = false

    /**
     * 买卖五档数据是否正常更新了
     */
    var isBuySaleDataUpdate = false
    /**
     * The scroll listener records scrollState and canScrollUp. updateTransactionList reads them to
     * choose between a full refresh and a ranged insert at the top.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var canScrollUp = false
    /**
     * MIN_HEIGHT and MAX_HEIGHT stay 0 until the post in the second init measures the kline view.
     * onColumnChanged and onPositionChanged return early while MAX_HEIGHT is still 0.
     */
    var MIN_HEIGHT = 0f
    var MAX_HEIGHT = 0f
    /**
     * Set when scrolling nears the end, so repeated onScrolled events do not call loadMore again.
     * It is cleared each time the trades LiveData emits.
     */
    private var loadingMore = false//加载更多时
    private var orderListener: OrderListCallback? = null
    private val binding: LiveTradingTransactionBinding
    /**
     * The translationX of the hidden panel, 120dp converted to pixels. On drag release, a position
     * of at least half this distance hides the panel.
     */
    private val slideDistance: Float
    /**
     * Deferred cast of the context. It is read at once during init, so a context that is not an
     * FBaseActivity fails construction.
     */
    private val activityLazy: Lazy<FBaseActivity<*>>
    private val viewModel: LiveTradingViewModel
    private val shareViewModel: ShareViewModel
    private val accountService: AccountService
    /**
     * Index 0 is the icon shown while the panel is open and index 1 while it is hidden, as picked
     * in setPanelShown. applySkin rebuilds the array so the tint follows the current skin.
     */
    private var arrowDrawables: Array<Drawable?>

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_trading_transaction, this, true)
        slideDistance = 120.intDpToPx().toFloat()
        activityLazy = lazy { context as FBaseActivity<*> }
        viewModel = ViewModelProvider(activityLazy.value, activityLazy.value.defaultViewModelProviderFactory).get(LiveTradingViewModel::class.java)
        shareViewModel = ModelManager.getInstance().getViewModelProvider(activityLazy.value).get(ShareViewModel::class.java)
        accountService = RouterTable.openAccountService().route().target() as AccountService

        arrowDrawables = arrayOf(ContextCompat.getDrawable(context, R.mipmap.common_arrow_right)?.tintDrawable(R.color.text_color_2),
                ContextCompat.getDrawable(context, R.mipmap.market_stock_edit_drag)?.tintDrawable(R.color.text_color_2))
    }

    /**
     * Both lists are passed by reference to the two handicap adapters. updateDepths and
     * depthSubscriber mutate them in place and then notify the matching RecyclerView.
     */
    private val askDepths = ArrayList<StockBidAskDepths>()
    private val bidDepths = ArrayList<StockBidAskDepths>()

    /**
     * The levelMsg getter maps depth levels 1, 3, 5 and 10 to indices 0 to 3, and a US single
     * level to index 4.
     */
    private val levelMsgs = Array(6) {
        val msgResId = when (it) {
            0 -> R.string.market_grade1
            1 -> R.string.market_grade3
            2 -> R.string.market_grade5
            3 -> R.string.market_grade10
            4 -> R.string.market_bbo
            else -> R.string.market_grade1
        }
        context.getString(msgResId)
    }

    /**
     * Number of depth rows per side. The adapters receive this value at construction, and
     * setItemCount keeps them in step after it changes.
     */
    private var depthLevel = 5 //默认5档
    /**
     * Bound into each trade row as marketId. onUserTip replaces it on a counter change.
     */
    private var currentcounterId = ""
    val sellAdapter: LiveTradingHandicapAdapter
    val buyAdapter: LiveTradingHandicapAdapter

    /**
     * Runs after the property initializers above it, so levelMsgs and the depth lists already
     * exist. The order matters: visibility is computed first, depthLevel is loaded from
     * preferences next, and only then is the label set from levelMsg.
     */
    init {
        val reCounterId = parentListener.getCounterId()
        refreshVisibilityByLevel()
        getDepthLevelByLocal()
        binding.tvHandicapLevel.text = levelMsg

        // Eight radii given as x/y pairs. The first and last pairs get 12dp and the middle two
        // stay square; the container handle below uses 50dp in the same pattern.
        binding.linearContainer.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
                floatArrayOf(12.intDpToPx().toFloat(), 12.intDpToPx().toFloat(), 0f, 0f, 0f, 0f, 12.intDpToPx().toFloat(), 12.intDpToPx().toFloat()))
        binding.container.background =
                ShapeDrawables.createCornerRadiiDrawable(
                        R.color.front_bg_color_1,
                        floatArrayOf(50.intDpToPx().toFloat(), 50.intDpToPx().toFloat(), 0f, 0f, 0f, 0f, 50.intDpToPx().toFloat(), 50.intDpToPx().toFloat())
                )
        currentcounterId = reCounterId
        // Must run after viewModel is assigned, because the adapter is built over
        // viewModel.trades.value.
        setupTransactionAdapter()
        binding.refreshLayout.apply {
            setFooterHeight(15f)
            // Pull-to-refresh is off. The load-more footer and the near-end scroll check both call
            // viewModel.loadMore for the current counter.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            this.setRefreshFooter(ClassicsFooter(context).apply {
                setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind)
                setFinishDuration(300)
                setTextSizeTitle(12f)
                setDrawableSize(20f)
                setDrawableArrowSize(20f)
                setDrawableProgressSize(20f)
                setProgressDrawable(com.scwang.smart.drawable.ProgressDrawable())
            })
            this.setOnLoadMoreListener { refreshLayout ->
                viewModel.loadMore(parentListener.getCounterId())
            }
        }


        // Posted so the kline view has been measured. For example, a chart 800px tall at density 2
        // gives MAX_HEIGHT = 800 − 10 − 44 = 746 and MIN_HEIGHT = 746 − 430 = 316. If the kline
        // view is missing or unmeasured, both heights stay 0.
        binding.root.post {
            val chartHeight = activityLazy.value.findViewById<LiveTradingKlineView>(R.id.lt_kline_view)?.measuredHeight?.toFloat() ?: 0f
            if (chartHeight > 0) {
                MIN_HEIGHT = chartHeight - 5.intDpToPx() - 22.intDpToPx()
                MAX_HEIGHT = MIN_HEIGHT
                MIN_HEIGHT -= 215.intDpToPx()
                binding.linearContainer.layoutParams.height = MAX_HEIGHT.toInt()
            }
        }

        // Applies the initial hidden state instantly, without notifying the watcher.
        setPanelShown(showTransaction, false, false)
        // A tap flips the panel, animates it and persists the new state for restorePanelState.
        binding.container.setOnClickListener {
            showTransaction = !showTransaction
            setPanelShown(showTransaction)
            AppPreferences.setBooleanValue("expand_full_screen_live", showTransaction)
        }
        binding.rvTransaction.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Sampled only when the scroll state changes, not on every scroll step.
                canScrollUp = recyclerView.canScrollVertically(-1)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (binding.rvTransaction.layoutManager as LinearLayoutManager)
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Number of items past the last visible one. For example, with 50 items and
                // position 47 last visible, i is 3, so scrolling down triggers a load.
                val i = (binding.rvTransaction.layoutManager?.itemCount ?: 0) - findLastVisibleItemPosition
                if (dy > 0 && i < 5 && i >= 0) {
                    if (!loadingMore) {
                        viewModel.loadMore(parentListener.getCounterId())
                    }
                    loadingMore = true
                }
            }
        })
        // isNewUser swaps which color goes to the sell and buy ladders. applySkin and the trade
        // adapter's rise/fall drawables follow the same swap.
        if (accountService.isNewUser()) {
            binding.rvSellHandicap.background = ShapeDrawables.createCornerRadiiDrawable(R.color.color_cyan_5,
                    floatArrayOf(12.intDpToPx().toFloat(), 12.intDpToPx().toFloat(),
                            0f, 0f,
                            0f, 0f,
                            0f, 0f))
            binding.rvBuyHandicap.background = ShapeDrawables.createSolidDrawable(R.color.color_orange_5)
        } else {
            binding.rvSellHandicap.background = ShapeDrawables.createCornerRadiiDrawable(R.color.color_orange_5,
                    floatArrayOf(12.intDpToPx().toFloat(), 12.intDpToPx().toFloat(),
                            0f, 0f,
                            0f, 0f,
                            0f, 0f))
            binding.rvBuyHandicap.background = ShapeDrawables.createSolidDrawable(R.color.color_cyan_5)
        }
        binding.rvSellHandicap.addColorDivider(1.intDpToPx().toFloat(), R.color.front_bg_color_1)
        binding.rvBuyHandicap.addColorDivider(1.intDpToPx().toFloat(), R.color.front_bg_color_1)
        // Clicking a depth row passes that level's price to watcher.onMessageShown.
        val onItemClickListener: (item: Any?, holder: RecyclerView.ViewHolder?, position: Int) -> Unit = { item, holder, _ ->
            if (item is StockBidAskDepths) {
                watcher.onMessageShown(item.price)
            }
        }
        // Both adapters get the same counter id and depthLevel at creation. The second constructor
        // argument is 1 for the ask side and 2 for the bid side.
        sellAdapter = LiveTradingHandicapAdapter(askDepths, 1, reCounterId, depthLevel).apply {
            setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { item, holder, position -> onItemClickListener(item, holder, position) })
        }

        binding.rvSellHandicap.adapter = sellAdapter

        buyAdapter = LiveTradingHandicapAdapter(bidDepths, 2, reCounterId, depthLevel).apply {
            setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { item, holder, position -> onItemClickListener(item, holder, position) })
        }
        sellAdapter.setCounterId(reCounterId)
        buyAdapter.setCounterId(reCounterId)
        binding.rvBuyHandicap.adapter = buyAdapter
        // Advances the level, persists it, resizes both adapters and relabels. The empty view is
        // resized after the next layout so it uses the new list height.
        binding.tvHandicapLevel.setOnClickListener {
            nextDepthLevel()
            saveDepthLevel()
            sellAdapter.setItemCount(depthLevel)
            buyAdapter.setItemCount(depthLevel)
            binding.tvHandicapLevel.text = levelMsg
            binding.linearContainer.post {
                binding.rvTransaction.measuredHeight
                levelMsg
                updateEmptyViewHeight()
            }
        }

        // On move, adds the touch x (relative to the container) to the container's position,
        // clamped at 0, and keeps linearContainer 36dp to its right. On release, the panel is
        // hidden when it sits at least slideDistance/2 out and shown otherwise. Returning false
        // lets the view's own touch handling and click listener still run.
        binding.container.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    binding.container.x = max(0f, event.x + binding.container.x)
                    binding.linearContainer.x = binding.container.x + 36.intDpToPx()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (abs(v.x) >= slideDistance / 2) {
                        setPanelShown(false, true, true)
                    } else {
                        setPanelShown(true, true, true)
                    }
                }
            }
            false
        }
        observeData()
        syncCounterId()
        registerOrderListener()
    }

    /**
     * The large-trade threshold as text. It is fed by shareViewModel or by the quote's
     * base_large_balance, and while it is empty no row is highlighted.
     */
    private var largeTransactionThreshold = ""
    private var highlightEnabled = true
    private var subscribedCounterId = ""
    /**
     * Handles only pushes with command code 104, as accept decides. Null data and data for a
     * different counter than the current one are dropped. DealUtils.updateDepths merges each side
     * into the existing lists using the push sequence, and then the watcher and both ladders are
     * refreshed.
     */
    private val depthSubscriber = object : AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>() {
        override fun onReceiveData(data: QuoteDepthOuterClass.QuoteDepth?) {
            if (data == null) {
                return
            }
            if (parentListener.getCounterId() != data.counterId) {
                return
            }
            DealUtils.updateDepths(data.bidDepthsList, bidDepths, data.sequence)
            DealUtils.updateDepths(data.askDepthsList, askDepths, data.sequence)
            watcher.onBidAskUpdated(bidDepths, askDepths)
            binding.rvBuyHandicap.notifyDataSetChangedSafely()
            binding.rvSellHandicap.notifyDataSetChangedSafely()
        }

        override fun accept(cmdCode: Int): Boolean {
            return cmdCode == 104
        }
    }

    // 获取当前盘口级别
    private fun getDepthLevelByLocal() {
        // US and Singapore counters always use one level and ignore preferences. Otherwise the
        // stored index 0, 1 or 2 maps to 1, 5 or 10 levels. HK and China default to index 1, which
        // is 5 levels, and any other stored value gives 1.
        val reCounterId = parentListener.getCounterId()
        if (StockMarketUtils.isUsCounter(reCounterId) || StockMarketUtils.isSingaporeCounter(reCounterId)) {
            depthLevel = 1
            return
        }
        val savedIndex = when {
            StockMarketUtils.isHkCounter(reCounterId) -> AppPreferences.getIntValue("depth_type_hk", 1)
            StockMarketUtils.isChinaStock(reCounterId) -> AppPreferences.getIntValue("depth_type_cn", 1)
            else -> AppPreferences.getIntValue("depth_type_common")
        }

        depthLevel = when (savedIndex) {
            0 -> 1
            1 -> 5
            2 -> 10
            else -> 1
        }
    }

    // 切换到下一个盘口档位
    private fun nextDepthLevel(): Int {
        // Level cycles: HK goes 1 → 5 → 10 → 1, China goes 1 → 5 → 1, and US, Singapore and other
        // markets stay at 1. A level of 3 moves to 5. The new level is stored and returned.
        var level = when (depthLevel) {
            1 -> {
                if (StockMarketUtils.isHkCounter(parentListener.getCounterId())) {
                    5
                } else if (StockMarketUtils.isUsCounter(parentListener.getCounterId())
                        || StockMarketUtils.isSingaporeCounter(parentListener.getCounterId())) {
                    1
                } else {
                    if (StockMarketUtils.isChinaStock(parentListener.getCounterId())) {
                        5
                    } else {
                        1
                    }
                }
            }
            3 -> {
                5
            }
            5 -> {
                if (StockMarketUtils.isHkCounter(parentListener.getCounterId())) {
                    10
                } else {
                    1
                }
            }
            else -> {
                1
            }
        }
        depthLevel = level
        return depthLevel
    }

    /**
     * The inverse of the mapping in getDepthLevelByLocal: 1 → 0, 5 → 1, 10 → 2. The value is
     * written under the HK or China key, and counters matching neither market write nothing.
     */
    private fun saveDepthLevel() {
        val reCounterId = this.parentListener.getCounterId()

        val i = when (depthLevel) {
            1 -> 0
            5 -> 1
            10 -> 2
            else -> 0
        }

        when {
            StockMarketUtils.isHkCounter(reCounterId) -> {
                AppPreferences.setIntValue("depth_type_hk", i)
            }
            StockMarketUtils.isChinaStock(reCounterId) -> {
                AppPreferences.setIntValue("depth_type_cn", i)
            }
            StockMarketUtils.isChinaStock(reCounterId) -> {
                AppPreferences.setIntValue("depth_type_common", i)
            }
        }
    }

    /**
     * show=true moves both panels to translationX 0, and false moves them to slideDistance. When
     * notice is set, watcher.onRowRemoved gets slideDistance on show and 0 on hide. With animation
     * this happens at animation start; without it, immediately.
     */
    private fun setPanelShown(show: Boolean, animate: Boolean = true, notice: Boolean = true) {
        binding.ivHandleIcon.setImageDrawable(arrowDrawables[if (show) 0 else 1])
        if (animate) {
            binding.container.animate().translationX(if (show) 0f else slideDistance).start()
            binding.linearContainer.apply {
                animate().setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        if (notice) {
                            watcher?.onRowRemoved(if (show) slideDistance.toInt() else 0)
                        }
                    }
                }).translationX(if (show) 0f else slideDistance).start()
            }
        } else {
            binding.container.translationX = if (show) 0f else slideDistance
            binding.linearContainer.translationX = if (show) 0f else slideDistance
            if (notice) {
                watcher?.onRowRemoved(if (show) slideDistance.toInt() else 0)
            }
        }
    }

    /**
     * Computed on each read from depthLevel and the current counter, so it must be re-read after
     * either changes.
     */
    private val levelMsg: String
        get() {
            return when (depthLevel) {
                1 -> if (StockMarketUtils.isUsCounter(parentListener.getCounterId())) levelMsgs[4] else levelMsgs[0]
                3 -> levelMsgs[1]
                5 -> levelMsgs[2]
                10 -> levelMsgs[3]
                else -> levelMsgs[0]
            }
        }

    // 根据行情级别控制整个控件、盘口与档位的显示
    private fun refreshVisibilityByLevel() {
        // The checks run in order. US counters and delisted quotes show everything. No available
        // levels, latency or isSubscribed hides the whole view. Otherwise the first level decides:
        // "NLS" keeps the view but hides both ladders and the level toggle, "BMP" and "Delay" hide
        // it, and any other value shows it all.
        val reCounterId = this.parentListener.getCounterId()

        val levels = AppConfigManager.getInstance().getAvailableLevels(StockMarketUtils.getMarketCode(reCounterId))

        // 美股 显示全部
        if (StockMarketUtils.isUsCounter(reCounterId)) {
            this.setVisibleOrGone(true)
            binding.rvSellHandicap.setVisibleOrGone(true)
            binding.rvBuyHandicap.setVisibleOrGone(true)
            binding.tvHandicapLevel.setVisibleOrGone(true)
            return
        }

        // 退市股票显示
        if (StockMarketUtils.isDelistedStatus(parentListener.getQuoteDetail()?.trade_status
                        ?: 0)) {
            this.setVisibleOrGone(true)
            binding.rvSellHandicap.setVisibleOrGone(true)
            binding.rvBuyHandicap.setVisibleOrGone(true)
            binding.tvHandicapLevel.setVisibleOrGone(true)
            return
        }

        //非权限标的不显示
        if (levels.isEmpty() || this.parentListener.isLatency() || this.parentListener.isSubscribed()) {
            this.setVisibleOrGone(false)
            return
        }
        when (levels[0]) {
            "NLS" -> {
                this.setVisibleOrGone(true)
                this.binding.rvSellHandicap.setVisibleOrGone(false)
                this.binding.rvBuyHandicap.setVisibleOrGone(false)
                this.binding.tvHandicapLevel.setVisibleOrGone(false)
            }
            "BMP" -> {
                this.setVisibleOrGone(false)
            }
            "Delay" -> {
                this.setVisibleOrGone(false)
            }
            else -> {
                this.setVisibleOrGone(true)
                this.binding.rvSellHandicap.setVisibleOrGone(true)
                this.binding.rvBuyHandicap.setVisibleOrGone(true)
                this.binding.tvHandicapLevel.setVisibleOrGone(true)
            }
        }
    }

    /**
     * All three observers are tied to the activity lifecycle. The two shareViewModel values are
     * seeded afterwards so their observers fire with the stored settings: the threshold is stored
     * per counter and the notice flag globally.
     */
    private fun observeData() {
        viewModel.trades.observe(activityLazy.value, Observer {
            updateTransactionList(it)
        })
        shareViewModel.largeTransactionNum.observe(activityLazy.value, Observer {
            largeTransactionThreshold = it!!
            if (largeTransactionThreshold.isNotEmpty()) {
                binding.rvTransaction.notifyDataSetChangedSafely()
            }
        })

        shareViewModel.largeTransactionNotice.observe(activityLazy.value, Observer {
            // Rebinds the trade list only when the highlight flag actually changes.
            if (highlightEnabled != it) {
                highlightEnabled = it!!
                binding.rvTransaction.notifyDataSetChangedSafely()
            }
        })
        shareViewModel.largeTransactionNum.value = AppPreferences.getStringPrefixed("large_transaction_num:" + parentListener.getCounterId(), "")
        shareViewModel.largeTransactionNotice.value = AppPreferences.getBooleanPrefixed("large_transaction_notice", true)
    }

    /**
     * An empty trade list or a zero count just finishes the footer and refreshes. State 1 while
     * idle clears leftover row backgrounds, then does a full refresh if the user is at the top
     * (cannot scroll up, or first visible ≤ 2); otherwise it inserts count rows at position 0 so
     * the visible rows stay put. Any other case finishes the footer first.
     */
    private fun updateTransactionList(data: ArrayList<Trade>?) {
        loadingMore = false
        if (viewModel.trades.value?.isEmpty() == true) {
            binding.refreshLayout.refreshAndFinish()
            binding.rvTransaction.notifyDataSetChangedSafely()
            return
        }
        if (viewModel.count.value == 0) {
            binding.refreshLayout.refreshAndFinish()
            binding.rvTransaction.notifyDataSetChangedSafely()
            return
        }
        // 状态 1：新数据插入顶部；状态 2：加载更多追加到末尾
        if (viewModel.state == 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            for (i in 0 until binding.rvTransaction.childCount) {
                binding.rvTransaction.getChildAt(i).background = null
            }
            val firstVisiblePos = (binding.rvTransaction.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (!canScrollUp || firstVisiblePos <= 2) {
                binding.rvTransaction.notifyDataSetChangedSafely()
            } else {
                binding.rvTransaction.adapter?.notifyItemRangeInserted(0, viewModel.count.value ?: 0)
            }
        } else {
            binding.refreshLayout.refreshAndFinish()
            if (viewModel.state == 2) {
                // Load more appends at the end. For example, itemCount 70 and count 20 insert
                // positions 50 to 69.
                val count = viewModel.count.value ?: 0
                val itemCount = (binding.rvTransaction.layoutManager as LinearLayoutManager).itemCount
                binding.rvTransaction.adapter?.notifyItemRangeInserted(itemCount - count, count)
            } else {
                binding.rvTransaction.notifyDataSetChangedSafely()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setupTransactionAdapter() {
        // The adapter is built over the list that trades holds at setup time.
        val onTransactionAdapter = object : BaseBindingAdapter<ItemLiveTradingTransactionBinding, Trade>(viewModel.trades.value) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_live_trading_transaction
            }

            // Rise and fall drawables swap with isNewUser, matching the ladder colors.
            private val riseDrawable: Drawable =
                    (if (accountService.isNewUser()) R.drawable.market_order_book_gradient_red else R.drawable.market_order_book_gradient_green).skinDrawableFromRes()

            private val highlightDrawable: Drawable = ShapeDrawables.createSolidDrawable(if (accountService.isNewUser()) R.color.color_orange_5 else R.color.color_cyan_5)

            private val fallDrawable: Drawable = (if (accountService.isNewUser()) R.drawable.market_order_book_gradient_green else R.drawable.market_order_book_gradient_red).skinDrawableFromRes()

            private val normalDrawable: Drawable = R.drawable.gradient_trade_normal_bg.skinDrawableFromRes()

            // 新成交的闪烁动画
            private val flashAnimators = arrayOf(
                    ObjectAnimator.ofInt(riseDrawable, "alpha", 0, 255, 0).setDuration(500L),
                    ObjectAnimator.ofInt(fallDrawable, "alpha", 0, 255, 0).setDuration(500L),
                    ObjectAnimator.ofInt(normalDrawable, "alpha", 0, 255, 0).setDuration(500L)
            )

            override fun onBindItem(binding: ItemLiveTradingTransactionBinding?, item: Trade,
                                    position: Int, holder: BaseViewHolder?) {
                binding?.marketId = currentcounterId
                binding?.vm = item
                // The sign of price minus prev_close sets the price color through
                // BindingAdapters.applyStockColor.
                val prevClose = parentListener.getQuoteDetail()?.prev_close ?: ""
                val priceDiff = (item.price?.toFloat() ?: 0f) - prevClose.toFloat()
                BindingAdapters.applyStockColor(binding?.tvPrice, priceDiff.toString())
                // Direction 0 uses the neutral text color, 2 the rise color and anything else the
                // fall color. The same codes pick the flash below, with 1 for fall and 2 for rise.
                val textColor = when (item.direction) {
                    0 -> SkinCompatResources.getColor(this@LiveTradingTransactionView.context, R.color.text_color_2)
                    2 -> accountService.getRiseColor()
                    else -> accountService.getFallColor()
                }

                //重置原背景
                binding?.root?.background = null
                binding?.bgItem?.background = null

                // With no per-counter setting, the threshold is compared against turnover;
                // otherwise it is compared against amount. For example, threshold 1000000, price
                // 10 and amount 200000 give a turnover of 2000000, so the row is large.
                val largeNum = AppPreferences.getStringPrefixed("large_transaction_num:" + parentListener.getCounterId(), "")

                // 未设置大单数量时按成交额判断
                val isLargeTransaction = if (largeNum.isNullOrEmpty())
                    largeTransactionThreshold.toFloat() <= item.price.toFloat() * item.amount
                else largeTransactionThreshold.toFloat() <= item.amount

                // Highlighting needs the notice flag on and a non-empty threshold.
                if (highlightEnabled && largeTransactionThreshold.isNotEmpty() && isLargeTransaction) {
                    binding?.root?.background = highlightDrawable
                }

                // isOutShowAnimate makes each trade flash once. It is set right after the
                // animation starts, so later rebinds skip it.
                if (!item.isOutShowAnimate) {
                    binding?.root?.clearAnimation()
                    val background: Drawable
                    val animator: ObjectAnimator
                    when (item.direction) {
                        1 -> {
                            background = fallDrawable
                            animator = flashAnimators[1]
                        }
                        2 -> {
                            background = riseDrawable
                            animator = flashAnimators[0]
                        }
                        else -> {
                            background = normalDrawable
                            animator = flashAnimators[2]
                        }
                    }
                    binding?.bgItem?.background = background
                    animator.start()
                    item.isOutShowAnimate = true
                }
                binding?.tvAmount?.setTextColor(textColor)
            }
        }
        // The empty view starts at MATCH_PARENT. updateEmptyViewHeight later pins it to the list's
        // measured height.
        onTransactionAdapter.setEmptyView(R.layout.common_default_empty_page, binding.rvTransaction)
        onTransactionAdapter.emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        onTransactionAdapter.emptyView.findViewById<TextView>(R.id.tv_empty_msg).setText(R.string.market_stock_no_trades)
        onTransactionAdapter.emptyView.findViewById<TextView>(R.id.tv_empty_msg).setTextColor(R.color.text_color_2.skinColorFromRes())
        binding.rvTransaction.adapter = onTransactionAdapter
    }


    /**
     * Reads the last measured height, so callers post it after a layout change.
     */
    private fun updateEmptyViewHeight() {
        val rvHeight = binding.rvTransaction.measuredHeight
        val onTransactionAdapter = binding.rvTransaction.adapter as BaseBindingAdapter<*, *>
        onTransactionAdapter.emptyView.layoutParams = onTransactionAdapter.emptyView.layoutParams.apply {
            height = rvHeight
        }
    }

    /**
     * Passes the current counter to the view model. It is called at init, after a market clear and
     * on a counter change.
     */
    private fun syncCounterId() {
        viewModel.updateCounterId(parentListener.getCounterId())
    }

    /**
     * The listener is created once and reused, so removeOrderWatcher in onDetachedFromWindow
     * receives the same instance. Any order change reloads the active orders shown in both
     * ladders.
     */
    private fun registerOrderListener() {
        if (orderListener == null) {
            orderListener = object : OrderListCallback {
                override fun onOrderListChange(data: List<Order>?, execType: Int, trackLog: TrackLogData?) {
                    sellAdapter.loadActiveOrders()
                    buyAdapter.loadActiveOrders()
                }
            }
        }
        (OrderServiceRouter.api.getOrderService().get() as OrderService).addOrderWatcher(context as? AppCompatActivity, orderListener!!)
    }

    private fun subscribeCurrentDepth() {
        this.parentListener.getQuoteDetail()?.let {
            subscribeDepth(it.counter_id, it.trade_status)
        }
    }

    /**
     * Returns without subscribing when the counter is empty, when it is an HK counter and
     * isHkMarketLevelZero is set, when the trade status is missing or a special session, or when a
     * subscription is already open. subscribedCounterId is kept for later unsubscribing.
     */
    private fun subscribeDepth(counterId: String?, tradeStatus: Int?) {
        if (counterId.isNullOrEmpty()) {
            return
        }
        if (StockMarketUtils.isHkCounter(counterId)) {
            if (AppConfigManager.getInstance().isHkMarketLevelZero) {
                return
            }
        }
        if (tradeStatus == null || StockMarketUtils.isSpecialSessionStatus(tradeStatus) || subscribed) {
            return
        }
        subscribed = true
        subscribedCounterId = counterId
        QuoteDataCenter.getInstance().subscribeDepth(counterId, depthSubscriber)
    }

    private fun unsubscribeDepth(counterId: String) {
        QuoteDataCenter.getInstance().unsubscribeDepth(counterId, depthSubscriber)
    }

    /**
     * Copies a depth snapshot from the quote detail. When isStatus207 is true, the overnight lists
     * replace the regular ask and bid lists; a null list leaves that side unchanged. Setting
     * isBuySaleDataUpdate makes refreshDepthsIfNeeded skip later calls. If no threshold is known
     * yet, the quote's base_large_balance is used.
     */
    private fun updateDepths() {
        val quote = this.parentListener.getQuoteDetail()
        if (quote != null) {
            isBuySaleDataUpdate = true
            if (StockMarketUtils.isStatus207(quote.trade_status)) {
                quote.overnight_ask_depths?.let {
                    askDepths.clear()
                    askDepths.addAll(it)
                    binding.rvSellHandicap.notifyDataSetChangedSafely()
                }
            } else {
                quote.ask_depths?.let {
                    askDepths.clear()
                    askDepths.addAll(it)
                    binding.rvSellHandicap.notifyDataSetChangedSafely()
                }
            }
            if (StockMarketUtils.isStatus207(quote.trade_status)) {
                quote.overnight_bid_depths?.let {
                    bidDepths.clear()
                    bidDepths.addAll(it)
                    binding.rvBuyHandicap.notifyDataSetChangedSafely()
                }
            } else {
                quote.bid_depths?.let {
                    bidDepths.clear()
                    bidDepths.addAll(it)
                    binding.rvBuyHandicap.notifyDataSetChangedSafely()
                }
            }
            refreshVisibilityByLevel()
            if (largeTransactionThreshold.isEmpty()) {
                this.parentListener.getQuoteDetail()?.base_large_balance.let {
                    largeTransactionThreshold = it ?: ""
                }
                binding.rvTransaction.notifyDataSetChangedSafely()
            }
        }
    }

    /**
     * After the base handling, re-sends the counter to the view model.
     */
    override fun onMarketClear(data: MarketClearOuterClass.MarketClear?) {
        super.onMarketClear(data)
        syncCounterId()
    }

    /**
     * Opens the push subscription first, then fills the ladders from the current snapshot.
     */
    override fun onEmptyState() {
        subscribeCurrentDepth()
        updateDepths()
    }

    /**
     * Rebuilds every drawable resolved from the previous skin. Dividers are removed before being
     * re-added so they do not stack, and then all three lists rebind.
     */
    override fun applySkin() {
        super.applySkin()

        binding.linearContainer.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
                floatArrayOf(12.intDpToPx().toFloat(), 12.intDpToPx().toFloat(), 0f, 0f, 0f, 0f, 12.intDpToPx().toFloat(), 12.intDpToPx().toFloat()))
        binding.container.background =
                ShapeDrawables.createCornerRadiiDrawable(
                        R.color.front_bg_color_1,
                        floatArrayOf(50.intDpToPx().toFloat(), 50.intDpToPx().toFloat(), 0f, 0f, 0f, 0f, 50.intDpToPx().toFloat(), 50.intDpToPx().toFloat())
                )

        arrowDrawables = arrayOf(ContextCompat.getDrawable(context, R.mipmap.common_arrow_right)?.tintDrawable(R.color.text_color_2),
                ContextCompat.getDrawable(context, R.mipmap.market_stock_edit_drag)?.tintDrawable(R.color.text_color_2))
        setPanelShown(showTransaction, false, false)


        if (accountService.isNewUser()) {
            binding.rvSellHandicap.background = ShapeDrawables.createCornerRadiiDrawable(R.color.color_cyan_5,
                    floatArrayOf(12.intDpToPx().toFloat(), 12.intDpToPx().toFloat(),
                            0f, 0f,
                            0f, 0f,
                            0f, 0f))
            binding.rvBuyHandicap.background = ShapeDrawables.createSolidDrawable(R.color.color_orange_5)
        } else {
            binding.rvSellHandicap.background = ShapeDrawables.createCornerRadiiDrawable(R.color.color_orange_5,
                    floatArrayOf(12.intDpToPx().toFloat(), 12.intDpToPx().toFloat(),
                            0f, 0f,
                            0f, 0f,
                            0f, 0f))
            binding.rvBuyHandicap.background = ShapeDrawables.createSolidDrawable(R.color.color_cyan_5)
        }


        binding.rvSellHandicap.removeAllItemDecorations()
        binding.rvSellHandicap.addColorDivider(1.intDpToPx().toFloat(), R.color.front_bg_color_1)
        binding.rvBuyHandicap.removeAllItemDecorations()
        binding.rvBuyHandicap.addColorDivider(1.intDpToPx().toFloat(), R.color.front_bg_color_1)
        binding.rvTransaction.notifyDataSetChangedSafely()
        binding.rvBuyHandicap.notifyDataSetChangedSafely()
        binding.rvSellHandicap.notifyDataSetChangedSafely()
    }

    /**
     * A visibleStatus of 0 picks MIN_HEIGHT, and anything else picks MAX_HEIGHT; 40dp is
     * subtracted while the drawer's visibleState is 0. For example, MAX_HEIGHT 746 at density 2
     * gives 666. The empty view is resized after layout.
     */
    override fun onColumnChanged(visibleStatus: Int, direction: Int, needAnim: Boolean) {
        val params = binding.linearContainer.layoutParams
        if (MAX_HEIGHT == 0f) return
        val addHeight = if (parentListener.dealDrawerState.visibleState == 0) DensityUtils.dpToPx(40f) else 0
        if (visibleStatus == 0) {
            params.height = MIN_HEIGHT.toInt() - addHeight
        } else {
            params.height = MAX_HEIGHT.toInt() - addHeight
        }
        binding.linearContainer.layoutParams = params
        binding.linearContainer.post {
            binding.rvTransaction.measuredHeight
            updateEmptyViewHeight()
        }
    }

    /**
     * Same sizing as onColumnChanged with the roles swapped: the drawer status chooses between the
     * minimum and maximum heights, and visibleStatus decides the 40dp deduction.
     */
    override fun onPositionChanged(visibleStatus: Int) {
        val params = binding.linearContainer.layoutParams
        if (MAX_HEIGHT == 0f) return
        val addHeight = if (visibleStatus == 0) DensityUtils.dpToPx(40f) else 0
        if (parentListener.dealDrawerState.status == 0) {
            params.height = MIN_HEIGHT.toInt() - addHeight
        } else {
            params.height = MAX_HEIGHT.toInt() - addHeight
        }
        binding.linearContainer.layoutParams = params
        binding.linearContainer.post {
            binding.rvTransaction.measuredHeight
            updateEmptyViewHeight()
        }
    }

    /**
     * Fills the ladders from the quote detail only if no snapshot has been applied yet.
     */
    fun refreshDepthsIfNeeded() {
        if (!isBuySaleDataUpdate) {
            updateDepths()
        }
    }

    /**
     * Index or board counters force GONE whatever visibility is requested.
     */
    override fun setVisibility(visibility: Int) {
        if (parentListener != null && !StringUtils.isEmpty(parentListener.getCounterId()) && StockMarketUtils.isIndexOrBoard(parentListener.getCounterId())) {
            super.setVisibility(GONE)
        } else {
            super.setVisibility(visibility)
        }
    }

    // 恢复本地保存的展开状态
    fun restorePanelState() {
        // Uses the current value as the default when nothing is stored, then animates and notifies
        // the watcher.
        showTransaction = AppPreferences.getBooleanPrefixed("expand_full_screen_live", showTransaction)
        setPanelShown(showTransaction, true, true)
    }

    /**
     * Switches to a new counter. It recomputes visibility, depth level, label, threshold and
     * adapter sizes, and drops the old depth subscription. The new subscription is opened later by
     * onEmptyState, which is possible because subscribed is reset here.
     */
    override fun onUserTip(counterId: String?) {
        this.currentcounterId = counterId ?: ""
        refreshVisibilityByLevel()
        syncCounterId()
        getDepthLevelByLocal()
        this.subscribed = false
        binding.tvHandicapLevel.text = levelMsg
        shareViewModel.largeTransactionNum.value = AppPreferences.getStringPrefixed("large_transaction_num:" + counterId, "")
        sellAdapter.setCounterId(counterId)
        buyAdapter.setCounterId(counterId)
        sellAdapter.setItemCount(depthLevel)
        buyAdapter.setItemCount(depthLevel)
        if (subscribedCounterId.isNotEmpty()) {
            unsubscribeDepth(subscribedCounterId)
        }
    }

    /**
     * Releases the depth subscription and the order watcher registered in init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (subscribedCounterId.isNotEmpty()) {
            unsubscribeDepth(subscribedCounterId)
        }
        if (orderListener != null) {
            (OrderServiceRouter.api.getOrderService().get() as OrderService).removeOrderWatcher(orderListener!!)
        }
    }
}
