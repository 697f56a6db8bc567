/*
 * Renders one watchlist fund row with its name, currency tag, net value, daily change and an extra
 * highlighted column. The row switches between a fixed single-line layout and a horizontally
 * scrolling column layout. bindStock drives all of it: it stores the fund, updates the optional
 * date labels and picks the layout mode from the account service's signature string. It then hands
 * the fund to the scroller child and formats the change text and the extra column's colored
 * background. scrollTo lets a list adapter push a shared horizontal offset into the scroller so
 * rows scroll together.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.MarkViewWatchlistFundBinding
import com.melritec.watchlist.ui.fragment.adapter.ScrollCallbackHolder
import com.melritec.watchlist.utils.WatchHeaderFormatter
import global.longbridge.libpierui.widget.LBHorizontalScrollView
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import unnamed.setVisibleOrInvisible
import java.math.BigDecimal

class FundFollowItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr), ScrollCallbackHolder {
    /**
     * Inflated and attached during construction; property initializers run in declaration order,
     * so this must stay above the findViewById fields below or they would find nothing.
     */
    private var binding: MarkViewWatchlistFundBinding =
        MarkViewWatchlistFundBinding.inflate(LayoutInflater.from(context), this, true)
    private val isInflated = true
    private val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        gradientType = GradientDrawable.RECTANGLE
        cornerRadius = DensityUtils.dpToPx(2.5f).toFloat()
    }
    private var accountService: AccountService = RouterTable.openAccountService().get() as AccountService
    /**
     * Rise and fall colors are captured once when the view is created and are used only for the
     * change text; the extra column's background reads them from the account service on each bind.
     */
    private var positiveColor = accountService.getRiseColor()
    private var negativeColor = accountService.getFallColor()
    private var fundInfo: FundInfo? = null
    var changeShowRate: (() -> Unit)? = null
    val scrollLayout = findViewById<ScrollerFundListItem>(R.id.group_scroller_fund)
    val rateLayout = findViewById<View>(R.id.rate)
    val barrier = findViewById<View>(R.id.barrie)

    /**
     * Formats nav_chg, a fraction, as a signed percentage truncated toward zero at two decimals:
     * "0.012345" becomes 1.2345 and then "+1.23%", and "-0.00567" becomes "-0.56%". The color
     * follows the final text prefix, so "0.00001" shows "+0.00%" in the rise color, while
     * "-0.00001" truncates to "0.00%" with no sign and gets the neutral color.
     */
    private fun updateRateText() {
        // A null or empty nav_chg shows "--" in the neutral text color and skips parsing.
        if (fundInfo?.nav_chg.isNullOrEmpty()) {
            binding.change.text = "--"
            binding.change.setTextColor(context.getColor(R.color.text_color_3))
            return
        }
        var highlightRate = NumberUtils.parseDecimal(fundInfo?.nav_chg)
        val fundPrefix = if (highlightRate > BigDecimal.ZERO) "+" else ""
        binding.change.text =
            "$fundPrefix${highlightRate.multiply(BigDecimal(100)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()}%"
        val rateText = binding.change.text

        binding.change.setTextColor(
            when {
                rateText.toString().startsWith("+") -> positiveColor
                rateText.toString().startsWith("-") && rateText.toString() != "--" -> negativeColor
                else -> context.getColor(
                    R.color.text_color_3
                )
            }
        )
    }

    override fun scrollTo(scrollX: Int) {
        LogUtils2.debug("syncScroll", "syncScroll:$scrollX")
        scrollLayout!!.syncScroll(scrollX)
    }

    fun setOnScrollerListener(listener: LBHorizontalScrollView.SelfScrollChangeListener) {
        // The listener is not applied to this view.
    }

    fun setShowDiffDate(showDiffDate: Boolean) {
        if (showDiffDate) {
            binding.lastDate.visibility = VISIBLE
            binding.scrollerFundListItem.lastDate.visibility = VISIBLE
            // With no bound fund, the labels are made visible but keep their previous text.
            fundInfo?. let {
                // nav_timestamp is multiplied by 1000 before formatting, and the line-mode and
                // scroller date labels get the same text.
                binding.lastDate.text =
                    DateUtils.formatTimestamp(it.nav_timestamp * 1000)
                binding.scrollerFundListItem.lastDate.text =
                    DateUtils.formatTimestamp(it.nav_timestamp * 1000)
            }
        } else {
            binding.lastDate.visibility = GONE
            binding.scrollerFundListItem.lastDate.visibility = GONE

        }
    }

    fun bindStock(stock: FundInfo, showDiffTime: Boolean) {
        // The fund is stored first because setShowDiffDate reads it for the date text.
        this.fundInfo = stock
        setShowDiffDate(showDiffTime)
        binding.tvFundValue.text = stock.name
        binding.tvFundTitle.text = stock.code
        binding.tvFundTitle.visibility = View.GONE
        val signature = accountService.getSignature()
        // Any of the signature values "more|YES", "zoom|YES" or "columns|YES" selects the
        // scrolling column layout; every other value means line mode.
        val isLineMode =
            (!TextUtils.equals(signature, "more|YES")) && (!TextUtils.equals(signature, "zoom|YES")) && !TextUtils.equals(signature, "columns|YES")
        val isZoomMode = signature.equals("zoom|YES")
        binding.llContainer.setVisibleOrInvisible(isLineMode)

        // In line mode the extra column is removed from layout when two or fewer channels are
        // saved, and shown otherwise; outside line mode it is invisible, so it keeps its space.
        if (accountService.getChannels().size <= 2 && isLineMode) {
            binding.rate.setVisibleOrGone(false)
        } else {
            binding.rate.setVisibleOrInvisible(isLineMode)
        }
        // The scroller is shown only outside line mode, but it receives the fund in both modes.
        binding.scrollerFundListItem.setVisibleOrGone(!isLineMode)
        binding.scrollerFundListItem.bindFund(stock, isZoomMode)
        // An absent currency hides the tag as INVISIBLE, so the row's layout does not shift.
        if (stock.currency.isNullOrEmpty()) {
            binding.tvFundName.visibility = View.INVISIBLE
        } else {
            binding.tvFundName.visibility = View.VISIBLE
            StockMarketUtils.bindTextWithColor(binding.tvFundName, stock.currency, false)
        }
        // Zoom mode enlarges the name label by 3 sp and the code and currency labels by 2 sp.
        if (isZoomMode) {
            binding.tvFundValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.tvFundName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.tvFundTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.tvFundValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding.tvFundName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvFundTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        binding.price.text = if (stock.nav_value.isNullOrEmpty()) "--" else stock.nav_value
        // updateRateText below replaces this raw value with the formatted percentage and sets its
        // color.
        binding.change.text = if (stock.nav_chg.isNullOrEmpty()) "--" else stock.nav_chg
        updateRateText()
        val watchListHeaderDataExtra =
             WatchHeaderFormatter.getHeaderDataForTab("fund")
        WatchHeaderFormatter.setFundText(binding.rate, watchListHeaderDataExtra, stock, false, false)
        // The background color comes from the sign of the extra column's displayed text, not from
        // the fund data.
        if (watchListHeaderDataExtra.needBackground) {
            val value: Double = binding.rate.text.takeIf { !it.isNullOrEmpty() && it != "--" }
                ?.let {
                    // Strips the plus sign, percent sign and magnitude suffixes before parsing but
                    // keeps the minus sign, so "+1.23%" parses as 1.23 and "-3.5K" as -3.5; empty
                    // text or "--" counts as 0.0 and gets the neutral color.
                    val number = "(?:\\+|%|K|B|M|十|百|千|万|亿|萬|億)".toRegex().replace(it, "")
                    NumberUtils.parseDouble(number)
                } ?: 0.0

            val extraColor = when {
                value > 0.0 -> accountService.getRiseColor()
                value < 0.0 -> accountService.getFallColor()
                else -> ContextCompat.getColor(context, R.color.color_neutral_colour_80)
            }

            // One drawable is reused and recolored on each bind, so the extra column shows the
            // color from the latest bind.
            backgroundDrawable.setColor(extraColor)
            binding.rate.background = backgroundDrawable
        } else {
            backgroundDrawable.setColor(ContextCompat.getColor(context, R.color.color_neutral_colour_80))

            binding.rate.background = backgroundDrawable
        }
    }

}
