/*
 * An Epoxy model view over the common title bar. Epoxy sets each property through its annotated
 * setter, then calls applyProps once all of them are set, and applyProps pushes them into the base
 * view in one pass.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommonStockTitleBarViewEpoxy @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : CommonStockTitleBarView(context, attrs) {

    @set:ModelProp
    var titleStr: String? = null
    @set:ModelProp
    var showShare: Boolean = false
    @set:ModelProp
    var showMore: Boolean = false

    @set:ModelProp
    var showTips: Boolean = true

    @set:ModelProp
    var moreCount: Int = 0

    @set:ModelProp
    var moreStr: String? = null
    @set:CallbackProp
    var clickListener: CommonStockTitleBarView.OnTitleBarClickListener? = null
    @set:ModelProp
    var paddingLeftValue: Int = 0

    @set:ModelProp
    var paddingTopValue: Int = 0

    @set:ModelProp
    var paddingRightValue: Int = 0

    @set:ModelProp
    var paddingBottomValue: Int = 0

    @AfterPropsSet
    fun applyProps() {
        // A null titleStr becomes an empty title, and showTips defaults to true unless the model
        // sets it.
        init(titleStr ?: "", showShare, showTips, showMore, clickListener)
        // Must follow init, since setMore sets showMore again and may rewrite helpText from
        // moreStr or moreCount.
        setMore(showMore, moreCount, moreStr)
        setPadding(paddingLeftValue, paddingTopValue, paddingRightValue, paddingBottomValue)
    }
}
