/*
 * Builds a share card for a stock's analyst score, with a sub-indicator tree, a score polygon with
 * rank, a rating history bar chart and an industry comparison summary. newInstance packs the
 * inputs into the fragment arguments, initParams copies them back into fields, and setupViews
 * reads those fields to fill the binding, so initParams must run first. getShareData pairs the
 * card with a route to the stock analysis page.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import app.share.ShareData
import appcontext.AppContextHolder
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailLbscoreAnalystShareViewBinding
import com.melritec.market.mvp.ui.adapter.StockScoreParentItem
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.chart.RatingBarChart
import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeRecyclerAdapter
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory
import com.melritec.market.mvvm.entity.StockHistoryRatingBean
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreDetailRatingData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class StockLBScoreAnalystShareDialog : CommonBaseShareDialog<StockDetailLbscoreAnalystShareViewBinding>() {
    private var stockDetail: StockDetail? = null
    private var stockScoreDetail: StockScoreDetailData? = null
    /**
     * Read from the "position" argument, which newInstance does not set, so Bundle.getInt leaves
     * it at 0.
     */
    private var position = 0
    private var drawProxy: RatingBarChart? = null
    private val adapter = TreeRecyclerAdapter()
    /**
     * Picks which entry of the score detail's ratings is shown, and is written onto every
     * sub-indicator of that entry.
     */
    private val ratingType = 3
    private var industryRatingData: StockScoreIndustryRatingData? = null
    private val tabTitles = arrayListOf(
        AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_score),
        AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_industry)
    )
    /**
     * Both arrays hold five slots and go to updateScoreData and then to the polygon view; if
     * industryRatingData is null they keep these initial values.
     */
    private val scores = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
    private val scoreLetters = arrayOf("", "", "", "", "")
    private var ratingList: ArrayList<StockHistoryRatingBean>? = null
    private var updateStr: String? = null

    companion object {
        fun newInstance(
            shareContent: StockDetail?,
            scoreData: StockScoreDetailData?,
            industryRatingData: StockScoreIndustryRatingData?,
            ratingList: ArrayList<StockHistoryRatingBean>?,
            updateStr: String?
        ): StockLBScoreAnalystShareDialog {
            val dialog = StockLBScoreAnalystShareDialog()
            val bundle = Bundle()
            // These keys must match the ones initParams reads, or the fields stay null.
            bundle.putSerializable("share_stock_detail", shareContent)
            bundle.putParcelable("StockScoreDetailData", scoreData)
            bundle.putParcelable("StockScoreIndustryRatingData", industryRatingData)
            bundle.putString("updateStr", updateStr)
            bundle.putParcelableArrayList("ratingList", ratingList)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.stock_detail_lbscore_analyst_share_view
    }

    override fun getCardShareKind(): Int {
        return 2
    }

    override fun initParams() {
        arguments?.run {
            // The nullable cast lets a missing argument come back as null instead of throwing.
            stockDetail = getSerializable("share_stock_detail") as StockDetail?
            stockScoreDetail = getParcelable("StockScoreDetailData")
            position = getInt("position")
            industryRatingData = getParcelable("StockScoreIndustryRatingData")
            ratingList = getParcelableArrayList("ratingList")
            updateStr = getString("updateStr")
        }
    }

    override fun setupViews() {
        getBinding()?.shareTitle?.setTitle(stockDetail)

        // Null when stockScoreDetail, its ratings, or a rating of type 3 is missing;
        // bindSubIndicators then adds nothing and the list stays empty.
        val data = stockScoreDetail?.ratings?.firstOrNull {
            it.type == ratingType
        }
        // The adapter is attached before bindSubIndicators fills it, so replaced items go straight
        // to the view.
        getBinding()?.recyclerView?.adapter = adapter
        getBinding()?.scoreHeader?.tvValueTitle?.text = context?.getString(R.string.stock_detail_score_header_score_2)
        bindSubIndicators(data)
        bindScoreView()
        bindUpdateText()
        bindRatingChart()

        getBinding()?.scoreCompareSummary?.bindSummary(
            industryRatingData?.report_period_txt,
            industryRatingData?.rating_change_txt,
            industryRatingData?.fiscal_year_txt,
            stockDetail?.counter_id
        )

        getBinding()?.policyView?.setView(getString(R.string.stock_score_policy_tips))

        // Copies tabTitles into a fresh list so the tab widget never holds the dialog's own list.
        val tabNames = mutableListOf<String>().also { tabNames ->
            tabTitles.forEach {
                tabNames.add(it)
            }
        }
        // The tabs are shown only as labels: clicks and the enabled state are both turned off, so
        // the selection can't change.
        getBinding()?.segmentTab?.let {
            it.setTabs(tabNames)
            it.setClickEnable(false)
            it.isEnabled = false
        }
    }

    private fun bindSubIndicators(indicatorData: StockScoreDetailRatingData?) {
        indicatorData?.run {
            sub_indicators?.forEach {
                // Entries whose indicator is null are skipped here but still go to createItems.
                it.indicator?.type = ratingType
            }
            // Replaces every earlier item, so a second call does not stack duplicates.
            adapter.itemManager.replaceAllItem(
                TreeItemFactory.createItems(
                    sub_indicators,
                    StockScoreParentItem::class.java
                )
            )
        }
    }

    private fun bindRatingChart() {
        getBinding()?.barChart?.let { chart ->
            RatingBarChart().also { proxy ->
                drawProxy = proxy
                // The proxy is set on the chart even without a rating list; only the data step is
                // skipped when ratingList is null.
                chart.setDrawProxy(proxy)
                ratingList?.let { rating ->
                    StockDetailUtils.setRatingChart(chart, proxy, rating)
                }
            }
        }
    }

    private fun bindScoreView() {
        industryRatingData?.run {
            // Works from stock_score, which may be null, and fills the scores and letters arrays
            // later given to polygonsView.
            StockDetailUtils.updateScoreData(stock_score, scores, scoreLetters)

            StockDetailUtils.setChangeIcon(
                getBinding()?.layoutScore?.ivLogo,
                stock_score?.multi_score_change_v2 ?: 0
            )

            getBinding()?.layoutScore?.tvRank?.text = rankStr

            getBinding()?.layoutScore?.setShowIndustryRank(industryInfoNotNull)

            getBinding()?.layoutScore?.polygonsView?.setScores(scores, scoreLetters)

            getBinding()?.layoutScore?.tvScore?.text = stock_score?.multi_letter
        }
    }

    private fun bindUpdateText() {
        // A local copy makes the null check and the assignment read the same value.
        val updateStr = updateStr
        getBinding()?.seasonView?.run {
            // Null and empty strings both hide the view, so no blank line is shown.
            if (!updateStr.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = updateStr
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun getShareData(): ShareData? {
        // Points at the finance tab of the analysis page; a null counter_id is passed through as
        // is.
        val route = PageUrls.buildPageUrlWithTabs(
            "/market/stock_analysis_container",
            stockDetail?.counter_id,
            "tab_finance",
            0
        )
        return StockDetailUtils.createShareContent(
            route,
            stockDetail,
            R.string.stock_detail_finance_rating
        )
    }
}
