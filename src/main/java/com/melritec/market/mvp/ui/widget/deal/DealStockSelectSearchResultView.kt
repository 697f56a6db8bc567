/*
 * Shows stock search results in a list with an empty-state view, for picking a stock to trade.
 * postSearch queues the text on a Handler, dropping any query still queued. The handler calls
 * search, which cancels the previous request if it was executed and queries SearchApi with the
 * account level and an exchange filter. showResults then fills the adapter or shows the empty
 * view. When the switch type is 1004, the listed counters are also refreshed through the trade
 * service, and the list is redrawn when that finishes.
 */
package com.melritec.market.mvp.ui.widget.deal

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.R
import com.melritec.market.databinding.MarketDealStockSelectSearchResultViewBinding
import com.melritec.market.mvp.ui.adapter.DealSearchStockAdapter
import com.melritec.search.export.api.SearchApi
import com.melritec.search.export.entity.SearchStock
import skin.support.widget.SkinCompatLinearLayout
import java.lang.ref.WeakReference

class DealStockSelectSearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private var emptyView: DataEmptyView? = null
    private var binding: MarketDealStockSelectSearchResultViewBinding
    private var searchCall: RequestCall<SearchStock>? = null
    private var handler: SearchHandler? = null
    private var adapter: DealSearchStockAdapter? = null
    /**
     * Zero delay: the search runs on the next pass of the handler's looper, and texts posted
     * before then replace each other.
     */
    val INTERVAL: Long = 0

    /**
     * Passed to the adapter by setSwitchType; showResults uses it only to check for 1004.
     */
    private var switchType = 1001
    val MESSAGE_SEARCH = 1

    var search_src: String? = null

    /**
     * Resolved once when the view is built; the cast throws if the router returns a different
     * type.
     */
    private val mdTradeService = TradeOrderRouter.api.getMdTradeService().get() as MdTradeService

    init {
        binding = MarketDealStockSelectSearchResultViewBinding.inflate(LayoutInflater.from(context), this)
        handler = SearchHandler(this)
        adapter = DealSearchStockAdapter(arrayListOf(), context)
        // Must run after the adapter is created, or the adapter?.emptyView assignment is skipped
        // because adapter is still null.
        initEmptyView()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.apply {
            addColorDivider(16f.dpToPx(), R.color.transparent, true, true)
        }
    }

    private fun search(key: String?) {
        // The null-safe keyword is used only for highlighting results; the request itself gets the
        // raw key, which may be null.
        val q = key ?: ""
        if (null != searchCall && searchCall?.isExecuted!!) {
            searchCall?.cancel()
        }
        LbTrackerManager.reportBehaviorWithDetail("10002", 1, key)
        val accountService = RouterTable.openAccountService().route().target() as AccountService
        val level = accountService.getLevel()
        // When feature flag HK_WT_1220 is on, no exchange filter is sent; otherwise the fixed
        // comma-separated list limits the result types.
        val exchanges = if (AppConfigManager.getInstance().isFeatureOn("HK_WT_1220")) null else "BK,DLC,ETF,IX,LB,MMF,ST,UT"
        searchCall = SearchApi.api9.getSecuritiesSearch(key, search_src, level, null, null, 1, 1, null, exchanges, null)
            .withCallback(object : RequestCallback2<SearchStock> {
                override fun onReqSuccess(searchStock: SearchStock?) {
                    // A null body returns early, so the previous results stay on screen.
                    if (null == searchStock) {
                        return
                    }
                    val stockList: List<Stock> = ArrayList<Stock>().apply {
                        // stockList is never null: it is an empty list when product_list is empty.
                        if (!CollectionUtils.isArrayEmpty(searchStock.product_list)) {
                            this.addAll(searchStock.product_list!!)
                        }
                    }
                    showResults(stockList, q)
                }

                override fun onReqFailed(code: Int, message: String) {
                    LogUtils2.log("code-->$code  message-->$message")
                    // A failed request ends in the same empty state as a search with no matches.
                    showResults(arrayListOf(), q)
                }
            })
    }

    private fun showResults(stockList: List<Stock>, key: String?) {
        // Clears the adapter so stale rows from an earlier query disappear; the highlight keyword
        // is left unchanged.
        if (CollectionUtils.isEmpty(stockList)) {
            emptyView?.setVisibility(VISIBLE)
            emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_result_empty)
            adapter?.replaceData(arrayListOf())
        } else {
            adapter?.setSearchKeyword(key)
            adapter?.replaceData(stockList)
            if (switchType == 1004) {
                val counterIds = arrayListOf<String>()
                // Only non-empty counter_id values are sent; null items or ids are skipped.
                stockList.forEach { item: Stock? ->
                    if (!TextUtils.isEmpty(item?.counter_id)) counterIds.add(item?.counter_id!!)
                }
                // Redraws the whole list once the refresh completes, so the refreshed counter data
                // can show in the rows.
                mdTradeService.refreshCounters(counterIds) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun initEmptyView() {
        this.emptyView = DataEmptyView(context)
        emptyView?.setVisibility(GONE)
        // The adapter shows this view when its data is empty; it starts hidden and showResults
        // makes it visible.
        adapter?.emptyView = emptyView
    }

    fun postSearch(text: String?) {
        // Removing the pending message keeps at most one search queued, so only the latest text is
        // searched.
        if (handler?.hasMessages(MESSAGE_SEARCH) == true) {
            handler?.removeMessages(MESSAGE_SEARCH)
        }
        val message = Message.obtain()
        message.what = MESSAGE_SEARCH
        message.obj = text
        handler?.sendMessageDelayed(message, INTERVAL)
    }

    fun setItemClickListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        adapter?.setOnItemClickListener(listener)
    }

    fun setSwitchType(type: Int) {
        this.switchType = type
        adapter?.setMode(type)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so search
     * and its UI updates run there.
     */
    inner class SearchHandler(view: DealStockSelectSearchResultView) : Handler() {
        val viewWeakReference: WeakReference<DealStockSelectSearchResultView> = WeakReference<DealStockSelectSearchResultView>(view)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MESSAGE_SEARCH) {
                val view = viewWeakReference.get()
                if (view != null) {
                    // A null message obj gives a null key, which search sends on as null.
                    view.search(msg.obj?.toString())
                }
            }
        }

    }
}
