/*
 * Adapts the valuation index view for a detail screen: after the base setup it hides the segment
 * tab, clears padding and hides the title bar. Opening a rank is not handled here; it posts a
 * RankJumpEvent on the default EventBus for a subscriber to act on.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import event2.RankJumpEvent
import org.greenrobot.eventbus.EventBus

class StockDetailValuationIndexForDetailView : StockDetailValuationIndexView {

    var extra: String? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun initView() {
        super.initView()
        setSegmentTabVisible(false)
        setPadding(0,0,0,0)
    }

    fun setSegmentTabVisible(show: Boolean) {
        // Does nothing when the base view has no segment tab.
        val segmentTab = segmentTab ?: return
        segmentTab.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 打开排行榜
     * @param subTabIndex 排行榜类型
     * @param params 不需要，直接 null
     */
    override fun openRankTab(subTabIndex: Int, params: String?) {
        // Only subTabIndex is carried in the event.
        EventBus.getDefault().post(
            RankJumpEvent(
                subTabIndex
            )
        )
    }

    override fun initTitleBar() {
        // Hidden outright rather than configured; does nothing when there is no title bar.
        val titleBarView = titleBarView ?: return
        titleBarView.visibility = View.GONE
    }
}
