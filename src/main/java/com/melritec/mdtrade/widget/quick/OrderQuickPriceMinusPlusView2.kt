/*
 * Variant of the quick price minus/plus view that stacks its children vertically, aligns them to
 * the end and supplies its own layout through the overridden layoutId.
 */
package com.melritec.mdtrade.widget.quick

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.melritec.trade.R

class OrderQuickPriceMinusPlusView2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : OrderQuickPriceMinusPlusView(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, -1)

    init {
        gravity = Gravity.END
        orientation = VERTICAL
    }

    override val layoutId: Int
        get() = R.layout.trade_layout_order_quick_price_minus_plus2
}
