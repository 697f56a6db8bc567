/*
 * One row of an option order book, showing direction, price and volume. It colors the price by
 * comparing it with a reference price set through setComparePrice, so that value should be set
 * before bindDepth. When asked, it flashes a red or green gradient behind the row. The rise, fall
 * and flat colors come from AccountService, and so does the user flag. That flag swaps which
 * gradient marks an up move and which background tint a buy or sell row gets.
 */
package com.melritec.mdtrade.widget.normal

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources

class OptionDealOrderBookSimpleItemView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    private val directionView: TextView
    private val priceView: TextView
    private val amountView: TextView
    private val gradientView: View
    private val placeholderText: String
    private var comparePrice: String? = null
    /**
     * Shared across bindings so a new update can cancel a flash that is still running.
     */
    private val flashAnimator: ObjectAnimator

    private val greenGradientRes = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_green)
    private val redGradientRes = SkinCompatResources.getTargetResId(getContext(), R.drawable.market_order_book_gradient_red)

    private val accountService = RouterTable.openAccountService().get() as AccountService

    init {
        LayoutInflater.from(context).inflate(
            R.layout.market_view_deal_option_order_book_item,
            this,
            true
        )
        directionView = findViewById(R.id.tv_direction)
        priceView = findViewById(R.id.tv_price)
        amountView = findViewById(R.id.tv_amount)
        gradientView = findViewById(R.id.market_view_order_book_gradient)
        placeholderText = context.getString(R.string.common_text_placeholder)

        // Animates the gradient view's alpha over 200 ms with a linear curve and no repeats.
        flashAnimator = ObjectAnimator.ofPropertyValuesHolder(
            gradientView,
            PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        )
        flashAnimator.duration = 200
        flashAnimator.repeatCount = 0
        flashAnimator.interpolator = LinearInterpolator()
        flashAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Clearing the background on end and on cancel keeps the gradient from staying
                // visible after the flash.
                gradientView.setBackgroundResource(0)
            }

            override fun onAnimationCancel(animation: Animator) {
                gradientView.setBackgroundResource(0)
            }

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * @param needAnimation 是否渲染闪烁特效
     */
    fun bindDepth(
        item: StockBidAskDepths?,
        needAnimation: Boolean = true,
        isUp: Boolean
    ) {
        if (item != null) {
            if (StringHelper2.isEmpty(item.price)) {
                priceView.text = placeholderText
            } else {
                // Rounded to two decimals, for example "12.345" becomes the fixed-format text of
                // 12.345 with 2 places.
                priceView.text = ChartNumberFormat.formatFixed(NumberUtils.toDouble(item.price), 2)
            }

            // Color the price by comparing it with the reference price
            val futurePrice = NumberUtils.toDouble(item.price)
            val comparePriceValue = NumberUtils.toDouble(comparePrice)
            if (futurePrice < comparePriceValue) {
                priceView.setTextColor(accountService.getFallColor())
            } else if (futurePrice == comparePriceValue) {
                priceView.setTextColor(accountService.getFlatColor())
            } else {
                priceView.setTextColor(accountService.getRiseColor())
            }

            // Example: volume 2500 formats "2.5" and appends K, 3000000 formats "3.0" and appends
            // M, 999 is shown as is, and a negative volume shows the placeholder.
            val amount = if (item.volume >= 1000 && item.volume < 1000000) {
                NumberUtils.formatNumber((item.volume / 1000.0).toString()) + "K"
            } else if (item.volume >= 1000000) {
                NumberUtils.formatNumber((item.volume / 1E6).toString()) + "M"
            } else if (item.volume >= 0) {
                item.volume.toString()
            } else {
                placeholderText
            }
            TextViewHelper.setTextIfDifferent(
                amountView,
                if (TextUtils.isEmpty(amount)) placeholderText else amount
            )
            if (needAnimation) {
                // Cancelling fires onAnimationCancel, which clears the background before the new
                // gradient is set and the flash restarts.
                if (flashAnimator.isRunning) {
                    flashAnimator.cancel()
                }
                // For users whose isNewUser is false, an up move flashes red; for those where it
                // is true the mapping is inverted and an up move flashes green.
                if (!accountService.isNewUser()) {
                    gradientView.setBackgroundResource(if (isUp) redGradientRes else greenGradientRes)
                } else {
                    gradientView.setBackgroundResource(if (!isUp) redGradientRes else greenGradientRes)
                }
                flashAnimator.start()
            }
        } else {
            // A null depth shows placeholders only; the text color is left unchanged and no flash
            // runs.
            priceView.setText(R.string.common_text_placeholder)
            amountView.text = placeholderText
        }
    }

    fun setComparePrice(mComparePrice: String?) {
        comparePrice = mComparePrice
    }

    fun setDirection(direction: Int) {
        // 1 means buy; any other value is treated as sell.
        if (1 == direction) {
            directionView.text = context.getString(R.string.market_buy)
            directionView.setTextColor(accountService.getRiseColor())
            // The buy and sell background tints are swapped depending on isNewUser, mirroring the
            // gradient inversion in bindDepth.
            this.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    if (accountService.isNewUser()) R.color.market_order_book_item_bg_buy else R.color.market_order_book_item_bg_sell
                )
            )
        } else {
            directionView.text = context.getString(R.string.market_sale)
            directionView.setTextColor(accountService.getFallColor())
            this.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    if (accountService.isNewUser()) R.color.market_order_book_item_bg_sell else R.color.market_order_book_item_bg_buy
                )
            )
        }
    }
}
