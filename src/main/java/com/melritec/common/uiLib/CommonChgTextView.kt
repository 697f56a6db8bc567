/*
 * Text view that shows a stock's price change as a coloured percentage, or shows a placeholder or
 * trade-status text instead. bindStockFull stores the counter id, baseline type, sign flag and
 * status flag in fields and then calls refreshRate. refreshRate reads the cached stock from
 * QuoteDataCenter, picks a baseline close according to rateType and passes the scaled change to
 * setRateText. setRateText chooses the colour from the sign of the rate via AccountService and
 * formats the text. setChangeText and setRateFromString reach setRateText from raw strings without
 * a bound stock, and the optional callback receives the stock, the rate and the chosen colour.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatTextView

/**
 * 涨跌显示
 */
class CommonChgTextView(context: Context?, attrs: AttributeSet?) :
    SkinCompatTextView(context, attrs) {
    /**
     * Resolved once at construction through the router; it supplies the rise and fall colours used
     * by setRateText.
     */
    private val accountService = RouterTable.openAccountService().route().navigation().get() as AccountService

    /**
     * Key for the cache lookup in refreshRate; an id with no cached stock leads to the placeholder
     * text.
     */
    private var counterId: String? = null
    private var rateType: RateType = RateType.RATE_TYPE_DAY
    private var needPlus: Boolean = false  // 是否需要 "+" 号
    /**
     * When true, refreshRate shows the trade-status text instead of a rate whenever
     * StockMarketUtils.isValidStatus accepts the stock's trade_status.
     */
    private var supportUnTrade: Boolean = false
    @ColorInt
    var mCustomNormalColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)
    /**
     * Captured once at construction and used by setChangeText.
     */
    private val placeholderText = context?.getString(R.string.common_text_placeholder)

    /**
     * 数据来源
     */
    enum class RateType {
        RATE_TYPE_DAY,  // 日涨幅（last_done - prev_close）
        RATE_TYPE_MONTH, // 月涨幅
        RATE_TYPE_YEAR   // 年涨幅
    }

    private fun refreshRate(callbackRate: BaseCallbacks.StockValueCallback<Stock?, Double?, Int>? = null) {
        val stock = QuoteDataCenter.getInstance().getCachedStock(counterId)
        // With no cached stock, the text becomes the placeholder and the text colour is left as it
        // is; the callback gets null stock, null rate and the normal colour.
        if (stock == null) {
            text = context?.getString(R.string.common_text_placeholder)
            callbackRate?.onResult(null, null, mCustomNormalColor)
        } else {
            // This branch runs only when binding asked for status support, and the callback then
            // reports a null rate.
            if (supportUnTrade && StockMarketUtils.isValidStatus(stock.trade_status)) {
                val statusColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_3)
                setTextColor(statusColor)
                text = AppContextHolder.getContext().getString(CommonConst.getTradeStatusRes(stock.trade_status))
                callbackRate?.onResult(stock, null, statusColor)
            } else {
                var rate = 0.0
                // Only the baseline differs (prev_close, one_month_preclose or prev_year_close),
                // and each is compared against last_done.
                when (rateType) {
                    RateType.RATE_TYPE_DAY -> rate = StockMarketUtils.getScaledChange(stock.prev_close, stock.last_done)
                    RateType.RATE_TYPE_MONTH -> {
                        rate = StockMarketUtils.getScaledChange(stock.one_month_preclose, stock.last_done)
                    }
                    RateType.RATE_TYPE_YEAR -> rate =
                        StockMarketUtils.getScaledChange(stock.prev_year_close, stock.last_done)
                }
                // Uses the needPlus field set by bindStockFull, not setRateText's own default of
                // true.
                val color = setRateText(rate, needPlus)
                callbackRate?.onResult(stock, rate, color)
            }
        }
    }

    /**
     * 根据涨幅大小， 设置 涨/跌 颜色
     */
    @ColorInt
    @JvmOverloads
    fun setRateText(rate: Double, needPlus: Boolean = true): Int {
        // Any exception while picking the colour or formatting is caught, and mCustomNormalColor
        // is returned as the reported colour.
        try {
            // A NaN rate fails both comparisons and gets the fall colour, while -0.0 compares
            // equal to 0.0 and gets the normal colour.
            val rateColor = when {
                // Zero uses mCustomNormalColor, a positive rate uses getRiseColor() and a
                // negative one uses getFallColor().
                rate == 0.0 -> mCustomNormalColor
                rate > 0 -> accountService.getRiseColor()
                else -> accountService.getFallColor()
            }
            setTextColor(rateColor)
            text = if (needPlus) {
                StockMarketUtils.formatSignedPercent2(rate)
            } else {
                StockMarketUtils.formatPercent2Plain(rate)
            }
            return rateColor
        } catch (e: Exception) {
            return mCustomNormalColor
        }
    }

    /**
     * 根据昨收和当前价，设置 涨跌幅
     */
    @JvmOverloads
    fun setChangeText(oldData: String?, newData: String?, needPlus: Boolean = true) {
        // If either side is missing, the view shows the placeholder and the colour is not touched.
        if (oldData.isNullOrEmpty() || newData.isNullOrEmpty()) {
            text = placeholderText
            return
        }
        // oldData is the baseline and newData the current value, which is the same order as
        // prev_close and last_done in refreshRate.
        val rate = StockMarketUtils.getScaledChange(oldData, newData)
        setRateText(rate, needPlus)
    }


    /**
     * 根据涨幅， 设置 涨/跌 显示
     */
    @JvmOverloads
    fun setRateFromString(rate: String?, needPlus: Boolean = true) {
        if (rate.isNullOrEmpty()) {
            this.text = context?.getString(R.string.common_text_placeholder)
        } else {
            setRateText(rate.toDoubleOrDefault(), needPlus)
        }
    }

    /**
     * 设置 counterId, 数据源， 是否需要+号, 是否显示非正常上市状态
     */
    @JvmOverloads
    fun bindStockFull(
            counterId: String?,
            rateType: RateType = RateType.RATE_TYPE_DAY,
            needPlus: Boolean = true,
            needSupUnTrade: Boolean = false,
            callbackRate: BaseCallbacks.StockValueCallback<Stock?, Double?, Int>? = null
    ) {
        this.counterId = counterId
        this.needPlus = needPlus
        this.rateType = rateType
        this.supportUnTrade = needSupUnTrade
        // The refresh runs once, immediately; refreshRate has no other caller, so later cache
        // changes show only after bindStockFull is called again.
        refreshRate(callbackRate)
    }

}
