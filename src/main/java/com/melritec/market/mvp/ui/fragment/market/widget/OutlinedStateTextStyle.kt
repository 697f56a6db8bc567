/*
 * Styles the trade-row state text for any extend_state other than 3, including when there is no
 * bean. The text is common_color_level_2 inside a square box with a half-dp text_color_3 stroke.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.sp
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import drawstyle.TextScope

internal class OutlinedStateTextStyle(private val view: RankDrawItemView) : (TextScope) -> Unit {
    override fun invoke(it: TextScope) {
        it.setTextSize(10.sp())
        // Text size, width, size and max lines match FilledStateTextStyle, but this style never
        // calls setBold.
        it.setWidth(paddingLargeOf(view))
        it.setSize(14.dp())
        it.setTextColor(R.color.common_color_level_2.skinColorFromRes())
        it.setMaxLines(64)
        // fill color is left at its default
        it.setBackground(
                ShapeDrawables.createSolidDrawable(
                        radius = 0.dp(),
                        stroke = R.color.text_color_3,
                        strokeWidth = 0.5f.dpToPx()
                )
        )
    }
}
