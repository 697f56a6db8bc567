/*
 * Shows a pageable list of option-change items held in a view model shared with the host activity.
 * The list has a leading model, then one row per item followed by an inset divider, or an
 * empty-state view when the list is empty. Data is first requested by doRequestData, following the
 * REQUEST_ONCE_FOR_USER_VISIBLE timing. Refresh and load-more call loadChangeList with a refresh
 * flag, and observers update the refresh layout and rebuild the models. Tapping a row opens the
 * big-order route with the item's code, the view model's change date and the underlying counter
 * id.
 */
package com.melritec.market.mvvm.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.commonEmptyView
import com.melritec.common.uiLib.epoxy.splitLineView
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentOptionsChangeBigOrderBinding
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OptionsChangeBigOrderFragment : MBaseFragment<MarketFragmentOptionsChangeBigOrderBinding>() {

    private val viewModel by lazy {
        // Using the activity as store owner shares one view model with the activity and its other
        // fragments; the cast throws if the fragment has no activity yet.
        ViewModelProvider(activity as ViewModelStoreOwner)[MarketOptionsChangeDataModel::class.java]
    }

    override fun initViews() {
        mBinding.rvOptionsChange.withModels {
            // A null list means nothing has loaded yet, so no models are added; an empty list
            // shows the empty view.
            val myList = viewModel.optionsChangeItems.value ?: return@withModels
            if (myList.isEmpty()) {
                commonEmptyView {
                    idWithText("OptionsChangeBigOrderFragment-empty")
                    setEmptyBottonTextId(R.string.market_options_change_big_order_empty)
                    setEmptyImageId(R.mipmap.common_list_empty)
                    setSpaceVisiable(true)
                }
            } else {
                // Added only when there is at least one item, ahead of the rows.
                addFirstModel {
                    id("OptionsChangeHeaderView")
                }
                myList.forEachIndexed { index, item ->
                    addSecondModel {
                        id("optionsChangeItemView$index")
                        item(item)
                        clickListener(View.OnClickListener {
                            // The change date is read when the row is tapped, not when the model
                            // is built.
                            RouterTable.openOptionBigOrder(item.code, viewModel.changeDate.value, item.underlying_counter_id).build().navigation()
                        })
                    }
                    splitLineView {
                        setId("optionsChangeItemView_${index}_bottom_line")
                        setLayoutMarginStart(20.toPx())
                        setLayoutMarginEnd(20.toPx())
                        setShowLine(true)
                    }
                }
            }
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
        observeViewModel()
    }

    override fun getLayoutId() = R.layout.market_fragment_options_change_big_order

    override fun initDataBinding() {
    }

    override fun getRequestTiming() = REQUEST_ONCE_FOR_USER_VISIBLE

    /**
     * The base class calls this according to the timing returned above, and here it performs a
     * refresh load.
     */
    override fun doRequestData() {
        loadData()
    }

    /**
     * Only load-more passes false; the default true reloads from the start.
     */
    private fun loadData(isRefresh: Boolean = true) {
        viewModel.loadChangeList(isRefresh)
    }

    private fun observeViewModel() {
        viewModel.hasItems.observe(this) { onLoadingChanged(this, it) }
        viewModel.optionsChangeItems.observe(this) { onListChanged(this, it) }
    }

    companion object {
        /**
         * Receives hasItemsLiveData. True ends load-more, and false sets the no-more-data state.
         */
        private fun onLoadingChanged(self: OptionsChangeBigOrderFragment, isLoading: Boolean) {
            if (isLoading) {
                self.mBinding.refreshLayout.finishLoadMore()
            } else {
                self.mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        private fun onListChanged(self: OptionsChangeBigOrderFragment, data: List<OptionsChangeItem>?) {
            data ?: return
            // An empty result turns load-more off; for example, a refresh that returns zero items
            // stops the footer from paging further.
            self.mBinding.refreshLayout.setEnableLoadMore(data.isNotEmpty())
            // Only refresh is finished here; load-more ends through the hasItems observer.
            self.mBinding.refreshLayout.finishRefresh()
            self.mBinding.rvOptionsChange.requestModelBuild()
        }
    }
}
