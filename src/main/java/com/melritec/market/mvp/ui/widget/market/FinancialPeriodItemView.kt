/*
 * Draws one period row for the Epoxy list. After Epoxy sets the props, bindData draws the
 * background from selected and fills in the period text. The description is shown only when
 * showPeriodDec is true. A tap marks the row selected, redraws its border and passes the click to
 * itemClickListener.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import com.melritec.market.databinding.MarketFinancialPeriodChooseItemViewBinding
import com.melritec.market.mvvm.entity.FinancialPeriodItem

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FinancialPeriodItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        MarketFinancialPeriodChooseItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy does not require FinancialPeriodItem to supply a hash code for this prop.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var item: FinancialPeriodItem? = null

    @set:ModelProp
    var selected: Boolean? = null

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    /**
     * The row marks itself selected before calling the listener, so the border changes even though
     * the dialog closes next.
     */
    private fun onItemViewClick(view: View) {
        selected = true
        updateBackground()
        itemClickListener?.onClick(view)
    }

    /**
     * A selected value of null and a value of false both give the plain tag background.
     */
    private fun updateBackground() {
        binding.rootLayout.background = SkinCompatResources.getDrawable(
            context,
            if (selected == true) R.drawable.common_text_color_1_r1_stroke else R.drawable.common_tag_bg_color_r2
        )
    }

    @AfterPropsSet
    fun bindData() {
        updateBackground()
        binding.tvPeriod.text = item?.period
        binding.tvPeriodDec.text = item?.periodDec
        binding.tvPeriodDec.setVisibleOrGone(item?.showPeriodDec == true)
        // The click listener is set again on every bind.
        binding.rootLayout.setOnClickListener { onItemViewClick(it) }
    }
}
