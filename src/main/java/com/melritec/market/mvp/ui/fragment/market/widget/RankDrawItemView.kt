package com.melritec.market.mvp.ui.fragment.market.widget

import android.content.Context
import com.alibaba.android.arouter.utils.TextUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.Premium
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.market.widget.StockListItemInfo
import com.melritec.watchlist.export.widget.draw.DrawDsl

/**
 * Builds the draw tree for one rank row: an A/H premium layout when premium is set, otherwise one
 * cell per itemInfoList entry followed by a market price column.
 */
class RankDrawItemView {

    private var indicatorChangeType: Int = 0

    private var showMarketPrice: Boolean = true

    private var premium: Premium? = null

    private var changeType: Int = 0

    private var itemInfoList: List<StockListItemInfo>? = null

    private var marketPrice: String? = null

    private var marketPriceLabel: String? = null

    private val paddingSmall = intDpToPx(4)

    private val paddingLarge: Float = intDpToPx(8).toFloat()

    private val textSizeLarge = intSpToPx(16)

    private val textSizeSmall = intSpToPx(12)

    private val columnWidth = intDpToPx(64)

    private val maxLineCount = 1

    private val layerHeight: Float = -2f

    private val iconSize: Float = intDpToPx(16).toFloat()

    /**
     * A negative changeType turns off the two extra premium columns (price difference and yearly
     * average premium).
     */
    private val useColorSign: Boolean
        get() = changeType >= 0

    private fun changeColor(value: String?): Int {
        return RankIndicatorFormatter.adjustColor(changeType, value)
    }

    /**
     * The type argument is handed to adjustColor unchanged; Int.MAX_VALUE in indicatorChangeType
     * means "no own setting" and falls back to changeType.
     */
    private fun indicatorColor(type: Int): Int {
        // Shadows the field so the fallback never overwrites the stored indicatorChangeType.
        var indicatorChangeType = indicatorChangeType
        if (indicatorChangeType == Int.MAX_VALUE)
            indicatorChangeType = changeType
        return RankIndicatorFormatter.adjustColor(indicatorChangeType, type)
    }

