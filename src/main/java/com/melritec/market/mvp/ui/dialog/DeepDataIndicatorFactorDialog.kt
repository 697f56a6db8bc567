/*
 * Bottom sheet that shows one chart for a stock, plus its title, optional description and a link
 * to a full detail page. `newInstance` packs the ids into arguments, and `initParams` reads them
 * back. `initView` wires the clicks, starts observing the view model and calls `loadData`.
 * `loadData` fetches the stock name for the header and shows a loading skeleton while the chart is
 * requested. A non-empty `chartId` selects chart loading by id; otherwise `counterId` and
 * `indicatorKey` are used for both loading and the detail link.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.warrant.detail.DataCallback
import helper.ViewHelper
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogDeepDataIndicatorBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDeepDataIndicatorViewModule
import com.melritec.market.mvvm.ui.activity.StockDeepDataChartDetailActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.setVisibleOrGone

class DeepDataIndicatorFactorDialog :
    BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {
    /**
     * Assigned in `onCreateView`, and every method that touches a view reads it, so none of them
     * may run before inflation.
     */
    private lateinit var binding: MarketDialogDeepDataIndicatorBinding

    /**
     * Stays null until the stock detail request succeeds.
     */
    private var stockName: String? = null
    private var counterId: String? = null
    private var chartId: String? = null
    private var indicatorKey: String? = null
    /**
     * Resolved through the router when the dialog object is constructed, and used in `onCreate` to
     * pick the theme.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService

    /**
     * Created on first access and scoped to this dialog fragment.
     */
    private val viewModel: MarketDeepDataIndicatorViewModule by lazy {
        ViewModelProvider(this).get(MarketDeepDataIndicatorViewModule::class.java)
    }

    private fun observeChartData() {
        viewModel.chartData.observe(this) {
            // Null data leaves the skeleton showing.
            if (it == null) return@observe
            SkeletonHelper.hideSkeleton(binding.skeleton)
            binding.skeleton.setVisibleOrGone(false)
            binding.chartView.setData(it)
            binding.title.text = it.title
            val description = it.description

            // The description row is hidden when the text is null or empty.
            binding.tvDec.setVisibleOrGone(!description.isNullOrEmpty())
            binding.tvDec.text = description
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDetailClick(view: View) {
        // A chart id wins over the indicator key. With `chartId` "c1" and any `indicatorKey`, the
        // id URL is built; with a null or empty `chartId`, the key URL is built from
        // `indicatorKey`.
        val builder = if (!chartId.isNullOrEmpty()) {
            StockDeepDataChartDetailActivity.buildChartIdUrl(
                counterId,
                stockName,
                chartId
            )
        } else {
            StockDeepDataChartDetailActivity.buildKeyUrl(
                counterId,
                stockName,
                indicatorKey
            )
        }

        PageOpener.openCurrentPageUrl(builder)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showSkeletonAndLoad() {
        // The skeleton stays up until the chart data observer receives a non-null value.
        SkeletonHelper.showSkeleton(binding.skeleton, R.layout.comment_dynamic_news_list_skeleton)
        when {
            !chartId.isNullOrEmpty() -> {
                // The non-empty check in the branch condition guarantees `chartId` is non-null
                // here.
                viewModel.loadChart(chartId!!)
            }
            else -> {
                viewModel.loadIndicatorChart(counterId, indicatorKey)
            }
        }
    }

    private fun updateTitleText() {
        // The text is the stock name, a dot, and the market code derived from `counterId`. For
        // example, name "Foo" and code "US" give "Foo.US".
        binding.tvNameMarket.text =
            "$stockName.${StockMarketUtils.getMarketCode(counterId)}"
    }

    private fun loadData() {

        // The name arrives asynchronously. A failure is ignored, leaving the header as the layout
        // sets it.
        QuoteDataCenter.getInstance().getStockDetail(counterId, object : DataCallback<StockDetail>() {
            override fun onSuccess(netData: StockDetail?) {
                stockName = netData?.stock_name
                updateTitleText()
            }

            override fun onResultCode(failMessage: String?, failCode: Int) {
            }
        })
        // Posting defers the skeleton and chart request to a later message on the chart view's
        // queue, after the rest of `initView` has finished.
        binding.chartView.post {
            showSkeletonAndLoad()
        }

    }

    override fun getResourceId() = R.layout.market_dialog_deep_data_indicator

    override fun initParams() {
        // These keys match the ones written by `newInstance`. Missing arguments leave each field
        // null.
        counterId = arguments?.getString(KEY_COUNTER_ID)
        chartId = arguments?.getString(KEY_CHART_ID)
        indicatorKey = arguments?.getString(KEY_INDICATOR_KEY)
    }

    override fun initView() {
        ViewHelper.setBoldTypeface(binding.title)
        ViewHelper.setBoldTypeface(binding.tvNameMarket)
        ViewHelper.setBoldTypeface(binding.tvBarDetail)
        binding.imgCancel.setOnClickListener {
            onCloseClick(it)
        }
        binding.tvBarDetail.background =
            ShapeDrawables.createSolidDrawable(R.color.bg_color, 60.toPx().toFloat())
        binding.tvBarDetail.setOnClickListener {
            onDetailClick(it)
        }
        observeChartData()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme depends on whether dark mode is on, and it must be
        // chosen before the dialog is created.
        val style = if (accountService.isDarkMode()) {
            R.style.dialog_style_night
        } else {
            R.style.dialog_style_light
        }
        setStyle(DialogFragment.STYLE_NORMAL, style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MarketDialogDeepDataIndicatorBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Values passed here travel in the fragment's arguments `Bundle`, which is how `initParams`
     * recovers them later.
     */
    companion object Factory {
        private const val KEY_COUNTER_ID = "counter_id"
        private const val KEY_CHART_ID = "chart_id"
        private const val KEY_INDICATOR_KEY = "indicator_key"
        /**
         * Any id may be null. Callers supply either a `chartId` or a `counterId` with an
         * `indicatorKey`.
         */
        fun newInstance(
            counterId: String?,
            chartId: String?,
            indicatorKey: String?
        ): DialogFragment {
            val instance = DeepDataIndicatorFactorDialog()
            val arguments = Bundle()
            arguments.putString(KEY_COUNTER_ID, counterId)
            arguments.putString(KEY_CHART_ID, chartId)
            arguments.putString(KEY_INDICATOR_KEY, indicatorKey)
            instance.arguments = arguments
            return instance
        }
    }
}
