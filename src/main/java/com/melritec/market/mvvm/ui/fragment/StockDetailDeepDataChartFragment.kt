/*
 * Shows a vertical Epoxy list of deep-data charts for one stock and can share a detached copy of
 * it. The view model's chartsLiveData drives the list: initViews registers the model builder,
 * subscribes so each change requests a rebuild, then starts loadDeepData. Type selections go to
 * publishCharts. resetState builds the same models into an off-screen view, measures it and hands
 * it to the share dialog.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.common.utils.ActivityUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepDataChartBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment
import com.melritec.market.mvvm.ui.widget.StockDetailDeepDataChartViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDeepDataChartViewModule
import app.trade.market.ResettablePage
import emptyview.addEmptyViewDefaultsWithTitle
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class StockDetailDeepDataChartFragment : MBaseFragment<MarketFragmentStockDetailDeepDataChartBinding>(), ResettablePage, OnTypeSelectedListener {

    private var counterId: String? = null
    private var stockDetail: StockDetail? = null
    /**
     * Assigned in onCreate; lateinit access throws if initViews or the model builder runs before
     * that.
     */
    private lateinit var viewModule: StockDetailDeepDataChartViewModule

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"
        private const val CHART_URL_KEY = "chart_url"
        /**
         * Every parameter is optional, and null values are still written under their keys.
         */
        fun newInstance(
            stockDetail: StockDetail? = null,
            counter_id: String? = null,
            dataChartUrl: String? = null
        ): StockDetailDeepDataChartFragment {
            val fragment = StockDetailDeepDataChartFragment()
            val bundle = Bundle()
            bundle.putSerializable("stockDetail", stockDetail)
            bundle.putString(COUNTER_ID_KEY, counter_id)
            bundle.putString(CHART_URL_KEY, dataChartUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_stock_detail_deep_data_chart

    override fun initParams(bundle: Bundle?) {
        counterId = getStringExtra(COUNTER_ID_KEY)
        // A missing or null entry yields null.
        stockDetail = arguments?.getSerializable("stockDetail") as StockDetail?
    }

    override fun initDataBinding() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModule = ViewModelProvider(this).get(StockDetailDeepDataChartViewModule::class.java)
    }

    /**
     * The builder and observer are set up before the load starts, so the list the load publishes
     * reaches the observer and triggers a build.
     */
    override fun initViews() {
        populateChart(mBinding.ervList)
        observeData()
        viewModule.loadDeepData(counterId)
    }

    /**
     * The builder reads the current chartsLiveData value on every build instead of capturing a
     * list. A null value adds no models, and an empty list adds only the no-data view. Otherwise
     * each bean gets one chart model. isShareView is passed to setLoading, so the share copy gets
     * true and the on-screen list gets false.
     */
    private fun populateChart(epoxyView: EpoxyRecyclerView, isShareView: Boolean = false) {
        epoxyView.withModels {
            viewModule.chartsLiveData.value?.run {
                if (isEmpty()) {
                    addEmptyViewDefaultsWithTitle(titleRes = R.string.common_no_data)
                    return@withModels
                }
                forEachIndexed { index, stockDetailDeepDataChartBean ->
                    StockDetailDeepDataChartViewModel().run {
                        // Ids come from the position, so three beans give ids ending in View0,
                        // View1 and View2.
                        id("stockDetailDeepDataChartView$index")
                        setStockDetail(this@StockDetailDeepDataChartFragment.stockDetail)
                        setChartData(stockDetailDeepDataChartBean)
                        setLoading(isShareView)
                        setExpanded(true)
                        this@withModels.add(this)
                    }
                }
            }
        }
    }


    /**
     * Exits without sharing when there is no context or its activity is no longer alive.
     */
    override fun resetState() {
        val activity = context ?: return
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // Off-screen copy of the chart list, measured to screen width for the share image
        val nestedScrollView = NestedScrollView(activity)
        nestedScrollView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val recyclerView = CommonCarouselVerticalView(activity)
        recyclerView.setBackgroundColor(
            SkinCompatResources.getColor(
                activity, R.color.front_bg_color_1
            )
        )
        // An INVISIBLE view, unlike a GONE one, still takes part in measuring, so the list keeps
        // its full size.
        recyclerView.visibility = View.INVISIBLE
        populateChart(recyclerView, true)
        nestedScrollView.addView(
            recyclerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Only the width is pinned to the screen. The UNSPECIFIED height lets the scroll view
        // measure its content at full length.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenWidth(AppContextHolder.getContext()), View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(AppContextHolder.getContext()), View.MeasureSpec.UNSPECIFIED)
        nestedScrollView.measure(widthSpec, heightSpec)
        // Re-read with a safe cast, so a missing entry gives null instead of throwing.
        val tabType =
            arguments?.getSerializable("stockDetail") as? StockDetail
        // When stockDetail is null, counter_id is passed as null.
        val tabId = StockDetailDeepDataFragment.SubTab.buildTabUrl(
            tabType?.counter_id,
            "tab_deep_data_data_chart"
        )
        val content = StockDetailUtils.createShareContent(
            tabId,
            tabType,
            R.string.market_financial_deep_data_analysis
        )
        // The dialog receives the detached list itself, not the scroll view that wraps it.
        OverviewShareDialog2(recyclerView, tabType, null, content, true).show(childFragmentManager)
    }

    override fun onTypeSelected(type: Int) {
        viewModule.publishCharts(type)
    }


    private fun observeData() {
        // Observed with the fragment as lifecycle owner. Each value only requests a rebuild,
        // because the builder reads the value itself.
        viewModule.chartsLiveData.observe(this@StockDetailDeepDataChartFragment) {
            mBinding.ervList.requestModelBuild()
        }
    }
}
