/*
 * Shows a guide panel that covers the content when the option quote sub-market is evicted. On
 * construction it inflates its layout into itself, raises its elevation, builds a description with
 * one clickable highlighted phrase, swallows touches on the divider and reports a show event.
 * Tapping the title hides the panel, asks QuoteLevelManager to refresh the quote level and reports
 * a restart event.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.melritec.android.libui.textview.LinkTextView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.MarketViewOptionEvictedGuideBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class OptionEvictedGuideView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as this view's children.
     */
    private val binding: MarketViewOptionEvictedGuideBinding = MarketViewOptionEvictedGuideBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The same page name is passed with both the show and the restart reports.
     */
    private val trackPage = "lb_stock_option_chain"

    init {
        elevation = 18.toPx().toFloat()
        setupDescriptionLink()
        binding.divider.requestFocus()

        // consumeTouch returns true, so touches on the divider are consumed and never reach views
        // beneath the panel.
        binding.divider.setOnTouchListener { view, motionEvent -> consumeTouch(view, motionEvent) }
        binding.tvTitle.setOnClickListener { onRestartClick(it) }
        TrackReporter.reportOccupyToastShow(trackPage, "弹出")
    }

    private fun setupDescriptionLink() {
        val spannableString = SpannableStringBuilder(context.getString(R.string.quote_device_switch_content_paragraph_1))
        val highlightKey = context.getString(R.string.quote_device_switch_content_high_lingth)
        // The span covers the first match of the key in the paragraph; for example, a 4-character
        // key found at index 10 gives the range 10 to 14.
        val startIndex = spannableString.indexOf(highlightKey)
        val endIndex = startIndex + highlightKey.length
        spannableString.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // The link target is read from the config entry "QuoteLevelGuide" at click time,
                // not at construction.
                PageOpener.openCurrentPageUrl(ConfigManager.getInstance().getStringConfig("QuoteLevelGuide"))
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Taking the colour from skin resources makes the link follow the active skin, and the
            // default underline is turned off.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
                ds.isUnderlineText = false
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without this movement method, taps on the text would not reach the ClickableSpan.
        binding.tvContent.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
        binding.tvContent.text = spannableString
    }

    private fun consumeTouch(view: View?, event: MotionEvent?) = true

    @SensorsDataInstrumented
    private fun onRestartClick(view: View?) {
        // The panel is hidden before the refresh is requested.
        setVisibleOrGone(false)
        QuoteLevelManager.getInstance().refreshQuoteLevel()
        TrackReporter.reportOccupyToastShow(trackPage, "重启")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
