/*
 * Shows how one stock's valuation sits within its industry. It has a header with the industry name
 * and three summary rows: rank, median and mean. Below them are the stock's own highlighted row
 * with a chart, and a paged list of the other ranked items. newInstance packs the arguments and
 * initParams reads them back. initViews builds both adapters, and onResume starts the first load.
 * Each loadRankData result flows through one success callback that fills the summary, the selected
 * item and the list. onLoadMore advances the shared page counter and appends the next batch.
 */
package com.melritec.market.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import appcontext.AppContextHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.recycler.applyRefreshAction
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailValuationBinding
import com.melritec.market.mvp.model.entity.IndustryCompareModel
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvvm.adapter.StockDetailValuationIndustryRankAdapter
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvvm.entity.StockValuationIndustryRankData
import com.melritec.market.mvvm.entity.StockValuationIndustryRankItemBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import helper.ViewHelper
import unnamed.setVisibleOrGone

class StockDetailValuationAnalysisFragment : MBaseFragment<FragStockDetailValuationBinding>(), OnLoadMoreListener {

    /**
     * Keeps onResume from fetching again each time the fragment returns to the foreground; the
     * first load runs once per instance.
     */
    private var initialLoadDone = false

    private var viewModel: StockDetailDataViewModel? = null
    private var stockDetail: StockDetail? = null
    private var rankAdapter: StockDetailValuationIndustryRankAdapter? = null
    /**
     * Set from the first item of page 1 and shown in its own row instead of in the list.
     */
    private var selectedItem: StockValuationIndustryRankItemBean? = null
    private var index = 0
    internal var rankData: StockValuationIndustryRankData? = null
    private var extra: String? = null
    /**
     * Backing list for the summary adapter; bindRankData clears and refills this same instance, so
     * the adapter keeps seeing it.
     */
    private val scoreItems = arrayListOf<StockIndustryCommonBean>()
    /**
     * 1-based page sent to the view model; onLoadMore raises it and a failed request after page 1
     * lowers it again.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Becomes false when a response carries no items; it controls the load-more switch and the end
     * footer.
     */
    private var hasMore = true
    private var scoreCompareAdapter: StockIndustryScoreCompareAdapter? = null
    /**
     * The rank adapter is built on this list, so clearing it empties what the adapter shows.
     */
    private var rankItems: MutableList<StockValuationIndustryRankItemBean> = arrayListOf()
    /**
     * Chooses whether values are shown as percentages and which indicator key is requested.
     */
    internal var type = 1

    companion object FragmentFactory {

        fun newInstance(
            stockDetail: StockDetail?,
            index: Int = 0,
            type: Int = 0,
            extra: String? = null
        ): StockDetailValuationAnalysisFragment {
            val fragment = StockDetailValuationAnalysisFragment()
            val bundle = Bundle()
            bundle.putSerializable("stockDetail", stockDetail)
            bundle.putInt("index", index)
            bundle.putInt("type", type)
            bundle.putString("extra", extra)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Null or empty input gives the placeholder text. When IndustryCompareModel.isDR accepts
         * type, the string is parsed, multiplied by 100, formatted with precision 2 and suffixed
         * with "%". For example, "0.1234" becomes 12.34 before formatting. Other types return the
         * string unchanged.
         */
        fun formatRate(rateStr: String?, type: Int): String {
            if (rateStr.isNullOrEmpty()) {
                return AppContextHolder.getContext().getString(R.string.common_text_placeholder)
            }

            return if (IndustryCompareModel.isDR(type)) {
                "${toPercentString(rateStr)}%"
            } else {
                rateStr
            }
        }

        private fun toPercentString(rate: String): String {
            return NumberUtils.formatFloat(NumberUtils.parseFloat(rate) * 100, 2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_detail_valuation
    }

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        stockDetail = bundle?.getSerializable("stockDetail") as? StockDetail
        // Falls back to 1 when there is no bundle or key, matching the field's starting value.
        type = bundle?.getInt("type", 1) ?: 1
        index = bundle?.getInt("index", 0) ?: 0
        extra = bundle?.getString("extra")
    }

    override fun initViews() {
        viewModel = getFragmentViewModel(StockDetailDataViewModel::class.java)
        scoreCompareAdapter = StockIndustryScoreCompareAdapter(scoreItems)
        mBinding?.headerTextView?.let { ViewHelper.applyTextStyle(it) }
        mBinding?.industryRecyclerView?.adapter = scoreCompareAdapter

        // The adapter takes type at construction, so initParams must have set it before this line
        // runs.
        rankAdapter = StockDetailValuationIndustryRankAdapter(type, rankItems)
        mBinding?.recyclerView?.adapter = rankAdapter
        mBinding?.refreshLayout?.setupRefreshLayout(false, true, loadmoreListener = this)
        // With auto load-more and load-more on short content, onLoadMore can fire without the user
        // scrolling when the list does not fill the screen.
        mBinding?.refreshLayout?.setEnableAutoLoadMore(true)
        mBinding?.refreshLayout?.setEnableLoadMoreWhenContentNotFull(true)

        setHeaderTitles()
    }

    private fun setHeaderTitles() {
        mBinding?.rankHeaderBinding?.rankTypeText?.text = context?.getString(R.string.stock_detail_valuation_trend)
        mBinding?.rankHeaderBinding?.rankValueText?.text = context?.getString(R.string.stock_detail_valuation_newest)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRankData(data: StockValuationIndustryRankData?) {
        if (data == null) return
        mBinding?.headerTextView?.text = context?.getString(
            R.string.stock_analysts_rank_global,
            data.industry_name
        )
        // Rows are rebuilt in a fixed order: rank, then median, then mean. Median and mean pass
        // through formatRate; rank is shown as received.
        scoreItems.clear()
        scoreItems.add(StockIndustryCommonBean(getString(R.string.stock_detail_rank_of_industry), data.rankStr))
        scoreItems.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_middle), FragmentFactory.formatRate(data.industry_median, type)))
        scoreItems.add(StockIndustryCommonBean(getString(R.string.market_stock_detail_price_avg), FragmentFactory.formatRate(data.industry_mean, type)))
        scoreCompareAdapter?.notifyDataSetChanged()
        mBinding?.showIndustryRank = true
    }

