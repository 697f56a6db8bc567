/*
 * RecyclerView adapter for financial report rows whose indicator strips scroll sideways together.
 * Each created row's scroll view is registered with the ScrollSyncManager. The adapter also holds
 * selection state that the view holders read and change directly. showCheck toggles the
 * checkboxes, and chooseIds holds the selected counter ids. After each checkbox tap, the optional
 * callback receives the updated id list.
 */
package com.melritec.market.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean
import com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportItemScrollView

class FinancialReportScrollListAdapter(val context: Context,
                                       val dataList: MutableList<StockFinancialReportListBean>?,
                                       val manager: ScrollSyncManager?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a row binds, so a change shows after the rows are rebound.
     */
    var showCheck: Boolean = false
    /**
     * Shared with every holder, which adds and removes ids in this same list.
     */
    var chooseIds: MutableList<String> = mutableListOf()
    private var chooseCallback: ((List<String>) -> Unit)? = null

    fun setOnChooseListener(callback: (List<String>) -> Unit) {
        chooseCallback = callback
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder in this class only creates
        // FinancialScrollListViewHolder.
        val holder1 = holder as FinancialScrollListViewHolder
        holder1.bind(dataList?.get(position), position, this, chooseCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_stock_financial_scorll_list
                        , parent, false)
        val holder = FinancialScrollListViewHolder(context, view)
        // requireViewById throws if the layout has no scroll_view. Registration happens once per
        // created holder, not on every bind.
        val scrollListItem = holder.itemView.requireViewById<StockFinancialReportItemScrollView>(R.id.scroll_view)
        manager?.addScroll(scrollListItem)
        return holder
    }

}
