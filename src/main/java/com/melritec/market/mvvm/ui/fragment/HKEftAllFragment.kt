/*
 * Shows ETF stocks grouped by category, each group under a title row that sticks to the top while
 * its rows scroll, with pull-to-refresh only. Data flows one way: loadData asks the
 * activity-scoped view model to load categories, its categories LiveData calls
 * onCategoryListChanged, and finishRefreshing stops the spinner and has Epoxy rebuild from the
 * view model's current value. The view model's refresh trigger can also start a refresh while the
 * fragment is resumed. onCreate must assign viewModule before initViews builds or observes
 * anything, because both read it.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.uiLib.DataEmptyViewModel
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentEtfBinding
import com.melritec.market.mvvm.entity.EtfStock
import com.melritec.market.mvvm.ui.widget.HKEtfStockHeaderViewModel
import com.melritec.market.mvvm.ui.widget.HKEtfStockItemViewModel
import com.melritec.market.mvvm.viewmodel.MarketHKEtfViewModule
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 港股etf产品
 */

class HKEftAllFragment : MBaseFragment<MarketFragmentEtfBinding>() {

    /**
     * Taken from the host activity's ViewModelStore, so fragments of the same activity that
     * request this class get the same instance and share its stocks, headers and refresh trigger.
     */
    private lateinit var viewModel: MarketHKEtfViewModule
    /**
     * Set after the first onResume so the initial load happens once per fragment instance; later
     * resumes rely on pull-to-refresh or the view model's refresh trigger.
     */
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.market_fragment_etf

    override fun initDataBinding() {
    }

    override fun initViews() {
        val context = context ?: return
        mBinding.recyclerView.layoutManager = StickyHeaderLinearLayoutManager(context)
        mBinding.recyclerView.setController(object : EpoxyController() {
            override fun buildModels() {
                // A null value means nothing has loaded yet, so no models are built and the list
                // stays blank; a loaded but empty list shows the no-data placeholder instead.
                val etfList: List<EtfStock> = viewModel.getStocks().value
                        ?: return
                if (etfList.isEmpty()) {
                    val marketDataEmptyModel = DataEmptyViewModel()
                    marketDataEmptyModel.id("dataEmptyView3")
                    marketDataEmptyModel.contentRes(R.string.common_no_data)
                    marketDataEmptyModel.imageRes(R.mipmap.common_no_data_icon)
                    add(marketDataEmptyModel)
                } else {
                    val hKEtfStockHeaderView = HKEtfStockHeaderViewModel()
                    hKEtfStockHeaderView.idCharSequence("hKEtfStockHeaderView")
                    hKEtfStockHeaderView.setStockHeaders(viewModel.getHeaders())
                    // Passes the tapped header to the view model; no rebuild is requested here, so
                    // the list only redraws when the stocks LiveData emits again.
                    hKEtfStockHeaderView.setOnItemClickCallback {
                        viewModel.selectSortHeader(it!!)
                    }
                    add(hKEtfStockHeaderView)
                    etfList.forEachIndexed { index, stock ->
                        val hKEtfStockItemView = HKEtfStockItemViewModel()
                        // The index is appended so ids stay unique even when two stocks share a
                        // counter_id; the stock at index 3 gets an id ending in "_3".
                        hKEtfStockItemView.id2("hKEtfStockItemView${stock.counter_id}_${index}")
                        hKEtfStockItemView.etfStock(stock)
                        add(hKEtfStockItemView)
                    }
                }
            }

            // Only the header row is sticky, so it stays pinned at the top while the stock rows
            // scroll beneath it.
            override fun isStickyHeader(position: Int): Boolean {
                val model = adapter.getModelAtPosition(position)
                return model is HKEtfStockHeaderViewModel
            }
        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more and refresh both reload the whole list through loadEtfStocks; neither
            // spinner stops here, only when finishRefreshing runs after the stocks LiveData emits.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

        })
        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        viewModel = androidx.lifecycle.ViewModelProvider(activity as ViewModelStoreOwner).get(MarketHKEtfViewModule::class.java)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loadData()
            loaded = true
        }
    }

    private fun observeData() {
        viewModel.getStocks().observe(this, Observer { onListChanged(it) })
        // autoRefresh shows the spinner and calls onRefresh, which reloads; a trigger delivered
        // while the fragment is only started, not resumed, is ignored.
        viewModel.getRefreshTrigger().observe(this, Observer {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@Observer
            }
            mBinding.refreshLayout.autoRefresh()
        })
    }

    private fun onListChanged(list: MutableList<EtfStock>?) {
        // A null emission leaves any running spinner going; every non-null list, including an
        // empty one, ends it and rebuilds the models.
        list ?: return
        finishRefreshing()
    }

    private fun finishRefreshing() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // The rebuild reads getStocks().value again inside buildModels rather than using the list
        // handed to onListChanged.
        mBinding.recyclerView.requestModelBuild()
    }

    private fun loadData(isRefresh: Boolean = true) {
        viewModel.loadEtfStocks()
    }
}
