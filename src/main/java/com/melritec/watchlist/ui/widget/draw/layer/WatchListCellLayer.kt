/*
 * Builds the texts and sizes that a watch list cell draws, while subclasses do the actual drawing
 * through drawAction. Every value is read through a WatchListLayerHost set by setBridge or
 * layerHost. Until a host is set, the getters fall back to "--", empty strings, false or an empty
 * header list. When the host's isEditMode is true, the getters read the option security, gated by
 * the options overnight remote flag; otherwise they read the stock security. Extended-session
 * change, last price, header values and ADR figures are recomputed on each access, so they follow
 * the host's current data.
 */
package com.melritec.watchlist.ui.widget.draw.layer

import android.text.TextUtils
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.watchlist.ui.widget.colorForTextInverted
import com.melritec.watchlist.utils.WatchListManager
import lb.quote.gateway.GetStocksFieldsResponseOuterClass

abstract class WatchListCellLayer {
    /**
     * The single host reference. Both layerHost and setBridge write it, so whichever runs last
     * wins.
     */
    private var bridge: WatchListLayerHost? = null

    protected var layerHost: WatchListLayerHost?
        get() = bridge
        set(value) {
            bridge = value
        }

    /**
     * True when the host reports isEditMode. In that case the getters below read getOptionSecurity
     * instead of getStockSecurity.
     */
    private val isOptionMode: Boolean get() = bridge?.isEditMode() ?: false

    /**
     * A null status is checked as 0. This is the pre-market status test, and it gates every
     * option-mode path below.
     */
    private fun getTradeActive(tradeStatus: Int?): Boolean = StockMarketUtils.isPreMarketStatus(tradeStatus ?: 0)

    protected fun getStockSecurity() = bridge?.getStockSecurity()

    // [change percent, session label] of the extended trading session
    protected val stockDisplayTexts: Array<String>
        get() {
            // Four early exits return two placeholders: no option security, options overnight flag
            // off, an option status failing the pre-market test, or no stock security outside
            // option mode.
            if (isOptionMode && getOptionSecurity() == null)
                return arrayOf(placeholderText, placeholderText)

            if (isOptionMode && getOptionSecurity() != null) {
                if (!RemoteFeatureConfig.isOptionsOvernight)
                    return arrayOf(placeholderText, placeholderText)
                if (!getTradeActive(getOptionSecurity()?.field?.tradeStatus))
                    return arrayOf(placeholderText, placeholderText)
            }

            if (getStockSecurity() == null && !isOptionMode)
                return arrayOf(placeholderText, placeholderText)

            val result = arrayOf("", "")
            // A missing status becomes -1 here, whereas hasExtendedPrice uses 0.
            val status = (if (isOptionMode) getOptionSecurity()?.field?.tradeStatus else getStockSecurity()?.field?.tradeStatus) ?: -1
            val isOvernight = StockMarketUtils.isStatus207(status)

            val isAfterHours = getTradeActive(status)
            var prevClose = ""
            var lastDone = ""

            // In option mode the base price ends up as the option's regular lastDone, since
            // prevClose is emptied and then refilled. The compared price is the first extended
            // snapshot's lastDone, or an empty string when there is no snapshot.
            if (isOptionMode) {
                if (isAfterHours) {
                    val snapshot = getOptionSecurity()?.field?.extendQuotes?.snapshotsList.getOrDefault(0)
                    prevClose = ""
                    lastDone = snapshot?.lastDone.orEmpty()

                    if (prevClose.isEmpty()) {
                        prevClose = getOptionSecurity()?.field?.lastDone.orEmpty()
                    }
                }
            } else {
                val security = getStockSecurity()
                if (security != null) {
                    // For a stock with status 207, both prices come from overnightPrice. Otherwise
                    // choosePriceText picks between pretradingPrevClose and the regular lastDone
                    // by status, and the compared price is marketPrice.
                    if (isOvernight) {
                        prevClose = security.field.overnightPrice.prevClose
                        lastDone = security.field.overnightPrice.lastDone
                    } else {
                        prevClose = StockMarketUtils.choosePriceText(status, security.field.pretradingPrevClose, security.field.lastDone)
                        lastDone = security.field.marketPrice
                    }
                }
            }

            // Index 0 holds the signed percent change from prevClose to lastDone, computed by
            // getScaledChange.
            result[0] = StockMarketUtils.formatSignedPercent2(StockMarketUtils.getScaledChange(prevClose, lastDone))
            // Status 207 takes priority over the pre/after choice. isPreMarketStatus picks the
            // "pre" label, not the "after" one.
            result[1] = if (isOvernight) R.string.market_list_trade_status_overnight_watchlist.stringFromRes()
            else (if (StockMarketUtils.isPreMarketStatus(status)) R.string.market_list_trade_status_pre else R.string.market_list_trade_status_after).stringFromRes()
            return result
        }

