/*
 * Lays out nested Epoxy models as a vertical list with fixed insets rather than a horizontal
 * carousel. saveViewState lets Epoxy keep the list's scroll state when the view is recycled.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class TopicFeaturedLikeHashtagContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The padding getters ignore any padding set from outside: the left and right sides are always
     * 20 converted by toPx, and the top and bottom are always 0.
     */
    override fun getPaddingLeft(): Int {
        return 20.toPx()
    }

    override fun getPaddingRight(): Int {
        return 20.toPx()
    }

    override fun getPaddingTop(): Int {
        return 0
    }

    override fun getPaddingBottom(): Int {
        return 0
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 10
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Returning null installs no snap helper, so the list scrolls freely.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory? {
        return null
    }
}
