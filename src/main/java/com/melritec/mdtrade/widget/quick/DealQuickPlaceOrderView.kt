/*
 * Uses the quick place-order layout for the base place-order view and adds a red dot driven by the
 * total discount. Once the deal is ready, each change to totalDiscard re-evaluates the dot.
 */
package com.melritec.mdtrade.widget.quick

import unnamed.setAllVisible
import unnamed.setAllGone
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.mdtrade.widget.normal.DealPlaceOrderView
import com.melritec.trade.R

import java.math.BigDecimal

class DealQuickPlaceOrderView(context: Context,attrs: AttributeSet?): DealPlaceOrderView(context, attrs) {

    private val iv_red_point: ImageView by lazyView(R.id.iv_red_point)

    override fun getLayoutResId(): Int {
        return R.layout.market_deal_quick_place_order
    }


    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // The observer is tied to lifecycleOwner. It ignores the emitted value and re-reads the
        // driver's totalDiscard.
        stockDealViewModel?.totalDiscard?.observe(lifecycleOwner) { updateRedPoint() }
    }



    /**
     * A positive value shows the dot, and zero or a negative value hides it. Null or a
     * non-BigDecimal value leaves the dot unchanged.
     */
    private fun updateRedPoint(){
        val triggerPrice = dealInterface.driver?.totalDiscard?.value as? BigDecimal;
        if (triggerPrice != null){
            if (triggerPrice > BigDecimal.ZERO){
                iv_red_point.setAllVisible()
            }else{
                iv_red_point.setAllGone();
            }
        }
    }
}
