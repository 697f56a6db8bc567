/*
 * Shows a paged list of analyst grade entries for one stock, an industry comparison block, and a
 * separate row for the stock's own entry, all fetched through an activity-scoped view model.
 * initViews wires the two adapters and the refresh layout, then loads page 1. onRefresh resets the
 * page and loads in mode 0, which clears the list and rebinds the industry block. onLoadMore
 * advances the page and loads in mode 1, which appends. Each successful page has the entry
 * matching this stock's counter_id taken out and bound once into the own-entry row; shareGrades
 * reuses the loaded entries for a share dialog.
 */
package com.melritec.market.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import helper.ViewHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.recycler.applyRefreshAction
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailGradeBinding
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.dialog.StockGradeShareDialog
import com.melritec.market.mvvm.adapter.StockDetailGradeAdapter
import com.melritec.market.mvvm.entity.StockGradeItemBean
import com.melritec.market.mvvm.entity.StockGradeRankListData
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StockDetailGradeFragment : MBaseFragment<FragStockDetailGradeBinding>(), OnRefreshListener, OnLoadMoreListener {

    companion object {

        /**
         * The key "stockDetail" must match the one initParams reads back; a null stockDetail means
         * loads run with a null counter_id and shareGrades does nothing.
         */
        fun newInstance(stockDetail: StockDetail?): StockDetailGradeFragment {
            val instance = StockDetailGradeFragment()
            val args = Bundle()
            args.putSerializable("stockDetail", stockDetail)
            instance.arguments = args
            return instance
        }
    }

    private var compareAdapter: StockIndustryScoreCompareAdapter? = null
    private var viewModel: StockDetailDataViewModel? = null
    private var stockDetail: StockDetail? = null
    private var gradeAdapter: StockDetailGradeAdapter? = null
    private var selectedItem: StockGradeItemBean? = null
    /**
     * Keeps the own-entry row bound at most once per fragment instance, even across refreshes.
     */
    private var selfItemBound = false
    private val industryList = ArrayList<StockIndustryCommonBean>()
    /**
     * Pages are 1-based: onLoadMore increments before loading, and a failed load steps back while
     * above 1.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Turns false once a page comes back with no items, which disables load-more and allows the
     * no-more footer.
     */
    private var hasMore = true
    private var gradeItems = ArrayList<StockGradeItemBean>()
    /**
     * industry_rank from the latest response, as text; used as the own entry's rank when it has
     * none.
     */
    private var rankText = ""

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_detail_grade
    }

    override fun initDataBinding() {}

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        val stockDetailObj = bundle?.getSerializable("stockDetail")
        // Any argument that is not a StockDetail leaves stockDetail null.
        stockDetail = if (stockDetailObj is StockDetail) stockDetailObj else null
    }

    override fun initViews() {
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
        compareAdapter = StockIndustryScoreCompareAdapter(industryList)
        mBinding?.rvIndustryCompare?.adapter = compareAdapter
        gradeAdapter = StockDetailGradeAdapter(gradeItems)
        mBinding?.rvGradeList?.adapter = gradeAdapter
        mBinding?.refreshLayout?.setupRefreshLayout(false, true, null, this)
        mBinding?.refreshLayout?.setEnableAutoLoadMore(true)
        // Lets a first page too short to fill the screen still trigger the next page.
        mBinding?.refreshLayout?.setEnableLoadMoreWhenContentNotFull(true)
        ViewHelper.setupTextView(mBinding!!.tvIndustryRankTitle)
        loadGrades()
    }

    @SuppressLint("SetTextI18n")
    private fun bindIndustryRank(data: StockGradeRankListData?) {
        if (data != null) {
            // The three comparison rows are rebuilt only when industry info is present; otherwise
            // the previous rows stay but the block is hidden below. Null data changes nothing.
            if (data.industryInfoNotNull) {
                mBinding?.tvIndustryRankTitle?.text = context?.getString(R.string.stock_analysts_rank_global, data.industry_name)
                industryList.clear()
                industryList.add(StockIndustryCommonBean(getString(R.string.stock_detail_rank_of_industry), data.totalStr))
                industryList.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_middle), StockDetailUtils.formatIntOrPlaceholder(data.industry_median.toString())))
                industryList.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_avg), StockDetailUtils.formatIntOrPlaceholder(data.industry_mean.toString())))
                compareAdapter?.notifyDataSetChanged()
            }
            mBinding?.showIndustryRank = data.industryInfoNotNull
        }
    }

    private fun addFooterIfNeeded() {
        // The footerLayoutCount check keeps repeated empty pages from stacking duplicate footers.
        if (!hasMore && gradeAdapter?.footerLayoutCount == 0) {
            val noMoreView = StockDetailUtils.createNoMoreView(context)
            if (noMoreView != null) {
                gradeAdapter?.addFooterView(noMoreView)
            }
        }
    }

    private fun bindSelfItem() {
        if (!selfItemBound) {
            val selected = selectedItem
            if (selected != null) {
                selfItemBound = true
                // Falls back to rankText only when the entry has no rank of its own.
                if (selected.rank.isNullOrEmpty()) {
                    selected.rank = rankText
                }
                mBinding!!.selfGradeHeader.visibility = View.VISIBLE
                mBinding!!.selfGradeItem.container.visibility = View.VISIBLE
                mBinding!!.selfGradeItem.item = selected
                mBinding!!.selfGradeItem.nameCodeView.setStockInfo(selected.name, selected.counter_id)
                mBinding!!.selfGradeItem.gradeBarView.setDrawTopInfo(false)
                // Counts are parsed in the order buy, over, hold, under, sell, no_opinion, with
                // unparsable values becoming 0.
                mBinding!!.selfGradeItem.gradeBarView.setGrades(selected.buy.parseIntOrZero(), selected.over.parseIntOrZero(), selected.hold.parseIntOrZero(), selected.under.parseIntOrZero(), selected.sell.parseIntOrZero(), selected.no_opinion.parseIntOrZero())
            }
        }
    }

    fun loadGrades(mode: Int = 0) {
        // The success callback comes first, the failure callback second; this fragment is passed
        // last.
        viewModel?.loadGradeRankList(stockDetail?.counter_id, page, pageSize, {
            // The response can arrive after the fragment is no longer usable, so nothing is
            // touched then.
            if (!isFragmentEnable()) {
                return@loadGradeRankList
            }
            mBinding?.refreshLayout?.applyRefreshAction(mode)
            // Mode 0 is the first load or a refresh and replaces the list; mode 1 is a load-more
            // that appends.
            if (mode == 0) {
                gradeItems.clear()
                bindIndustryRank(it)
            }
            // An empty page ends paging: if page 3 returns no items, hasMore becomes false,
            // load-more is disabled and the footer is added.
            hasMore = !CollectionUtils.isEmpty(it.items)
            rankText = it.industry_rank.toString()
            val addList = ArrayList<StockGradeItemBean>()
            if (hasMore) {
                // The current stock's own entry is taken out of the list and shown separately
                val selectedItem = it.items?.run {
                    find { item ->
                        StringUtils.equalsNotEmpty(item.counter_id, stockDetail?.counter_id)
                    }
                }
                // If this page holds the stock's own entry, it is removed from the page and kept
                // as selectedItem; otherwise an entry found earlier gets the newest rank.
                if (selectedItem != null) {
                    it.items?.remove(selectedItem)
                    this@StockDetailGradeFragment.selectedItem = selectedItem
                    bindSelfItem()
                } else if (this.selectedItem != null) {
                    this.selectedItem?.rank = rankText
                    bindSelfItem()
                }
                addList.addAll(it.items!!)
            }
            addFooterIfNeeded()
            gradeAdapter?.addData(addList)
            mBinding?.refreshLayout?.setEnableLoadMore(hasMore)
            mBinding!!.showIndustryList = gradeItems.size > 0
        }, {
            mBinding?.refreshLayout?.applyRefreshAction(mode)
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            if (page > 1) {
                page--
            }
        }, this)
    }

    fun shareGrades(textList: ArrayList<String>, index: Int) {
        if (ActivityUtils.isActivityAlive(activity)) {
            val item = stockDetail
            if (item != null) {
                // At most the first ten entries are shared: with 25 loaded the list holds 10, with
                // 4 it holds 4, and the own entry is then put in front.
                val list = if (gradeItems.size > 10) {
                    ArrayList(gradeItems.subList(0, 10))
                } else {
                    ArrayList(gradeItems.subList(0, gradeItems.size))
                }
                val selected = selectedItem
                if (selected != null) {
                    list.add(0, selected)
                }
                val share = StockGradeShareDialog().createInstance(item, textList, index, list)
                if (share != null) {
                    share.show(childFragmentManager)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (hasMore) {
            page++
            loadGrades(1)
        } else {
            // Nothing left to fetch, so only the load-more state is finished.
            mBinding?.refreshLayout?.applyRefreshAction(1)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts from page 1 in mode 0.
        page = 1
        loadGrades()
    }
}
