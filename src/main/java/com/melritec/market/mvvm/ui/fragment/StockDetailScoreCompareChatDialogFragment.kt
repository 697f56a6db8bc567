/*
 * Shows one stock rating's indicator history as a bottom-sheet dialog with a tab per indicator and
 * a combined chart for the selected one. newInstance packs the title, counter id, rating indicator
 * and starting tab into arguments, and onCreateView inflates the binding and reads them back.
 * onActivityCreated gets the view model and calls initView, which calls loadData. The loaded entry
 * fills the title and summary, and showIndicators turns indicators into tabs and charts one of
 * them through buildChart. buildChart hands its data to CombineChartDataCenter, whose callback
 * draws the chart and swaps out the loader, so the binding must exist before any of this runs.
 */
package com.melritec.market.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockdetailScoreCompareChatBinding
import com.melritec.market.mvp.model.data.CombineChartDataCenter
import com.melritec.market.mvp.model.entity.BaseCombineData
import com.melritec.market.mvp.model.entity.CombineChartResultCacheData
import com.melritec.market.mvp.ui.utils.QuarterUtils
import com.melritec.market.mvvm.entity.StockRatingIndicator
import com.melritec.market.mvvm.entity.StockRatingIndicatorEntry
import com.melritec.market.mvvm.entity.StockRatingIndicatorItem
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import global.longbridge.libpierui.dialog.base.FixedBaseBottomSheetDialogFragment
import java.util.Collections
import unnamed.setVisibleOrGone

