/*
 * Keeps the group view's temperatureView in step with the flipper: each selected child index picks
 * the item at that index of the filtered list and sets its temperature 200 ms later.
 */
package com.melritec.market.mvvm.ui.widget

import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.ChildSelectListener
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem

internal class ViewFlipListener(
    private val items: List<TemperatureMarketDataItem>?,
    private val groupView: TemperatureMarketsGroupView
) :
    ChildSelectListener {

    private fun updateTemperature(
        view: TemperatureMarketsGroupView,
        item: TemperatureMarketDataItem?
    ) {

        // The delayed post can run after detach, so the update stops there.
        if (!view.isAttachedToWindow) return

        with(view.binding.temperatureView) {

            this.setTemperature(item?.temp.toFloat())
        }
    }

    override fun onChildSelected(whichChild: Int) {
        val item = items.getOrDefault(whichChild)

        groupView.postDelayed({ updateTemperature(groupView, item) }, 200)

    }
}
