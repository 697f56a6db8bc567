package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.compat.ChartDimens
import com.melritec.android.libui.marquee.MarqueTextView
import com.melritec.android.libui.widget.DividerItemDecoration
import com.melritec.android.libui.widget.WeakNetworkLoadingView
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicStockTrendData
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.mvp.agent.FollowStockTask
import com.melritec.market.mvp.model.entity.re.ReStockIndustry
import com.melritec.market.mvp.model.entity.re.ReStockIndustry.StockIndustryMarket
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog
import com.melritec.market.mvp.ui.utils.MarketUtils
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvp.ui.widget.stockDetail.base.ColorPalette
import com.melritec.watchlist.export.router.WatchListManagerService

import app.option.ServiceLocator
import app.watchlist.WatchListRouter
import helper.ViewHelper
import app.events.EventBusHelper
import app.event2.EntityMarkerY
import app.stock.event.CounterFollowEvent
import app.stock.event.StockHideState
import callback.RequestCallback2
import common.view.widget.BooleanResultCallback
import common.view.widget.LatencyAware
import app.quote.StockDetailInterface

import global.longbridge.libpierui.popup.RelativePopupWindow

import lb.push.quote.gateway.OSLQuoteDetail
import lb.push.quote.gateway.QuoteMarketTimeOuterClass
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import skin.support.content.res.SkinCompatResources

import unnamed.isDisplayed

import java.util.ArrayList
import java.util.Locale

class StockDetailTopView constructor(context: Context?, attrs: AttributeSet?) : BaseStockDetailConstraintView(context, attrs), LatencyAware {
    private lateinit var mPopupWindow: RelativePopupWindow
    private var lastDonePrice: String? = null
    var operationListener: OperationListener? = null
    private var lastTimestamp: Long? = null
    var quoteFragmentLastDoneHide = false
    var mTab: String? = null
    private var drawOpen = false
    private var titleNameClickListener: View.OnClickListener? = null
    private var followCount: Int = 0
    private var titleEndConstraint: Int = -1
    private val ivRefresh: ImageView by lazyFindView(R.id.iv_refresh)
    private val weakLoadingView: WeakNetworkLoadingView by lazyFindView(R.id.weak_loading)
    private val ivBack: ImageView by lazyFindView(R.id.iv_back)
    private val llFollowStatus: LinearLayout by lazyFindView(R.id.ll_follow_status)
    private val ivFollowStatus: ImageView by lazyFindView(R.id.iv_follow_status)
    private val tvFollowCount: TextView by lazyFindView(R.id.tv_follow_count)
    private val viewEditFollow: EditFollowView by lazyFindView(R.id.view_edit_follow)
    private val tvLastPriceChg: TextView by lazyFindView(R.id.tv_last_price_chg)
    private val tvTradeSession: TextView by lazyFindView(R.id.tv_trade_session)
    private val groupMarketStatusAndTime: Group by lazyFindView(R.id.group_market_status_and_time)
    private val tvStockDetailTopLite: TextView by lazyFindView(R.id.tv_stock_detail_top_lite)
    private val tvMarketDelay: TextView by lazyFindView(R.id.tv_market_delay)
    private val tvMarketStatus: TextView by lazyFindView(R.id.tv_market_status)
    private val tvMarketTime: TextView by lazyFindView(R.id.tv_market_time)
    private val ivMarketIcon: ImageView by lazyFindView(R.id.iv_market_icon)
    private val ivDownArrow: ImageView by lazyFindView(R.id.iv_down_arrow)
    val flingDistance = 50F
    private val tvStockNameCode: MarqueTextView by lazyFindView(R.id.tv_stock_name_code)
    private val ivFollowProgress: ProgressBar by lazyFindView(R.id.iv_follow_progress)
    private val llPriceInfo: LinearLayout by lazyFindView(R.id.ll_price_info)
    private val touchView: View by lazyFindView(R.id.v_touch_area)
    private val viewClickPrice: View by lazyFindView(R.id.view_click_price)
    private val barrier: Barrier by lazyFindView(R.id.barrier_right_icons)
    var mGestureDetector: GestureDetector
    private var followClickListener: View.OnClickListener
    private var marketSelectClickListener: View.OnClickListener
    var mReStockIndustry: ArrayList<StockIndustryMarket> = arrayListOf()

    private var marketLabel: String = ""
    private var market: String = ""
    private val marketConfigService = ServiceLocator.instance.configureService().get()
    private val watchListService = WatchListRouter.instance.getManagerService().get()

    private val refreshCallback = AppConfigManager.ConfigRefreshListener { refreshWeakLoading() }

    private val tradingStatusGreyKey get() = AppConfigManager.getInstance().isGreyKeyEnabled("trading_status")
    private val latency: Boolean
        get() = stockDetailInterface?.let { QuoteLatencyChecker.getInstance().isDelayedWithDetail(it.getCounterId(), it.getStockDetail()) }
                ?: false

    override fun isLatency(): Boolean = latency

