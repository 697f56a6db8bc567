/*
 * Shows a one-line bar for US extended-hours quotes: pre-market, post-market and the status-207
 * session the code labels overnight. Each data callback runs refreshPrice. refreshPrice first runs
 * refreshBarVisible, which sets the bar's visibility and mTradeSession from the quote's trade
 * status. It then picks which last and previous-close prices to show, formats the change and
 * colours it, and updates the time. mTradeSession, shared by refreshPrice and the click handler,
 * turns off the expand arrow and click toggling in session 4. Every visibility change is passed on
 * to the watcher.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import lb.quote.gateway.MarketTimeOuterClass

/**
 * 美股盘前＋盘后+夜盘部分的控件，setVisibility 时向外层回传可见性
 */
class LiveTradingUsBeforeAfterBar constructor(context: Context?, attrs: AttributeSet?) : LiveTradingBaseView(context, attrs) {

    private val viewBg: View by bindView(R.id.view_bg)
    private val ivShowHide: ImageView by bindView(R.id.iv_show_hide)
    private val tvUsBeforeAfterStatus: TextView by bindView(R.id.tv_us_before_after_status)
    private val tvUsBeforeAfterStatusNull: TextView by bindView(R.id.tv_us_before_after_status_null)
    private val tvUsBeforeAfterPrice: TextView by bindView(R.id.tv_us_before_after_price)
    private val tvUsBeforeAfterTime: TextView by bindView(R.id.tv_us_before_after_time)
    /**
     * Looked up through the router when the view is constructed. It supplies the rise, flat and
     * fall text colours.
     */
    private val accountService: AccountService = RouterTable.openAccountService().service().target() as AccountService
    /**
     * Read from the arrow_up attribute in init. When true, onFinishInflate swaps in the upward
     * arrow icon.
     */
    var arrowUp: Boolean? = false
    /**
     * Set by refreshBarVisible: 2 for pre-market, 3 for post-market, 4 for status 207, 0 for any
     * other US status. It stays -1 until a US status has been seen.
     */
    var mTradeSession: Int = -1//默认隐藏

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_us_before_after_bar, this, true)
        // The eight floats give an x and y radius for each of the four corners, so every corner
        // gets an 8 dp radius. applySkin builds the same drawable again.
        viewBg.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8)))
        val array = context?.obtainStyledAttributes(attrs, R.styleable.LbUsBeforeAfterBar)
        arrowUp = array?.getBoolean(R.styleable.LbUsBeforeAfterBar_arrow_up, false)
        array?.recycle()
    }

    /**
     * The bar is shown only when the extended bar is not switched off and the counter is a US
     * stock. When those checks fail, the bar is hidden and mTradeSession keeps its last value.
     */
    private fun refreshBarVisible(counterId: String?, tradeStatus: Int, isMarketTimeWs:Boolean) {
        if(!StockMarketUtils.isExtendedBarHidden(counterId)&& StockMarketUtils.isUsCounter(counterId)) {//开关开，并且是美股
            LogUtils2.printLog("TAG","fulllive refreshBarVisible tradeStatus is "+tradeStatus)
            if(isMarketTimeWs){
                return
            }
            // The pre-market check comes first, then status 207, then post-market. The first match
            // sets the label and the session code.
            if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {//盘前
                visibility = View.VISIBLE
                TextViewHelper.setTextIfDifferent(tvUsBeforeAfterStatus, context.getString(R.string.market_trade_status_us_prev))
                mTradeSession = 2
            } else if(StockMarketUtils.isStatus207(tradeStatus)){//夜盘
                visibility = View.VISIBLE
                TextViewHelper.setTextIfDifferent(tvUsBeforeAfterStatus, context.getString(R.string.market_trade_status_us_overnight))
                mTradeSession = 4
            } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {//盘后
                visibility = View.VISIBLE
                TextViewHelper.setTextIfDifferent(tvUsBeforeAfterStatus, context.getString(R.string.market_trade_status_us_after))
                mTradeSession = 3
            } else {//其它情况下不显示
                visibility = View.GONE
                mTradeSession = 0
            }
        } else {
            visibility = View.GONE
        }
    }


    private fun refreshTime() {
        // If there is no quote detail, the time text is left unchanged.
        val quoteDetail = parentListener.getQuoteDetail()
        quoteDetail?.let { quoteDetail ->
            val timeStamp = if (StockMarketUtils.isStatus207(quoteDetail.trade_status)) {//夜盘期间取夜盘价格上的时间戳，没有夜盘价格则为0
                quoteDetail.overnight_price?.timestamp ?: 0L
            } else if (StockMarketUtils.isPreMarketOrTrading(quoteDetail.trade_status,true)) {//【盘前】+【交易中】，不走盘前时间戳
                NumberUtils.toLong(quoteDetail.market_timestamp)
            } else {//非夜盘时间戳
                NumberUtils.toLong(quoteDetail.timestamp)
            }
            // A zero timestamp shows the placeholder text instead of a formatted time.
            if (timeStamp == 0L) {
                TextViewHelper.setTextIfDifferent(tvUsBeforeAfterTime, context.getString(R.string.common_text_placeholder))
            } else {
                // Timestamps are in seconds, so they are multiplied by 1000 to get milliseconds.
                // The time is then shown as HH:mm:ss in the US time zone.
                TextViewHelper.setTextIfDifferent(tvUsBeforeAfterTime, MarketDateUtils.formatDateInZone(
                        timeStamp * 1000,
                        "US", "HH:mm:ss", true
                )
                )
            }
        }
    }

    private fun refreshPrice() {
        val quoteDetail = parentListener.getQuoteDetail()
        quoteDetail?.let {
            // Runs first so that mTradeSession is current before the arrow check further down.
            refreshBarVisible(parentListener.counterId,it.trade_status,false)
            if (StockMarketUtils.isUsCounter(it.counter_id) && StockMarketUtils.isStatus207(it.trade_status)) {//夜盘期间处理
                val overnightPrevClose = it.overnight_price?.prev_close
                val overnightLastDone = it.overnight_price?.last_done
                // Both the shown price and the no-data test use the overnight last_done. With no
                // overnight trade, the bar shows the no-data label.
                updatePriceText(overnightLastDone, overnightPrevClose, overnightLastDone)
            } else if (StockMarketUtils.isUsCounter(it.counter_id) && StockMarketUtils.isPreMarketOrTrading(it.trade_status,true)){
                // choosePriceText chooses between pretrade_close and last_done based on the trade
                // status, and the result becomes the base for the change.
                val prevCloseC = StockMarketUtils.choosePriceText(it.trade_status, it.pretrade_close, it.last_done);
                // The shown price falls back to last_done when market_price is empty. An empty
                // market_price still leads updatePriceText to show the no-data label.
                val lastC = if (TextUtils.isEmpty(it.market_price)) {
                    it.last_done
                } else {
                    it.market_price
                }
                updatePriceText(lastC, prevCloseC, it.market_price)
            } else {
                updatePriceText(it.last_done, it.prev_close, it.market_price)
            }
            refreshTime()
            // In session 4 the arrow is hidden but keeps its space, and clicks are ignored in
            // onFinishInflate.
            if (mTradeSession ==4) {
                ivShowHide.visibility = View.INVISIBLE
                return;
            }
            ivShowHide.visibility = View.VISIBLE
        }

    }

    private fun updatePriceText(last_done: String?, prev_close: String?, market_price: String?) {
        // The third argument only decides between no-data and data mode. In no-data mode the price
        // and time views are hidden.
        if (market_price.isNullOrEmpty()) {//没有价格时显示无数据
            tvUsBeforeAfterStatusNull.visibility = View.VISIBLE
            tvUsBeforeAfterPrice.visibility = View.GONE
            tvUsBeforeAfterTime.visibility = View.GONE
        } else {
            tvUsBeforeAfterStatusNull.visibility = View.GONE
            tvUsBeforeAfterPrice.visibility = View.VISIBLE
            tvUsBeforeAfterTime.visibility = View.VISIBLE

            // The number of decimals comes from the counter and the last price. The same count is
            // used to format the change.
            val decimals = StockMarketUtils.getPriceDecimals(parentListener.counterId, last_done).toInt()
            val lastDoneStr = if (last_done.isNullOrEmpty()) {
                context.getString(R.string.common_text_placeholder)
            } else {
                last_done
            }
            // If either price is missing, a zero change, a fixed 0.00% and the flat colour are
            // shown.
            if (last_done.isNullOrEmpty() || prev_close.isNullOrEmpty()) {
                tvUsBeforeAfterPrice.text = String.format("%s  %s  %s", lastDoneStr, StockMarketUtils.formatSignedNumber(0.0, decimals), "0.00%")
                tvUsBeforeAfterPrice.setTextColor(accountService.getFlatColor())
            } else {
                // For example, last 10.50 and previous close 10.00 give 0.5. With two decimals,
                // that is formatted as the change string.
                val bigDecimal = DecimalUtils.subtractStrings(last_done, prev_close)//差值
                val changeStr = StockMarketUtils.formatSignedNumber(bigDecimal, decimals)
                // The percentage divides the formatted change string, not the raw difference, by
                // prev_close. So 0.50 / 10.00 passes 0.05 to the percent formatter, and rounding
                // in the change carries into the percentage.
                tvUsBeforeAfterPrice.text = String.format("%s  %s  %s",
                        lastDoneStr,
                        changeStr,
                        StockMarketUtils.formatSignedPercent2(
                                DecimalUtils.divideStrings(
                                        changeStr, prev_close
                                )
                        )
                )
                // The sign of the unrounded difference chooses the rise, flat or fall colour from
                // the account service.
                if (bigDecimal > 0.0) {
                    tvUsBeforeAfterPrice.setTextColor(accountService.getRiseColor())
                } else if (bigDecimal == 0.0) {
                    tvUsBeforeAfterPrice.setTextColor(accountService.getFlatColor())
                } else {
                    tvUsBeforeAfterPrice.setTextColor(accountService.getFallColor())
                }
            }
        }
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        refreshPrice()
    }

    override fun onEmptyState() {
        super.onEmptyState()
        // An empty state also runs refreshPrice. With no quote detail, nothing is changed.
        refreshPrice()
    }


    override fun applySkin() {//换肤
        super.applySkin()
        // The drawable is rebuilt so the background picks up the colour resource for the new skin.
        viewBg.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1, floatArrayOf(intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8), intDpToPx(8)))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A click asks the watcher to flip the state, passing the opposite of the deal drawer's
        // current visibility.
        setOnClickListener {
            if (mTradeSession != 4) {//夜盘无法隐藏展开，忽略点击事件
                watcher.onNightModeChanged(parentListener.dealDrawerState.isVisible.not())
            }
        }
        if(arrowUp!!){
            ivShowHide.setImageResource(R.mipmap.market_icon_arrow_up3)
        }
    }

    /**
     * 可见性变化时通知外部
     */
    override fun setVisibility(visibility: Int) {
        // Every change, including those made by refreshBarVisible, reaches the watcher through the
        // safe call.
        super.setVisibility(visibility)
        watcher?.onPositionChanged(visibility)
    }

    override fun onMarketTimeChanged(data: MarketTimeOuterClass.MarketTime?) {
        super.onMarketTimeChanged(data)
        //市场时间推送属于当前标的所在市场时刷新
        if(data != null && StockMarketUtils.isSameMarket(data.market, parentListener.counterId)){
            refreshBarVisible(parentListener.counterId,data.tradeStatus,true)
        }
    }
}
