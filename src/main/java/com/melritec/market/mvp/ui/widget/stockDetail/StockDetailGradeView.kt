/*
 * Renders the institutional-rating card for non-China stocks: an analyst rating view, a
 * price-history chart with close, high and low labels, and two coloured dot legends. loadGradeData
 * first rejects empty or China counter ids by hiding the card. It then makes two view-model
 * requests tied to lifecycleOwner. The institutional view fills the rating view and the chart, and
 * the latest grade rank hands its evaluate item to the caller's callback. Selecting a chart point
 * rewrites the price labels through updatePriceLabels, the same path used for the last list item
 * after loading.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewStockGradeNewBinding
import com.melritec.market.mvp.model.entity.InstitutionalViewEntity
import com.melritec.market.mvp.model.entity.InstitutionalViewT
import com.melritec.market.mvp.model.entity.StockRecommendationEvaluateHistory
import com.melritec.market.mvp.ui.widget.chart.InstitutionalGradeChart
import com.melritec.market.mvvm.entity.StockGradeItemBean
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import java.text.DecimalFormat
import unnamed.isVisible
import unnamed.setVisibleOrGone

class StockDetailGradeView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    /**
     * Resolved through the router at construction; the !! makes construction throw if no
     * AccountService is returned.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigate().getService()!!
    private val binding: MarketViewStockGradeNewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.market_view_stock_grade_new, this, true
    )
    /**
     * Three-decimal fallback, replaced in initView by the price format from stockDetailInterface
     * when one is available.
     */
    private var decimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(3)
    private var viewModel: StockDetailDataViewModel? = null
    private var institutionalView: InstitutionalViewEntity? = null
    private var evaluateHistory: StockRecommendationEvaluateHistory? = null
    private var rankStr: String? = ""

    init {
        // initView does not use viewModel, so it can run before the lookup below.
        initView()
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }

    }


    fun setupChart() {
        binding.gradeChartView.setDragCallback(object : InstitutionalGradeChart.ChartListener {
            override fun onTouchStateChanged(state: Int) {
            }

            override fun onItemSelected(historyItem: InstitutionalViewT) {
                updatePriceLabels(historyItem)
            }
        })
        // The chart uses the same rule: the interface's price format if present, else the current
        // decimalFormat.
        binding.gradeChartView.setLastDoneDecimalFormat(stockDetailInterface?.getPriceFormat() ?: decimalFormat)
    }

    fun loadGradeData(counterId: String?, callCurrent: (StockGradeItemBean?) -> Unit) {
        // Empty ids and China stocks stop here with the card GONE. Neither request runs and
        // callCurrent is never invoked.
        if (StringHelper2.isEmpty(counterId) || StockMarketUtils.isChinaStock(counterId)) {
            visibility = View.GONE
            return
        }
        viewModel?.loadInstitutionalView(counterId, {
            this@StockDetailGradeView.institutionalView = it
            binding.analystRatingView.setData(it.elist)
            // An empty tlist hides the label, content and chart but leaves the rating view as it
            // is. Otherwise the chart gets the list and the labels show its last entry.
            if (CollectionUtils.isEmpty(it.tlist)) {
                setContentVisible(false)
            } else {
                setContentVisible(true)
                binding.gradeChartView.setData(it.tlist)
                updatePriceLabels(it.tlist?.lastOrNull())
            }
            // The card stays visible if either the rating view or the chart is visible. For
            // example, rating data with an empty tlist still shows the card.
            setVisibleOrGone(binding.analystRatingView.isVisible() || binding.gradeChartView.isVisible())
        }, {
            setVisibleOrGone(false)
        }, lifecycle = lifecycleOwner)
        viewModel?.let{
            // Uses the counter id from stockDetail, not the counterId parameter. On success the
            // evaluate item gets the stock name and counter id before callCurrent receives it. If
            // evaluate is null the callback is not called, and on failure it receives null.
            it.loadGradeRankLatest(stockDetail?.counter_id, { rankModel ->
                this.evaluateHistory = rankModel.evaluate
                this.rankStr = rankModel.rankStr
                rankModel.evaluate?.let { item ->
                    item.name = stockDetail?.stock_name
                    item.counter_id = stockDetail?.counter_id
                    callCurrent(item)
                }
            }, {
                    callCurrent(null)
                },lifecycleOwner)
        }
    }

    override fun loadData(counterId: String) {
        stockDetail?.let {
            // The callback is empty, so here the rank result only ends up in the evaluateHistory
            // and rankStr fields.
            loadGradeData(it.counter_id) {
            }
        }
    }

    override fun refreshData() {

    }


    private fun updatePriceLabels(targetItem: InstitutionalViewT?) {
        // A null item leaves all labels unchanged. Each blank field shows "--", otherwise its
        // parsed float is printed with decimalFormat. For example, a blank high_price with a close
        // present shows "--" only in the high label.
        if (targetItem != null) {
            val highValue = targetItem.high_price.toFloat()
            val lastDone = targetItem.close.toFloat()
            val lowValue = targetItem.low_price.toFloat()
            binding.priceTv.text = if (TextUtils.isEmpty(targetItem.close)) {
                "--"
            } else {
                DecimalFormatUtils.formatFloat(lastDone, decimalFormat)
            }
            binding.highTv.text = if (TextUtils.isEmpty(targetItem.high_price)) {
                "--"
            } else {
                DecimalFormatUtils.formatFloat(highValue, decimalFormat)
            }
            binding.lowTv.text = if (TextUtils.isEmpty(targetItem.low_price)) {
                "--"
            } else {
                DecimalFormatUtils.formatFloat(lowValue, decimalFormat)
            }
        }
    }


    /**
     * Toggles the label, content layout and chart together; the rating view is not changed here.
     */
    private fun setContentVisible(visible: Boolean) {
        binding.ratingLabel.setVisibleOrGone(visible)
        binding.contentLayout.setVisibleOrGone(visible)
        binding.gradeChartView.setVisibleOrGone(visible)
    }

    fun initView() {
        orientation =  VERTICAL
        setupChart()
        decimalFormat = stockDetailInterface?.getPriceFormat()?: decimalFormat
        ViewHelper.setBoldText(binding.ratingLabel)
        // New users get the sel_high drawable on the high dot and sel_low on the low dot; other
        // users get the two swapped.
        val highDrawable: Drawable = SkinCompatResources.getDrawable(context,
            if (accountService.isNewUser()) {
                R.drawable.market_org_grade_circle_sel_high
            } else {
                R.drawable.market_org_grade_circle_sel_low
            })!!
        // setCompoundDrawables draws using the drawable's own bounds, so they are set first to 6
        // by 6 after toPx.
        highDrawable.setSizeBounds(6.toPx().toFloat(), 6.toPx().toFloat())
        binding.highDot.setCompoundDrawables(highDrawable, null, null, null)

        val lowDrawable: Drawable = SkinCompatResources.getDrawable(context,
            if (accountService.isNewUser()) {
                R.drawable.market_org_grade_circle_sel_low
            } else {
                R.drawable.market_org_grade_circle_sel_high
            })!!
        lowDrawable.setSizeBounds(6.toPx().toFloat(), 6.toPx().toFloat())
        binding.lowDot.setCompoundDrawables(lowDrawable, null, null, null)
    }

    /**
     * Only assigns sensorModeName.
     */
    override fun onInit() {
        sensorModeName = "机构评级"
    }


}
