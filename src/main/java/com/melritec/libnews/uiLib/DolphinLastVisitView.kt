/*
 * Displays a fixed last-visit row inflated from its layout, with 16dp vertical padding, and passes
 * clicks on the whole row to a listener supplied by Epoxy.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libnews.R
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DolphinLastVisitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    @AfterPropsSet
    fun bindClickListener() {
        // Runs after each bind, so a null callback clears any earlier listener left on a recycled
        // view.
        setOnClickListener(itemClickListener)
    }


    init {
        val vPadding = 16.toPx()
        setPadding(0, vPadding, 0, vPadding)
        inflate(context, R.layout.news_dolphin_last_visit_view, this)

    }
}
