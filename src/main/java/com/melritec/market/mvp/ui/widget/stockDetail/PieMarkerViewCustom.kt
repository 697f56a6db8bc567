/*
 * Shows the revenue pie's marker for the highlighted slice. refreshContent looks up the slice's
 * item and keeps it in the item field. A later tap on the marker reads that kept item, so
 * refreshContent must have run first for the tap to report a segment.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import com.melritec.android.libui.charting.components.MarkerView
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.libui.charting.utils.MPPointF
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockRevenueMarkerViewBinding
import com.melritec.market.mvvm.entity.StockRevenueItem

/**
 * The revenue pie's marker: the highlighted segment's name and share (the slice index is the
 * highlight's x); a tap on it hands the segment's id to the click listener.
 */
class PieMarkerViewCustom(
    context: Context,
    private val items: List<StockRevenueItem>,
    private val markerClickListener: ((id: String) -> Unit)?
) : MarkerView(context, R.layout.market_stock_revenue_marker_view) {

    /**
     * Bound to the first child, which the MarkerView constructor inflated from the layout.
     */
    private val binding = MarketStockRevenueMarkerViewBinding.bind(getChildAt(0))
    private var item: StockRevenueItem? = null

    override fun refreshContent(e: Entry, entryIndex: Int, highlight: Highlight?) {
        // Falls back to entryIndex when there is no highlight. An index outside items gives null,
        // which blanks the name, formats a null percent and makes a later tap send nothing.
        item = items.getOrNull(highlight?.x?.toInt() ?: entryIndex)
        binding.tvIndicator.text = item?.name
        binding.tvRate.text = StockPieChartHelper.formatPercent(item?.percent)
        super.refreshContent(e, entryIndex, highlight)
    }

    /**
     * Centres the marker over the point with its bottom edge on it: a 200×80 marker is shifted by
     * (-100, -80).
     */
    override fun getOffset(): MPPointF = MPPointF(-width / 2f, -height.toFloat())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            item?.id?.let { markerClickListener?.invoke(it) }
        }
        // Consumes every touch so the chart beneath does not also handle it; only the release
        // reaches the listener.
        return true
    }
}
