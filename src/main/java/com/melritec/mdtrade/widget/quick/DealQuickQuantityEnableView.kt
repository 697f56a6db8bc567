/*
 * Quantity panel for the quick deal page. It sets a rounded background and padding before base
 * initialization, then aligns the currency row. The row is centered when the order is modifiable
 * and start-aligned otherwise. It refreshes on attach when the contract is already present and
 * re-applies the alignment on detach.
 */
package com.melritec.mdtrade.widget.quick

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.mdtrade.widget.normal.DealQuantityEnableView
import com.melritec.trade.R

open class DealQuickQuantityEnableView(context: Context, attrs: AttributeSet?): DealQuantityEnableView(context, attrs) {
    /**
     * Background and 12dp/7dp padding are applied before super.initViews, then the currency
     * alignment is set once the base views exist.
     */
    override fun initViews() {
        setBackgroundResource(R.drawable.common_tag_bg_color_r6)
        setPaddingRelative(12.intDpToPx().toInt(),7.intDpToPx().toInt(),12.intDpToPx().toInt(),7.intDpToPx().toInt())
        super.initViews();
        updateCurrencyGravity();
    }

    /**
     * Does nothing while dealInterface is null, leaving the layout's own gravity in place until a
     * later call.
     */
    private fun updateCurrencyGravity(){
        dealInterface?.let { dealInterface ->
            run {
                if (dealInterface!!.isOrderModifiable){
                    ll_currency_buy.gravity = Gravity.CENTER;
                }else{
                    ll_currency_buy.gravity = Gravity.START;
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // As the base's registration: the page's contract may come after the view is attached
        // (the fragment sets it up once its view is in the container).
        if (dealInterface != null) refreshAllViews();
    }

    /**
     * Re-applies the currency alignment from the current isOrderModifiable value.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateCurrencyGravity();
    }
}
