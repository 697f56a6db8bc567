/*
 * Quantity input variant of DealQuantityInputView2 that inflates the market_view_deal_input_qty3
 * layout and leaves the quantity unfilled.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.trade.R

class GridDealQuantityInputView(context: Context, attributeSet: AttributeSet?) :
    DealQuantityInputView2(context, attributeSet) {
    override fun autoFillQuantity() {
        // No automatic quantity fill in this view
    }

    override fun inflateLayout(context: Context?): View {
        // Attaches the inflated layout directly to this view and returns that root.
        return LayoutInflater.from(context)
            .inflate(R.layout.market_view_deal_input_qty3, this, true)
    }
}
