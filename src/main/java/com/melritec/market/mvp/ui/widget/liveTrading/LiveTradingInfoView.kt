/*
 * Shows the header of a live-trading board: stock name and code, last price with change amount and
 * percentage, a follow (watchlist) toggle, refresh and close buttons, and the live room's online
 * count. Quote data is read from parentListener, which the LiveTradingBaseView parent supplies.
 * Each lifecycle callback that touches prices rewrites the price line through updatePriceChange,
 * which colours it rise, flat or fall using AccountService. The liveStarted flag is set by
 * onQuoteReset and cleared by onResume2, and it decides whether chart point changes update the
 * header or the kline parameter panel. Chat data arrives as LiveData from a LiveTradingChatModel
 * tied to the host's ViewModelStore.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.stock.event.CounterFollowEvent
import app.watchlist.WatchListRouter
import chart.CandlePoint
import chart.ChartPoint
import com.melritec.android.mdmarket.export.entity.LiveTradingShowType
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.mvp.agent.FollowStockTask
import com.melritec.market.mvp.model.LiveTradingChatModel
import com.melritec.market.mvp.ui.dialog.LiveTradingMemberListDialog
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog
import com.melritec.watchlist.export.router.WatchListManagerService
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.view.IconicsImageView
import common.view.widget.BooleanResultCallback
import global.longbridge.libpierui.widget.CircleRippleView
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.MarketTimeOuterClass
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import java.util.Locale

/**
 * Requires its context to be both a ViewModelStoreOwner and an AppCompatActivity; the casts in
 * chatModel and observeChatData throw ClassCastException otherwise.
 */
