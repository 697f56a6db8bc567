/*
 * Shows a swipeable stack of recommended stock cards that is loaded page by page and hidden until
 * the first response arrives. loadPage sends a request on the IO executor and hands the reply to
 * RecommendLoadCallback, which either replaces itemList or appends to it. The CardStackListener
 * tracks the top card in nowAppearedPos and loads more cards when few are left. It also reports
 * exposure and swipe events and switches to the empty state after the last card. The adapter binds
 * each card and caches view holders by position, so that dragging the current card can fade its
 * unlike icon in.
 */
package com.melritec.market.mvp.ui.widget.market

import android.animation.Animator
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.highlightKeywords
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CommonStockFollowView
import com.melritec.common.uiLib.chart.minutes.MinutesChart
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.MarketShowLike
import com.melritec.market.mvp.ui.widget.cardstack.SensitiveHorizontallyCardStackLayoutManager
import com.melritec.market.mvp.ui.widget.chart.ContrastPriceData
import com.melritec.market.mvp.ui.widget.chart.ContrastTimeData
import com.melritec.market.mvp.ui.widget.chart.ContrastTimePrice
import com.melritec.market.mvp.ui.widget.chart.KlineChartView
import com.melritec.market.mvp.ui.widget.chart.PriceTrendChartView
import com.melritec.watchlist.export.router.WatchListManagerService
import app.watchlist.WatchListRouter
import app.loader.DataLoader
import callback.RequestCallback3
import common.view.widget.BooleanResultCallback
import appcontext.AppContextHolder
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * A vertical skinnable layout that hosts the card stack, the follow animation and the empty text,
 * and acts as a DataLoader whose loadData starts a full reload.
 */
class MarketRecommendStockView : SkinCompatLinearLayout, DataLoader {

    /**
     * Resolved once at construction; updateUnlikeAlpha asks it whether the current card's stock is
     * already followed.
     */
    private val watchListService: WatchListManagerService =
        WatchListRouter.instance.managerService.navigate() as WatchListManagerService

    /**
     * item数据
     */
    var itemList: MutableList<MarketShowLike> = mutableListOf()

    /**
     * 当前生效角标显示的pos
     */
    var nowAppearedPos = 0


    /**
     * 卡片adapter
     */
    var itemAdapter = RecommendStockItemAdapter(itemList)

    /**
     * 上次消失的id
     */
    var lastAppearId: String = "0"

    /**
     * 一页加载条数
     */
    var limit = 5

    /**
     * 触发下一页加载阈值
     */
    var loadThresholdPage = 3

    /**
     * Lazy lookups only work after the constructor has inflated the layout, and the first access
     * is the layoutManager assignment below.
     */
    private val cardStackView: CardStackView by lazy {
        findViewById(R.id.card_stack_view)
    }

    private val lottieLove: LottieAnimationView by lazy {
        findViewById(R.id.lottie_love)
    }

    /**
     * showCardStack and showEmptyState always toggle this text against cardStackView, so exactly
     * one of the two is visible.
     */
    private val tvQuoteEmpty: TextView by lazy { findViewById(R.id.tv_quote_empty) }

    /**
     * 卡片布局管理器
     */
    var layoutManager: SensitiveHorizontallyCardStackLayoutManager

