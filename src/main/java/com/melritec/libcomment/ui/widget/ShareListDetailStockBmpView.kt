/*
 * Holds a fixed layout that is inflated in the constructor. Epoxy sets isShowBmp through the
 * generated model, and the after-props hook leaves the inflated layout unchanged.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailStockBmpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * defaultValue names the constant below, so the generated model uses false when the prop is
     * never set.
     */
    @set:ModelProp(defaultValue = "DEFAULT_SHOW_BMP")
    var isShowBmp: Boolean = DEFAULT_SHOW_BMP

    init {

        inflate(context, R.layout.comment_item_share_list_detail_stocks_bmp_view, this)
    }

    @AfterPropsSet
    fun afterPropsSet() {
    }

    companion object {
        const val DEFAULT_SHOW_BMP: Boolean = false
    }
}
