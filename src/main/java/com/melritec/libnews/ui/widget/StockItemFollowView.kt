/*
 * Renders one related-stock row: name, code, market tag, latest price, change rate, an optional
 * pre-market, after-hours or overnight line, and a follow toggle. Views are looked up once after
 * inflation, and setData does all the binding. It first resets the animator, the extended-hours
 * row and hasSecurity. It then fills the row from QuoteDataCenter's cached fields when they exist,
 * or else from the RelatedStock's own code and market. The public flags needDelay, needRateBorder
 * and needPreAndAfter change what setData draws, so they need to be set before it is called.
 * Follow results go to onFollowListener and to several tracking calls.
 */
package com.melritec.libnews.ui.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CommonStockFollowView
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.libnews.R
import com.melritec.libnews.entity.RelatedStock
import helper.ViewHelper
import common.view.widget.BooleanResultCallback
import java.util.HashMap
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class StockItemFollowView(context: Context?, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs), SkinCompatSupportable {

    var needAnimated = false//是否需要进行涨跌幅的动画
    /**
     * The extended-hours row needs this flag together with overnight support and a non-empty
     * market price.
     */
    var needPreAndAfter = false//是否需要显示盘前盘后

    /**
     * The delay icon is added to the code only when this flag is set and the cached quote is also
     * marked latency.
     */
    var needDelay = false//是否需要延时样式
    /**
     * This flag switches the rate between a filled, centred badge of size 14 drawn with
     * rateBackground and plain end-aligned coloured text of size 16.
     */
    var needRateBorder = false//是否获取涨跌幅边框
    /**
     * This flag is cleared at the start of setData, set once a cached quote has been bound, and
     * read by shouldShowPrice.
     */
    private var hasSecurity = false//是否包含行情
    private val commonStockFollowView by lazyFindView<CommonStockFollowView>(R.id.market_rv_stock_follow_status)
    /**
     * One drawable serves both rise and fall. Its colour is rewritten each time a non-zero rate is
     * bound with needRateBorder.
     */
    private val rateBackground = GradientDrawable()

    // The layout must be inflated before the views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_follow, this, true)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these lookups
     * only see the inflated children because they come after the inflating init.
     */
    private val nameView = findViewById<TextView>(R.id.market_tv_market_item_name)
    private val codeView = findViewById<TextView>(R.id.market_tv_market_item_counter_id)
    private val priceView = findViewById<TextView>(R.id.market_tv_market_item_price)
    private val rateView = findViewById<AppCompatTextView>(R.id.market_tv_market_item_rate)
    private val marketTypeView: TextView = findViewById(R.id.market_iv_market_item_type)
    private val liteTypeView: TextView = findViewById(R.id.market_iv_market_lite_type)
    private val gradientView: View = findViewById(R.id.market_view_stock_gradient)
    /**
     * This lookup is nullable. When it finds nothing, the setPadding override does nothing.
     */
    private val contentView: View? = findViewById(R.id.market_view_stock_content)
    private val neutralColor = ContextCompat.getColor(context!!, R.color.color_C8D0D6)
    /**
     * The account service is resolved once through the router at construction. Its rise and fall
     * colours are read on every bind that has a price.
     */
    private val accountService =
        RouterTable.openAccountService().navigate().target() as AccountService
    private val blinkAnimator: ObjectAnimator
    var controlId: Int = 0
    var pageName: String? = null

    init {
        rateBackground.shape = GradientDrawable.RECTANGLE
        rateBackground.gradientType = GradientDrawable.RECTANGLE
        // The corner radius is 2.5 converted by dpToPxFloat, so the rate badge has rounded
        // corners.
        rateBackground.cornerRadius = DensityUtils.dpToPxFloat(2.5F)
        StockMarketUtils.bindTextAndStroke(liteTypeView, "Lite")
        // The alpha animator on gradientView lasts 1200 ms, plays once and uses linear timing.
        // setData cancels it if it is still running.
        blinkAnimator = ObjectAnimator.ofPropertyValuesHolder(
            gradientView,
            PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0.0f)
        )
        blinkAnimator.duration = 1200
        blinkAnimator.repeatCount = 0
        blinkAnimator.interpolator = LinearInterpolator()
    }

    /**
     * Hides the whole extended-hours row and each of its children. It runs at the start of every
     * setData and when the trade status is none of overnight, pre-market or post-market.
     */
    private fun hidePreAfter() {
        preAfterLayout.visibility = View.GONE
        preAfterView.visibility = View.GONE
        preAfterPriceView.visibility = View.GONE
        preAfterRateView.visibility = View.GONE
    }

    /**
     * These fields are declared after hidePreAfter but are still initialized during construction,
     * before setData can call it.
     */
    private val preAfterView = findViewById<TextView>(R.id.market_tv_market_item_pre_after)
    private val preAfterPriceView = findViewById<TextView>(R.id.market_tv_market_item_pre_after_price)
    private val preAfterRateView = findViewById<TextView>(R.id.market_tv_market_item_pre_after_rate)
    private val preAfterLayout = findViewById<View>(R.id.ll_pre)

    init {
        ViewHelper.applyTextStyle(nameView)
        ViewHelper.applyTextStyle(codeView)
    }

    /**
     * Gives the rate its neutral look, used for a zero change, warning statuses, missing quotes
     * and status text.
     */
    private fun resetRateStyle() {
        if (needRateBorder) {
            rateView.textSize = 14f
            rateView.gravity = Gravity.CENTER
            rateView.setBackgroundResource(R.drawable.market_item_rate_normal)
        } else {
            rateView.textSize = 16f
            rateView.gravity = Gravity.END
            rateView.setBackgroundResource(0)
            rateView.setTextColor(
                SkinCompatResources.getColor(
                    rateView.context, R.color.text_color_1
                )
            )
        }
    }

    var onFollowListener: FollowListener? = null

    /**
     * A null or empty code falls back to the placeholder string.
     */
    private fun setCode(code: String?) {
        if (!TextUtils.isEmpty(code)) {
            codeView.text = code
        } else {
            codeView.setText(R.string.common_text_placeholder)
        }
    }

    /**
     * The superclass is not called, so each skin application only removes this view's background
     * resource.
     */
    override fun applySkin() {
        setBackgroundResource(0)
    }

    /**
     * Padding set on this view goes to contentView instead of the layout itself.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        contentView?.setPadding(left, top, right, bottom)
    }

    fun setData(stock: RelatedStock?) {
        // Each bind first stops the animator, clears gradientView's background, hides the
        // extended-hours row and clears hasSecurity, so nothing from the previous stock stays
        // visible.
        if (blinkAnimator.isRunning) {
            blinkAnimator.cancel()
        }
        gradientView.setBackgroundResource(0)
        hidePreAfter()
        hasSecurity = false
        // A null stock shows placeholders everywhere and returns before bindCounter, so the follow
        // toggle is not rebound.
        if (stock == null) {
            nameView.setText(R.string.common_text_placeholder)
            codeView.setText(R.string.common_text_placeholder)
            priceView.setText(R.string.common_text_placeholder)
            rateView.setText(R.string.common_text_placeholder)
            resetRateStyle()
            marketTypeView.setBackgroundResource(0)
            marketTypeView.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            marketTypeView.setText(R.string.common_text_placeholder)
            return
        }
        if (!TextUtils.isEmpty(stock.name)) {
            nameView.text = stock.name
        } else {
            nameView.setText(R.string.common_text_placeholder)
        }
        // Quote fields are looked up by counter_id. A null result sends the row to the branch that
        // uses the stock's own code and market.
        val cachedStockFields = QuoteDataCenter.getInstance()
            .getCachedStockFields(stock.counter_id)
        if (cachedStockFields != null) {
            setCode(StockMarketUtils.getCodeOnly(stock.counter_id))
            StockMarketUtils.setTextWithDefaultSize(marketTypeView, StockMarketUtils.getMarketCode(stock.counter_id))
            // The Lite tag shows unless the counter is outside the main time zone.
            liteTypeView.visibility = if (!StockMarketUtils.isOutsideMainTimeZone(stock.counter_id)) View.VISIBLE else View.GONE
            val latestPrice = cachedStockFields.field.lastDone
            var rate = 0.0
            val tradeStatus = cachedStockFields.field.tradeStatus

            if (needDelay && cachedStockFields.latency) {
                codeView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_qoute_delay, 0, 0, 0)
            } else {
                codeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (!TextUtils.isEmpty(latestPrice)) {
                // The price and rate texts are set only when shouldShowPrice allows them.
                if (shouldShowPrice(tradeStatus)) {
                    priceView.text = latestPrice
                }
                // The change is measured from the previous close to latestPrice, and its sign
                // picks the colour below.
                rate = StockMarketUtils.getScaledChange(cachedStockFields.field.prevClose, latestPrice)
                val riseColor = accountService.getRiseColor()
                val fallColor = accountService.getFallColor()
                StockMarketUtils.isSpecialSessionStatus(tradeStatus)
                // When isValidStatus is true, the status text replaces the rate. Otherwise the
                // rate is coloured, except for a warning status, which is styled neutral with the
                // rate forced to 0.
                if (!StockMarketUtils.isValidStatus(tradeStatus)) {
                    if (!StockMarketUtils.isWarningStatus(tradeStatus)) {
                        // For example, without needRateBorder a rate of 1.2 gets the rise colour
                        // as end-aligned text of size 16. A rate of -0.8 gets the fall colour, and
                        // exactly 0.0 gets the neutral style.
                        when {
                            rate == 0.0 -> {
                                resetRateStyle()
                            }
                            rate > 0 -> {
                                if (needRateBorder) {
                                    rateView.textSize = 14f
                                    rateView.gravity = Gravity.CENTER
                                    rateBackground.setColor(riseColor)
                                    rateView.setBackground(rateBackground)
                                } else {
                                    rateView.textSize = 16f
                                    rateView.gravity = Gravity.END
                                    rateView.setBackgroundResource(0)
                                    rateView.setTextColor(riseColor)
                                }
                            }
                            else -> {
                                if (needRateBorder) {
                                    rateView.textSize = 14f
                                    rateView.gravity = Gravity.CENTER
                                    rateBackground.setColor(fallColor)
                                    rateView.setBackground(rateBackground)
                                } else {
                                    rateView.textSize = 16f
                                    rateView.gravity = Gravity.END
                                    rateView.setBackgroundResource(0)
                                    rateView.setTextColor(fallColor)
                                }
                            }
                        }
                    } else {
                        resetRateStyle()
                        rate = 0.0
                    }
                    // The rate text is written after styling, so a warning status shows the forced
                    // 0.
                    if (shouldShowPrice(tradeStatus)) {
                        rateView.text = StockMarketUtils.formatSignedPercent2(rate)
                    }
                } else {
                    resetRateStyle()
                    // The price set above stays. Only the rate text becomes the status string
                    // resource.
                    if (StockMarketUtils.isValidStatus(tradeStatus)) {
                        rateView.setText(CommonConst.getTradeStatusRes(tradeStatus))
                    }
                }
                //处理盘前盘后
                val marketPrice = cachedStockFields.field.marketPrice
                // Without all three conditions the extended-hours row stays hidden from the reset
                // at the start of setData.
                if (cachedStockFields.supportOvernight && !TextUtils.isEmpty(marketPrice) && needPreAndAfter) {
                    // Show pre/after
                    TextViewHelper.setTextIfDifferent(preAfterPriceView, marketPrice)
                    // The base price for the extended-hours change is chosen by status, between
                    // pretradingPrevClose and lastDone.
                    val rateAfter = StockMarketUtils.getScaledChange(
                        StockMarketUtils.choosePriceText(cachedStockFields.field.tradeStatus, cachedStockFields.field.pretradingPrevClose, cachedStockFields.field.lastDone),
                        marketPrice
                    )
                    TextViewHelper.setTextIfDifferent(preAfterRateView, StockMarketUtils.formatSignedPercent2(rateAfter))
                    preAfterPriceView.visibility = View.VISIBLE
                    preAfterLayout.visibility = View.VISIBLE
                    preAfterRateView.visibility = View.VISIBLE
                    preAfterView.visibility = View.VISIBLE
                    val overnightPrice = cachedStockFields.field.overnightPrice
                    // Status 207 overwrites the price and rate just written with the overnight
                    // quote and shows the overnight tag in reversed colours.
                    if (StockMarketUtils.isStatus207(tradeStatus)) {
                        TextViewHelper.setTextIfDifferent(preAfterPriceView, overnightPrice.lastDone)
                        preAfterView.setText(R.string.trade_overnight_tag)
                        preAfterView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))
                        preAfterView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                        val scaledChange = StockMarketUtils.getScaledChange(cachedStockFields.field.overnightPrice.prevClose, cachedStockFields.field.overnightPrice.lastDone)
                        TextViewHelper.setTextIfDifferent(preAfterRateView, StockMarketUtils.formatSignedPercent2(scaledChange))
                    } else if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                        preAfterView.setText(R.string.market_list_trade_status_pre)
                    } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
                        preAfterView.setText(R.string.market_list_trade_status_after)
                    } else {
                        // Any other status hides the row again, even though its texts were just
                        // written.
                        hidePreAfter()
                    }
                }
            } else {
                // With no latest price, Lb-category counters show the unlisted text and others
                // show the placeholder. A valid status then replaces either one with its status
                // text.
                priceView.setText(R.string.common_text_placeholder)
                rateView.setText(if (StockMarketUtils.isLbCategory(stock.counter_id)) R.string.market_text_unlisted else R.string.common_text_placeholder)
                resetRateStyle()
                if (StockMarketUtils.isValidStatus(tradeStatus)) {
                    rateView.setText(CommonConst.getTradeStatusRes(tradeStatus))
                }
            }
            // hasSecurity is reset at the start of each bind, so it does not carry over to the
            // next stock.
            hasSecurity = true
        } else {
            // Without a cached quote, the code and market come from the RelatedStock, the delay
            // icon is removed and both numbers show placeholders.
            setCode(stock.code)
            codeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            StockMarketUtils.setTextWithDefaultSize(marketTypeView, stock.market)
            priceView.setText(R.string.common_text_placeholder)
            rateView.setText(if (StockMarketUtils.isLbCategory(stock.counter_id)) R.string.market_text_unlisted else R.string.common_text_placeholder)
            resetRateStyle()
        }
        // Each bind with a non-null stock registers a new callback that captures this stock. Its
        // Boolean result is labelled follow when true and unfollow when false.
        commonStockFollowView.bindCounter(stock.counter_id).withListener(object : BooleanResultCallback {
            override fun onResult(result: Boolean) {
                onFollowListener?.onFollow(result)
                // The behaviour report is sent only when pageName is non-empty, and it carries
                // controlId.
                if (!TextUtils.isEmpty(pageName)) {
                    LbTrackerManager.reportBehaviorWithDetail(pageName, controlId, if (result) "关注" else "取消关注")
                }
                if (result) {
                    TrackEvents.trackNewsDetailBehavior(stock.counter_id, stock.name, "关注股票")
                }
                // The follow_stock event is sent in both directions, with follow_direction taken
                // from the result.
                val maps: MutableMap<String, Any> = HashMap()
                maps["follow_scene"] = "长文相关股票"
                maps["stock_name"] = stock.name
                maps["counter_id"] = stock.counter_id
                if (result) {
                    maps["follow_direction"] = "关注"
                } else {
                    maps["follow_direction"] = "取消关注"
                }
                TrackDataManager.trackMap("follow_stock", maps)
            }
        })
    }

    /**
     * Price and rate are always shown until this bind has marked a security as bound. After that,
     * they are shown only for status 105 or 202.
     */
    private fun shouldShowPrice(tradeStatus: Int?): Boolean {
        // && binds tighter than ||, so this reads as: not yet bound, or status 105, or status 202.
        // A null status can pass only through the first term.
        return !hasSecurity || tradeStatus != null && tradeStatus == 105 || tradeStatus != null && tradeStatus == 202
    }

    /**
     * Callers receive the same Boolean that the follow view reports to the callback in setData.
     */
    interface FollowListener {
        fun onFollow(isFollow: Boolean)
    }
}
