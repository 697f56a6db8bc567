/*
 * A feature view that loads a short list of AH premium comparison rows, shows them in a list and
 * redraws them when quotes come back. Loading starts in setLoadCallback or loadData. loadData
 * reads the market from arguments, registers the view as a stock listener again and enqueues the
 * request. On success, updateStocks rebuilds the rows, collects each row's HK and CN counter ids
 * into the set returned by getSubQuoteList, and then fetches quotes. The quote fetch ends in
 * onRefresh3. onReload, which also runs on detach, cancels a pending request, invokes the load
 * callback and removes the listener.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import callback.RequestCallback2
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketViewGlobalMarketAhBinding
import com.melritec.market.mvp.model.entity.Premium
import com.melritec.market.mvp.model.entity.re.ReAHCompareList
import com.melritec.market.mvp.ui.activity.AHCompareListActivity
import com.melritec.market.mvvm.adapter.PremiumGlobalAdapter
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView

class GlobalPurchaseAHView(context: Context?, attrs: AttributeSet? = null) :
        BaseFeatureView(context, attrs),
        QuoteSubListener {

    /**
     * Passed to getAhShares in loadData after a fixed 0, so the request is always built with 0 and
     * 5.
     */
    val PER_PAGE = 5
    val PREMIUM_ASC = 1
    /**
     * loadData sends this value as the sort argument; it can only be changed from inside the
     * class.
     */
    var PREMIUM_DESC = 0
        private set

    private val binding: MarketViewGlobalMarketAhBinding

    private var request: RequestCall<ReAHCompareList>? = null
    private val stocks = ArrayList<Premium>()
    /**
     * Gets the HK and CN counter id of every row that updateStocks adds; because it is a set, an
     * id that repeats is stored once.
     */
    private val subQuoteCodes = HashSet<String>()
    private val scrollConfig = ScrollSyncManager()
    private var adapter: PremiumGlobalAdapter? = null
    private var callback: (() -> Unit)? = null
    private var showMore: Boolean = false
    /**
     * Starts empty and is replaced by the "market" argument in loadData; the click handler reads
     * it for both tracking reports.
     */
    private var marketCode: String? = ""

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_global_market_ah, this, false)
        addView(binding.root)
        adapter = PremiumGlobalAdapter(context, stocks, scrollConfig)
        binding.recyclerView.adapter = adapter
        // The element-click event is reported only after setShowMore. The list screen always
        // opens, and the behaviour report is sent only when marketCode is non-null.
        binding.moreView.setOnClickListener {
            if (showMore) {
                TrackReporter.instance.trackMarketElementClick("ah-compare", "more") {
                    this["market_code"] = marketCode
                }
            }
            AHCompareListActivity.startActivity(context)
            marketCode?.let {
                val report = ArrayMap<String, String>()
                report["market"] = it
                LbTrackerManager.reportBehaviorMap("70013", 60, "AH股比价", report)
            }
        }
        // loadData removes and re-adds this listener, and onReload removes it.
        QuoteDataCenter.getInstance().addStockListener(this)
    }

    fun hasData(): Boolean {
        return stocks.isNotEmpty()
    }

    /**
     * Stores the callback and then starts a load at once; the callback runs after success, after
     * failure, and when onReload cancels a pending request.
     */
    fun setLoadCallback(call: () -> Unit) {
        this.callback = call
        this.loadData()
    }

    fun setShowMore() {
        this.showMore = true
        adapter?.enableCompare()
    }

    fun setAdapterScrollEnable(enable: Boolean) {
    }

    private fun updateStocks(premiums: List<Premium?>) {
        // An empty list returns before clearing, so the rows from the previous load stay on screen
        // and no quotes are fetched.
        if (CollectionUtils.isEmpty(premiums)) return
        stocks.clear()
        val params = ArrayList<StockQuoteParam>()
        // Each non-null row adds two quote params, HK first and then CN, so five rows give ten
        // params; null entries are skipped entirely.
        for (i in (0 until premiums.size)) {
            val p = premiums[i]
            if (p != null) {
                p.let {
                    var param = StockQuoteParam()
                    param.counter_id = p.hk_counter_id
                    param.last_line_no = 0
                    param.index = 0
                    params.add(param)
                    subQuoteCodes.add(it.hk_counter_id)

                    param = StockQuoteParam()
                    param.counter_id = p.cn_counter_id
                    param.last_line_no = 0
                    param.index = 0
                    params.add(param)
                    subQuoteCodes.add(it.cn_counter_id)

                    stocks.add(it)
                }
            }
        }
        // The adapter gets the new rows before quotes arrive; onRefresh3 later redraws them once
        // fetchStockQuotes completes.
        adapter?.setNewData(stocks)
        QuoteDataCenter.getInstance().fetchStockQuotes(params) {
            onRefresh3()
        }
    }

    override fun onSymbolUpdated(counterId: String?) {
    }

    override fun onRefresh3() {
        adapter?.notifyDataSetChanged()
    }

    override fun getModuleName(): String? {
        return "AH股比价"
    }

    /**
     * Returns the live set rather than a copy, so later loads change what callers see.
     */
    override fun getSubQuoteList(): Set<String> {
        return this.subQuoteCodes
    }

    override fun loadData() {
        if (arguments != null) {
            marketCode = arguments.getString("market")
        }
        QuoteDataCenter.getInstance().removeStockListener(this)
        QuoteDataCenter.getInstance().addStockListener(this)
        // The last argument is 1 when the HK market level-zero flag is set, otherwise 0.
        request = MarketApi2.instance.getAhShares(0, PER_PAGE, PREMIUM_DESC, if (AppConfigManager.getInstance().isHkMarketLevelZero) 1 else 0)
        request?.enqueue(object : RequestCallback2<ReAHCompareList> {
            override fun onReqSuccess(result: ReAHCompareList?) {
                // The callback fires for a null result too, so a caller waiting on it is notified.
                result?.run {
                    updateStocks(result.stocks)
                }
                // Runs after updateStocks, so a caller checking hasData in the callback sees the
                // new rows.
                callback?.let { it() }
            }

            override fun onReqFailed(code: Int, message: String) {
                callback?.let { it() }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onReload()
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun onClear() {

    }

    override fun onReload() {
        // A request is cancelled only if it was not cancelled already; the callback then runs so
        // that a caller waiting from setLoadCallback still hears back.
        if (request != null && !request!!.isCanceled) {
            request!!.cancel()
            if (callback != null) {
                callback!!()
            }
        }
        // Runs on every reload; the listener is added again when data is next loaded.
        QuoteDataCenter.getInstance().removeStockListener(this)
    }
}
