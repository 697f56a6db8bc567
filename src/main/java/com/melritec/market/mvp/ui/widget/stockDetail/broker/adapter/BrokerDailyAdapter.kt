/*
 * Binds each BrokerDailyItem to a list row with four TextViews: the date, the ratio as a
 * percentage, the holding and a signed change. The three colors are looked up from the skin
 * resources once, when the adapter is built, and are reused for every row. Missing, empty or
 * unparseable values show "--". The change column gets a sign and a color that follow its
 * direction.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.market.R
import com.melritec.market.mvp.ui.utils.MarketUtils
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDateUtils
import skin.support.content.res.SkinCompatResources
import app.broker.BrokerDailyItem

@SuppressLint("SetTextI18n")
class BrokerDailyAdapter(
    var context: Context,
    dataList: List<BrokerDailyItem>
) : BaseQuickAdapter<BrokerDailyItem, BaseViewHolder>(R.layout.item_broker_daily_list, dataList) {
    private val textColor = SkinCompatResources.getColor(context, R.color.text_color_1)
    private val positiveColor = SkinCompatResources.getColor(context, R.color.color_orange_100)
    private val negativeColor = SkinCompatResources.getColor(context, R.color.color_cyan_100)
    override fun convert(helper: BaseViewHolder, item: BrokerDailyItem?) {
        item?.run {
            helper.getView<TextView>(R.id.tv_date).apply {
                text = MarketUtils.formatDate(this@run.date)
                setTextColor(textColor)
            }

            helper.getView<TextView>(R.id.tv_ratio).apply {
                @SuppressLint("DefaultLocale")
                text = try {
                    // ratio is treated as a fraction, so "0.1234" becomes "12.34%". Non-numeric
                    // text falls back to "--" through the NumberFormatException catch.
                    String.format("%.2f%%", ratio.toDouble() * 100)
                } catch (e: NumberFormatException) {
                    "--"
                }
                setTextColor(textColor)
            }

            helper.getView<TextView>(R.id.tv_num).apply {
                // A null or empty holding becomes "--" and is never passed to the formatter. Any
                // other text goes through ChartNumberFormat.formatString with true.
                text = with(this@run.holding?.takeIf { it.isNotEmpty() } ?: "--") {
                    if (this == "--") "--" else ChartNumberFormat.formatString(
                        this,
                        true
                    )
                }
                setTextColor(textColor)
            }

            helper.getView<TextView>(R.id.tv_num_change).apply {
                val txt = chg?.takeIf { it.isNotEmpty() } ?: "--"
                // Zero strings such as "0.00" are caught before formatting so they show as a plain
                // "0" with no sign. Other values are formatted and then passed through
                // BrokerDateUtils.stripTrailingZeros.
                val textStr = when {
                    txt.isZeroString() -> "0"
                    txt == "--" -> "--"
                    else -> BrokerDateUtils.stripTrailingZeros(
                        ChartNumberFormat.formatString(
                            txt,
                            true
                        )!!
                    )
                }

                // A "+" is added only when the text has no "-": "-300" stays as it is, and "300"
                // becomes "+300".
                text = when (textStr) {
                    "0" -> "0"
                    "--" -> "--"
                    else -> {
                        if (textStr.contains("-")) textStr else "+$textStr"
                    }
                }
                // The color uses the same test. Text containing "-" gets negativeColor, other
                // values get positiveColor, and "0" and "--" keep the neutral textColor.
                val changeColor = when (textStr) {
                    "0" -> textColor
                    "--" -> textColor
                    else -> {
                        if (textStr.contains("-")) negativeColor else positiveColor
                    }
                }
                setTextColor(changeColor)
            }
        }
    }

    /**
     * True only for text made of zeros and dots with at least one zero. "0" and "0.00" match,
     * while "." and "0.5" don't.
     */
    private fun String.isZeroString(): Boolean =
        matches(Regex("^[0.]+$")) && replace(".", "").isNotEmpty()

}
