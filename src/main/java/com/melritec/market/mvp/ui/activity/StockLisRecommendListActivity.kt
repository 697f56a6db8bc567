/*
 * Shows a two-column, paged list of recommended stocks for one counter, whose id and name arrive
 * as intent extras. start() writes those extras, initParams reads them, and initViews then sets
 * the title, empty view and recycler before loading the first page. loadData uses lastId as a
 * paging cursor: zero means a first page, which clears the list, and any other value appends to
 * it. Items not served from cache are subscribed to quote updates, and each update redraws the
 * whole adapter. A page shorter than pageSize turns off load-more and shows a no-more footer.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActCommonListBinding
import com.melritec.market.mvvm.adapter.RecommendStockNewAdapter
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description 股票列表推荐列表
 */
@Route(path = "/market/stock_style_recommend_list")
class StockLisRecommendListActivity : MBaseActivity<ActCommonListBinding>(){

    private var counterId : String?=null
    private var counterName: String? = null
    private var viewModel: StockDetailDataViewModel?=null
    /**
     * Paging cursor: 0 requests the first page and makes the load callback clear the list; after
     * each non-empty page it holds the id of that page's last item.
     */
    private var lastId = 0
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var emptyView: DataEmptyView? = null
    private val pageSize = 10
    private val stocks: MutableList<RecommendStockBean> = ArrayList()
    private val adapter = RecommendStockNewAdapter(stocks)

    companion object {
        // The extra keys must match the ones initParams reads.
        fun start(context: Context, counterId: String?,counterName: String?) {
            val intent = Intent(context, StockLisRecommendListActivity::class.java)
            intent.putExtra("counter_id", counterId)
            intent.putExtra("counter_name", counterName)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_common_list
    }

    override fun initDataBinding() {
    }

    override fun initParams() {
        intent?.run {
            counterId = getStringExtra("counter_id")
            counterName = getStringExtra("counter_name")
        }
    }

    override fun initViews() {
        mBinding.titleBar.titleBarTitle.text = StockDetailUtils.buildStockTitle(counterName, counterId)
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener(this::onBackClicked)
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
        emptyView = DataEmptyView(context).apply {
            showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_empty)
        }
        setupRecyclerView()
        loadData()
    }
    
    private fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun subscribeQuotes(recommendStocks: List<RecommendStockBean>?) {
        if (recommendStocks != null) {
            val topics: MutableList<StockQuoteParam> = ArrayList()
            for (t in recommendStocks) {
                // Items without a counter id are skipped. If every item is skipped,
                // fetchStockQuotes is still called with an empty topic list.
                if (!TextUtils.isEmpty(t.counter_id)) {
                    val topic = StockQuoteParam()
                    topic.counter_id = t.counter_id
                    topic.last_line_no = 0
                    topic.index = 0
                    topics.add(topic)
                }
            }
            // Any quote arrival redraws every row rather than only the changed item.
            QuoteDataCenter.getInstance().fetchStockQuotes(topics) { this.notifyAdapterChanged() }
        }
    }

    private fun setupRecyclerView(){
        mBinding.refreshLayout.setEnableLoadMore(true)
        (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
            marginStart = DensityUtils.dp2px(4f)
        }
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between spans to fill gaps while scrolling.
        layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mBinding.recyclerView.layoutManager = layoutManager
        layoutManager?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mBinding.recyclerView.adapter = adapter
        (mBinding.recyclerView.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the cursor makes the callback treat the next page as the first one and
                // clear the old items.
                lastId = 0
                loadData()
            }
        })
    }



    @SensorsDataInstrumented  private fun onBackClicked(view: View?) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun loadData() {
        viewModel?.loadRecommendStocks(counterId, lastId, pageSize, { t, isCache ->
            mBinding.refreshLayout.refreshAndFinish()
            // The clear runs only when the response arrives, so the old items stay visible while a
            // refresh is in flight.
            if (lastId == 0) {
                stocks.clear()
                notifyAdapterChanged()
            }
            if (t.items != null) {
                if (t.items!!.size > 0) {
                    adapter.addData(t.items!!)
                    // For example, a page with ids 41 to 50 sets lastId to 50, which the next
                    // load-more request passes.
                    lastId = t.items!![t.items!!.size - 1].id
                    // Cached pages are shown but not subscribed; only a fresh response starts
                    // quote updates.
                    if (!isCache) {
                        subscribeQuotes(t.items)
                    }
                }
            }
            // Exactly 10 items keeps load-more on and removes any footer; 7 items, or null items,
            // turns it off and adds the no-more footer.
            val isLoadMore = t.items?.size == pageSize
            mBinding.refreshLayout.setEnableLoadMore(isLoadMore)
            if (!isLoadMore) {
                StockDetailUtils.addNoMoreFooter(this, adapter)
            } else {
                if (adapter.footerLayoutCount != 0) {
                    adapter.removeAllFooterView()
                }
            }
        }, {
            // On failure only the refresh indicator stops; the list and lastId keep their values,
            // so a retry asks for the same page.
            mBinding.refreshLayout.refreshAndFinish()
        }, this)
        // The empty view is set again on every load, right after the request is issued.
        adapter.emptyView = emptyView
    }
}
