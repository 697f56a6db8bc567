/*
 * Shows a paged list of big orders for one counter inside a pull-to-refresh layout, under a header
 * that scrolls horizontally. The counter id goes from newInstance through the fragment arguments
 * into initParams, which passes it to the detail view model as its symbol. The first time the
 * fragment is shown it asks for a fresh page. After that, pulls on the layout ask for either a
 * refresh or the next page. Results come back through two LiveData observers: one fills the list,
 * the empty view and the load-more switch, and the other closes a load-more as either still open
 * or exhausted.
 */
package com.melritec.market.mvp.ui.widget.option

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.base.BaseBindingFragment
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentOptionsChangeDetailBigOrderBinding
import com.melritec.market.mvvm.adapter.OptionsChangeBigOrderDetailAdapter
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDetailDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.setVisibleOrGone

class OptionsChangeBigOrderDetailFragment : BaseBindingFragment<MarketFragmentOptionsChangeDetailBigOrderBinding>(){
    /**
     * One manager is shared by the header scroll view registered in initViews and the adapter
     * built there.
     */
    private val scrollSyncHelper: ScrollSyncManager = ScrollSyncManager()
    /**
     * Both view models are obtained with this fragment as owner, so each fragment instance gets
     * its own pair, created on first access.
     */
    private val detailViewModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDetailDataModel::class.java)
    }
    private val dataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDataModel::class.java)
    }

    private var adapter: OptionsChangeBigOrderDetailAdapter? = null

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"

        fun newInstance(counterId: String): OptionsChangeBigOrderDetailFragment {
            return OptionsChangeBigOrderDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                }
            }
        }
    }

    /**
     * This is null when the arguments hold no counter id; initParams then hands the view model an
     * empty symbol instead.
     */
    var counterId: String? = ""

    private fun loadData(isRefresh: Boolean) {
        detailViewModel.loadBigOrderDetail(isRefresh)
    }

    private fun observeViewModel() {
        // A true value only ends the running load-more, so later pages can still be pulled; false
        // ends it and marks paging as exhausted.
        detailViewModel.hasBigOrders.observe(this, Observer { isLoading ->
            if (isLoading) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })

        // Null values are ignored. An empty list shows the empty view and turns load-more off, and
        // every non-null list ends any running refresh.
        detailViewModel.bigOrderDetailList.observe(this, Observer { list ->
            if (list == null) {
                return@Observer
            }

            binding.emptyView.setVisibleOrGone(list.isEmpty())
            adapter?.setNewData(list)

            binding.refreshLayout.setEnableLoadMore(list.isNotEmpty())
            binding.refreshLayout.finishRefresh()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_options_change_detail_big_order;
    }

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        counterId = bundle?.getString(COUNTER_ID_KEY)
        detailViewModel.symbol = counterId ?: ""
    }

    override fun initViews() {
        showEmptyState()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })
        val groupIndicatorScroll: SyncHorizontalScrollView = binding.groupIndicatorScroll
        scrollSyncHelper.addScroll(groupIndicatorScroll)

        // The adapter starts from a new mutable copy of the list the view model already holds, or
        // from null. It is assigned before observeViewModel runs, so the list observer always
        // finds it.
        adapter = OptionsChangeBigOrderDetailAdapter(detailViewModel.bigOrderDetailList.value?.toMutableList(), scrollSyncHelper)
        binding.rvData.adapter = adapter

        dataModel.openAccountGuideVisible.value = true
        observeViewModel()
    }

    fun showEmptyState() {
        binding.emptyView.setDesc(getString(R.string.market_options_change_big_order_empty));
        binding.emptyView.setImage(R.mipmap.common_list_empty);
    }

    /**
     * The first page is requested only when the fragment first becomes visible, not when its views
     * are built.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadData(true)
    }
}
