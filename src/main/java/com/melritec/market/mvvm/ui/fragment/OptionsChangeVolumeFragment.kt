/*
 * Lists options-change volume items from an activity-scoped MarketOptionsChangeDataModel in an
 * Epoxy RecyclerView with pull-to-refresh and load-more. The first request is a refresh made
 * through doRequestData, and swipe gestures call loadMoreChanges with true for refresh or false
 * for load-more. Observers on moreItems and hasMoreItems rebuild the models and end the refresh
 * layout's animations. Tapping a row opens OptionsChangeVolumeDetailActivity for that item and the
 * model's changeDate.
 */
package com.melritec.market.mvvm.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.CommonEmptyViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentOptionsChangeBigOrderBinding
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem
import com.melritec.market.mvvm.ui.activity.OptionsChangeVolumeDetailActivity
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OptionsChangeVolumeFragment : MBaseFragment<MarketFragmentOptionsChangeBigOrderBinding>() {

    /**
     * Scoped to the host activity's ViewModelStore, so fragments of the same activity share this
     * instance. It is first read in initViews, and the cast fails if no activity is attached by
     * then.
     */
    private val viewModel by lazy { ViewModelProvider(activity as ViewModelStoreOwner).get(MarketOptionsChangeDataModel::class.java) }


    override fun initDataBinding() {
    }

    override fun getRequestTiming(): Int {
        return REQUEST_ONCE_FOR_USER_VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_options_change_big_order
    }

    override fun initViews() {
        // Runs on every requestModelBuild. A null list adds nothing, an empty list adds only the
        // empty-state view, and any other list adds a header plus a row and a divider for each
        // item.
        mBinding.rvOptionsChange.withModels {
            viewModel.moreItems.value?.let { item ->
                if (item.isEmpty()) {
                    val emptyViewModel = CommonEmptyViewModel()
                    emptyViewModel.id("OptionsChangeVolumeFragment-empty")
                    emptyViewModel.setEmptyBottonTextId(R.string.market_options_change_volumn_empty)
                    emptyViewModel.setEmptyImageId(R.mipmap.common_list_empty)
                    emptyViewModel.setSpaceVisiable(true)
                    add(emptyViewModel)
                } else {
                    val headerViewModel = OptionsChangeHeaderViewModel()
                    headerViewModel.id("OptionsChangeHeaderView")
                    add(headerViewModel)
                    item.forEachIndexed { i, optionsChangeItem ->
                        val optionsChangeItemViewModel = OptionsChangeItemViewModel()
                        // Ids come from the list index, so item 2 gets "optionsChangeItemView2"
                        // and "optionsChangeItemView_2_bottom_line". They are unique within one
                        // build, and the same index keeps the same id across rebuilds.
                        optionsChangeItemViewModel.id("optionsChangeItemView${i}")
                        optionsChangeItemViewModel.item(optionsChangeItem)
                        // changeDate is read when the row is tapped, not when the model is built.
                        optionsChangeItemViewModel.clickListener {
                            OptionsChangeVolumeDetailActivity.start(activity,
                                    optionsChangeItem.underlying_counter_id,
                                    optionsChangeItem.code,
                                    viewModel.changeDate.value)
                        }
                        add(optionsChangeItemViewModel)
                        val splitLineViewModel = SplitLineViewModel()
                        splitLineViewModel.id("optionsChangeItemView_${i}_bottom_line")
                        splitLineViewModel.setLayoutMarginStart(20.toPx())
                        splitLineViewModel.setLayoutMarginEnd(20.toPx())
                        splitLineViewModel.setShowLine(true)
                        add(splitLineViewModel)

                    }
                }
            }
        }

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
            }

        })


        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers use the fragment as lifecycle owner, so they only deliver while it is
        // started.
        viewModel.hasMoreItems.observe(this) {
            onLoadingChanged(it)
        }

        viewModel.moreItems.observe(this) {
            onListChanged(it)
        }
    }

    /**
     * True ends the load-more animation and keeps paging open. False switches the footer to its
     * no-more-data state.
     */
    private fun onLoadingChanged(hasMoreItem: Boolean) {
        if (hasMoreItem) {
            mBinding.refreshLayout.finishLoadMore()
        } else {
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * A null list changes nothing. An empty list turns off load-more, since only the empty view is
     * shown. Any non-null list ends the refresh animation and reruns the withModels callback.
     */
    private fun onListChanged(items: List<OptionsChangeItem>?) {
        if (items == null) return
        mBinding.refreshLayout.setEnableLoadMore(items.isNotEmpty())
        mBinding.refreshLayout.finishRefresh()
        mBinding.rvOptionsChange.requestModelBuild()
    }

    /**
     * The first request made for this screen is a refresh.
     */
    override fun doRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is true for the first load and pull-down, and false for swipe-up load-more.
     */
    private fun loadData(isRefresh: Boolean) {
        viewModel.loadMoreChanges(isRefresh)
    }

}
