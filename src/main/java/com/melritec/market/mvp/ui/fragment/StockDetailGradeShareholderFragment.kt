/*
 * Shows a stock's shareholder list as an Epoxy RecyclerView with a sticky sort header, loaded
 * through StockDetailShareholderViewModel using the stock's counter id. A segment filter and the
 * header's sort callback both reload data: each keeps the other's current choice, so filter and
 * sort combine. The LiveData observer triggers a model rebuild, and buildModels reads the latest
 * value straight from the view model. share is called from outside, by the parent grade page, to
 * open a share dialog for this stock.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager as LBStickyHeaderLinearLayoutManager
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailGradeShareholderFragmentBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailShareholderDetailHeaderViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailShareholderItemViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailShareholderViewModel
import emptyview.addEmptyViewDefaultsWithTitle
import unnamed.setVisibleOrGone

class StockDetailGradeShareholderFragment : MBaseFragment<MarketStockDetailGradeShareholderFragmentBinding>() {
    /**
     * One instance is passed to the header and to every row model, so they all use the same scroll
     * manager.
     */
    private val scrollHelper = ScrollSyncManager()
    private var stockDetail: StockDetail? = null
    /**
     * Taken from stockDetail; when it is null, the initial load, the filter and the sort requests
     * all do nothing.
     */
    private var counterId: String? = null

    companion object StockDetailGradeShareholderFactory {
        fun newInstance(stockDetail: StockDetail?): StockDetailGradeShareholderFragment {
            val fragment = StockDetailGradeShareholderFragment()
            val params = Bundle()
            params.putSerializable("stockDetail", stockDetail)
            fragment.arguments = params
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.market_stock_detail_grade_shareholder_fragment

    override fun initDataBinding() {
        //No need
    }

    override fun initObserver() {
        // Observes with the fragment's view as owner, so updates arrive only while its view exists.
        shareholderViewModel.shareholderData.observe(viewLifecycleOwner, Observer {
            // The controller keeps no copy of the data; rebuilding makes buildModels read the new
            // value from the view model.
            mBinding.recyclerView.requestModelBuild()
            // The tip shows only when sorted by "owned" and at least 20 rows came back. For
            // example, 25 rows sorted by "owned" show it, and 25 rows sorted by another field hide
            // it; a null list counts as 0 rows, so it is hidden.
            mBinding.tvBottomTip.setVisibleOrGone(shareholderViewModel.sortField == "owned" && (it.shareholder_list?.size
                    ?: 0) >= 20)
        })
    }

    override fun initParams(bundle: Bundle?) {
        val serializable = bundle?.getSerializable("stockDetail")
        stockDetail = if (serializable is StockDetail) serializable else null
        counterId = stockDetail?.counter_id
    }

    override fun initViews() {
        val titles: List<String> = listOf(resources.getString(R.string.common_market_all),
                resources.getString(R.string.stock_detail_share_holder_increased),
                resources.getString(R.string.stock_detail_share_holder_decreased))
        // Tab 0 is checked at start to match the "all" change type used by the first load; later
        // taps map the index through getChangeType.
        mBinding.segmentTab.setItemsWith(titles, 0) { requestFilter(it) }
        mBinding.let {
            it.recyclerView.let { _rv ->
                _rv.layoutManager = LBStickyHeaderLinearLayoutManager(_rv.context)
                _rv.setController(object : EpoxyController() {
                    override fun buildModels() {
                        val models = shareholderViewModel.shareholderData.value?.shareholder_list
                        // A null or empty list shows only the empty view, with no header.
                        if (models.isNullOrEmpty()) {
                            addEmptyViewDefaultsWithTitle()
                        } else {
                            StockDetailShareholderDetailHeaderViewModel().apply {
                                id("header")
                                syncScrollManager = scrollHelper
                                sortCall = {
                                    requestSorted(it.sortField, it.sortOrder)
                                }
                                // The header gets the view model's current sort state so that,
                                // after each rebuild, it shows the sort that was actually
                                // requested.
                                sortField = shareholderViewModel.sortField
                                sortOrder = shareholderViewModel.sortOrder
                            }.also { add(it) }

                            for (data in models.withIndex()) {
                                StockDetailShareholderItemViewModel().apply {
                                    // Row ids come from the list position, so after a re-sort
                                    // Epoxy matches rows by position, not by shareholder.
                                    setStringId("item-" + data.index)
                                    syncScrollManager = scrollHelper
                                    setData(data.value)
                                }.also { add(it) }
                            }
                        }
                    }

                    override fun isStickyHeader(position: Int): Boolean {
                        val models = shareholderViewModel.shareholderData.value?.shareholder_list
                        // The header takes position 0, and rows follow at 1 and up. For 3 rows,
                        // only position 0 returns true, because it is the only header model; with
                        // an empty list the empty view is never sticky.
                        return !models.isNullOrEmpty() && position in 0 until models.size &&
                                adapter.getModelAtPosition(position)?.run {
                                    when (this) {
                                        is StockDetailShareholderDetailHeaderViewModel -> true
                                        else -> false
                                    }
                                } ?: false
                    }
                })
            }
        }
        counterId?.run {
            // The first load uses the "all" change type and no sort field or order.
            shareholderViewModel.loadDetail(this, "all", null, null)
        }
    }

    private val shareholderViewModel: StockDetailShareholderViewModel by lazy {
        // Scoped to this fragment, so the data and sort state outlive view recreation. Being lazy,
        // it is created on first use, in initObserver or initViews.
        ViewModelProvider(this).get(StockDetailShareholderViewModel::class.java)
    }

    private fun requestFilter(index: Int) {
        counterId?.run {
            // Passes on the sort currently held by the view model, so changing the filter keeps
            // the chosen column and order.
            shareholderViewModel.loadDetail(this, StockDetailShareholderViewModel.getChangeType(index),
                    shareholderViewModel.sortField, shareholderViewModel.sortOrder)
        }
    }

    /**
     * Takes the filter from the segment tab's checked position, so re-sorting stays within the
     * chosen increased or decreased filter.
     */
    private fun requestSorted(field: String, order: String?) {
        counterId?.let { id ->
            shareholderViewModel.loadDetail(id, StockDetailShareholderViewModel.getChangeType(mBinding.segmentTab.checkedPosition), field, order)
        }
    }

    fun share() {
        // Does nothing if the host activity is gone; the dialog is built on this fragment's root
        // view and shown through its child fragment manager.
        if (ActivityUtils.isAlive(activity)) {
            val shareContent = StockDetailUtils.createShareContent("", stockDetail, R.string.stock_detail_share_holder_title)
            val dialog = OverviewShareDialog2(mBinding.root, stockDetail, null, shareContent, false)
            dialog.show(childFragmentManager)
        }
    }

}
