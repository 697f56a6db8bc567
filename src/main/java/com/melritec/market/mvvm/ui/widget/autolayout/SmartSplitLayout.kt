package com.melritec.market.mvvm.ui.widget.autolayout

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.mvvm.adapter.GlobalHeatMapAdapter

/**
 * The heat map's layout (the heat map page's GlobalPurchaseIndustryDetailFragment and the market
 * tab's MarketHeatMapView hold it; it stands nowhere in the tree): the adapter's cells share the
 * view's area in proportion to each industry's market cap, or its turnover for type 2 (the types
 * the page ranks by), the larger ones first, the list split in two halves of about equal sums along
 * the longer side, and again in each half.
 */
class SmartSplitLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var adapter: GlobalHeatMapAdapter? = null
    private var type = 0

    fun setAdapter(adapter: GlobalHeatMapAdapter) {
        this.adapter = adapter
    }

    /** Lays the cells out again for the type chosen last (after the adapter's data changed). */
    fun restoreSelection(type: Int) {
        refresh(type)
    }

    fun refresh(type: Int) {
        this.type = type
        removeAllViews()
        val adapter = adapter ?: return
        if (width == 0 || height == 0) {
            return
        }
        val count = adapter.itemCount
        val values = DoubleArray(count) {
            val item = adapter.data[it]
            NumberUtils.parseDoubleOrZero(if (type == 2) item.balance else item.market_cap)
        }
        val order = (0 until count).filter { values[it] > 0 }.sortedByDescending { values[it] }
        val cells = arrayOfNulls<RectF>(count)
        split(order, values, RectF(0f, 0f, width.toFloat(), height.toFloat()), cells)
        for (position in order) {
            val cell = cells[position] ?: continue
            adapter.data[position].height = cell.height()
            val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            addView(holder.itemView, LayoutParams(cell.width().toInt(), cell.height().toInt()).apply {
                leftMargin = cell.left.toInt()
                topMargin = cell.top.toInt()
            })
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            post { refresh(type) }
        }
    }

    private fun split(items: List<Int>, values: DoubleArray, area: RectF, cells: Array<RectF?>) {
        if (items.isEmpty()) {
            return
        }
        if (items.size == 1) {
            cells[items[0]] = area
            return
        }
        val total = items.sumOf { values[it] }
        var first = values[items[0]]
        var k = 1
        while (k < items.size - 1 && first + values[items[k]] <= total / 2) {
            first += values[items[k]]
            k++
        }
        val ratio = (first / total).toFloat()
        if (area.width() >= area.height()) {
            val x = area.left + area.width() * ratio
            split(items.subList(0, k), values, RectF(area.left, area.top, x, area.bottom), cells)
            split(items.subList(k, items.size), values, RectF(x, area.top, area.right, area.bottom), cells)
        } else {
            val y = area.top + area.height() * ratio
            split(items.subList(0, k), values, RectF(area.left, area.top, area.right, y), cells)
            split(items.subList(k, items.size), values, RectF(area.left, y, area.right, area.bottom), cells)
        }
    }
}
