/*
 * Epoxy row that shows an event title on a full-width, wrap-height background. After Epoxy sets
 * title and date, updateUi shows the title and makes a tap open the hot-stock-move route for that
 * date.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketDailyReportEventTitleViewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DailyReportEventTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatConstraintLayout(context, attrs) {

    private val binding = MarketDailyReportEventTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Top padding is 20 and bottom padding 12, both converted by toPx; there is no horizontal
        // padding.
        setPadding(0, 20.toPx(), 0, 12.toPx())
        ViewHelper.applyTextStyle(binding.titleText)
        setBackgroundResource(R.color.front_bg_color_1)
    }

    @set:ModelProp
    var title: String? = null

    @set:ModelProp
    var date: String? = null

    @AfterPropsSet
    fun updateUi() {
        binding.titleText.setText(title)
        // The listener is replaced on every update and reads date when tapped.
        setOnClickListener {
            RouterTable.openHotStockMove(date).navigate()
        }
    }
}
