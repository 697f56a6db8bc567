/*
 * Shows a paged list of volume details for one counter inside a pull-to-refresh layout, with a
 * horizontally scrolling header above the rows. newInstance stores the counter id in the
 * arguments, and initParams copies it into the detail view model's symbol before any load runs. A
 * first load fires when the fragment is first shown, and each pull then requests a refresh or the
 * next page. The view model answers through two LiveData streams: the list stream updates the
 * adapter, the empty view and load-more, and the flag stream decides whether paging may continue.
 */
package com.melritec.market.mvp.ui.widget.option

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.base.BaseBindingFragment
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentOptionsChangeDetailVolumeBinding
import com.melritec.market.mvvm.adapter.OptionsChangeVolumeDetailAdapter
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDetailDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.setVisibleOrGone

class OptionsChangeVolumeDetailFragment : BaseBindingFragment<MarketFragmentOptionsChangeDetailVolumeBinding>() {
    /**
     * The header scroll view is registered here, and the same instance is passed to the adapter.
     */
    private val scrollSyncHelper: ScrollSyncManager = ScrollSyncManager()
    /**
     * Both view models are scoped to this fragment and are created lazily on first access.
     */
    private val detailViewModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDetailDataModel::class.java)
    }
    private val dataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDataModel::class.java)
    }

    private var adapter: OptionsChangeVolumeDetailAdapter? = null

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"

        fun newInstance(counterId: String): OptionsChangeVolumeDetailFragment {
            return OptionsChangeVolumeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                }
            }
        }
    }

    /**
     * This becomes null if the arguments lack the key; the view model then receives an empty
     * symbol.
     */
    var counterId: String? = ""

    private fun loadData(isRefresh: Boolean) {
        detailViewModel.loadVolumeDetail(isRefresh)
    }

    private fun observeViewModel() {
        // When true, the current load-more finishes with paging left open. When false, the layout
        // shows that no more data follows.
        detailViewModel.hasVolumeDetails.observe(this, Observer {
            if (it) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })

        // A null list is skipped. For example, an empty list shows the empty view and disables
        // load-more, while a list of ten rows hides it and enables load-more; either way the
        // refresh indicator stops.
        detailViewModel.volumeDetailList.observe(this, Observer {
            if (it == null) {
                return@Observer
            }

            binding.emptyView.setVisibleOrGone(it.isEmpty())
            adapter?.setNewData(it)

            binding.refreshLayout.setEnableLoadMore(it.isNotEmpty())
            binding.refreshLayout.finishRefresh()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_options_change_detail_volume;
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

        // The adapter is seeded with a copy of any list already in the view model, and it exists
        // before the observers are attached.
        adapter = OptionsChangeVolumeDetailAdapter(detailViewModel.volumeDetailList.value?.toMutableList(), scrollSyncHelper)
        binding.rvData.adapter = adapter

        dataModel.openAccountGuideVisible.value = true
        observeViewModel()
    }

    fun showEmptyState() {
        binding.emptyView.setDesc(getString(R.string.market_options_change_volumn_empty));
        binding.emptyView.setImage(R.mipmap.common_list_empty);
    }

    /**
     * Loading is deferred until the fragment is first visible, and it always starts as a refresh.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadData(true)
    }
}
