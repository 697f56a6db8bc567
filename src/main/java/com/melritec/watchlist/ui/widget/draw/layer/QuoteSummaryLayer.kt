/*
 * Draws a watch-list header as one row of columns, one for each non-null entry in headerList. It
 * overrides the base layer so that the value at index 1 becomes a tappable coloured badge unless
 * isCrossMarket is set. The badge is a single lazily built rounded GradientDrawable that is
 * re-coloured on every draw, and tapping it calls reload on layerHost. drawAction first calls
 * recycle. It then uses hasExtendedPrice and the cached fields for the ADR code to decide whether
 * extra lines go under each value, and those two flags also choose the row and column widths.
 */
package com.melritec.watchlist.ui.widget.draw.layer

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.watchlist.ui.widget.colorForText

class QuoteSummaryLayer : WatchListHeaderLayer() {

    /**
     * Created on first access only, so a layer that never shows the badge (cross-market) never
     * allocates it. The corners are 2 dp, and no fill colour is set here because drawAction sets
     * it on each draw.
     */
    private val backgroundLazy = lazy {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            gradientType = GradientDrawable.LINEAR_GRADIENT
            cornerRadius = intDpToPx(2).toFloat()
        }
    }

    /**
     * Every access returns the same instance, so each setColor call in drawAction overwrites the
     * previous colour instead of making a new drawable.
     */
    private val badgeBackground: GradientDrawable
        get() = backgroundLazy.value

    /**
     * Held as one lambda so badgeAction hands out the same object each time. layerHost is read
     * when the lambda runs, so a null host at tap time makes the tap do nothing.
     */
    private val reloadAction: () -> Unit = { layerHost?.reload() }

    /**
     * Null in cross-market mode, in which case the ?.apply calls in drawAction skip colouring and
     * the badge text gets no background.
     */
    override val badgeDrawable: Drawable? get() {
        if (isCrossMarket) return null
        return badgeBackground
    }

    /**
     * Follows the same isCrossMarket rule as badgeDrawable, so the badge is either drawn and
     * tappable or neither.
     */
    override val badgeAction: (() -> Unit)? get() {
        if (isCrossMarket) return null
        return reloadAction
    }

    /**
     * Index 1 gets a fixed length of 64 while the badge is shown. Every other index, and index 1
     * in cross-market mode, falls back to the base class. drawAction passes the result as the text
     * align value.
     */
    override fun getItemLength(index: Int): Int {
        if (index == 1 && !isCrossMarket) return 64
        return super.getItemLength(index)
    }

    /**
     * White text on index 1 only while the badge is shown, so it reads against the badge fill.
     * Otherwise the base colour rule applies.
     */
    override fun getFieldTextColor(index: Int, text: String, type: WatchListHeaderData, isVAHK: Boolean): Int {
        if (index == 1 && !isCrossMarket) return Color.WHITE
        return super.getFieldTextColor(index, text, type, isVAHK)
    }

    // One column per header value; last-done columns stack the market price and the related stock price below it.
    override val drawAction: DrawDsl.ContainerBuilder.() -> Unit = {
        recycle()
        val isVAHK = StockMarketUtils.isOslMarketCounter(counterId)
        val showMarketPrice = hasExtendedPrice
        val adr = getAdrInfo()
        val showRelateStock: Boolean = !TextUtils.isEmpty(adr?.toString()) && accountService.isRecording
        addRow({
            flags = 64
            spacing = intDpToPx(12)
            // The row uses labelWidth only when both the market price and the related stock line
            // are shown. If only one of them is shown, or neither, it uses valueWidth.
            width = if (showMarketPrice && showRelateStock) labelWidth else valueWidth
        }) {
            // index counts positions in headerList including skipped nulls, so the index == 1
            // badge checks mean the second slot even when the first entry is null.
            headerList.forEachIndexed { index, data ->
                if (data == null) return@forEachIndexed
                // Only the else branch uses text; the last-done branch reads the value again as
                // topText.
                val text = getHeaderValue(data)
                when(data) {
                    WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE,
                    WatchListHeaderData.HEADER_DATA_LASTDONE -> {
                        addColumn({
                            height = defaultSectionHeight
                            flags = 68
                            // With neither extra line shown the width is -2f. Once
                            // hasExtendedPrice is true or a related stock line applies, it is -1f.
                            width = if (!showMarketPrice && !showRelateStock) -2f else -1f
                        }) {
                            val topText = getHeaderValue(data)
                            // With no ADR the lookup key is the empty string. The related price is
                            // only added when this lookup returns fields.
                            val adrInfo = QuoteDataCenter.getInstance().getCachedStockFields(adr?.toString() ?: "")
                            // marketPrice captures the layer's lastPrice before the local
                            // lastPrice below shadows it with the ADR's last done. The first line
                            // therefore shows this layer's price and the second shows the related
                            // stock's.
                            val marketPrice = lastPrice
                            val lastPrice = adrInfo?.field?.lastDone ?: ""
                            addText(topText) {
                                topSpacing = lineSpacing
                                textColor = getFieldTextColor(index, topText, data, isVAHK)
                                height = defaultSectionHeight
                                width = if (!showMarketPrice && !showRelateStock) columnWidth else rowPadding
                                align = getItemLength(index)
                                singleLine = true
                                if (index == 1) {
                                    // The shared badge gets zero bounds and a fill from
                                    // colorForText for bridgeName, read as a quote-change value.
                                    // The cast holds because badgeDrawable only ever returns the
                                    // GradientDrawable built above.
                                    backgroundDrawable = badgeDrawable?.apply {
                                        val tag = bridgeName
                                        setBounds(0, 0, 0, 0)
                                        (this as GradientDrawable).setColor(colorForText(
                                                tag,
                                                WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, isVAHK
                                        ))
                                    }
                                    clickAction = badgeAction
                                }
                            }
                            // Both extra lines are plain single-line text in the secondary colour,
                            // stacked under the main value in the same column.
                            if (showMarketPrice) {
                                addText(marketPrice) {
                                    topSpacing = headerSpacing
                                    textColor = R.color.text_color_2.resolveColor()
                                    height = defaultSectionHeight
                                    width = iconSize
                                    align = defaultLength
                                    singleLine = true
                                }
                            }
                            // showRelateStock alone is not enough, because the cache may hold no
                            // fields for the ADR code yet. In that case no line is added.
                            if (showRelateStock && adrInfo != null) {
                                addText(lastPrice) {
                                    topSpacing = headerSpacing
                                    textColor = R.color.text_color_2.resolveColor()
                                    height = defaultSectionHeight
                                    width = iconSize
                                    align = defaultLength
                                    singleLine = true
                                }
                            }
                        }
                    }
                    else -> {
                        addColumn({
                            height = defaultSectionHeight
                            // Same rule as the last-done column, except the plain case uses
                            // columnWidth where that column uses -2f.
                            width = if (!showMarketPrice && !showRelateStock) columnWidth else -1f
                            flags = 68
                        }) {
                            addText(text) {
                                topSpacing = lineSpacing
                                textColor = getFieldTextColor(index, text, data, isVAHK)
                                height = defaultSectionHeight
                                width = rowPadding
                                align = getItemLength(index)
                                singleLine = true
                                if (index == 1) {
                                    backgroundDrawable = badgeDrawable?.apply {
                                        setBounds(0, 0, 0, 0)
                                        (this as GradientDrawable).setColor(colorForText(
                                                bridgeName,
                                                WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, isVAHK
                                        ))
                                    }
                                    clickAction = badgeAction
                                }
                            }

                            if (showMarketPrice) {
                                addRow({
                                    flags = 64
                                    width = iconSize
                                }) {
                                    // stockDisplayTexts must hold at least two entries: index 0 is
                                    // the label and index 1 the session tag.
                                    val labels = stockDisplayTexts
                                    addText(labels[0]) {
                                        topSpacing = headerSpacing
                                        height = intDpToPx(45)
                                        width = iconSize
                                        textColor = R.color.text_color_2.resolveColor()
                                        align = defaultLength
                                        drawablePadding = intDpToPx(3)
                                        singleLine = true
                                    }
                                    // The session tag's text colour and background both follow
                                    // isTradingNow, so the tag shows at a glance whether
                                    // trading is live.
                                    val tradeTextColor = if (isTradingNow) {
                                        R.color.front_bg_color_1
                                    } else {
                                        R.color.common_color_level_2
                                    }
                                    val tradeBackground = getBackgroundDrawable(isTradingNow, 0)
                                    addText(labels[1]) {
                                        topSpacing = tagTopSpacing
                                        height = bottomSpacing
                                        width = intDpToPx(14)
                                        textColor = tradeTextColor.resolveColor()
                                        align = 64
                                        backgroundDrawable = tradeBackground?.apply { setBounds(0, 0, 0, 0) }
                                        singleLine = true
                                    }
                                }
                            }

                            if (showRelateStock) {
                                // Looked up again here because the last-done branch's adrInfo is
                                // local to that branch. With no cached fields, the whole related
                                // row is skipped.
                                val adrInfo = QuoteDataCenter.getInstance().getCachedStockFields(adr?.toString() ?: "")
                                if (adrInfo != null) {
                                    addRow({
                                        flags = 64
                                        width = iconSize
                                    }) {
                                        // getAdrPriceTexts must return at least two entries, label
                                        // then tag. Unlike the session tag, this tag always uses
                                        // common_color_level_2 and the outline drawable, whatever
                                        // isTradingNow is.
                                        val labels = getAdrPriceTexts(adrInfo)
                                        addText(labels[0]) {
                                            topSpacing = headerSpacing
                                            height = intDpToPx(45)
                                            textColor = R.color.text_color_2.resolveColor()
                                            align = defaultLength
                                            drawablePadding = intDpToPx(3)
                                            singleLine = true
                                        }

                                        addText(labels[1]) {
                                            topSpacing = tagTopSpacing
                                            height = bottomSpacing
                                            width = intDpToPx(14)
                                            textColor = R.color.common_color_level_2.resolveColor()
                                            align = 64
                                            backgroundDrawable = getOutlineDrawable(0)?.apply { setBounds(0, 0, 0, 0) }
                                            singleLine = true
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}
