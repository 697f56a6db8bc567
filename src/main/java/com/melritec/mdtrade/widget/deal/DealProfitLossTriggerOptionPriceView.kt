/*
 * Trigger input for take-profit or stop-loss that switches between an absolute price and a
 * percentage. type selects profit (1) or loss (any other value), and percent selects the mode.
 * setPercent recomputes the hint, limit and suffix. Both setPercent and setTypeUi refresh the
 * "+"/"-" prefix. In percent mode the decimals, stepping and setValueByLotSize work on the raw
 * number; in price mode they defer to DealStopLossPriceInputView.
 */
package com.melritec.mdtrade.widget.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.utils.FontManager
import com.melritec.core.uitls.DecimalUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.normal.DealStopLossPriceInputView
import com.melritec.trade.R
import unnamed.setVisibleOrGone

/**
 * 获利触发、止损触发等价格输入框
 */
class DealProfitLossTriggerOptionPriceView : DealStopLossPriceInputView {
    // 1：获利触发，其它：止损触发
    var type = 1
    /**
     * Drives every percent/price branch below and is changed only through setPercent.
     */
    private var percent = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOutlineResIds(R.drawable.trade_bg_tag_color_raduis_17, R.drawable.trade_bg_tag_color_raduis_17)
    }

    override fun inflateLayout(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.trade_view_deal_profit_loss_trigger_option_price, this, true)
    }


    override fun getDecimalCount(): Int {
        if (percent) return 2
        return super.getDecimalCount()
    }

    /**
     * Reapplies the minus/plus background after the base class has applied the deal info.
     */
    override fun setDealInfo(dealInfoBean: DealInfoBean?) {
        super.setDealInfo(dealInfoBean)
        setMinusPlusBackground(true)
    }

    override fun initViews() {
        super.initViews()
        tvSuffix.typeface = FontManager.getBoldTypeface()
        val ctx = context
        setHintString(ctx.getString(R.string.market_please_input_trigger_price))
        isFocusable = true
        isFocusableInTouchMode = true
        setDealInfo(dealInterface.currentDealInfo)
        setEnable(true)
    }

    /**
     * Percent limits depend on both type and market. A profit trigger is capped at 99.99 only when
     * isDefaultMarket is false for counterId, and a loss trigger only when it is true. Every other
     * case, and price mode, uses 9999999.9999. For example, type 2 on a default market caps at
     * 99.99.
     */
    private fun updateHintAndSuffix() {
        if (percent) {
            val isCounterEligible = DealUtils.isDefaultMarket(dealInterface.counterId)
            if (type == 1) {
                setHintString(context.getString(R.string.market_please_input_profit_trigger_percent))
                this.limit = if (!isCounterEligible) 99.99 else 9999999.9999
            } else {
                setHintString(context.getString(R.string.market_please_input_loss_trigger_percent))
                this.limit = if (isCounterEligible) 99.99 else 9999999.9999
            }
        } else {
            setHintString(context.getString(R.string.market_please_input_trigger_price))
            this.limit = 9999999.9999
        }

        tvSuffix.setVisibleOrGone(percent)
    }

    fun getSymbol(): String {
        return if (type == 1) {
            "+"
        } else {
            "-"
        }
    }

    /**
     * Only percent mode shows the sign from getSymbol as the input prefix.
     */
    private fun getTextSymbol(): String {
        if (percent) return getSymbol()
        return ""
    }

    override fun setMinusEnabled(enable: Boolean) {
        if (null == ibMinus)
            return
        ibMinus?.isClickable = enable
        if (enable) ibMinus?.setImageDrawable(minusIcon)
        else ibMinus?.setImageDrawable(minusDisableIcon)
    }

    /**
     * In percent mode the step is always 1, added to the text with string decimal arithmetic
     * instead of the price tick.
     */
    override fun adjustPriceUp(dealInfoBean: DealInfoBean?) {
        if (percent) {
            val add = DecimalUtils.addStrings(inputEt.text.toString(), "1")
            setValue(add)
            return
        }
        super.adjustPriceUp(dealInfoBean)
    }

    override fun adjustPriceDown(dealInfoBean: DealInfoBean?) {
        if (percent) {
            var subtractStrings = DecimalUtils.subtractStrings(inputEt.text.toString(), "1")
            // Clamps so that stepping never goes negative; for example, 0.5 minus 1 gives -0.5,
            // which is stored as 0.0.
            if (subtractStrings < 0) subtractStrings = 0.0
            setValue(subtractStrings)
            return
        }
        super.adjustPriceDown(dealInfoBean)
    }

    /**
     * Percent values pass through unchanged. Prices are converted by
     * TradeOrderHelper.getBidSizePrice using the deal's bid_sizes and counterId.
     */
    fun setValueByLotSize(value: Double) {
        if (percent) {
            this.value = value
            return
        }
        val specifiedLotPrice = TradeOrderHelper.getBidSizePrice(getDealInfoBean()?.bid_sizes, counterId, value)
        this.value = specifiedLotPrice
    }

    fun setTextColor(color: Int) {
        tvSuffix.setTextColor(color)
        inputEt.setTextColor(color)
    }

    /**
     * Refreshes only the prefix, not the hint or limit, so call setPercent afterwards for the
     * limit to match the new type.
     */
    fun setTypeUi(type: Int) {
        this.type = type
        inputEt.setPrefix(getTextSymbol())
    }

    fun setPercent(isPercent: Boolean) {
        this.percent = isPercent
        updateHintAndSuffix()
        inputEt.setPrefix(getTextSymbol())
    }
}
