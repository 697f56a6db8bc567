/*
 * Shows a stock list for one overseas market, chosen through a four-item switch indicator whose
 * indices 0 to 3 map to JP, UK, DE and AU. The market field drives loadStocks: picking a tab sets
 * the market and reloads, and loadStocks first cancels the earlier request through onReload and
 * then calls getTopicStocks for that market. A non-null response replaces the adapter data,
 * rebuilds a footer tip for the market and, for JP only, posts the StockSubject on the default
 * EventBus. Tapping a row opens stock detail with the counter ids of the whole list, but only for
 * stocks that StockMarketUtils reports as listed. The init block runs setupTabs, then setupList,
 * then a first loadStocks for JP.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import callback.RequestCallback2

import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.global.entity.Stock
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.indicate.SwitchIndicator
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketViewGlobalMarketUggBinding
import com.melritec.market.mvp.model.entity.StockSubject
import com.melritec.market.mvp.ui.adapter.LiteItemAdapter
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView

import event2.StockSubjectHolder

import org.greenrobot.eventbus.EventBus

class GlobalPurchaseUGGView(context: Context?, attrs: AttributeSet?) : BaseFeatureView(context, attrs) {
    private val binding: MarketViewGlobalMarketUggBinding
    /**
     * Holds the stocks from the most recent non-null response; the footer check and setNewData
     * read it.
     */
    private var stocks: List<Stock>? = null
    /**
     * setupList replaces this instance; the click listener and the load callback read the field
     * when they run, so both use whichever adapter is current.
     */
    private var adapter = LiteItemAdapter(ArrayList(), R.layout.market_item_lite_list_item)
    /**
     * Only one request is tracked; onReload cancels it before each new load and on detach.
     */
    private var stockSubjectCall: RequestCall<StockSubject?>? = null
    /**
     * Starts as JP to match setCheckIndex(0) in setupTabs; tab changes overwrite it.
     */
    private var market: String = "JP"
    override fun getModuleName(): String {
        return "全球购列表页"
    }

    override fun loadData() {
        loadStocks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onReload()
    }

    override fun isTrackable(): Boolean {
        return false
    }

    /**
     * Only cancels the pending request; the reload itself happens in loadStocks, which calls this
     * first.
     */
    override fun onReload() {
        if (null != stockSubjectCall && !stockSubjectCall!!.isCanceled) {
            stockSubjectCall!!.cancel()
        }
    }

    private fun setupList() {
        adapter = LiteItemAdapter(ArrayList(), R.layout.market_item_lite_list_item)
        binding.recyclerView
                .addOnItemTouchListener(RecyclerItemClickListener(context, binding.recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val data: List<Stock> = adapter.data
                        // A position outside the data range, such as one at or past data.size, is
                        // ignored.
                        if (position < 0 || position >= data.size) {
                            return
                        }
                        val stock: Stock? = data[position]
                        if (null != stock) {
                            val count_id = stock.counter_id
                            // Stocks that are not listed do nothing on tap: there is no navigation
                            // and no tracking event.
                            if (StockMarketUtils.isInListedSet(count_id)) {
                                // The detail screen gets the tapped position and every counter id
                                // in the list; for example, tapping row 2 of [A, B, C] passes 2
                                // and [A, B, C].
                                val list = ArrayList<String?>()
                                for (s in data) {
                                    list.add(s.counter_id)
                                }
                                RouterTable.openStockDetailPlain(position, list).navigate()
                                LbTrackerManager.reportBehaviorWithDetail("70013", 2, count_id)
                            }
                        }
                    }

                    override fun onItemLongPress(view: View, position: Int) {}
                }))
        binding.recyclerView.adapter = adapter
        // This view is shown through adapter.emptyView, with the list-empty image and message.
        val emptyView = DataEmptyView(context)
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_lite_market_empty)
        adapter.emptyView = emptyView
    }

    private fun setupTabs(context: Context?) {
        // With a null context every label becomes an empty string, so the indicator still gets
        // four items and indices 0 to 3 still line up with the market codes below.
        val jp: String = if (null != context) context.getString(R.string.market_lite_market_jp) else ""
        val uk: String = if (null != context) context.getString(R.string.market_lite_market_uk) else ""
        val de: String = if (null != context) context.getString(R.string.market_lite_market_de) else ""
        val au: String = if (null != context) context.getString(R.string.market_lite_market_au) else ""
        val tabs = arrayOf(jp, uk, de, au)
        binding.switchIndicator.setMenus(tabs)
        binding.switchIndicator.setCheckIndex(0)
        binding.switchIndicator.setItemCheckListener(object : SwitchIndicator.OnItemCheckListener {
            override fun onItemChecked(index: Int) {
                binding.switchIndicator.setCheckIndex(index)
                // The tracking detail is the label text, so index must lie within the four entries
                // of tabs.
                LbTrackerManager.reportBehaviorWithDetail("70013", 1, tabs[index])
                // The index order follows the tabs array (0 JP, 1 UK, 2 DE, 3 AU), and any other
                // index falls back to AU.
                market = when (index) {
                    0 -> {
                        "JP"
                    }
                    1 -> {
                        "UK"
                    }
                    2 -> {
                        "DE"
                    }
                    3 -> {
                        "AU"
                    }
                    else -> {
                        "AU"
                    }
                }
                // loadData calls loadStocks, which cancels the request for the previous market
                // first; a quick switch from UK to DE therefore cancels the UK call before the DE
                // call is issued.
                loadData()
            }
        })
    }

    private fun loadStocks() {
        onReload()
        // The second argument is "1" when AppConfigManager reports isHkMarketLevelZero and "0"
        // otherwise; the other arguments are fixed, and market selects the list.
        stockSubjectCall = MarketApi2.instance.getTopicStocks(0, if (AppConfigManager.getInstance().isHkMarketLevelZero) "1" else "0", 2, market)
        if (null != stockSubjectCall) {
            stockSubjectCall!!.enqueue(object : RequestCallback2<StockSubject?> {
                override fun onReqSuccess(
                        t: StockSubject?) {
                    // A null body leaves the current list and footer untouched.
                    if (null != t) {
                        stocks = t.stocks
                        // The old footer is removed first so that repeated loads do not stack
                        // tips; a new one is added only when stocks is non-empty.
                        adapter.removeAllFooterView()
                        if (!CollectionUtils.isCollectionEmpty(stocks)) {
                            val tv = View.inflate(context, R.layout.market_view_lite_footer, null) as TextView
                            // JP matches no branch, so its footer keeps whatever text the footer
                            // layout defines.
                            if ("UK".equals(market, true)) {
                                tv.setText(R.string.market_lite_market_footer_tip_uk)
                            } else if ("DE".equals(market, true)) {
                                tv.setText(R.string.market_lite_market_footer_tip_de)
                            } else if ("AU".equals(market, true)) {
                                tv.setText(R.string.market_lite_market_footer_tip_au)
                            }
                            adapter.addFooterView(tv)
                        }
                        adapter.setNewData(stocks)
                        // Only JP results are wrapped in StockSubjectHolder and posted to the
                        // default EventBus; results for the other markets stay in this view.
                        if ("JP".equals(market, true)) {
                            EventBus.getDefault().post(StockSubjectHolder(t))
                        }
                    }
                }

                override fun onReqFailed(
                        code: Int,
                        message: String) {
                }
            })
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.market_view_global_market_ugg, this, false)
        addView(binding.root)
        // The tabs are set up first, with the indicator at index 0 to match the initial JP market;
        // then the list, then the first load.
        setupTabs(context)
        setupList()
        loadStocks()
    }
}
