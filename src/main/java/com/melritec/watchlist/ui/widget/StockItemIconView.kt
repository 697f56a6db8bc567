/*
 * Lays out a horizontal row of small icons, each from a local drawable or loaded from a URL. The
 * styled attributes are read once in init and give the spacing and an optional fixed icon width
 * and height, where -1 means unset. setIcons rebuilds the children only when the new array differs
 * by content, and it calls createIcon for each entry. Sizing uses the first rule that applies. The
 * view-level attributes come first, then the icon's own width and height, then the drawable's
 * intrinsic size. When only one side is known, the other is derived from the intrinsic aspect
 * ratio.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.core.image.ImageLoader2
import com.melritec.watchlist.R
import unnamed.setDividersWithDefaults

class StockItemIconView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val spaceWidth: Float
    private val itemWidth: Float
    /**
     * Public and mutable, but it is read only in createIcon, so a change affects only icons built
     * afterwards.
     */
    var mItemHeight: Float
    private var icons: Array<StockItemIcon>? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StockItemIconView).also {
            spaceWidth = it.getDimension(R.styleable.StockItemIconView_item_icon_space_width, 0.0f)
            itemWidth = it.getDimension(R.styleable.StockItemIconView_item_icon_width, -1f)
            mItemHeight = it.getDimension(R.styleable.StockItemIconView_item_icon_height, -1f)
            // SHOW_DIVIDER_MIDDLE puts dividers only between children, not before the first or
            // after the last; spaceWidth is passed to setDividersWithDefaults.
            showDividers = SHOW_DIVIDER_MIDDLE
            setDividersWithDefaults(spaceWidth)
            // Recycled only after all three dimensions have been read.
            it.recycle()
        }
    }

    // Returns null when the drawable resource cannot be loaded, so no view is added for it
    private fun createIcon(context: Context, stockItemIcon: StockItemIcon): ImageView? {
        val res = stockItemIcon.res
        val url = stockItemIcon.url
        return ImageView(context).apply {
            // Every ImageView gets a fixed 12dp square box; the computed size below goes into the
            // drawable's bounds, not the view's.
            layoutParams = LinearLayoutCompat.LayoutParams(12.intDpToPx().toInt(), 12.intDpToPx().toInt()).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // A null or non-positive res falls through to URL loading, and a null url is passed on
            // as an empty string.
            if (res != null && res > 0) {
                (ContextCompat.getDrawable(context, res) ?: return null).also {
                    when {
                        itemWidth != -1f && mItemHeight != -1f -> it.setSizeBounds(itemWidth, mItemHeight)
                        // Width follows the aspect ratio: with an intrinsic 40x20 drawable and
                        // mItemHeight 30, the width becomes 40*30/20 = 60.
                        itemWidth == -1f && mItemHeight != -1f -> it.setSizeBounds(
                                it.intrinsicWidth * mItemHeight / it.intrinsicHeight,
                                mItemHeight
                        )
                        itemWidth != -1f && mItemHeight == -1f -> it.setSizeBounds(
                                itemWidth,
                                it.intrinsicHeight * itemWidth / it.intrinsicWidth
                        )
                        else -> {
                            val width = stockItemIcon.width
                            val height = stockItemIcon.height
                            if (width != -1f && height != -1f) {
                                it.setSizeBounds(width, height)
                            } else if (height != -1f) {
                                // With an intrinsic 24x16 drawable and a height of 12, the width
                                // becomes 12*24/16 = 18.
                                it.setSizeBounds(height * it.intrinsicWidth / it.intrinsicHeight, height)
                            } else if (width != -1f) {
                                it.setSizeBounds(width, width * it.intrinsicHeight / it.intrinsicWidth)
                            } else {
                                it.setSizeBounds(it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat())
                            }
                        }
                    }
                    setImageDrawable(it)
                }
            } else {
                ImageLoader2.loadImage(this, url ?: "")
            }
        }
    }

    fun setIcons(icons: Array<StockItemIcon>) {
        // contentEquals compares entries with the data-class equals, so a fresh array holding
        // equal icons returns early and keeps the existing views.
        if (this.icons?.contentEquals(icons) == true) {
            return
        }
        this.icons = icons
        removeAllViews()
        // An empty array still clears the old views and is stored, so passing the same empty array
        // again is a no-op.
        if (icons.isEmpty()) {
            return
        }
        icons.forEach {
            createIcon(context, it)?.let { icon -> addView(icon) }
        }
    }

    /**
     * width and height default to -1 (unset) and are consulted only when the view has neither
     * sizing attribute; cnName is not read in this class.
     */
    data class StockItemIcon(
            val cnName: String?,
            @DrawableRes val res: Int?,
            val url: String?,
            val width: Float = -1f,
            val height: Float = -1f
    )
}
