/*
 * Renders one row of a stock list: a ranked index badge, the stock name, code and market, an
 * optional follow control, and a horizontally scrolling RankScrollerItem that holds the figures
 * and an optional minute chart. Styled attributes are read once at construction, and updateLayout
 * applies either the simple or the detailed sizing. Each public bind method first calls
 * ensureMeasured, which fixes the name area's end margin and the width that fitTextSize shrinks
 * names into. The bind method then fills the name block through bindNameAndPrice, which also
 * refreshes the follow state, and passes the payload on to the scroller. Click setters choose
 * whether a tap only reports through clickCallback or also opens the stock detail page.
 */
package com.melritec.market.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import common.view.widget.BooleanResultCallback
import helper.ViewHelper
import app.watchlist.WatchListRouter
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.common.global.entity.StockMinutes
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.DateUtils
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.databinding.LayoutStockListItemBinding
import com.melritec.market.mvp.agent.FollowStockTask
import com.melritec.market.mvp.model.ConceptRankItemModel
import com.melritec.market.mvp.model.entity.Premium
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.mvp.ui.adapter.ConstituentStockInnerTagAdapter
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem
import com.melritec.market.mvp.ui.widget.StockItemIconView
import com.melritec.market.mvp.ui.widget.market.CenteredImageSpan
import com.melritec.watchlist.export.router.WatchListManagerService
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import lb.quote.gateway.SampleTimesharesOuterClass

/**
 * Stock List类型的条目
 * bindMarketRankItem 设置数据，点击跳转，点击回调
 */
class StockListItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds TYPE_SIMPLE or TYPE_DETAIL. Any string other than TYPE_SIMPLE gets the detailed sizes
     * in updateLayout, but isDetailType is true only for an exact TYPE_DETAIL.
     */
    private var viewType = TYPE_DETAIL
    /**
     * Set by ensureMeasured after its first run. Later changes to columnCount, showLike or
     * showRank therefore no longer move the name margin or availableWidth.
     */
    private var layoutMeasured: Boolean = false
    /**
     * Chooses the new-task route in openStockDetail. setClickListenersWithCallback ignores it and
     * always takes that route.
     */
    private var detailPageNewTask: Boolean = false
    private var scrollEnable: Boolean = true
    /**
     * Receives the tapped view and its counter id before any navigation. It gets an empty string
     * when no id can be found.
     */
    private var clickCallback: ((View, String) -> Unit)? = null
    /**
     * Number of scroller columns that the name area must leave room for when ensureMeasured
     * computes the end margin.
     */
    private var columnCount: Int = 2
    private var showMinuteChart: Boolean = true
    private var showLike: Boolean = false
    /**
     * Width of one scroller column. updateLayout resets it to 72dp for the simple type or 80dp for
     * the detailed type.
     */
    private var itemWidth: Float = intDpToPx(80)
    /**
     * Inflates and attaches the row layout to this view. It is declared before init, so
     * updateLayout can already reach every child.
     */
    private val binding = LayoutStockListItemBinding.inflate(LayoutInflater.from(context), this,true)
    private var itemGap: Float = intDpToPx(12)
    /**
     * Equals paddingStart minus itemGap, 8dp in both styles (20 - 12 and 16 - 8). ensureMeasured
     * adds it to the end margin.
     */
    private var nameOffset: Float = intDpToPx(8)
    private var paddingStart: Float = intDpToPx(20)
    /**
     * Extra 24dp removed from availableWidth when the rank column is shown.
     */
    private val extraSpace = intDpToPx(16) + intDpToPx(8)
    /**
     * Removed twice from availableWidth in the simple style only.
     */
    private val sidePadding = intDpToPx(16)
    /**
     * Space reserved for the minute chart when showMinuteChart is true.
     */
    private var endMarginBase: Float = intDpToPx(56)
    /**
     * Zero until ensureMeasured runs. fitTextSize uses that zero as its signal to measure first.
     */
    private var availableWidth: Float = 0f
    /**
     * Reused by fitTextSize to measure name widths. It is assigned after updateLayout in init, so
     * nothing in init may call fitTextSize.
     */
    private val paint: Paint
    /**
     * Asked whether a counter is already in the watch list when bindFollow draws the follow icon.
     */
    private val watchListManagerService =
        WatchListRouter.instance.getManagerService().get() as WatchListManagerService
    private val accountService =
            RouterTable.accountServiceRoute().navigation().get() as AccountService

    /**
     * Told when horizontal scrolling starts and, through the handler, when it has settled.
     */
    private var scrollStatusListener: OnScrollStatusListener? = null

    private var showRank = false

    /**
     * Message 1 is sent 1200ms after the latest horizontal scroll event. Each new event removes
     * the pending message, so onScrollEnd fires only after scrolling has been idle for 1.2s.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                scrollStatusListener?.onScrollEnd()
            }
        }
    }

    /**
     * When true, bindFollow shows stockFollowView and hides the icon-and-spinner group. It only
     * has an effect while showLike is on.
     */
    private val showFollowCount: Boolean

    private val gravity: Int // 内容对齐方式

    companion object {
        /**
         * Attribute values for view_type. They are compared as strings, so an unknown value counts
         * as detailed in updateLayout.
         */
        const val TYPE_SIMPLE = "0"
        const val TYPE_DETAIL = "1"

        /**
         * Mode constants with no reader in this class.
         */
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3

        /**
         * Same bit value as Android's Gravity.CENTER, which is CENTER_VERTICAL 0x10 combined with
         * CENTER_HORIZONTAL 0x01.
         */
        const val GRAVITY_CENTER = 0x11
    }

    init {

        // The theme can be absent when context is null. In that case every attribute below falls
        // back to its default through the elvis operators.
        val array = context?.theme?.obtainStyledAttributes(
                attrs, R.styleable.StockListItemView, defStyleAttr, 0
        )
        viewType = array?.getString(R.styleable.StockListItemView_view_type)
                ?: TYPE_DETAIL
        // The XML default is false, which replaces the field's initial true whenever the attribute
        // array exists.
        scrollEnable = array?.getBoolean(R.styleable.StockListItemView_scroll_enable, false)
                ?: false
        showMinuteChart =
                array?.getBoolean(R.styleable.StockListItemView_show_minute_chart, false)?:false
        columnCount = array?.getInteger(R.styleable.StockListItemView_column_count, 2) ?: 2
        showLike = array?.getBoolean(R.styleable.StockListItemView_show_like, false) ?: false
        showRank = array?.getBoolean(R.styleable.StockListItemView_show_rank, false) ?: false
        showFollowCount =
                array?.getBoolean(R.styleable.StockListItemView_stock_list_show_follow_count, false)
                        ?: false
        gravity = array?.getInt(R.styleable.StockListItemView_stock_list_gravity, 0) ?: 0
        // The typed array must be recycled after the last read. updateLayout then applies the
        // flags just read, so it must stay after them.
        array?.recycle()
        updateLayout()
        paint = Paint()
    }

    /**
     * Resets the name block to the placeholder string and the default name size, removes the delay
     * icon and clears the scroller's rank data. It is used when a bind method receives null.
     */
    private fun showPlaceholder() {
        val placeholder = context.getString(R.string.market_text_placeholder)
        binding.marketTvCounterId.text = placeholder
        binding.marketTvCounterId.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDefaultNameSize())
        binding.priceText.text = placeholder
        binding.marketTvMarketType.text = placeholder
        binding.marketTvMarketType.setTextColor(
                SkinCompatResources.getColor(
                        context, R.color.text_color_1
                )
        )

        // Passing null for both data and tag empties the scroller's cells.
        binding.rankScrollerItem.setRankItemData(null, null)
    }

    /**
     * 绑定滚动事件
     */
    private fun bindScrollListener() {
        // Reports scroll start on every horizontal movement, not once per gesture, and restarts
        // the idle timer each time.
        binding.rankScrollerItem.setOnScrollListener(object : SyncHorizontalScrollView.OnScrollListener {
            override fun onScrolled(
                l: Int,
                t: Int,
                oldl: Int,
                oldt: Int,
                scroll: SyncHorizontalScrollView
            ) {
                logContent("测试滑动","onScrollChange: $l, $t, $oldl, $oldt")
                // A change of only the vertical offset leaves l equal to oldl. It is ignored, so
                // it neither restarts the timer nor signals a start.
                if (l == oldl) {
                    return
                }
                scrollStatusListener?.onScrollStart()
                // Clears any pending end message so the 1200ms window restarts from this event.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(1, 1200)
            }
        })

    }

    /**
     * Builds the news line as three spaces, the time, a separator and the title. The first space
     * is replaced by the flag image and the whole text is tinted.
     */
    private fun buildNewsText(title:String,time:String): SpannableString {
        val drawable = context.getDrawable(R.mipmap.market_hot_news_flag)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val span = CenteredImageSpan(drawable)
        // For a time of "5m" and a title of "Foo", this gives "   5m  |  Foo". The image span at
        // index 0 to 1 covers only the first space.
        val content = String.format("   %s%s%s",time, "  |  ",title)
        val spanString = SpannableString(content)
            spanString.setSpan(span, 0, 1, 1)

        val colorSpan = ForegroundColorSpan(SkinCompatResources.getColor(context,R.color.market_deal_level2))
        spanString.setSpan(colorSpan,0,spanString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    /**
     * Default change-ratio column, paired with the last-done column in bindHotData. The two lists
     * there must stay in the same order.
     */
    private fun getDefaultChgIndicator(): MarketRankIndicator {
        return MarketRankIndicator("chg", context.getString(R.string.market_industry_label_rise_ratio), true, "percent", "volatile")
    }

    private fun getDefaultLastDoneIndicator(): MarketRankIndicator {
        return MarketRankIndicator("last_done", context.getString(R.string.market_last_done), true, "raw", "regular")
    }

    /**
     * Returns 16sp for the detailed type and 15sp otherwise. It is the starting size that
     * fitTextSize shrinks from.
     */
    private fun getDefaultNameSize(): Float {
        return intSpToPx(if (isDetailType()) 16 else 15)
    }

    /**
     * Wires the image button to follow or unfollow counterId. isFollowed is captured at bind time,
     * so the choice of onDismiss or onStockNameChanged reflects the state when the row was last
     * bound.
     */
    private fun bindFollowButton(
            textView: ImageView?,
            progressBar: ProgressBar?,
            isFollowed: Boolean,
            counterId: String?,
            stockName: String?
    ) {
        textView?.setOnClickListener {
            // The button hides and the spinner shows immediately. Both onFailure and onResult
            // restore the button, and onResult also re-reads the follow state through bindFollow.
            it.visibility = GONE
            progressBar?.visibility = View.VISIBLE
            val task =
                    FollowStockTask(counterId.orEmpty(), object : BooleanResultCallback {
                        override fun onFailure() {
                            it.visibility = View.VISIBLE
                            progressBar?.visibility = GONE
                        }

                        override fun onResult(follow: Boolean) {
                            bindFollow(counterId, stockName)
                            it.visibility = View.VISIBLE
                            progressBar?.visibility = View.GONE
                        }
                    })
            // Tracking payload sent with every tap. follow_direction records the action being
            // taken, not the state before it.
            val currentPageName = "长桥热榜"
            val map = HashMap<String, Any>()
            map["follow_scene"] = currentPageName
            map["stock_name"] = stockName.orEmpty()
            map["counter_id"] = counterId.orEmpty()
            // The already-followed case calls onDismiss and the other case calls
            // onStockNameChanged. The task itself decides what those calls do.
            if (isFollowed) {
                task.onDismiss()
                map["follow_direction"] = "取消关注"
            } else {
                task.onStockNameChanged(stockName)
                map["follow_direction"] = "关注"
            }
            TrackDataManager.trackMap("follow_stock", map)
        }
    }

    /**
     * Picks a 16dp solid badge colour by rank: pos 0 uses brand1, pos 1 orange, and every other
     * pos brand2. Each theme keeps its own cached drawable.
     */
    @SuppressLint("NonConstantResourceId")
    private fun getIndexBackground(pos: Int): Drawable {
        return if ( accountService.isDarkMode()) {

            // Each mode caches the last drawable built and rebuilds it only when pos maps to a
            // different colour.
            val color = when (pos) {
                0 -> R.color.common_color_new_brand1_night
                1 -> R.color.color_orange_100_night
                else -> R.color.common_color_new_brand2_night
            }
            if (nightDrawable == null || nightColor != color) {
                nightColor = color
                nightDrawable = ShapeDrawables.createSolidDrawable(color).setSizeBounds(
                    intDpToPx(16),
                    intDpToPx(16)
                )
            }
            nightDrawable!!
        }else{
            val color = when (pos) {
                0 -> R.color.common_color_new_brand1
                1 -> R.color.color_orange_100
                else -> R.color.common_color_new_brand2
            }
            if (dayDrawable == null || dayColor != color) {
                dayColor = color
                dayDrawable = ShapeDrawables.createSolidDrawable(color).setSizeBounds(
                    intDpToPx(16),
                    intDpToPx(16)
                )
            }
            dayDrawable!!
        }
    }

    /**
     * Cached badge drawables and the colour resource each was built from, one pair per theme, used
     * by getIndexBackground.
     */
    private var nightDrawable: Drawable? = null
    private var dayDrawable: Drawable? = null
    private var nightColor: Int = 0
    private var dayColor: Int = 0


    /**
     *
     * 设置合适的字体大小，避免重叠现象
     * @param default 默认字体大小
     * @param text 待显示的字符串
     * @return 合适的字体大小
     *
     * */
    private fun fitTextSize(default: Float, text: String): Float {
        // If nothing has measured yet, ensureMeasured computes availableWidth so the width limit
        // below is not zero.
        if (availableWidth == 0f) {
            ensureMeasured()
        }
        val widthLimit = availableWidth
        paint.textSize = default
        val width = paint.measureText(text)
        // Shrinks by 1sp per recursion while the text overflows and the size is still above 10sp.
        // For example, 16sp goes to 15sp, then 14sp, and so on. Sizes that step down from whole sp
        // values stop at 10sp even if the text still overflows.
        if (width > widthLimit && default > intSpToPx(10)) {
            return fitTextSize(default - intSpToPx(1), text)
        }
        return default
    }

    /**
     * Horizontal fade from transparent to the front background colour, laid over the follow area.
     * applySkin rebuilds it because the colours come from skin resources.
     */
    private fun updateBackground() {
        binding.viewFollowCover.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.front_bg_color_1,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    /**
     * Applies the style chosen by viewType and the show flags to the children and to this view's
     * start padding. It also installs the scroll listener. It runs once from init, after the
     * attributes are read.
     */
    private fun updateLayout() {
        binding.rankScrollerItem.setStockListGravity(gravity)
        ViewHelper.applyFont(binding.priceText)
        ViewHelper.applyFont(binding.marketTvCounterId)
        ViewHelper.applyFont(binding.marketTvMarketType)
        binding.itemContainerLayout.setVisibleOrGone(showLike)
        binding.rankScrollerItem.setFollowShow(showLike)
        val params = binding.priceText.layoutParams as ConstraintLayout.LayoutParams
        // Simple style: 20dp name line, 15sp text, 72dp columns with 8dp gaps and 16dp start
        // padding.
        if (TextUtils.equals(TYPE_SIMPLE, viewType)) {
            params.height = intDpToPx(20).toInt()
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            itemWidth = intDpToPx(72)
            itemGap = intDpToPx(8)
            paddingStart = intDpToPx(16)
            nameOffset = paddingStart - itemGap
        } else {
            // Detailed style: 16sp text, 24dp name line, 80dp columns with 12dp gaps and 20dp
            // start padding.
            binding.priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            params.height = intDpToPx(24).toInt()
            itemWidth = intDpToPx(80)
            itemGap = intDpToPx(12)
            paddingStart = intDpToPx(20)
            nameOffset = paddingStart - itemGap
        }
        binding.priceText.layoutParams = params
        // Only start padding is set, so top, end and bottom padding are forced to zero.
        setPadding(paddingStart.toInt(), 0, 0, 0)
        binding.rankScrollerItem.setMinuteShow(showMinuteChart)
        binding.rankScrollerItem.setStyle(viewType)
        updateBackground()
        bindScrollListener()
    }

    private fun isDetailType() = TextUtils.equals(viewType, TYPE_DETAIL)
    /**
     * Computes, once per view, the end margin of the name spacer that keeps names clear of the
     * scroller, and the width left for the name. The flags and columnCount must be final before
     * the first bind, because layoutMeasured blocks any later recomputation.
     */
    fun ensureMeasured() {
        if (layoutMeasured) return
        val params = binding.marketTvNameSpace.layoutParams as ConstraintLayout.LayoutParams
        // Detailed style, chart shown, 2 columns: 56 + (12 + 80) × 2 + 8 = 248dp of margin.
        // Showing the follow control adds 52dp, for 300dp.
        if (showMinuteChart) {
            params.marginEnd =
                    (endMarginBase + (itemGap + itemWidth) * columnCount * 1F + nameOffset).toInt()
        } else {
            params.marginEnd = ((itemGap + itemWidth) * columnCount * 1F + nameOffset).toInt()
        }

        if (showLike) {
            params.marginEnd = params.marginEnd + intDpToPx(52).toInt()
        }

        binding.marketTvNameSpace.layoutParams = params
        // On a 360dp-wide screen with a 248dp margin and 20dp start padding, the detailed style
        // leaves 92dp for the name. The simple style also subtracts 32dp of side padding, and
        // showRank subtracts another 24dp.
        if (isDetailType()) {
            availableWidth = if (showRank) {
                ScreenUtils.getScreenWidth(context) - params.marginEnd - paddingStart - extraSpace
            } else {
                ScreenUtils.getScreenWidth(context) - params.marginEnd - paddingStart
            }
        } else {
            availableWidth = if (showRank) {
                ScreenUtils.getScreenWidth(context) - sidePadding * 2 - params.marginEnd - paddingStart - extraSpace
            } else {
                ScreenUtils.getScreenWidth(context) - sidePadding * 2 - params.marginEnd - paddingStart
            }
        }
        layoutMeasured = true
    }

    /**
     *
     * 设置热榜数据
     *
     * */
    fun bindHotData(hotBean: HotListBean?, index: Int, counterIds: ArrayList<String>) {
        // Hot-list rows never show the minute chart, and the index badge is set before the name so
        // the rank is visible even for a null bean.
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(false)
        setIndex(index)
        if (hotBean == null) {
            showPlaceholder()
        } else {
            bindNameAndPrice(hotBean.name,hotBean.code,hotBean.counter_id,hotBean.delay)
        }
        // Click listeners are installed even when hotBean is null, so a placeholder row still
        // reports taps and navigates.
        setClickListeners(index, counterIds)
        var extendType = 0
        // extend_state values 1, 2 and 3 pass through unchanged as extendType. Null or any other
        // value becomes 0.
        var extendStatus = hotBean?.extend_state
        if (extendStatus != null) {
            when (extendStatus) {
                1 -> {
                    extendType = 1
                }
                2 -> {
                    extendType = 2
                }
                3 -> {
                    extendType = 3
                }
            }
        }
        // Only extendType 3 takes extend_price and extend_chg. Types 0, 1 and 2 take the pre_post
        // values.
        val extendPrice = if(extendType==3){
            hotBean?.extend_price
        } else {
            hotBean?.pre_post_price
        }
        val extendChg =
            if(extendType== 3){
                hotBean?.extend_chg
            } else {
                hotBean?.pre_post_chg
            }

        // Built even when hotBean is null, with empty strings. It therefore replaces the null data
        // that showPlaceholder just set. The values list is last_done then chg, matching the
        // indicator order in tag.
        val rankData = MarketRankItemData(hotBean?.counter_id.orEmpty(),
            hotBean?.name.orEmpty(), hotBean?.code.orEmpty(), arrayListOf(),0, mutableListOf(hotBean?.last_done.orEmpty(), hotBean?.chg.orEmpty()),hotBean?.last_done.orEmpty(),hotBean?.prev_close.orEmpty(),extendType,
            extendPrice.orEmpty(),extendChg.orEmpty(),hotBean?.delay)
        val tag = MarketRankSecTag("", "", "", false, mutableListOf(getDefaultLastDoneIndicator(), getDefaultChgIndicator()),"","")
        binding.rankScrollerItem.setRankItemData(rankData, tag)
    }

    /**
     * Forwards minute-chart data to the scroller. bindMarketRankItem calls it after setting rank
     * data.
     */
    fun setMinuteData(
            stockMinutes: List<StockMinutes>?,
            preClosePrice: Float?,
            lastPrice: Float?,
            timestamp: Long?,
            isTrading: Boolean?,
            totalCount: Int
    ) {
        binding.rankScrollerItem.setMinutesData(stockMinutes, preClosePrice, lastPrice, timestamp, isTrading, totalCount)
    }

    /**
     *
     * @param stockMinutes 分时数据
     * @param preClosePrice 昨收
     * @param lastPrice 最新价
     * */
    fun setSampleMinuteData(stockMinutes: List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute>?,
                            preClosePrice: Float?,
                            lastPrice: Float?,
                            timestamp: Long?,
                            isTrading: Boolean?,
                            totalCount: Int,
                            isVAHK: Boolean = false,
                            counterId: String?) {
        // Same forwarding for sampled minutes. It also carries isVAHK and counterId, which
        // setMinuteData does not.
        binding.rankScrollerItem.setSampleMinutesData(stockMinutes, preClosePrice, lastPrice, timestamp, isTrading, totalCount,isVAHK,counterId)
    }

    /**
     * Does nothing unless showLike is on. With showFollowCount, stockFollowView handles its own
     * state and this method only attaches tracking. Otherwise the icon reflects watch-list
     * membership and the image button is rewired.
     */
    fun bindFollow(counterId: String?, stockName: String?) {
        if (showLike) {
            binding.stockFollowView.setVisibleOrGone(showFollowCount)
            binding.groupFollowContainer.setVisibleOrGone(!showFollowCount)
            if (showFollowCount) {
                binding.stockFollowView.bindCounter(counterId, false)
                // newState is the state after the change, so true is tracked as a follow and false
                // as an unfollow.
                binding.stockFollowView.setFollowListener { newState ->
                    val currentPageName = "长桥热榜"
                    val map = HashMap<String, Any>()
                    map["follow_scene"] = currentPageName
                    map["stock_name"] = stockName.orEmpty()
                    map["counter_id"] = counterId.orEmpty()
                    if (newState) {
                        map["follow_direction"] = "关注"
                    } else {
                        map["follow_direction"] = "取消关注"
                    }
                    TrackDataManager.trackMap("follow_stock", map)
                }
                // Returns early so the image-button path below does not also bind.
                return
            }
            // Read on every bind, so a recycled row shows the current watch-list state for its new
            // counter.
            val follow = watchListManagerService.hasCounter(counterId)
            if (!follow) {
                binding.tvStockAdd.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.market_iv_stock_detail_unfollow))
            } else {
                binding.tvStockAdd.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.common_stock_item_follow))
            }
            bindFollowButton(
                    binding.tvStockAdd,
                    binding.marketIvStockFollowProgress,
                    follow,
                    counterId,
                    stockName
            )
        }
    }

     /**
      * Unlike setClickListeners, these taps only invoke clickCallback and never navigate. A
      * missing list or a null from getOrDefault becomes an empty id.
      */
     fun setRootClickListener(position: Int, counterIds: ArrayList<String>?){
        binding.root.setOnClickListener {
            clickCallback?.invoke(it, counterIds?.getOrDefault(position) ?: "")
        }

        binding.rankScrollerItem.setOnTouchClickListener {
            clickCallback?.invoke(binding.rankScrollerItem, counterIds?.getOrDefault(position) ?: "")
        }

        binding.infoLayout.setOnClickListener {
            clickCallback?.invoke(it, counterIds?.getOrDefault(position) ?: "")
        }
    }

    /**
     * Fits the name size before setting the text, adds a 12dp delay icon at the end of the code
     * when delay is true, and shows the market code. It then refreshes the follow control for this
     * counter.
     */
    fun bindNameAndPrice(name: String?,code:String?,counterid:String?,delay: Boolean?){
        binding.priceText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            fitTextSize(getDefaultNameSize(), name.orEmpty())
        )
        binding.priceText.text = name
        // The else branch clears the icon explicitly, so a recycled row does not keep a previous
        // stock's delay marker.
        if (delay == true) {
            val drawable = SkinCompatResources.getDrawable(context, R.mipmap.icon_stock_delay_quote)
            drawable.setBounds(0, 0, intDpToPx(12).toInt(), intDpToPx(12).toInt())
            binding.marketTvCounterId.setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
        } else {
            binding.marketTvCounterId.setCompoundDrawables(null,null,null,null)
        }
        binding.marketTvCounterId.text = code
        StockMarketUtils.setTextWithDefaultSize(
            binding.marketTvMarketType,
            StockMarketUtils.getMarketCode(counterid)
        )
        bindFollow(counterid, name)
    }

    /**
     * All three tap targets report to clickCallback first, then open the detail page for position.
     * openStockDetail chooses the route from detailPageNewTask.
     */
    fun setClickListeners(position: Int, counterIds: ArrayList<String>?){
        binding.root.setOnClickListener {
            clickCallback?.invoke(it, counterIds?.get(position).orEmpty())
            openStockDetail(position, counterIds)
        }

        binding.rankScrollerItem.setOnTouchClickListener {
            val counterId = counterIds?.get(position).orEmpty()
            clickCallback?.invoke(binding.rankScrollerItem, counterId)
            openStockDetail(position, counterIds)
        }

        binding.infoLayout.setOnClickListener {
            clickCallback?.invoke(it, counterIds?.get(position).orEmpty())
            openStockDetail(position, counterIds)
        }
    }

    /**
     * Navigates to a single-stock list at position 0 without invoking clickCallback.
     */
    fun setCounterClick(counterid: String?) {
        binding.root.setOnClickListener {
            openStockDetail(0, arrayListOf(counterid.orEmpty()))
        }

        binding.rankScrollerItem.setOnTouchClickListener {
            openStockDetail(0, arrayListOf(counterid.orEmpty()))
        }

        binding.infoLayout.setOnClickListener {
            openStockDetail(0, arrayListOf(counterid.orEmpty()))
        }
    }

    /**
     * Same as setClickListeners, except that it always uses the new-task detail route, whatever
     * detailPageNewTask holds.
     */
    fun setClickListenersWithCallback(position: Int, counterids: ArrayList<String>?) {
        binding.root.setOnClickListener {
            clickCallback?.invoke(it, counterids?.get(position).orEmpty())
            RouterTable.stockDetailNewTask(position, counterids).navigation()
        }

        binding.rankScrollerItem.setOnTouchClickListener {
            val counterId = counterids?.get(position).orEmpty()
            clickCallback?.invoke(binding.rankScrollerItem, counterId)
            RouterTable.stockDetailNewTask(position, counterids).navigation()
        }

        binding.infoLayout.setOnClickListener {
            clickCallback?.invoke(it, counterids?.get(position).orEmpty())
            RouterTable.stockDetailNewTask(position, counterids).navigation()
        }
    }

    /**
     * Rebuilds the follow-area gradient from the current skin's colour resources after a skin
     * change.
     */
    override fun applySkin() {
        super.applySkin()
        updateBackground()
    }

    fun getClickCallback(): ((View, String) -> Unit)? {
        return clickCallback
    }

    fun getFollowLayout(): View? = binding.itemContainerLayout

    fun getRankScrollerItem(): RankScrollerItem = binding.rankScrollerItem

    fun getScroller(): SyncHorizontalScrollView? = binding.rankScrollerItem

    fun getStockInfoView(): View? = binding.infoLayout

    /**
     * Start fires on each horizontal scroll event. End fires once, after 1.2s with no horizontal
     * movement.
     */
    interface OnScrollStatusListener {
        fun onScrollStart()
        fun onScrollEnd()
    }
    fun setOnScrollStatusListener(pOnScrollStatusListener: OnScrollStatusListener) {
        scrollStatusListener = pOnScrollStatusListener
    }


    /**
     * Drops any pending end message, so onScrollEnd does not fire after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()

    }

    /**
     * With data, binds the name using the market prefix as the code and shows the intro only when
     * showDesc is on and the intro is non-empty. Null data shows the placeholder, though the index
     * badge stays.
     */
    fun bindHotListItem(index: Int, data: HotListBean?, showDesc: Boolean) {
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(false)
        binding.marketTvAskSpace.setVisibleOrGone(false)
        setIndex(index)
        data?.apply {
            bindNameAndPrice(name,StockMarketUtils.getMarketPrefix(data.counter_id),data.counter_id,delay)
            binding.rankScrollerItem.setData(data)
            if (TextUtils.isEmpty(data.intro).not() && showDesc) {
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.text = data.intro
            } else {
                binding.nameText.visibility = View.GONE
            }
            // bindNameAndPrice has already refreshed the follow control. This call repeats it with
            // empty strings in place of nulls.
            bindFollow(data.counter_id.orEmpty(), data.name.orEmpty())
        } ?: run {
            showPlaceholder()
        }
    }

    fun setClickCallback(callback: ((View, String) -> Unit)?) {
        clickCallback = callback
    }

    /**
     * Must be called before the first bind, because ensureMeasured reads columnCount only once.
     */
    fun setColumnCount(pColumnCount: Int) {
        columnCount = pColumnCount
    }

    /**
     * Binds a screener row with delay always false. Follow is refreshed again only when showLike
     * is on.
     */
    fun setData(data: ScreenerResultItem?) {
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(false)
        binding.marketTvAskSpace.setVisibleOrGone(false)
        if (data == null) {
            showPlaceholder()
        } else {
            bindNameAndPrice(data.name,StockMarketUtils.getMarketPrefix(data.counter_id),data.counter_id,false)
            binding.rankScrollerItem.setData(data)
            if (showLike) {
                bindFollow(data.counter_id, data.name)
            }
        }
    }

    fun setDetailPageNewTask(newTask: Boolean) {
        detailPageNewTask = newTask
    }

    fun setIcons(icons: List<StockItemIconView.StockIconType>) {
        binding.stockItemIconView.setIcons(icons.toTypedArray())
    }

    /**
     * Shows the 1-based rank, so index 0 displays "1" on the brand1 badge and index 1 displays "2"
     * on orange.
     */
    fun setIndex(index: Int) {
        binding.marketTvStockAdd.setVisibleOrGone(true)
        binding.marketTvStockAdd.text = (index + 1).toString()
        binding.marketTvStockAdd.background = getIndexBackground(index)
    }

    fun setRankPaddingEnd(padding: Int) {
        binding.rankScrollerItem.setRankPaddingEnd(padding)
    }

    /**
     * Updates the flag and the scroller, but not itemContainerLayout visibility, which is set only
     * in updateLayout. It also cannot change the measured margins once ensureMeasured has run.
     */
    fun setShowLike(pShowLike: Boolean) {
        showLike = pShowLike
        binding.rankScrollerItem.setFollowShow(pShowLike)
    }

    fun setStockListItemInfos(datas: List<StockListItemInfo>?) {
        ensureMeasured()
        binding.rankScrollerItem.setStockListItemInfos(datas)
    }

    /**
     * An empty list hides the tag strip. Otherwise a new horizontal layout manager and adapter are
     * attached on every call.
     */
    fun setStockTags(tags: MutableList<String>) {
        if (tags.isEmpty()) {
            binding.marketRecyclerView.visibility = View.GONE
        } else {
            val layoutManagerNews = LinearLayoutManager(context)
            layoutManagerNews.orientation = LinearLayoutManager.HORIZONTAL
            binding.marketRecyclerView.layoutManager = layoutManagerNews
            binding.marketRecyclerView.visibility = View.VISIBLE
            binding.marketRecyclerView.adapter = ConstituentStockInnerTagAdapter(context, tags)
        }
    }

    fun setVAHK(isVAHK: Boolean) {
        binding.rankScrollerItem.setVAHK(isVAHK)
    }

    /**
     * The description is hidden when the stock intro and the news title are both empty, or when
     * showDesc is off. A non-empty news title takes priority over the intro.
     */
    fun bindConceptItem(data: ConceptRankItemModel?, showDesc: Boolean, isHot: Boolean) {
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(false)
        binding.marketTvAskSpace.setVisibleOrGone(true)
        if(data == null){
            showPlaceholder()
        }else{
            bindNameAndPrice(data.stock?.name,StockMarketUtils.getMarketPrefix(data.stock?.counter_id),data.stock?.counter_id,data.stock?.isDelay)
            if (TextUtils.isEmpty(data.stock?.intro) && TextUtils.isEmpty(data.news?.title)) {
                binding.nameText.visibility = View.GONE
            } else {
                if (showDesc) {
                    binding.nameText.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(data.news?.title)) {
                        val title = data.news?.title.orEmpty()
                        // publish_at is read as seconds and multiplied by 1000 for milliseconds. A
                        // missing value becomes 0.
                        val timeText = DateUtils.formatTimeAgo((data.news?.publish_at ?: 0L) *1000)
                        val content = buildNewsText(title,timeText)
                        binding.nameText.text = content

                        // Only the news branch sets this listener. Tapping opens the news detail
                        // for that id and reports the behaviour event.
                        binding.nameText.setOnClickListener {
                            RouterTable.newsDetail(data.news?.id, 0, "").navigation()
                            LbTrackerManager.reportBehaviorWithDetail("20029", 7, data.news?.id)
                        }
                    } else {
                        binding.nameText.text = data.stock?.intro
                    }
                } else {
                    binding.nameText.visibility = View.GONE
                }
            }
            binding.rankScrollerItem.setConceptData(data, isHot);
            bindFollow(data.stock?.counter_id.orEmpty(), data.stock?.name.orEmpty())
        }
    }

    /**
     * Uses the HK name, market prefix and HK counter id, and passes showFull on to the scroller.
     */
    fun bindPremium(data: Premium, showFull: Boolean = false) {
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(false)
        binding.marketTvAskSpace.setVisibleOrGone(false)
        bindNameAndPrice(data.hk_name,StockMarketUtils.getMarketPrefix(data.hk_counter_id),data.hk_counter_id,data.isDelay)
        binding.rankScrollerItem.setPremiumData(data, showFull)
    }

    /**
     *
     * @param showMinute  是否显示分时
     * @param postion  点击跳转详情使用,
     * @param counterIds 点击跳转详情使用
     * */
    fun bindMarketRankItem(data: MarketRankItemData?, showMinute:Boolean,tag: MarketRankSecTag?,postion: Int, counterIds: ArrayList<String>) {
        // The spacer before the scroller is shown only when the minute chart is hidden.
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(showMinute)
        binding.marketTvAskSpace.setVisibleOrGone(!showMinute)
        if(data==null){
            showPlaceholder()
        }else{
            bindNameAndPrice(data.name,data.code,data.counter_id,data.delay)
            binding.rankScrollerItem.setRankItemData(data,tag)
            // The trading flag is true only when is_pre_post is 0. The timestamp comes from the
            // last minute point, or 0 when there are none.
            setMinuteData(data.minutes,data.prev_close.toFloat(),data.last_done.toFloat(),data.minutes?.lastOrNull()?.timestamp ?: 0L,data.is_pre_post==0,data.minutes_count)
        }
        // Installed for the null case as well, so a placeholder row still navigates to position in
        // counterIds.
        setClickListeners(postion,counterIds)
    }

    /**
     *
     * @param showMinuteChart  是否显示分时
     * @param showScrollSpace  是否显示滚动区前的间隔
     * */
    fun bindStockInfo(name: String?,code:String?,counterId: String?,delay: Boolean?, showMinuteChart: Boolean, showScrollSpace: Boolean, datas: List<StockListItemInfo>?) {
        // Generic binder: the caller controls the chart and the spacer, and datas goes straight to
        // the scroller's info cells.
        ensureMeasured()
        binding.rankScrollerItem.setMinuteShow(showMinuteChart)
        binding.marketTvAskSpace.setVisibleOrGone(showScrollSpace)
        bindNameAndPrice(name,code,counterId,delay)
        setStockListItemInfos(datas)
    }

    /**
     * 打开个股详情，与 RouterTable.stockDetail 的区别是
     * 多了一个 detailPageNewTask 参数，其他相同
     *
     */
    private fun openStockDetail(position: Int, counterIds: ArrayList<String>?) {
        // With detailPageNewTask on, the detail page opens through the new-task route. Otherwise
        // it uses the regular route with the same position and list.
        if (detailPageNewTask) {
            RouterTable.stockDetailNewTask(position, counterIds).navigation()
        } else {
            RouterTable.stockDetail(position, counterIds).navigation()
        }
    }
}
