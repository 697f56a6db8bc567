/*
 * Renders a shareable score panel for one stock: a score view with letter grades, a rating-history
 * bar chart, industry rank rows, and a list that switches between the stock's sub-indicator tree
 * and an industry comparison. bindScoreData is the entry point. It stores its arguments in fields,
 * fills the comparison score arrays, sets up the chart and change icon, and then calls
 * setScoreData and setData with the same position. Position 0 shows the stock's own scores with
 * the tree, and position 1 shows the compared scores with the comparison list. The five-slot score
 * arrays are filled in place and then read by updateChartForPosition, so they must be filled
 * before the chart is updated.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailLbscoreShareViewBinding
import com.melritec.market.mvp.ui.adapter.StockIndustryScoreCompareAdapter
import com.melritec.market.mvp.ui.adapter.StockScoreParentItem
import com.melritec.market.mvp.ui.widget.chart.RatingBarChart
import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeRecyclerAdapter
import com.melritec.market.mvp.ui.widget.treeRecyleview.base.ViewHolder
import com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory
import com.melritec.market.mvvm.adapter.StockDetailScoreCompareAdapter
import com.melritec.market.mvvm.entity.StockHistoryRatingBean
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvvm.entity.StockRatingScoreDataDetail
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.widget.SkinCompatLinearLayout

class LBScoreShareView(context: Context?, attr: AttributeSet? = null) : SkinCompatLinearLayout(context, attr) {

    private val binding: StockDetailLbscoreShareViewBinding
    /**
     * Attached to the list only while position 0 is shown.
     */
    private var treeAdapter: TreeRecyclerAdapter = TreeRecyclerAdapter()
    private var scoreDetail: StockScoreDetailData? = null
    private var industryRating: StockScoreIndustryRatingData? = null

    /**
     * Set to 3 by setData for position 0; it selects which ratings entry supplies the tree items.
     */
    private var viewType: Int = 1
    private var compareAdapter: StockDetailScoreCompareAdapter? = null

    private var stockCounterId: String? = null
    private var stockCounterName: String? = null
    private var compareCounterName: String? = null
    private var compareCounterLetter: String? = null

    /**
     * The same list instance is handed to industryAdapter, so clearing it, refilling it and
     * notifying refreshes the rank rows.
     */
    private var commonBeans: ArrayList<StockIndustryCommonBean> = ArrayList()

    private var industryList: ArrayList<StockIndustryListBean> = ArrayList()

    /**
     * Five slots for the stock's own scores and letters, overwritten in place by
     * StockDetailUtils.fillScores on each update.
     */
    private var scores = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
    private var scoreLetters = arrayOf("", "", "", "", "")
    /**
     * Five slots for the compared counter, filled from compareBean in bindScoreData.
     */
    private var compareScores = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
    private var compareScoreLetters = arrayOf("", "", "", "", "")

    private var industryAdapter: StockIndustryScoreCompareAdapter? = null
    private var chartDrawProxy: RatingBarChart? = null

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_detail_lbscore_share_view, this, true)
        orientation = LinearLayout.VERTICAL

        // The switch is 250dp wide in English and 180dp in every other language.
        if (LanguageUtils.isEnglish()) {
            binding.switchButton.layoutParams.width = DensityUtils.dp2px(250.0f)
        } else {
            binding.switchButton.layoutParams.width = DensityUtils.dp2px(180.0f)
        }
        industryAdapter = StockIndustryScoreCompareAdapter(commonBeans)
        binding.scoreRecycler.adapter = industryAdapter

        // The rank section stays visible until fillIndustryRank sets visibility from the rating
        // data.
        binding.showIndustryRank = true

        treeAdapter.setOnItemClickListener { holder, position -> onItemBind(holder, position) }

        // The same proxy is later passed to setRatingChart, so chart data and drawing share one
        // instance.
        chartDrawProxy = RatingBarChart()
        binding.barChart.setDrawProxy(chartDrawProxy!!)
        binding.scoreView.setDefaultColorRes(R.color.common_color_new_brand)
    }

    private fun onItemBind(holder: ViewHolder, position: Int) {
    }

    /**
     * Positions other than 0 and 1 leave the score view unchanged.
     */
    private fun updateChartForPosition(position: Int) {
        when (position) {
            0 -> {
                // 只显示自身评分
                binding.scoreView.setScoreOnly(scores, scoreLetters)
            }
            1 -> {
                // 缺少对比对象时不更新
                if (compareCounterName.isNullOrEmpty() || compareCounterLetter.isNullOrEmpty()) {
                    return
                }
                binding.scoreView.setScores(scores, scoreLetters, compareScores, compareScoreLetters, compareCounterName, compareCounterLetter)
            }
        }
    }

    /**
     * commonBeans is cleared and three rows are added, so each call leaves exactly three rows.
     * When the industry info flag is false, the rank section is hidden and nothing is added.
     */
    private fun fillIndustryRank() {
        // A null industryRating changes nothing, not even the visibility of the rank section.
        industryRating?.let { item ->
            binding.showIndustryRank = item.industryInfoNotNull
            if (item.industryInfoNotNull) {

                binding.nameText.text = item.industry_name

                commonBeans.clear()

                // The rank text is used as given, while the median and mean letters below pass
                // through formatLetter.
                commonBeans.add(
                        StockIndustryCommonBean(
                                context.getString(R.string.stock_detail_rank_of_industry),
                                item.rankStr
                        )
                )
                commonBeans.add(
                        StockIndustryCommonBean(
                                context.getString(R.string.market_stock_detail_price_middle),
                                StockDetailUtils.formatLetter(item.industry_median_letter)
                        )
                )
                commonBeans.add(
                        StockIndustryCommonBean(
                                context.getString(R.string.market_stock_detail_price_avg),
                                StockDetailUtils.formatLetter(item.industry_mean_letter)
                        )
                )
                industryAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun setScoreData(position: Int) {
        // The update time is in seconds, so it is multiplied by 1000 to get milliseconds; zero
        // shows "--", and the stock name is passed alongside it.
        scoreDetail?.let { item ->
            binding.scoreView.setStockName(if (0L == item.update_time) {
                "--"
            } else {
                DateUtils.formatDate(item.update_time * 1000)
            }, stockCounterName)
        }
        // Without industryRating, the stock's score arrays and the chart keep the values from the
        // previous call.
        industryRating?.let { item ->
            binding.scoreView.setLevels(item.stock_score?.multi_letter, item.industry_score?.multi_letter)
            StockDetailUtils.fillScores(item.stock_score, scores, scoreLetters)
            binding.letterText.text = item.stock_score?.multi_letter
            fillIndustryRank()
            updateChartForPosition(position)
        }
    }


    fun bindScoreData(counterId: String?, counterName: String?, compareCounterName: String?,
                      compareCounterLetter: String?,
                      scoreDetail: StockScoreDetailData?,
                      industryRating: StockScoreIndustryRatingData?,
                      compareBean: StockRatingScoreDataDetail?,
                      stockIndustries: MutableList<StockIndustryListBean>?,
                      ratings: MutableList<StockHistoryRatingBean>?,
                      position: Int = 0) {
        // Fields are assigned first because setScoreData and setData read them rather than the
        // arguments.
        this.stockCounterId = counterId
        this.stockCounterName = counterName
        this.compareCounterName = compareCounterName
        this.compareCounterLetter = compareCounterLetter
        this.scoreDetail = scoreDetail
        // A null industry list keeps the previous one; a non-null list replaces its contents.
        stockIndustries?.let {
            this.industryList.clear()
            this.industryList.addAll(it)
        }
        // A null ratings list leaves the bar chart as it was.
        ratings?.let {
            StockDetailUtils.setRatingChart(binding.barChart, chartDrawProxy, ratings)
        }
        this.industryRating = industryRating
        // The switch is set to the same position as the content, so it matches what is shown.
        this.binding.switchButton.setChecked(position)
        // The compare arrays are filled before setScoreData, so position 1 draws with this call's
        // comparison values.
        StockDetailUtils.fillScores(compareBean, compareScores, compareScoreLetters)
        // A missing score detail passes 0 as the change value for the icon.
        StockDetailUtils.setChangeIcon(binding.changeImage, scoreDetail?.multi_score_change_v2 ?: 0)
        setScoreData(position)
        setData(position)
    }

    fun setData(position: Int = 0) {
        when (position) {
            0 -> {
                binding.styleScoreHeader.root.visibility = View.VISIBLE
                binding.compareScoreHeader.root.visibility = View.GONE
                // The tree adapter is reattached because position 1 replaces the list's adapter.
                binding.recyclerView.adapter = treeAdapter
                viewType = 3
                scoreDetail?.let { item ->
                    if (null != item.ratings && item.ratings!!.isNotEmpty()) {
                        // When no entry has type 3, nothing is listed.
                        val data = item.ratings?.firstOrNull { scoreItem -> scoreItem.type == viewType }
                        // Tree items come from the sub_indicators of the first ratings entry whose
                        // type is 3, built as StockScoreParentItem entries.
                        data?.let {
                            treeAdapter.getItemManager().setItems(TreeItemFactory.createItems(data.sub_indicators, StockScoreParentItem::class.java))
                        }
                    }
                }
            }
            1 -> {
                binding.styleScoreHeader.root.visibility = View.GONE
                binding.compareScoreHeader.root.visibility = View.VISIBLE
                // A fresh comparison adapter is built on each switch to position 1, starting from
                // an empty list and then filled.
                compareAdapter = StockDetailScoreCompareAdapter(stockCounterId, arrayListOf(), false)
                binding.recyclerView.adapter = compareAdapter
                // At most the first ten industries are listed; with 15 entries, indices 0 to 9 are
                // shown.
                if (industryList.size > 10) {
                    compareAdapter?.setNewData(industryList.subList(0, 10))
                } else {
                    compareAdapter?.setNewData(industryList)
                }
                // Finds the row whose name matches compareCounterName only when both are
                // non-empty; no match or missing data selects -1.
                val positionIn = compareAdapter?.data?.indexOfFirst {
                    StringHelper2.equalsNotEmpty(it?.name, compareCounterName)
                }
                compareAdapter?.setSelectedPosition(positionIn ?: -1)
            }
            else -> {
            }
        }
    }

}
