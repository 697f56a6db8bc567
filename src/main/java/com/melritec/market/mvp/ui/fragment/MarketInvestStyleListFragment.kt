/*
 * Lists the investment-style boards of one market, loaded through a fragment-scoped
 * StockInvestStyleViewModel, in a list with pull-to-refresh. Each load first collects the counter
 * ids from every sector and passes them to StockDetailUtils.bindCounterIds, whose callback
 * refreshes the adapter. The list then shows the boards of the first sector only, or an empty view
 * when nothing came back. Pull-to-refresh repeats the load, while load-more never pages and always
 * ends in the no-more-data state.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentMarketInvestStyleListBinding
import com.melritec.market.mvp.model.entity.StockInvestStyleBean
import com.melritec.market.mvp.model.entity.StockInvestStyleData
import com.melritec.market.mvp.ui.adapter.StockInvestStyleListAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockInvestStyleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MarketInvestStyleListFragment : MBaseFragment<FragmentMarketInvestStyleListBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Null when no arguments were given, and passed on to loadInvestStyle as null.
     */
    private var market: String? = null
    private var adapter: StockInvestStyleListAdapter? = null
    private var viewModel: StockInvestStyleViewModel? = null

    companion object {
        fun newInstance(market: String): MarketInvestStyleListFragment {
            val fragment = MarketInvestStyleListFragment()
            val args = Bundle()
            args.putString("market", market)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_invest_style_list
    }

    override fun initDataBinding() {
        viewModel = getFragmentViewModel(StockInvestStyleViewModel::class.java)
    }

    override fun initParams(bundle: Bundle?) {
        market = bundle?.getString("market")
    }

    override fun initViews() {
        mBinding.smartRefreshLayout.setupRefreshLayout(
            enableLoadmore = true,
            listener = this,
            loadmoreListener = this
        )
        // Starts empty, and the first load below fills it.
        adapter = StockInvestStyleListAdapter(ArrayList<StockInvestStyleBean>())
        mBinding.recycleView.adapter = adapter
        loadStyleData()
    }

    /**
     * On success, the refresh ends and the list is replaced. On error, only the empty view is set
     * and the refresh ends, so rows from an earlier success stay in the adapter.
     */
    private fun loadStyleData() {
        viewModel?.loadInvestStyle(market, listener = {
            applyStyleData(it)
            mBinding.smartRefreshLayout.refreshAndFinish()
            if (CollectionUtils.isCollectionEmpty(it.list)) {
                val emptyView = StockDetailUtils.createDefaultEmptyView(context)
                emptyView?.let {
                    adapter?.setEmptyView(it)
                }
                adapter?.setNewData(ArrayList<StockInvestStyleBean>())
            } else {
                // The non-empty check above guarantees list[0] exists. Boards of any later sectors
                // are not shown.
                adapter?.setNewData(it.list!![0].boards)
            }
        }, error = {
            val emptyView = StockDetailUtils.createDefaultEmptyView(context)
            emptyView?.let {
                adapter?.setEmptyView(it)
            }
            mBinding.smartRefreshLayout.refreshAndFinish()
        })
    }

    /**
     * The map calls are used only for their side effect of filling codes, and boards without a
     * counter_id are skipped. For example, sectors with boards A, B and C give codes A, B, C.
     */
    private fun applyStyleData(data: StockInvestStyleData?) {
        val codes = ArrayList<String>()
        data?.list?.map { styleSector ->
            styleSector.boards?.map { bean ->
                bean.counter_id?.let { codes.add(it) }
            }
        }
        StockDetailUtils.bindCounterIds(codes, { adapter?.notifyDataSetChanged() })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadStyleData()
    }

    /**
     * When rows exist, this just closes the footer. When the list is empty, it starts a reload and
     * marks no more data at once, without waiting for that reload to finish.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        adapter?.let {
            if (it.itemCount > 0) {
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                loadStyleData()
                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

    }
}