    private fun addEndFooter() {
        // Checking the footer count prevents a second "no more" footer when several empty pages
        // arrive.
        if (!hasMore && rankAdapter?.footerLayoutCount == 0) {
            StockDetailUtils.createNoMoreView(context)?.let { rankAdapter?.addFooterView(it) }
        }
    }

    private fun bindSelectedItem() {
        // Does nothing until page 1 has produced a selected item; the chart receives that item and
        // its average as a float.
        selectedItem?.let {
            mBinding?.rankItemBinding?.let { binding ->
                binding.rootLayout.visibility = View.VISIBLE
                binding.item = it
                binding.valueText.text = FragmentFactory.formatRate(it.value, type)
                binding.nameCodeView.setStockInfo(it.name, it.counter_id)
            }
            StockDetailUtils.setIndustryRankChart(mBinding?.rankItemBinding?.minutesChart, it.average.toFloat(), it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Mode 0 marks the first load, which clears the list and rebinds the summary.
        if (!initialLoadDone) {
            loadRankData(0)
            initialLoadDone = true
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Redraws the visible rank rows after a skin change.
        mBinding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * Network data
     */
    fun loadRankData(mode: Int = 0) {
        // Mode 0 replaces the content and mode 1 appends. Both callbacks pass the mode to the
        // refresh layout so it ends the matching action.
        viewModel?.loadValuationIndustryRank(
            stockDetail?.counter_id,
            StockDetailUtils.getIndicatorKey(type),
            page,
            pageSize,
            {
                mBinding?.refreshLayout?.applyRefreshAction(mode)
                if (mode == 0) {
                    rankItems.clear()
                    bindRankData(it)
                    rankAdapter?.notifyDataSetChanged()
                }
                // An empty batch ends paging; in mode 1 the rows already loaded stay in place.
                hasMore = !CollectionUtils.isEmpty(it.items)
                if (!CollectionUtils.isEmpty(it.items)) {
                    val addData = arrayListOf<StockValuationIndustryRankItemBean>()
                    addData.addAll(it.items!!)
                    // On page 1 the first item becomes selectedItem and is removed from the batch.
                    // For example, 20 returned items give one highlighted row and 19 list rows.
                    if (page == 1) {
                        rankData = it
                        selectedItem = addData.first()
                        bindSelectedItem()
                        addData.removeAt(0)
                    }
                    rankAdapter?.addData(addData)
                }
                addEndFooter()
                mBinding?.refreshLayout?.setEnableLoadMore(hasMore)
                // The list section appears only once a selected item exists.
                mBinding.showIndustryList = selectedItem != null
                mBinding?.footerTextView?.setVisibleOrGone(!it.updated_at.isNullOrEmpty())
                mBinding?.footerTextView?.text = it.updated_at
            },
            {
                mBinding?.refreshLayout?.applyRefreshAction(mode)

                // Reverses the increment from onLoadMore so the next attempt asks for the same
                // page again.
                if (page > 1) {
                    page--
                }
                mBinding.showIndustryList = false
            }
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When no pages remain, the load-more action is finished at once so its indicator stops.
        if (hasMore) {
            page++
            loadRankData(1)
        } else {
            mBinding?.refreshLayout?.applyRefreshAction(1)
        }
    }

    /**
     * Returns the page 1 response only, because later pages do not overwrite rankData.
     */
    fun getRankData(): StockValuationIndustryRankData? {
        return rankData
    }

    fun getType(): Int {
        return type
    }

}
