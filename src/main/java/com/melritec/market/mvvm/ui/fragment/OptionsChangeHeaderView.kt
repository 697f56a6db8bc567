/*
 * Epoxy model view that inflates a fixed header layout into itself, matching the parent's width
 * and wrapping its height; it declares no props, so every instance shows the same content.
 */
package com.melritec.market.mvvm.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.melritec.market.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OptionsChangeHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.market_item_header_options_change_list, this)
    }

}
