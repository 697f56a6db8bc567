/*
 * Shows topic trend items in a horizontal Epoxy carousel that snaps one page at a time and keeps
 * its scroll state when recycled, through saveViewState. Paddings are fixed in dp through
 * overridden getters. A tap on the container itself is routed to
 * ArticleShareHelper.performTopicClick and then reported to Sensors Data.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.expansion.installTouchProxy
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.epoxy.CommonCarousel
import com.melritec.libcomment.util.ArticleShareHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class TopicItemStockTrendContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonCarousel(context, attrs, defStyleAttr) {
    init {
        installTouchProxy()
        setOnClickListener {
            onContainerClick(it)
        }
    }

    override fun getDefaultSpacingBetweenItemsDp() = 10


    @SensorsDataInstrumented
    private fun onContainerClick(view: View) {
        ArticleShareHelper.performTopicClick(this)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The padding getters return constants, so setPadding calls do not change what they report;
     * the values are converted from dp on every call, with 64 dp on the left against 20 dp on the
     * right.
     */
    override fun getPaddingBottom(): Int {
        return 0
    }

    override fun getPaddingLeft(): Int {
        return 64.intDpToPx().toInt()
    }

    override fun getPaddingRight(): Int {
        return 20.intDpToPx().toInt()
    }

    override fun getPaddingTop(): Int {
        return 8.intDpToPx().toInt()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        // PagerSnapHelper settles the list on a single item after each fling instead of letting it
        // scroll freely.
        return PagerSnapHelperFactory()
    }

    class PagerSnapHelperFactory internal constructor() : Carousel.SnapHelperFactory() {
        override fun buildSnapHelper(context: Context?): SnapHelper {
            return PagerSnapHelper()
        }
    }
}
