/*
 * Shows a refreshable, pageable list of stock items for a scope taken from the fragment arguments,
 * split into a recent-month section, an older section and a suggested section. The first load
 * starts in onResume, and pull-to-refresh and load-more call the view model's loadStocks with a
 * refresh flag. Observers on the view model's LiveData close the refresh and load-more indicators
 * and then request an Epoxy rebuild. The model builder reads all three lists straight from the
 * view model's current values, not from the observer arguments.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.dataEmptyView
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.commonTitleTextView
import com.melritec.common.uiLib.epoxy.spaceView
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentDeepDataBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataViewModule
import com.melritec.market.mvvm.entity.DeepDataStockItem
import com.melritec.market.mvvm.ui.widget.deepDataItemView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import skin.support.content.res.SkinCompatResources

class MarketDeepDataFragment : MBaseFragment<MarketFragmentDeepDataBinding>() {
    /**
     * Stays null until initParams reads it from the arguments; it is passed to loadStocks
     * unchanged and picks the empty-state text.
     */
    private var scope: String? = null
    /**
     * Makes onResume fetch only on the first resume, so returning to the fragment keeps the data
     * already shown.
     */
    private var dataLoaded: Boolean = false
    /**
     * Scoped to this fragment, so each instance keeps its own lists; it is created on first
     * access, which needs the fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MarketDeepDataViewModule::class.java]
    }

    /**
     * Only the watch scope gets its own empty text; every other scope, including null, uses the
     * generic no-data string.
     */
    private fun getEmptyTextRes(): Int {
        return if (scope == WATCH_SCOPE) {
            R.string.market_deep_data_list_empty
        } else {
            R.string.common_no_data
        }
    }

    /**
     * Ends both indicators whichever action started the load, then rebuilds the models from the
     * view model's current values.
     */
    private fun finishLoading() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        mBinding.rvDeepData.requestModelBuild()
    }

    /**
     * The handlers are companion functions that take the fragment as a parameter, and each
     * observation lasts as long as the fragment's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.hasMoreLiveData.observe(this) { onLoadingChanged(this, it) }
        viewModel.olderLiveData.observe(this) { onWatchListChanged(this, it) }
        viewModel.topStocksLiveData.observe(this) { onScopeListChanged(this, it) }
    }

    /**
     * Only load-more passes false; the first load and pull-to-refresh use the default true.
     */
    private fun fetchData(isRefresh: Boolean = true) {
        viewModel.loadStocks(scope, isRefresh)
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_deep_data
    override fun initDataBinding() {}
    /**
     * Reads the same key that newInstance writes.
     */
    override fun initParams(bundle: Bundle?) {
        scope = getStringExtra(SCOPE_KEY)
    }

    override fun initViews() {
        // Registers the builder that runs on every requestModelBuild, such as the ones
        // finishLoading triggers.
        mBinding.rvDeepData.withModels {
            // When the view model's loading flag is false, this build adds no models.
            if (!viewModel.loading) {
                return@withModels
            }
            // Height in pixels of the spacer placed between stock rows.
            val margin8 = 8.toPx()
            val latestOneMonthList = viewModel.latestMonthLiveData.value
            val agoOneMonthList = viewModel.olderLiveData.value
            val interestedList = viewModel.topStocksLiveData.value
            val latestListEmpty = latestOneMonthList.isNullOrEmpty()
            val agoListEmpty = agoOneMonthList.isNullOrEmpty()
            val interestedListEmpty = interestedList.isNullOrEmpty()
            val isAllListEmpty = latestListEmpty && agoListEmpty && interestedListEmpty
            // only the interested list has data
            val showInterestedList = latestListEmpty && agoListEmpty && !interestedListEmpty
            // Example: the two dated lists are empty and the suggested list has 3 items, so the
            // empty view goes at the top, 340 dp tall, above the suggested section. When all three
            // lists are empty, the centered empty view is used instead. When either dated list has
            // data, no empty view is added.
            when {
                showInterestedList -> {
                    //显示在顶部的空态
                    dataEmptyView {
                        // The two empty views use different ids, so Epoxy treats them as separate
                        // models.
                        id("dataEmptyView3_Top")
                        contentRes(getEmptyTextRes())
                        height(340.toPx())
                        imageRes(R.mipmap.common_no_data_icon)
                    }
                }

                isAllListEmpty -> {
                    //显示在中间的空态
                    dataEmptyView {
                        id("dataEmptyView3_Center")
                        contentRes(getEmptyTextRes())
                        height(-1)
                        imageRes(R.mipmap.common_no_data_icon)
                    }
                }

                else -> {}
            }
            if (!latestOneMonthList.isNullOrEmpty()) { //最近一个月登榜
                commonTitleTextView {
                    id("latestOneMonthList_title")
                    textSize(12f)
                    marginEnd(SkinCompatResources.getColor(context, R.color.text_color_2))
                    textString(getString(R.string.market_deep_data_lastest_one_month))
                    marginStart(2.toPx())
                    maxLines(20.toPx())
                    marginTop(12.toPx())
                }
                // Spacers go only between rows. With 3 items, spacers follow indices 0 and 1 and
                // none follows the last row, whereas the two later sections add a spacer after
                // every row.
                val lastItemIndex = latestOneMonthList.lastIndex
                latestOneMonthList.forEachIndexed { index, item ->
                    deepDataItemView {
                        // Ids combine a section prefix with the index, so they stay unique within
                        // a section and across sections.
                        id("latestOneMonthList_$index")
                        stockItem(item)
                    }
                    if (index != lastItemIndex) {
                        spaceView {
                            id("latestOneMonthList_space_$index")
                            layoutSize(LayoutSize(0, margin8))
                        }
                    }
                }
            }
            if (!agoOneMonthList.isNullOrEmpty()) { //一个月前登榜
                commonTitleTextView {
                    id("oneMonthAgoList_title")
                    textSize(12f)
                    marginEnd(SkinCompatResources.getColor(context, R.color.text_color_2))
                    textString(getString(R.string.market_deep_data_ago_one_month))
                    marginStart(2.toPx())
                    maxLines(20.toPx())
                    marginTop(12.toPx())
                }
                agoOneMonthList.forEachIndexed { index, item ->
                    deepDataItemView {
                        id("oneMonthAgoList_$index")
                        stockItem(item)
                    }
                    spaceView {
                        id("oneMonthAgoList_space_$index")
                        layoutSize(LayoutSize(0, margin8))
                    }
                }
            }
            // showInterestedList already means the list has items, but the explicit null check
            // lets the compiler treat interestedList as non-null below.
            if (!interestedList.isNullOrEmpty() && showInterestedList) { //猜你感兴趣,仅自选为0才显示
                commonTitleTextView {
                    id("interestedList_title")
                    textSize(16f)
                    marginEnd(SkinCompatResources.getColor(context, R.color.text_color_1))
                    textString(getString(R.string.market_deep_data_interested))
                    marginStart(2.toPx())
                    marginTop(12.toPx())
                }
                interestedList.forEachIndexed { index, item ->
                    deepDataItemView {
                        id("interestedList_$index")
                        stockItem(item)
                    }
                    spaceView {
                        id("interestedList_space_$index")
                        layoutSize(LayoutSize(0, margin8))
                    }
                }
            }
        }

        // Load-more asks for the next page with false, and refresh reloads from the start with the
        // default true.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) = fetchData(false)

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchData()
            }
        })
        // Registered after the builder is set, so the rebuilds these observers request use it.
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        if (!dataLoaded) {
            fetchData()
            dataLoaded = true
        }
    }

    companion object {
        const val WATCH_SCOPE = "watch"
        const val SCOPE_KEY = "scope"

        @JvmStatic
        fun newInstance(scope: String) = MarketDeepDataFragment().apply {
            arguments = Bundle().apply {
                putString("scope", scope)
            }
        }

        /**
         * The parameter is named isLoading, but it receives hasMoreLiveData. True ends load-more,
         * and false sets the no-more-data state.
         */
        private fun onLoadingChanged(self: MarketDeepDataFragment, isLoading: Boolean) {
            if (isLoading) {
                self.mBinding.refreshLayout.finishLoadMore()
            } else {
                self.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        /**
         * A null value is ignored; any non-null list, even an empty one, ends the indicators and
         * rebuilds.
         */
        private fun onWatchListChanged(self: MarketDeepDataFragment, data: List<DeepDataStockItem>?) {
            data ?: return
            self.finishLoading()
        }

        /**
         * Same handling as the older list, triggered by the suggested-stocks LiveData.
         */
        private fun onScopeListChanged(self: MarketDeepDataFragment, data: List<DeepDataStockItem>?) {
            data ?: return
            self.finishLoading()
        }
    }
}
