package com.melritec.market.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import skin.support.widget.SkinCompatTextView

/**
 * The header cells of a rank list's indicator row (CNHKRankView): the indicator's name in a column
 * as wide as the row's value columns; a sortable one also shows the sort icon of its state (the
 * list's master indicator its order, "asc" rising, else falling; the others the neutral icon) and
 * takes the tap that changes the sort.
 */
object MatchInfo {

    @JvmStatic
    fun createView(
        context: Context,
        isSort: Boolean,
        key: String?,
        name: String?,
        masterIndicator: String?,
        order: String?,
        onClick: (View) -> Unit
    ): View {
        val view = SkinCompatTextView(context)
        view.text = name
        view.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, intDpToPx(12))
        view.setTextColor(R.color.text_color_2.skinColorFromRes())
        view.layoutParams = LinearLayout.LayoutParams(intDpToPx(80).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        if (isSort) {
            val icon = when {
                key != masterIndicator -> R.mipmap.common_icon_sort_normal
                order == "asc" -> R.mipmap.common_icon_sort_rise
                else -> R.mipmap.common_icon_sort_fall
            }
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            view.compoundDrawablePadding = intDpToPx(2).toInt()
            view.setOnClickListener { onClick(it) }
        }
        return view
    }
}
