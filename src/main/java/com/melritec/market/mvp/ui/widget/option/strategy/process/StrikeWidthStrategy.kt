/*
 * Builds option-chain rows that pair each strike with the strike one fixed width above it.
 * setStrikePrices finds every pairwise strike difference, picks the one that pairs the most
 * strikes as the default width, and fills the list the width dialog offers. buildStrikeItems turns
 * the current width into paired rows plus one close-price marker row. Until a nonzero width is
 * set, by setStrikePrices or by the dialog opened in onBindView, it falls back to the base
 * strategy.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.process

import android.view.View
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.markStart
import com.melritec.common.kotlin.extends_.printMethodConsume
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import kotlin.math.max
import price.PriceFormatter

class StrikeWidthStrategy : BaseOptionStrategy() {
    /**
     * Zero means no width is chosen, which makes buildStrikeItems defer to the base class.
     */
    private var strikeWidth: Float = 0.0f
    /**
     * Zero marks the computed default width, which makes getTitle show the default label instead
     * of the number.
     */
    private var widthMode: Int = 0
    /**
     * Candidate widths, sorted ascending, with the computed default also prepended at index 0.
     */
    private val strikeWidths = ArrayList<Float>()

    /**
     * Example: with width 0.5 and strikes 10, 10.5 and 11, rows are 10/10.5 and 10.5/11; strike 11
     * has no partner at 11.5, so it gets no row.
     */
    override fun buildStrikeItems(stockDetail: StockDetail?, strikePrice: List<StrikePriceInfo>?): MutableList<OptionChainItem> {
        if (strikeWidth != 0.0f && !strikePrice.isNullOrEmpty()) {
            val strikePriceMap = strikePrice.associateBy { it.price.toFloat() }
            val itemList = ArrayList<OptionChainItem>()
            val closePrice = PriceFormatter.formatPrice(stockDetail).first.toFloat()
            // width is reset here because it holds the widest row text measured in this pass, and
            // getColumnWidth returns it.
            width = 0f
            // 1.为每个行权价找出相差strikeWidth的行权价并组成一项
            strikePrice.forEach {
                val price = it.price.toFloat()
                if (strikePriceMap.containsKey(sumPrice(price, strikeWidth))) {
                    val strikePriceItem = OptionChainItem()
                    strikePriceItem.expiryDate = stockDetail?.last_done
                    strikePriceItem.underlyingSymbol = stockDetail?.prev_close
                    strikePriceItem.strikeInfo = it
                    strikePriceItem.strikeInfos = arrayOf(it, strikePriceMap[sumPrice(price, strikeWidth)])
                    strikePriceItem.codes = arrayOf(it.call_counter_id, it.put_counter_id,
                            strikePriceMap[sumPrice(price, strikeWidth)]?.call_counter_id, strikePriceMap[sumPrice(price, strikeWidth)]?.put_counter_id)
                    strikePriceItem.values = arrayOf(price, sumPrice(price, strikeWidth))
                    // Count 0 marks a strike-pair row; the close-price marker below uses 1.
                    strikePriceItem.count = 0
                    width = max(width, paint.measureText(getItemText(strikePriceItem)) + padding * 2)
                    itemList.add(strikePriceItem)
                }
            }
            // The column is never narrower than 68dp, even when no pairs are found.
            width = max(68.dpToPx().toFloat(), width)
            // 2.将现价线插入中间
            val closePriceItem = OptionChainItem()
            closePriceItem.expiryDate = stockDetail?.last_done
            closePriceItem.underlyingSymbol = stockDetail?.prev_close ?: null
            closePriceItem.count = 1
            // The marker goes before the first row whose lower strike is at or above the close.
            // With close 10.3 and rows 10/10.5 and 10.5/11, it lands at index 1. If no such row
            // exists, it is appended at the end.
            val middleIndex = itemList.indexOfFirst { closePrice <= it.strikeInfo!!.price.toFloat() }
            if (middleIndex != -1) {
                itemList.add(middleIndex, closePriceItem)
            } else {
                itemList.add(closePriceItem)
            }
            return itemList
        } else {
            return super.buildStrikeItems(stockDetail, strikePrice)
        }
    }

    override fun getTitle(): String {
        // Non-zero modes come only from the dialog selection.
        return if (widthMode == 0) {
            R.string.option_chain_default_strike_width.stringFromRes()
        } else {
            strikeWidth.toString()
        }
    }

    /**
     * The dialog receives the current mode and candidate list. A selection stores both values,
     * then calls refreshView on bridge if one is set.
     */
    override fun onBindView(view: View) {
        (StrikeWidthDialog(view.context, widthMode, strikeWidths).Build() as StrikeWidthDialog).setOnSelected { strikeWidth, widthMode ->
            this.widthMode = widthMode
            this.strikeWidth = strikeWidth
            bridge?.refreshView()
        }.show()
    }

    override fun getColumnWidth(): Float {
        return width
    }

    /**
     * This is the text measured for column width, shown as lower/upper price strings.
     */
    override fun getItemText(item: OptionChainItem): String {
        return item.strikeInfos.getOrNull(0)?.price + "/" + item.strikeInfos.getOrNull(1)?.price
    }

    /**
     * Example: strikes 10, 10.5, 11 and 12 give differences {0.5, 1, 1.5, 2}. The widths 0.5 and 1
     * each pair two strikes, so 0.5 becomes the default, and strikeWidths becomes [0.5, 0.5, 1,
     * 1.5, 2].
     */
    override fun setStrikePrices(strikePrices: List<StrikePriceInfo>?) {
        printMethodConsume("测试行权价价差计算", {mode = 1}){
            // 1.处理派生价差
            strikeWidths.clear()
            if (!strikePrices.isNullOrEmpty()) {
                val priceList = strikePrices.map { it.price.toFloat() }
                val priceDiffs = HashSet<Float>()
                for (i in 0 until priceList.size) {
                    for (j in i + 1 until priceList.size) {
                        priceDiffs.add(sumPrice(priceList[j], -priceList[i]))
                    }
                }
                markStart("得出价差set")
                // Counts, for each difference, how many strikes have a partner exactly that far
                // above.
                val maxChainCounts = HashMap<Float, Int>()
                val strikePriceMap = strikePrices.associateBy { it.price.toFloat() }
                priceDiffs.forEach { widthItem ->
                    priceList.forEach {
                        // Width matching adds in decimal so a sum such as 0.1 + 0.2 matches the
                        // stored strike value.
                        if (strikePriceMap.containsKey(sumPrice(it, widthItem))) {
                            maxChainCounts[widthItem] = (maxChainCounts[widthItem] ?: 0) + 1
                        }
                    }
                }
                markStart("计算出价差列表")
                strikeWidths.resetWith(priceDiffs.sorted())
                // Sorting by width first means maxByOrNull keeps the smallest width among ties.
                val optimalWidthMode = maxChainCounts.toList().sortedBy { it.first }.maxByOrNull { it.second }
                strikeWidth = optimalWidthMode?.first ?: 0.0f
                widthMode = 0
                // No entry is prepended when no difference matched any pair.
                if (optimalWidthMode != null) strikeWidths.add(0, strikeWidth)
                markStart("处理计算数据")
            }
        }

    }

    /**
     * Passing a negative b performs subtraction, which is how the differences above are formed.
     */
    private fun sumPrice(a: Float, b: Float): Float {
        return DecimalUtils.addStrings(a.toString(), b.toString()).toFloat()
    }
}
