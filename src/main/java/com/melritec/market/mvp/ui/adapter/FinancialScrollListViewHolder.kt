/*
 * Holds one row's binding and fills it from a report bean and the adapter's shared state. The
 * checkbox image reflects whether the counter id is in chooseIds. The indicators go into the
 * horizontal scroll view, which is then moved to the manager's current scroll position. A checkbox
 * tap adds or removes the id in the adapter's list, asks the adapter to rebind this position, and
 * passes the list to the callback.
 */
package com.melritec.market.mvp.ui.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.utils.ClickThrottle
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockFinancialScorllListBinding
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean
import skin.support.content.res.SkinCompatResources

class FinancialScrollListViewHolder(val context: Context
                                    , itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: ItemStockFinancialScorllListBinding? = null

    init {
        // Created once per holder from the inflated row view.
        binding = DataBindingUtil.bind(itemView)
    }

    fun bind(item: StockFinancialReportListBean?
             , position: Int
             , adapter: FinancialReportScrollListAdapter
             , callback: ((List<String>) -> Unit)?) {
        // A null item returns before anything is bound, so the row
        // keeps whatever a previous bind left in it.
        if (item == null) return
        // The adapter's own list, not a copy, so additions and removals below change the adapter's
        // selection.
        val chooseList = adapter.chooseIds
        binding?.item = item
        binding?.showCK = adapter.showCheck
        // Captured at bind time. The click listener below branches on this value, and the rebind
        // after a tap recomputes it.
        val isChoose = chooseList.contains(item.counter_id)
        // SkinCompatResources maps each checkbox image to the current skin's version of that
        // resource.
        binding?.ivCheck?.setImageResource(SkinCompatResources.getTargetResId(context, if (isChoose) R.mipmap.check_bg_checked2 else R.mipmap.check_bg_un_checked2))
        binding?.scrollView?.setData(item.indicators)
        // A recycled row joins the shared scroll offset so its strip lines up with the other rows.
        adapter.manager?.let {
            binding?.scrollView?.let { it1 -> it1.syncScroll(it.scrollPosition) }
        }
        binding?.ivCheck?.setOnClickListener {
            // Taps that ClickThrottle reports as too fast are ignored.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            if (!isChoose) {
                if (!chooseList.contains(item.counter_id)) {
                    // A null counter id is stored as an empty string.
                    chooseList.add(item.counter_id ?: "")
                }
            } else {
                if (chooseList.contains(item.counter_id)) {
                    chooseList.remove(item.counter_id)
                }
            }
            // Rebinds this row so the checkbox image and the captured selection state match the
            // list.
            adapter.notifyItemChanged(position)
            callback?.let { it(chooseList) }
        }
        binding?.stockNameCodeView?.let {
            it.setStockInfo(item.name, item.counter_id, source = "finance")
        }

    }

}
