/*
 * Reuses the deal price input behaviour from DealPriceInputView2 with a different layout, 16dp
 * horizontal padding and no step adjustment. Setting whitOriginalData makes it ignore incoming
 * fill data.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.common.kotlin.extends_.intDpToPx

class DealFragmentStrategyGirdPriceInputView(context: Context, attributeSet: AttributeSet?) : DealPriceInputView2(context, attributeSet) {

    /**
     * While this is true, onFillDataChanged drops every fill-data update, so the displayed price
     * is left as it is.
     */
    var whitOriginalData = false
    override fun inflateLayout(context: Context?): View {
       return LayoutInflater.from(context).inflate(com.melritec.trade.R.layout.market_view_deal_input5, this, true)
    }

    override fun onFillDataChanged(data: DealFillOriginData?) {
        if (!whitOriginalData) {
            super.onFillDataChanged(data)
        }
    }

    override fun initViews() {
        super.initViews()
        val padding = intDpToPx(16).toInt()
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Returns false, so step adjustment is turned off for this input.
     */
    override fun allowsStepAdjust(): Boolean = false

}
