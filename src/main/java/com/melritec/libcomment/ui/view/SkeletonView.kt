/*
 * An Epoxy view that fills its parent and shows a skeleton placeholder layer built from a layout
 * resource. The layer is built when the prop is set, and hidden when Epoxy recycles the view.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.melritec.android.libui.skeleton.SkeletonBuilder
import com.melritec.android.libui.skeleton.SkeletonLayer

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    private var skeleton: SkeletonLayer? = null

    @OnViewRecycled
    fun hideSkeleton() {
        // Does nothing if no layout was ever set, because skeleton stays null until
        // setSkeletonLayoutResID runs.
        skeleton?.hide()
    }

    @ModelProp
    fun setSkeletonLayoutResID(@LayoutRes id: Int) {
        // Each call builds and stores a new layer with duration 1000 and angle 0.
        skeleton = SkeletonBuilder.bind(this).load(id)
            .duration(1000)
            .angle(0)
            .show()
    }

}
