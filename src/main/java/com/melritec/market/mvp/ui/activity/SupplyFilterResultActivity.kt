/*
 * Shows a paged, sortable list of stocks that match a set of filter conditions, launched with an
 * optional market, industry and board scope. Intent extras are copied into the
 * SupplyFilterResultViewModel first, and then the views are built. Loading the filter indicators
 * starts the first page fetch through the indicator observer. The results observer then advances
 * pageIndex and refreshes the result and title lists. A change of sort, argument, market, industry
 * or board resets pageIndex to 1 and fetches again.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.ActivitySupplyFilterResultBinding
import com.melritec.market.mvp.model.entity.StockFilter
import com.melritec.market.mvp.ui.adapter.StockFilterArgAdapter
import com.melritec.market.mvp.ui.adapter.StockFilterResultAdapter
import com.melritec.market.mvp.ui.adapter.StockFilterResultTitleAdapter
import com.melritec.market.mvp.ui.dialog.ChooseIndustryDialog
import com.melritec.market.mvp.ui.dialog.StockFilterArgNewDialog
import com.melritec.market.mvp.ui.dialog.StockFilterBoardNewDialog
import com.melritec.market.mvp.ui.dialog.StockFilterMarketNewDialog
import com.melritec.market.mvvm.entity.SupplyMarket
import com.melritec.market.mvvm.viewmodel.SupplyFilterResultViewModel
import appcontext.AppContextHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/market/supply/filter_result")
class SupplyFilterResultActivity : MBaseActivity<ActivitySupplyFilterResultBinding>() {


    /**
     * Holds the filter scope and the sort state, and exposes the LiveData for the indicators and
     * the results; it is assigned in initDataBinding, before any other method reads it.
     */
    private lateinit var model: SupplyFilterResultViewModel

    /**
     * This is the next page to request, starting at 1. It only advances when a page comes back
     * with at least one row, so an empty page is asked for again on the next load-more.
     */
    private var pageIndex = 1

    /**
     * The same ScrollSyncManager instance is handed to the result adapter, so that its rows can
     * keep their scrolling in step.
     */
    private val scrollHelper = ScrollSyncManager()
    private val resultAdapter = StockFilterResultAdapter(this, null,scrollHelper)
    private val titleAdapter = StockFilterResultTitleAdapter(null)

    override fun getLayoutId() = R.layout.activity_supply_filter_result

    /**
     * The extras are stored under the ViewModel's own field names: "industry" goes into
     * marketType, "industryName" into region, "board" into totalCount and "boardName" into
     * industryCode. The header boxes and dialogs below read them back from those fields. keyword
     * comes from the "market" extra read as a string, and otherwise falls back to the market's
     * code.
     */
    override fun initDataBinding() {
        model = getActivityViewModel(SupplyFilterResultViewModel::class.java)
        model.market = intent.getParcelableExtra("market")
        model.keyword = intent.getStringExtra("market") ?: model.market?.code
        model.marketType = intent.getIntExtra("industry", 0)
        model.region = intent.getStringExtra("industryName")
        model.totalCount = intent.getIntExtra("board", 0)
        model.industryCode = intent.getStringExtra("boardName")
        model.stockFilters = intent.getParcelableArrayListExtra("stockFilters")
    }

    /**
     * Both observers ignore null values. Each new results list stops the refresh or load-more
     * spinner and sets load-more from model.hasMore.
     */
    override fun initObserver() {
        model.results.observe(this, Observer {
            if (it != null) {
                mBinding.refreshLayout.refreshAndFinish()
                if (it.size > 0) {
                    pageIndex++
                }
                mBinding.refreshLayout.setEnableLoadMore(model.hasMore)
                // The whole list is replaced with the current value, not appended to it. The title
                // row is rebuilt from model.indicators, which must be non-null by the time results
                // arrive.
                resultAdapter.replaceData(model.results.value!!)
                titleAdapter.replaceData(model.indicators!!)
                if (it.size <= 0) {
                    showEmptyView()
                }
            }
        })
        // A new set of filter indicators rebuilds the argument chips and restarts paging at page
        // 1. This is how the first page gets loaded after initViews.
        model.filterIndicators.observe(this, Observer {
            if (it != null) {
                argAdapter.replaceData(argAdapter.buildArgs(model.filterIndicators.value!!))
                pageIndex = 1
                model.loadPage(pageIndex)
            }
        })
    }

    /**
     * The lists and their adapters must be wired before loadFilterIndicators, because its result
     * feeds argAdapter and triggers the first page load.
     */
    override fun initViews() {
        setupRefreshLayout()
        setupFilterArgList()
        setupTitleList()
        setupResultList()
        model.loadFilterIndicators()
    }

    private fun setupRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                reload()
            }

            // Load-more asks for the page that the results observer last advanced to.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                model.loadPage(pageIndex)
            }
        })
    }

    private fun setupResultList() {
        mBinding.resultList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SupplyFilterResultActivity.context)
            adapter = resultAdapter
        }
    }

    private fun setupTitleList() {

        mBinding.titleList.apply {
            layoutManager = LinearLayoutManager(this@SupplyFilterResultActivity, RecyclerView.HORIZONTAL, false)
            adapter = titleAdapter
        }
        // A header sort tap stores the indicator index and the sort direction on the ViewModel,
        // then restarts from page 1.
        titleAdapter.setOnSortChangeListener { indicatorIndex, sortType ->
            model.indicatorIndex = indicatorIndex
            model.sortType = sortType
            reload()
        }
    }

    private fun reload(){
        pageIndex = 1
        model.loadPage(pageIndex)
    }
    /**
     * The empty view is created only once, on the first empty result. Its night or day image is
     * chosen from the account service's dark-mode flag at that moment.
     */
    private fun showEmptyView() {
        if (resultAdapter.emptyView == null) {
            val isDarkMode = RouterTable.openAccountService().get()!!.isDarkMode()
            val emptyRes = if (isDarkMode) R.mipmap.market_filter_list_empty_night else R.mipmap.common_list_empty
            resultAdapter.emptyView = DataEmptyView(this@SupplyFilterResultActivity).apply {
                showImageAndMessage(emptyRes, R.string.market_filter_result_empty)
            }
        }
    }



    private fun setupFilterArgList() {
        mBinding.argList.apply {
            layoutManager = LinearLayoutManager(this@SupplyFilterResultActivity, RecyclerView.HORIZONTAL, false)
            adapter = argAdapter
        }
        // Tapping a chip that carries an indicator opens its editor dialog. When the dialog
        // completes, the chips are rebuilt from the current indicators and the results are
        // reloaded.
        argAdapter.setOnItemClickListener { _, view, position ->
            val bean = argAdapter.getItem(position)
            bean?.indicator?.let {
                val dialog = StockFilterArgNewDialog.newInstance(it)
                dialog.show(supportFragmentManager)
                dialog.setCompleteCallback {
                    argAdapter.replaceData(argAdapter.buildArgs(model.filterIndicators.value!!))
                    argAdapter.notifyDataSetChanged()
                    reload()
                }
            }
        }
        // The header's market-name label is hidden. Each of the three scope boxes is shown and
        // made clickable only when its scope value is set. For example, a market named A shows
        // "Market：A" with a full-width colon.
        val headView = LayoutInflater.from(this@SupplyFilterResultActivity).inflate(R.layout.market_layout_stock_filter_arg_head, null)
        headView.findViewById<TextView>(R.id.market_rb_market_name).visibility = View.GONE
        val marketBox = headView.findViewById<TextView>(R.id.market_rb_market)
        val industryBox = headView.findViewById<TextView>(R.id.market_rb_industry)
        val boardBox = headView.findViewById<TextView>(R.id.market_rb_plate)
        argAdapter.setHeaderView(headView, 0, LinearLayout.HORIZONTAL)
        marketBox.text = model.market?.name
        if (model.market != null) {
            marketBox.text = String.format("%s：%s", AppContextHolder.getContext().getString(R.string.common_market), model.market?.name)
            marketBox.visibility = View.VISIBLE
            marketBox.setOnClickListener { showMarketDialog(marketBox) }
        }
        // The industry box appears only when marketType is non-zero, and it shows the name stored
        // in region.
        if (model.marketType != 0) {
            industryBox.text = String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_industry), model.region)
            industryBox.visibility = View.VISIBLE
            industryBox.setOnClickListener { showIndustryDialog(industryBox) }
        }
        // The board box appears only when totalCount is non-zero, and it shows the name stored in
        // industryCode.
        if (model.totalCount != 0) {
            boardBox.text = String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_board), model.industryCode)
            boardBox.visibility = View.VISIBLE
            boardBox.setOnClickListener { showBoardDialog(boardBox) }
        }
    }

    /**
     * The dialog is preselected with the current market code and a SupplyMarket built from keyword
     * and the market name for that keyword. Picking a market replaces model.market and the box
     * label, then reloads.
     */
    private fun showMarketDialog(marketBox: TextView) {
        StockFilterMarketNewDialog().setMarketCode(model.market?.code)
            .setInitialMarket(SupplyMarket(model.keyword, StockMarketUtils.getMarketName(model.keyword)))
            .setListener {
                model.market = it
                marketBox.text = String.format("%s：%s", AppContextHolder.getContext().getString(R.string.common_market), it?.name)
                reload()
            }.show(supportFragmentManager)
    }

    /**
     * The dialog runs in mode 101, and only callbacks of type 3 are acted on. Those set marketType
     * to the chosen item's id, update the label and reload.
     */
    private fun showIndustryDialog(industryBox: TextView) {
        ChooseIndustryDialog().setMode(101).setKeyword(model.market?.code).setListener { type, t ->
            if (type == 3) {
                model.marketType = t?.id!!
                industryBox.text = String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_industry), t.name)
                reload()
            }
        }.show(this@SupplyFilterResultActivity)
    }

    /**
     * The board dialog is scoped by the market code and the current totalCount. A null pick
     * returns early, leaving the board, the label and the list unchanged.
     */
    private fun showBoardDialog(boardBox: TextView) {
        StockFilterBoardNewDialog().setMarketCode(model.market?.code).setIndustryId(model.totalCount).setListener {
            model.totalCount = it?.id ?: return@setListener
            boardBox.text = String.format("%s：%s", AppContextHolder.getContext().getString(R.string.market_board), it.name)
            reload()
        }.show(supportFragmentManager, "ChooseBoardDialog")
    }

    /**
     * This is declared after the other adapters but is only read from methods that run later, so
     * its initializer has already run by the time they use it.
     */
    private val argAdapter = StockFilterArgAdapter(null)


    companion object {
        // Packs the launch arguments under the keys that initDataBinding reads. The filter list is
        // copied into an ArrayList so that it can be sent as a parcelable list extra.
        fun start(activity: Context, market: SupplyMarket?, industry: Int?, industryName: String?, board: Int?, boardName: String?, stockFilterList: List<StockFilter>) {
            val intent = Intent(activity, SupplyFilterResultActivity::class.java)
            intent.putExtra("market", market)
            intent.putExtra("industry", industry)
            intent.putExtra("industryName", industryName)
            intent.putExtra("board", board)
            intent.putExtra("boardName", boardName)
            intent.putParcelableArrayListExtra("stockFilters", ArrayList(stockFilterList))
            activity.startActivity(intent)
        }
    }

}
