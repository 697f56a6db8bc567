/*
 * Builds a shareable card that compares a stock's score with a chosen peer and with its industry's
 * rating spread. The companion Factory packs the stock detail, rating data, peer list, industry
 * compare list and an optional peer into the fragment arguments, and initParams reads them back
 * under the same string keys. setupViews then fills the views in a fixed order. The five-slot
 * score and letter arrays are shared state: setupScoreViews fills the stock's pair, and
 * applyCompareStock fills the peer's pair before both are handed to the score view.
 */
package com.melritec.market.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import app.share.ShareData
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailLbscoreCompareShareViewBinding
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.chart.ScoreBarChart
import com.melritec.market.mvvm.adapter.StockDetailScoreCompareAdapter
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import appcontext.AppContextHolder

class StockLBScoreCompareShareDialog :
    CommonBaseShareDialog<StockDetailLbscoreCompareShareViewBinding>() {

    /**
     * These stay null until initParams copies them from the arguments, so every later read goes
     * through null-safe calls.
     */
    private var stockDetail: StockDetail? = null
    private var scoreDetail: StockScoreDetailData? = null
    private var industryRatingData: StockScoreIndustryRatingData? = null
    private var updateStr: String? = null
    private var industryList: MutableList<StockIndustryListBean>? = null
    private var compareStock: StockIndustryListBean? = null
    private var scoreCompareAdapter: StockDetailScoreCompareAdapter? = null
    private var industryCompareAdapter: StockIndustryScoreCompareAdapter? = null
    private var industryCompareList: MutableList<StockIndustryCommonBean>? = null
    private var drawProxy: ScoreBarChart? = null

    /**
     * Both titles are resolved from the application context when the dialog object is built. This
     * order makes index 1 the industry tab that setupViews selects.
     */
    private val tabTitles: ArrayList<String> = arrayListOf(
        AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_score),
        AppContextHolder.getContext().getString(R.string.stock_detail_lb_analysis_tab_industry)
    )

    /**
     * Each array has five slots that StockDetailUtils.fillScores writes in place. Until they are
     * filled they hold zeros and empty letters, which is what gets drawn if no rating data
     * arrives.
     */
    private val stockScores = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    private val stockLetters = arrayOf("", "", "", "", "")
    private val industryScores = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    private val industryLetters = arrayOf("", "", "", "", "")
    /**
     * The share target is the stock analysis page opened on the finance tab. A null counter_id is
     * passed to the URL builder as it is.
     */
    override fun getShareData(): ShareData? {
        val counterId = stockDetail?.counter_id
        return StockDetailUtils.createShareContent(
            PageUrls.buildPageUrlWithTabs(
                "/market/stock_analysis_container",
                counterId,
                "tab_finance",
                1
            ),
            stockDetail,
            R.string.stock_detail_finance_rating
        )
    }

    /**
     * A key missing from the Bundle leaves its field null, and the nullable casts accept that.
     */
    override fun initParams() {
        arguments?.let {
            stockDetail = it.getSerializable("share_stock_detail") as StockDetail?
            industryRatingData =
                it.getParcelable("StockScoreIndustryRatingData")
            updateStr = it.getString("updateStr")
            industryList = it.getParcelableArrayList("StockIndustryListBean")
            industryCompareList = it.getParcelableArrayList("StockIndustryCompareList")
            compareStock = it.getParcelable<Parcelable>("compareStock") as? StockIndustryListBean
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.stock_detail_lbscore_compare_share_view
    }

    /**
     * setupRecyclerViews must run before setupScoreViews, which selects a row on
     * scoreCompareAdapter. If the order were swapped, that selection would be silently skipped
     * through the null-safe call.
     */
    override fun setupViews() {
        getBinding()?.shareTitle?.setTitle(stockDetail)
        // The name starts out blank, and setupScoreViews replaces it with the stock's name only
        // when rating data exists.
        getBinding()?.investScoreView?.setStockName(stockName = "")
        getBinding()?.investScoreView?.setDefaultColorRes(R.color.common_color_new_brand)
        getBinding()?.updateTimeView?.text = updateStr
        setupRecyclerViews()
        setupScoreViews()
        setupIndustryChart()
        getBinding()?.policyView?.setView(getString(R.string.stock_score_policy_tips))
        val items = ArrayList<String>()
        tabTitles.forEach { tab -> items.add(tab) }
        // Clicks and the enabled state are both switched off, so the captured card always shows
        // the preselected tab.
        getBinding()?.segmentTab?.let { segmentTab ->
            segmentTab.setTabs(items)
            segmentTab.setClickEnable(false)
            segmentTab.isEnabled = false
            // Switch to the industry tab once the tabs are laid out
            segmentTab.post { selectIndustryTab(segmentTab) }
        }
    }

    private fun selectIndustryTab(segmentTab: LBTabSegment) {
        segmentTab.setCurrentItem(1)
    }

    override fun getCardShareKind(): Int {
        return 2
    }

    /**
     * The score list gets the stock's counter_id and the peer list. The industry rank list gets a
     * rounded 8dp background with a 1dp border line.
     */
    private fun setupRecyclerViews() {
        scoreCompareAdapter = StockDetailScoreCompareAdapter(
            stockDetail?.counter_id,
            industryList,
            false
        )
        getBinding()?.recyclerView?.adapter = scoreCompareAdapter
        industryCompareAdapter =
            StockIndustryScoreCompareAdapter(industryCompareList)
        getBinding()?.industryRankList?.adapter = this.industryCompareAdapter
        getBinding()?.industryRankList?.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1, intDpToPx(8), R.color.line_color, intDpToPx(1)
        )
    }

    /**
     * This fills the industry arrays from the peer's multi_scores and redraws both series with the
     * peer's name; a null peer changes nothing. It depends on setupScoreViews having filled
     * stockScores and stockLetters first.
     */
    private fun applyCompareStock(compare: StockIndustryListBean?) {
        compare?.let {
            StockDetailUtils.fillScores(it.multi_scores, industryScores, industryLetters)
            getBinding()?.investScoreView?.setScores(
                stockScores, stockLetters,
                industryScores, industryLetters, it.name, it.multi_scores?.multi_letter
            )
        }
    }

    fun setupIndustryChart() {
        // If the rating data or its stats are missing, the method returns before showChart is set,
        // so the binding keeps whatever value it had.
        val ratingStats = industryRatingData?.industry_rating_stats ?: return
        val isEmpty = CollectionUtils.isEmpty(ratingStats)
        getBinding()?.showChart = !isEmpty
        if (!isEmpty) {
            getBinding()?.showChart = true
            val chart = ScoreBarChart()
            drawProxy = chart
            // The forced unwrap reads the chart assigned on the line above.
            getBinding()?.barChart?.setDrawProxy(drawProxy!!)
            val titles = ArrayList<String>()
            // A null letter becomes an empty title, so there is exactly one title per stat and the
            // titles line up with the bars drawn from the same list.
            ratingStats.forEach { titles.add(it.letter ?: "") }
            getBinding()?.barChart?.setTitleList(titles)
            drawProxy?.setData(ratingStats)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupScoreViews() {
        // With no rating data, this whole block is skipped, leaving the blank name and the zeroed
        // arrays from setupViews.
        val scoreData = industryRatingData
        scoreData?.let { itData ->
            getBinding()?.industryRankTitle?.text =
                itData.industry_name + context?.getString(R.string.stock_industry_score_global)
            // This has to run before applyCompareStock or setScoreOnly below, because both of them
            // read stockScores and stockLetters.
            StockDetailUtils.fillScores(itData.stock_score, stockScores, stockLetters)
            getBinding()?.investScoreView?.setStockName(
                stockName = stockDetail?.stock_name
            )
            getBinding()?.investScoreView?.setLevels(
                itData.stock_score?.multi_letter,
                itData.industry_score?.multi_letter
            )
            // An explicit peer is highlighted by matching counter_id through
            // StringHelper2.equalsNotEmpty. For example, with list [X, Y, Z] and compareStock Z,
            // row 2 is selected. If nothing matches (-1) or the list is null, no row is selected,
            // but the peer's scores are still drawn.
            if (compareStock != null) {
                val index =
                    industryList?.indexOfFirst {
                        StringHelper2.equalsNotEmpty(
                            it.counter_id,
                            compareStock!!.counter_id
                        )
                    }
                if (index != null && index != -1) {
                    scoreCompareAdapter?.setSelectedPosition(index)
                }
                applyCompareStock(compareStock)
            } else {
                // Without an explicit peer, the second entry is the default: [X, Y] selects and
                // draws Y. A list with one entry or none shows only the stock's own scores, and a
                // null list draws neither.
                industryList?.let {
                    if (it.size > 1) {
                        scoreCompareAdapter?.setSelectedPosition(1)
                        applyCompareStock(it[1])
                    }
                    else getBinding()?.investScoreView?.setScoreOnly(stockScores, stockLetters)
                }
            }
            // Whether the industry rank section shows follows the rating data's
            // industryInfoNotNull flag.
            getBinding()?.showIndustryRank = itData.industryInfoNotNull
        }
    }

    companion object Factory {
        /**
         * Each value goes under the key that initParams reads. The lists are typed as ArrayList
         * because Bundle.putParcelableArrayList takes one.
         */
        fun create(
            stockDetail: StockDetail?,
            scoreDetail: StockScoreDetailData?,
            ratingData: StockScoreIndustryRatingData?,
            updateStr: String?,
            industryList: ArrayList<StockIndustryListBean>?,
            industryCompareList: ArrayList<StockIndustryCommonBean>?,
            compareStock: StockIndustryListBean?
        ): StockLBScoreCompareShareDialog {
            return StockLBScoreCompareShareDialog().also {
                it.arguments = Bundle().apply {
                    putSerializable("share_stock_detail", stockDetail)
                    putParcelable("StockScoreDetailData", scoreDetail)
                    putParcelable("compareStock", compareStock)
                    putParcelable(
                        "StockScoreIndustryRatingData", ratingData
                    )
                    putString("updateStr", updateStr)
                    putParcelableArrayList(
                        "StockIndustryCompareList",
                        industryCompareList
                    )
                    putParcelableArrayList("StockIndustryListBean", industryList)
                }
            }
        }
    }
}
