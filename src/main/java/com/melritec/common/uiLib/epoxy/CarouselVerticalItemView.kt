/*
 * A vertically scrolling Epoxy carousel without snapping, whose item spacing defaults to 12 dp and
 * whose top and bottom padding always read as zero. Its setters change the background, the top and
 * bottom margins in the view's layout params, and the spacing that getDefaultSpacingBetweenItemsDp
 * returns.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class CarouselVerticalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Carousel(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Returned to Carousel as the default spacing and kept in step by setSpacingBetweenItemsDp, so
     * later default lookups match the spacing actually applied.
     */
    private var itemSpacingDp = DEFAULT_SPACING_BETWEEN_ITEM
    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return itemSpacingDp
    }

    override fun getPaddingTop(): Int {
        return 0
    }

    override fun getPaddingLeft(): Int {
        return 20.toPx()
    }

    override fun getPaddingRight(): Int {
        return 20.toPx()
    }

    override fun getPaddingBottom(): Int {
        return 0
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }




    /**
     * IgnoreRequireHashCode lets Epoxy accept a Drawable prop, since Drawable does not define its
     * own hashCode. JvmOverloads adds a no-argument form, and null clears the background.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    @JvmOverloads
    fun setCustomBackground(res: Drawable? = null) {
        this.background = res
    }

    companion object {
        const val DEFAULT_SPACING_BETWEEN_ITEM = 12
        const val DEFAULT_MARGIN_TOP = 0
        const val DEFAULT_MARGIN_BOTTOM = 0
    }


    @ModelProp(defaultValue = "DEFAULT_MARGIN_TOP")
    fun setMarginTop(marginTop: Int) {
        val marginParams = layoutParams as? MarginLayoutParams
        var params: ViewGroup.LayoutParams? = marginParams
        marginParams?.also { it.topMargin = marginTop } ?: run { params = layoutParams }
        // Null layout params make the !! throw, and non-margin params are reassigned as they are.
        // Reassigning requests layout, so the new margin shows on the next pass.
        layoutParams = params!!
    }

    @ModelProp(defaultValue = "DEFAULT_MARGIN_BOTTOM")
    fun setMarginBottom(marginBottom: Int) {
        val marginParams = layoutParams as? MarginLayoutParams
        var params: ViewGroup.LayoutParams? = marginParams
        marginParams?.also { it.bottomMargin = marginBottom } ?: run { params = layoutParams }
        layoutParams = params!!
    }

    @ModelProp(defaultValue = "DEFAULT_SPACING_BETWEEN_ITEM")
    fun setSpacingBetweenItemsDp(spacingBetweenItemsDp: Int) {
        this.itemSpacingDp = spacingBetweenItemsDp
        setItemSpacingDp(spacingBetweenItemsDp)
    }

}