    /**
     * Both shorter constructors delegate to the three-argument one, so inflation and listener
     * setup run for every creation path.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating into this view must happen before any lazy view property is read.
        LayoutInflater.from(context).inflate(R.layout.market_recommend_stock_layout, this, true)
        orientation = VERTICAL

        // 1. 在构造方法中实例化 LayoutManager
        layoutManager = SensitiveHorizontallyCardStackLayoutManager(context, object : CardStackListener {
            // Passes the drag ratio to the adapter, which fades in the unlike icon of the card at
            // nowAppearedPos.
            override fun onCardDragging(direction: Direction?, ratio: Float) {
                itemAdapter.updateUnlikeAlpha(direction, ratio, nowAppearedPos)
            }

            // A cancelled drag hides the icon again and resets its alpha, so the next drag fades
            // in from zero.
            override fun onCardCanceled() {
                itemAdapter.hideUnlikeIcon(nowAppearedPos)
            }

            // Runs once per swiped card. Its id becomes lastAppearId, so a later loadData reload
            // starts after the last card the user saw.
            override fun onCardDisappeared(view: View?, position: Int) {
                // 1. 拿到当前页消失的值，上传重要埋点
                if (itemList.size > position) {
                    lastAppearId = itemList[position].id
                    TrackReporter.reportRecommendEvent("youlike", "slide", contentId = lastAppearId)
                    LbTrackerManager.reportAction(
                        "20117", 82, itemList[position].counter_id
                    )
                }

                // After the last loaded card leaves, the empty text is shown. A later append that
                // returns items switches back through showCardStack.
                if (itemList.lastIndex == position) {
                    // 到底了
                    showEmptyState()
                }
            }

            override fun onCardSwiped(direction: Direction?) {
            }

            // Called when the card at position appears. Its index becomes the target for the
            // unlike-icon updates in onCardDragging and onCardCanceled.
            override fun onCardAppeared(view: View?, position: Int) {
                // Sets the target for the unlike-icon updates in onCardDragging and
                // onCardCanceled.
                nowAppearedPos = position
                // 剩余数量达到阈值时加载下一页
                if (itemList.size - position - 1 <= loadThresholdPage) {
                    // With 5 items and threshold 3, position 0 leaves 4 cards (no load) and
                    // position 1 leaves 3 (append). Repeated triggers are absorbed by the
                    // loadingData guard.
                    loadPage(true)
                }

                // 3. item入场，上报
                if (itemList.size > position)
                    LbTrackerManager.reportExposureWithValue(
                        "20117",
                        83,
                        itemList[position].counter_id
                    )
            }

            override fun onCardRewound() {
            }
        }).apply {
            // The stack grows from the bottom and shows two cards offset by 8, with no rotation; a
            // drag of 0.2 of the threshold distance counts as a swipe.
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(2)
            setTranslationInterval(8f)
            setMaxDegree(0f)
            setSwipeThreshold(.2f)
            setCanScrollHorizontal(true)
        }
        // The layout manager carrying the listener is attached before the adapter.
        cardStackView.layoutManager = layoutManager
        cardStackView.adapter = itemAdapter

        // 2. 心动动画结束后隐藏
        lottieLove.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The heart animation is made visible in playLoveAnimation and hidden again here, so
            // it only overlays the cards while it plays.
            override fun onAnimationEnd(animation: Animator) {
                lottieLove.visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // 默认隐藏，请求返回时展示
        visibility = GONE
    }

    /**
     * A full reload that replaces itemList, starting after lastAppearId ("0" before any swipe).
     */
    override fun loadData() {
        loadPage(false)
    }

    // 点赞播放动画
    fun playLoveAnimation() {
        // Triggered from the follow callback in bindFollowView when a stock becomes followed.
        lottieLove.visibility = VISIBLE
        lottieLove.playAnimation()
    }

    /**
     * 加载数据
     */
    fun loadPage(isAppend: Boolean) {
        // 1.检查是否请求中
        if (loadingData) {
            // Only one request runs at a time; the flag is cleared by RecommendLoadCallback.
            return
        }
        loadingData = true

        // An append continues after the id of the last loaded item. A reload starts after the last
        // swiped card.
        val startId = if (isAppend) itemList.last().id else lastAppearId
        TaskExecutor.IO_EXECUTOR.submit {
            // 2.请求页数据
            ApiCache.loadWithDefaultStrategy(
                MarketApi2.instance.getShowLikes(
                    startId,
                    limit
                ), RecommendLoadCallback(isAppend)
            )
        }
    }

    /**
     * Remembers whether the reply should be appended or should replace the list.
     */
    private inner class RecommendLoadCallback(private val isAppend: Boolean) :
        RequestCallback3<FPageResult<MarketShowLike>> {

        /**
         * loadingData is cleared for every handled response. An ignored cached reply of an append
         * keeps the guard taken in loadPage until the network reply arrives.
         */
        override fun onReqSuccess(isCache: Boolean, result: FPageResult<MarketShowLike>?) {
            // Appends use only non-cached replies. Reloads accept cached replies too, and each one
            // replaces the list as a whole.
            if (isAppend && isCache) {
                return
            }
            loadingData = false

            // 请求返回时恢复展示
            visibility = VISIBLE

            // 1.拼接方式不同
            if (isAppend) {
                // An empty or null append page changes nothing, so an exhausted stack keeps its
                // empty state.
                if (result != null && !CollectionUtils.isEmpty(result.list)) {
                    itemAdapter.addData(result.list)
                    showCardStack()
                }
            } else {
                // Clearing first makes the reload a replacement. A null or empty result leaves no
                // cards and shows the empty text.
                itemList.clear()

                if (result != null && !CollectionUtils.isEmpty(result.list)) {
                    itemList.addAll(result.list)
                    showCardStack()
                } else {
                    // 展示空态
                    showEmptyState()
                }

                // Needed because itemList was edited directly rather than through the adapter; the
                // append branch uses addData instead.
                itemAdapter.notifyDataSetChanged()
            }
        }

        /**
         * A failure keeps any cards already loaded and shows the empty text only when nothing has
         * been loaded yet.
         */
        override fun onReqFailed(code: Int, message: String?) {
            loadingData = false
            // 请求返回时恢复展示
            visibility = VISIBLE
            if (CollectionUtils.isEmpty(itemList)) {
                showEmptyState()
            }
        }
    }

