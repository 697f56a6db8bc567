/*
 * Renders quote-change alerts as rows. Each row has the stock name with a rise or fall arrow, the
 * alert name, the alert time in the stock's market zone, and the first change value. Rise and fall
 * colours come from an AccountService resolved once through the router when the adapter is built.
 * An item whose showBgAnimate flag is set gets a one-time background flash: a colour is set, a
 * ValueAnimator drives its alpha, and BackgroundResetListener removes the background when the
 * animation ends. The flag is cleared before animating, so later binds of the same item do not
 * flash again.
 */
package com.melritec.market.mvp.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import skin.support.content.res.SkinCompatResources

class MarketQuoteChangeAdapter(data: MutableList<QuoteChange>?) : BaseQuickAdapter<QuoteChange, BaseViewHolder>(R.layout.market_item_quote_change, data) {

    /**
     * Resolved once in init. riseColor, fallColor and isNewUser are read again on every bind, so
     * changes in the service show up on the next bind.
     */
    var accountService: AccountService

    init {
        accountService = RouterTable.openAccountService().navigation().target() as AccountService
    }

    override fun convert(helper: BaseViewHolder, item: QuoteChange?) {
        item?.apply {
            val rootView: FlexboxLayout = helper.getView(R.id.root_view)
            val stockName: TextView = helper.getView(R.id.tv_stock_name)
            val quoteType: TextView = helper.getView(R.id.tv_quote_type)
            val quote: TextView = helper.getView(R.id.tv_quote)
            val time: TextView = helper.getView(R.id.tv_time)
            stockName.paint.isFakeBoldText = true
            stockName.text = name
            // Both arrows are loaded and tinted on every bind. Only an emotion of 1 picks the rise
            // arrow; any other value, including 0, gets the fall arrow.
            val dwEve: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.market_board_down)
            dwEve?.setTint(accountService.fallColor)
            val upEve: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.market_board_rise)
            upEve?.setTint(accountService.riseColor)
            stockName.setCompoundDrawablesRelativeWithIntrinsicBounds(if (emotion == 1)  upEve else dwEve, null, null, null)
            quoteType.text = alert_name
            alert_time?.let {
                 // alert_time holds seconds and is multiplied by 1000 for milliseconds, so "90"
                 // becomes 90000 ms. It is formatted in the zone of the market derived from
                 // counter_id.
                 time.text = MarketDateUtils.formatDateInZone(
                    it.toLong() * 1000,
                    StockMarketUtils.getMarketCode(counter_id),
                    "HH:mm:ss",
                    false
                )
            }
            // The text is cleared first so a null change list does not keep text from a recycled
            // row.
            quote.text = ""
            change_values?.let {
                // Only the first change value is shown; an empty or null list leaves the text
                // cleared.
                quote.text = if (it.isNotEmpty()) it[0] else ""
            }
            // This uses the same emotion rule as the arrow: 1 gets the rise colour, anything else
            // the fall colour.
            quote.setTextColor(if (emotion  == 1)  accountService.riseColor else accountService.fallColor)

            if (showBgAnimate) {
                // The flag is consumed on the item itself, so scrolling back to this row does not
                // replay the flash.
                showBgAnimate = false
                rootView.setBackgroundColor(
                  when (emotion) {
                      // For emotion 1, new users get orange and others get cyan. For any other
                      // emotion the choice is reversed, so a non-new user sees cyan for a rise and
                      // orange for a fall.
                      1 -> if (accountService.isNewUser) SkinCompatResources.getColor(mContext, R.color.color_orange_5) else SkinCompatResources.getColor(mContext, R.color.color_cyan_5)
                      else ->  if (accountService.isNewUser) SkinCompatResources.getColor(mContext, R.color.color_cyan_5) else SkinCompatResources.getColor(mContext, R.color.color_orange_5)
                  }
                )
                // The four values are evenly spaced across the 1500 ms with linear timing. Alpha
                // rises from 0 to 255 over about 500 ms, holds for about 500 ms, then falls back
                // to 0 over the last 500 ms.
                ValueAnimator.ofInt(0, 255, 255, 0).apply {
                    interpolator = LinearInterpolator()
                    duration = 1500
                    addUpdateListener {
                        // This changes the alpha of whatever background drawable the row has at
                        // each frame. A null background is skipped.
                        updateBackgroundAlpha(rootView, it)
                    }
                    addListener(BackgroundResetListener(rootView))
                }.start()
            }
        }
    }



    /**
     * Only the end callback acts. When the flash finishes it sets the background resource to 0,
     * which removes the coloured background.
     */
    private class BackgroundResetListener(private val rootView: FlexboxLayout) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
           rootView.setBackgroundResource(0)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }

    }


    companion object {

        private fun updateBackgroundAlpha(rootView: FlexboxLayout, animation: ValueAnimator) {
            // The cast holds because the animator was built with ofInt.
            rootView.background?.alpha = animation.animatedValue as Int
        }
    }
}
