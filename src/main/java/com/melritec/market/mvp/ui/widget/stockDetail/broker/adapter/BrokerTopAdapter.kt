/*
 * Renders each CombinedTransaction as one row, with the buy side on the left and the sell side on
 * the right. For each row, convert sets click handlers that forward to the registered listener. It
 * hides a side whose change value is null and fills in the names through bindStockName and
 * setTruncatedText. It also formats the change text and sizes both progress bars through
 * setProgressWidth. Clicks do nothing until setOnBrokerClickListener has been called.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.broker.CombinedTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.broker.util.BrokerDateUtils
import skin.support.content.res.SkinCompatResources
import kotlin.math.max

class BrokerTopAdapter(
    var context: Context,
    dataList: List<CombinedTransaction>
) : BaseQuickAdapter<CombinedTransaction, BaseViewHolder>(R.layout.item_entrance_broker_top, dataList) {

    /**
     * Stays null until setOnBrokerClickListener runs, so clicks before then are dropped.
     */
    private var listener: OnBrokerClickListener? = null
    
    interface OnBrokerClickListener {
        fun onLeftClick(item: CombinedTransaction)
        fun onRightClick(item: CombinedTransaction)
    }

    fun setOnBrokerClickListener(listener: OnBrokerClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: CombinedTransaction?) {
        if (item != null) {
            val leftLayout = helper.getView<LinearLayout>(R.id.left_layout)
            val rightLayout = helper.getView<LinearLayout>(R.id.right_layout)

            // Handlers are set again on every bind, so a recycled row always reports the item it
            // currently shows.
            leftLayout.setOnClickListener {
                listener?.onLeftClick(item)
            }
            rightLayout.setOnClickListener {
                listener?.onRightClick(item)
            }

            // INVISIBLE rather than GONE keeps the empty side's space, so the left and right
            // columns stay aligned.
            if (item.buyInfo?.chg != null) {
                leftLayout.visibility = View.VISIBLE
            } else {
                leftLayout.visibility = View.INVISIBLE
            }

            if (item.sellInfo?.chg != null) {
                rightLayout.visibility = View.VISIBLE
            } else {
                rightLayout.visibility = View.INVISIBLE
            }

            var stockNameTv = helper.getView<TextView>(R.id.id_left_stock_name_tv)
            bindStockName(stockNameTv, item.buyInfo?.name, item.buyInfo?.strong)

            stockNameTv = helper.getView(R.id.id_right_stock_name_tv)
            bindStockName(stockNameTv, item.sellInfo?.name, item.sellInfo?.strong)

            var changeTv = helper.getView<TextView>(R.id.id_left_share_change_tv)
            // Only the buy side gets an explicit "+" prefix, and a missing chg shows "--" on
            // either side.
            val buyChangeText = item.buyInfo?.chg?.let {"+" + BrokerDateUtils.stripTrailingZeros(ChartNumberFormat.formatString(it, true))} ?: "--"
            changeTv.text = buyChangeText

            changeTv = helper.getView(R.id.id_right_share_change_tv)
            val sellChangeText = item.sellInfo?.chg?.let {BrokerDateUtils.stripTrailingZeros(ChartNumberFormat.formatString(it, true)) } ?: "--"
            changeTv.text = sellChangeText

            var progressBar = helper.getView<ProgressBar>(R.id.id_left_share_percent_progress_bar)
            // The percentages are divided by 100 into a fraction of the full bar, and a null
            // percentage is drawn as 0, which setProgressWidth raises to its 2 px minimum.
            item.buyPercentage?.let {
                setProgressWidth(progressBar,
                it.div(100f))
            } ?: setProgressWidth(progressBar, 0f)
            progressBar = helper.getView(R.id.id_right_share_percent_progress_bar)
            item.sellPercentage?.let {
                setProgressWidth(progressBar,
                    it.div(100f))
            } ?: setProgressWidth(progressBar, 0f)

        }

    }

    private fun bindStockName(stockNameTv: TextView, name: String?, strong: Boolean?) {
        setTruncatedText(stockNameTv, name)
        // Only strong == true gets the brand colour, so both false and null use the neutral
        // colour.
        val color: Int = if (strong == true) R.color.brand_100 else R.color.color_neutral_colour_11
        stockNameTv.setTextColor(SkinCompatResources.getColor(context, color))
    }

    /**
     * Chinese characters count as width 1.0 and all others as 0.5, and the text is cut before the
     * first character that pushes the total above 10. For example, 25 Latin letters reach 10.5 at
     * index 20, so 20 letters plus "..." are shown, while 11 Chinese characters keep 10.
     */
    private fun setTruncatedText(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.text = ""
        } else {
            var truncatedText = text
            var width = 0.0
            var maxLength = text.length

            for (i in text.indices) {
                val character = text[i].toString()
                val charWidth = if (isChinese(character)) 1.0 else 0.5
                width += charWidth
                if (width > 10) {
                    maxLength = i
                    break
                }
            }

            // Only append ellipsis if truncation occurred
            if (maxLength < text.length) {
                truncatedText = text.substring(0, maxLength) + "..."
            }

            textView.text = truncatedText
        }
    }

    private fun isChinese(character: String): Boolean {
        // matches needs the whole one-character string to fall in the range U+4E00 to U+9FA5.
        return character.matches(Regex("[\\u4e00-\\u9fa5]"))
    }

    fun setProgressWidth(progressBar: ProgressBar, percent: Float) {
        // full bar is 89dp wide
        val widthPixels = (89 * percent * context.resources.displayMetrics.density).toInt()

        // The 2 px floor keeps a small sliver visible even at zero percent.
        val minWidth = max(widthPixels,2)
        val layoutParams = progressBar.layoutParams
        layoutParams.width = minWidth
        progressBar.layoutParams = layoutParams
    }
}
