/*
 * Singleton style for tradeText[0] in the trade row. It uses a fixed 12sp size, 40dp width, 3dp
 * start margin and colour text_color_2. It sets no size and reads no view.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.sp
import com.melritec.market.R
import drawstyle.TextScope

internal object TradeLabelTextStyle : (TextScope) -> Unit {
    override fun invoke(it: TextScope) {
        it.setTextSize(12.sp())
        it.setWidth(40.dp())
        it.setTextColor(R.color.text_color_2.skinColorFromRes())
        it.setMaxLines(64)
        it.setMarginStart(3.dp())

    }
}
