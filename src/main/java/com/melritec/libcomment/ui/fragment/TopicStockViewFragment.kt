package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FrgTopicStockViewBinding
import com.melritec.libcomment.ui.view.TopicStockTalentEpoxyModel
import com.melritec.libcomment.viewmodel.TopicStockViewModel

/**
 * The views tab of a stock's topic page (TopicStockCommentFragment's second page): the members (or
 * institutes, by market) who took a view on the stock, a row each with their marks on the stock's
 * price line, paged by TopicStockViewModel. Declared nowhere in the tree; written from its host's
 * calls and the model's and row's members. The host drives refresh and load-more and hears when a
 * page has come.
 */
class TopicStockViewFragment : MBaseFragment<FrgTopicStockViewBinding>() {

    private lateinit var viewModel: TopicStockViewModel
    private var firstKlineTimestamp: String? = null
    private var canRefresh = true
    private var canLoadMore = true
    private var refreshLoadCallback: RefreshLoadCallback? = null
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.frg_topic_stock_view

    override fun initParams(bundle: Bundle?) {
        viewModel = getFragmentViewModel(TopicStockViewModel::class.java)
        viewModel.market.value = bundle?.getString("market")
        viewModel.counterId.value = bundle?.getString("counter_id")
        firstKlineTimestamp = bundle?.getString("first_kline_timestamp")
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        mBinding.refreshLayout.setEnableRefresh(canRefresh)
        mBinding.refreshLayout.setEnableLoadMore(canLoadMore)
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        mBinding.refreshLayout.setOnLoadMoreListener { loadMore() }
        mBinding.rvList.withModels {
            viewModel.securities.value?.forEachIndexed { index, security ->
                TopicStockTalentEpoxyModel()
                    .id("talent", security.target_id ?: index.toString())
                    .setPosition(index)
                    .setSecurity(security)
                    .setTalentName(viewModel.market.value)
                    .setFirstKlineTimestamp(firstKlineTimestamp)
                    .setPriceLine(viewModel.priceLine)
                    .addTo(this)
            }
        }
    }

    override fun initObserver() {
        viewModel.securities.observe(this) { mBinding.rvList.requestModelBuild() }
        // Each finished request (either way) ends the spinners, here and in the host.
        viewModel.loadCompleted.observe(this) { completed ->
            if (completed != true) return@observe
            val noMoreData = viewModel.noMoreData.value == true
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore(0, true, noMoreData)
            refreshLoadCallback?.finishRefresh(noMoreData)
            refreshLoadCallback?.finishLoadMore(noMoreData)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            viewModel.loadStocks(true)
        }
    }

    /** Whether the tab's own pull-to-refresh and load-more are on (off when its host drives them). */
    fun configure(canRefresh: Boolean, canLoadMore: Boolean) {
        this.canRefresh = canRefresh
        this.canLoadMore = canLoadMore
    }

    fun setRefreshLoadCallback(callback: RefreshLoadCallback?) {
        refreshLoadCallback = callback
    }

    fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) mBinding?.rvList?.smoothScrollToPosition(position) else mBinding?.rvList?.scrollToPosition(position)
    }

    /** Loads the first page again. */
    fun refresh() {
        viewModel.loadStocks(true)
    }

    /** Loads the page after the ones shown. */
    fun loadMore() {
        viewModel.loadStocks()
    }

    companion object {
        @JvmStatic
        fun newInstance(market: String, counterId: String, stockName: String, firstKlineTimestamp: String?) =
            TopicStockViewFragment().apply {
                arguments = Bundle().apply {
                    putString("market", market)
                    putString("counter_id", counterId)
                    putString("stock_name", stockName)
                    putString("first_kline_timestamp", firstKlineTimestamp)
                }
            }
    }
}
