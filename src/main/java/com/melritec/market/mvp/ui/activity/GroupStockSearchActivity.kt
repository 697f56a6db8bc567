/*
 * Searches stocks as the user types and marks each hit as in or out of the watchlist group passed
 * in the intent. Each text change cancels the running request and sends a new one, or clears the
 * list when the trimmed text is empty. Rows ask the watchlist service about membership every time
 * they are bound. A tap adds or removes the stock through the same service, then redraws every
 * row.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.watchlist.WatchListRouter
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.RequestCall
import com.melritec.market.R
import com.melritec.search.export.api.SearchApi
import com.melritec.search.export.entity.SearchStock
import com.melritec.watchlist.export.router.WatchListManagerService

/**
 * Search for stocks to add to one watchlist group (the group's "add stock" entry): each hit shows
 * whether it is in the group, and a tap adds it to the group or takes it out.
 */
@Route(path = "/market/stock_group_search")
class GroupStockSearchActivity : FBaseActivity<IPresenter<*>>() {

    companion object {
        const val KEY_GROUP = "stockGroup"

        /**
         * Returns silently for a null context or group. The group travels as a Parcelable extra
         * under KEY_GROUP, which initParams reads back.
         */
        fun start(context: Context?, group: StockGroup?) {
            context ?: return
            group ?: return
            context.startActivity(Intent(context, GroupStockSearchActivity::class.java).putExtra(KEY_GROUP, group))
        }
    }

    /**
     * Fetched and cast when the activity is constructed; the cast throws if the router returns
     * another type.
     */
    private val watchListService: WatchListManagerService =
        WatchListRouter.instance.managerService.get() as WatchListManagerService
    private var group: StockGroup? = null
    /**
     * Kept so the next keyword can cancel a request still in flight.
     */
    private var searchCall: RequestCall<SearchStock>? = null
    private val adapter = ResultAdapter()

    override fun getLayoutId(): Int = R.layout.market_activity_group_stock_search

    override fun initParams() {
        // Null when the extra is missing. toggle then returns without changing anything.
        group = intent?.getParcelableExtra(KEY_GROUP)
    }

    override fun initViews() {
        val list = findViewById<RecyclerView>(R.id.market_rv_group_stock_search)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<EditText>(R.id.market_et_group_stock_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so text of only spaces counts as empty and clears the list.
                search(s?.toString()?.trim() ?: "")
            }
        })
    }

    /** An empty keyword clears the hits; a new keyword cancels the search still running. */
    fun search(keyword: String) {
        // Cancelled before the empty check, so clearing the field also stops a pending reply from
        // refilling the list.
        searchCall?.cancel()
        if (keyword.isEmpty()) {
            adapter.setStocks(emptyList())
            return
        }
        val accountService = RouterTable.openAccountService().get() as AccountService
        // Searches type "ST" at the account's level. bindLifecycle ties the call to this activity.
        searchCall = SearchApi.api9.getSecuritiesSearch(keyword, "security_vs", accountService.getLevel(), type = "ST")
            .bindLifecycle(this)
        searchCall?.enqueue(object : RequestCallback2<SearchStock> {
            override fun onReqSuccess(result: SearchStock?) {
                // A null result or a null product list shows no rows, and so does a failure below.
                adapter.setStocks(result?.product_list?.toList() ?: emptyList())
            }

            override fun onReqFailed(code: Int, message: String?) {
                adapter.setStocks(emptyList())
            }
        })
    }

    /**
     * Read from the service on every call, not cached, so a redraw shows the current state.
     */
    private fun isInGroup(counterId: String): Boolean = watchListService.isStockInGroup(group, counterId)

    private fun toggle(stock: Stock) {
        // A null group id or counter id makes the tap do nothing.
        val groupId = group?.id ?: return
        val counterId = stock.counter_id ?: return
        if (isInGroup(counterId)) {
            // The remove call takes lists of ids, with the group id as a Long. No callback is
            // passed here or on the add.
            watchListService.removeStocksFromGroups(listOf(counterId), listOf(groupId.toLong()), false, null)
        } else {
            watchListService.addStocksToGroup(groupId, listOf(counterId), null)
        }
        // Redraws every row so each label asks isInGroup again.
        adapter.notifyDataSetChanged()
    }

    private inner class ResultAdapter : RecyclerView.Adapter<ResultAdapter.Holder>() {
        /**
         * A copy of the hits. setStocks replaces the whole list.
         */
        private val stocks = ArrayList<Stock>()

        fun setStocks(list: List<Stock>) {
            stocks.clear()
            stocks.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = stocks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.market_item_group_stock_search, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val stock = stocks[position]
            holder.name.text = stock.name
            holder.code.text = StockMarketUtils.getCodeOnly(stock.counter_id)
            // A null counter id is checked as "", so the row shows the "add" label.
            holder.state.setText(if (isInGroup(stock.counter_id ?: "")) R.string.market_group_stock_added else R.string.market_group_stock_add)
            holder.itemView.setOnClickListener { toggle(stock) }
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.market_tv_group_stock_name)
            val code: TextView = view.findViewById(R.id.market_tv_group_stock_code)
            val state: TextView = view.findViewById(R.id.market_tv_group_stock_state)
        }
    }
}
