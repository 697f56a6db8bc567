/*
 * Scrolls the carousel vertically without snapping and limits its measured height in two ways. A
 * maxHeight read from the MaxHeightRecyclerView attributes bounds the measurement, and the
 * modelHeight prop then clips the result. CommonCarousel's sizing applies to child heights here.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.melritec.common.R
import kotlin.math.min

/**
 * 垂直轮播图
 * @property modelHeight Float
 */
@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
open class CommonCarouselVerticalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CommonCarousel(context, attrs, defStyleAttr) {
    /**
     * 最大高度
     */
    private var maxHeight = 0

    /**
     * modelHeight
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var modelHeight = 0f

    /**
     * init
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Without the attribute, maxHeight stays 0; match_parent and wrap_content come back
        // negative, and any value not above 0 turns the cap off in onMeasure.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight)
        typedArray.recycle()
    }

    /**
     * getSnapHelperFactory
     * @return SnapHelperFactory?
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    /**
     * createLayoutManager
     * @return LayoutManager
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * onMeasure
     * @param widthSpec Int
     * @param heightSpec Int
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST replaces the parent's height spec, so 900 px of content with a maxHeight of 600
        // measures at most 600.
        super.onMeasure(widthSpec, if (maxHeight > 0)
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec)
        if (modelHeight > 0) {
            // This is applied after super, so it can only shrink the height: measured 600 with a
            // modelHeight of 400.7 gives 400, while measured 300 stays 300.
            setMeasuredDimension(measuredWidth, min(measuredHeight, modelHeight.toInt()))
        }
    }
}
