/*
 * A horizontal carousel built on CommonCarouselHorizontalView whose only change is snapping: each
 * fling settles on a single item through a new PagerSnapHelper.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    saveViewState = true
)
class CarouselHorizontalSnapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonCarouselHorizontalView(context, attrs, defStyleAttr) {

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return PagerSnapHelperFactory()

    }
}
