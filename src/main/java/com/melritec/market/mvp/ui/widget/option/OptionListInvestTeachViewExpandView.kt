/*
 * Shows an expandable teaching panel for one option-chain price trend. bindTrend fills the
 * strategy, risk, profit/loss and image views from an OptionChainInvestTeachEntity and the trend
 * at a given position, and animateExpanded opens or shuts the content group while fading a space
 * area. Section titles come from the shared entity and values come from the chosen FutureTrend.
 * Rise, fall and flat colors come from an AccountService that is fetched through the router once
 * per instance. The brand color and rounded background come from skin resources, which applySkin
 * reloads when the skin changes, and a linked warning text is built once in init.
 */
package com.melritec.market.mvp.ui.widget.option

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.SpannableUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketOptionListVestTeachExpandViewBinding
import com.melritec.market.mvp.model.entity.FutureTrend
import com.melritec.market.mvp.model.entity.OptionChainInvestTeachEntity

import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

import unnamed.setVisibleOrGone

class OptionListInvestTeachViewExpandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = MarketOptionListVestTeachExpandViewBinding.inflate(LayoutInflater.from(context), this, true)
    var expandListener: OnClickListener? = null

    /**
     * Resolved once per view instance; bindTrend and buildStrategyText read the rise, fall and
     * flat colors from it on every call, so a color change shows on the next bind.
     */
    private val accountService = RouterTable
        .openAccountService()
        .route()
        .navigation()
        .get() as AccountService

    init {
        binding.apply {
            ivPackUp.setOnClickListener { onCloseClick() }
            groupExpandContent.background = SkinCompatResources.getDrawable(context, R.drawable.common_main_fg_top_radius_20)
            // In long-text languages the three label boxes get a fixed 65dp width, so their long
            // titles share one column width.
            if (LanguageUtils.isLongTextLanguage()) {
                val width = intDpToPx(65).toInt()
                tvMaximumProfit.setViewWidth(width)
                tvMaximumLoss.setViewWidth(width)
                tvOtherRisk.setViewWidth(width)
            }
            // Runs only once, here, so the link URL is read from config only when the view is
            // constructed.
            initWarningText()
        }
    }

    /**
     * The pack-up icon hides the whole view at once, with no animation and without calling
     * expandListener.
     */
    private fun onCloseClick() {
        visibility = View.GONE
    }

    fun setSpaceAreaViewClickListener(onClickListener: OnClickListener?) {
    }

    /**
     * Binds the trend at position within data.future_trends; if data, the list or that entry comes
     * back null, nothing is changed and the earlier content stays.
     */
    fun bindTrend(data: OptionChainInvestTeachEntity?, position: Int) {
        data?.future_trends?.getOrDefault(position)?.let { trendData ->
            val type = trendData.type
            binding.apply {
                // Replaced on every bind; a click reaches whatever expandListener holds at the
                // time of the click.
                tvApply.setOnClickListener {
                    expandListener?.onClick(it)
                }
                tvStrategyDec.text = trendData.common_strategies_detail?.getText()
                // The type match ignores case, so "Surge" or "PLUMMET" also hide the risk warning;
                // any other type, null included, shows it.
                if ("surge".equals(type, ignoreCase = true) || "plummet".equals(type, ignoreCase = true)) {
                    tvStrategyWarning.setVisibleOrGone(false)
                } else {
                    tvStrategyWarning.setVisibleOrGone(true)
                    // A null risk text becomes an empty string.
                    val content = trendData.common_strategies_risks?.getText()?.toString() ?: ""
                    val alertDrawable = SkinCompatResources.getDrawable(context, R.mipmap.common_icon_warning_red)!!
                    alertDrawable.setBounds(0, 0, intDpToPx(12).toInt(), intDpToPx(12).toInt())
                    // The placeholder "[image]" is exactly 7 characters, which matches the 0..7
                    // range that the warning icon replaces; a space and the risk text follow it.
                    val builder = SpannableString("[image] $content")
                    builder.setSpan(OffsetImageSpan(alertDrawable), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvStrategyWarning.text = builder
                }
                // Each of the three label boxes gets a 0.5dp square outline in the same color as
                // its text: rise for profit, fall for loss and brand for other risks.
                tvMaximumProfit.background = ShapeDrawables.createStrokedDrawable(
                    radius = 0F,
                    strokeColor = accountService.getRiseColor(),
                    strokeWidth = DensityUtils.dpToPx(0.5F).toFloat()
                )
                tvMaximumProfit.setTextColor(accountService.getRiseColor())
                // Titles come from the shared entity, and the values under them come from the
                // selected trend.
                tvMaximumProfit.text = data.maximum_profit_title?.getText()
                tvMaximumProfitDec.text = trendData.maximum_profit_value?.getText()
                tvMaximumLoss.background = ShapeDrawables.createStrokedDrawable(
                    radius = 0F,
                    strokeColor = accountService.getFallColor(),
                    strokeWidth = DensityUtils.dpToPx(0.5F).toFloat()
                )
                tvMaximumLoss.setTextColor(accountService.getFallColor())
                tvMaximumLoss.text = data.maximum_loss_title?.getText()
                tvMaximumLossDec.text = trendData.maximum_loss_value?.getText()
                val colorBrand = SkinCompatResources.getColor(context, R.color.common_color_new_brand)
                tvOtherRisk.background = ShapeDrawables.createStrokedDrawable(
                    radius = 0F,
                    strokeColor = colorBrand,
                    strokeWidth = DensityUtils.dpToPx(0.5F).toFloat()
                )
                tvOtherRisk.setTextColor(colorBrand)
                tvOtherRisk.text = data.other_risks_title?.getText()
                tvOtherRiskDec.text = trendData.other_risks_value?.getText()

                val image = trendData.image_2
                // The image is shown only when its width and height are both positive;
                // image.height is used directly as the layout height in pixels, and the width is
                // left to the layout.
                if (image != null && image.width > 0 && image.height > 0) {
                    ivImage.setVisibleOrGone(true)
                    val imageParams = ivImage.layoutParams
                    imageParams.height = image.height
                    ivImage.layoutParams = imageParams
                    // A null URL becomes an empty string passed to the loader.
                    ImageLoader2.loadImage(ivImage, image.url ?: "")
                } else {
                    ivImage.setVisibleOrGone(false)
                }
                introductionText.text = trendData.introduction_text?.getText()
                tvStrategy.text = buildStrategyText(data, trendData, type)
            }
        }
    }

    /**
     * Builds the title followed by the strategy value tinted by trend: surge or moderate_rise use
     * the rise color, plummet or fall_slightly use the fall color, and anything else, null
     * included, uses the flat color; for example, type "moderate_rise", title "Strategy: " and
     * value "Bull call" give "Strategy: Bull call" with only "Bull call" colored.
     */
    fun buildStrategyText(data: OptionChainInvestTeachEntity?, trendData: FutureTrend?, trendType: String?): SpannableStringBuilder {
        val title = data?.common_strategies_title?.getText() ?: ""
        val content = trendData?.common_strategies_value?.getText() ?: ""
        val builder = SpannableStringBuilder(title)
        val valueSpanBuilder = SpannableString(content)
        val contentColor = when {
            "surge".equals(trendType, ignoreCase = true) || "moderate_rise".equals(trendType, ignoreCase = true) -> accountService.getRiseColor()
            "plummet".equals(trendType, ignoreCase = true) || "fall_slightly".equals(trendType, ignoreCase = true) -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
        val color = ForegroundColorSpan(contentColor)
        // The span covers only the value, so the title appended before it keeps the default color.
        valueSpanBuilder.setSpan(color, 0, valueSpanBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(valueSpanBuilder)
        return builder
    }

    /**
     * Joins three localized warning parts and turns only the middle part into a link; with parts
     * of length 10, 6 and 8, the link covers characters 10 to 16.
     */
    private fun initWarningText() {
        val warningFirst = context.getString(R.string.market_option_strategy_warning_1)
        val warningSecond = context.getString(R.string.market_option_strategy_warning_2)
        val warningThird = context.getString(R.string.market_option_strategy_warning_3)
        val warningString = SpannableStringBuilder(warningFirst)
        warningString.append(warningSecond)
        warningString.append(warningThird)
        val url = ConfigManager.getInstance().getStringConfig("option_attention")
        val ss = SpannableUtils.setLinkSpan(context, warningString, url, warningFirst.length, warningFirst.length + warningSecond.length, R.color.brand_100)
        binding.apply {
            tvStrategyWarning2.text = ss
            // A tap anywhere on the text view also opens the URL, not only a tap on the linked
            // part.
            tvStrategyWarning2.setOnClickListener {
                PageOpener.openCurrentPageUrl(url)
            }
        }
    }

    /**
     * Reloads the same rounded background that init sets, so a skin switch refreshes it.
     */
    public override fun applySkin() {
        super.applySkin()
        // may run from the super constructor, before the binding is created
        binding?.groupExpandContent?.background = SkinCompatResources.getDrawable(context, R.drawable.common_main_fg_top_radius_20)
    }

    /**
     * Reassigning layoutParams makes the view request a new layout, which changing the fields
     * alone would not do.
     */
    private fun View.setViewWidth(width: Int) {
        val lp = layoutParams
        lp.width = width
        layoutParams = lp
    }

    /**
     * Shows the view, then fades spaceAreaView to alpha 1 or 0 and animates the content group's
     * height between 0 and its measured height; expanding fades in over 200ms and grows over
     * 400ms, while collapsing fades out over 400ms and shrinks over 200ms.
     */
    fun animateExpanded(isExpanded: Boolean) {
        setVisibleOrGone(true)
        //动画
        val alpha = if (isExpanded) 1F else 0F
        val dutation = if (isExpanded) 200L else 400L
        binding.apply {
            spaceAreaView.animate()
                    .alpha(alpha)
                    .setDuration(dutation)
                    .setListener(object : AnimatorListenerAdapter() {
                        // This visibility belongs to the whole view: after a collapse fade it
                        // becomes INVISIBLE and keeps its space in the layout, unlike the GONE
                        // that the close icon uses.
                        override fun onAnimationEnd(animation: Animator) {
                            if (isExpanded) {
                                visibility = View.VISIBLE
                            } else {
                                visibility = View.INVISIBLE
                            }
                        }
                    })
                    .start()

            val view = groupExpandContent

            // measuredHeight is read before the height is forced, so it comes from the last
            // measure pass; if the group has never been measured, both ends are 0 and nothing
            // grows.
            val fromHeight = if (isExpanded) 0 else view.measuredHeight
            val toHeight = if (isExpanded) view.measuredHeight else 0
            // The start height is applied before the animator starts, so the group begins at that
            // height rather than at its previous size.
            view.setViewHeight(fromHeight)

            ValueAnimator.ofInt(fromHeight, toHeight).apply {
                duration = if (isExpanded) 400L else 200L
                addUpdateListener { view.setViewHeight(it.animatedValue as Int) }
            }.start()

            // 450ms is the longest animation (400ms) plus 50ms; after that the group goes back to
            // WRAP_CONTENT so later content can resize it, and after a collapse the outer view is
            // already INVISIBLE by then.
            postDelayed({
                wrapContentHeight()
            }, 400L + 50L)
        }
    }

    private fun wrapContentHeight() {
        val lp = binding.groupExpandContent.layoutParams
        lp.height = LayoutParams.WRAP_CONTENT
        binding.groupExpandContent.layoutParams = lp
    }

    private fun View.setViewHeight(height: Int) {
        val lp = layoutParams
        lp.height = height
        layoutParams = lp
    }
}
