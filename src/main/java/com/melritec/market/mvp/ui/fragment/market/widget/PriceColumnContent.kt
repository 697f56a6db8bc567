/*
 * Adds the bean's last_done and then its extend_price to a container, each with its own style.
 * Both values are null when hotListBeanOf returns null.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.watchlist.export.widget.draw.DrawDsl

internal class PriceColumnContent(private val view: RankDrawItemView, private val textColor1: Int) : (DrawDsl.ContainerBuilder) -> Unit {
    override fun invoke(it: DrawDsl.ContainerBuilder) {
        it.addText(hotListBeanOf(view)?.last_done,
                LastDoneTextStyle(view, textColor1)
        )
        it.addText(hotListBeanOf(view)?.extend_price,
                ExtendPriceTextStyle(view)
        )
    }
}
