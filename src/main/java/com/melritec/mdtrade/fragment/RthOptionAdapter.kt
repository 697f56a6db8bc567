/*
 * List adapter for trading-session options. Each item is an Int session value, shown as text built
 * by TradeOrderHelper, with clicks on the text view routed through the adapter.
 */
package com.melritec.mdtrade.fragment

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R

class RthOptionAdapter(
    private val fragment: DealStrategyGirdStockFragment, layoutResId: Int, data: ArrayList<Int>
) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Int?) {
        val text: CheckedTextView = helper.getView(R.id.ctv_ct)
        // An item is checked and fake-bolded only when it equals the fragment's current
        // gridDealInfo.rth. A null item is never checked.
        text.isChecked = item?.equals(fragment.gridDealInfo.rth) == true
        text.paint.isFakeBoldText = item?.equals(fragment.gridDealInfo.rth) == true
        text.text = TradeOrderHelper.getTradeSessionSpan("${item}")
        helper.addOnClickListener(R.id.ctv_ct)
    }
}
