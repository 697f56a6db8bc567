/*
 * Horizontal Epoxy carousel that holds the source tags under a topic item. It uses fixed padding
 * and spacing and does not snap. A tap on the container itself is sent to the article share helper
 * and recorded by the analytics click tracker.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.expansion.installTouchProxy
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.epoxy.CommonCarousel
import com.melritec.libcomment.util.ArticleShareHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Epoxy generates the model with a match-width, wrap-height layout, and saveViewState keeps the
 * carousel's scroll state across recycling.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
internal class TopicItemSourceTailContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonCarousel(context, attrs, defStyleAttr) {

    init {
        // The touch proxy is installed before the click listener so both are in place before the
        // view is first shown.
        installTouchProxy()
        setOnClickListener { onContainerClick(it) }
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        // Gap in dp between neighbouring tags, returned in place of the carousel default.
        return 16
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        // Returning null leaves the carousel without a snap helper, so it scrolls freely.
        return null
    }

    @SensorsDataInstrumented
    private fun onContainerClick(view: View) {
        // Hands the carousel itself to the share helper, then reports the click to the analytics
        // tracker.
        ArticleShareHelper.performTopicClick(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Items run left to right, in a layout that is not reversed.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * These getters return fixed values, so any padding set through setPadding is ignored by code
     * that reads them; the left side is 64dp, the right 20dp, the top 8dp and the bottom 0.
     */
    override fun getPaddingLeft() = 64.intDpToPx().toInt()

    override fun getPaddingRight() = 20.intDpToPx().toInt()

    override fun getPaddingTop() = 8.intDpToPx().toInt()

    override fun getPaddingBottom() = 0
}
