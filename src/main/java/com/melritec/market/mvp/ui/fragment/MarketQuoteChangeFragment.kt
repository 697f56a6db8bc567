/*
 * Builds the quote-change panel for one market: rising and falling stats lists with a ring chart,
 * a rise/flat/fall distribution view with a bar chart, and a paged quote-change list. Once the
 * fragment is visible, a Timer sends a message every 30 seconds to a main-looper Handler, which
 * calls refreshData; that method issues two requests whose results go to showQuoteChangeStats
 * (then updateCircleChart) and to the distribution views. The paged list is run by
 * MarketQuoteChangeListViewHold, and its reload and loadPage callbacks report to
 * onQuoteChangeLoaded, which sets the title and tab visibility and the refresh layout's load-more
 * state. A config-change listener only sets pendingRefresh, so the list reloads on the next
 * visible refresh. For the special watchlist market, the timer, the stats requests and the top
 * panel are all skipped.
 */
package com.melritec.market.mvp.ui.fragment

import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.base.LazyBaseFragment
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.chart.circle.AbstractCircleChart
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketFragmentQuoteChangeNewBinding
import com.melritec.market.mvp.model.entity.IndexStaticsInfo
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.model.entity.QuoteChangeConst
import com.melritec.market.mvp.model.entity.QuoteChangeStats
import com.melritec.market.mvp.model.entity.QuoteChangeStatsBean
import com.melritec.market.mvp.ui.widget.chart.IndexCountGraph
import com.melritec.market.mvp.ui.widget.market.MarketQuoteChangeListViewHold
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import skin.support.content.res.SkinCompatResources

/**
 * @Description 异动栏 & 异动列表
 *
 */
class MarketQuoteChangeFragment : LazyBaseFragment<IPresenter<*>>() {

    /**
     * Assigned in initContentView, so no view code may run before the view is inflated.
     */
    private lateinit var binding: MarketFragmentQuoteChangeNewBinding
    /**
     * Filled from the "market" argument in initParams; a null market compares unequal to the
     * watchlist constant, so it is handled as an ordinary market.
     */
    var market: String? = null
    /**
     * Created in initCircleProxy; updateCircleChart rebuilds its segment list on each stats
     * response.
     */
    var circleProxy: AbstractCircleChart? = null
    private var listViewHolder: MarketQuoteChangeListViewHold? = null
    /**
     * One graph instance shared by barChart; each index statistics response replaces its data.
     */
    val chartProxy: IndexCountGraph = IndexCountGraph()

    /**
     * Also acts as the "timer started" flag, because startRefreshTimer only schedules while this
     * is null.
     */
    var refreshHandler: RefreshHandler? = null
    var refreshTimer: Timer? = null
    var refreshTask: TimerTask? = null

    /**
     * Resolved when the fragment is constructed; it supplies the rise and fall colours used by the
     * totals, ring chart and list rows.
     */
    var accountService: AccountService = RouterTable.openAccountService().service().get() as AccountService

    /**
     * Returns true for every market, including null, except the special watchlist constant.
     */
    fun isNotWatchlist(): Boolean {
        return !QuoteChangeConst.MARKET_SPECIAL_WACTHLIST.equals(market)
    }

