/*
 * Shows a financial report table: a header of indicator titles over a RecyclerView of rows, inside
 * a refresh layout, with an empty view when there are no rows. Rows come either from paged loading
 * through a StockFinancialDataViewModel (bindViewModel, then the refresh and load-more callbacks)
 * or from a fixed list passed to setData. The adapter holds the same beans list that this view
 * edits in place, so each change is followed by a notify call. The adapter and the header's scroll
 * view share one ScrollSyncManager, and the header columns are taken once from the first row's
 * indicators.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.financialOverview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.kotlin.recycler.applyRefreshAction
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockViewFinancialReportListBinding
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean
import com.melritec.market.mvp.model.entity.StockFinancialReportListData
import com.melritec.market.mvp.ui.adapter.FinancialReportScrollListAdapter
import com.melritec.market.mvp.ui.dialog.StockFinancialReportListDialog
import com.melritec.market.mvvm.viewmodel.StockFinancialDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StockFinancialReportListView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), OnRefreshListener, OnLoadMoreListener {

    private val binding: StockViewFinancialReportListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_view_financial_report_list, this, true)

    /**
     * Backing list owned by this view and read directly by the adapter; mutate it only together
     * with an adapter notify call.
     */
    private val beans = ArrayList<StockFinancialReportListBean>()

    private val scrollSyncer = ScrollSyncManager()

    private var viewModel:StockFinancialDataViewModel? = null
    private var hasMore:Boolean = true
    /**
     * The page to request next; onLoadMore raises it before a request, and a failed load-more
     * lowers it again.
     */
    private var page = 1
    private var market:String? = null

    private var adapter:FinancialReportScrollListAdapter? = null

    /**
     * Set once the header is filled and never reset, so later data does not change the header
     * columns.
     */
    private var indicatorsBound = false

    init {
        initView()
    }

    /**
     * Turns on load-more with this view as both refresh and load-more listener, then loads in
     * replace mode using the current page, which is 1 unless earlier loads changed it.
     */
    fun bindViewModel(market: String?, viewModel: StockFinancialDataViewModel?, needChoose: Boolean = false) {
        binding.refreshLayout.setupRefreshLayout(false, true, this, this)
        this.market = market
        this.viewModel = viewModel
        this.adapter?.showCheck = needChoose
        loadData(0)
    }

    private var callback: ((List<String>) -> Unit)? = null
    fun setData(dataList: List<StockFinancialReportListBean>?, needChoose: Boolean = false, callback: (List<String>) -> Unit) {
        this.callback = callback
        // A fixed list is shown, so the refresh layout is set up without listeners here.
        binding.refreshLayout.setupRefreshLayout(false, false)
        adapter?.showCheck = needChoose
        dataList?.let {
            beans.clear()
            beans.addAll(it)
            // This reports a full change, since beans may have held items before the clear.
            adapter?.notifyDataSetChanged()
        }
        bindFirstBean()
        // The listener reads the callback field, so a later setData call redirects choices to the
        // new callback.
        adapter?.setOnChooseListener {
            this.callback?.invoke(it)
        }
    }

    /**
     * mode 0 replaces the rows and mode 1 appends them; the same mode is passed to
     * applyRefreshAction to finish that refresh-layout action.
     */
    private fun loadData(mode: Int) {
        viewModel?.loadReportList(market, page, { it: StockFinancialReportListData ->
            binding.refreshLayout.applyRefreshAction(mode)
            hasMore = it.has_more
            binding.refreshLayout.setEnableLoadMore(hasMore)
            // A null list keeps the current rows, but the empty view and header are still updated.
            it.list?.let { dataList ->
                if (mode == 0) {
                    beans.clear()
                    beans.addAll(dataList)
                    adapter?.notifyDataSetChanged()
                } else {
                    // Only the new range is reported: with 20 rows and 10 new ones, items 20 to 29
                    // are inserted.
                    val insertStart = beans.size
                    beans.addAll(dataList)
                    adapter?.notifyItemRangeInserted(insertStart, dataList.size)
                }
            }
            updateEmptyView()
            bindFirstBean()
        }, {
            updateEmptyView()
            binding.refreshLayout.applyRefreshAction(mode)
            // Undoes onLoadMore's increment. Starting from page 2, a failed request for page 3
            // leaves page at 2, and the next load-more asks for 3 again.
            if (mode == 1) {
                page--
            }
        })
    }

    private fun bindFirstBean(){
        if(!indicatorsBound && !CollectionUtils.isEmpty(beans)){
            indicatorsBound = true
            // The header uses the first row's indicators for every column.
            val itemBean = beans[0]
            binding.headerView.setData(itemBean.indicators)
        }
    }

    private fun updateEmptyView(){
        binding.emptyView.visibility = if(CollectionUtils.isEmpty(beans)) VISIBLE else GONE
    }

    private fun initView() {
        binding.backgroundView.background = ShapeDrawables.createGradientDrawableFromRes(R.color.transparent, R.color.market_20_transparent, null, GradientDrawable.Orientation.LEFT_RIGHT)
        adapter = FinancialReportScrollListAdapter(context, beans, scrollSyncer).apply {
            binding.recyclerView.adapter =this
        }
        // Registered with the same syncer that the adapter receives.
        binding.headerView.getHeaderScrollView()?.let { scrollSyncer.addScroll(it) }
    }

    fun showReportDialog() {
        // Fast repeated taps are ignored, and no dialog opens while there are no rows.
        if (ClickThrottle.isFastClick())return
        if(beans.isNotEmpty()) {
            StockFinancialReportListDialog(beans).show(context)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if(hasMore){
            page++
            loadData(1)
        }else{
            // With nothing more to load, no request is made, but the load-more action is still
            // finished.
            binding.refreshLayout.applyRefreshAction(1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts again from page 1 and replaces all rows.
        page = 1
        loadData(0)
    }
}
