/*
 * Renders one choice as a text cell whose look follows its checked flag.
 */
package com.melritec.common.uiLib.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.uiLib.dialog.Choice
import skin.support.content.res.SkinCompatResources

class ChoiceViewHolder(view: View) : BaseViewHolder(view) {
    private val tvChoice: TextView = view.findViewById(R.id.tv_choice)

    fun bind(ctx: Context, item: Choice, spanCount: Int) {
        // With more than one column the text is centred in its cell; one column gives
        // left-aligned, vertically centred rows, so spanCount 3 centres and spanCount 1 aligns
        // left.
        tvChoice.gravity = if (spanCount > 1) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.LEFT
        tvChoice.text = item.value
        ViewHelper.applyTextStyle(tvChoice)
        // Background and text colour both switch on checked, and the colour comes through
        // SkinCompatResources so it follows the active skin; every property set here is set on
        // each call, so a recycled holder takes the new choice's state.
        tvChoice.setBackgroundResource(if (item.checked) R.drawable.common_bg_choice_checked else R.drawable.common_bg_choice)
        val color = SkinCompatResources.getColor(ctx, if (item.checked) R.color.text_color_1 else R.color.text_color_3)
        tvChoice.setTextColor(color)
    }

}
