/*
 * Epoxy header row with a title and an up or down arrow that reflects an open flag. Epoxy sets
 * typeName, opened and the click callback, then bindViews refreshes the text and icon. The
 * listener is attached to the whole row rather than to a child view.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(defaultLayout = R.layout.view_industry_stock_type2)
class IndustryStockType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TYPE_NAME = ""
        const val TYPE_OPEN = false

    }

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivImageView by lazy { findViewById<ImageView>(R.id.iv_right) }
    private val llRoot by lazy { findViewById<LinearLayout>(R.id.ll_root) }

    @set:ModelProp(defaultValue = "TYPE_NAME")
    var typeName: String? = TYPE_NAME

    /**
     * When the model leaves this unset, Epoxy applies TYPE_OPEN (false), so the down arrow shows.
     */
    @set:ModelProp(defaultValue = "TYPE_OPEN")
    var opened: Boolean = true

    @AfterPropsSet
    fun bindViews() {
        tvTitle.text = typeName
        if (!opened) {
            ivImageView.setImageResource(R.mipmap.market_arrow_down)
        } else {
            ivImageView.setImageResource(R.mipmap.market_arrow_up)
        }
    }

    /**
     * Epoxy may pass null here, which removes the row's listener.
     */
    @CallbackProp
    fun setOpenClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

}
