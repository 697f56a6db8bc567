/*
 * Shows the details of one highlighted point on a historical intraday chart inside a vertical
 * card: time, last price, average price, amount, balance, and the change against the previous
 * close. The constructor inflates the bound layout into the card and sets its padding. After that,
 * each updateHighLight call reads the point's minute record and writes formatted values into the
 * binding. The change fields are colored by the sign of price minus previous close, using colors
 * from the account service that depend on whether the counter is in the OSL market. A point
 * without a minute record leaves every field showing its previous value.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.lib.lbcharts.model.HighLightInfo
import com.melritec.market.R
import com.melritec.market.databinding.HistoryHighLightDetailViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import global.melritec.libpierui.card.CardLinearLayout
import java.text.DecimalFormat

/**
 * 历史分时高亮详情
 */
class HistoryTimelineHighLightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardLinearLayout(context, attrs) {
    private val binding: HistoryHighLightDetailViewBinding

    /**
     * Resolved once through the router when the view is built; it is the only source of the
     * change-field text colors.
     */
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    init {
        // Attaching to this card makes the layout's views its children; the kept binding is what
        // updateHighLight writes into.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.history_high_light_detail_view, this, true
        )
        orientation = LinearLayout.VERTICAL
        // Adds 4dp of padding on every side, converted to pixels.
        setPadding(4.intDpToPx().toInt(), 4.intDpToPx().toInt(), 4.intDpToPx().toInt(), 4.intDpToPx().toInt())
    }

    /**
     * Blank input gives the placeholder string resource; any other input is parsed to a number and
     * formatted for the current locale.
     */
    private fun formatOrPlaceholder(value: String): String {
        if (StringHelper2.isEmpty(value)) {
            return resources.getString(R.string.common_text_placeholder)
        }
        return ChartNumberFormat.formatByLocale(NumberUtils.toNumber(value), true)
    }

    /**
     * 更新弹窗内容
     * @param highLightInfo 高亮点信息
     */
    fun updateHighLight(counterId: String?, highLightInfo: HighLightInfo, lastDoneDecimalFormat: DecimalFormat?,
                        amountPrecision: Int) {
        // Without a minute record there is nothing to show, so the fields keep whatever the last
        // call wrote.
        if (highLightInfo.minute == null) {
            return
        }
        val timestamp = highLightInfo.minute!!.timestamp
        val prevClose = highLightInfo.prev_close
        // The timestamp is in seconds, so it is multiplied by 1000 to get milliseconds and shown
        // as HH:mm in the counter's market time zone; zero shows "--".
        val tvDate = if (timestamp == 0L) {
            "--"
        } else MarketDateUtils.formatDateInZone(timestamp * 1000,
                StockMarketUtils.getMarketCode(counterId), "HH:mm", true)
        binding.tvRoot.text = tvDate
        // The price is kept as text so the formatting and the subtraction below work on the same
        // string.
        val value = "" + highLightInfo.minute!!.price
        val valueFormat = DecimalFormatUtils.formatString(value, lastDoneDecimalFormat)
        binding.tvLastDoneValue.text = valueFormat
        val avg: Float = highLightInfo.minute!!.avg_price
        // A NaN or zero average shows "--"; any other average needs a non-null price format.
        if (avg.isNaN() || avg == 0.0f) {
            binding.tvAvgPriceValue.text = "--"
        } else {
            binding.tvAvgPriceValue.text = lastDoneDecimalFormat!!.format(avg.toDouble())
        }
        val isOslMarket = StockMarketUtils.isOslMarketCounter(counterId)
        // The amount is rounded to scale 0 before it is formatted with the precision for this
        // counter.
        binding.tvAmountValue.text = StockDetailFormatter.formatPrecisionValue(
                context,
                StockDetailFormatter.roundToScale(highLightInfo.minute!!.amount, 0),
                counterId,
                amountPrecision
        )
        // A zero balance shows "0", or "--" for OSL counters; a non-zero balance goes through
        // formatOrPlaceholder.
        var balanceValue = if (highLightInfo.minute!!.balance == 0f) "0" else formatOrPlaceholder("" + highLightInfo.minute!!.balance)
        if (isOslMarket && highLightInfo.minute!!.balance == 0f) {
            balanceValue = "--"
        }
        binding.tvBalanceValue.text = balanceValue
        // Price minus previous close, signed and formatted like the last price; price 10.5 and
        // previous close 10 give a change of 0.5.
        val changeAmount = StockMarketUtils.formatSignedWithFormat(DecimalUtils.subtractStrings(value, "" + prevClose), lastDoneDecimalFormat)
        // The rate divides the raw difference by prevClose. For
        // example, price 10.5 and prevClose 10 give a change of 0.5 and a ratio of 0.05.
        val changeRate = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings("" + DecimalUtils.subtractStrings(value, "" + prevClose), "" + prevClose))
        // A positive difference uses the background color, exactly zero uses the theme color, and
        // a negative one uses the selected color; both change fields always share one color.
        if (DecimalUtils.subtractStrings(value, "" + prevClose) > 0) {

            binding.tvChangeAmountValue.setTextColor(accountService.getBackgroundColor(isOslMarket))
            binding.tvChangeRateValue.setTextColor(accountService.getBackgroundColor(isOslMarket))

        } else if (DecimalUtils.subtractStrings(value, "" + prevClose) == 0.0) {
            binding.tvChangeAmountValue.setTextColor(accountService.getThemeColor(isOslMarket))
            binding.tvChangeRateValue.setTextColor(accountService.getThemeColor(isOslMarket))
        } else {
            binding.tvChangeAmountValue.setTextColor(accountService.getSelectedColor(isOslMarket))
            binding.tvChangeRateValue.setTextColor(accountService.getSelectedColor(isOslMarket))
        }
        binding.tvChangeAmountValue.text = changeAmount
        binding.tvChangeRateValue.text = changeRate
    }
}
