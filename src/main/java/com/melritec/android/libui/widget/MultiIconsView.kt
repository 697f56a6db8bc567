/*
 * Shows a horizontal row of icons spaced by middle dividers, each taken from a drawable resource
 * or loaded from a URL. setIcons stores the list, and renderIcons matches the child ImageViews to
 * it: it drops surplus children, reuses existing ones by index and creates 12dp ones for the rest.
 * Each drawable's size comes first from the view-level width and height attributes and then from
 * the item's own width and height, keeping the aspect ratio when only one side is known. Both
 * applySkin overloads re-render, so resources are resolved again after a skin change.
 */
package com.melritec.android.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.melritec.android.libui.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.core.image.ImageLoader2
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayoutCompat
import unnamed.setDividersWithDefaults

class MultiIconsView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayoutCompat(context, attrs) {

    /**
     * Set only by setIcons.
     */
    private lateinit var mIcons: MutableList<IconItem>

    /**
     * -1 marks an unset attribute and drives the size choice in renderIcons.
     */
    private val iconWidth: Float
    private val iconHeight: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MultiIconsView)
        // Spacing defaults to 0 and is applied only between icons, since dividers are shown in the
        // middle only.
        val space = array.getDimension(R.styleable.MultiIconsView_multi_icon_space, 0.0f)
        iconWidth = array.getDimension(R.styleable.MultiIconsView_multi_icon_width, -1.0f)
        iconHeight = array.getDimension(R.styleable.MultiIconsView_multi_icon_height, -1.0f)
        showDividers = SHOW_DIVIDER_MIDDLE
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        setDividersWithDefaults(space)
        array.recycle()
    }

    private fun renderIcons() {
        // Nothing to render until icons have been set
        if (!::mIcons.isInitialized) return
        // An empty list removes every child through the elvis branch below.
        mIcons.takeIf { it.isNotEmpty() }?.apply {
            // With 5 children and 3 icons, the 2 views from index 3 onward are removed.
            if (size < childCount) {
                removeViews(size, childCount - size)
            }
            // The child at the same index is reused and cast to ImageView; indices past the last
            // child get a new non-clickable view.
            forEachIndexed { index, multiIcon ->
                val iconView = if (index < childCount) getChildAt(index) as ImageView
                else ImageView(context).also { imv ->
                    imv.scaleType = ImageView.ScaleType.CENTER_CROP
                    imv.isClickable = false
                    val layout = LinearLayoutCompat.LayoutParams(intDpToPx(12).toInt(), intDpToPx(12).toInt())
                    layout.gravity = Gravity.CENTER_VERTICAL
                    imv.layoutParams = layout
                    addView(imv)
                }
                // Only a non-null, positive resource id uses the drawable path; otherwise the URL
                // is loaded, and a null URL is passed as an empty string.
                if (null != multiIcon.drawableRes && multiIcon.drawableRes > 0) {
                    val origin = SkinCompatResources.getDrawable(context, multiIcon.drawableRes)
                    // If the skin returns no drawable, the view keeps whatever image it had.
                    origin?.apply {
                        when {
                            // Both view-level sizes are set, so every icon gets exactly that size.
                            iconWidth != -1.0f && iconHeight != -1.0f -> setSizeBounds(iconWidth, iconHeight)
                            // In the final else below, only iconWidth is set and the height is
                            // scaled: iconWidth 30 on a 40x20 drawable gives height 15.
                            iconWidth == -1.0f ->
                                when {
                                    // Only iconHeight is set, so the width is scaled: a 40x20
                                    // drawable with height 30 gets width 60.
                                    iconHeight != -1.0f -> setSizeBounds(intrinsicWidth*iconHeight/intrinsicHeight,iconHeight)

                                    // With no view-level sizes, the item's own sizes decide; when
                                    // both are set, the final else uses them as they are.
                                    multiIcon.width == -1.0f || multiIcon.height == -1.0f ->
                                        when {
                                            multiIcon.height == -1.0f ->
                                                when {
                                                    // With neither item size set, the drawable's
                                                    // intrinsic size is used; with only the width set,
                                                    // 24 on a 40x20 drawable gives height 12.
                                                    multiIcon.width == -1.0f -> setSizeBounds(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
                                                    else -> setSizeBounds(multiIcon.width, multiIcon.width*intrinsicHeight/intrinsicWidth)
                                                }
                                            else -> setSizeBounds(multiIcon.height*intrinsicWidth/intrinsicHeight, multiIcon.height)
                                        }

                                    else -> setSizeBounds(multiIcon.width, multiIcon.height)
                                }
                            else -> setSizeBounds(iconWidth, intrinsicHeight*iconWidth/intrinsicWidth)

                        }
                        iconView.setImageDrawable(this)
                    }
                } else {
                    ImageLoader2.loadImage(iconView, multiIcon.url ?: "")
                }
            }
        } ?: removeAllViews()
    }

    override fun applySkin() {
        super.applySkin()
        renderIcons()
    }

    fun setIcons(icons: MutableList<IconItem>) {
        // Skips re-rendering only when a different list has the same size and its items are equal
        // one by one.
        if (::mIcons.isInitialized && mIcons !== icons && mIcons.size == icons.size) {
            if (icons.indices.all { mIcons[it] == icons[it] }) return
        }
        // The list is kept by reference, so passing the same instance again always re-renders and
        // picks up changes made to it in place.
        mIcons = icons
        renderIcons()
    }

    override fun applySkin(theme: String) {
        super.applySkin(theme)
        renderIcons()
    }
}
