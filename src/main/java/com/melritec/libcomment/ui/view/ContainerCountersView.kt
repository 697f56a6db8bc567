/*
 * Builds a vertical stack of `ContainerCounterView` rows, with a divider drawable between rows.
 * Epoxy sets `items` and then calls `bindItems`, which discards all previous children and creates
 * fresh rows. Null entries are skipped, and a null list leaves the view empty.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.ContainerCounter
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerCountersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var items:List<ContainerCounter?>? = null

    init {
        orientation = LinearLayout.VERTICAL
        
        // With `SHOW_DIVIDER_MIDDLE`, dividers appear only between rows, never before the first or
        // after the last.
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable = SkinCompatResources.getDrawable(context,R.drawable.common_divider_transparent_8)
    }

    @AfterPropsSet
    fun bindItems() {
        removeAllViews()
        items?.forEach {
            if (it == null) {
                return@forEach
            }
            // A new row is built on every bind instead of reusing old children. `item` is set
            // before `bind` because `bind` reads the `lateinit` field.
            val view = ContainerCounterView(context)
            view.item = it
            view.bind()
            addView(view)
        }
    }
}