    /**
     * TimerTask.run executes on the Timer's own thread, so it only posts message what=1; the
     * handler then calls refreshData on the main thread, where views may be touched.
     */
    fun startRefreshTimer() {
        if (isNotWatchlist() && refreshHandler == null) {
            refreshHandler = RefreshHandler(this)
            refreshTimer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    val message = Message()
                    message.what = 1
                    refreshHandler?.sendMessage(message)
                }
            }
            refreshTask = task
            // The first tick comes after 1000 ms, then one every 30000 ms.
            refreshTimer?.schedule(task, 1000, 30000);
        }
    }


    /**
     * Pending handler messages are removed before the task and timer are cancelled, so a tick
     * queued just before stopping does not trigger another request.
     */
    fun stopRefreshTimer() {
        if (isNotWatchlist()) {
            refreshHandler?.removeCallbacksAndMessages(null)
            refreshTask?.cancel()
            refreshTimer?.cancel()
            refreshTimer = null
            refreshTask = null
        }
    }

    /**
     * Safe to call on every visibility change, because startRefreshTimer does nothing once
     * refreshHandler exists.
     */
    override fun onVisible() {
        super.onVisible()
        startRefreshTimer()
    }

    /**
     * Only the list's quote-change binding is released here; the refresh timer is left as it is.
     */
    override fun onInvisible() {
        super.onInvisible()
        listViewHolder?.unbindQuoteChange()
    }

    /**
     * Set by resetAction when the QuoteChangeConst config changes, and cleared once the list has
     * been reloaded in onVisibleRefresh.
     */
    var pendingRefresh: Boolean = false

    /**
     * Refreshes the stats on every visible refresh, but reloads the list only when a config change
     * has marked it pending.
     */
    override fun onVisibleRefresh() {
        super.onVisibleRefresh()
        refreshData()
        if (pendingRefresh) {
            listViewHolder?.reload {
                onQuoteChangeLoaded(true, it)
            }
            pendingRefresh = false
        }
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it alive; if it
     * has been collected, get() returns null and the message is dropped.
     */
    class RefreshHandler(owner: MarketQuoteChangeFragment) : Handler(Looper.getMainLooper()) {
        var owner: WeakReference<MarketQuoteChangeFragment>

        init {
            this.owner = WeakReference<MarketQuoteChangeFragment>(owner)

        }

        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                owner.get()?.refreshData()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_quote_change_new
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MarketFragmentQuoteChangeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads the same "market" key that newInstance writes.
     */
    override fun initParams(bundle: Bundle?) {
        market = arguments?.getString("market")
    }

    override fun initViews() {
    }

    /**
     * With no segments (no stats yet, or all totals zero) the proxy draws a full circle in the
     * line colour as a placeholder; otherwise the base class draws the segments.
     */
    fun initCircleProxy() {
        circleProxy = object : AbstractCircleChart() {
            init {
                mColors = intArrayOf(accountService.getFallColor(), accountService.getRiseColor())
            }


            override fun onDrawProxy(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
                if (mCircleEntryList.isNotEmpty()) {
                    super.onDrawProxy(canvas, centerX, centerY, radius)
                    return
                }
                mPaint.color = R.color.line_color.skinColorFromRes()
                canvas?.drawCircle(centerX, centerY, radius, mPaint)
            }
        }
        binding.circleChart.setDrawProxy(circleProxy!!)
    }

    fun bindListeners() {

        // State 0 shows the down icon and any other state shows the up icon; skinned resource ids
        // are resolved so the icons follow the current skin.
        binding.expandableLayout.setOnExpansionUpdateListener { _, state ->
            val res = if (state == 0) {
                SkinCompatResources.getTargetResId(context, R.mipmap.icon_stock_chart_down)
            } else {
                SkinCompatResources.getTargetResId(context, R.mipmap.icon_stock_chart_up)
            }
            binding.ivExpand.setImageResource(res)
        }
        // The shared toggle reports behaviour event "20041" with code 2 on every tap, whichever of
        // the three views was tapped.
        val toggleClick = View.OnClickListener {
            binding.expandableLayout.toggle()
            binding.llExpandableContent.visibility = View.VISIBLE
            LbTrackerManager.reportBehaviorDefault("20041", 2)
        }
        binding.ivExpand.setOnClickListener(toggleClick)
        binding.llExpandableContent.setOnClickListener(toggleClick)
        binding.cardDist.setOnClickListener(toggleClick)

        // Returns false so the recycler views still scroll; only a touch that ends without
        // scrolling toggles the expandable panel through its click listener.
        val screar = View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && (view as RecyclerView).scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                binding.llExpandableContent.performClick()
            }
            false
        }
        binding.recycleViewUp.setOnTouchListener(screar)
        binding.recycleViewDown.setOnTouchListener(screar)
        // The watchlist market hides the whole top stats area, since refreshData never fills it
        // for that market.
        if (!isNotWatchlist()) {
            binding.llTopContent.visibility = View.GONE
        }


    }

    /**
     * Stops the timer and removes the same resetAction instance that onViewCreated registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRefreshTimer()
        QuoteChangeConst.removeConfigChangeListener(resetAction)

    }

    /**
     * A single lambda instance stored in a field, so the later remove call matches the instance
     * that was added.
     */
    var resetAction: (() -> Unit) = {
        pendingRefresh = true
    }

    /**
     * The list holder's config listener is released on detach, separately from the fragment's own
     * listener, which is removed in onDestroy.
     */
    override fun onDetach() {
        super.onDetach()
        listViewHolder?.unregisterConfigListener()
    }

    /**
     * initCircleProxy runs before any stats request can complete, because updateCircleChart and
     * the draw proxy both rely on circleProxy being set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QuoteChangeConst.addConfigChangeListener(resetAction)
        bindListeners()
        initCircleProxy()
        binding.scrollerLayout.setNestedScrollingEnabled(true)
        binding.tvUpTotal.setTextColor(accountService.getRiseColor())
        binding.tvDownTotal.setTextColor(accountService.getFallColor())
        listViewHolder = MarketQuoteChangeListViewHold(binding.quoteChangeListView).apply {
            currentCode = market;
        }
        listViewHolder?.reload {
            onQuoteChangeLoaded(true, it)
        }
        listViewHolder?.onSymbolClick = {
            LbTrackerManager.reportBehaviorWithDetail("20041", 3, it)
        }
        // Forces the list's RecyclerView to fill its parent's height.
        var recyclerView: View? = listViewHolder?.recyclerView
        var layoutParams = recyclerView?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        recyclerView?.layoutParams = layoutParams
        binding.barChart.setDrawProxy(chartProxy)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listViewHolder?.loadPage {
                    onQuoteChangeLoaded(false, it)
                }
            }

            // A pull refresh reloads the first list page and both stats requests; finishRefresh is
            // called at once rather than after the responses arrive.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                listViewHolder?.reload {
                    onQuoteChangeLoaded(true, it)
                }
                refreshData()
                binding.refreshLayout?.finishRefresh()
            }
        })

        // Only US markets get a time-zone label; other markets leave the layout's default text.
        if (StockMarketUtils.isUsMarket(market)) {
            this@MarketQuoteChangeFragment.binding.tvTimeZone.text = getString(R.string.market_the_current_time_zone_s, getString(R.string.market_time_zone_us))
        }
    }

    /**
     * update_time is in seconds and is multiplied by 1000 for milliseconds, then formatted in the
     * market's zone.
     */
    fun showQuoteChangeStats(it: QuoteChangeStatsBean?) {
        if (it == null) {
            return
        }
        binding.tvUpdateTime.text = getString(R.string.common_update_time, MarketDateUtils.formatDateInZone(it.update_time.toLong() * 1000, market, "MM.dd HH:mm:ss", true))
        val stats = it.stats
        if (stats.isNullOrEmpty()) {
            return;
        }
        // Sums the totals of every entry, including types that are neither UP nor DOWN, because
        // the addition comes before the type check; for example UP 12, DOWN 8 and another type 5
        // give 25.
        var totalAll = 0
        for (qcs in stats) {
            totalAll += qcs.total

            var totalView: TextView?
            var listView: RecyclerView?

            if (qcs.type == QuoteChangeConst.UP) {
                totalView = binding.tvUpTotal
                listView = binding.recycleViewUp
            } else if (qcs.type == QuoteChangeConst.DOWN) {
                totalView = binding.tvDownTotal
                listView = binding.recycleViewDown
            } else {
                continue
            }
            totalView.text = getString(R.string.common_times_s, qcs.total.toString())
            // A new adapter is created on each response, replacing the previous list contents.
            listView?.adapter = QuoteChangeStatsAdapter(qcs.type, qcs.changes)
        }

        // Passes the same list on; updateCircleChart reverses it in place.
        updateCircleChart(totalAll, stats)
    }

    /**
     * On a refresh that returns an empty list, the tab is hidden, and the title is also hidden for
     * the watchlist market. Any non-empty result, or any load-more result, shows both.
     */
    fun onQuoteChangeLoaded(isRefresh: Boolean, it: List<QuoteChange>?) {
        if (isRefresh && CollectionUtils.isEmpty(it)) {
            if(QuoteChangeConst.MARKET_SPECIAL_WACTHLIST.equals(market)){
                binding.rlQuoteChangeTitle.visibility = View.GONE
                binding.quoteChangeTab.visibility = View.GONE
            }else{
                binding.rlQuoteChangeTitle.visibility = View.VISIBLE
                binding.quoteChangeTab.visibility = View.GONE
            }
        }else{
            binding.rlQuoteChangeTitle.visibility = View.VISIBLE
            binding.quoteChangeTab.visibility = View.VISIBLE
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null or empty page turns off load-more and marks the list as having no more data; any
        // non-empty page turns paging back on.
        if (CollectionUtils.isEmpty(it)) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setNoMoreData(true)
            return
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setNoMoreData(false)
    }


    /**
     * An inner class so rows can use the fragment's accountService colours: UP rows use the rise
     * colour and every other type the fall colour.
     */
    inner class QuoteChangeStatsAdapter(var statsType: Int, data: MutableList<QuoteChange>?) : BaseQuickAdapter<QuoteChange, BaseViewHolder>(R.layout.market_item_quote_changes_stats, data) {
        override fun convert(helper: BaseViewHolder, item: QuoteChange?) {
            if (item == null) {
                return;
            }
            val txtName = helper.getView<TextView>(R.id.tv_name);
            val txtDes = helper.getView<TextView>(R.id.tv_des);
            txtName.text = item.alert_name;
            if (statsType == QuoteChangeConst.UP) {
                txtDes.setTextColor(accountService.getRiseColor())
            } else {
                txtDes.setTextColor(accountService.getFallColor())
            }
            txtDes.text = mContext.getString(R.string.common_times_s, item.alert_count.toString())
        }

    }

    companion object {
        /**
         * Stores market under the "market" key that initParams reads.
         */
        fun newInstance(market: String?): MarketQuoteChangeFragment {
            val fragment = MarketQuoteChangeFragment()
            val bundle = Bundle()
            bundle.putString("market", market)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Segments are stored as start and end angles starting at -90 degrees (the top of the circle).
     * For example, totals 30 and 10 with totalAll 40 give segments (-90, 180) and (180, 270).
     */
    fun updateCircleChart(totalAll: Int, stats: MutableList<QuoteChangeStats>) {
        circleProxy?.mCircleEntryList?.clear()
        // Mutates the caller's list, so after this call the entries are in reverse order for any
        // other user of it.
        stats.reverse()
        var spare: Float
        spare = -90f
        // When totalAll is 0 the list stays empty, so the proxy draws its placeholder circle.
        if (totalAll != 0) {
            // each segment spans its share of 360 degrees, starting from the top
            for (qcs in stats) {
                var start = spare;
                spare += DecimalUtils.divideDefault(qcs.total.toDouble(), totalAll.toDouble()).toFloat() * 360
                circleProxy?.mCircleEntryList?.add(SegmentData(start, spare))
            }
        }
       // Notifies the chart's observer so it redraws with the rebuilt segments.
       circleProxy?.mObserver?.onDataChanged()
    }


    /**
     * Replaces the distribution view's content with a centred "no data" text, sized to the bar
     * chart's last measured height.
     */
    fun showEmptyView() {
        binding.barChart.visibility = View.GONE
        binding.boardDistView.removeAllViews()
        val emptyView = TextView(context)
        val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.barChart.getMeasuredHeight())
        emptyView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        emptyView.gravity = Gravity.CENTER
        emptyView.text = context?.getString(R.string.common_no_data)
        binding.boardDistView.addView(emptyView, lp)
    }

    /**
     * Sends two independent requests bound to the fragment's lifecycle. A failed stats request
     * leaves the current views as they are, while a failed index request shows the empty view.
     */
    fun refreshData() {
        if (!isNotWatchlist()) {
            return
        }
        val service = MarketApi2.instance
        service.getQuoteChangeStats(market).bindLifecycle(this).subscribe(object : RequestCallback2<QuoteChangeStatsBean> {
            override fun onReqSuccess(t: QuoteChangeStatsBean?) {
                showQuoteChangeStats(t)
            }

            override fun onReqFailed(errorCode: Int, errorMsg: String?) {
            }
        })
        // Nine fixed bucket labels, symmetric around the flat 0% bucket.
        binding.barChart.setTitles(">7%", "5-7%", "3-5%", "0-3%", "0%", "0-3%", "3-5%", "5-7%", ">7%");
        service.getIndexStatics(market).bindLifecycle(this).subscribe(object : RequestCallback2<IndexStaticsInfo?> {
            override fun onReqSuccess(t: IndexStaticsInfo?) {
                if (t == null) {
                    return
                }

                // Rising count is the sum of the four rising buckets; for example 100 + 40 + 20 +
                // 10 gives 170.
                val rise = t.rise_less_than_three + t.rise_three_to_five + t.rise_five_to_seven + t.rise_more_than_seven;
                val flat = t.flatline
                val fall = t.fall_less_than_three + t.fall_three_to_five + t.fall_five_to_seven + t.fall_more_than_seven;

                binding.boardDistView.updateDist(rise, flat, fall)
                // Posted to the bar chart's queue, so the chart is made visible and given its data
                // on a later main-thread pass rather than inside the callback.
                binding.barChart.post(Runnable {
                    binding.barChart.visibility = View.VISIBLE
                    chartProxy.setData(t)
                })
            }

            override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                showEmptyView()
            }
        })
    }


}
