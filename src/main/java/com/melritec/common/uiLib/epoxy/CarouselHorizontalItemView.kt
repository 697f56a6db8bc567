/*
 * A horizontal Epoxy carousel with no snapping, side padding from DensityUtils.dpToPx(20f), and
 * item spacing that defaults to 10 dp. When fixedItemWidth is positive, each child attached to the
 * window is forced to that width instead of using the parent class's sizing. The margin and
 * spacing setters update the view's own layout params and the spacing used by Carousel.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.core.uitls.DensityUtils

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
open class CarouselHorizontalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CommonCarousel(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Width in pixels, written straight into each child's layout params; 0 or below keeps the
     * parent class's sizing.
     */
    private var fixedItemWidth = 0
    private var spacingBetweenItemsDp = DEFAULT_SPACING_BETWEEN_ITEM
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return spacingBetweenItemsDp
    }

    override fun getPaddingTop(): Int {
        return 0
    }

    override fun getPaddingLeft(): Int {
        return DensityUtils.dpToPx(20f)
    }

    override fun getPaddingRight(): Int {
        return DensityUtils.dpToPx(20f)
    }

    override fun getPaddingBottom(): Int {
        return 0
    }

    companion object {
        const val DEFAULT_SPACING_BETWEEN_ITEM = 10
        const val DEFAULT_FIX_WIDTH = 0
        const val DEFAULT_MARGIN_TOP = 0
    }

    /**
     * Runs for each child as it attaches, so a width change reaches only children attached
     * afterwards. Example: with fixedItemWidth 300, a child gets width 300 px and its params are
     * reassigned to request layout. A child without layout params is left alone.
     */
    override fun onChildAttachedToWindow(child: View) {
        if (fixedItemWidth > 0) {
            child.layoutParams?.also { it.width = fixedItemWidth }?.also { child.layoutParams = it }
        } else {
            super.onChildAttachedToWindow(child)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_FIX_WIDTH")
    fun setFixedItemWidth(width: Int) {
        this.fixedItemWidth = width
    }

    @ModelProp(defaultValue = "DEFAULT_MARGIN_TOP")
    fun setMarginTop(marginTop: Int) {
        val marginParams = layoutParams as? MarginLayoutParams
        var params: ViewGroup.LayoutParams? = marginParams
        marginParams?.also { it.topMargin = marginTop } ?: run { params = layoutParams }
        // Non-margin params are reassigned unchanged, and null params make the !! throw, so the
        // view needs layout params before this runs; setMarginBottom follows the same rule.
        layoutParams = params!!
    }

    @ModelProp(defaultValue = "DEFAULT_MARGIN_TOP")
    fun setMarginBottom(marginBottom: Int) {
        val marginParams = layoutParams as? MarginLayoutParams
        var params: ViewGroup.LayoutParams? = marginParams
        marginParams?.also { it.bottomMargin = marginBottom } ?: run { params = layoutParams }
        layoutParams = params!!
    }

    /**
     * Item间距
     */
    @ModelProp(defaultValue = "DEFAULT_SPACING_BETWEEN_ITEM")
    fun setSpacingBetweenItemsDp(spacingBetweenItemsDp: Int) {
        this.spacingBetweenItemsDp = spacingBetweenItemsDp
        setItemSpacingDp(spacingBetweenItemsDp)
    }
}