class LiveTradingInfoView(context: Context?, attrs: AttributeSet?) :
        LiveTradingBaseView(context, attrs) {
    /**
     * Created on first member-list click and reused until its callback reports false, which clears
     * this reference so the next click builds a new dialog.
     */
    private var memberListDialog: LiveTradingMemberListDialog? = null
    /**
     * Scoped to the host's ViewModelStore, so any other view or fragment asking the same owner for
     * LiveTradingChatModel receives this same instance and its LiveData.
     */
    private val chatModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(LiveTradingChatModel::class.java)
    }
    /**
     * True between onQuoteReset and onResume2; while true, onPriceRangeChanged drives the header
     * price or the kline parameter panel.
     */
    private var liveStarted = false
    /**
     * Supplies the rise, flat and fall colours used by updatePriceChange.
     */
    private val accountService = RouterTable.openAccountService().route().target() as AccountService

    private val ivCancel by bindView<IconicsImageView>(R.id.iv_cancel)
    private val ivFollowStatus by bindView<IconicsImageView>(R.id.iv_follow_status)
    private val tvOnlineNumber by bindView<TextView>(R.id.tv_online_number)
    private val tvLiveIcon by bindView<TextView>(R.id.tv_live_icon)
    private val tvLastDone by bindView<TextView>(R.id.tv_last_done)
    private val tvNameCode by bindView<TextView>(R.id.tv_name_code)
    private val tvChangeAmountRate by bindView<TextView>(R.id.tv_change_amount_rate)
    private val viewEditFollow by bindView<LiveTradingEditFollowView>(R.id.view_edit_follow)
    private val klineTypeSelector by bindView<LiveTradingKlineTypeSelector>(R.id.kline_type_selector)
    private val viewBaseInfoBg by bindView<View>(R.id.view_baseInfo_bg)
    private val ivDelay by bindView<ImageView>(R.id.iv_delay)
    private val klineParamsDetail by bindView<LiveTradingKlineParamsDetail>(R.id.kline_params_detail)
    private val ivRefresh by bindView<IconicsImageView>(R.id.iv_refresh)
    private val ivFollowProgress by bindView<ProgressBar>(R.id.iv_follow_progress)
    private val circleRippleView by bindView<CircleRippleView>(R.id.circle_ripple_view)
    /**
     * Answers hasCounter, which decides the follow icon, the toggle direction and whether the
     * edit-follow hint is shown.
     */
    private val watchListManager = WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_info, this, true)
        // Eight radii are four corners times an x/y pair, so every corner is rounded by 8dp.
        viewBaseInfoBg.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat(),
                intDpToPx(8).toFloat()
            )
        )
        // Runs in init, so observation starts as soon as the view is constructed, before
        // onFinishInflate sets the placeholder online text.
        observeChatData()
    }

    private fun updateRefreshButton() {
        // Exits before the click listener and icon are set, so ivRefresh keeps its previous state
        // until both counterId and quoteDetail are present.
        if (parentListener == null || parentListener?.counterId.isNullOrEmpty() || parentListener?.quoteDetail == null)
            return
        parentListener?.run {
            val cid = counterId
            // Hides and returns early, so in this case the click listener and sync icon are not
            // set either.
            if (StockMarketUtils.isBkNonIndexed(cid)) {
                ivRefresh.visibility = View.GONE
                return
            }
            // Refresh is shown only for delayed-quote markets when tpl is not an IPO category and
            // the counter is neither an index nor a board; every other case hides it.
            if (AppConfigManager.getInstance().isDelayedQuote(StockMarketUtils.getMarketCode(cid))) {
                val tpl = quoteDetail?.tpl!!
                if (!CommonConst.isIpoCategory(tpl) && !StockMarketUtils.isIndexOrBoard(cid)) {
                    ivRefresh.visibility = View.VISIBLE
                } else {
                    ivRefresh.visibility = View.GONE
                }
            } else {
                ivRefresh.visibility = View.GONE
            }
        }
        ivRefresh.setOnClickListener {
            watcher.onRefresh()
        }
        val icon = IconicsDrawable(context).icon(
            "lbf_b_sync"
        )
            .color(SkinCompatResources.getColorStateList(context, R.color.text_color_1))
            .sizeDp(20)
        ivRefresh.setIcon(icon)
    }

    /**
     * isFollowed is the watchlist state at click time: true calls onDismiss on the task, false
     * calls onStockNameChanged with the current stock name.
     */
    private fun toggleFollow(isFollowed: Boolean, counterId: String) {
        val followStockTask = FollowStockTask(counterId, object : BooleanResultCallback {
            // Only hides the spinner and shows the heart again; the icon keeps its pre-click look.
            override fun onFailure() {
                setFollowLoading(false)
            }

            override fun onResult(result: Boolean) {
                EventBus.getDefault().post(CounterFollowEvent())
                // updateFollowIcon also clears the loading state, so success needs no separate
                // setFollowLoading(false).
                updateFollowIcon(counterId)
                // After a follow, the edit-follow entry shows for 2000 ms so the user can pick a
                // group; after an unfollow it is hidden at once.
                if (watchListManager.hasCounter(counterId)) {
                    viewEditFollow.visibility = View.VISIBLE
                    viewEditFollow.postDelayed({
                        viewEditFollow.visibility = View.GONE
                    }, 2000)
                } else {
                    viewEditFollow.visibility = View.GONE
                }
            }
        })
        // Swapped in before the task runs, so the heart cannot be tapped again until a callback
        // arrives.
        setFollowLoading(true)
        if (isFollowed) {
            followStockTask.onDismiss()
        } else {
            followStockTask.onStockNameChanged(parentListener.quoteDetail?.stock_name)
        }
    }

    private fun observeChatData() {
        chatModel.chatRoom.observe(
            context as AppCompatActivity,
            {
                // A null chat room leaves the current text as it is.
                it?.let { chatRoom ->
                    tvOnlineNumber.text =
                        "${chatRoom.online_count} " + context.getString(R.string.live_trading_people)
                }
            })
        chatModel.liveStatus.observe(context as AppCompatActivity) {
            // Only the exact string "1" counts as live; null or any other value hides the live
            // indicators.
            setLiveVisible(it == "1")
        }
    }

    /**
     * Does nothing when quoteDetail is null, so onEmptyState and applySkin leave the header
     * untouched until quote data exists.
     */
    private fun updateQuoteInfo() {
        val quoteDetail = parentListener.quoteDetail
        quoteDetail?.let {
            var name = quoteDetail.stock_name
            if (name.isNullOrEmpty()) {
                name = context.getString(R.string.common_text_placeholder)
            }
            val code = StockMarketUtils.getMarketPrefix(parentListener.counterId)
            val market = StockMarketUtils.getMarketCode(parentListener.counterId).uppercase(Locale.getDefault())
            // Name and code are joined by two spaces.
            val fullNameCode = "$name  $code.$market"
            val spannableNameCode = SpannableString(fullNameCode)
            val nameColor = ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_1))
            val codeColor = ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_2))
            // For a 4-character name, the name colour covers indices 0 to 4 and the code colour
            // starts at index 5, the second space, running to the end.
            spannableNameCode.setSpan(nameColor, 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableNameCode.setSpan(
                codeColor,
                name.length + 1,
                fullNameCode.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvNameCode.text = spannableNameCode
            tvLastDone.text = quoteDetail.last_done
            updatePriceChange(quoteDetail.last_done, quoteDetail.prev_close)
            updateFollowIcon(parentListener.counterId)
            // The delay badge follows parentListener.isLatency each time the quote info is
            // rebuilt.
            ivDelay.visibility = if (parentListener.isLatency) View.VISIBLE else View.GONE
            updateRefreshButton()
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        val icon = IconicsDrawable(context).icon(
            "lbf_b_close02"
        )
            .color(SkinCompatResources.getColorStateList(context, R.color.text_color_1))
            .sizeDp(20)
        ivCancel.setIcon(icon)
        // Close defers entirely to the watcher's onBind.
        ivCancel.setOnClickListener {
            watcher.onBind()
        }
        tvOnlineNumber.text =
            context.getString(R.string.common_text_placeholder) + " " + context.getString(R.string.live_trading_people)
        // The online count opens the list for chatModel.counterId, while the live icon below uses
        // parentListener.counterId.
        tvOnlineNumber.setOnClickListener {
            showMemberList(chatModel.counterId)
        }
        tvLiveIcon?.setOnClickListener {
            showMemberList(parentListener.counterId)
        }
        ivFollowStatus.setOnClickListener {
            // Reads membership at click time, so the toggle direction always matches the current
            // watchlist rather than the icon shown.
            toggleFollow(watchListManager.hasCounter(parentListener.counterId), parentListener.counterId)
        }
        tvLastDone.setOnClickListener {
            parentListener.quoteDetail?.let {
                // Passes the quote's currentMarketPrice, not the text shown, which
                // onPriceRangeChanged may have replaced.
                watcher.onBrokerTip(it.currentMarketPrice)
            }
        }
        viewEditFollow.setOnClickListener {
            StockListSelectionDialog.newInstance(parentListener.counterId)
                .show(parentListener.supportFragmentManager, "StockGroupSelectionDialog")
        }
    }

    override fun onQuoteReset() {
        super.onQuoteReset()
        // Marks the board as started so later chart point changes are applied to this header.
        liveStarted = true
    }

    override fun applySkin() {
        super.applySkin()
        // The spans and text colours hold colour ints resolved when they were set, so after a skin
        // change the name, code and price colours must be rebuilt.
        updateQuoteInfo()
        val icon = IconicsDrawable(context).icon(
            "lbf_b_close02"
        )
            .color(SkinCompatResources.getColorStateList(context, R.color.text_color_1))
            .sizeDp(20)
        ivCancel.setIcon(icon)
    }

    override fun onEmptyState() {
        super.onEmptyState()
        updateQuoteInfo()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        val quoteDetail = parentListener.quoteDetail
        if (quoteDetail != null) {
            // In the SHOW_LINE, pending, started state the price line is left alone, so a data
            // load does not replace what onPriceRangeChanged wrote for the selected point.
            if (!(parentListener.dealDrawerState.heightType == LiveTradingShowType.SHOW_LINE
                        && parentListener.dealDrawerState.isPending && liveStarted)
            ) {
                tvLastDone.text = quoteDetail.last_done
                updatePriceChange(quoteDetail.last_done, quoteDetail.prev_close)
            }
        }
    }

    override fun onMarketClear(marketClear: MarketClearOuterClass.MarketClear?) {
        super.onMarketClear(marketClear)
        parentListener.quoteDetail?.let {
            tvLastDone.text = it.last_done
            updatePriceChange(it.last_done, it.prev_close)
        }
    }

    override fun onPriceRangeChanged(entry: ChartPoint?, preEntry: ChartPoint?) {
        super.onPriceRangeChanged(entry, preEntry)
        if (liveStarted) {
            // In SHOW_KLINE mode the selected candle goes to the parameter panel and the header
            // price is not changed; entry is cast without a null check here.
            if (parentListener.dealDrawerState.heightType == LiveTradingShowType.SHOW_KLINE) {
                klineParamsDetail.visibility = View.VISIBLE
                if (null == preEntry) {
                    klineParamsDetail.bindEntry(
                        (entry as CandlePoint),
                        null, parentListener.priceFormat, parentListener.counterId
                    )
                } else {
                    klineParamsDetail.bindEntry(
                        (entry as CandlePoint),
                        (preEntry as CandlePoint), parentListener.priceFormat, parentListener.counterId
                    )
                }
            } else {
                // A null entry leaves the header unchanged.
                entry?.let {
                    // The candle close is formatted with the board's priceFormat before it is
                    // shown and used for the change.
                    val lastPrice = (entry as CandlePoint).close.value.toString()
                    val closePrice = DecimalFormatUtils.formatString(lastPrice, parentListener.priceFormat)
                    tvLastDone.text = closePrice
                    // The previous candle's close is used when there is one; otherwise the
                    // fallback is entry.auxiliary5.
                    var prevClose = (preEntry as? CandlePoint)?.close?.value//昨收
                    if (prevClose == null) {
                        prevClose = (entry as CandlePoint).auxiliary5.value//昨收
                    }
                    // A null prevClose becomes the string "null" here, which is not empty, so it
                    // reaches the arithmetic branch of updatePriceChange.
                    updatePriceChange(closePrice, prevClose.toString())
                }

            }
        }
    }

    override fun onResume2() {
        super.onResume2()
        // Resets to the idle state: chart point changes are ignored and the kline panel is hidden
        // until the next onQuoteReset.
        liveStarted = false
        klineParamsDetail.visibility = View.GONE
        parentListener.quoteDetail?.let {
            tvLastDone.text = it.last_done
            updatePriceChange(it.last_done, it.prev_close)
        }
    }

    override fun onMarketTimeChanged(marketTime: MarketTimeOuterClass.MarketTime) {
        super.onMarketTimeChanged(marketTime)

        StockMarketUtils.isSameMarket(marketTime.market, parentListener.counterId)
    }

    override fun onUserTip(counterId: String?) {
        super.onUserTip(counterId)
        // Puts the placeholder back in the online count; the chatRoom observer writes the real
        // value on its next emission.
        resetOnlineCount()
    }

    private fun resetOnlineCount() {
        tvOnlineNumber.text =
            context.getString(R.string.common_text_placeholder) + " " + context.getString(R.string.live_trading_people)
    }

    private fun updatePriceChange(lastDone: String?, prevClose: String?) {
        // Decimals are taken from the counter and the lastDone string, so amounts match the
        // price's precision.
        val decimals = StockMarketUtils.getPriceDecimals(parentListener.counterId, lastDone)
        // With a missing price or previous close, the line shows a zero amount and "0.00%" in the
        // flat colour; tvLastDone keeps its earlier colour.
        if (lastDone.isNullOrEmpty() || prevClose.isNullOrEmpty()) {
            val zeroChange = 0.0
            tvChangeAmountRate.text = String.format(
                "%s (%s)", StockMarketUtils.formatSignedNumber(zeroChange, decimals),
                "0.00%"
            )
            tvChangeAmountRate.setTextColor(accountService.getFlatColor())
        } else {
            // Positive, zero and negative results choose rise, flat and fall colours below; only
            // an exact 0.0 counts as flat.
            var subStr1 = DecimalUtils.subtractStrings(lastDone, prevClose)
            var amountFormat = StockMarketUtils.formatSignedNumber(subStr1, decimals)
            // The rate is computed from the formatted, rounded amount, not the raw difference, so
            // it matches the figure on screen.
            var rateStr = DecimalUtils.divideStrings(amountFormat, prevClose)
            tvChangeAmountRate.text =
                String.format(
                    "%s (%s)", amountFormat, StockMarketUtils.formatSignedPercent2(
                        rateStr
                    )
                )
            // The last-done price and the change line always share the same colour.
            if (subStr1 > 0) {
                tvLastDone.setTextColor(accountService.getRiseColor())
                tvChangeAmountRate.setTextColor(accountService.getRiseColor())
            } else if (subStr1 == 0.0) {
                tvLastDone.setTextColor(accountService.getFlatColor())
                tvChangeAmountRate.setTextColor(accountService.getFlatColor())
            } else {
                tvLastDone.setTextColor(accountService.getFallColor())
                tvChangeAmountRate.setTextColor(accountService.getFallColor())
            }
        }
    }


    /**
     * The spinner and the heart are never visible together.
     */
    private fun setFollowLoading(showLoading: Boolean) {
        if (showLoading) {
            ivFollowProgress.visibility = View.VISIBLE
            ivFollowStatus.visibility = View.GONE
        } else {
            ivFollowProgress.visibility = View.GONE
            ivFollowStatus.visibility = View.VISIBLE
        }
    }


    private fun showMemberList(counterId: String?) {
        // Rapid repeat taps are dropped by ClickThrottle.
        if (!ClickThrottle.isFastClick()) {
            if (memberListDialog == null) {
                // The counterId is captured when the dialog is built; later taps reuse that dialog
                // even if the counter has changed, until the callback reports false.
                memberListDialog = LiveTradingMemberListDialog(counterId) {
                    when (it) {
                        true -> {
                            // A true callback shows the same dialog again.
                            memberListDialog?.show(context)
                        }
                        else -> {
                            memberListDialog?.run {
                                memberListDialog = null
                            }
                        }
                    }
                }
            }
            // Shows both a newly built dialog and an existing one on each tap that passes the
            // throttle.
            memberListDialog?.show(context)
        }
    }


    override fun setWatcher(watcher: TradeBoardCallback?) {
        super.setWatcher(watcher)
        // Forwards the callback so kline type selections reach the same watcher as this view's
        // buttons.
        klineTypeSelector.setWatcher(watcher)
    }

    private fun setLiveVisible(show: Boolean?) {
        // A null show is treated as hidden, like false.
        circleRippleView.visibility = if (show == true) View.VISIBLE else View.GONE
        tvLiveIcon.visibility = if (show == true) View.VISIBLE else View.GONE
        tvOnlineNumber.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    private fun updateFollowIcon(counterId: String) {
        // Clears the loading state first, so every path that refreshes the icon also ends the
        // follow spinner.
        setFollowLoading(false)
        // A followed counter shows a filled heart in the brand colour; otherwise an add-heart icon
        // in secondary text colour.
        if (watchListManager.hasCounter(counterId)) {
            val icon = IconicsDrawable(context).icon(
                "lbf_b_heart_full"
            )
                .colorRes(R.color.common_color_new_brand1)
                .sizeDp(16)
            ivFollowStatus.setIcon(icon)
        } else {
            val icon = IconicsDrawable(context).icon(
                "lbf_b_heart_add"
            )
                .colorRes(R.color.text_color_2)
                .sizeDp(16)
            ivFollowStatus.setIcon(icon)
        }
    }

}
