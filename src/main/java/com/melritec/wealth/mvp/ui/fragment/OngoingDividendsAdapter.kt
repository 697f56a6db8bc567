/*
 * Binds CashInTransit records into rows that show name, code, formatted amount and date. Tapping
 * the name or the code opens the stock detail page for the record's counter_id.
 */
package com.melritec.wealth.mvp.ui.fragment

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.AmountFormatter
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemOngoingDiviendBinding
import com.melritec.wealth.mvp.model.entity.CashInTransit
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setThrottledClickListenerWithDefaults

class OngoingDividendsAdapter(data: List<CashInTransit>) :
    BaseBindingAdapter<WealthItemOngoingDiviendBinding, CashInTransit>(data) {
    override fun getLayoutResId(viewType: Int) = R.layout.wealth_item_ongoing_diviend

    override fun onBindItem(
        binding: WealthItemOngoingDiviendBinding,
        item: CashInTransit?,
        position: Int,
        holder: BaseViewHolder
    ) {
        // A null item returns before any view is set.
        item ?: return
        binding.tvName.text = item.name
        binding.tvCode.text = item.code
        binding.tvAmount.text = AmountFormatter.formatNumberString(item.amount)
        binding.tvDate.text = item.formattedDate

        // Builds a one-element list holding this row's counter_id and navigates to stock detail
        // with it.
        fun onClick(): RouterTable.Route<Any?> {
            val list = arrayListOf<String>()
            list.add(item.counter_id)
            return RouterTable.openStockDetailPlain(0, list).navigate()
        }

        // The name and the code share the same throttled handler, so both open the same detail
        // page.
        binding.tvName.setThrottledClickListenerWithDefaults {
            onClick()
        }
        binding.tvCode.setThrottledClickListenerWithDefaults {
            onClick()
        }
    }
}
