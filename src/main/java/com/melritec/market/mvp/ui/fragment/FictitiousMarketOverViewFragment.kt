/*
 * Shows a paged ranking of fictitious assets sorted by latest price or change, with
 * pull-to-refresh and load-more. Tapping a column header picks the sort field or flips its order,
 * resets paging and requests again. Each page comes from the shared view model, and its counter
 * ids then drive two quote fetches whose updates redraw the list. The adapter holds the same
 * rankList instance that is filled in place, and currentPage holds the loaded count, so an offset
 * of 0 replaces the list while any other offset appends.
 */
package com.melritec.market.mvp.ui.fragment

import android.text.TextUtils
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StocksFieldsRequestSecurityBean
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.extends_.setData
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.market.R
import com.melritec.market.databinding.FragFictitiousMarketOverviewBinding
import com.melritec.market.mvp.ui.adapter.FictitiousAssetsRankAdapter
import com.melritec.market.mvvm.entity.FictitiousAssetsRankBean
import com.melritec.market.mvvm.viewmodel.FictitiousAssetsViewModel
import unnamed.setTimeThrottledClickListenerWithDefaults

class FictitiousMarketOverViewFragment : MBaseFragment<FragFictitiousMarketOverviewBinding>() {
    // offset of the next request, equal to the number of items already loaded
    private var currentPage = 0
    /**
     * Fetched through getActivityViewModel on first use, so it is not touched until a view or
     * request needs it.
     */
    private val viewModel: FictitiousAssetsViewModel by lazy { getActivityViewModel(FictitiousAssetsViewModel::class.java) }
    /**
     * Passed to the adapter by reference, so it must be updated in place and never reassigned.
     */
    private val rankList = ArrayList<FictitiousAssetsRankBean>()
    /**
     * Only "chg" and "last_done" are handled by refreshSortIcons; both values go unchanged to
     * loadSortedRank.
     */
    private var sortIndicator = "chg"
    private var sortOrder = "desc"

    override fun getLayoutId() = R.layout.frag_fictitious_market_overview

    override fun getRequestTiming(): Int {
        return REQUEST_USER_VISIBLE or REQUEST_INIT_FOR_VISIBLE
    }

    override fun initViews() {
        mBinding.run {
            this.rankTitle.tvHeaderLastDone.setTimeThrottledClickListenerWithDefaults {
                updateSort("last_done")
            }
            this.rankTitle.tvHeaderChg.setTimeThrottledClickListenerWithDefaults {
                updateSort("chg")
            }
            // Lets view type 0 keep up to one page of rows for reuse.
            recyclerView.recycledViewPool.setMaxRecycledViews(0, PAGE_SIZE)
            recyclerView.adapter = FictitiousAssetsRankAdapter(rankList)
            refreshLayout.setOnRefreshListener {
                // Clears the flag set when an empty page arrived, and the offset of 0 makes the
                // next result replace the list.
                refreshLayout.setNoMoreData(false)
                currentPage = 0
                doRequestData()
            }
            refreshLayout.setOnLoadMoreListener { doRequestData() }
        }
        refreshSortIcons()
    }

    /**
     * The active column shows a rise or fall icon and the other shows the neutral icon; any other
     * indicator value leaves both icons unchanged.
     */
    private fun refreshSortIcons() {
        when {
            TextUtils.equals(sortIndicator, "last_done") -> {
                mBinding.rankTitle.tvHeaderLastDone.setDrawableCompound(sortIconRes(), direction = 3)
                mBinding.rankTitle.tvHeaderChg.setDrawableCompound(R.mipmap.market_follow_sort_normal, direction = 3)
            }
            TextUtils.equals(sortIndicator, "chg") -> {
                mBinding.rankTitle.tvHeaderChg.setDrawableCompound(sortIconRes(), direction = 3)
                mBinding.rankTitle.tvHeaderLastDone.setDrawableCompound(R.mipmap.market_follow_sort_normal, direction = 3)
            }
        }
    }

    private fun sortIconRes(): Int {
        return if (TextUtils.equals(sortOrder, "asc")) R.mipmap.market_follow_sort_rise else R.mipmap.market_follow_sort_fall
    }

    /**
     * From chg/desc, tapping chg gives chg/asc, while tapping last_done gives last_done/desc.
     */
    private fun updateSort(indicator: String) {
        if (sortIndicator == indicator) {
            sortOrder = if (sortOrder == "desc") "asc" else "desc"
        } else {
            sortIndicator = indicator
            sortOrder = "desc"
        }
        // Resetting the offset makes the new order replace the rows instead of being appended to
        // them.
        currentPage = 0
        refreshSortIcons()
        doRequestData()
    }

    override fun doRequestData() {
        viewModel.loadSortedRank(sortIndicator, sortOrder, PAGE_SIZE, currentPage) {
            // The result can arrive after the fragment is detached, so the bindings are left alone
            // then.
            if (!attachFrame()) return@loadSortedRank
            val binding = mBinding
            // An empty page turns off load-more and leaves the current rows in place.
            if (it.list.isEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
                return@loadSortedRank
            }
            val stockFields = arrayListOf<StocksFieldsRequestSecurityBean>()
            val stockTimeshare = arrayListOf<String>()
            
            it.list.forEach { rankBean ->
                stockFields.add(StocksFieldsRequestSecurityBean(rankBean.counter_id))
                stockTimeshare.add(rankBean.counter_id)
            }
            // The HashSet drops duplicate field ids before they are sent as an array.
            val mainFields = HashSet<Int>()
            mainFields.addAll(WatchHeaderData.defaultFieldArray)
            // Both quote fetches redraw the whole list on each update, and their errors are
            // ignored.
            QuoteDataCenter.getInstance().fetchSampleTimeshares(stockTimeshare, { 0 }, object : QuoteStateListener {
                override fun onStateChanged() {
                    mBinding.recyclerView.notifyDataSetChangedSafely()
                }

                override fun onQuoteError() {}
            })
            QuoteDataCenter.getInstance().fetchStockFieldsAsync(stockFields, mainFields.toTypedArray(), true, object : QuoteStateListener {
                override fun onStateChanged() {
                    mBinding.recyclerView.notifyDataSetChangedSafely()
                }

                override fun onQuoteError() {}
            })
            // An offset of 0 replaces the rows and any other offset appends; after two full pages
            // the offset becomes 40 for the next request.
            rankList.setData(it.list, currentPage == 0)
            currentPage = rankList.size
            binding.recyclerView.notifyDataSetChangedSafely()
            binding.refreshLayout.refreshAndFinish()
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
