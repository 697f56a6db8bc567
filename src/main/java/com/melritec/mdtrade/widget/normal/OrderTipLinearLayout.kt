/*
 * Shows an order tip as a vertical, skinnable LinearLayout. Each setTipText call inflates
 * item_order_tip, gives the container a rounded background, appends the inflated row and writes
 * the indented text into it.
 */
package com.melritec.mdtrade.widget.normal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.trade.R
import skin.support.widget.SkinCompatLinearLayout

class OrderTipLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {


    @SuppressLint("SetTextI18n")
    fun setTipText(tipText: String?) {
        orientation = VERTICAL
        // The row is inflated with no parent, so its root layout attributes are dropped and
        // addView applies default LinearLayout params.
        val view = View.inflate(context, R.layout.item_order_tip, null)
        val tvBottomTip: TextView = view.findViewById(R.id.tv_bottom_tip)
        // The eight values are the x and y radii of the four corners, so every corner is rounded
        // by 8dp.
        background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.market_deal_order_check_tip,
            floatArrayOf(
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat(),
                8.intDpToPx().toFloat()
            )
        )
        // Each call appends another row and never removes the old ones, so calling setTipText
        // twice stacks two tips.
        addView(view)
        // Four leading spaces indent the text, and a null tipText is rendered literally as "null"
        // by the string template.
        tvBottomTip.text = "    $tipText"
    }
}
