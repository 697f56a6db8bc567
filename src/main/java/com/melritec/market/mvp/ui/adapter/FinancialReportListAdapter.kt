/*
 * Binds one financial report row through data binding. The whole bean goes to item, and the name
 * and code view is tagged with the "finance" source. Two indicators are then picked out of the
 * bean's list by field name: operating revenue goes to item2 and net profit to item3.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockFinancialListBinding
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean
import global.melritec.libpierui.adapter.BaseBindingAdapter

class FinancialReportListAdapter(data: MutableList<StockFinancialReportListBean>?)
    : BaseBindingAdapter<ItemStockFinancialListBinding, StockFinancialReportListBean>(data) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_financial_list
    }

    override fun onBindItem(binding: ItemStockFinancialListBinding?
                            , item: StockFinancialReportListBean?
                            , position: Int
                            , holder: BaseViewHolder?) {
        binding?.item = item
        binding?.nameCodeView?.let {
            // The source string "finance" is passed with the name and counter id.
            it.setStockInfo(item?.name, item?.counter_id, source = "finance")
        }
        // If a field name appears more than once, the last match wins. If a name is absent, item2
        // or item3 is left empty.
        binding?.item2 = null
        binding?.item3 = null
        // A null indicators list skips the loop, so item2 and item3 stay null.
        item?.indicators?.forEach {
            if (StringHelper2.equalsNotEmpty(it.field_name, "operating_revenue")) {
                binding?.item2 = it
            }
            if (StringHelper2.equalsNotEmpty(it.field_name, "net_profit")) {
                binding?.item3 = it
            }
        }

    }
}
