/*
 * Shows paged stock search results for the current keyword inside the horizontal search dialog.
 * All state lives in a DynamicStockSearchHoriViewModel scoped to the activity, so this fragment
 * shares keyword, results and paging flags with anything else using that activity's view model.
 * Observers turn view-model changes into search calls, load-more state and Epoxy model rebuilds.
 * The model builder reads the current LiveData values each time it runs.
 */
package com.melritec.market.mvvm.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.Stock
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.FragDynamicStockSearchHoriResultBinding
import com.melritec.market.mvp.ui.dialog.DynamicStockSearchHoriDialog
import com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModel
import com.melritec.market.mvvm.viewmodel.DynamicStockSearchHoriViewModel
import app.ui.empty.addEmptyViewImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference

class DynamicStockSearchHoriResultFragment(
    val dialogRef: WeakReference<DynamicStockSearchHoriDialog>? = null) : MBaseFragment<FragDynamicStockSearchHoriResultBinding>() {

    /**
     * Lazy so that requireActivity is called only at first use, after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DynamicStockSearchHoriViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_dynamic_stock_search_hori_result
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        viewModel.keyword.observe(this, ::onKeywordChanged)
        viewModel.noResults.observe(this, ::onRefreshFinished)
        viewModel.stocks.observe(this, ::onResultsChanged)
        viewModel.searching.observe(this, ::onLoadMoreFinished)
    }

    override fun initViews() {
        // Pull-to-refresh is off, so only the load-more gesture is used. onResultsChanged enables
        // it once results exist.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnLoadMoreListener(::onRefresh)
        mBinding.stockSearchList.withModels {
            val stocks = this@DynamicStockSearchHoriResultFragment.viewModel.stocks.value ?: listOf()
            val keyword = this@DynamicStockSearchHoriResultFragment.viewModel.keyword.value
            // The empty view appears only after a finished search for a non-blank keyword. A blank
            // keyword, or a search still running, shows neither rows nor the empty view.
            if (stocks.isEmpty() && keyword.isNullOrBlank().not()
                    && this@DynamicStockSearchHoriResultFragment.viewModel.searching.value != true) {
                addEmptyViewImpl(R.string.stock_search_hori_result_empty_desc,
                        R.string.market_search_empty)
            } else {
                stocks.forEach {
                    StockSearchHoriItemViewModel().apply {
                        id(it.counter_id)
                        setKeyword(keyword)
                        setStock(it)
                        setStockClickListener {
                            // The keyword is saved to history first, and only while it is
                            // non-null.
                            keyword?.let { this@DynamicStockSearchHoriResultFragment.viewModel.addHistory(it) }
                            dialogRef?.get()?.dismiss()
                            RouterTable.openStockDetailHorizontal(it.counter_id, 1).start()
                        }
                        this@withModels.add(this)
                    }
                }
            }
        }
    }

    /**
     * A null or blank keyword clears the results. Any other keyword starts a new search through
     * searchStocks, called with two empty strings.
     */
    private fun onKeywordChanged(keyword: String?) {
        if (keyword.isNullOrBlank()) {
            viewModel.clearResults()
        } else viewModel.searchStocks("", "")
    }

    /**
     * Ends the load-more spinner. When noResults is true, it also marks paging as exhausted so the
     * footer stops offering more.
     */
    private fun onRefreshFinished(noResults: Boolean) {
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.setNoMoreData(noResults)
    }

    private fun onResultsChanged(stocks: List<Stock>) {
        // Load-more is available only while the list is non-empty, so an empty result cannot
        // trigger paging.
        mBinding.refreshLayout.setEnableLoadMore(stocks.isNotEmpty())
        mBinding.stockSearchList.requestModelBuild()
    }

    /**
     * Rebuilding once searching turns false rechecks the empty-view condition, which depends on
     * searching.
     */
    private fun onLoadMoreFinished(searching: Boolean) {
        if (!searching) {
            mBinding.stockSearchList.requestModelBuild()
        }
    }

    /**
     * Registered as the load-more listener. It calls loadMore on the view model.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }
}
