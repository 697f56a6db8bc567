/*
 * Shows warrant quote figures (high, low, open, previous close, balance, volume) plus two rows
 * whose titles and values depend on the warrant template tpl and on the underlying stock's last
 * price. bindWarrantDetail is the central path: init, updateWarrantDetail and onQuoteDetailChanged
 * all lead to it. It fills the fixed fields, chooses titles and a calculation by tpl 31, 32 or 33,
 * fetches the underlying StockDetail through QuoteDataCenter while none is cached, and subscribes
 * quoteSubscriber to the underlying counter. quoteSubscriber patches the cached last_done from
 * pushed quotes and recomputes the same rows. A tpl-specific popup content receives every warrant
 * update and is shown or hidden by clicking the view; release unsubscribes.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.warrant

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.ChartColorHelper
import app.warrant.detail.DataCallback
import global.longbridge.libpierui.popup.RelativePopupWindow
import lb.push.quote.gateway.OSLQuoteDetail

class StockDetailParamWarrant(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {


    private fun initPopupWindow() {
        // The window is built once per content and only when content exists; bindWarrantDetail
        // nulls popupWindow when the content is replaced, so the next click rebuilds the window
        // around the new content.
        if (popupWindow == null && popupWindowContent != null) {
            popupWindow = RelativePopupWindow(popupWindowContent as View, -1, -2, true).apply {
                animationStyle = R.style.pop_animation_alpha
                // Every dismissal goes through dismissPopup, which clears popupShowing and keeps
                // the toggle in onClickListener in step with the window.
                setOnDismissListener { dismissPopup() }
                // A click on the content's empty area dismisses the window through
                // DismissOnClickListener.
                popupWindowContent?.setEmptyClickListener(
                    DismissOnClickListener(
                        this,
                        this@StockDetailParamWarrant
                    )
                )
            }
        }
    }

    private fun dismissPopup() {
        popupShowing = false
    }

    private val titleImpliedVolatility: AppCompatTextView by this.bindView(R.id.title_warrant_implied_volatility)
    private val titleEffectiveLeverage: AppCompatTextView by this.bindView(R.id.title_warrant_effective_leverage)

    private val tvImpliedVolatility: AppCompatTextView by this.bindView(R.id.tv_warrant_implied_volatility)
    private val tvEffectiveLeverage: AppCompatTextView by this.bindView(R.id.tv_warrant_effective_leverage)
    private val tvBalance: TextView by this.bindView(R.id.tv_balance)
    private val tvHigh: TextView by this.bindView(R.id.tv_high)
    private val tvLow: TextView by this.bindView(R.id.tv_low)
    private val tvOpen: TextView by this.bindView(R.id.tv_open)
    private val tvPrevClose: TextView by this.bindView(R.id.tv_prev_close)
    private val tvVolume: TextView by this.bindView(R.id.tv_volume)

    /**
     * Taken from each bound WarrantDetail and used as the fetch key, the subscription key and the
     * filter for pushed quotes.
     */
    private var underlyingCounterId: String? = ""
    /**
     * Fetched only while null and then updated in place by quoteSubscriber.
     */
    private var underlyingStockDetail: StockDetail? = null
    private var popupWindow: RelativePopupWindow? = null
    /**
     * Toggle state shared by onClickListener, dismissPopup and DismissOnClickListener.
     */
    private var popupShowing = false
    var popupWindowContent: WarrantActionListener? = null
    /**
     * Starts at 31, but content is still created on the first bind because popupWindowContent is
     * null then.
     */
    private var currentTpl = 31

    /**
     * Each click alternates between showing the popup anchored to tvLow and dismissing it.
     */
    private val onClickListener = View.OnClickListener {
        if (!popupShowing) {
            popupShowing = true
            initPopupWindow()
            popupWindow?.showRelativeToFixed(tvLow, 2, 0, 0, 0, true)
        } else {
            popupWindow?.dismiss()
            popupShowing = false
        }
    }

    private fun bindWarrantDetail(warrantDetail: WarrantDetail?) {
        if (warrantDetail == null) {
            return
        }
        // The old window is discarded with the old content because it wraps that content's view.
        if (currentTpl != warrantDetail.tpl || popupWindowContent == null) {
            popupWindowContent = createPopupContent(warrantDetail.tpl)
            popupWindow?.dismiss()
            popupWindow = null
        }
        StockDetailFormatter.setStrText(tvHigh, warrantDetail.high)
        // Updated only after the comparison above, so the next bind compares against this
        // template.
        currentTpl = warrantDetail.tpl
        StockDetailFormatter.setValueText(tvLow, warrantDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, warrantDetail.open)
        StockDetailFormatter.setCaptionText(tvPrevClose, warrantDetail.prev_close)
        StockDetailFormatter.setFormattedAmount(tvBalance, warrantDetail.balance, context)
        StockDetailFormatter.setUnitValueDefault(
            tvVolume, warrantDetail.amount.toString(), warrantDetail.counter_id,
            context
        )
        // The popup content receives every warrant update, whether or not it is shown.
        popupWindowContent?.onWarrantAction(warrantDetail)
        underlyingCounterId = warrantDetail.underlying_counter_id
        // tpl 31 fills the rows with implied volatility and effective leverage, 32 with premium
        // and distance to the call price, 33 with the inline range and the in/out status.
        if (warrantDetail.tpl == 31) {
            titleImpliedVolatility.setText(R.string.warrant_implied_volatility)
            // With an empty implied volatility, the row keeps its previous text.
            if (!TextUtils.isEmpty(warrantDetail.implied_volatility)) {
                TextViewHelper.setTextOrDefault(
                    tvImpliedVolatility,
                    StockMarketUtils.formatPercent2(NumberUtils.parseDouble(warrantDetail.implied_volatility)),
                    context.getString(R.string.common_text_placeholder)
                )
            }
            titleEffectiveLeverage.setText(R.string.warrant_effective_leverage)
            // Both the cache callback and the network callback store the result and recompute, so
            // the row can be set twice, first from cached data and then from fresh data.
            if (underlyingStockDetail == null) {
                if (!TextUtils.isEmpty(underlyingCounterId))
                    QuoteDataCenter.getInstance()
                        .getStockDetail(underlyingCounterId, object : DataCallback<StockDetail>() {
                            override fun onCache(cache: StockDetail?) {
                                underlyingStockDetail = cache
                                bindEffectiveLeverage(
                                    warrantDetail, underlyingStockDetail?.last_done
                                )
                            }

                            override fun onNetData(netData: StockDetail?) {
                                underlyingStockDetail = netData
                                bindEffectiveLeverage(
                                    warrantDetail, underlyingStockDetail?.last_done
                                )
                            }
                        })
            } else {
                bindEffectiveLeverage(warrantDetail, underlyingStockDetail?.last_done)
            }
        } else if (warrantDetail.tpl == 32) {
            titleImpliedVolatility.setText(R.string.option_premium)
            titleEffectiveLeverage.setText(R.string.warrant_to_call_price)
            if (underlyingStockDetail == null) {
                if (!TextUtils.isEmpty(underlyingCounterId))
                    QuoteDataCenter.getInstance()
                        .getStockDetail(underlyingCounterId, object : DataCallback<StockDetail>() {
                            override fun onCache(cache: StockDetail?) {
                                underlyingStockDetail = cache
                                bindOptionPremium(warrantDetail, underlyingStockDetail)
                            }

                            override fun onNetData(netData: StockDetail?) {
                                underlyingStockDetail = netData
                                bindOptionPremium(warrantDetail, underlyingStockDetail)
                            }
                        })
            } else {
                bindOptionPremium(warrantDetail, underlyingStockDetail)
            }
        } else if (warrantDetail.tpl == 33) {
            titleImpliedVolatility.setText(R.string.option_premium)
            titleEffectiveLeverage.setText(R.string.warrant_inoutline)
            if (underlyingStockDetail == null) {
                // With no cached underlying detail, the fetch here runs whatever
                // underlyingCounterId holds.
                QuoteDataCenter.getInstance()
                    .getStockDetail(underlyingCounterId, object : DataCallback<StockDetail?>() {
                        override fun onCache(cache: StockDetail?) {
                            underlyingStockDetail = cache
                            bindInOutLine(warrantDetail, underlyingStockDetail)
                        }

                        override fun onNetData(netData: StockDetail?) {
                            underlyingStockDetail = netData
                            bindInOutLine(warrantDetail, underlyingStockDetail)
                        }

                        // On failure underlyingStockDetail stays null, so the next bind fetches
                        // again.
                        override fun onFail(failMessage: String?, failCode: Int) {}
                    })
            } else {
                bindInOutLine(warrantDetail, underlyingStockDetail)
            }
        }
        // Runs on every bind with the current underlying id; quotes for any other counter are
        // ignored by quoteSubscriber.
        QuoteDataCenter.getInstance().subscribeQuote(underlyingCounterId, quoteSubscriber)
    }

    /**
     * Any tpl other than 31 or 32, including 33, gets the inline popup content.
     */
    private fun createPopupContent(tpl: Int): WarrantActionListener? {
        return when(tpl) {
            31 -> StockParamPopupWindowWarrant(context, null)
            32 -> StockParamPopupWindowBullBear(context, null)
            else -> StockParamPopupWindowInline(context, null)
        }
    }

    private val quoteSubscriber: QuoteSubscriber<OSLQuoteDetail.QuoteDetail?> =
        object : QuoteSubscriber<OSLQuoteDetail.QuoteDetail?>() {
            override fun onReceiveData(data: OSLQuoteDetail.QuoteDetail?) {
                // Only quotes for the underlying counter are handled, and the warrant is read
                // fresh from stockDetailInterface instead of being captured.
                if (data != null && TextUtils.equals(data.counterId, underlyingCounterId)) {
                    val tpl = stockDetailInterface?.getWarrantDetail()?.tpl ?: 0
                    // The price is patched only into a cached detail; pushes that arrive before
                    // the first fetch returns are not stored.
                    if (!TextUtils.isEmpty(data.lastDone) && underlyingStockDetail != null)
                        underlyingStockDetail?.last_done = data.lastDone
                    if (stockDetailInterface != null) {
                        when (tpl) {
                            31 ->
                                bindEffectiveLeverage(
                                    stockDetailInterface.getWarrantDetail(), underlyingStockDetail?.last_done
                                )
                            32 ->
                                bindOptionPremium(stockDetailInterface.getWarrantDetail(), underlyingStockDetail)
                            33 ->
                                bindInOutLine(stockDetailInterface.getWarrantDetail(), underlyingStockDetail)
                        }
                        popupWindowContent?.onWarrantChosen(stockDetailInterface.getWarrantDetail(), underlyingStockDetail)
                    }
                }
            }

            override fun accept(cmdCode: Int): Boolean {
                return cmdCode == 102
            }

            override fun onSubscribe() {}
            override fun onUnSubscribe() {}
            // ViewTreeLifecycleOwner.get returns null while no owner is set on this view or its
            // ancestors.
            override fun getLifecycleOwner(): LifecycleOwner? {
                return ViewTreeLifecycleOwner.get(this@StockDetailParamWarrant)
            }
        }

    /**
     * Property initializers above run first in declaration order, so onClickListener and
     * quoteSubscriber already exist here; inflation must come before any binding reads the
     * bindView fields.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_param_detail_warrant, this, true)
        setOnClickListener(onClickListener)
        setBackgroundResource(R.color.front_bg_color_1)
        // Goes through updateWarrantDetail, so the exception guard there covers this first bind.
        if (stockDetailInterface.getWarrantDetail() != null)
            updateWarrantDetail(stockDetailInterface.getWarrantDetail())
    }

    class DismissOnClickListener(
        private val window: RelativePopupWindow?,
        private val warrant: StockDetailParamWarrant
    ) : ClickListener {
        override fun onClick() {
            window?.dismiss()
            // Kotlin lets a nested class write the private members of its enclosing class, which
            // is how popupShowing is cleared here.
            warrant.popupShowing = false
        }
    }

    /**
     * For tpl 32, every input is a string parsed with NumberUtils.parseFloat; warrantLatestPrice
     * holds the underlying's last_done, not the warrant's.
     */
    fun bindOptionPremium(warrantDetail: WarrantDetail, underlyStockDetail: StockDetail?) {
        val warrantLastDone = NumberUtils.parseFloat(warrantDetail.last_done)
        val strikePrice = NumberUtils.parseFloat(warrantDetail.strike_price)
        val warrantLatestPrice = NumberUtils.parseFloat(underlyStockDetail?.last_done)
        val conversionRatio = NumberUtils.parseFloat(warrantDetail.conversion_ratio)
        val impliedVolatility = ChartColorHelper.calcPremium(
            warrantLastDone, conversionRatio,
            strikePrice, warrantLatestPrice,
            warrantDetail.category
        )
        TextViewHelper.setTextIfDifferent(tvImpliedVolatility, impliedVolatility)
        val text = ChartColorHelper.calcToCallPrice(
            warrantLatestPrice,
            NumberUtils.parseFloat(warrantDetail.call_price)
        )
        TextViewHelper.setTextIfDifferent(tvEffectiveLeverage, text)
    }

    /**
     * For tpl 31, nothing is written while the price or the warrant is null, so the row keeps its
     * old text until the first fetch arrives. The underlying price minus dividend_to_expire goes
     * into calcDelta, and time is in years: 73 days gives 73 / 365f = 0.2.
     */
    fun bindEffectiveLeverage(warrantDetail: WarrantDetail?, lastPriceStr: String?) {
        if (lastPriceStr != null && warrantDetail != null) {
            val lastPrice = NumberUtils.parseFloat(lastPriceStr)
            val warrantLastDone = NumberUtils.parseFloat(warrantDetail.last_done)
            val strikePrice = NumberUtils.parseFloat(warrantDetail.strike_price)
            val conversionRatio = NumberUtils.parseFloat(warrantDetail.conversion_ratio)
            val interestRate = MarketConfigManager.getInstance().interestRate
            val volatility = NumberUtils.parseFloat(warrantDetail.implied_volatility)
            val o = ChartColorHelper.calcDelta(
                lastPrice - NumberUtils.parseFloat(warrantDetail.dividend_to_expire),
                strikePrice,
                warrantDetail.day_to_expire / 365f,
                interestRate,
                volatility,
                warrantDetail.category
            )
            TextViewHelper.setTextIfDifferent(
                tvEffectiveLeverage,
                ChartColorHelper.calcEffectiveLeverage(o, lastPrice, warrantLastDone, conversionRatio)
            )
        }
    }

    /**
     * For tpl 33, uses setText directly, so both rows are set on every call, whereas the other
     * templates use setTextIfDifferent.
     */
    fun bindInOutLine(warrantDetail: WarrantDetail, underlyStockDetail: StockDetail?) {
        tvImpliedVolatility.setText(
            ChartColorHelper.getInlineRangeText(
                NumberUtils.parseFloat(warrantDetail.strike_price_ceiling),
                NumberUtils.parseFloat(warrantDetail.strike_price_floor),
                NumberUtils.parseFloat(underlyStockDetail?.last_done)
            )
        )
        tvEffectiveLeverage.setText(
            ChartColorHelper.calcInlineStatus(
                NumberUtils.parseFloat(underlyStockDetail?.last_done),
                NumberUtils.parseFloat(warrantDetail.strike_price_ceiling),
                NumberUtils.parseFloat(warrantDetail.strike_price_floor),
                warrantDetail.category
            )
        )
    }

    /**
     * The counter id is ignored; this view binds only from WarrantDetail.
     */
    override fun bindCounterId(counterId: String) {}
    override fun updateWarrantDetail(detail: WarrantDetail?) {
        super.updateWarrantDetail(detail)
        // An exception is printed and swallowed, so a bind can stop partway with some fields
        // already updated, and the caller is not interrupted.
        try {
            bindWarrantDetail(detail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun release() {
        super.release()
        // Unsubscribes with the id from the last bind.
        QuoteDataCenter.getInstance()
            .unsubscribeQuote(underlyingCounterId, quoteSubscriber)
    }

    override fun applySkin() {
        super.applySkin()
        // Sets the background again so the color resource is resolved for the new skin.
        setBackgroundResource(R.color.front_bg_color_1)
    }

    override fun onQuoteDetailChanged(data: OSLQuoteDetail.QuoteDetail?) {
        // Calls bindWarrantDetail directly, so exceptions from it propagate here, unlike in
        // updateWarrantDetail.
        bindWarrantDetail(stockDetailInterface.getWarrantDetail())
    }
}
