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
import com.melritec.watchlist.ui.widget.StockColors

/**
 * Abstract base for one header cell: contentBuilder rebuilds the whole row on every draw, so
 * subclasses customise it only through badgeDrawable and badgeAction.
 */
open class WatchListHeaderLayer : WatchListCellLayer() {
    protected val accountService: AccountService =
        RouterTable.openAccountService().router.service as AccountService
    /**
     * Runs with the ContainerBuilder as receiver and calls recycle() first, so each draw starts
     * from an empty container rather than appending to the previous layout.
     */
    private val contentBuilder: (DrawDsl.ContainerBuilder.() -> Unit) = {
        recycle()
        val isVAHK = StockMarketUtils.isOslMarketCounter(counterId)
        val showMarketPrice = hasExtendedPrice
        val adr = adrInfo
        val showRelateStock = !TextUtils.isEmpty(adr?.toString()) && accountService.isRecording
        addRow(rc = {
            height = 64
            topMargin = intDpToPx(12)
            width =
                    if (showMarketPrice && showRelateStock) {
                        labelWidth
                    } else {
                        valueWidth
                    }
        }) {
            headerList.forEachIndexed { index, data ->
                data ?: return@forEachIndexed
                val s = getHeaderValue(data)
                if (data == WatchListHeaderData.HEADER_DATA_LASTDONE || data == WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE) {
                    addColumn({
                        spacing = defaultSectionHeight
                        height = 68
                        // -2f and -1f are size flags understood by DrawDsl rather than pixel
                        // widths; -2f applies only when no second line is shown.
                        width = if (!showMarketPrice && !showRelateStock) -2f else -1f
                    }) {
                        val topText = getHeaderValue(data)
                        // An empty key is used when adrInfo is null; the relate-stock text is
                        // added only when a security is returned.
                        val security = QuoteDataCenter.getInstance().getSecurityFields(adr?.toString() ?: "")
                        val marketPrice = marketPriceText
                        val lastDone = security?.field?.lastDone ?: ""
                        addText(topText) {
                            topPadding = lineSpacing
                            textColor = getFieldTextColor(index, topText, data, isVAHK)
                            spacing = defaultSectionHeight
                            width = if (!showMarketPrice && !showRelateStock) columnWidth else rowPadding
                            align = getTextAlign(index)
                            singleLine = true
                            if (index == 1) {
                                // Only the column at index 1 gets the badge and click action. The
                                // badge colour always comes from the quote-change value, even when
                                // this column shows last done.
                                background = badgeDrawable?.also {
                                    val changeData = WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                                    val changeText = getHeaderValue(changeData)
                                    (it as GradientDrawable).setColor(StockColors.getChangeColor(changeText, changeData, isVAHK))
                                }
                                onClick = badgeAction
                            }
                        }
                        if (showMarketPrice) {
                            addText(marketPrice) {
                                topPadding = subLineSpacing
                                textColor = R.color.text_color_2.resolveColor()
                                spacing = defaultSectionHeight
                                width = extraWidth
                                align = subTextAlign
                                singleLine = true
                            }
                        }
                        // Both a quote entry and the showRelateStock flag are required, so a
                        // missing ADR quote simply omits this line.
                        if (showRelateStock && security != null) {
                            addText(lastDone) {
                                topPadding = subLineSpacing
                                textColor = R.color.text_color_2.resolveColor()
                                spacing = defaultSectionHeight
                                width = extraWidth
                                align = subTextAlign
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
                        spacing = defaultSectionHeight
                        width = if (!showMarketPrice && !showRelateStock) columnWidth else -1f
                        height = 68
                    }) {
                        // 0 for the quote change columns, 1 for the change amount columns
                        val drawableIndex = if (data != WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                            && data != WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
                        ) {
                            1
                        } else {
                            0
                        }
                        val rate = getHeaderValue(data)
                        addText(rate) {
                            topPadding = lineSpacing
                            textColor = getFieldTextColor(index, rate, data, isVAHK)
                            spacing = defaultSectionHeight
                            width = rowPadding
                            align = getTextAlign(index)
                            singleLine = true
                            // The colour comes from this column's own text but is always judged
                            // with the quote-change rule, so change-amount columns use the same
                            // colour scale.
                            if (index == 1) {
                                background = badgeDrawable?.also {
                                    (it as GradientDrawable).setColor(
                                        StockColors.getChangeColor(rate, WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, isVAHK)
                                    )
                                }
                                onClick = badgeAction
                            }
                        }
                        if (showMarketPrice) {
                            addRow({
                                height = 64
                                width = extraWidth
                            }) {
                                // texts[0] and texts[1] are both read, so changeAmountTexts and
                                // quoteChangeTexts need at least two entries.
                                val texts = if (data != WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
                                    && data != WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE
                                ) {
                                    changeAmountTexts
                                } else {
                                    quoteChangeTexts
                                }
                                addText(texts[0]) {
                                    topPadding = subLineSpacing
                                    spacing = intDpToPx(45)
                                    width = extraWidth
                                    textColor = R.color.text_color_2.resolveColor()
                                    align = subTextAlign
                                    padding = intDpToPx(3)
                                    singleLine = true
                                }
                                // Overnight tags use the inverted foreground colour because their
                                // background is filled instead of outlined.
                                val tradeTextColor = if (isOvernight) R.color.front_bg_color_1 else R.color.common_color_level_2
                                val tradeBackground = getBackgroundDrawable(isOvernight, drawableIndex)
                                addText(texts[1]) {
                                    topPadding = tagLineSpacing
                                    spacing = tagSpacing
                                    width = intDpToPx(14)
                                    textColor = tradeTextColor.resolveColor()
                                    // 64 is passed straight to the DSL as an align value, the same
                                    // one used for every tag text.
                                    align = 64
                                    // Bounds are reset to zero before the drawable is handed over,
                                    // presumably so the text layout sizes it; the drawable is
                                    // shared across draws, so bounds from the last draw must not
                                    // carry over.
                                    background = tradeBackground?.also { it.setBounds(0, 0, 0, 0) }
                                    singleLine = true
                                }
                            }
                        }
                        if (showRelateStock) {
                            // Looked up again here because this branch has no shared security
                            // value; when the lookup is null the row is skipped.
                            val security = QuoteDataCenter.getInstance().getSecurityFields(adr?.toString() ?: "")
                            if (security != null) {
                                addRow({
                                    height = 64
                                    width = extraWidth
                                }) {
                                    // Only the plain quote-change type uses the quote-change texts
                                    // here; the options quote-change type falls through to
                                    // change-amount texts.
                                    val texts = if (data == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE) {
                                        getAdrQuoteChangeTexts(security)
                                    } else {
                                        getAdrChangeAmountTexts(security)
                                    }
                                    addText(texts[0]) {
                                        topPadding = subLineSpacing
                                        spacing = intDpToPx(45)
                                        textColor = R.color.text_color_2.resolveColor()
                                        align = subTextAlign
                                        padding = intDpToPx(3)
                                        singleLine = true
                                    }
                                    addText(texts[1]) {
                                        topPadding = tagLineSpacing
                                        spacing = tagSpacing
                                        width = intDpToPx(14)
                                        textColor = R.color.common_color_level_2.resolveColor()
                                        align = 64
                                        // Related-stock tags always use the outline set with the
                                        // fixed level-2 text colour and do not follow isOvernight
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
                        spacing = defaultSectionHeight
                        // Adds extraWidth so plain columns line up with the wider two-line price
                        // and change columns beside them.
                        width = if (!showMarketPrice && !showRelateStock) columnWidth else rowPadding + extraWidth
                        height = 68
                    }) {
                        addText(s) {
                            topPadding = lineSpacing
                            textColor = getFieldTextColor(index, s, data, isVAHK)
                            spacing = defaultSectionHeight
                            width = rowPadding
                            align = getTextAlign(index)
                            singleLine = true
                            if (index == 1) {
                                // Stays 0.0 when the text is empty, equals placeholderText or the
                                // price fields are missing, so the badge then takes the colour for
                                // a zero change.
                                var changeValue = 0.0
                                if (data.needBackground) {
                                    // Only the unit characters in the regex are removed, so
                                    // "+1.2K" parses as 1.2; only the sign of the result matters
                                    // for the colour.
                                    if (s.isNotEmpty() && s != placeholderText) {
                                        // strip sign, percent and magnitude units before parsing
                                        changeValue = NumberUtils.parseDouble(
                                            Regex("[+%KBM\u5341\u767e\u5343\u4e07\u4ebf\u842c\u5104]").replace(s, "")
                                        )
                                    }
                                } else {
                                    // Fields that need no background have no signed text to parse,
                                    // so the rate is computed from lastDone against prevClose
                                    // instead; both must be non-empty.
                                    val field = securityInfo?.field
                                    if (field != null && field.prevClose.isNotEmpty() && field.lastDone.isNotEmpty()) {
                                        changeValue = DecimalUtils.calcChangeRate(field.lastDone, field.prevClose)
                                    }
                                }
                                background = badgeDrawable?.also {
                                    (it as GradientDrawable).setColor(
                                        StockColors.getChangeColorByValue(changeValue, WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, isVAHK)
                                    )
                                }
                                onClick = badgeAction
                            }
                        }
                        // A blank space of extraWidth stands in for the second line so that row
                        // heights and widths match the neighbouring columns.
                        if (showMarketPrice || showRelateStock) {
                            addSpace {
                                width = extraWidth
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Null by default, which means no badge background; subclasses override this to show one.
     */
    protected open val badgeDrawable: Drawable?
        get() = null
    /**
     * Only applied to the index-1 column, together with badgeDrawable.
     */
    protected open val badgeAction: (() -> Unit)?
        get() = null

    override val drawAction: (DrawDsl.ContainerBuilder.() -> Unit)
        get() = contentBuilder

    /**
     * Index 0 is for quote-change columns and 1 for change-amount columns, matching drawableIndex;
     * getOrDefault covers indexes outside the two-element array.
     */
    protected fun getOutlineDrawable(index: Int): Drawable? {
        return if (accountService.isPasswordSet) {
            nightOutlineDrawables.getOrDefault(index)
        } else {
            dayOutlineDrawables.getOrDefault(index)
        }
    }

    private val dayColorCache = HashMap<Int, Int>()
    private val nightColorCache = HashMap<Int, Int>()
    /**
     * Colours are cached separately for the two isPasswordSet states, so switching that flag never
     * returns a colour resolved for the other state. The cache assumes a resource id resolves to
     * the same colour for as long as this layer lives.
     */
    protected fun Int.resolveColor(): Int {
        if (accountService.isPasswordSet) {
            // containsKey is checked first so that one map lookup decides between the cached value
            // and resolving and storing a new one.
            return if (nightColorCache.containsKey(this)) {
                nightColorCache[this] ?: skinColorFromRes(this)
            } else {
                skinColorFromRes(this).also {
                    nightColorCache[this] = it
                }
            }
        } else {
            return if (dayColorCache.containsKey(this)) {
                dayColorCache[this] ?: skinColorFromRes(this)
            } else {
                skinColorFromRes(this).also {
                    dayColorCache[this] = it
                }
            }
        }
    }


    /**
     * Overnight uses the filled variants, otherwise the stroke-only variants; the isPasswordSet
     * flag picks the night or day colour set, in the same way as resolveColor.
     */
    protected fun getBackgroundDrawable(
        isOvernight: Boolean,
        index: Int
    ): Drawable? {
        return if (isOvernight) {
            if (accountService.isPasswordSet) {
                nightFillDrawables.getOrDefault(index)
            } else {
                dayFillDrawables.getOrDefault(index)
            }
        } else {
            if (accountService.isPasswordSet) {
                nightStrokeDrawables.getOrDefault(index)
            } else {
                dayStrokeDrawables.getOrDefault(index)
            }
        }
    }

    /**
     * Each array holds two separate instances rather than one shared drawable, so state set on one
     * slot, such as setBounds, leaves the other slot unchanged.
     */
    private val nightFillDrawables by lazy {
        Array(2) {
            ShapeDrawables.createSolidDrawable(
                ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_3_night)
            )
        }
    }
    private val dayFillDrawables by lazy {
        Array(2) {
            ShapeDrawables.createSolidDrawable(
                ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_3)
            )
        }
    }

    private val nightOutlineDrawables by lazy {
        Array(2) {
            // Zero radius gives square corners; the stroke is 0.5dp converted to pixels.
            val rad = intDpToPx(0)
            val strokeWidth = dpToPx(0.5f)
            ShapeDrawables.createSolidDrawable(radius = rad, strokeColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_3_night), strokeWidth = strokeWidth)
        }
    }
    private val dayOutlineDrawables by lazy {
        Array(2) {
            val rad = intDpToPx(0)
            val strokeWidth = dpToPx(0.5f)
            ShapeDrawables.createSolidDrawable(radius = rad, strokeColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_3), strokeWidth = strokeWidth)
        }
    }
    private val nightStrokeDrawables by lazy {
        Array(2) {
            val strokeWidth = dpToPx(0.5f)
            ShapeDrawables.createSolidDrawable(0, strokeColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_3_night), strokeWidth = strokeWidth)
        }
    }
    private val dayStrokeDrawables by lazy {
        Array(2) {
            val strokeWidth = dpToPx(0.5f)
            ShapeDrawables.createSolidDrawable(0, strokeColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.text_color_3), strokeWidth = strokeWidth)
        }
    }
}
