/*
 * Lists the stocks of one watchlist group as clickable rows inside a horizontal stock-search
 * dialog. The list is read once from the watchlist manager in initViews and copied into the stocks
 * field, and the Epoxy controller built in withModels renders it. Tapping a row closes the owning
 * dialog and opens the horizontal stock detail page.
 */
package com.melritec.market.mvvm.ui.fragment

import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.FragDynamicStockSearchHoriGroupListBinding
import com.melritec.market.mvp.ui.dialog.DynamicStockSearchHoriDialog
import com.melritec.market.mvvm.ui.widget.StockSearchHoriItemViewModel
import com.melritec.watchlist.export.router.WatchListManagerService
import emptyview.addEmptyViewDefaultsWithTitle
import app.watchlist.WatchListRouter
import java.lang.ref.WeakReference

class DynamicStockSearchHoriGroupListFragment(
    val dialogRef: WeakReference<DynamicStockSearchHoriDialog>? = null,
    val group: StockGroup? = null) : MBaseFragment<FragDynamicStockSearchHoriGroupListBinding>() {

    /**
     * Backing list for the Epoxy models. It is filled only in initViews, so the rows reflect the
     * watchlist as it was at that moment.
     */
    private val stocks: MutableList<BaseStock> = mutableListOf()
    private val watchListManager = WatchListRouter.instance.managerService.get() as WatchListManagerService

    override fun getLayoutId(): Int {
        return R.layout.frag_dynamic_stock_search_hori_group_list
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        // If StockMarketUtils treats the group's name as the funds type, the fragment shows all
        // followed stocks instead of that group's own list.
        val list = if (StockMarketUtils.isFundsType(group?.name)) watchListManager.getFollowingStocks() else
            watchListManager.getStockListByGroup(group)
        stocks.replaceListContents(list)
        mBinding.stockSearchList.withModels {
            if (stocks.isEmpty()) {
                addEmptyViewDefaultsWithTitle(R.string.market_follow_list_empty, null)
            } else {
                stocks.forEach {
                    StockSearchHoriItemViewModel().apply {
                        // Rows are added only when group is set. With a null group and a non-empty
                        // list, neither rows nor the empty view are shown.
                        if (group != null) {
                            // Ids combine group and stock so they stay distinct per group. For
                            // example, group id 3 and counter_id X give "3-X".
                            id("${group.id}-${it.counter_id}")
                            setStock(it)
                            setStockClickListener {
                                // The dialog is held weakly. If it has already been collected, the
                                // dismiss is skipped and navigation still happens.
                                dialogRef?.get()?.dismiss()
                                RouterTable.openStockDetailHorizontal(it.counter_id, 1).start()
                            }
                            this@withModels.add(this)
                        }
                    }
                }
            }
        }
    }
}
