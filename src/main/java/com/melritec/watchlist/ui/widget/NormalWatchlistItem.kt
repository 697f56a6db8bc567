/*
 * Renders one watchlist row: last price, a coloured change cell, and up to two extra rows, one for
 * US pre-market, after-hours or overnight quotes and one for a linked ADR or HK counter. Callers
 * choose an entry point: bindCounter sets a placeholder state, updateWithQuote binds a stock
 * quote, bindOptionData binds an option quote, and setNoLastdone covers a quote with no price. All
 * four return at once while the view is GONE, as do the visibility and rate-reset helpers, so a
 * hidden row keeps its previous content. Change-cell colouring always goes through setRateColor,
 * which either fills one shared rounded drawable or only tints the text. updateWithQuote ends by
 * re-anchoring this view's own ConstraintLayout params according to which extra rows are visible.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.option.ServiceLocator
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils.choosePriceText
import com.melritec.common.quoteCenter.StockMarketUtils.formatSignedPercent2
import com.melritec.common.quoteCenter.StockMarketUtils.getMarketCode
import com.melritec.common.quoteCenter.StockMarketUtils.getScaledChange
import com.melritec.common.quoteCenter.StockMarketUtils.isPreMarketStatus
import com.melritec.common.quoteCenter.StockMarketUtils.isCheckStatus
import com.melritec.common.quoteCenter.StockMarketUtils.isPostMarketStatus
import com.melritec.common.quoteCenter.StockMarketUtils.isHkCounter
import com.melritec.common.quoteCenter.StockMarketUtils.isLbCategory
import com.melritec.common.quoteCenter.StockMarketUtils.isNonGlobalMarket
import com.melritec.common.quoteCenter.StockMarketUtils.isOslOrHas
import com.melritec.common.quoteCenter.StockMarketUtils.isStatus207
import com.melritec.common.quoteCenter.StockMarketUtils.isUsMarket
import com.melritec.common.quoteCenter.StockMarketUtils.isValidStatus
import com.melritec.common.quoteCenter.StockMarketUtils.isWarningStatus
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemNormalWatchlistBinding
import com.melritec.watchlist.utils.WatchHeaderFormatter
import com.melritec.watchlist.utils.WatchListManager
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class NormalWatchlistItem constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ItemNormalWatchlistBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_normal_watchlist,
        this,
        true
    )

    /**
     * Read by the one-argument setRateColor. updateWithQuote has a parameter of the same name that
     * shadows this property inside that method.
     */
    var isPortAIMode: Boolean = false
    /**
     * In demo mode the extended-hours row stays hidden, the header is forced to quote change, and
     * the ADR row is never shown.
     */
    var isDemo: Boolean = false
    /**
     * A single drawable per item, reused by every non-PortAI setRateColor call, which recolours it
     * in place and sets it again as the rate background.
     */
    private val cardBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.LINEAR_GRADIENT
        cornerRadius = context.resources.getDimension(R.dimen.card_radius_3)
    }
    /**
     * Shown for missing values, and also compared against the rate text when deciding the sign of
     * the change.
     */
    private val placeholder = "--"

    val rateLayout: LinearLayout get() = binding.groupMarketTvMarketItemRate

    /**
     * Both services are resolved once, when the view is constructed, and reused for colours,
     * recording state and status formatting.
     */
    private val accountService =
        RouterTable.openAccountService().build().navigation() as AccountService
    private val marketConfigureService = ServiceLocator.instance.configureService().get()


    /**
     * resetTextSizes turns auto-size off earlier in updateWithQuote, so only long prices get it
     * back, after layout. For example "12345.678" has 9 characters and triggers it, while "123.45"
     * stays at a fixed 12sp.
     */
    private fun scheduleAutoSize() {
        if (binding.tvExtendedHoursPrice.text.length >= 9) post { applyAutoSize(this) }
    }

    private fun setRateColor(bgColor: Int) = setRateColor(bgColor, isPortAIMode)

    /**
     * PortAI style: text aligned to the end on a transparent background, drawn in the given
     * colour. Otherwise: centred white text on the shared rounded card filled with that colour.
     */
    private fun setRateColor(bgColor: Int, portAI: Boolean) {
        val textView = binding.marketTvMarketItemRate
        if (portAI) {
            textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            textView.setBackgroundColor(SkinCompatResources.getColor(textView.context, R.color.transparent))
            textView.setTextColor(bgColor)
        } else {
            textView.gravity = Gravity.CENTER
            textView.background = cardBackground.apply { setColor(bgColor) }
            textView.setTextColor(SkinCompatResources.getColor(textView.context, R.color.white))
        }
    }

    /**
     * Auto-size is turned off before the fixed size is set. Auto-size would otherwise override
     * textSize on these four secondary views.
     */
    private fun resetTextSizes() {
        arrayOf(binding.tvExtendedHoursPrice, binding.tvExtendedHoursRate, binding.tvAdrPrice, binding.tvAdrRate).forEach {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(it, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            it.textSize = 12f
        }
    }

    /**
     * Returns the rate cell to 14sp and the neutral text_color_3. The PortAI style comes from the
     * property, not from any parameter of the caller.
     */
    private fun resetRateStyle() {
        if (visibility == GONE) return
        binding.marketTvMarketItemRate.textSize = 14f
        setRateColor(SkinCompatResources.getColor(context, R.color.text_color_3))
    }

    /**
     * Demo mode hides the extended-hours views whatever show is.
     */
    private fun setFirstRowVisible(show: Boolean) {
        // Skip visibility updates if this view is not in use
        if (visibility == GONE) return

        if (isDemo) {
            binding.groupExtendedHours.setVisibleOrGone(false)
            binding.extendedHoursDivider.setVisibleOrGone(false)
            binding.tvExtendedHoursStatus.setVisibleOrGone(false)
            binding.tvExtendedHoursRate.setVisibleOrGone(false)
            return
        }

        binding.groupExtendedHours.setVisibleOrGone(show)
        binding.extendedHoursDivider.setVisibleOrGone(show)
        binding.tvExtendedHoursStatus.setVisibleOrGone(show)
        binding.tvExtendedHoursRate.setVisibleOrGone(show)
    }

    /**
     * Shows or hides all five ADR-row views together, so their visibility stays consistent.
     */
    private fun setSecondRowVisible(show: Boolean) {
        // Skip visibility updates if this view is not in use
        if (visibility == GONE) return

        binding.groupAdr.setVisibleOrGone(show)
        binding.tvAdrLabel.setVisibleOrGone(show)
        binding.tvAdrPrice.setVisibleOrGone(show)
        binding.tvAdrRate.setVisibleOrGone(show)
        binding.adrDivider.setVisibleOrGone(show)
    }

    /** Main binder for live or real-time quote data */
    fun updateWithQuote(multiData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?,rate: Double,showType: Int,isPortAIMode: Boolean) {

        if (visibility == GONE) return

        if (multiData == null) {
            LogUtils2.i("QuoteDataCenter", "multiData == null")
            return
        }

        // A local copy of the binding, used for the rest of the method.
        val binding = binding
        val counterNode = multiData.counterId
        val rateDouble = multiData.field.lastDone
        val status = multiData.field.tradeStatus

        val marketCode = getMarketCode(counterNode)
        val isOslOrHasMarket = isOslOrHas(marketCode)
        val isValidStatus = isValidStatus(status)

        // LastDone / price
        binding.tvLastDone.text = if (!rateDouble.isNullOrEmpty()) rateDouble else placeholder

        // Text sizes
        if (isValidStatus) {
            // Every branch leaves the rate cell at 14sp. The neutral colour set by the first three
            // branches is later replaced by the setRateColor call that follows the sign check.
            resetRateStyle()
        } else if (isWarningStatus(status) && showType != 2) {
            resetRateStyle()
        } else if (rate == 0.0) {
            resetRateStyle()
        } else {
            binding.marketTvMarketItemRate.textSize = 14f
        }

        // Uniform auto-size ranges with a 1sp step. In PortAI mode both views use 12 to 14sp.
        // Otherwise the rate runs 8 to 14sp and the last price 10 to 16sp.
        if (isPortAIMode) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.marketTvMarketItemRate,
                12,
                14,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.tvLastDone,
                12,
                14,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.marketTvMarketItemRate,
                8,
                14,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.tvLastDone,
                10,
                16,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }

        // Clears auto-size on the secondary rows before they are filled. scheduleAutoSize may turn
        // it back on for the extended-hours price.
        resetTextSizes()

        // Rate / header
        var headerData = WatchHeaderFormatter.getHeaderDataForTab()
        // PortAI and demo rows always show the quote-change column, whatever the tab header is.
        if (isPortAIMode || isDemo) {
            headerData = WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
        }
        // For a valid trade status under the quote-change header, the rate cell shows the status
        // text from marketConfigureService instead of a number. Both extra rows are hidden here,
        // but the US-market and ADR steps below can show them again.
        if (isValidStatus(multiData.field.tradeStatus) && headerData == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE) {
            binding.marketTvMarketItemRate.text = marketConfigureService.formatWithUnit(
                context,
                multiData.field.tradeStatus,
                multiData.field.subStatus
            )
            setFirstRowVisible(false)
            setSecondRowVisible(false)
        } else {
            WatchHeaderFormatter.setStockText(
                binding.marketTvMarketItemRate,
                headerData,
                rate,
                multiData,
                false,
                false
            )
        }

        // Background color
        val rateS = if (headerData.needBackground) {
            // With a background header, the sign is read from the displayed text: "+1.20%" gives
            // 1.0, "-0.50%" gives -1.0, and "--", empty or unsigned text gives 0.0. Otherwise
            // prevClose is subtracted from lastDone, so "10.5" against "10.0" is positive.
            val rateStr = binding.marketTvMarketItemRate.text
            when {
                rateStr.isNullOrEmpty() || (rateStr == placeholder) -> 0.0
                rateStr.startsWith("+") -> 1.0
                rateStr.startsWith("-") -> -1.0
                else -> 0.0
            }
        } else {
            if (multiData.field.prevClose.isNullOrEmpty() || multiData.field.lastDone.isNullOrEmpty()) {
                0.0
            } else {
                DecimalUtils.subtractStrings(multiData.field.lastDone, multiData.field.prevClose)
            }
        }

        // A positive change uses getBackgroundColor, a negative one getSelectedColor, each chosen
        // by the OSL/HAS market flag, and zero uses neutral_colour_80. The PortAI style follows
        // the method parameter here.
        setRateColor(
            when {
                rateS > 0f -> accountService.getBackgroundColor(isOslOrHasMarket)
                rateS < 0f -> accountService.getSelectedColor(isOslOrHasMarket)
                else -> ContextCompat.getColor(context, R.color.color_neutral_colour_80)
            },
            isPortAIMode
        )

        // The market price fills the extended-hours price in the pre- and post-market case.
        val pri = multiData.field.marketPrice

        // Market-specific overlays
        if (isUsMarket(marketCode)) {
            // Each status helper shows its own label: the pre-market check the pre-market label,
            // and the post-market check the after-hours label.
            if (isPreMarketStatus(status)) {
                binding.tvExtendedHoursStatus.setText(R.string.market_list_trade_status_pre)
            } else if (isPostMarketStatus(status)) {
                binding.tvExtendedHoursStatus.setText(R.string.market_list_trade_status_after)
            } else if (isStatus207(status)) {
                // Overnight trading
                binding.tvExtendedHoursStatus.setText(R.string.market_list_trade_status_overnight_watchlist)
            } else {
                // Any other US status hides the extended-hours row. Its label keeps whatever text
                // it had before.
                setFirstRowVisible(false)
            }

            // Pre- or post-market: the change is scaled between the price picked by
            // choosePriceText and the market price. The row is shown and then hidden again when
            // the market price is empty. The status label is drawn with an outline on a
            // transparent fill.
            if (isCheckStatus(status)) {
                binding.tvExtendedHoursPrice.text = pri

                val sRate = getScaledChange(choosePriceText(
                    status,
                    multiData.field.pretradingPrevClose,
                    multiData.field.lastDone
                ), pri)

                TextViewHelper.setTextIfDifferent(binding.tvExtendedHoursRate, formatSignedPercent2(sRate))

                setFirstRowVisible(true)
                if (TextUtils.isEmpty(pri)) {
                    setFirstRowVisible(false)
                }

                binding.tvExtendedHoursStatus.setTextColor(getContext().getColor(R.color.common_color_level_2))
                binding.tvExtendedHoursStatus.background = ShapeDrawables.createSolidDrawable(
                    R.color.transparent,
                    0f,
                    R.color.text_color_3,
                    0.5f.dpToPx()
                )
            } else if (isStatus207(status)) {
                // Overnight trading
                binding.tvExtendedHoursPrice.setText(multiData.field.overnightPrice.lastDone)
                // Overnight: the price and change come from the overnightPrice block, and the
                // status label gets a filled text_color_3 background.
                val sRate = getScaledChange(
                    multiData.field.overnightPrice.prevClose, multiData.field.overnightPrice.lastDone
                )

                TextViewHelper.setTextIfDifferent(binding.tvExtendedHoursRate, formatSignedPercent2(sRate))
                setFirstRowVisible(true)
                binding.tvExtendedHoursStatus.setTextColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1))
                binding.tvExtendedHoursStatus.background = ShapeDrawables.createSolidDrawable(
                    R.color.text_color_3,
                    0f,
                    R.color.text_color_3,
                    0.5f.dpToPx()
                )
            }
        } else {
            // Outside the US market the extended-hours row is never shown.
            setFirstRowVisible(false)
        }

        // The ADR row depends on the recording state reported by accountService. PortAI, demo and
        // an empty linked counter also keep it hidden.
        val adr = accountService.isRecording()
        // The watch field "adr" of this counter holds the linked counter, which is used through
        // its string form.
        val secondRate =
            WatchListManager.getInstance().getWatchFieldValue(counterNode, "adr", null)
        val isValidAdr =
            !TextUtils.isEmpty(secondRate?.toString()) && adr && !isPortAIMode && !isDemo
        if (isValidAdr) {
            // Only cached quote fields are read. When the linked counter has no cached fields, the
            // row stays hidden.
            val adrSecurity = QuoteDataCenter.getInstance().getCachedStockFields(secondRate?.toString())
            if (adrSecurity != null) {
                setSecondRowVisible(true)
                // Linked counters that isHkCounter accepts are labelled "HK". All others are
                // labelled "ADR".
                if (isHkCounter(secondRate?.toString())) {
                    binding.tvAdrLabel.text = "HK"
                } else {
                    binding.tvAdrLabel.text = "ADR"
                }
                binding.tvAdrPrice.text = adrSecurity.field.lastDone
                val adrRate = getScaledChange(adrSecurity.field.prevClose, adrSecurity.field.lastDone)
                TextViewHelper.setTextIfDifferent(binding.tvAdrRate, formatSignedPercent2(adrRate))
            } else {
                setSecondRowVisible(false)
            }
        } else {
            setSecondRowVisible(false)
        }

        // Runs after both extra rows are filled, so it sees the final extended-hours price text.
        scheduleAutoSize()

        // Update item view
        val layoutParams = this@NormalWatchlistItem.layoutParams
        // With both extra rows gone, the view is constrained from group_name_code at the top to
        // group_name_code_bottom at the bottom. Otherwise only the top is constrained, so it
        // extends downward. The cast needs a ConstraintLayout parent.
        if (binding.groupExtendedHours.visibility == GONE && binding.groupAdr.visibility == GONE) {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.bottomToBottom = R.id.group_name_code_bottom
                this.topToTop = R.id.group_name_code
            }
        } else {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                this.topToTop = R.id.group_name_code
            }
        }
        // The params are set again so the changed constraints take effect.
        this.layoutParams = layoutParams
    }

    /**
     * Sets a "--" placeholder state before quote data arrives. Markets rejected by
     * isNonGlobalMarket get the default tab's placeholder, not this tab's. LB-category counters
     * show "unlisted". Others show the tab header's placeholder.
     */
    fun bindCounter(counterId: String, tab: String = "general") {
        // Skip updates if this view is not in use
        if (visibility == GONE) return

        binding.tvLastDone.text = placeholder
        val headerData = WatchHeaderFormatter.getHeaderDataForTab(tab)
        if (!isNonGlobalMarket(getMarketCode(counterId))) {
            binding.marketTvMarketItemRate.text = WatchHeaderFormatter.getHeaderDataForTab().defaultPlaceHolder
        } else if (isLbCategory(counterId)) {
            binding.marketTvMarketItemRate.setText(R.string.market_text_unlisted)
        } else {
            if (headerData.defaultPlaceHolder != placeholder) {
                binding.marketTvMarketItemRate.text = headerData.defaultPlaceHolder
            } else {
                binding.marketTvMarketItemRate.text = placeholder
            }
        }

        // Both extra rows are hidden and the rate cell goes back to its neutral 14sp style.
        setFirstRowVisible(false)
        setSecondRowVisible(false)
        resetRateStyle()
        binding.marketTvMarketItemRate.textSize = 14f
        setRateColor(SkinCompatResources.getColor(context, R.color.text_color_3))
    }

    /**
     * Binds an option quote. Only the extended-hours row is hidden here. A null quote shows "--"
     * in both cells with the neutral colour.
     */
    fun bindOptionData(optionData: OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?, tab: String = "general") {
        // Skip updates if this view is not in use
        if (visibility == GONE) return

        setFirstRowVisible(false)
        if (optionData == null) {
            binding.tvLastDone.text = placeholder
            binding.marketTvMarketItemRate.text = placeholder
            setRateColor(ContextCompat.getColor(context, R.color.color_neutral_colour_80))
            return
        }

        val rateDouble = optionData.field.lastDone
        binding.tvLastDone.text = if (rateDouble.isNullOrEmpty()) placeholder else rateDouble
        val headerData = WatchHeaderFormatter.getHeaderDataForTab(tab)
        WatchHeaderFormatter.setOptionText(binding.marketTvMarketItemRate, headerData, optionData, false, false)
        // The sign is found by stripping "+", "%", K, B, M and CJK unit characters before parsing.
        // For example "+12.5%" becomes 12.5 and "-3.2K" becomes -3.2.
        val rateS = if (headerData.needBackground) {
            val rateStr: CharSequence? = binding.marketTvMarketItemRate.text
            when {
                rateStr.isNullOrEmpty() || (rateStr == placeholder) -> 0.0
                else -> NumberUtils.parseDouble(rateStr.toString().replace("(?:\\+|%|K|B|M|十|百|千|万|亿|萬|億)".toRegex(), ""))
            }
        } else {
            if (optionData.field.prevClose.isNullOrEmpty() || optionData.field.lastDone.isNullOrEmpty()) {
                0.0
            } else {
                DecimalUtils.subtractStrings(optionData.field.lastDone, optionData.field.prevClose)
            }
        }

        // Options use rise and fall colours that do not depend on the market. The PortAI style
        // comes from the property.
        setRateColor(
            when {
                rateS > 0f -> accountService.getRiseColor()
                rateS < 0f -> accountService.getFallColor()
                else -> ContextCompat.getColor(context, R.color.color_neutral_colour_80)
            }
        )
    }

    /**
     * Used when there is no last price. Data may be null; then the rate cell shows either the
     * default tab placeholder or "--", depending on the market check.
     */
    fun setNoLastdone(data: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?) {
        // Skip updates if this view is not in use
        if (visibility == GONE) return

        setFirstRowVisible(false)
        setSecondRowVisible(false)
        binding.tvLastDone.text = placeholder
        if (!isNonGlobalMarket(getMarketCode(data?.counterId))) {
            binding.marketTvMarketItemRate.text = WatchHeaderFormatter.getHeaderDataForTab().defaultPlaceHolder
        } else {
            val status = data?.field?.tradeStatus
            if (status != null && data != null) {
                val isValidStatus = isValidStatus(data.field.tradeStatus)
                val headerData = WatchHeaderFormatter.getHeaderDataForTab()
                // The status text is built whatever the status is, but it is shown only when the
                // trade status is valid. Otherwise the header's placeholder is shown.
                val textContentCode =
                    if (headerData == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE) {
                        marketConfigureService.formatWithUnit(
                            context,
                            data.field.tradeStatus,
                            data.field.subStatus
                        )
                    } else {
                        WatchHeaderFormatter.getStockText(
                            binding.marketTvMarketItemRate.context,
                            headerData,
                            data,
                            0.0
                        )
                    }
                if (isValidStatus) {
                    binding.marketTvMarketItemRate.text = textContentCode
                } else {
                    if (headerData.defaultPlaceHolder != placeholder) {
                        binding.marketTvMarketItemRate.text = headerData.defaultPlaceHolder
                    } else {
                        binding.marketTvMarketItemRate.text = placeholder
                    }
                }
            } else {
                binding.marketTvMarketItemRate.text = placeholder
            }
        }
        // This always leaves the rate cell neutral, because no price change is known.
        resetRateStyle()
    }

    companion object {
        /**
         * Uniform auto-size from 10 to 12sp on the extended-hours price only. It runs from the
         * lambda that scheduleAutoSize posts.
         */
        private fun applyAutoSize(item: NormalWatchlistItem) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                item.binding.tvExtendedHoursPrice,
                10,
                12,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
    }
}
