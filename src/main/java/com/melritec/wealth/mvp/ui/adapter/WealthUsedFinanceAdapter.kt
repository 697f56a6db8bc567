/*
 * Binds used-financing rows, one per currency, showing the currency's display name from
 * CurrencyManager and the formatted used_finance amount. The bottom divider is hidden only on the
 * last row.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.manager.CurrencyManager
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.UsedFinance

class WealthUsedFinanceAdapter(data: MutableList<UsedFinance>?) : BaseQuickAdapter<UsedFinance, BaseViewHolder>(R.layout.item_used_finance_layout, data) {
    override fun convert(helper: BaseViewHolder, item: UsedFinance?) {
        if (item == null) {
            return
        }
        val currency = helper.getView<TextView>(R.id.wealth_tv_currency)
        val finance = helper.getView<TextView>(R.id.wealth_tv_amount)
        val lineView = helper.getView<View>(R.id.left_bottom_line)
        // Visibility is set in both branches because holders are recycled, and a holder that was
        // last before more data arrived would otherwise keep its line hidden.
        if (helper.layoutPosition == mData.size - 1) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }
        // The raw currency code is mapped to its display name, and the amount string is only
        // reformatted, not parsed into a number.
        currency.text = CurrencyManager.getInstance().getDisplayName(item.currency)
        finance.text = HoldUtils.formatNumericString(item.used_finance)
    }

}
