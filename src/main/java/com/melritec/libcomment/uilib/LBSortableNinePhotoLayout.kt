/*
 * Holds photos in a list, rebuilds one child per photo plus an optional add cell on every change,
 * and lays them out as equal squares in a grid. Each mutator ends in refresh, which discards and
 * recreates all children, so every click listener captures its index and photo as they were at
 * build time. getData returns the backing list itself, and changes made through it show only after
 * one of the mutators runs refresh.
 */
package com.melritec.libcomment.uilib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.core.image.ImageLoader2

/**
 * The editor's photo grid: the post's photos (local files, or pictures picked with their link
 * info) in [setItemSpanCount] columns, each with a delete mark, and a "plus" cell while fewer than
 * [maxItemCount] are held. Clicks go to the [PhotoDelegate].
 */
class LBSortableNinePhotoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Receives the grid's clicks; models is the layout's own list, not a copy.
     */
    interface PhotoDelegate {
        fun onPhotoClick(layout: LBSortableNinePhotoLayout, view: View, position: Int, model: CommonPhoto, models: ArrayList<CommonPhoto>)

        fun onPhotoReorder(layout: LBSortableNinePhotoLayout, module: Int, fromModule: Int, models: ArrayList<CommonPhoto>)

        fun onPhotoDelete(layout: LBSortableNinePhotoLayout, view: View, position: Int, model: CommonPhoto, models: ArrayList<CommonPhoto>)

        fun onAddPhotoClick(layout: LBSortableNinePhotoLayout, view: View, position: Int, models: ArrayList<CommonPhoto>)
    }

    private var delegate: PhotoDelegate? = null
    private val data = ArrayList<CommonPhoto>()
    private var spanCount = 3
    private var plusDrawableResId = 0
    /**
     * 4dp in pixels, truncated; used between both columns and rows.
     */
    private val gap = (4 * resources.displayMetrics.density).toInt()

    /**
     * The add cell appears only while fewer photos than this are held; changes to this or
     * isEditable show at the next refresh.
     */
    var maxItemCount = 9

    var isEditable = true

    fun setDelegate(delegate: PhotoDelegate?) {
        this.delegate = delegate
    }

    fun setItemSpanCount(count: Int) {
        // Clamped to at least 1 so measuring never divides by zero; this only remeasures and does
        // not rebuild the children.
        spanCount = count.coerceAtLeast(1)
        requestLayout()
    }

    fun setPlusDrawableResId(resId: Int) {
        plusDrawableResId = resId
        refresh()
    }

    fun getData(): ArrayList<CommonPhoto> = data

    fun getItemCount(): Int = data.size

    /**
     * Replaces the list; a null list leaves it empty and null entries are dropped.
     */
    fun setData(photos: List<CommonPhoto?>?) {
        data.clear()
        photos?.let { data.addAll(it.filterNotNull()) }
        refresh()
    }

    fun setDataWithString(paths: List<String>?) {
        setData(paths?.map { CommonPhoto(it) })
    }

    fun addPaths(paths: List<String>?) {
        paths?.forEach { data.add(CommonPhoto(it)) }
        refresh()
    }

    fun addPhoto(photo: CommonPhoto?) {
        if (photo == null) return
        data.add(photo)
        refresh()
    }

    /**
     * Appends to the current photos instead of replacing them.
     */
    fun addFinancialData(photos: List<CommonPhoto>?) {
        photos?.let { data.addAll(it) }
        refresh()
    }

    fun removePhoto(position: Int) {
        // Out-of-range positions are ignored.
        if (position in data.indices) {
            data.removeAt(position)
            refresh()
        }
    }

    private fun refresh() {
        removeAllViews()
        data.forEachIndexed { i, photo ->
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // A local filePath wins over the url.
            ImageLoader2.loadPlaceholder(image, photo.filePath ?: photo.url.orEmpty())
            image.setOnClickListener { delegate?.onPhotoClick(this, it, i, photo, data) }
            val cell = FrameLayout(context)
            cell.addView(image)
            // Delete marks are added only while the grid is editable.
            if (isEditable) {
                val delete = ImageView(context)
                delete.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                delete.setOnClickListener { delegate?.onPhotoDelete(this, it, i, photo, data) }
                val size = (20 * resources.displayMetrics.density).toInt()
                cell.addView(delete, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.TOP))
            }
            addView(cell)
        }
        // With a maximum of 9 and 8 photos, the add cell becomes the ninth child; at 9 photos it
        // is left out.
        if (isEditable && data.size < maxItemCount) {
            val plus = ImageView(context)
            plus.scaleType = ImageView.ScaleType.CENTER
            if (plusDrawableResId != 0) plus.setImageResource(plusDrawableResId) else plus.setBackgroundColor(Color.LTGRAY)
            // The position passed is data.size, the index a new photo would take.
            plus.setOnClickListener { delegate?.onAddPhotoClick(this, it, data.size, data) }
            addView(plus)
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        // With width 330, no padding, a gap of 12 and 3 columns, each cell is (330 − 24) / 3 = 102
        // pixels square.
        val cell = ((width - paddingLeft - paddingRight - gap * (spanCount - 1)) / spanCount).coerceAtLeast(0)
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        // Ceiling division: 7 children in 3 columns give 3 rows.
        val rows = (childCount + spanCount - 1) / spanCount
        setMeasuredDimension(width, paddingTop + paddingBottom + rows * cell + (rows - 1) * gap)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children fill the grid row by row in index order, so the add cell always follows the
            // last photo.
            val left = paddingLeft + (i % spanCount) * (child.measuredWidth + gap)
            val top = paddingTop + (i / spanCount) * (child.measuredHeight + gap)
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        }
    }
}
