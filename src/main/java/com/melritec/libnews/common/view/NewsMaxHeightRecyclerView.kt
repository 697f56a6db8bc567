/*
 * RecyclerView that caps its measured height at maxHeight. The cap is read from the max_height
 * attribute or set later, and 0 or less disables it. onMeasure first takes the shortcuts that need
 * no content measurement. Otherwise it measures the content unbounded, reports any overflow
 * through onHeightOverflow, and then fixes the height to the content height, clamped to the cap.
 */
package com.melritec.libnews.common.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.melritec.libnews.R

class NewsMaxHeightRecyclerView : RecyclerView {

    /** The maximum height of this view. Set to 0 to not have a maximum. */
    private var maxHeight = 0

    /**
     * Only a changed value triggers a new layout pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        if (this.maxHeight != maxHeight) {
            this.maxHeight = maxHeight
            requestLayout()
        }
    }

    /** Listener that can be set to take some alternative action when the measured height of the content is larger than the maximum. */
    var onHeightOverflow: ((itemHeight: Int, maxHeight: Int) -> Unit)? = null


    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NewsMaxHeightRecyclerView, 0, 0)
        // The default is the current value of 0 when the attribute is missing; match_parent or
        // wrap_content give negative values, which also disable the cap.
        maxHeight = typedArray.getLayoutDimension(R.styleable.NewsMaxHeightRecyclerView_max_height, maxHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // An exact height that already fits the cap is kept as given.
        if (heightMode == MeasureSpec.EXACTLY && heightSize <= maxHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        if (adapter == null || adapter?.itemCount == 0) {
            // For an empty list the cap is merged into the parent's spec: AT_MOST 800 with cap 600
            // becomes AT_MOST 600, UNSPECIFIED becomes AT_MOST 600, and EXACTLY 800 becomes
            // EXACTLY 600.
            val smallSize = Math.min(maxHeight, if (heightMode == MeasureSpec.UNSPECIFIED) maxHeight else heightSize)
            val mode = if (heightMode == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else heightMode
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(smallSize, mode)
            )
            return
        }
        // First measure with no height limits always (so that we can check against this limit later).
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        val retrievedHeight: Int = measuredHeight

        // The callback runs during measurement, possibly more than once per layout, and does not
        // change the final clamped size.
        if (retrievedHeight > maxHeight) {
            onHeightOverflow?.invoke(retrievedHeight, maxHeight)
        }

        // With 900 px of content and a cap of 600 the height is EXACTLY 600; with 300 px of
        // content it is EXACTLY 300, unless the minimum height is larger.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    Math.min(
                        Math.max(retrievedHeight, suggestedMinimumHeight),
                        maxHeight
                    ),
                    MeasureSpec.EXACTLY
                )
        )
    }
}
