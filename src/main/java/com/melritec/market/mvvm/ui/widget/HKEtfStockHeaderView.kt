/*
 * Epoxy-bound header row that turns a list of EtfStockHeader entries into equal-width, clickable
 * column labels with sort icons. After Epoxy sets indicators and mSortCall, onModelBound rebuilds
 * the row by removing every old label in groupIndicator and adding one TextView per entry. A
 * sortOrder of 0 shows the rise icon and 1 shows the fall icon, both in the brand colour resource.
 * Any other value shows the neutral icon in the secondary text colour. A tap does not change local
 * state; it passes a copy of the entry with the next sort order to mSortCall, so the icons only
 * change when new indicators are bound.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.market.R
import com.melritec.market.mvvm.entity.EtfStockHeader
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HKEtfStockHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved lazily, on first use in rebuildIndicators, which is after init has inflated the
     * layout that contains this child.
     */
    private val groupIndicator by lazy {
        findViewById<LinearLayout>(R.id.group_indicator)
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept this list without requiring a hashCode on its
     * element type; a null list leaves the row empty.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var indicators: List<EtfStockHeader>? = null

    @set:CallbackProp
    var mSortCall: ((EtfStockHeader) -> Unit)? = null

    init {
        inflate(context, R.layout.market_hk_etf_stock_header, this)
    }

    private fun createIndicatorView(indicator: EtfStockHeader): TextView {
        val textView = TextView(context)
        textView.text = indicator.name
        textView.textSize = 12f
        // The label shrinks uniformly from 12sp down to 10sp in 1sp steps when it does not fit its
        // weighted cell.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 10, 12, 1, TypedValue.COMPLEX_UNIT_SP)
        var drawId = R.mipmap.market_follow_sort_normal
        var colorId = R.color.text_color_2
        // Only 0 and 1 count as active sorts; null or any other value keeps the neutral icon and
        // colour.
        if (indicator.sortOrder == 0) {
            drawId = R.mipmap.market_follow_sort_rise
            colorId = R.color.common_color_new_brand
        } else if (indicator.sortOrder == 1) {
            drawId = R.mipmap.market_follow_sort_fall
            colorId = R.color.common_color_new_brand
        }

        val pic = SkinCompatResources.getDrawable(context, drawId)

        textView.setTextColor(SkinCompatResources.getColor(context, colorId))
        textView.setCompoundDrawableCompat(pic, 6.intDpToPx(), 10.intDpToPx(), direction = com.melritec.common.kotlin.expansion.DIRECTION_LEFT)
        textView.compoundDrawablePadding = 4.intDpToPx().toInt()
        // Zero width with weight 1 splits groupIndicator's width evenly, so three headers each get
        // one third.
        val ll = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        ll.weight = 1f
        textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        textView.layoutParams = ll
        textView.setOnClickListener {
            // Cycles the sort order: 0 -> 1 -> none -> 0
            val isRise = indicator.sortOrder == 0
            val isFall = indicator.sortOrder == 1
            // Any value other than 0 or 1, not only null, maps to 0, so an unexpected sortOrder
            // restarts the cycle.
            val sort = if (isRise) {
                1
            } else if (isFall) {
                null
            } else {
                0
            }
            mSortCall?.invoke(indicator.copy(sortOrder = sort))
        }
        return textView
    }

    private fun rebuildIndicators() {
        // Clearing first keeps the row from collecting duplicate labels when Epoxy rebinds the
        // same view.
        groupIndicator.removeAllViews()
        indicators?.forEachIndexed { _, indicator ->
            val view = createIndicatorView(indicator)
            groupIndicator.addView(view)
        }
    }


    /**
     * Runs after all props of a bind are set, so the rebuild sees the current indicators together
     * with the current mSortCall.
     */
    @AfterPropsSet
    fun onModelBound() {
        rebuildIndicators()
    }
}
