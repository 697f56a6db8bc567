/*
 * Builds cells from the photo list in refresh, which discards and recreates every child and the
 * views list, then measures them as equal squares in a grid. The column count is worked out from
 * the child count at both measure and layout time, so it always reflects the visible cells rather
 * than the full data. Most setters only store a value; the change shows at the next refresh or
 * layout pass. setData always starts folded and rebuilds immediately.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.core.image.ImageLoader2

/**
 * The photo grid of a post: up to nine photos (thumbnails) in a fixed number of columns, or, with a
 * column count of -1, one column for one photo, two for two or four, three otherwise. Beyond nine,
 * the ninth cell shows "+n" until the layout is expanded. A click reports the photo and its position
 * to the [delegate] (onExpand for the "+n" cell).
 */
class LbNinePhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onClick(ninePhotoLayout: LbNinePhotoLayout, view: View, position: Int, model: CommonPhoto, models: List<CommonPhoto>)

        fun onExpand(ninePhotoLayout: LbNinePhotoLayout, view: View, position: Int, model: CommonPhoto, models: List<CommonPhoto>)
    }

    var delegate: Delegate? = null

    /** The photo views in grid order, for the preview's enter animation. */
    val views: MutableList<ImageView> = mutableListOf()

    /** Position (in the data) of the last photo clicked. */
    var currentClickItemPosition: Int = 0
        private set

    private var data: List<CommonPhoto> = emptyList()
    /**
     * A value of 0 or less lets columns() choose from the number of cells.
     */
    private var fixColumn = 3
    /**
     * Reset to false by setData, so each new list starts folded.
     */
    private var expand = false
    private var showBorder = true
    private var articleId: String? = null
    /**
     * 4dp in pixels, truncated; used between both columns and rows.
     */
    private val gap = (4 * resources.displayMetrics.density).toInt()

    /**
     * Triggers no relayout by itself.
     */
    fun setFixColum(column: Int) {
        fixColumn = column
    }

    fun setIsExpand(expand: Boolean) {
        this.expand = expand
    }

    fun setShowBorder(showBorder: Boolean) {
        this.showBorder = showBorder
    }

    @JvmOverloads
    fun setData(photos: List<CommonPhoto>?, articleId: String? = null) {
        data = photos ?: emptyList()
        this.articleId = articleId
        expand = false
        refresh()
    }

    /** Rebuilds the cells from the data, e.g. after [setIsExpand]. */
    fun refresh() {
        removeAllViews()
        views.clear()
        // Folding only applies when there are more than nine photos.
        val folded = !expand && data.size > MAX_FOLDED
        val count = if (folded) MAX_FOLDED else data.size
        for (i in 0 until count) {
            val photo = data[i]
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            if (showBorder) {
                image.background = GradientDrawable().apply { setStroke(1, Color.LTGRAY) }
            }
            // The thumbnail is preferred, with the full url as fallback.
            ImageLoader2.loadPlaceholder(image, photo.getThumbnail() ?: photo.url.orEmpty())
            views.add(image)
            // The ninth visible cell becomes the "+n" cell.
            val isMore = folded && i == count - 1
            val cell: View = if (isMore) {
                FrameLayout(context).apply {
                    addView(image)
                    addView(TextView(context).apply {
                        // 12 photos show 9 cells with the ninth labelled +4: the three hidden
                        // photos plus the one under the label.
                        text = "+" + (data.size - MAX_FOLDED + 1)
                        setTextColor(Color.WHITE)
                        textSize = 20f
                        gravity = Gravity.CENTER
                        setBackgroundColor(0x66000000)
                    })
                }
            } else image
            cell.setOnClickListener {
                // A disabled layout ignores clicks without recording a position.
                if (!isEnabled) return@setOnClickListener
                // Cells follow data order, so i is also the photo's position in data.
                currentClickItemPosition = i
                if (isMore) delegate?.onExpand(this, it, i, photo, data)
                else delegate?.onClick(this, it, i, photo, data)
            }
            addView(cell)
        }
        requestLayout()
    }

    /**
     * Counts the visible cells: 1 cell uses 1 column, 2 or 4 use 2, so 4 photos form a 2×2 grid,
     * and 3 or 5 or more use 3.
     */
    private fun columns(): Int = when {
        fixColumn > 0 -> fixColumn
        childCount == 1 -> 1
        childCount == 2 || childCount == 4 -> 2
        else -> 3
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        val columns = columns()
        // With width 330, no padding, a gap of 12 and 3 columns, each cell is (330 − 24) / 3 = 102
        // pixels square.
        val cell = (width - paddingLeft - paddingRight - gap * (columns - 1)) / columns
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        // Ceiling division: 5 cells in 3 columns give 2 rows.
        val rows = (childCount + columns - 1) / columns
        setMeasuredDimension(width, paddingTop + paddingBottom + rows * cell + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Recomputed with the same child count as in onMeasure, so it matches the column choice
        // used for sizing.
        val columns = columns()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val left = paddingLeft + (i % columns) * (child.measuredWidth + gap)
            val top = paddingTop + (i / columns) * (child.measuredHeight + gap)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }

    companion object {
        /**
         * Most photos shown while folded; also the threshold that triggers folding.
         */
        private const val MAX_FOLDED = 9
    }
}
