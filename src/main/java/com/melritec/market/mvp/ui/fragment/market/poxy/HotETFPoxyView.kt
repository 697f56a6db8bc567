/*
 * An Epoxy model view that shows a titled list of hot ETFs. Its two props, the data list and a
 * visibility value, are applied together in refreshData once Epoxy finishes setting props. That
 * method sets the view's visibility and replaces the adapter's contents. A title click only
 * reports two tracking events.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.mvvm.adapter.GlobalHotETFAdapter
import com.melritec.market.mvvm.entity.GlobalHotETFData

import kotlin.jvm.JvmOverloads

import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotETFPoxyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var globalHotDataList: List<GlobalHotETFData>? = null

    /**
     * Defaults to GONE, so the view stays hidden unless a model supplies another visibility.
     */
    @set:ModelProp
    var viewVisible = View.GONE

    private val adapter = GlobalHotETFAdapter()

    private val etfRecycler by bindView<RecyclerView>(R.id.rv_etf)
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    init {
        // The layout must be inflated first, because tvTitle and etfRecycler look up their views
        // in it just below.
        View.inflate(
            context,
            com.melritec.market.R.layout.market_view_global_market_hot_etf_new,
            this
        )
        orientation = VERTICAL
        ViewHelper.applyTitleStyle(tvTitle)
        // The title click opens nothing and only reports the click to both trackers.
        tvTitle.setOnClickListener {
            TrackReporter.trackClick(
                "hot-etf", "more"
            )
            LbTrackerManager.reportBehaviorDefault(
                "70013",
                40
            )
        }
        etfRecycler.adapter = adapter
    }

    /**
     * Applies the visibility prop, then hands the list, possibly null, to the adapter.
     */
    @AfterPropsSet
    fun refreshData() {
        visibility = viewVisible
        adapter.setNewData(globalHotDataList)
    }
}
