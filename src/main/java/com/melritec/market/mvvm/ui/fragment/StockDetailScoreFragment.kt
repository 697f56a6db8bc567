/*
 * Shows a stock's score analysis: a five-point score polygon with industry rank, a bar chart of
 * historical ratings, and a tree list of sub-indicators for one rating type. Data comes from the
 * view model. Score-detail updates pick the rating matching `type` and rebuild the tree. The first
 * industry rating fills the shared `scores`, `scoreLabels` and `indicatorIds` arrays. History
 * loading fills `historyRatings` for the chart. Polygon taps or bus events open a comparison
 * dialog, and the share dialog reuses those values with `updateTime`.
 */
package com.melritec.market.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.utils.ClickThrottle
import com.melritec.market.R
import com.melritec.market.mvp.ui.adapter.StockScoreParentItem
import com.melritec.market.mvp.ui.dialog.StockLBScoreAnalystShareDialog
import com.melritec.market.mvp.ui.widget.chart.RatingBarChart
import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeRecyclerAdapter
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory
import com.melritec.market.mvvm.entity.StockHistoryRatingBean
import com.melritec.market.mvvm.entity.StockHistoryRatingData
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreDetailRatingData
import com.melritec.market.mvvm.entity.StockScoreIndicatorBean
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import helper.ViewHelper
import com.melritec.market.databinding.FragmentStockDetailScoreAnalysisBinding

class StockDetailScoreFragment : MBaseFragment<FragmentStockDetailScoreAnalysisBinding>() {
    private var viewModel: StockDetailDataViewModel? = null
    private var counterId: String? = null
    private var detailRating: StockScoreDetailRatingData? = null
    private var industryRating: StockScoreIndustryRatingData? = null
    private var chartProxy: RatingBarChart? = null
    private var treeAdapter: TreeRecyclerAdapter = TreeRecyclerAdapter()
    /**
     * Arguments built by newInstance always carry "type", so its default of 3 reaches initParams
     * and replaces this value.
     */
    private var type = 3
    /**
     * The three five-slot arrays are filled in place by fillScoreLevels. A polygon position
     * indexes all three, so position 2 maps to indicatorIds[2].
     */
    private var scores: FloatArray = FloatArray(5)
    private var scoreLabels: Array<String> = arrayOf("", "", "", "", "")
    private val indicatorIds = arrayOf("", "", "", "", "")
    /**
     * Cleared and refilled on each successful history load, and handed as-is to the share dialog.
     */
    private val historyRatings = ArrayList<StockHistoryRatingBean>()
    private var updateTime = ""

