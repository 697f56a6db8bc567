/*
 * Total-amount panel for the quick layout. It narrows which lines the base view shows: average
 * cost is hidden in some cases, market amount appears only for options and the income tag is
 * always hidden. A missing contract or empty counterId makes both refreshes return early, keeping
 * the previous state.
 */
package com.melritec.mdtrade.widget.quick

import unnamed.setVisibleOrGone
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.mdtrade.widget.normal.DealTotalAmountVIew
import com.melritec.trade.R

class DealQuickTotalAmountView(context: Context, attrs: AttributeSet?) :
    DealTotalAmountVIew(context, attrs){


    override val resourcesLayout: Int
        get() = R.layout.market_deal_quick_total_amount

    /**
     * An empty counterId returns before any change, so the old visibility of tvAvgCost stays.
     */
    override fun refreshAvgCost() {
        // 期权标的或 isOrderModifiable 时不显示均成本
        if (dealInterface == null || TextUtils.isEmpty(dealInterface!!.counterId)) {
            return
        }
        if (StockMarketUtils.isOp(dealInterface!!.counterId)|| (dealInterface?.isOrderModifiable == true)) {
            tvAvgCost.setVisibleOrGone(false)
            return
        }
        super.refreshAvgCost()
    }

    /**
     * This is the inverse of the average-cost rule: options go to the base refresh, and every
     * other counter hides the market amount.
     */
    override fun refreshMarketAmount() {
        if (dealInterface == null || TextUtils.isEmpty(dealInterface!!.counterId)) {
            return
        }
        if (StockMarketUtils.isOp(dealInterface!!.counterId)) {
            super.refreshMarketAmount()
        } else {
            tvMarketAmount.setVisibleOrGone(false)
        }
    }

    /**
     * Replaces the base behavior, so the income tag never shows here.
     */
    override fun refreshIncomeTag() {
        tradeIvTagIncome.visibility = View.GONE
    }


}
