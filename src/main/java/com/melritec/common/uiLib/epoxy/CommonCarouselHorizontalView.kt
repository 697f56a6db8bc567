/*
 * Makes the carousel scroll horizontally in a non-reversed LinearLayoutManager, so
 * CommonCarousel's sizing applies to child widths. It attaches no snap helper, so scrolling stops
 * where the fling ends.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size

/**
 * 水平轮播图
 */
@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
open class CommonCarouselHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CommonCarousel(context, attrs, defStyleAttr) {
    /**
     * getSnapHelperFactory
     * @return SnapHelperFactory?
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        // Returning null means Carousel sets up no snapping at all.
        return null
    }

    /**
     * createLayoutManager
     * @return LayoutManager
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
