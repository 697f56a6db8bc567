package com.melritec.android.mdmarket.export.chart.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.melritec.android.libui.charting.components.MarkerView
import com.melritec.android.libui.charting.data.Entry
import com.melritec.android.libui.charting.highlight.Highlight
import com.melritec.android.mdmarket.export.R
import com.melritec.market.databinding.MarketDeepDataMarkerItemViewBinding
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.dpb
import skin.support.content.res.SkinCompatResources
import unnamed.visible
import kotlin.math.max

/**
 * highlightDataList is indexed by entry index. An entry with no data shows an empty marker with
 * zero item width.
 */
open class LBNormalMarkerView(context: Context, val highlightDataList: List<HighlightData>?) :
    MarkerView(context, R.layout.market_deep_data_marker_view) {
    var highlightIndex: Int? = null
        private set
    protected val markerMargin = 20f.dpb
    /**
     * Clears the chart highlight with highlightValues(null). It is posted 3 seconds after each highlight.
     */
    private val hideRunnable = Runnable {
        clearHighlight(this)
    }

    private val titlesLayout: LinearLayout = findViewById(R.id.ll_titles)
    private val itemsLayout: LinearLayout = findViewById(R.id.ll_items)

    init {
        // Removes any rows from the layout so only the generated rows appear.
        itemsLayout.removeAllViews()
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // A null offset means no chart is attached, so nothing is drawn.
        val offsetX = computeOffsetX(posX) ?: return
        // The marker is centred vertically on the chart and ignores posY.
        val offsetY = ((chartView?.height ?: 0) - height) / 2f
        val checkPoint = canvas.save()
        canvas.translate(offsetX, offsetY)
        draw(canvas)
        canvas.restoreToCount(checkPoint)
    }

    override fun refreshContent(e: Entry, entryIndex: Int, highlight: Highlight?) {
        this@LBNormalMarkerView.highlightIndex = entryIndex
        titlesLayout.removeAllViews()
        itemsLayout.removeAllViews()
        // Holds the widest title or row and becomes the width of itemsLayout.
        var maxWidth = 0
        highlightDataList?.getOrNull(entryIndex)?.let {
            // A single title uses 14sp and several titles use 12sp.
            val size = if (it.titles.size == 1) 14f else 12f
            it.titles.forEach { title ->
                if (title.isNullOrEmpty().not()) {
                    val textView = TextView(context)
                    textView.textSize = size
                    textView.setTextColor(
                        SkinCompatResources.getColor(textView.context, global.melritec.libpierui.R.color.text_color_2)
                    )
                    textView.text = title
                    titlesLayout.addView(textView, LinearLayout.LayoutParams(-2, -2).apply {
                        topMargin = 8.dp
                    })
                    maxWidth = max(textView.paint.measureText(title).toInt(), maxWidth)
                }
            }
            it.items.forEach { item ->
                val binding = MarketDeepDataMarkerItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                item.color?.let { color ->
                    binding.dot.visible(true)
                    binding.dot.background =
                        BackgroundFactory.createBackground(color, 8.dp.toFloat(), item.dashBorder)
                } ?: kotlin.run {
                    binding.dot.visible(false)
                }
                binding.tagText.text = item.label
                binding.tagValue.text = item.value
                // Row width is label padding, label text, an 8dp gap, value padding and value
                // text. For example, a 60px label plus 24px gap plus a 50px value gives 134px with
                // no padding.
                var maxLabelWidth = binding.tagText.paddingLeft + binding.tagText.paint.measureText(binding.tagText.text.toString()).toInt()
                val maxValueWidth = binding.tagValue.paddingLeft + binding.tagValue.paint.measureText(binding.tagValue.text.toString())
                maxLabelWidth += 8.dp
                maxWidth = max((maxLabelWidth.toFloat() + maxValueWidth).toInt(), maxWidth)
                itemsLayout.addView(binding.root)
            }
        }
        val params = itemsLayout.layoutParams
        params.width = maxWidth
        itemsLayout.layoutParams = params
        super.refreshContent(e, entryIndex, highlight)
        // Restarts the auto-hide timer so every new highlight stays visible for a full 3 seconds.
        chartView?.removeCallbacks(hideRunnable)
        chartView?.postDelayed(hideRunnable, 3000L)
    }

    private fun clearHighlight(view: LBNormalMarkerView) {
        val chartView = view.chartView
        chartView?.highlightValues(null)
    }

    /**
     * Returns null when no chart is attached. Otherwise it places the marker right of posX, then
     * left of it, else flush with the chart's right edge.
     */
    protected open fun computeOffsetX(posX: Float): Float? {
        val width = chartView?.width ?: return null
        return when {
            posX + markerMargin + getWidth() < width -> posX + markerMargin
            posX - markerMargin - getWidth() > 0 -> posX - markerMargin - getWidth()
            else -> (width - getWidth()).toFloat()
        }
    }

    /**
     * 创建背景
     */
    companion object BackgroundFactory {
        /**
         * With dashBorder, only a 1dp dashed outline with 1dp dashes and gaps is drawn in color.
         * Otherwise the shape is filled solid with color.
         */
        fun createBackground(
            @ColorInt color: Int = 0,
            radius: Float,
            dashBorder: Boolean
        ): Drawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = radius
            if (dashBorder) {
                val dashWidth = 1.dp
                val dashGap = 1.dp.toFloat()
                gradientDrawable.setStroke(dashWidth, color, dashGap, dashGap)
            } else {
                gradientDrawable.colors = intArrayOf(color, color)
            }
            return gradientDrawable
        }
    }
}