    // [change amount, session label] of the extended trading session
    protected val optionDisplayTexts: Array<String>
        get() {
            // Runs the same guards and price choice as stockDisplayTexts. Only index 0 differs: it
            // holds an amount instead of a percent.
            if (isOptionMode && getOptionSecurity() == null)
                return arrayOf(placeholderText, placeholderText)

            if (isOptionMode && getOptionSecurity() != null) {
                if (!RemoteFeatureConfig.isOptionsOvernight)
                    return arrayOf(placeholderText, placeholderText)
                if (!getTradeActive(getOptionSecurity()?.field?.tradeStatus))
                    return arrayOf(placeholderText, placeholderText)
            }

            if (getStockSecurity() == null && !isOptionMode)
                return arrayOf(placeholderText, placeholderText)

            val result = arrayOf("", "")
            val status = (if (isOptionMode) getOptionSecurity()?.field?.tradeStatus else getStockSecurity()?.field?.tradeStatus) ?: -1
            val isOvernight = StockMarketUtils.isStatus207(status)

            val isAfterHours = getTradeActive(status)
            var prevClose = ""
            var lastDone = ""

            if (isOptionMode) {
                if (isAfterHours) {
                    val snapshot = getOptionSecurity()?.field?.extendQuotes?.snapshotsList.getOrDefault(0)
                    prevClose = ""
                    lastDone = snapshot?.lastDone.orEmpty()

                    if (prevClose.isEmpty()) {
                        prevClose = getOptionSecurity()?.field?.lastDone.orEmpty()
                    }
                }
            } else {
                val security = getStockSecurity()
                if (security != null) {
                    if (isOvernight) {
                        prevClose = security.field.overnightPrice.prevClose
                        lastDone = security.field.overnightPrice.lastDone
                    } else {
                        prevClose = StockMarketUtils.choosePriceText(status, security.field.pretradingPrevClose, security.field.lastDone)
                        lastDone = security.field.marketPrice
                    }
                }
            }

            // The decimal places follow lastDone's price scale. The signed value is lastDone minus
            // prevClose as computed by DecimalUtils.subtractStrings.
            val format = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(lastDone))
            result[0] = StockMarketUtils.formatSignedWithFormat(DecimalUtils.subtractStrings(lastDone, prevClose), format)!!
            result[1] = if (isOvernight) R.string.market_list_trade_status_overnight_watchlist.stringFromRes()
            else (if (StockMarketUtils.isPreMarketStatus(status)) R.string.market_list_trade_status_pre else R.string.market_list_trade_status_after).stringFromRes()
            return result
        }

    protected val isTradingNow: Boolean
        get() {
            // Reads the same security the other getters choose. It is true only when that
            // security's tradeStatus is present and passes isStatus207, so no host or no security
            // gives false.
            val status = if (bridge?.isEditMode() == true) getOptionSecurity()?.field?.tradeStatus else getStockSecurity()?.field?.tradeStatus
            return status?.let { StockMarketUtils.isStatus207(it) } == true
        }

    protected open val headerSpacing: Float
        get() = 12.intSpToPx().toFloat()
    protected open val lineSpacing: Float
        get() = if (isCrossMarket) 15.intSpToPx().toFloat() else 16.intSpToPx().toFloat()
    protected val isCrossMarket get() = bridge?.isPinned() == true
    protected open val sectionHeight: Float = 80.intDpToPx().toFloat()

    protected val hasExtendedPrice: Boolean
        get() {
            if (isOptionMode && getOptionSecurity() == null) return false
            if (getStockSecurity() == null && !isOptionMode) return false

            // A missing status becomes 0 here, unlike the -1 used by the display-text getters.
            val status = if (isOptionMode)
                getOptionSecurity()?.field?.tradeStatus ?: 0
            else
                getStockSecurity()?.field?.tradeStatus ?: 0

            if (isOptionMode) {
                val security = getOptionSecurity() ?: return false
                if (!RemoteFeatureConfig.isOptionsOvernight) return false
                if (!getTradeActive(security.field.tradeStatus)) return false
                // A 207 status alone is enough. Otherwise the security needs a US counter, a
                // non-empty extended lastDone, and a pre-market or post-market status.
                if (isTradingNow) return true

                return StockMarketUtils.isUsCounter(security.counterId) && !TextUtils.isEmpty(
                    security.field?.extendQuotes?.snapshotsList.getOrDefault(0)?.lastDone
                ) && (StockMarketUtils.isPreMarketStatus(status) || StockMarketUtils.isPostMarketStatus(status))
            }

            // For a stock, status 207 alone is enough. Otherwise it needs a US counter, a
            // non-empty marketPrice, and a pre- or post-market status.
            val security = getStockSecurity() ?: return false
            if (StockMarketUtils.isStatus207(status)) return true
            return StockMarketUtils.isUsCounter(security.counterId) && !TextUtils.isEmpty(
                security.field?.marketPrice
            ) && (StockMarketUtils.isPreMarketStatus(status) || StockMarketUtils.isPostMarketStatus(status))
        }

    protected open val defaultSectionHeight: Float
        get() = 80.intDpToPx().toFloat()

    protected fun getAdrInfo(): Any? {
        // Looks up the "adr" watch field for the current stock's counter in WatchListManager. With
        // no stock security the result is null and no lookup happens.
        return getStockSecurity()?.let { WatchListManager.getInstance().getWatchFieldValue(it.counterId, "adr", null) }
    }

    protected open val tagTopSpacing: Float
        get() = 10.intSpToPx().toFloat()
    protected open val bottomSpacing: Float
        get() = 25.intDpToPx().toFloat()
    /**
     * These sizes are converted from dp once, when the layer is created. The open spacing getters
     * above recompute on each read, and subclasses may override them.
     */
    protected val rowPadding: Float = 24.intDpToPx().toFloat()
    protected val columnWidth: Float = 40.intDpToPx().toFloat()
    /**
     * Falls back to the placeholder when there is no host or the host gives no group name.
     */
    protected val bridgeName: String get() = bridge?.getGroupName() ?: placeholderText
    /**
     * Gives an empty string, not the placeholder, when no counter id is available.
     */
    protected val counterId: String get() = bridge?.getCounterId().orEmpty()

    protected fun getHeaderValue(key: WatchListHeaderData?): String {
        // The quote-change column shows the unlisted string for counters in StockMarketUtils'
        // listed set. Every other header is formatted by the host, with "--" when the host is
        // absent or returns null.
        if (key?.key == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE.key) {
            if (StockMarketUtils.isInListedSet(bridge?.getCounterId())) return R.string.market_text_unlisted.stringFromRes()
        }

        return bridge?.formatHeader(key) ?: placeholderText
    }

    /**
     * Subclasses may override this. By default it is the host's header items, or an empty list
     * when there is no host.
     */
    protected open val headerList: List<WatchListHeaderData?>
        get() = bridgeHeaderList

    protected val bridgeHeaderList: List<WatchListHeaderData?>
        get() = bridge?.getHeaderItems() ?: mutableListOf()

    protected val labelWidth: Float = 62.intDpToPx().toFloat()

    /**
     * Subclasses implement this to draw the cell with the DrawDsl builder, reading the values of
     * this class while it runs.
     */
    abstract val drawAction: DrawDsl.ContainerBuilder.() -> Unit

    protected val placeholderText = "--"
    protected val defaultLength = 20

    protected val iconSize: Float = 18.intDpToPx().toFloat()
    protected val valueWidth = 42.intDpToPx().toFloat()

    fun setBridge(bridge: WatchListLayerHost) {
        this.bridge = bridge
    }

    /**
     * Every index gets 20 unless a subclass overrides this.
     */
    protected open fun getItemLength(index: Int) = defaultLength

    /**
     * The default ignores index and passes the text, header type and isVAHK flag to
     * colorForTextInverted.
     */
    protected open fun getFieldTextColor(index: Int, text: String, type: WatchListHeaderData, isVAHK: Boolean = false): Int {
        return colorForTextInverted(text, type, isVAHK)
    }

    protected fun getOptionSecurity() = bridge?.getOptionSecurity()

    protected val lastPrice: String
        get() {
            // In option mode the price is the first extended snapshot's lastDone. It is empty when
            // the option security is missing, the options overnight flag is off, or the status
            // fails the pre-market test.
            val status = bridge?.isEditMode()
            if (status == true) {
                val security = getOptionSecurity() ?: return ""
                return if (!RemoteFeatureConfig.isOptionsOvernight || !getTradeActive(security.field.tradeStatus)) {
                    ""
                } else {
                    security.field.extendQuotes.snapshotsList.getOrDefault(0)?.lastDone
                } ?: ""
            }

            val security = getStockSecurity() ?: return ""
            // For a stock, status 207 switches to the overnight lastDone; otherwise marketPrice is
            // shown. Both cases yield an empty string when the price is absent, never the
            // placeholder.
            return (if (isTradingNow) {
                security.field?.overnightPrice?.lastDone
            } else security.field?.marketPrice) ?: ""
        }

    protected fun getAdrPriceTexts(adrInfo: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?): Array<String> {
        // Returns the signed percent change from prevClose to lastDone at index 0, and "HK" for a
        // Hong Kong counter or "ADR" otherwise at index 1. A null security gives two placeholders,
        // and a null formatted result puts the placeholder at index 0.
        if (adrInfo == null) return arrayOf(placeholderText, placeholderText)
        val result = arrayOf("", "")
        result[1] = if (StockMarketUtils.isHkCounter(adrInfo.counterId)) "HK" else "ADR"
        result[0] = StockMarketUtils.formatSignedPercent2(StockMarketUtils.getScaledChange(adrInfo.field?.prevClose, adrInfo.field?.lastDone)) ?: placeholderText
        return result
    }

    protected fun getAdrRangeTexts(adrInfo: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?): Array<String> {
        if (adrInfo == null) return arrayOf(placeholderText, placeholderText)
        val result = arrayOf("", "")
        result[1] = if (StockMarketUtils.isHkCounter(adrInfo.counterId)) "HK" else "ADR"
        // Here the decimal places follow the scale of prevClose, unlike optionDisplayTexts, which
        // uses lastDone. Index 0 is lastDone minus prevClose, or the placeholder if formatting
        // yields null.
        val scale = StockMarketUtils.getPriceScale(adrInfo.field?.prevClose.toString())
        val format = DecimalFormatUtils.getDecimalFormat(scale)
        result[0] = StockMarketUtils.formatSignedWithFormat(DecimalUtils.subtractStrings(adrInfo.field?.lastDone, adrInfo.field?.prevClose), format) ?: placeholderText
        return result
    }

}
