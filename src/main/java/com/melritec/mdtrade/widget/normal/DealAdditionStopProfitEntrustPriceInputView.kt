/*
 * Price input for the attached order's profit or loss price: it loads its own layout, binds to the
 * current deal info and reports every value change to the watcher.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.trade.R

class DealAdditionStopProfitEntrustPriceInputView(
    context: Context, attributeSet: AttributeSet?
) : DealStopLossPriceInputView(context, attributeSet) {


    var type = 1


    override fun inflateLayout(context: Context?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.market_view_deal_input4_2, this, true)
    }

    override fun initViews() {
        super.initViews()
        isFocusable = true
        isFocusableInTouchMode = true
        setDealInfo(dealInterface.currentDealInfo)
        // A value change only notifies the watcher; the price itself is read later through
        // valueStr.
        setOnValueChangeListener { s -> onEntrustPriceChanged(s) }
        onRefreshAllChanged(true)
    }

    private fun onEntrustPriceChanged(s: String?) {
        watcher?.onInputChanged()
    }

    fun setTypeUi(type: Int) {
        this.type = type
    }
}
