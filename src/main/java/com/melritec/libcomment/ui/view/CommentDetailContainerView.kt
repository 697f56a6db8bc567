/*
 * Hosts nested reply rows as an Epoxy carousel laid out vertically, without snapping, item spacing
 * or top padding. After construction it indents itself by a start margin of 28 converted with
 * toPx. saveViewState lets Epoxy keep the nested list's state across rebinding.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class CommentDetailContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =
        null, defStyleAttr: Int = 0
) : SkinCompatCarousel(context, attrs, defStyleAttr) {

    @set:ModelProp
    var parentId: String? = null

    /**
     * Posted because layout params are only assigned once a parent adds the view. If the params
     * are not margin params, nothing changes.
     */
    init {
        post {
            applyStartMargin(this)
        }
    }

    private fun applyStartMargin(view: CommentDetailContainerView) {
        val params = (view.layoutParams as? ViewGroup.MarginLayoutParams)
        params?.marginStart = 28.toPx()
        if (params != null) {
            view.layoutParams = params
        }
    }

    /**
     * Always reports zero top padding, whatever padding is set.
     */
    override fun getPaddingTop() = 0

    /**
     * A null factory turns off the carousel's snap helper.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    override fun getDefaultSpacingBetweenItemsDp() = 0

    /**
     * The list is vertical and not reversed, so items appear top to bottom in model order.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)


}
