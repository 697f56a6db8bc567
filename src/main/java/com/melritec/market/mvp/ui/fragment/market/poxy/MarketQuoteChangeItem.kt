/*
 * A card view that shows one quote-change entry: the stock name with a rise or fall arrow, the
 * alert name, a quote value and a time, each text sized to fit its view after layout. bind fills
 * the card from a QuoteChange. When the item sets showBgAnimate, bind also notifies
 * animationCallback and flashes a colored background that fades in and out, handled by
 * onAlphaUpdate. The arrow drawables and their tints are kept in fields between bind calls, and
 * the single animator field lets a new flash cancel one that is still running.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import global.melritec.libpierui.card.CardFlexLayout
import skin.support.content.res.SkinCompatResources

class MarketQuoteChangeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardFlexLayout(context, attrs, defStyleAttr) {
    private val rootView by lazy(LazyThreadSafetyMode.NONE) { this }
    private val tvStockName by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_stock_name) }
    private val tvQuoteType by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_quote_type) }
    private val tvQuote by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_quote) }
    private val tvTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_time) }

    /**
     * Resolved through the router when the card is constructed; it supplies the rise and fall
     * colors and the isNewUser flag that bind reads on every call.
     */
    var accountService: AccountService = RouterTable.openAccountService().route().target() as AccountService

    private var animator: ValueAnimator?=null

    /**
     * These sp sizes are converted to pixels once and passed to fitTextSize as the size bounds for
     * the time text; the quote text uses the 8sp value as its second bound.
     */
    private val timeMinTextSize = 13.intSpToPx().toFloat()
    private val timeMaxTextSize = 10.intSpToPx().toFloat()
    private val quoteMaxTextSize = 8.intSpToPx().toFloat()

    init {
        alignItems = 2
        flexWrap = 0
        // With attachToRoot set to true, the layout's children are added into this card, so the
        // lazy findViewById lookups above find them here.
        LayoutInflater.from(context).inflate(R.layout.market_quote_change_item, this, true)
    }

    var animationCallback: MarketQuoteChangePager.AnimationFinishListener? = null
    private var riseDrawable: Drawable? = null

    private var fallDrawable: Drawable? = null

    private var riseTint: Int? = null
    private var fallTint: Int? = null

    /**
     * A null time is measured as an empty string but still set as the text.
     */
    fun bind(item: QuoteChange, time: String? = "") {
        val context = context
        tvStockName.paint.isFakeBoldText = true
        tvStockName.text = item.name
        // An emotion of 1 picks the rise arrow, and any other value, including unexpected ones,
        // picks the fall arrow.
        val d: Drawable? = when (item.emotion) {
            1 -> {
                if (riseDrawable == null) {
                    riseDrawable = ContextCompat.getDrawable(context, R.mipmap.market_board_rise)
                }
                accountService.getRiseColor().let {
                    // The drawable is tinted again only when the account color differs from the
                    // cached tint. For example, if the rise color changes between two binds,
                    // setTint runs once and later binds skip it.
                    if (riseTint == null || riseTint != it) {
                        riseTint = it
                        riseDrawable?.setTint(it)
                    }
                }
                riseDrawable
            }
            else -> {
                if (fallDrawable == null) {
                    fallDrawable = ContextCompat.getDrawable(context, R.mipmap.market_board_down)
                }
                accountService.getFallColor().let {
                    if (fallTint == null || fallTint != it) {
                        fallTint = it
                        fallDrawable?.setTint(it)
                    }
                }
                fallDrawable
            }
        }
        tvStockName.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null)
        tvQuoteType.text = item.alert_name
        // Posting defers the sizing until after layout, when measuredWidth is known. The usable
        // width is the measured width minus the start and end padding.
        tvTime.post {
            val size = ViewHelper.fitTextSize(
                tvTime.measuredWidth - tvTime.paddingEnd - tvTime.paddingStart,
                time ?: "",
                timeMinTextSize,
                timeMaxTextSize
            )
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            tvTime.text = time
        }
        // A null change_values or an empty list shows an empty string.
        item.change_values?.let {
            // Only the first value is shown, so a list of two values shows just the first.
            val quote = if (it.isNotEmpty()) it[0] else ""
            tvQuote.post {
                val size = ViewHelper.fitTextSize(
                    tvQuote.measuredWidth,
                    quote,
                    timeMinTextSize,
                    quoteMaxTextSize
                )
                tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                tvQuote.text = quote
            }
        } ?: run { tvQuote.text = "" }
        tvQuote.setTextColor(
            when (item.emotion) {
                1 -> accountService.getRiseColor()
                else -> accountService.getFallColor()
            }
        )
        // The callback is notified before the flash starts.
        if (item.showBgAnimate) {
            this.animationCallback?.onAnimationFinish(item)
            // For a rise, new users get orange and others get cyan. For a fall, the mapping is
            // reversed.
            val colorRes = when (item.emotion) {
                1 ->
                    if (accountService.isNewUser()) {
                        SkinCompatResources.getColor(context, R.color.color_orange_5)
                    } else {
                        SkinCompatResources.getColor(context, R.color.color_cyan_5)
                    }
                else ->
                    if (accountService.isNewUser()) {
                        SkinCompatResources.getColor(context, R.color.color_cyan_5)
                    } else {
                        SkinCompatResources.getColor(context, R.color.color_orange_5)
                    }
            }
            rootView.setBackgroundColor(colorRes)
            animator?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
            rootView.background?.alpha = 1
            // Over 500 ms with a linear interpolator, the alpha rises from 0 to 255, holds at 255,
            // then falls back to 0, each for roughly a third of the time.
            animator = ValueAnimator.ofInt(0, 255, 255, 0)
            animator?.interpolator = LinearInterpolator()
            animator?.duration = 500
            animator?.addUpdateListener { animation -> onAlphaUpdate(animation) }
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Removes the background once the run ends, so the card has no fill between
                    // flashes.
                    rootView.setBackgroundResource(0)
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            animator?.start()
        }
    }

    /**
     * Copies the animated integer into the background alpha, writing it only when it differs. The
     * safe calls skip the update when the background is null.
     */
    private fun onAlphaUpdate(animation: ValueAnimator) {
        val newValue = animation.animatedValue as Int
        val background = rootView.background
        if (background?.alpha != newValue) {
            rootView.background?.alpha = newValue
        }
        // Stops the highlight once it has faded back to transparent
        if (animation.animatedFraction >= 1f) {
            animator?.let {
                if (it.isRunning) {
                    it.cancel()
                }
            }
        }
    }
}