    fun createContent(context: Context): DrawDsl.RowScopeImpl.() -> Unit = {
        val textColor1 = skinColorFromRes(R.color.text_color_1)
        val showMarketPrice = this@RankDrawItemView.showMarketPrice
        if (premium != null) {
            Row({
                gravity(64)
                paddingHorizontal(paddingSmall)
                height(layerHeight)
            }) {
                Column({ gravity(64) }) {
                    Text("H股") {
                        textSize(textSizeLarge)
                        textColor(textColor1)
                        width(columnWidth)
                        height(layerHeight)
                        maxLines(maxLineCount)
                    }
                    Text("A股") {
                        textSize(textSizeLarge)
                        textColor(textColor1)
                        width(columnWidth)
                        height(layerHeight)
                        maxLines(maxLineCount)
                    }
                }
                Column({ gravity(64) }) {
                    // Stays null when premium or hkStock is null; the Text is then built with a
                    // null value.
                    val lastDone = premium?.hkStock?.last_done
                    Text(lastDone) {
                        textSize(textSizeLarge)
                        textColor(textColor1)
                        width(columnWidth)
                        height(layerHeight)
                        maxLines(maxLineCount)
                    }
                    val prevClose = premium?.hkStock?.prev_close
                    // Change ratio is (last_done - prev_close) / prev_close, e.g. 11 and 10 give 1
                    // / 10 = 0.1, formatted as a signed percent.
                    val change = DecimalUtils.subtractStrings(lastDone, prevClose)
                    val changeText = StockMarketUtils.formatSignedPercent2(
                        DecimalUtils.divideByString(change, premium?.hkStock?.prev_close)
                    )
                    Text(changeText) {
                        textSize(textSizeLarge)
                        // The color is derived from the formatted text, so the sign in changeText
                        // decides red or green.
                        textColor(changeColor(changeText))
                        width(columnWidth)
                        height(layerHeight)
                        maxLines(maxLineCount)
                    }
                }
                Text(RankIndicatorFormatter.format(premium?.ah_premium_rate, "percent")) {
                    textSize(textSizeLarge)
                    textColor(changeColor(premium?.ah_premium_rate))
                    width(columnWidth)
                    height(layerHeight)
                    maxLines(maxLineCount)
                }
                // Shares the changeType >= 0 rule with useColorSign; these cells are left out
                // entirely rather than drawn empty.
                if (useColorSign) {
                    Text(premium?.getAHCNPriceDiff(context)) {
                        textSize(textSizeLarge)
                        textColor(textColor1)
                        width(columnWidth)
                        height(layerHeight)
                        maxLines(maxLineCount)
                    }
                    Text(RankIndicatorFormatter.format(premium?.avg_year_premium_rate, "percent")) {
                        textSize(textSizeLarge)
                        textColor(changeColor(premium?.avg_year_premium_rate))
                        width(columnWidth)
                        height(layerHeight)
                        maxLines(maxLineCount)
                    }
                }
            }
        } else {
            Row({
                gravity(64)
                paddingHorizontal(paddingSmall)
                height(layerHeight)
            }) {
                // A null list draws an empty row; the index is ignored, so order follows the list.
                itemInfoList?.forEachIndexed { _, item ->
                    if (TextUtils.isEmpty(item.subText())) {
                        Text(item.mainText()) {
                            textSize(textSizeLarge)
                            textColor(if (item.isHot()) changeColor(item.mainText()) else textColor1)
                            width(columnWidth)
                            // paddingLarge + iconSize is 8dp + 16dp = 24dp, the same total as the
                            // kind 0 column below.
                            height(paddingLarge + iconSize)
                            maxLines(maxLineCount)
                        }
                    } else when (item.kind()) {
                        0 -> {
                            Column({
                                gravity(64)
                                height(paddingLarge + iconSize)
                            }) {
                                val value = item.mainText()
                                Text(value) {
                                    textSize(textSizeLarge)
                                    textColor(if (item.isHot()) changeColor(value) else textColor1)
                                    width(columnWidth)
                                    // The main line takes 8dp and the sub line 16dp, splitting the
                                    // 24dp column.
                                    height(paddingLarge)
                                    maxLines(maxLineCount)
                                }
                                Text(item.subText()) {
                                    textSize(textSizeSmall)
                                    textColor(if (item.isSubTextHot()) changeColor(item.subText()) else skinColorFromRes(R.color.text_color_2))
                                    width(columnWidth)
                                    height(iconSize)
                                    maxLines(maxLineCount)
                                }
                            }
                        }
                    }
                }
            }
            Row({
                gravity(64)
                paddingHorizontal(paddingSmall)
                height(layerHeight)
            }) {
                // With the market price shown the column wraps a price line and a label line
                Column({
                    gravity(64)
                    // -1f is passed when the label line is present and layerHeight (-2f)
                    // otherwise, so the price-only case gets the same height as the other layers.
                    height(if (showMarketPrice) -1f else layerHeight)
                }) {
                    Text(marketPrice) {
                        textSize(textSizeLarge)
                        textColor(indicatorColor(0))
                        width(columnWidth)
                        // A single price line uses layerHeight; with the label below it is limited
                        // to paddingLarge.
                        height(if (showMarketPrice) paddingLarge else layerHeight)
                        maxLines(maxLineCount)
                    }
                    if (showMarketPrice) {
                        Text(marketPriceLabel) {
                            // Same 12sp as textSizeSmall, computed again on each draw.
                            textSize(intSpToPx(12))
                            textColor(skinColorFromRes(R.color.text_color_2))
                            width(columnWidth)
                            height(iconSize)
                            maxLines(maxLineCount)
                        }
                    }
                }
            }
        }
    }
}
