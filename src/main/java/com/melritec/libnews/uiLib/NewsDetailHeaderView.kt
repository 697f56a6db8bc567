/*
 * An Epoxy header that shows a title and records one content-exposure event. The event is sent 2
 * seconds after the header first reports itself visible. Each view instance sends at most one
 * event.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.TextProp
import com.melritec.common.utils.track.TrackEvents
import com.melritec.libnews.R
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NewsDetailHeaderView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.news_detail_header_view, this)
    }


    @TextProp
    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    @OnVisibilityStateChanged
    fun onVisibilityStateChanged(visibilityState: Int) {
        // The flag is set at once rather than after the delay, so VISIBLE reports that arrive
        // during the 2-second wait do not schedule a second event.
        if (visibilityState == VISIBLE && !hasTrackedRecommend) {
            postDelayed({
                trackRecommendRead()
            }, 2000)
            hasTrackedRecommend = true
        }
    }

    private val tvTitle: TextView by lazy {
        findViewById(R.id.tv_title)
    }

    /**
     * Never reset, so a view instance that Epoxy reuses does not track again.
     */
    private var hasTrackedRecommend = false

    private fun trackRecommendRead() {
        // Sends a fixed label to TrackEvents.trackNewsContentExposure.
        TrackEvents.trackNewsContentExposure("推荐阅读")
    }


}
