/*
 * Styles the trade-row state text that TradeTextRowContent picks when extend_state is 3. The text
 * is small and bold, on a square text_color_3 box.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.sp
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import drawstyle.TextScope

internal class FilledStateTextStyle(private val view: RankDrawItemView) : (TextScope) -> Unit {
    override fun invoke(it: TextScope) {
        it.setTextSize(10.sp())
        // Width comes from paddingLargeOf, the helper ChangeTextStyle uses for its size.
        it.setWidth(paddingLargeOf(view))
        it.setSize(14.dp())
        it.setTextColor(R.color.front_bg_color_1.skinColorFromRes())
        it.setMaxLines(64)
        // Fill and stroke are both text_color_3, so the half-dp stroke matches the fill. Radius 0
        // gives square corners.
        it.setBackground(
                ShapeDrawables.createSolidDrawable(color = R.color.text_color_3,
                        radius = 0.dp(),
                        stroke = R.color.text_color_3,
                        strokeWidth = 0.5f.dpToPx()
                )
        )
        it.setBold(true)
    }
}
