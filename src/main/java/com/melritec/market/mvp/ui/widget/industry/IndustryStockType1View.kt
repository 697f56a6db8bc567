/*
 * Epoxy row that shows one header label: Epoxy sets typeName, then calls bindTitle, which copies
 * it into tv_title.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(defaultLayout = R.layout.view_industry_stock_type1)
class IndustryStockType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TYPE_NAME = ""
    }

    /**
     * The lazy lookup waits until first use, after the default layout has been inflated into this
     * view.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    /**
     * An unset prop falls back to the empty TYPE_NAME, and null clears the label.
     */
    @set:ModelProp(defaultValue = "TYPE_NAME")
    var typeName: String? = TYPE_NAME


    @AfterPropsSet
    fun bindTitle() {
        tvTitle.text = typeName
    }
}