    companion object Factory {
        /**
         * Values travel in the arguments bundle and are read back in initParams rather than set on
         * fields directly.
         */
        fun newInstance(counterId: String?, type: Int = 3): StockDetailScoreFragment {
            val fragment = StockDetailScoreFragment()
            val bundle = Bundle()
            bundle.putString("counterId", counterId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initParams(bundle: Bundle?) {
        bundle?.run {
            this@StockDetailScoreFragment.counterId = this.getString("counterId")
            this@StockDetailScoreFragment.type = this.getInt("type")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_detail_score_analysis
    }

    /**
     * After a skin change, the list rebinds its rows and the chart redraws so both pick up the new
     * resources.
     */
    override fun applySkin() {
        super.applySkin()
        treeAdapter.notifyDataSetChanged()
        mBinding.barChart.invalidate()
    }

    override fun initViews() {
        viewModel = getActivityViewModel(StockDetailDataViewModel::class.java)
        ViewHelper.applyStyle(mBinding.seasonText)
        mBinding?.recyclerView?.adapter = treeAdapter
        mBinding?.styleScoreHeader?.tvValueTitle?.text = context?.getString(R.string.stock_detail_score_header_score_2)
        mBinding.stockDetailPolicy.text = getString(R.string.stock_score_policy_tips)
        // The proxy is set up before observeViewModel, whose history callback passes chartProxy to
        // setRatingChart.
        chartProxy = RatingBarChart().also {
            mBinding.barChart.setDrawProxy(it)
        }
        observeViewModel()
        // The observer is bound to this fragment's lifecycle and opens the dialog for each
        // indicator posted on the bus.
        LiveEventBus.get("stock_detail_score_chat", StockScoreIndicatorBean::class.java).observe(this, Observer {
            onIndicatorSelected(it)
        })
    }

    override fun initDataBinding() {
    }

    private fun observeViewModel() {
        viewModel?.scoreDetailLiveData?.observe(this) {
            updateRatings(it)
        }
        viewModel?.scoreIndustryRatingLiveData?.observe(this) {
            // only the first industry rating received is applied
            if (this.industryRating != null) return@observe
            this.industryRating = it
            // The arrays must be filled before setScores below, and before a polygon tap reads
            // indicatorIds.
            StockDetailUtils.fillScoreLevels(it.stock_score, scores, scoreLabels, indicatorIds)
            mBinding.layoutStockScore.polygonsView.setScoreViewClickListener { index ->
                showIndicatorDetail(index)
            }
            // A missing score-change value is treated as 0.
            StockDetailUtils.setChangeIcon(mBinding.layoutStockScore.ivLogo, it.stock_score?.multi_score_change_v2
                    ?: 0)
            mBinding?.layoutStockScore?.tvRank?.text = it.rankStr
            mBinding?.layoutStockScore?.setShowIndustryRank(it.industryInfoNotNull)
            mBinding?.layoutStockScore?.polygonsView?.setScores(scores, scoreLabels)
            mBinding?.layoutStockScore?.tvScore?.text = it.stock_score?.multi_letter
            mBinding?.learnMoreView?.setLearnMoreText(getString(R.string.stock_financial_rating), it.financial_info_url, R.color.text_color_1, true)
            mBinding.scoreCompareSummary.bindSummary(it.report_period_txt, it.rating_change_txt, it.fiscal_year_txt, counterId)
        }
        // On success the history is replaced, and null xvalues leave an empty list for the chart.
        // On failure the chart is hidden.
        viewModel?.loadHistoryRating(counterId, { it: StockHistoryRatingData ->
            historyRatings.clear()
            it.xvalues?.run {
                historyRatings.addAll(this)
            }
            StockDetailUtils.setRatingChart(mBinding.barChart, chartProxy, historyRatings)
        }, {
            mBinding.barChart.visibility = View.GONE
        }, this)
    }

    private fun updateRatings(detail: StockScoreDetailData?) {
        detail?.run {
            ratings?.run {
                if (this.isNotEmpty()) {
                    // A non-empty list holding no rating whose type matches this fragment's type
                    // is skipped; an empty list is skipped by the check above.
                    detailRating = this.firstOrNull { it.type == this@StockDetailScoreFragment.type } ?: return
                    updateTime = updateTimeStr
                    refreshUpdateTime()
                    updateSubIndicators()
                }
            }
        }
    }

    private fun showIndicatorDetail(indicatorPosition: Int) {
        // Throttled so a quick double tap opens one dialog.
        if (!ClickThrottle.isFastClick()) {
            // A position outside 0..4 throws on indicatorIds. The exception is caught and printed,
            // so no dialog opens.
            try {
                StockDetailUtils.showScoreCompareDialog(counterId, indicatorIds[indicatorPosition],0,"", childFragmentManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onIndicatorSelected(indicator: StockScoreIndicatorBean) {
        // An indicator with a null name opens nothing. Otherwise the name and chosen position go
        // to the dialog.
        indicator.name?.let { StockDetailUtils.showScoreCompareDialog(counterId, indicator.field_name,indicator.chosePosition, it, childFragmentManager) }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUpdateTime() {
        mBinding.seasonTime.text = updateTime
    }

    fun updateSubIndicators() {
        detailRating?.run {
            // Stamps this fragment's type onto each sub-indicator before the tree items are built.
            // This changes the objects held by detailRating.
            this.sub_indicators?.forEach {
                it.indicator?.type = this@StockDetailScoreFragment.type
            }
            // The whole list is swapped in one call, so rows from an earlier rating do not linger.
            treeAdapter.getItemManager().replaceAllItem(TreeItemFactory.createItems(this.sub_indicators, StockScoreParentItem::class.java))
        }
    }

    fun showShareDialog(stockDetail: StockDetail?) {
        // The share dialog gets the view model's latest raw values rather than detailRating. Its
        // caption is updateTime, a space, then the "newest" string.
        StockLBScoreAnalystShareDialog.newInstance(stockDetail, viewModel?.scoreDetailLiveData?.value, viewModel?.scoreIndustryRatingLiveData?.value, historyRatings,updateTime + " " + getString(R.string.stock_detail_finance_rating_newest)).show(childFragmentManager)
    }
}
