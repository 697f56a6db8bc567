/*
 * Shows the option-specific cells of a non-manage watchlist row: the last traded price and a
 * coloured rate cell. bindData fills both cells from an OptionFieldsResponse.Security. It picks a
 * rise, fall or neutral colour from the sign of the formatted rate text, or from lastDone minus
 * prevClose, and then styles the cell through applyRateStyle. applyRateStyle reads isPortAIMode,
 * so bindData stores the mode before styling. setNoLastdone and setNullPlaceholder put
 * placeholders back and return the cell to a neutral style, and every public method does nothing
 * while the view is GONE.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemNormalWatchlistOptionsBinding
import com.melritec.watchlist.utils.WatchHeaderFormatter

import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

import skin.support.content.res.SkinCompatResources

/**
 * DES：自选--期权 非管理模式显示的独特数据
 */
class NormalWatchlistOptionsItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ItemNormalWatchlistOptionsBinding
    /**
     * One rounded rectangle (2.5dp corners) is shared by every bind and only recoloured, so
     * rebinding a recycled row allocates no new drawable.
     */
    private val rateBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.RECTANGLE
        cornerRadius = 2.5f.dpToPx()
    }
    private val placeholder = "--"

    /**
     * Container of the rate cell, exposed so the row's owner can reach it directly.
     */
    val rateLayout: LinearLayout
    /**
     * Read by applyRateStyle, and overwritten by bindData from its argument on each call before
     * styling is applied.
     */
    var isPortAIMode: Boolean = false
    private val accountService: AccountService
    /**
     * In AI mode the cell drops its background, aligns to the end and colours the text. Otherwise
     * it centres the text, fills the shared rounded background with the colour and writes white
     * text, so the colour shows as a badge.
     */
    private fun applyRateStyle(bgColor: Int) {
        binding.marketTvMarketItemRate.apply {
            if (isPortAIMode) {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setBackgroundColor(SkinCompatResources.getColor(context, R.color.transparent))
                setTextColor(bgColor)
            } else {
                gravity = Gravity.CENTER
                rateBackground.setColor(bgColor)
                background = rateBackground
                setTextColor(SkinCompatResources.getColor(context, R.color.white))
            }
        }
    }

    /**
     * The neutral text_color_3 still passes through applyRateStyle, so the final look depends on
     * whatever isPortAIMode the last bindData left.
     */
    private fun resetRateStyle() {
        binding.marketTvMarketItemRate.apply {
            textSize = 14f
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.market_item_rate_normal)
            val color = SkinCompatResources.getColor(this@NormalWatchlistOptionsItem.context, R.color.text_color_3)
            applyRateStyle(color)
        }
    }
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_normal_watchlist_options, this, true)
        rateLayout = binding.groupMarketTvMarketItemRate
        // Resolved once through the router; it supplies the rise and fall colours used in
        // bindData.
        accountService = RouterTable.openAccountService().route().instance() as AccountService
    }

    fun bindData(multiData: OptionFieldsResponse.Security?,rate: Double,isPortAIMode: Boolean) {
        // A GONE row skips formatting, and null data leaves the previously bound text in place.
        if (visibility == View.GONE) return
        if (multiData == null) return
        val counterId = multiData.counterId
        // A null lastDone becomes an empty string and is then shown as the "--" placeholder.
        val lastdone = multiData.field.lastDone ?: ""
        val tradeStatus = multiData.field.tradeStatus
        val market = StockMarketUtils.getMarketCode(counterId)

        binding.tvLastdone.text = lastdone.ifEmpty { placeholder }
        // The column follows the options tab's header setting, but AI mode always forces the
        // quote-change column.
        var headerData = WatchHeaderFormatter.getHeaderDataForTab("options")
        if (isPortAIMode) {
            headerData = WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
        }

        WatchHeaderFormatter.setOptionText(binding.marketTvMarketItemRate, headerData, multiData,false,false)

        // For columns drawn on a background, the sign is read back from the formatted text:
        // "+1.25%" gives 1.0, "-0.40%" gives -1.0, and "--" or empty text gives 0.0. Other columns
        // compute the real difference below.
        val value = if (headerData.needBackground) {
            val text = binding.marketTvMarketItemRate.text
            if (text.isNullOrEmpty() || text == "--") {
                0.0
            } else {
                when {
                    text.startsWith("+") -> 1.0
                    text.startsWith("-") -> -1.0
                    else -> 0.0
                }
            }
        } else {
            if (!multiData.field.prevClose.isNullOrEmpty()) {
                // Missing prevClose, missing lastDone or a tradeStatus of 1007 all give 0.0. For
                // example, lastDone "2.50" and prevClose "2.30" give 0.2, which selects the rise
                // colour.
                if (!multiData.field.lastDone.isNullOrEmpty() && multiData.field.tradeStatus != 1007) {
                    DecimalUtils.subtractStrings(multiData.field.lastDone, multiData.field.prevClose)
                } else {
                    0.0
                }
            } else {
                0.0
            }
        }


        // Positive values take the account's rise colour and negative values its fall colour;
        // exactly zero takes the neutral resource colour.
        val tintColor  = when {
            value > 0 -> accountService.riseColor
            value < 0 -> accountService.fallColor
            else -> ContextCompat.getColor(context, R.color.color_neutral_colour_80)
        }
        // This background is set first, and applyRateStyle may then swap it for a transparent one
        // in AI mode.
        rateBackground.setColor(tintColor)
        binding.marketTvMarketItemRate.background = rateBackground
        // The field has to be updated before applyRateStyle, because applyRateStyle reads it
        // rather than the parameter.
        this.isPortAIMode = isPortAIMode
        applyRateStyle(tintColor)
        // Vertically anchors the row to the name and code groups. The cast needs
        // ConstraintLayout.LayoutParams from the parent and throws ClassCastException otherwise.
        val layoutParams = layoutParams as LayoutParams
        layoutParams.bottomToBottom = R.id.group_name_code
        layoutParams.topToTop = R.id.group_name_code_bottom
        setLayoutParams(layoutParams)
    }

    /**
     * Shows "--" for the price and a neutral rate style without touching the rate text.
     */
    fun setNoLastdone(data: OptionFieldsResponse.Security?) {
        if (visibility == View.GONE) return
        binding.tvLastdone.text = placeholder
        resetRateStyle()
    }

    fun setNullPlaceholder(counterId: String) {
        if (visibility == View.GONE) return
        binding.tvLastdone.text = placeholder
        val headerData = WatchHeaderFormatter.getHeaderDataForTab("options")
        // The rate text takes the options tab header's own placeholder instead of the fixed "--".
        binding.marketTvMarketItemRate.text = headerData.defaultPlaceHolder
        resetRateStyle()
        binding.marketTvMarketItemRate.textSize = 14f
        binding.marketTvMarketItemRate.gravity = Gravity.CENTER
        binding.marketTvMarketItemRate.setBackgroundResource(R.drawable.market_item_rate_normal)
    }

}
