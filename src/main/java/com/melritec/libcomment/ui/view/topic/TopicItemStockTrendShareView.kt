/*
 * Share-mode variant of the topic stock trend view that inflates the trend layout through the skin
 * inflater and marks the chart as being in share mode. Each point selected on the chart becomes a
 * coloured rate label, aligned horizontally to that point. buildRateText builds a localized
 * sentence around the rate string and colours only the rate itself.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import helper.ViewHelper
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewTopicItemStockTrendBinding
import com.melritec.libcomment.ui.widget.chart.TopicKlineListener
import skin.support.SkinCompatManager
import unnamed.setVisibleOrGone

class TopicItemStockTrendShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
        TopicItemStockTrendView(context, attrs, defStyleAttr) {

    override fun inflateBinding() {
        // Uses the inflater from SkinCompatManager.getInstance().getLayoutInflater(context) when it is non-null, and the plain context
        // inflater otherwise.
        mBinding = ViewTopicItemStockTrendBinding.inflate(SkinCompatManager.getInstance().getLayoutInflater(context)
                ?: LayoutInflater.from(context), this, true)
        ViewHelper.resetTextSize(mBinding.tvTopicStockRate)
        mBinding.chartTopicStock.isInShare = true
        mBinding.chartTopicStock.setTopicKlineListener(object : TopicKlineListener {
            override fun onPointSelected(point: FloatArray, isLeft: Boolean, rateString: String) {
                // An empty rate string ignores the selection and leaves the label as it was.
                if (rateString.isEmpty()) return
                mBinding.tvTopicStockRate.setVisibleOrGone(true)
                val rateText = buildRateText(rateString)
                // The label edge is lined up with the point's x: on the left side it is
                // end-aligned with right padding equal to chart width minus x, so a 1000 px chart
                // with x = 300 gives a right padding of 700; on the right side the left padding is
                // x itself.
                if (isLeft) {
                    mBinding.tvTopicStockRate.gravity = Gravity.END
                    mBinding.tvTopicStockRate.setPadding(0, mBinding.tvTopicStockRate.paddingTop,
                            mBinding.chartTopicStock.measuredWidth - point[0].toInt(), mBinding.tvTopicStockRate.paddingBottom)
                } else {
                    mBinding.tvTopicStockRate.gravity = Gravity.START
                    mBinding.tvTopicStockRate.setPadding(point[0].toInt(), mBinding.tvTopicStockRate.paddingTop,
                            0, mBinding.tvTopicStockRate.paddingBottom)
                }
                mBinding.tvTopicStockRate.text = rateText
            }
        })
        mBinding.cardLayout.setBackgroundColor(resources.getColor(R.color.front_bg_color))
    }


    private fun buildRateText(rateString: String): SpannableString {
        val text: String
        // Word order depends on language: Chinese puts the up or down word before the rate and the
        // post-at text after it, while other languages put post-at first, then the up or down word
        // and the rate; a minus anywhere in the string picks the down wording.
        if (LanguageUtils.isChinese()) {
            text = if (rateString.contains("-")) {
                context.getString(R.string.topic_stock_share_rate_down) + " " + rateString + " " + context.getString(R.string.topic_stock_share_rate_post_at)
            } else {
                context.getString(R.string.topic_stock_share_rate_up) + " " + rateString + " " + context.getString(R.string.topic_stock_share_rate_post_at)
            }
        } else {
            text = if (rateString.contains("-")) {
                context.getString(R.string.topic_stock_share_rate_post_at) + context.getString(R.string.topic_stock_share_rate_down) + " " + rateString
            } else {
                context.getString(R.string.topic_stock_share_rate_post_at) + context.getString(R.string.topic_stock_share_rate_up) + " " + rateString
            }
        }
        val service = RouterTable.openAccountService().navigate().getResult() as AccountService
        val color: Int
        // Colour is chosen apart from wording: "-2.1%" gets the fall colour, "+2.1%" the rise
        // colour, and a string with neither sign the flat colour while still using the up wording.
        if (rateString.contains("-")) {
            color = service.getFallColor()
        } else if (rateString.contains("+")) {
            color = service.getRiseColor()
        } else {
            color = service.getFlatColor()
        }
        val spanString = SpannableString(text)
        if (!TextUtils.isEmpty(text)) {
            // The span covers the first occurrence of rateString in text, and the bounds check
            // skips colouring when it is not found.
            val s = text.indexOf(rateString)
            val e = s + rateString.length
            if (s >= 0 && e <= text.length) {
                spanString.setSpan(ForegroundColorSpan(color), s, e,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spanString
    }
}
