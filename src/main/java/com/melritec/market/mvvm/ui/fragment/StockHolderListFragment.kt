/*
 * Lists a stock's shareholders and lets the user sort them by holding percentage or by shares
 * changed. initViews must run first: it creates the fragment-scoped view model, wires
 * pull-to-refresh and the two header sort views, then requests data for counterId. Each emission
 * of shareHolderListLiveData ends the refresh and copies the rows into shareHolders, which keeps
 * load order, and into sortedShareHolders, which is the sort workspace. It then shows the rows
 * unsorted. A header state change records sortType, resets the other header, and sends either the
 * load-order list or the re-sorted copy to the adapter.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailHolderListBinding
import com.melritec.market.mvvm.adapter.StockHolderNewAdapter
import com.melritec.market.mvvm.entity.CompanyShareHolderBean
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StockHolderListFragment : MBaseFragment<FragmentStockDetailHolderListBinding>(), OnRefreshListener {
    private var listType = 0
    private var counterId: String? = null
    private var emptyView: DataEmptyView? = null
    private var adapter: StockHolderNewAdapter? = null
    /**
     * Set in initViews, so loadHolders and onRefresh must not run before it.
     */
    lateinit var companyViewModel: StockDetailDataViewModel
    /**
     * Holds the latest state value from whichever header changed; applySort writes it and
     * getSortedHolders reads it.
     */
    private var sortType = 0
    /**
     * Side padding in pixels; the list uses half of it on top, so 48px at density 3 gives a 24px
     * top inset.
     */
    private var padding = DensityUtils.dp2px(16f)
    /**
     * Kept apart from sortedShareHolders, which is sorted in place, so going back to state 0
     * restores load order without a reload.
     */
    private var shareHolders: MutableList<CompanyShareHolderBean> = mutableListOf()
    private var sortedShareHolders: MutableList<CompanyShareHolderBean> = mutableListOf()

    companion object Factory {
        fun newInstance(counterId: String?, type: Int): StockHolderListFragment {
            return StockHolderListFragment().apply {
                val bundle = Bundle()
                bundle.putString("counterId", counterId)
                bundle.putInt("type", type)
                this.arguments = bundle
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_stock_detail_holder_list

    override fun initDataBinding() {
        mBinding.setFragment(this)
    }

    /**
     * Only a non-null savedInstanceState sets listType and counterId; otherwise counterId stays
     * null for the load.
     */
    override fun initParams(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            listType = savedInstanceState.getInt("type", 0)
            counterId = savedInstanceState.getString("counterId")
        }
    }

    override fun initViews() {
        companyViewModel = getFragmentViewModel(StockDetailDataViewModel::class.java)
        mBinding.refreshLayout.setupRefreshLayout(listener = this)
        adapter = StockHolderNewAdapter()
        mBinding.recyclerView?.adapter = adapter
        mBinding.recyclerView?.setPadding(padding, padding / 2, padding, padding)
        mBinding.stockholderHeader.headerContainer?.setPadding(padding, padding, padding, 0)
        // The empty view is attached on every emission, so an empty result shows the empty image
        // and message.
        emptyView = DataEmptyView(context)
        companyViewModel.shareHolderListLiveData.observe(this, Observer {
            mBinding.refreshLayout?.refreshAndFinish()
            adapter?.setEmptyView(emptyView)
            emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_empty)
            // Both lists are refilled on each emission, so sorts after a refresh use the new rows,
            // while the adapter shows load order until a header changes state again.
            shareHolders.clear()
            shareHolders.addAll(it)
            sortedShareHolders.clear()
            sortedShareHolders.addAll(shareHolders)
            adapter?.setNewData(it)
        })
        bindStateListeners()
        loadHolders()
    }

    private fun bindStateListeners() {
        mBinding.stockholderHeader.percentSortView.setStateChangeListener {
            applySort(0, it)
        }
        mBinding.stockholderHeader.changeSortView.setStateChangeListener {
            applySort(1, it)
        }
    }

    /**
     * Field 0 is holding percentage and 1 is shares changed; sortType must be written before
     * getSortedHolders reads it.
     */
    private fun applySort(field: Int, sort: Int) {
        this.sortType = sort
        // Sorting by one column resets the other column's state
        when (field) {
            0 -> {
                mBinding.stockholderHeader.changeSortView.resetState()
            }
            1 -> {
                mBinding.stockholderHeader.percentSortView.resetState()
            }
        }
        adapter?.setNewData(getSortedHolders(field))
    }

    // 0 keeps the loaded order, 1 sorts ascending, anything else descending
    private fun getSortedHolders(field: Int): MutableList<CompanyShareHolderBean> {
        return when (sortType) {
            0 -> {
                shareHolders
            }
            else -> {
                // Sorts the previous result in place; Kotlin's sortWith is stable, so equal values
                // keep their earlier relative order.
                sortedShareHolders.apply {
                    val isAscend = sortType == 1
                    this.sortWith(Comparator { lhs, rhs -> compareHolders(field, isAscend, lhs, rhs) })
                }
            }
        }
    }

    private fun updateSortIcons(field: Int, isAscending: Boolean) {
        if (sortType == -1) {
            mBinding?.stockholderHeader?.percentSortView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
            mBinding?.stockholderHeader?.changeSortView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
            return
        }
        when (field) {
            0 -> {
                mBinding?.stockholderHeader?.percentSortView?.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        if (isAscending) R.mipmap.market_follow_sort_rise else R.mipmap.market_follow_sort_fall, 0)
                mBinding?.stockholderHeader?.changeSortView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
            }
            1 -> {
                mBinding?.stockholderHeader?.changeSortView?.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        if (isAscending) R.mipmap.market_follow_sort_rise else R.mipmap.market_follow_sort_fall, 0)
                mBinding?.stockholderHeader?.percentSortView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
            }
        }
    }

    fun loadHolders() {
        // The callback is ignored; results arrive through shareHolderListLiveData, whose observer
        // ends the refresh animation.
        companyViewModel.loadShareHoldersV2(counterId) { _, _ -> }
    }

    /**
     * Pull-to-refresh reloads the same counterId.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadHolders()
    }

    /**
     * The same instance or either null compares equal. Mode 0 compares percent_of_shares and any
     * other mode compares shares_changed, both parsed by NumberUtils.parseFloat. For example, 5.0
     * against 3.2 gives 1 when ascending, placing o1 after o2. It gives -1 when descending,
     * putting the larger value first.
     */
    private fun compareHolders(mode: Int, isAscending: Boolean, o1: CompanyShareHolderBean?, o2: CompanyShareHolderBean?): Int {
        if (o1 == null || o2 == null || o1 === o2) {
            return 0
        }
        var cmp: Float = 0F
        var change1: Float = 0F
        var change2: Float = 0F

        change1 = if (mode == 0) {
            (NumberUtils.parseFloat(o1.percent_of_shares))
        } else {
            (NumberUtils.parseFloat(o1.shares_changed))
        }
        change2 = if (mode == 0) {
            (NumberUtils.parseFloat(o2.percent_of_shares))
        } else {
            (NumberUtils.parseFloat(o2.shares_changed))
        }
        if (change1 == change2) {
            cmp = 0F
        } else if (change1 > change2) {
            cmp = if (isAscending) 1F else -1F
        } else {
            cmp = if (isAscending) -1F else 1F
        }
        return cmp.toInt()
    }
}