    /**
     * Binds each MarketShowLike to a card layout and tracks the holders, so the listener can reach
     * the unlike icon of the card at a given position.
     */
    inner class RecommendStockItemAdapter(data: MutableList<MarketShowLike>?) :
        BaseQuickAdapter<MarketShowLike, BaseViewHolder>(R.layout.market_item_market_all_recommend_stock, data) {

        /**
         * Supplies the rise, fall and flat colors for the half-year change text.
         */
        var accountService = RouterTable.openAccountService().navigate().target() as AccountService
        /**
         * 当前数据显示
         */
        var holderMap = HashMap<Int, BaseViewHolder>()

        /**
         * Measures tag text in bindTags; its size matches the pixel text size later set on each
         * tag TextView, so measured and drawn widths agree.
         */
        var paint = Paint()
        var textSize = intDpToPx(10)

        init {
            paint.textSize = textSize
        }

        /**
         * Null items are skipped. Each bound holder is recorded in holderMap under its layout
         * position for getUnlikeIcon.
         */
        override fun convert(helper: BaseViewHolder, item: MarketShowLike?) {
            if (item == null) {
                return
            }

            // 缓存所有持有的holder
            holderMap[helper.layoutPosition] = helper

            val rlItemView = helper.getView<FrameLayout>(R.id.rl_item_view)
            val followView = helper.getView<CommonStockFollowView>(R.id.common_stock_follow_view)
            val nameView = helper.getView<TextView>(R.id.market_tv_name)

            val counterIdView = helper.getView<TextView>(R.id.market_tv_counter_id)
            val rateView = helper.getView<TextView>(R.id.market_tv_rate)
            val tagLayout = helper.getView<LinearLayout>(R.id.market_toggle_tag_view) // tag布局
            val desView = helper.getView<TextView>(R.id.market_tv_des) // des布局
            val chart = helper.getView<MinutesChart>(R.id.market_chart_item)
            val unlikeIcon = helper.getView<ImageView>(R.id.market_iv_unlike)
            val quoteEmptyView = helper.getView<TextView>(R.id.market_tv_quote_empty)
            // Holders are reused, so the icon is reset to hidden on every bind; it only reappears
            // while a card is dragged.
            unlikeIcon.visibility = GONE

            nameView.setText(item.name)

            val marketCode = StockMarketUtils.getMarketCode(item.counter_id)
            val marketPrefix = StockMarketUtils.getMarketPrefix(item.counter_id)
            // Colors the market code inside the "code prefix" text. The code assumes getMarketCode
            // returns a non-null value here.
            counterIdView.highlightKeywords(0xFF4781FF.toInt(), "$marketCode $marketPrefix", marketCode!!)

            desView.text = item.description

            // 核心逻辑，默认值，横盘，下跌，上涨
            val placeHolder = mContext.getString(R.string.market_text_placeholder)
            // Starts with the flat color. For example, half_year_chg "12.5" is above 0 and gets
            // the rise color, "-3" gets the fall color, and "0" stays flat. An empty value gives
            // the placeholder text in the flat color.
            var nowRatioColor = accountService.getFlatColor()
            val sixMonthRatio: Double? =
                if (!TextUtils.isEmpty(item.half_year_chg)) NumberUtils.parseDouble(item.half_year_chg) else null
            if (sixMonthRatio != null) {
                if (sixMonthRatio != 0.0) {
                    nowRatioColor =
                        if (sixMonthRatio > 0) accountService.getRiseColor() else accountService.getFallColor()
                    rateView.text = StockMarketUtils.formatSignedPercent2(sixMonthRatio)
                } else {
                    nowRatioColor = accountService.getFlatColor()
                    rateView.text = StockMarketUtils.formatSignedPercent2(sixMonthRatio)
                }

            } else {
                rateView.text = placeHolder
            }
            rateView.setTextColor(nowRatioColor)

            bindTags(tagLayout, item)
            // 是否关注
            bindFollowView(followView, item)

            // 分时图逻辑
            val minutesHeight = intDpToPx(100)
            // A fresh 100dp draw proxy is built on every bind, with labels and the change rate
            // hidden and no gesture detector created.
            val direct: PriceTrendChartView = object : PriceTrendChartView(minutesHeight) {
                override fun createGestureDetector(context: Context): GestureDetector? {
                    return null
                }
            }
            direct.setLabelsVisible(false)
            direct.setShowChangeRate(false)
            chart.setDrawProxy(direct)
            // The refresher redraws the chart whenever the proxy asks for a refresh.
            val chartReset = object : MinutesChart.Refresher(chart) {
                override fun onRefresh() {
                    chart.refresh()
                }
            }
            direct.bindChart(chartReset, chart)
            // 1 is View.LAYER_TYPE_SOFTWARE, so the chart draws into a software layer.
            chart.setLayerType(1, null)

            // Each minute point becomes one time entry holding a single price series.
            if (!CollectionUtils.isEmpty(item.minutes)) {
                quoteEmptyView.visibility = GONE
                chart.visibility = VISIBLE
                // 生成数据
                val d: MutableList<ContrastTimeData> = ArrayList<ContrastTimeData>()
                for (m in item.minutes) {
                    d.add(
                        ContrastTimeData(
                            m.timestamp,
                            mutableListOf(ContrastTimePrice(m.price))
                        )
                    )
                }

                // 这里直接将昨收价作为画图对比
                val pre = item.prev_close
                // The previous close is the only comparison line the minute prices are drawn
                // against.
                val l = mutableListOf(ContrastTimePrice(pre))
                direct.setData(
                    ContrastPriceData(
                        d,
                        l,
                        KlineChartView.sectionCount
                    ),
                    item.counter_id,
                    KlineChartView.sectionCount,
                    false,
                    null,
                    item.minutes_count
                )
            } else {
                // Without minute data, the chart is replaced by the empty-quote text.
                chart.visibility = GONE
                quoteEmptyView.visibility = VISIBLE
            }
            // item 点击事件
            rlItemView.setOnClickListener {
                // Opens stock detail for this card's counter and reports the click.
                onItemClick(item, it)
            }
        }

        fun bindTags(tagLayout: LinearLayout, item: MarketShowLike) {
            // Reused holders still hold the tags of an earlier item, so the old tags are removed
            // first.
            tagLayout.removeAllViews()
            // 不展示
            if (CollectionUtils.isEmpty(item.labels)) {
                tagLayout.visibility = GONE
                return
            }

            // A single border drawable is shared by every tag view created in this call.
            val tagDrawable = ShapeDrawables.createSolidDrawable(
                R.color.transparent,
                intDpToPx(2),
                R.color.tag_border_color,
                DensityUtils.dpToPxFloat(0.5f)
            )

            tagLayout.visibility = VISIBLE

            // 获取屏幕宽度，计算可展示tag数量
            val screenWidth = DensityUtils.screenWidth(AppContextHolder.getsAppContext())
            // The width available for tags is the screen width minus four 16dp gaps. For example,
            // a 1080px screen at density 3 leaves 1080 - 192 = 888px.
            val maxWidth = screenWidth - intDpToPx(16).toInt() * 4
            var nowWidth = 0

            for (label in item.labels) {
                if (TextUtils.isEmpty(label)) {
                    continue
                }
                // 计算文本宽度
                // 创建Rect获取文本的边界宽度信息
                val rect = Rect()
                paint.getTextBounds(label, 0, label.length, rect)
                // Each tag costs its text width plus 8dp horizontal padding, a 4dp end margin and
                // 1dp more. At density 3, a 60px label costs 60 + 24 + 12 + 3 = 99px.
                nowWidth += rect.width() + intDpToPx(4).toInt() * 2 + intDpToPx(4).toInt() + intDpToPx(1).toInt()
                // Stops at the first tag that would overflow, so later labels are never tried even
                // if they are shorter.
                if (nowWidth > maxWidth) {
                    break
                }

                val textView = TextView(getContext())
                textView.text = label
                // Uses the pixel size of the measuring paint, keeping the width estimate
                // consistent.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.gravity = Gravity.CENTER
                textView.background = tagDrawable
                textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                textView.setPaddingRelative(
                    intDpToPx(4).toInt(),
                    intDpToPx(2).toInt(),
                    intDpToPx(4).toInt(),
                    intDpToPx(2).toInt()
                )

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // This margin is the 4dp counted in the width sum above.
                layoutParams.marginEnd = intDpToPx(4).toInt()
                tagLayout.addView(textView, layoutParams)
            }
        }

        private fun bindFollowView(followView: CommonStockFollowView, marketShowLike: MarketShowLike) {
            // The callback receives true when the stock is followed and false when it is
            // unfollowed. Only following plays the heart animation and sends the behavior report,
            // while both cases send a follow_stock event.
            followView.bindCounter(marketShowLike.counter_id).withListener(object : BooleanResultCallback {
                override fun onResult(booleanResult: Boolean) {
                    if (booleanResult) {
                        playLoveAnimation()
                    }

                    // 埋点事件
                    val finalTrackMap = HashMap<String, Any>()
                    finalTrackMap["follow_scene"] = "你可能喜欢"
                    finalTrackMap["stock_name"] = marketShowLike.name
                    finalTrackMap["counter_id"] = marketShowLike.counter_id

                    // 1. 关注相关埋点
                    if (booleanResult) {
                        finalTrackMap["follow_direction"] = "关注"
                        LbTrackerManager.reportBehaviorWithDetail(
                            "20117", 81,
                            marketShowLike.counter_id
                        )

                    } else {
                        finalTrackMap["follow_direction"] = "取消关注"
                    }
                    TrackDataManager.trackMap("follow_stock", finalTrackMap)
                }
            })
        }

        private fun onItemClick(item: MarketShowLike, view: View?) {
            // Opens the detail page at index 0 of a one-item counter list.
            RouterTable.openStockDetailPlain(0, arrayListOf(item.counter_id)).navigate()

            // 上传埋点，点击重要埋点
            TrackReporter.reportRecommendEvent("youlike", "click", contentId = item.counter_id)

            LbTrackerManager.reportBehaviorWithDetail(
                "20117",
                80,
                item.counter_id
            )
        }

        // 获取展示角标样式
        fun getUnlikeIcon(nowPos: Int): ImageView? {
            // Returns null when no holder is cached for the position, for example one that is not
            // yet bound or already detached.
            if (holderMap.containsKey(nowPos)) {
                return holderMap[nowPos]?.getView(R.id.market_iv_unlike)
            }
            return null
        }

        fun hideUnlikeIcon(nowPos: Int) {
            val icon = getUnlikeIcon(nowPos)
            icon?.let {
                // Alpha is reset along with visibility, so updateUnlikeAlpha always fades in from
                // a known start.
                it.visibility = GONE
                it.alpha = 0f
            }
        }

        /**
         * Returns early when the position is outside the adapter data or the stock is already
         * followed, so followed stocks never show the unlike icon.
         */
        fun updateUnlikeAlpha(direction: Direction?, ratio: Float, nowPos: Int) {
            // 先查状态
            if (nowPos < this.data.size) {
                // 看当前是否为自选股
                val counterId = data[nowPos].counter_id
                val hasCounter = watchListService.hasCounter(counterId)
                if (hasCounter) {
                    return
                }
            } else {
                return
            }
            val icon = getUnlikeIcon(nowPos)
            if (icon == null) {
                return
            }
            icon.visibility = VISIBLE

            var nowAlpha = ratio
            // The ratio is clamped to 0..1 for alpha: 1.3 becomes 1, -0.2 becomes 0, and 0.45
            // stays 0.45.
            if (ratio < 0) {
                nowAlpha = 0f

            } else if (ratio > 1) {
                nowAlpha = 1f
            }
            icon.alpha = nowAlpha
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            // Dropping detached holders keeps getUnlikeIcon from returning views that are no
            // longer shown.
            super.onViewDetachedFromWindow(holder)
            // The entry is removed only when this holder is still cached. The removal matches the
            // holder itself rather than its current layout position.
            if (holderMap.containsValue(holder)) {
                // Matches by identity, because the holder may now be stored under a different key
                // than its current layout position.
                holderMap.values.removeAll { it === holder }
            }
        }
    }


    // 展示列表
    fun showCardStack() {
        cardStackView.visibility = VISIBLE
        tvQuoteEmpty.visibility = GONE
    }

    // 展示空态
    fun showEmptyState() {
        cardStackView.visibility = GONE
        tvQuoteEmpty.visibility = VISIBLE
    }

    /**
     * Set in loadPage and cleared by RecommendLoadCallback; while it is true, further loadPage
     * calls return at once.
     */
    var loadingData = false
}
