/*
 * Builds the draw tree for the watch-list header: contentBuilder, returned by drawAction, lays out
 * one column per non-null headerList entry inside a single row. Last-price columns stack the value
 * over an extended price and a related stock's last done. Change columns add a second row of a
 * text plus a small tagged text, and other columns show one text padded by a spacer. The extra
 * lines depend on hasExtendedPrice and on getAdrInfo giving text while isRecording holds. Colours
 * and tag drawables follow accountService.isSkinDark, and subclasses may badge the second column.
 */
package com.melritec.watchlist.ui.widget.draw.layer

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.watchlist.ui.widget.colorForText
import com.melritec.watchlist.ui.widget.colorForValue

/**
 * Open so subclasses can supply badgeDrawable and badgeAction; with the defaults below, the second
 * column gets no badge background and no click handler.
 */
open class WatchListHeaderLayer : WatchListCellLayer() {
    /**
     * Resolved through the router when the layer is constructed; the as-cast throws if navigation
     * returns anything that is not an AccountService.
     */
    protected val accountService: AccountService =
        RouterTable.openAccountService().build().navigation() as AccountService
    /**
     * Runs on every draw, so recycle() comes first, and the flags below are recomputed each time.
     * showRelateStock needs both non-empty ADR text and isRecording. For example, when
     * hasExtendedPrice is true and the ADR is empty, only the extended-price lines appear.
     */
    private val contentBuilder: (DrawDsl.ContainerBuilder.() -> Unit) = {
        recycle()
        val isVAHK = StockMarketUtils.isOslMarketCounter(counterId)
        val showMarketPrice = hasExtendedPrice
        val adr = getAdrInfo()
        val showRelateStock = !TextUtils.isEmpty(adr?.toString()) && accountService.isRecording
        addRow({
            flags = 64
            // The outer row is labelWidth wide only when both extra lines are shown; in every
            // other case it is valueWidth.
            spacing = intDpToPx(12)
            width =
                    if (showMarketPrice && showRelateStock) {
                        labelWidth
                    } else {
                        valueWidth
                    }
        }) {
            // Null entries are skipped but still advance index, so index == 1 means the second
            // slot of headerList even when an earlier slot is null.
            headerList.forEachIndexed { index, data ->
                data ?: return@forEachIndexed
                // Only the plain-column branch at the end uses s; the other branches call
                // getHeaderValue again themselves.
                val s = getHeaderValue(data)
                if (data == WatchListHeaderData.HEADER_DATA_LASTDONE || data == WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE) {
                    addColumn({
                        height = defaultSectionHeight
                        flags = 68
                        // This column takes -2f only when neither extra line is shown, and -1f
                        // otherwise.
                        width = if (!showMarketPrice && !showRelateStock) -2f else -1f
                    }) {
                        val topText = getHeaderValue(data)
                        // When adr is null, showRelateStock is already false, so this lookup's
                        // result is only drawn when an ADR is present.
                        val security = QuoteDataCenter.getInstance().getCachedStockFields(adr?.toString() ?: "")
                        val marketPrice = lastPrice
                        val lastDone = security?.field?.lastDone ?: ""
                        addText(topText) {
                            topPadding = lineSpacing
                            textColor = getFieldTextColor(index, topText, data, isVAHK)
                            height = defaultSectionHeight
                            // With no extra lines the text fills columnWidth; otherwise it is
                            // narrowed to rowPadding so the lines below share the column.
                            width = if (!showMarketPrice && !showRelateStock) columnWidth else rowPadding
                            align = getItemLength(index)
                            singleLine = true
                            if (index == 1) {
                                // The badge colour comes from the quote-change header value rather
                                // than from this column's own text, so a price column in slot 1 is
                                // tinted by the day's change. A null badgeDrawable leaves the
                                // background null.
                                background = badgeDrawable?.also {
                                    val changeData = WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                                    val changeText = getHeaderValue(changeData)
                                    (it as GradientDrawable).setColor(colorForText(changeText, changeData, isVAHK))
                                }
                                onClick = badgeAction
                            }
                        }
                        if (showMarketPrice) {
                            addText(marketPrice) {
                                topPadding = headerSpacing
                                textColor = R.color.text_color_2.resolveColor()
                                height = defaultSectionHeight
                                width = iconSize
                                align = defaultLength
                                singleLine = true
                            }
                        }
                        // Needs a cached security as well as showRelateStock, so the line is
                        // silently omitted until QuoteDataCenter has cached fields for the ADR.
                        if (showRelateStock && security != null) {
                            addText(lastDone) {
                                topPadding = headerSpacing
                                textColor = R.color.text_color_2.resolveColor()
                                height = defaultSectionHeight
                                width = iconSize
                                align = defaultLength
                                singleLine = true
                            }
                        }
                    }
                } else if (data == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                    || data == WatchListHeaderData.HEADER_DATA_CHANGE_AMOUNT
                    || data == WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
                    || data == WatchListHeaderData.HEADER_DATA_OPTIONS_CHANGE
                ) {
                    addColumn({
                        height = defaultSectionHeight
                        width = if (!showMarketPrice && !showRelateStock) columnWidth else -1f
                        flags = 68
                    }) {
                        // 0 for the quote change columns, 1 for the change amount columns
                        val drawableIndex = if (data != WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                            && data != WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
                        ) {
                            1
                        } else {
                            0
                        }
                        // The badge below colours this text as if it were a quote change, even
                        // when the column shows the change amount.
                        val rate = getHeaderValue(data)
                        addText(rate) {
                            topPadding = lineSpacing
                            textColor = getFieldTextColor(index, rate, data, isVAHK)
                            height = defaultSectionHeight
                            width = rowPadding
                            align = getItemLength(index)
                            singleLine = true
                            if (index == 1) {
                                background = badgeDrawable?.also {
                                    (it as GradientDrawable).setColor(
                                        colorForText(rate, WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, isVAHK)
                                    )
                                }
                                onClick = badgeAction
                            }
                        }
                        if (showMarketPrice) {
                            // Second line for extended prices, shown whenever hasExtendedPrice is
                            // true, independent of the related-stock line.
                            addRow({
                                flags = 64
                                width = iconSize
                            }) {
                                // texts[0] and texts[1] are both read, so optionDisplayTexts and
                                // stockDisplayTexts need at least two entries.
                                val texts = if (data != WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                                    && data != WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
                                ) {
                                    optionDisplayTexts
                                } else {
                                    stockDisplayTexts
                                }
                                addText(texts[0]) {
                                    topPadding = headerSpacing
                                    height = intDpToPx(45)
                                    width = iconSize
                                    textColor = R.color.text_color_2.resolveColor()
                                    align = defaultLength
                                    drawablePadding = intDpToPx(3)
                                    singleLine = true
                                }
                                // isTradingNow drives both the tag text colour and, through
                                // getBackgroundDrawable, the choice between the filled and
                                // stroke-only drawable sets.
                                val tradeTextColor = if (isTradingNow) R.color.front_bg_color_1 else R.color.common_color_level_2
                                // drawableIndex is 0 or 1, and every drawable array holds two
                                // elements, so this index always falls inside the array.
                                val tradeBackground = getBackgroundDrawable(isTradingNow, drawableIndex)
                                addText(texts[1]) {
                                    topPadding = tagTopSpacing
                                    height = bottomSpacing
                                    width = intDpToPx(14)
                                    textColor = tradeTextColor.resolveColor()
                                    align = 64
                                    background = tradeBackground?.also { it.setBounds(0, 0, 0, 0) }
                                    singleLine = true
                                }
                            }
                        }
                        if (showRelateStock) {
                            // Looked up per column, so each change column reads the cache
                            // separately and may differ from the value read for the price column
                            // in the same build.
                            val security = QuoteDataCenter.getInstance().getCachedStockFields(adr?.toString() ?: "")
                            if (security != null) {
                                addRow({
                                    flags = 64
                                    width = iconSize
                                }) {
                                    // Only HEADER_DATA_QUOTE_CHANGE takes the ADR price texts;
                                    // every other change kind here, the option quote change
                                    // included, takes the range texts, and both results are read
                                    // at indices 0 and 1.
                                    val texts = if (data == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE) {
                                        getAdrPriceTexts(security)
                                    } else {
                                        getAdrRangeTexts(security)
                                    }
                                    addText(texts[0]) {
                                        topPadding = headerSpacing
                                        height = intDpToPx(45)
                                        textColor = R.color.text_color_2.resolveColor()
                                        align = defaultLength
                                        drawablePadding = intDpToPx(3)
                                        singleLine = true
                                    }
                                    addText(texts[1]) {
                                        topPadding = tagTopSpacing
                                        height = bottomSpacing
                                        width = intDpToPx(14)
                                        textColor = R.color.common_color_level_2.resolveColor()
                                        align = 64
                                        // Related-stock tags always use the outline set with the
                                        // fixed level-2 text colour and do not follow isTradingNow
                                        // as the market-price tags do.
                                        background = getOutlineDrawable(drawableIndex)?.also { it.setBounds(0, 0, 0, 0) }
                                        singleLine = true
                                    }
                                }
                            }
                        }
                    }
                } else {
                    addColumn({
                        height = defaultSectionHeight
                        // Adds iconSize so plain columns line up with the wider two-line price
                        // and change columns beside them.
                        width = if (!showMarketPrice && !showRelateStock) columnWidth else rowPadding + iconSize
                        flags = 68
                    }) {
                        addText(s) {
                            topPadding = lineSpacing
                            textColor = getFieldTextColor(index, s, data, isVAHK)
                            height = defaultSectionHeight
                            width = rowPadding
                            align = getItemLength(index)
                            singleLine = true
                            if (index == 1) {
                                // Stays 0.0 when the text is empty or the placeholder, or when the
                                // fields below are missing, so the badge then gets the colour
                                // colorForValue gives for zero.
                                var changeValue = 0.0
                                // needBackground columns derive the value from their own displayed
                                // text; the others recompute the change from the security's
                                // previous close and last done.
                                if (data.needBackground) {
                                    // The minus sign is not stripped, so "+1.25%" parses as 1.25
                                    // and "-3.4K" as -3.4, keeping the sign that selects the badge
                                    // colour.
                                    if (s.isNotEmpty() && s != placeholderText) {
                                        // strip sign, percent and magnitude units before parsing
                                        changeValue = NumberUtils.parseDouble(
                                            Regex("[+%KBM\u5341\u767e\u5343\u4e07\u4ebf\u842c\u5104]").replace(s, "")
                                        )
                                    }
                                } else {
                                    val field = getStockSecurity()?.field
                                    // Both prices must be present; with either empty,
                                    // getScaledChange is not called and the value stays 0.0.
                                    if (field != null && field.prevClose.isNotEmpty() && field.lastDone.isNotEmpty()) {
                                        changeValue = StockMarketUtils.getScaledChange(field.prevClose, field.lastDone)
                                    }
                                }
                                background = badgeDrawable?.also {
                                    (it as GradientDrawable).setColor(
                                        colorForValue(changeValue, WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, isVAHK)
                                    )
                                }
                                onClick = badgeAction
                            }
                        }
                        // A blank space of iconSize stands in for the second line so that row
                        // heights and widths match the neighbouring columns.
                        if (showMarketPrice || showRelateStock) {
                            addSpacer {
                                width = iconSize
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Default null means no badge background; a subclass override must return a GradientDrawable,
     * because the cast before setColor would fail otherwise.
     */
    protected open val badgeDrawable: Drawable?
        get() = null
    protected open val badgeAction: (() -> Unit)?
        get() = null

    /**
     * Every read returns the same contentBuilder instance, so each draw rebuilds from current
     * state rather than from a cached tree.
     */
    override val drawAction: (DrawDsl.ContainerBuilder.() -> Unit)
        get() = contentBuilder

    /**
     * Used only for related-stock tags; unlike getBackgroundDrawable, it ignores trading state and
     * picks only by skin.
     */
    protected fun getOutlineDrawable(index: Int): Drawable? {
        return if (accountService.isSkinDark) {
            nightOutlineDrawables.getOrDefault(index)
        } else {
            dayOutlineDrawables.getOrDefault(index)
        }
    }

    /**
     * One map per skin state, keyed by colour resource id and holding the resolved colour int.
     */
    private val dayColorCache = HashMap<Int, Int>()
    private val nightColorCache = HashMap<Int, Int>()
    /**
     * Colours are cached separately for the two isDarkMode states, so switching that flag never
     * returns a colour resolved for the other state. The cache assumes a resource id resolves to
     * the same colour for as long as this layer lives.
     */
    protected fun Int.resolveColor(): Int {
        // A cached entry is used only if present and non-null. For example, the first text_color_2
        // lookup in dark skin resolves it via skinColorFromRes and stores it in nightColorCache.
        // Later dark lookups read that entry, while a day lookup resolves and caches separately.
        if (accountService.isSkinDark) {
            return if (nightColorCache.containsKey(this)) {
                nightColorCache[this] ?: this.skinColorFromRes()
            } else {
                this.skinColorFromRes().also {
                    nightColorCache[this] = it
                }
            }
        } else {
            return if (dayColorCache.containsKey(this)) {
                dayColorCache[this] ?: this.skinColorFromRes()
            } else {
                this.skinColorFromRes().also {
                    dayColorCache[this] = it
                }
            }
        }
    }


    /**
     * Overnight uses the filled variants, otherwise the stroke-only variants; the isDarkMode
     * flag picks the night or day colour set, in the same way as resolveColor.
     */
    protected fun getBackgroundDrawable(
        isOvernight: Boolean,
        index: Int
    ): Drawable? {
        // The isOvernight argument takes isTradingNow at the call above, so active trading selects
        // the filled set.
        return if (isOvernight) {
            if (accountService.isSkinDark) {
                nightFillDrawables.getOrDefault(index)
            } else {
                dayFillDrawables.getOrDefault(index)
            }
        } else {
            if (accountService.isSkinDark) {
                nightStrokeDrawables.getOrDefault(index)
            } else {
                dayStrokeDrawables.getOrDefault(index)
            }
        }
    }

    /**
     * Built on first access; Array(2) calls createSolidDrawable once per slot, giving slot 0 to
     * quote-change tags and slot 1 to the other change tags.
     */
    private val nightFillDrawables by lazy {
        Array(2) {
            ShapeDrawables.createSolidDrawable(R.color.text_color_3_night)
        }
    }
    private val dayFillDrawables by lazy {
        Array(2) {
            ShapeDrawables.createSolidDrawable(R.color.text_color_3)
        }
    }

    /**
     * Outline sets use a half-dp stroke in the skin's text_color_3 colour with a zero dp radius;
     * they serve only the related-stock tags.
     */
    private val nightOutlineDrawables by lazy {
        Array(2) {
            val rad = intDpToPx(0)
            val strokeWidth = 0.5f.dpToPx()
            ShapeDrawables.createSolidDrawable(radius = rad, strokeColorRes = R.color.text_color_3_night, strokeWidth = strokeWidth)
        }
    }
    private val dayOutlineDrawables by lazy {
        Array(2) {
            val rad = intDpToPx(0)
            val strokeWidth = 0.5f.dpToPx()
            ShapeDrawables.createSolidDrawable(radius = rad, strokeColorRes = R.color.text_color_3, strokeWidth = strokeWidth)
        }
    }
    /**
     * Stroke sets match the outline sets but pass 0 positionally as the first argument;
     * getBackgroundDrawable returns them when isTradingNow is false.
     */
    private val nightStrokeDrawables by lazy {
        Array(2) {
            val strokeWidth = 0.5f.dpToPx()
            ShapeDrawables.createSolidDrawable(0, strokeColorRes = R.color.text_color_3_night, strokeWidth = strokeWidth)
        }
    }
    private val dayStrokeDrawables by lazy {
        Array(2) {
            val strokeWidth = 0.5f.dpToPx()
            ShapeDrawables.createSolidDrawable(0, strokeColorRes = R.color.text_color_3, strokeWidth = strokeWidth)
        }
    }
}
