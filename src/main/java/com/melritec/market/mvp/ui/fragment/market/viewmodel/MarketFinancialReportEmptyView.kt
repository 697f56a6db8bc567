/*
 * Epoxy view, sized to match width and wrap height, that inflates an empty-state layout into
 * itself and shows the text passed through its single model prop.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketFinancialReportEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily, so the inflate in init has already run before the first access.
     */
    private val tvEmpty by lazy {
        findViewById<TextView>(R.id.tv_empty)
    }

    init {
        View.inflate(context,R.layout.market_discover_empty_financial_report_view,this)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setEmptyText(text: String?) {
        tvEmpty.setText(text)
    }
}
