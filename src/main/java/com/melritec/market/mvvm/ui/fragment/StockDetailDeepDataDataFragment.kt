/*
 * Shows all deep-data entries for one stock as an Epoxy list of all-data models and can share a
 * copy of it. It uses StockDetailDeepDataChartViewModule in the same way as the chart page:
 * initViews registers the builder, attaches a chartsLiveData observer that requests rebuilds, then
 * calls loadDeepDataAlt. Type selections go to publishCharts. resetState inflates a separate share
 * layout, fills it with the same models, measures it and passes its root to the share dialog.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataChartAllBinding
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataChartAllShareBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment
import com.melritec.market.mvvm.ui.widget.StockDetailDeepAllDataViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataChartViewModule
import app.trade.market.ResettablePage
import appcontext.AppContextHolder

class StockDetailDeepDataDataFragment : MBaseFragment<MarketFragmentStockDetailDeepDataChartAllBinding>(), ResettablePage, OnTypeSelectedListener {
    private var counterId: String? = null
    private var stockDetail: StockDetail? = null
    /**
     * Created on first access and scoped to this fragment, so no onCreate assignment is needed.
     */
    private val viewModule by lazy { ViewModelProvider(this).get(StockDetailDeepDataChartViewModule::class.java) }

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"
        private const val CHART_URL_KEY = "chart_url"
        /**
         * Every argument is optional and is stored even when null.
         */
        fun newInstance(stockDetail: StockDetail? = null, counter_id: String? = null, dataChartUrl: String? = null): StockDetailDeepDataDataFragment {
            val fragment = StockDetailDeepDataDataFragment()
            val bundle = Bundle()
            bundle.putSerializable("stockDetail", stockDetail)
            bundle.putString(COUNTER_ID_KEY, counter_id)
            bundle.putString(CHART_URL_KEY, dataChartUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_stock_detail_deep_data_chart_all

    override fun initParams(bundle: Bundle?) {
        counterId = getStringExtra(COUNTER_ID_KEY)
        // A missing or null entry yields null.
        stockDetail = arguments?.getSerializable("stockDetail") as StockDetail?
    }

    override fun initDataBinding() {

    }

    /**
     * The builder and observer are in place before loadDeepDataAlt runs, so its published result
     * triggers a model build.
     */
    override fun initViews() {
        buildDataModels(mBinding.ervList)
        observeData()
        viewModule.loadDeepDataAlt(counterId)
    }

    private fun observeData() {
        viewModule.chartsLiveData.observe(this@StockDetailDeepDataDataFragment) {
            mBinding.ervList.requestModelBuild()
        }
    }

    /**
     * Reads chartsLiveData on every build. A null value or an empty list adds no models, so this
     * page shows no empty-state view. Each bean gets one model with a position-based id; two
     * beans, for example, give ids ending in View0 and View1.
     */
    private fun buildDataModels(epoxyView: EpoxyRecyclerView) {
        epoxyView.withModels {
            viewModule.chartsLiveData.value?.run {
                forEachIndexed { index, stockDetailDeepDataChartBean ->
                    StockDetailDeepAllDataViewModel().run {
                        id("stockDetailDeepAllDataView$index")
                        setStockDetail(this@StockDetailDeepDataDataFragment.stockDetail)
                        setChartData(stockDetailDeepDataChartBean)
                        this@withModels.add(this)
                    }
                }
            }
        }
    }


    /**
     * Returns early only when there is no context.
     */
    override fun resetState() {
        val activity = context ?: return
        // Inflated with a null parent, so the share layout stays off screen.
        MarketFragmentStockDetailDeepDataChartAllShareBinding.inflate(
            LayoutInflater.from(
                activity
            ), null
        ).run {
            val recyclerView = this.ervList
            buildDataModels(recyclerView)
            // Measure the off-screen share layout to screen width before sharing it
            val widthSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(AppContextHolder.getContext()), View.MeasureSpec.EXACTLY)
            // The UNSPECIFIED height lets the scroll view take the full content height, while the
            // width is fixed to the screen.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(AppContextHolder.getContext()), View.MeasureSpec.UNSPECIFIED)
            this.nestScrollView.measure(widthSpec, heightSpec)
            // The shared view is the whole inflated root, not just the list.
            val shareView = this.root
            val tabType =
                arguments?.getSerializable("stockDetail") as? StockDetail
            // Uses the same URL builder as the chart page, with this page's own tab key.
            val tabId = StockDetailDeepDataFragment.SubTab.buildTabUrl(
                tabType?.counter_id,
                "tab_deep_data_operation_data_chart"
            )
            val content = StockDetailUtils.createShareContent(
                tabId,
                tabType,
                R.string.market_financial_deep_data_analysis
            )
            OverviewShareDialog2(shareView, tabType, null, content, true).show(childFragmentManager)
        }
    }

    /**
     * Forwards the type to the view model. Any resulting chartsLiveData change rebuilds the list
     * through observeData.
     */
    override fun onTypeSelected(type: Int) {
        viewModule.publishCharts(type)
    }


}
