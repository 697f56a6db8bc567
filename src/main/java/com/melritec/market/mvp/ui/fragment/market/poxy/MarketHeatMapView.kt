/*
 * Epoxy item view for the industry heat map. It shows a SmartSplitLayout fed by
 * GlobalHeatMapAdapter, or an empty-state text when listGlobal is null or empty. On every bind its
 * height is taken from the updateHeight prop rather than from its content.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.findViewLazy
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import unnamed.setVisibleOrGone
import com.melritec.market.mvvm.adapter.GlobalHeatMapAdapter
import com.melritec.market.mvvm.entity.GlobalIndustryData
import com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout
import skin.support.widget.SkinCompatFrameLayout

/**
 * 行业热力图
 */

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketHeatMapView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var listGlobal: List<GlobalIndustryData>? = null

    @set:ModelProp
    var updateHeight = 0

    private val adapter: GlobalHeatMapAdapter = GlobalHeatMapAdapter(ArrayList(), 30)

    private val marketHeatMap: SmartSplitLayout by findViewLazy(R.id.market_heat_map)
    private val tvEmpty: View by findViewLazy(R.id.tv_empty)

    init {
        // The layout must be inflated before the lazy view lookups are first used by setAdapter
        // below.
        View.inflate(context, R.layout.market_heat_map_view, this)
        // Adds 16 dp of padding above the content and 20 dp below it.
        setPadding(0, intDpToPx(16).toInt(), 0, intDpToPx(20).toInt())
        marketHeatMap.setAdapter(adapter)
    }

    /**
     * greenUpRedDown, language and refreshFlagByScreen are not read in updateView, but as model
     * props a change in any of them makes Epoxy rebind the view and run updateView again.
     */
    @set:ModelProp
    var greenUpRedDown: Boolean = true

    @set:ModelProp
    var language: String = "zh-CN"

    @set:ModelProp
    var refreshFlagByScreen: String = ""

    @AfterPropsSet
    fun updateView() {
        // Requires layoutParams to be present when Epoxy calls this; the height is written into
        // the existing params object.
        layoutParams.height = updateHeight
        if (listGlobal.isNullOrEmpty()) {
            tvEmpty.setVisibleOrGone(true)
            marketHeatMap.setVisibleOrGone(false)
        } else {
            tvEmpty.setVisibleOrGone(false)
            marketHeatMap.setVisibleOrGone(true)
            // The adapter keeps its instance across binds and only receives the new list.
            adapter.setNewData(listGlobal)
            // Posting defers the refresh until after the layout that follows the visibility
            // change.
            marketHeatMap.post {
                marketHeatMap.refresh(0)
            }
        }
    }

}
