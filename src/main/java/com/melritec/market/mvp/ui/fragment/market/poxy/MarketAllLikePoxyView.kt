/*
 * Shows a horizontally swipeable stack of recommended stocks as an Epoxy model view. Each card
 * shows the name, the market, the half-year change, label tags, a follow button and a minute price
 * chart. Epoxy sets itemList and the other props, then updateShow passes the list to the inner
 * adapter through a diff and scrolls back to the remembered top card. The card stack listener
 * built in init keeps nowAppearedPos and lastAppearId current, and it fades an unlike icon found
 * through the adapter's viewHolders map. It also asks cardChangeCallBack for more cards when few
 * remain, and following a stock plays a Lottie animation on the outer view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.animation.Animator
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CommonStockFollowView
import com.melritec.common.uiLib.chart.minutes.MinutesChart
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.MarketShowLike
import com.melritec.market.mvp.ui.widget.cardstack.SensitiveHorizontallyCardStackLayoutManager
import com.melritec.market.mvp.ui.widget.chart.ContrastPriceData
import com.melritec.market.mvp.ui.widget.chart.ContrastTimeData
import com.melritec.market.mvp.ui.widget.chart.ContrastTimePrice
import com.melritec.market.mvp.ui.widget.chart.KlineChartView
import com.melritec.market.mvp.ui.widget.chart.PriceTrendChartView
import com.melritec.watchlist.export.router.WatchListManagerService
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatLinearLayout
import app.watchlist.WatchListRouter
import helper.ViewHelper
import appcontext.AppContextHolder
import common.view.widget.BooleanResultCallback

/**
 * Epoxy generates the model for this view with match-width, wrap-height layout params. The
 * constructor inflates the layout and wires the stack before any prop is set.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketAllLikePoxyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Position of the card now on top. onCardAppeared sets it, updateShow clamps it to the new
     * list size, and it is the key for the adapter's viewHolders when the unlike icon is shown or
     * hidden.
     */
    var nowAppearedPos = 0

    /**
     * Set by Epoxy before updateShow runs. Null and empty lists both lead to the empty text, and
     * the listener callbacks treat null as an empty list.
     */
    @set:ModelProp
    var itemList: List<MarketShowLike>? = null

    /**
     * onLoadMore receives the id of the last card swiped away, or "0" if none has gone yet.
     */
    interface CardChangeCallBack {
        fun onLoadMore(lastAppearId: String)
    }

    /**
     * Every call to this callback goes through a safe call, so a null value makes load-more
     * requests do nothing.
     */
    @set:CallbackProp
    var cardChangeCallBack: CardChangeCallBack? = null

    /**
     * Resolved once per view. The cast throws if the router returns another type.
     * updateUnlikeAlpha uses it to skip the unlike icon for stocks already on the watch list.
     */
    private val watchListManager = WatchListRouter.instance.managerService.get() as WatchListManagerService

    /**
     * Inner adapter, so it reads this view's cardWidth, moduleGroupId and watchListManager
     * directly.
     */
    var itemAdapter = RecommendStockItemAdapter()

    /**
     * Starts at "0" and is replaced with the id of each card that leaves the stack.
     */
    var lastAppearId = "0"
    var limit = 5

    /**
     * Width budget for the tag row in bindTags: screen width minus four 16dp margins. For example,
     * a 1080px screen at density 3 gives 1080 − 48 × 4 = 888px.
     */
    private val cardWidth = DensityUtils.getScreenWidth(AppContextHolder.getContext()) - intDpToPx(16).toInt() * 4

    /**
     * When this many cards or fewer remain after the top card, onLoadMore fires.
     */
    var loadThresholdPage = 3

    /**
     * These bindView delegates look up ids in the inflated layout, so they are only read after the
     * inflate call in init.
     */
    private val card_stack_view: CardStackView by bindView(R.id.card_stack_view)
    private val lottie_love: LottieAnimationView by bindView(R.id.lottie_love)
    private val tv_quote_empty: TextView by bindView(R.id.tv_quote_empty)

    var layoutManager: SensitiveHorizontallyCardStackLayoutManager

    /**
     * The animator listener added in init hides the view again when the animation ends.
     */
    fun playLottieLove() {
        lottie_love.visibility = View.VISIBLE
        lottie_love.playAnimation()
    }

    fun showCardStack() {
        card_stack_view.visibility = View.VISIBLE
        tv_quote_empty.visibility = View.GONE
    }


    fun showEmptyView() {
        card_stack_view.visibility = View.GONE
        tv_quote_empty.visibility = View.VISIBLE
    }

    /**
     * Inflation must run first, because the layoutManager setup below reads card_stack_view and
     * lottie_love.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.market_recommend_stock_layout, this, true)
        orientation = LinearLayout.VERTICAL
        layoutManager = SensitiveHorizontallyCardStackLayoutManager(context, object : CardStackListener {
            // The raw drag ratio is passed on. updateUnlikeAlpha clamps it to 0..1 before using it
            // as alpha.
            override fun onCardDragging(direction: Direction?, ratio: Float) {
                itemAdapter.updateUnlikeAlpha(direction, ratio, nowAppearedPos)
            }

            override fun onCardSwiped(direction: Direction?) {

            }

            // Fired when a drag is released below the swipe threshold, so the icon shown while
            // dragging is removed.
            override fun onCardCanceled() {
                itemAdapter.hideUnlikeIcon(nowAppearedPos)
            }

            // The size check guards against a position beyond a list that was replaced meanwhile.
            // When the last card leaves, the empty text replaces the stack; with 5 items, that
            // happens at position 4. For an empty list lastIndex is -1, so this never matches.
            override fun onCardDisappeared(view: View?, position: Int) {
                (itemList ?: emptyList()).run {
                    if (size > position) {
                        lastAppearId = get(position).id
                        TrackReporter.trackLog("all-like", "slide", content = lastAppearId)
                        LbTrackerManager.reportAction("20117", 82, get(position).counter_id)
                    }
                    if (lastIndex == position) {
                        showEmptyView()
                    }
                }
            }

            override fun onCardAppeared(view: View?, position: Int) {
                (itemList ?: emptyList()).run {
                    nowAppearedPos = position
                    // ask for more cards once only a few are left
                    if (size - position - 1 <= loadThresholdPage) {
                        // Worked example: with 10 items, positions 6 to 9 give 10 − 6 − 1 = 3 down
                        // to 0, all ≤ 3, so loading starts. This callback can fire on every later
                        // card, so the receiver may see repeated requests with the same
                        // lastAppearId.
                        cardChangeCallBack?.onLoadMore(lastAppearId)
                    }

                    // Exposure is reported for every card that appears, including cards shown
                    // again after updateShow scrolls back to them.
                    if (size > position) {
                        LbTrackerManager.reportExposureWithValue("20117", 83, get(position).counter_id)

                        TrackReporter.trackStockModuleElement {
                            setModeClass("发现")
                            setModeName("猜你喜欢")
                            setCounterId(this@run[position].counter_id)
                            // moduleGroupId is read when the card appears, so the latest prop
                            // value is reported.
                            setGroupId(moduleGroupId)
                        }
                    }
                }

            }

            override fun onCardRewound() {

            }
        })

        // Bottom stacking shows 2 cards with an 8f offset between them and no rotation. A swipe
        // counts once the drag passes 0.2 of the threshold distance.
        layoutManager.setStackFrom(StackFrom.Bottom)
        layoutManager.setVisibleCount(2)
        layoutManager.setTranslationInterval(8.0f)
        layoutManager.setMaxDegree(0f)
        layoutManager.setSwipeThreshold(0.2f)
        layoutManager.setCanScrollHorizontal(true)
        // The layout manager is attached before the adapter, so the first bind already uses the
        // stack layout.
        card_stack_view.setLayoutManager(layoutManager)
        card_stack_view.adapter = itemAdapter
        lottie_love.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Hiding the view at the end leaves no last Lottie frame over the cards.
            override fun onAnimationEnd(animation: Animator) {
                lottie_love.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    @set:ModelProp
    var listRefresh = true

    @set:ModelProp
    var isGreenUp = true

    @set:ModelProp
    var isWhite = true

    @set:ModelProp
    var language = "zh-CN"

    /**
     * Read lazily inside click, follow and exposure callbacks, not copied at bind time.
     */
    @set:ModelProp
    var moduleGroupId = ""

    /**
     * Runs after Epoxy has applied all props. A non-empty list is diffed into the adapter and the
     * stack scrolls back to the remembered card; otherwise the empty text is shown.
     */
    @AfterPropsSet
    fun updateShow() {
        itemList?.run {
            if (isNotEmpty()) {
                showCardStack()
                // Items match when id and counter_id are equal, and their contents are also equal
                // only if name is unchanged.
                itemAdapter.setNewDiffData(object : BaseQuickDiffCallback<MarketShowLike>(this) {
                    override fun areItemsTheSame(oldItem: MarketShowLike, newItem: MarketShowLike): Boolean {
                        return oldItem.id == newItem.id && oldItem.counter_id == newItem.counter_id
                    }

                    override fun areContentsTheSame(oldItem: MarketShowLike, newItem: MarketShowLike): Boolean {
                        return oldItem.id == newItem.id && oldItem.counter_id == newItem.counter_id && oldItem.name == newItem.name
                    }
                })
                // A full refresh follows the diff and rebinds every card, so changed charts or
                // percentages are redrawn even when the diff sees no change.
                itemAdapter.notifyDataSetChanged()
                // Keeps the top card inside the new list. For example, shrinking from 10 items to
                // 4 while at position 6 moves the stack to position 3.
                if (nowAppearedPos >= itemAdapter.data.size) {
                    nowAppearedPos = itemAdapter.data.size - 1
                }
                layoutManager.scrollToPosition(nowAppearedPos)
            } else {
                showEmptyView()
            }
        } ?: showEmptyView()
    }

    inner class RecommendStockItemAdapter : BaseQuickAdapter<MarketShowLike, BaseViewHolder>(R.layout.market_item_market_all_recommend_stock) {

        var accountService = RouterTable.openAccountService().navigation().target() as AccountService
        /**
         * Maps layout position to the bound holder. convert fills it and onViewDetachedFromWindow
         * prunes it. getUnlikeIcon reads it, so icons only update for cards that are bound and
         * attached.
         */
        var viewHolders = HashMap<Int, BaseViewHolder>()

        /**
         * Holders are reused, so every view is reset here, including the unlike icon, tags and
         * chart visibility.
         */
        override fun convert(helper: BaseViewHolder, item: MarketShowLike?) {
            if (item == null) {
                return
            }
            viewHolders[helper.layoutPosition] = helper
            val rlItemView = helper.getView<LinearLayout>(R.id.rl_item_view)
            val followView = helper.getView<CommonStockFollowView>(R.id.common_stock_follow_view)
            val nameView = helper.getView<TextView>(R.id.market_tv_name)
            val counterId = helper.getView<TextView>(R.id.market_tv_counter_id)
            val marketType = helper.getView<TextView>(R.id.market_tv_market_type)
            val changeView = helper.getView<TextView>(R.id.market_tv_rate)
            val tagLayout = helper.getView<LinearLayout>(R.id.market_toggle_tag_view)
            val desView = helper.getView<TextView>(R.id.market_tv_des)
            val chartView = helper.getView<MinutesChart>(R.id.market_chart_item)
            val unLikeIcon = helper.getView<ImageView>(R.id.market_iv_unlike)
            val tvEmpty = helper.getView<TextView>(R.id.market_tv_quote_empty)
            unLikeIcon.visibility = View.GONE
            ViewHelper.setTextStyle(nameView)
            ViewHelper.setTextStyle(counterId)
            ViewHelper.setTextStyle(marketType)
            nameView.text = item.name
            desView.text = item.description
            StockMarketUtils.setTextWithDefaultSize(marketType, StockMarketUtils.getMarketCode(item.counter_id))
            counterId.text = StockMarketUtils.getMarketPrefix(item.counter_id)
            val noDataStr = mContext.getString(R.string.market_text_placeholder)
            // Flat color is the default, so a missing or empty half_year_chg shows the placeholder
            // text in that color.
            var changeRateColor = accountService.getFlatColor()
            var change: Double? = null
            // For example, "12.5" parses to 12.5 and takes the rise color, while "-3" takes the
            // fall color.
            if (!TextUtils.isEmpty(item.half_year_chg)) {
                change = NumberUtils.parseDouble(item.half_year_chg)
            }
            // Color by sign: zero uses the highlight color, positive uses getRiseColor, and
            // negative uses getFallColor.
            if (change != null) {
                if (change == 0.0) {
                    changeRateColor = accountService.getFlatColor()
                } else if (change > 0) {
                    changeRateColor = accountService.getRiseColor()
                } else {
                    changeRateColor = accountService.getFallColor()
                }
                changeView.text = StockMarketUtils.formatSignedPercent2(change)
            } else {
                changeView.text = noDataStr
            }
            changeView.setTextColor(changeRateColor)
            bindTags(tagLayout, item)
            bindFollowView(followView, item)
            // A new chart proxy is made on every bind. Returning null from createGestureDetector
            // gives the chart no gesture detector.
            val timeChartProxy = object : PriceTrendChartView(intDpToPx(100)) {
                override fun createGestureDetector(context: Context): GestureDetector? {
                    return null
                }
            }
            timeChartProxy.setLabelsVisible(false)
            timeChartProxy.setShowChangeRate(false)
            chartView.setDrawProxy(timeChartProxy)
            timeChartProxy.bindChart(object : MinutesChart.Refresher(chartView) {
                override fun onRefresh() {
                    chartView.refresh()
                }
            }, chartView)
            chartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            if (!CollectionUtils.isEmpty(item.minutes)) {
                tvEmpty.visibility = View.GONE
                chartView.visibility = View.VISIBLE
                // Each minute point becomes one ContrastTimeData holding a single price.
                // prev_close becomes a one-element baseline list for the same chart.
                val list = mutableListOf<ContrastTimeData>()
                item.minutes.forEach {
                    val time = it.timestamp
                    val price = it.price
                    val data = ContrastTimePrice(price)
                    val dataList = mutableListOf(data)

                    list.add(ContrastTimeData(time, dataList))
                }
                val contrastTimePrice1 = ContrastTimePrice(item.prev_close)
                val preClose: MutableList<ContrastTimePrice> = mutableListOf(contrastTimePrice1)
                val data = ContrastPriceData(list, preClose, KlineChartView.sectionCount)
                timeChartProxy.setData(data, item.counter_id, KlineChartView.sectionCount,
                        false, null, item.minutes_count)
            } else {
                tvEmpty.visibility = View.VISIBLE
                chartView.visibility = View.GONE
            }

            // The click builds the counter id list of every adapter item in order, with null items
            // as "". It opens the detail page at the holder's position read at click time, so the
            // index points into that list.
            rlItemView.setOnClickListener {
                val list = ArrayList<String>()
                data?.forEach {
                    list.add(it?.counter_id ?: "")
                }

                RouterTable.openStockDetailPlain(helper.layoutPosition, list).navigation()

                TrackReporter.trackLog("all-like", "stock", content = item.counter_id)

                TrackReporter.trackMarketModuleElement {
                    setPageName("lb_stock_discovery_home")
                    setModeName("猜你喜欢")
                    setPositionName("股票卡片")
                    setCounterId(item.counter_id)
                    setGroupId(moduleGroupId)
                }
                LbTrackerManager.reportClickWithValue("20117", 80, item.counter_id)

            }
        }

        /**
         * bindCounter ties the button to this card's counter_id. The callback reports the follow
         * or unfollow, and the animation plays only on follow.
         */
        private fun bindFollowView(followView: CommonStockFollowView, item: MarketShowLike) {
            followView.bindCounter(item.counter_id).withListener(object : BooleanResultCallback {
                override fun onResult(follow: Boolean) {
                    if (follow) {
                        playLottieLove()
                    }
                    val followScene = HashMap<String, Any>()
                    followScene["follow_scene"] = "你可能喜欢"
                    followScene["stock_name"] = item.name
                    followScene["counter_id"] = item.counter_id
                    if (follow) {
                        LbTrackerManager.reportClickWithValue("20117", 81, item.counter_id)
                        followScene["follow_direction"] = "关注"
                    } else {
                        followScene["follow_direction"] = "取消关注"
                    }
                    TrackDataManager.trackMap("follow_stock", followScene)

                    TrackReporter.trackMarketModuleElement {
                        setPageName("lb_stock_discovery_home")
                        setModeName("猜你喜欢")
                        setPositionName("关注")
                        setCounterId(item.counter_id)
                        setGroupId(moduleGroupId)
                    }
                }
            })

        }

        /**
         * Labels are added greedily while their measured widths fit cardWidth. Empty labels and
         * the text "null" are skipped and use no width. The loop stops at the first label that
         * does not fit, even if later labels are shorter.
         */
        fun bindTags(tagLayout: LinearLayout, item: MarketShowLike) {
            tagLayout.removeAllViews()
            if (CollectionUtils.isEmpty(item.labels)) {
                tagLayout.visibility = View.GONE
                return
            }
            tagLayout.visibility = View.VISIBLE
            var useWidth = 0
            // Per-label overhead is two 4dp paddings plus 4dp, plus a 1dp margin. At density 3
            // that is 12 × 2 + 12 + 3 = 39px. With 100px labels and an 888px budget, six fit
            // (834px) and the seventh (973px) ends the loop.
            val tablePaddingInternal = intDpToPx(4).toInt() * 2 + intDpToPx(4).toInt()
            val itemMargin = intDpToPx(1).toInt()
            val marginWidth = tablePaddingInternal + itemMargin

            // only the labels that fit into one card width are shown
            for (labelStr in item.labels) {
                if (!TextUtils.isEmpty(labelStr) && !StringHelper2.equalsNotEmpty(labelStr, "null")) {
                    val bound = Rect()
                    paint.getTextBounds(labelStr, 0, labelStr.length, bound)
                    val itemViewWidth = bound.width()

                    if (useWidth + marginWidth + itemViewWidth > cardWidth) {
                        break
                    } else {
                        useWidth += marginWidth + itemViewWidth
                    }
                    val itemView = LayoutInflater.from(context).inflate(R.layout.market_recommend_label_item_view, tagLayout,
                            false) as TextView
                    itemView.text = labelStr
                    tagLayout.addView(itemView)
                }
            }

        }

        /**
         * Returns null when no holder is cached for the position, for example before binding or
         * after detach.
         */
        fun getUnlikeIcon(nowPos: Int): ImageView? {
            if (viewHolders.containsKey(nowPos)) {
                var view = viewHolders[nowPos]
                if (view != null) {
                    return view.getView(R.id.market_iv_unlike)
                }
            }
            return null
        }

        fun updateUnlikeAlpha(direction: Direction?, ratio: Float, nowPos: Int) {
            // Stocks already on the watch list never show the unlike icon, and out-of-range
            // positions are ignored.
            if (nowPos < data.size && !watchListManager.hasCounter(data[nowPos].counter_id)) {
                val view = getUnlikeIcon(nowPos)
                if (view != null) {
                    view.visibility = View.VISIBLE
                    var realRatio = ratio
                    if (ratio < 0) {
                        realRatio = 0f
                    } else if (ratio > 1) {
                        realRatio = 1f
                    }
                    view.alpha = realRatio
                }

            }
        }

        /**
         * Alpha is reset to 0 so the next drag fades in from nothing.
         */
        fun hideUnlikeIcon(nowPos: Int) {
            val view = getUnlikeIcon(nowPos)
            if (view != null) {
                view.visibility = View.GONE
                view.alpha = 0f
            }
        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Removal matches the holder itself rather than its current layout position.
            if (viewHolders.containsValue(holder)) {
                viewHolders.values.removeAll { it === holder }
            }
        }

        /**
         * Used only to measure label text in bindTags. Its 10dp size is set in init, and the label
         * width estimate depends on that size.
         */
        var paint = Paint()
        var textSize = intDpToPx(10)

        init {
            paint.textSize = textSize
        }
    }


}