class StockDetailScoreCompareChatDialogFragment :
    FixedBaseBottomSheetDialogFragment() {

    private var viewModel: StockDetailDataViewModel? = null
    private var title: String? = ""
    private var counterId: String? = ""
    private var ratingIndicator: String? = ""
    /**
     * Index of the tab selected first; it is used directly as an index into the loaded indicator
     * list, so it must fit that list whenever the list is not empty.
     */
    private var position = 0
    private val pageName = "RatingIndicatorsHistory"

    /**
     * Assigned in onCreateView; touching it from any method before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentStockdetailScoreCompareChatBinding

    /**
     * A null entry passes nulls for all three texts, and the summary view decides its own
     * visibility from them.
     */
    private fun showSummary(entry: StockRatingIndicatorEntry?) {
        mBinding.scoreCompareSummaryView.bindSummary(
            entry?.report_period_txt,
            entry?.rating_change_txt,
            entry?.fiscal_year_txt,
            counterId
        )
        // The divider follows whatever visibility bindSummary just gave the summary view, so this
        // must run after that call.
        mBinding.summaryDivider.setVisibleOrGone(mBinding.scoreCompareSummaryView.visibility == View.VISIBLE)
    }

    private fun showChart(
        items: List<StockRatingIndicatorItem>,
        resultCacheData: CombineChartResultCacheData?
    ) {
        // A null result leaves the chart untouched; the caller's callback still swaps the loader
        // for the chart view.
        resultCacheData ?: return
        val lastMonthNum = resultCacheData.lastMonthNum
        // The quarter code is derived from the "af" setting and the parsed time strings, and is
        // passed to the chart with the month count.
        val q: Int = QuarterUtils.quarterCode("af", resultCacheData.timeStrArray)
        mBinding.chartView.setChartType("other")
        mBinding.chartView.setChartData(
            items,
            resultCacheData.getmList(),
            lastMonthNum,
            q,
            resultCacheData.timeStrArray,
            resultCacheData.finishParseData,
            true
        )
    }

    private fun initView() {
        mBinding.titleView.text = title
        mBinding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Uses the counter id and indicator read from arguments in onCreateView, so initView must
        // run after that.
        loadData(counterId, ratingIndicator)
    }

    /**
     * Maps each item, in list order, to one BaseCombineData and parses them asynchronously; a
     * blank value is shown as "--".
     */
    fun buildChart(list: List<StockRatingIndicatorItem>) {
        val collets: MutableList<BaseCombineData> = mutableListOf()
        list.forEach { item ->
            val combineData = BaseCombineData()
            combineData.setChartType("other")
            combineData.report_period = item.report_period
            combineData.otherValue =
                if (TextUtils.isEmpty(item.value)) "--" else item.value
            // fp_end is in seconds
            combineData.day = DateUtils.formatDay(NumberUtils.parseLong(item.fp_end) * 1000)
            combineData.otherRate = item.percent
            collets.add(combineData)
        }

        // Both callbacks hide the loader and show the chart, but onEmpty does not call
        // setChartData, so the chart keeps whatever it drew before.
        CombineChartDataCenter.getInstance().parseInformationData(
            collets,
            null,
            "other",
            "af",
            counterId,
            object : CombineChartDataCenter.ICombineChartData {
                override fun onResult(resultCacheData: CombineChartResultCacheData?) {
                    showChart(list, resultCacheData)
                    mBinding.loadingView.visibility = View.GONE
                    mBinding.chartView.visibility = View.VISIBLE
                }

                override fun onEmpty() {
                    mBinding.loadingView.visibility = View.GONE
                    mBinding.chartView.visibility = View.VISIBLE
                }
            }, "af", null
        )
    }

    fun loadData(mSymbol: String?, indicator: String? = null) {
        mBinding.chartView.setShowChoseTimeView(false)
        // Each indicator's items list is reversed in place before any chart or tab is built from
        // it, so every later index into items sees the flipped order. Load failures swap the
        // loader for the chart view, as an empty result does.
        viewModel?.loadRatingIndicator(mSymbol, indicator, { ratingEntry ->
            ratingEntry.indicators?.forEach { indicator ->
                indicator.items?.let { Collections.reverse(it) }
            }
            // Joins name and letter with a space: name "Growth" and letter "A" give "Growth A".
            // change_v2 picks the change icon.
            showTitle(String.format("%s %s", ratingEntry.name, ratingEntry.letter), ratingEntry.change_v2)
            showSummary(ratingEntry)
            // Null indicators become an empty list, so no chart is built from this entry.
            showIndicators(ratingEntry.indicators ?: listOf())
        }, {
            // On failure, the loader is swapped for the chart view, which keeps whatever it
            // already shows.
            mBinding.loadingView.visibility = View.GONE
            mBinding.chartView.visibility = View.VISIBLE
        })

    }


    /**
     * Tab labels follow the indicator order, and the first chart comes from the tab at position.
     * With an empty list no chart is built, and this method does not touch the loader.
     */
    fun showIndicators(list: List<StockRatingIndicator>) {
        val tabs = mutableListOf<String>()
        if (!CollectionUtils.isCollectionEmpty(list)) {
            list.forEach { tabs.add(it.name) }
            val items = list[position].items
            if (items != null) {
                buildChart(items)
            }
        }
        // Tapping a tab rebuilds the chart from that indicator's items, which loadData has already
        // reversed.
        mBinding.capsuleMenuView.setItemsWith(tabs, position) { index ->
            val items = list[index].items
            if (items != null) {
                buildChart(items)
            }
        }
    }

    fun showTitle(t: String?, change: Int) {
        mBinding.titleView.text = t
        StockDetailUtils.setChangeIcon(mBinding.titleView, change)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it lives and is cleared with the dialog.
        viewModel = ViewModelProvider(this).get(
            StockDetailDataViewModel::class.java
        )
        initView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStockdetailScoreCompareChatBinding.inflate(inflater, container, false)
        // Without arguments, the fields keep their defaults: empty strings and position 0.
        if (arguments != null) {
            this.title = requireArguments().getString(TITLE_KEY)
            this.counterId = requireArguments().getString(COUNTER_ID_KEY)
            this.ratingIndicator = requireArguments().getString(RATING_INDICATOR_KEY)
            this.position = requireArguments().getInt(POSITION_KEY)
        }
        return mBinding.root
    }

    fun show(manager: FragmentManager?) {
        // A null manager shows nothing; otherwise the simple class name serves as the fragment
        // tag.
        if (manager == null) return
        super.show(manager, StockDetailScoreCompareChatDialogFragment::class.java.simpleName)
    }


    companion object {
        const val TITLE_KEY = "intent_title"
        const val COUNTER_ID_KEY = "counter_id"
        const val RATING_INDICATOR_KEY = "rating_indicator"
        const val POSITION_KEY = "position"

        /**
         * Stores the four values under the companion keys that onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            counterId: String?,
            ratingIndicator: String?,
            position: Int
        ): StockDetailScoreCompareChatDialogFragment =
            StockDetailScoreCompareChatDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(COUNTER_ID_KEY, counterId)
                    putString(RATING_INDICATOR_KEY, ratingIndicator)
                    putInt(POSITION_KEY, position)
                }
            }
    }
}
