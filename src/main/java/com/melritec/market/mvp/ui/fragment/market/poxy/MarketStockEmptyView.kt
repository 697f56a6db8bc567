/*
 * Empty-state block for the stock list. It inflates its fixed layout into itself on construction
 * and takes no props, so every instance shows the same content.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketStockEmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.market_stock_filter_empty_view, this)
    }

    @AfterPropsSet
    fun onPropsSet() {

    }
}