    init {
        LayoutInflater.from(context).inflate(R.layout.market_stock_detail_top_view2, this, true)
        applyTitleLayout()
        isClickable = true
        ViewHelper.applyFontStyle(tvStockNameCode)

        ivRefresh.setOnClickListener {
            operationListener?.run {
                onRefresh()
            }
        }
        marketSelectClickListener = View.OnClickListener {
            // The picker only opens once loadStockIndustries has filled at least one market for a
            // sector counter.
            if (CollectionUtils.isEmpty(mReStockIndustry)) return@OnClickListener

            val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_select_market, null)
            contentView.setOnClickListener {
                mPopupWindow.dismiss()
            }
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx()))
            recyclerView.adapter = MarketSelectAdapter(mReStockIndustry)
            recyclerView.addOnItemTouchListener(
                    RecyclerItemClickListener(
                            context,
                            recyclerView,
                            object : RecyclerItemClickListener.OnItemClickListener {
                                override fun onItemClick(view: View, position: Int) {
                                    mPopupWindow.dismiss()
                                    // The selected counter is handed to the listener, and the
                                    // follow count is cleared and reloaded for the new counter.
                                    operationListener?.onMarketSelected(mReStockIndustry[position].counter_id)
                                    resetFollowCount()
                                }

                                override fun onItemLongPress(view: View, position: Int) {
                                }
                            }
                    )
            )
            // The popup fills the screen height below this view, and it is shown as a drop-down
            // anchored to this view so it starts just under the header.
            val popupWindow = RelativePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ChartDimens.screenHeight(context) - measuredHeight, true)
            popupWindow.animationStyle = 0
            mPopupWindow = popupWindow

            mPopupWindow.showAsDropDown(this, 0, 0)
        }
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown is needed for the detector to keep receiving the rest of
            // the gesture, so flings and taps are recognised.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (e1 == null) {
                    return false
                }
                // A horizontal fling of more than flingDistance pixels in either direction counts
                // as a swipe; e1 can be null when the gesture started outside this detector, and
                // then nothing happens.
                if (e1.x - e2.x > flingDistance) {
                    operationListener?.onSwipeLeft()
                    EventBusHelper.post(EntityMarkerY())
                    return true
                }
                if (e2.x - e1.x > flingDistance) {
                    operationListener?.onSwipeRight()
                    EventBusHelper.post(EntityMarkerY())
                    return true
                }
                return false
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                touchView.performClick()
                // A tap on the title opens the market picker for non-indexed sector counters and
                // otherwise calls the title name listener.
                if (StockMarketUtils.isBkNonIndexed(counterId)) {
                    marketSelectClickListener.onClick(touchView)
                } else {
                    titleNameClickListener?.onClick(touchView)
                }
                return super.onSingleTapUp(e)
            }
        })

        ivBack.setOnClickListener {
            operationListener?.onFinish()
        }
        ThemeTintHelper.tintImageView(ivBack)
        ThemeTintHelper.tintImageView(ivRefresh)

        followClickListener = View.OnClickListener {
            if (baseSecurityInfoProvide == null
                    || stockDetailInterface == null) {
                return@OnClickListener
            }
            toggleFollow(watchListService.hasCounter(stockDetailInterface?.getCounterId()))
        }

        llFollowStatus.setOnClickListener(followClickListener)
        llFollowStatus.setOnLongClickListener {
            viewEditFollow.isVisible = true
            // The edit-follow view shown on long press hides itself again after two seconds.
            viewEditFollow.postDelayed(HideEditFollowTask(this), 2 * 1000)
            return@setOnLongClickListener true
        }
        // During construction stockDetailInterface is normally not set yet, so this block usually
        // does nothing; the follow state is refreshed again from refreshStockDetail.
        if (!stockDetailInterface?.getCounterId().isNullOrEmpty()) {
            refreshFollowStateOf()
            loadStarCount()
        }
        // Registration is checked first so that a view constructed twice against the same bus does
        // not register twice; it is undone in onDetachedFromWindow.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        viewEditFollow.setOnClickListener {
            stockDetailInterface?.let {
                StockListSelectionDialog.newInstance(it.getCounterId()).show(it.getActivityFragmentManager(), "StockGroupSelectionDialog")
            }
        }
        viewClickPrice.setOnClickListener {
            if (!TextUtils.isEmpty(lastDonePrice)) {
                stockDetailInterface?.onQuickDeal(lastDonePrice, null)
            }
        }
        // Touches on the shared touch area are also forwarded to the price view when they fall
        // inside its on-screen bounds, so the price stays clickable under the overlay while swipes
        // still reach the gesture detector.
        touchView.setOnTouchListener { _, event ->
            val rect = Rect()
            viewClickPrice.getGlobalVisibleRect(rect)
            if (rect.contains(event.rawX.toInt(), event.rawY.toInt()))
                viewClickPrice.dispatchTouchEvent(event)
            mGestureDetector.onTouchEvent(event)
        }
        marketLabel = ""
        market = ""
        lastTimestamp = 0L
    }

    private fun updateFollowStatus() {
        stockDetailInterface?.let {
            setFollowLoading(false)
            val followed = watchListService.hasCounter(it.getCounterId())
            ivFollowStatus.setImageResource(if (followed) R.mipmap.common_stock_item_follow else R.mipmap.market_iv_stock_detail_unfollow)
            if (!followed) {
                ThemeTintHelper.tintImageView(ivFollowStatus)
            }
        }
    }

    private fun updateRefreshVisibility() {
        stockDetailInterface?.let {
            val counterId = it.getCounterId()
            if (counterId.isNullOrEmpty()) return
            if (StockMarketUtils.isBkNonIndexed(counterId)) {
                ivRefresh.isVisible = false
                return
            }
            // The refresh button only appears on the quote tab or when no tab is set, and then
            // only for the BMP quote level, for non-IPO templates and for counters that are
            // neither indices nor boards.
            val isOk = !TextUtils.isEmpty(mTab) && !TextUtils.equals(mTab, "quote")
            if (isOk) {
                ivRefresh.isVisible = false
            } else {
                // Without security info the refresh button is left as it is.
                val stockInfo = baseSecurityInfoProvide ?: return
                if (QuoteLevelManager.getInstance().isBmpQuoteLevel(stockInfo.subMarket)
                        && !CommonConst.isIpoCategory(stockInfo.getTpl())
                        && !StockMarketUtils.isIndexOrBoard(counterId)) {
                    ivRefresh.isVisible = true
                } else {
                    ivRefresh.isVisible = false
                }
                //刷新
                if (ivRefresh.isDisplayed()) {
                    weakLoadingView.attachTarget(ivRefresh)
                }
            }
        }
    }

    /**
     * isFollowed is the state before the tap: a followed counter is removed and an unfollowed one
     * is added, and the loading spinner hides the follow button until the task reports back.
     */
    private fun toggleFollow(isFollowed: Boolean) {
        stockDetailInterface?.run {
            val followStockTask = FollowStockTask(getCounterId(), object : BooleanResultCallback {
                override fun onFailure() {
                    setFollowLoading(false)
                }

                override fun onResult(follow: Boolean) {
                    EventBus.getDefault().post(CounterFollowEvent())
                    updateFollowStatus()
                    // The local follow count is adjusted by one from the result instead of being
                    // reloaded from the server.
                    updateFollowCount(follow)
                    if (follow) {
                        operationListener?.onFollowed()
                        viewEditFollow.isVisible = true
                        // After a successful follow the edit-follow shortcut is shown for two
                        // seconds.
                        viewEditFollow.postDelayed(DelayedHideTask(this@StockDetailTopView), 2 * 1000)
                    } else {
                        viewEditFollow.isVisible = false
                    }
                }
            })
            setFollowLoading(true)
            if (isFollowed) {
                followStockTask.onDismiss()
            } else {
                followStockTask.onStockNameChanged(baseSecurityInfoProvide?.getStockName())
            }
            // 刷新加自选按钮文字
            updateFollowText(if (isFollowed) "加自选" else "取消自选")
            val trackDataMap = mutableMapOf<String, Any>()
            trackDataMap["follow_scene"] = "个股顶部"
            baseSecurityInfoProvide?.let {
                trackDataMap["stock_name"] = if (TextUtils.isEmpty(it.getStockName())) "" else baseSecurityInfoProvide!!.getStockName() ?: ""
            }
            trackDataMap["counter_id"] = getCounterId()

            trackDataMap["follow_direction"] = if (isFollowed) "取消关注" else "关注"
            TrackDataManager.trackMap("follow_stock", trackDataMap)
        }
    }

    private fun formatMarketTime(tradeStatus: Int, timestamp: Long?): String {
        if (baseSecurityInfoProvide == null || stockDetailInterface == null) {
            return ""
        }
        if (TextUtils.isEmpty(marketLabel)) {
            marketLabel = MarketConfigManager.getInstance().getLanguageTitleByCounter(stockDetailInterface?.getCounterId())
        }
        if (TextUtils.isEmpty(market)) {
            market = StockMarketUtils.getMarketCode(stockDetailInterface?.getCounterId())
        }
        var sTrim = ""
        // A null timestamp still falls through to the placeholder text built from marketLabel,
        // while an exact zero leaves the result empty.
        if (timestamp == null || timestamp != 0L) {
            // Timestamps arrive in seconds and are scaled to milliseconds before formatting in the
            // market's own time zone; for example 1700000000 becomes 1700000000000.
            sTrim = if (timestamp != null) MarketDateUtils.formatDateInZone(timestamp * 1000, market, "MM.dd HH:mm:ss", true) else ""
            if (sTrim.isEmpty()) {
                sTrim = String.format(context.getString(R.string.market_place_holder_time), marketLabel)
            }
        }
        // A valid trade status paired with a zero timestamp is shown as no time at all rather than
        // the placeholder.
        if (StockMarketUtils.isValidStatus(tradeStatus) && timestamp != null && timestamp == 0L) {
            return ""
        }
        return sTrim
    }

    private fun loadStockIndustries() {
        //板块指数 才加载
        val counterId = stockDetailInterface?.getCounterId()
        // Industry markets are only loaded for non-indexed sector counters.
        if (!StockMarketUtils.isBkNonIndexed(counterId)) return
        MarketApi2.instance.getIndustryMarketInfo(counterId).enqueue(object : RequestCallback2<ReStockIndustry> {
            override fun onReqSuccess(result: ReStockIndustry?) {
                if (result?.markets != null) {
                    mReStockIndustry.clear()
                    result.markets.forEach {
                        if (!TextUtils.isEmpty(it.counter_id)) {
                            val markets = ConfigManager.getInstance().enabledMarkets
                            var marketCode = StockMarketUtils.getMarketCode(it.counter_id)
                            if (StockMarketUtils.isChinaStock(it.counter_id)) marketCode = "CN"
                            //如果是过滤的市场就不展示
                            if (!CollectionUtils.isEmpty(markets) && !markets.contains(marketCode))
                                return@forEach
                            mReStockIndustry.add(it)
                        }
                    }
                }
            }

            override fun onReqFailed(code: Int, message: String) {}
        })
    }

    private fun updateMarketIcon() {
        val drawable = context.getDrawable(StockMarketUtils.getMarketIconResByCounter(StockMarketUtils.getMarketCode(counterId)))
        ivMarketIcon.setImageDrawable(drawable)
        //计算文字的宽
        val baseTextPaddingStart = tvStockNameCode.paint.measureText(tvStockNameCode.text.toString())
        ivMarketIcon.layoutParams = (ivMarketIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The market icon and the down arrow are placed around the centred title text by
            // measuring that text: the icon sits 5dp plus its own width to the left of the text
            // start, and the arrow margin is measured 25dp in from the text end.
            marginStart = (ChartDimens.screenWidth(context) / 2F - baseTextPaddingStart / 2F - 5.intDpToPx() - drawable!!.intrinsicWidth).toInt()
        }
        ivDownArrow.layoutParams = (ivDownArrow.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginEnd = (ChartDimens.screenWidth(context) / 2F - baseTextPaddingStart / 2F - 25.intDpToPx()).toInt()
        }
    }

    private fun refreshFollowStateOf() {
        updateFollowStatus()
    }

    private fun updateMarketTime(tradeStatus: Int, timestamp: Long?) {
        val stockInfo = baseSecurityInfoProvide
        stockInfo ?: return
        val detail = stockDetailInterface ?: return
        // Restricted markets with a zero timestamp clear the time text instead of showing a
        // placeholder.
        if (StockMarketUtils.isRestrictedMarket(detail.getCounterId()) && timestamp != null && timestamp == 0L) {
            tvMarketTime.text = ""
            return
        }
        // Status 0 leaves the previous time text untouched.
        if (tradeStatus == 0) {
            return
        }
        // When the trading status key is on or the counter is in the same sub market, the detail's
        // own append-market-time flag decides whether any time is shown, and the one-second
        // throttle below does not apply.
        if (tradingStatusGreyKey || MarketUtils.isSameSubMarket(counterId, stockInfo.subMarket)) {
            val isAppendMarketTime = (resolveAppendMarketTime(detail) ?: false)
            if (isAppendMarketTime) {
                val sTrim = formatMarketTime(tradeStatus, timestamp)
                tvMarketTime.text = sTrim
            } else {
                tvMarketTime.text = ""
            }
            return
        }
        // In markets other than the same-sub-market path, the time text only advances when the new
        // timestamp is at least one second later than the last one shown; lastTimestamp starts at
        // 0, so the first non-null timestamp always passes.
        if (timestamp == null || lastTimestamp == null || timestamp - lastTimestamp!! < 1L) {
            return
        }
        val sTrim = formatMarketTime(tradeStatus, timestamp)
        lastTimestamp = timestamp
        tvMarketTime.text = sTrim
    }

    /**
     * Warrants, options and other securities each carry their status description on a different
     * detail object, so the flag is read from whichever matches the counter type; null means no
     * flag.
     */
    private fun resolveAppendMarketTime(detail: StockDetailInterface): Boolean? = if (StockMarketUtils.isWarrant(detail.getCounterId())) {
        detail.getWarrantDetail()?.status_desc?.append_market_time
    } else if (StockMarketUtils.isOp(detail.getCounterId())) {
        detail.getOptionDetail()?.getStatusDesc()?.getAppendMarketTime()
    } else detail.getStockDetail()?.getStatus_desc()?.append_market_time

    private fun updateMarketStatus(tradeStatus: Int, subTradeStatus: Int) {
        val detail = stockDetailInterface ?: return
        // Status 1004 is shown in the tip colour; every other status uses the normal subtitle
        // colour.
        if (tradeStatus == 1004) {
            tvMarketStatus.setTextColor(SkinCompatResources.getColor(context, R.color.color_tip_50))
        } else {
            tvMarketStatus.setTextColor(SkinCompatResources.getColor(context, R.color.title_bar_sub_title_text_color))
        }
        if (StockMarketUtils.isRestrictedMarket(detail.getCounterId())) {
            tvMarketStatus.setText(R.string.market_text_placeholder)
            return
        }
        val status = marketConfigService.formatWithUnit(context, tradeStatus, subTradeStatus)
        var descText: String? = null
        if (StockMarketUtils.isWarrant(detail.getCounterId())) {
            descText = detail.getWarrantDetail()?.status_desc?.status_desc
        } else if (StockMarketUtils.isOp(detail.getCounterId())) {
            descText = detail.getOptionDetail()?.getStatusDesc()?.getStatusDesc()
        } else {
            descText = detail.getStockDetail()?.getStatus_desc()?.status_desc
        }
        if (descText.isNullOrEmpty()) {
            descText = ""
        }

        // Outside the same sub market the formatted status is shown, or the description when the
        // key is on and one exists; inside it only the description is shown, which may be empty.
        if (!MarketUtils.isSameSubMarket(counterId, baseSecurityInfoProvide!!.getSubMarket())) {
            if (tradingStatusGreyKey) {
                tvMarketStatus.text = if (descText.isNotEmpty()) descText else status
            } else {
                tvMarketStatus.text = status
            }
        } else {
            tvMarketStatus.text = descText
        }
    }

    private fun updateTitle(name: String?, counterId: String) {
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        market = marketCode
        var stockCode = (WatchListRouter.instance.getManagerService().get()).formatCounterName(counterId, name)
        if (StringHelper2.isEmpty(stockCode)) {
            stockCode = context.getString(R.string.common_text_placeholder)
        }
        if (!StockMarketUtils.isOp(counterId)) {
            val marketPrefix = StockMarketUtils.getMarketPrefix(counterId)
            val text = "$marketPrefix $stockCode"
            val marketCodeSpan = SpannableString(text)
            // The market prefix and the code get separate colours; with no prefix, the second span
            // starts at index 1 so it skips the space after the empty prefix.
            marketCodeSpan.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_1)), 0, marketPrefix?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            marketCodeSpan.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_1_supplement)), marketPrefix?.length ?: 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvStockNameCode.text = marketCodeSpan
        } else {
            tvStockNameCode.text = stockCode
        }
    }

    private fun updateMarketIconVisibility() {
        if (stockDetailInterface == null) {
            return
        }
        if (StockMarketUtils.isBkNonIndexed(stockDetailInterface?.getCounterId())) {
            ivMarketIcon.isVisible = true
            ivDownArrow.isVisible = true
            ThemeTintHelper.tintImageView(ivDownArrow)
            updateMarketIcon()
        } else {
            ivMarketIcon.isVisible = false
            ivDownArrow.isVisible = false
        }
    }

    private fun updateLatencyView() {
        tvMarketDelay.isVisible = latency
    }

    /** The follow button's label ("加自选" / "取消自选"): the box shows only icons, so it is their description. */
    private fun updateFollowText(text: String) {
        llFollowStatus.contentDescription = text
    }

    private fun setFollowLoading(isLoading: Boolean) {
        if (isLoading) {
            ivFollowProgress.isVisible = true
            llFollowStatus.isVisible = false
        } else {
            ivFollowProgress.isVisible = false
            llFollowStatus.isVisible = true
        }
    }

    /**
     * A null argument only redraws the current count; true and false add or remove one. A count of
     * zero or less hides the label.
     */
    private fun updateFollowCount(isFollow: Boolean?) {
        if (isFollow != null) {
            followCount += if (isFollow) 1 else -1
        }
        if (followCount <= 0) {
            tvFollowCount.isGone = true
        } else {
            tvFollowCount.isVisible = true
            tvFollowCount.text = StockFollowCountDataCenter.instance.formatCount(followCount)
        }
    }

    fun loadStarCount() {
        val counterId = stockDetailInterface?.getCounterId()
        if (counterId.isNullOrEmpty()) return
        // The count is only fetched while it is still zero or less, so resetFollowCount must clear
        // it first to force a reload.
        if (followCount <= 0) {
            val request = SocialApi.instance.getTopicViewsCount(counterId)
            // The request is tied to the lifecycle only when the context is a LifecycleOwner;
            // otherwise it runs unbound.
            val owner = context as? LifecycleOwner
            if (owner != null) {
                request.bindLifecycle(owner)
            }
            request.enqueue(object : RequestCallback2<TopicStockTrendData> {
                override fun onReqSuccess(result: TopicStockTrendData?) {
                    followCount = result?.stock_star_count ?: 0
                    updateFollowCount(null)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    tvFollowCount.visibility = View.GONE
                }
            })
        }
    }

    fun updateTradeSession() {
        val stockInfo = baseSecurityInfoProvide ?: return
        tvTradeSession.text = ""
        var lastDone: String? = stockInfo.lastDone
        var preClose: String? = stockInfo.preClose
        val tradeStatus = stockInfo.tradeStatus
        val quoteLevel = QuoteLevelManager.getInstance()
        // Session labels are only shown for sub markets with pre and post sessions; options get
        // only the pre-market and regular labels, never after-hours or overnight.
        if (quoteLevel.hasPrePost(stockInfo.subMarket)) {
            val needShowBeforeToday = !StockMarketUtils.isOp(counterId)
            if (needShowBeforeToday) {
                tvTradeSession.text =
                        when (tradeStatus) {
                            201 -> resources.getString(R.string.market_trade_status_us_prev)
                            202 -> resources.getString(R.string.market_trade_status_us_ing)
                            203 -> resources.getString(R.string.market_trade_status_us_after)
                            207 -> resources.getString(R.string.market_trade_status_us_overnight)
                            else -> ""
                        }
            } else {
                tvTradeSession.text =
                        when (tradeStatus) {
                            201 -> resources.getString(R.string.market_trade_status_us_prev)
                            202 -> resources.getString(R.string.market_trade_status_us_ing)
                            else -> ""
                        }
            }
        }
        // When the counter is in the same sub market as the security, the extended quote price of
        // the option detail replaces lastDone in pre-market status, and otherwise the stock
        // detail market price is preferred over lastDone.
        var supTradeChanged = MarketUtils.isSameSubMarket(counterId, stockInfo.subMarket)
        if (supTradeChanged) {
            if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                tvTradeSession.text = resources.getString(R.string.market_trade_status_us_prev)
                val optionDetail = stockDetailInterface?.getOptionDetail()
                lastDone = optionDetail?.getExtendQuote()?.getLastDone()
                preClose = stockInfo.preClose
            } else {
                tvTradeSession.text = ""
                val stockDeta = stockDetailInterface?.getStockDetail()
                lastDone = stockDeta?.getMarket_price()
                if (TextUtils.isEmpty(lastDone)) {
                    lastDone = stockInfo.lastDone
                }
                preClose = stockInfo.preClose
            }
        } else {
            if (StockMarketUtils.isCheckStatus(tradeStatus) && quoteLevel.hasPrePost(stockInfo.subMarket)) {
                val detail = stockDetailInterface?.getStockDetail()
                lastDone = detail?.getMarket_price()
                if (TextUtils.isEmpty(lastDone)) {
                    lastDone = stockInfo.lastDone
                }
                val pretradeClose = stockDetailInterface?.getStockDetail()?.getPretrade_close()
                // Outside the same sub market, in a check status with pre and post sessions, the
                // reference price is chosen from the pretrade close or the regular lastDone
                // depending on the status.
                preClose = StockMarketUtils.choosePriceText(tradeStatus, pretradeClose, stockInfo.lastDone)
                if (tradeStatus == 204) {
                    val needShowBeforeToday = !StockMarketUtils.isOp(counterId)
                    if (needShowBeforeToday) {
                        tvTradeSession.text = resources.getString(R.string.market_trade_status_us_after)
                    } else {
                        tvTradeSession.text = ""
                    }
                }
            } else if (StockMarketUtils.isStatus207(tradeStatus) && quoteLevel.hasOvernight(stockInfo.subMarket)) {
                // During status 207 with an overnight session, the overnight last price and its
                // own previous close replace the regular pair; if there is no overnight price,
                // preClose becomes null and the flat fallback line is shown.
                val overnightPrice = stockDetailInterface?.getStockDetail()?.overnight_price
                overnightPrice?.last_done?.let {
                    lastDone = it
                }
                preClose = overnightPrice?.prev_close
            }
        }
        val code = stockDetailInterface?.getCounterId()
        val priceDecimals = StockMarketUtils.getPriceDecimals(code, lastDone)

        lastDone?.let {
            lastDonePrice = lastDone
        }
        if (!TextUtils.isEmpty(lastDone) && !TextUtils.isEmpty(preClose)) {
            // The change and the rate are derived from lastDone and preClose as strings; for
            // example lastDone 10.50 and preClose 10.00 give a change of +0.50 and a rate of 0.50
            // / 10.00 = +5.00%.
            val c = DecimalUtils.subtractStrings(lastDone.toString(), preClose.toString())
            val chg = StockMarketUtils.formatSignedNumber(c, priceDecimals)
            // The rate divides the already formatted change, so it uses the change rounded to
            // priceDecimals, not the raw difference.
            val rate = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(chg, preClose.toString()))
            val lastPriceChg = String.format("%s  %s  (%s)", lastDone, chg, rate)
            tvLastPriceChg.text = lastPriceChg
            // The colour follows the sign of the unrounded difference c, while the text shows the
            // rounded change, so a tiny nonzero move can read as zero yet be coloured up or down.
            if (c > 0) {
                tvLastPriceChg.setTextColor(ColorPalette.positiveColor(stockDetailInterface!!.isOslMarket()))
            } else if (c == 0.0) {
                tvLastPriceChg.setTextColor(ColorPalette.flatColor())
            } else {
                tvLastPriceChg.setTextColor(ColorPalette.negativeColor(stockDetailInterface!!.isOslMarket()))
            }
            ThemeTintHelper.tintTextView(tvLastPriceChg)
        } else {
            // Without both prices the line falls back to a zero change and "0.00%", with a
            // placeholder when lastDone itself is missing, and always uses the flat colour.
            val lastPriceChg = String.format("%s  %s  (%s)",
                    if (TextUtils.isEmpty(lastDone)) context.getString(R.string.common_text_placeholder) else lastDone, StockMarketUtils.formatSignedNumber(0.0, priceDecimals), "0.00%")
            tvLastPriceChg.text = lastPriceChg
            tvLastPriceChg.setTextColor(ColorPalette.flatColor())
            ThemeTintHelper.tintTextView(tvLastPriceChg)
        }
    }

    fun onTabChanged(tab: String?) {
        this.mTab = tab
        updateContentVisibility()
        //更新刷新按钮state
        updateRefreshVisibility()
    }

    fun applyTitleLayout() {
        // Split-screen capable devices left-align the title and hang the status, time, price and
        // lite views off its start; otherwise everything is centred across the parent in a packed
        // chain.
        val canSplitScreen = FoldScreenManager.canSplitScreen()
        val viewParent = tvStockNameCode.parent
        val constraintLayout = if (viewParent is ConstraintLayout) viewParent else null
        val constraintSet = ConstraintSet()
        // clone is given the parent of the title, which is expected to be this ConstraintLayout;
        // the same layout receives the result.
        constraintSet.clone(constraintLayout)
        if (canSplitScreen) {
            tvStockNameCode.gravity = GravityCompat.START or Gravity.CENTER_VERTICAL

            constraintSet.connect(
                    R.id.tv_market_status,
                    ConstraintSet.START,
                    R.id.tv_stock_name_code,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.tv_market_status,
                    ConstraintSet.END,
                    ConstraintSet.UNSET,
                    ConstraintSet.START
            )

            constraintSet.connect(
                    R.id.tv_market_time,
                    ConstraintSet.START,
                    R.id.tv_market_status,
                    ConstraintSet.END
            )
            constraintSet.connect(
                    R.id.tv_market_time,
                    ConstraintSet.END,
                    ConstraintSet.UNSET,
                    ConstraintSet.END
            )
            constraintSet.connect(
                    R.id.ll_price_info,
                    ConstraintSet.START,
                    R.id.tv_stock_name_code,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.ll_price_info,
                    ConstraintSet.END,
                    ConstraintSet.UNSET,
                    ConstraintSet.END
            )

            constraintSet.connect(
                    R.id.tv_stock_detail_top_lite,
                    ConstraintSet.START,
                    R.id.tv_stock_name_code,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.tv_stock_detail_top_lite,
                    ConstraintSet.END,
                    ConstraintSet.UNSET,
                    ConstraintSet.END
            )
            constraintSet.applyTo(constraintLayout)
        } else {
            tvStockNameCode.gravity = Gravity.CENTER
            //横向居中
            constraintSet.setHorizontalChainStyle(R.id.tv_market_status, ConstraintSet.CHAIN_PACKED)

            constraintSet.connect(
                    R.id.tv_market_status,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.tv_market_status,
                    ConstraintSet.END,
                    R.id.tv_market_time,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.tv_market_time,
                    ConstraintSet.START,
                    R.id.tv_market_status,
                    ConstraintSet.END
            )
            constraintSet.connect(
                    R.id.tv_market_time,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
            )

            constraintSet.connect(
                    R.id.ll_price_info,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.ll_price_info,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
            )

            constraintSet.connect(
                    R.id.tv_stock_detail_top_lite,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
            )
            constraintSet.connect(
                    R.id.tv_stock_detail_top_lite,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
            )
            constraintSet.applyTo(constraintLayout)
        }
    }

    fun updateContentVisibility() {
        val stockInfo = baseSecurityInfoProvide ?: return
        stockDetailInterface?.run {
            // Restricted markets replace the status and price rows with a single label, showing
            // the preparing text for LB categories and "Lite" otherwise.
            if (StockMarketUtils.isRestrictedMarket(getCounterId())) {
                groupMarketStatusAndTime.isVisible = false
                llPriceInfo.isVisible = false
                tvStockDetailTopLite.isVisible = true
                tvMarketDelay.isVisible = false
                if (StockMarketUtils.isLbCategory(getCounterId())) {
                    StockMarketUtils.setTextWithDefaultSize(tvStockDetailTopLite, "NA")
                    tvStockDetailTopLite.text = context.getString(R.string.common_trade_status_prepare)
                } else {
                    StockMarketUtils.bindTextAndStroke(tvStockDetailTopLite, "Lite")
                    tvStockDetailTopLite.text = "Lite"
                }
            } else {
                tvStockDetailTopLite.isVisible = false
                // Template 12 marks a not-yet-listed security, which shows only the preparing
                // status with no price, time or delay mark.
                if (stockInfo.getTpl() == 12) { //未上市
                    groupMarketStatusAndTime.isVisible = true
                    llPriceInfo.isVisible = false
                    tvMarketStatus.setText(R.string.common_trade_status_prepare)
                    tvMarketTime.text = ""
                    tvMarketDelay.isVisible = false
                } else {
                    val curStatus = stockInfo.tradeStatus
                    // With the drawer closed or a valid status, the quote tab shows either status
                    // or price depending on the hide event; other tabs and the open-drawer case
                    // show the price.
                    if (!drawOpen || StockMarketUtils.isValidStatus(curStatus)) {
                        if ("quote".equals(mTab, true)) {
                            if (quoteFragmentLastDoneHide) {
                                groupMarketStatusAndTime.isVisible = false
                                llPriceInfo.isVisible = true
                            } else {
                                groupMarketStatusAndTime.isVisible = true
                                llPriceInfo.isVisible = false
                            }
                        } else {
                            groupMarketStatusAndTime.isVisible = false
                            llPriceInfo.isVisible = true
                        }
                    } else {
                        groupMarketStatusAndTime.isVisible = false
                        llPriceInfo.isVisible = true
                    }
                }
            }
            updateLatencyView()
        }
    }

    override fun onOptionDetail(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetail(optionDetailResponse)
        refreshStockDetail(optionDetailResponse?.counterId ?: "")
    }

    override fun onSubMarketTime(data: QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime) {
        super.onSubMarketTime(data)
    }

    fun isDrawOpen(): Boolean {
        return drawOpen
    }

    fun updateDrawOpen(drawOpen: Boolean) {
        this.drawOpen = drawOpen
        updateContentVisibility()
    }

    fun setDrawOpen(drawOpen: Boolean) {
        this.drawOpen = drawOpen
    }

    fun setTitleNameClickListener(stockSTListener: View.OnClickListener?) {
        titleNameClickListener = stockSTListener
    }

    fun resetFollowCount() {
        followCount = 0
        loadStarCount()
    }

    override fun onWarrantDetail(warrantDetail: WarrantDetail?) {
        super.onWarrantDetail(warrantDetail)
        val code = warrantDetail?.counter_id ?: ""
        refreshStockDetail(code)
    }

    override fun onOptionPrice(quoteOptionPrice: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        super.onOptionPrice(quoteOptionPrice)
        val stockPrice = baseSecurityInfoProvide ?: return
        updateTradeSession()
        updateMarketStatus(stockPrice.getTradeStatus(), stockPrice.getSubStatus())
        updateMarketTime(stockPrice.getTradeStatus(), stockPrice.getTimeStamp())
    }

    override fun onMarketClear(data: MarketClearOuterClass.MarketClear) {
        super.onMarketClear(data)
        refreshStockDetail(counterId)
    }

    fun refreshStockDetail(counterId: String?) {
        // The security info is re-read on every refresh, and nothing below runs until both it and
        // stockDetailInterface are present.
        baseSecurityInfoProvide = stockDetailInterface?.getSecurityInfo()
        stockDetailInterface?.let {
            if (baseSecurityInfoProvide != null) {
                updateTitle(baseSecurityInfoProvide?.getStockName(), it.getCounterId())
                updateTradeSession()
                updateMarketStatus(baseSecurityInfoProvide!!.getTradeStatus(), baseSecurityInfoProvide!!.getSubStatus())
                updateMarketTime(baseSecurityInfoProvide!!.getTradeStatus(), baseSecurityInfoProvide!!.getTimeStamp())
                updateLatencyView()
                updateFollowStatus()
                updateMarketIconVisibility()
                loadStockIndustries()
                updateRefreshVisibility()
            }
        }
    }

    override fun setStockDetail(stockDetail: StockDetail?) {
        super.setStockDetail(stockDetail)
        refreshStockDetail(stockDetail?.getCounter_id() ?: "")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stockDetailInterface?.addDetailListener(this)
        AppConfigManager.getInstance().addConfigRefreshListener(refreshCallback)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        refreshStockDetail(counterId)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        //刷新标题
        val stockInfo = baseSecurityInfoProvide ?: return
        val detail = stockDetailInterface ?: return
        updateTitle(stockInfo.getStockName(), detail.getCounterId())
        updateTradeSession()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stockDetailInterface?.removeDetailListener(this)
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        AppConfigManager.getInstance().removeConfigRefreshListener(refreshCallback)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateTitleConstraint()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteLastHideEvent(event: StockHideState) {
        quoteFragmentLastDoneHide = event.hide
        updateContentVisibility()
    }

    override fun updateQuoteDetail(data: OSLQuoteDetail.QuoteDetail) {
        super.updateQuoteDetail(data)
        if (baseSecurityInfoProvide == null) return
        updateTradeSession()
        updateMarketStatus(baseSecurityInfoProvide!!.getTradeStatus(), baseSecurityInfoProvide!!.getSubStatus())
        updateMarketTime(baseSecurityInfoProvide!!.getTradeStatus(), baseSecurityInfoProvide!!.getTimeStamp())
    }

    private fun refreshWeakLoading() {
        updateRefreshVisibility()
    }

    private fun updateTitleConstraint() {
        val viewWidth = width
        if (viewWidth > 0) {
            val margin = 8.intDpToPx().toInt()
            val constraint = maxOf(
                ivBack.right + margin,
                viewWidth - barrier.left + margin
            )
            // Skipping an unchanged value matters because applyTo triggers another layout pass,
            // which calls onLayout and this method again; without the check the view would
            // relayout forever.
            if (constraint != titleEndConstraint) {
                titleEndConstraint = constraint
                // The constraint change is posted rather than applied inside onLayout, because
                // changing layout params during a layout pass would not take effect until the next
                // one.
                post {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(this)
                    constraintSet.connect(R.id.tv_stock_name_code, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, constraint)
                    constraintSet.connect(R.id.tv_stock_name_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, constraint)
                    constraintSet.applyTo(this)
                }
            }
        }
    }

    companion object {
        const val TAG = "StockDetailTopView"
    }

    interface OperationListener {
        fun onRefresh()
        fun onFinish()
        fun onSwipeLeft()
        fun onSwipeRight()
        fun onFollowed() {}
        fun onMarketSelected(counterId: String)
    }

    inner class MarketSelectAdapter(data: MutableList<StockIndustryMarket>?) :
            BaseQuickAdapter<StockIndustryMarket, BaseViewHolder>(R.layout.item_market_selecte, data) {
        override fun convert(helper: BaseViewHolder, item: StockIndustryMarket?) {
            stockDetailInterface ?: return
            val tv = helper.getView<TextView>(R.id.tv_stock_name_code)
            val ivChecked = helper.getView<ImageView>(R.id.iv_checked)
            var stockName = baseSecurityInfoProvide?.getStockName()
            var counterId = item?.counter_id

            if (StringHelper2.isEmpty(stockName)) {
                stockName = this@StockDetailTopView.context.getString(R.string.common_text_placeholder)
            }
            val code = StockMarketUtils.getMarketPrefix(counterId)
            val marketCode = StockMarketUtils.getMarketCode(counterId).uppercase(Locale.getDefault())
            tv.text = "$stockName ($code.$marketCode)"
            val drawable = this@StockDetailTopView.context.getDrawable(StockMarketUtils.getMarketIconResByCounter(StockMarketUtils.getMarketCode(counterId)))
            tv.compoundDrawablePadding = 10
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // Only the row for the counter currently shown is marked as checked.
            if (counterId != null && counterId == stockDetailInterface!!.getCounterId()) {
                ivChecked.isVisible = true
            } else {
                ivChecked.isVisible = false
            }
        }
    }

    private class HideEditFollowTask(private val view: StockDetailTopView) : Runnable {
        override fun run() {
            view.viewEditFollow.visibility = View.GONE
        }
    }

    private class DelayedHideTask(private val mView: StockDetailTopView) :
            Runnable {
        override fun run() {
            mView.viewEditFollow.visibility = View.GONE
        }
    }
}
