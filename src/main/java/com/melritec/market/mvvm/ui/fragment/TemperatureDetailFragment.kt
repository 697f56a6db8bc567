/*
 * Shows one market's current temperature card and three history charts: temperature, valuation and
 * sentiment. The market code comes from the fragment arguments. On the first resume, loadData asks
 * the view model for market data and for history over the default date range. The observers on
 * both LiveData sources end the pull-to-refresh and redraw every view from the latest value of
 * both. Pull-to-refresh reruns loadData, and a time change in any chart reloads only the history.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentTemperatureDetailBinding
import com.melritec.market.mvvm.entity.TemperatureHistoryWrap
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import com.melritec.market.mvvm.ui.widget.TimeChooseMemo
import com.melritec.market.mvvm.viewmodel.TemperatureViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 温度详情 Fragment
 *
 * 显示特定市场的温度详情和历史走势
 */
class TemperatureDetailFragment : MBaseFragment<MarketFragmentTemperatureDetailBinding>() {

    /**
     * Stays null if the arguments lack ARG_MARKET, and null is then passed to every view-model
     * load call.
     */
    private var market: String? = null
    /**
     * Guards against reloading on later resumes. After the first resume, new data comes only from
     * pull-to-refresh or a time choice.
     */
    private var loaded = false
    /**
     * Scoped to this fragment, so its LiveData survives configuration changes along with the
     * fragment's view-model store.
     */
    private val viewModel: TemperatureViewModel by lazy {
        ViewModelProvider(this).get(TemperatureViewModel::class.java)
    }

    companion object {
        const val ARG_MARKET = "market"

        /**
         * 创建 Fragment 实例
         * @param market 市场代码
         */
        @JvmStatic
        fun newInstance(market: String): TemperatureDetailFragment {
            return TemperatureDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MARKET, market)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_temperature_detail

    override fun initDataBinding() {
    }

    override fun initParams(savedInstanceState: Bundle?) {
        market = getStringExtra(ARG_MARKET)
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loadData()
            loaded = true
        }
    }

    private fun observeViewModel() {
        viewModel.marketData.observe(this) {
            onMarketDataChanged(it)
        }

        viewModel.history.observe(this) {
            onHistoryChanged(it)
        }
    }

    private fun onMarketDataChanged(dataMap: Map<String, TemperatureMarketDataItem?>?) {
        // Each source ends the refresh on its own, so the spinner stops when the first response
        // arrives. Every update redraws all views, so one load causes two redraws.
        mBinding.refreshLayout.finishRefresh()
        updateCharts()
    }

    private fun onHistoryChanged(historyWrap: TemperatureHistoryWrap?) {
        mBinding.refreshLayout.finishRefresh()
        updateCharts()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Both LiveData values are read together on every redraw. A view whose data has not arrived
     * yet gets null.
     */
    private fun updateCharts() {
        // 时间选择变化时，按所选区间重新加载历史数据
        val callback: (String, String) -> Unit = { start, end ->
            viewModel.loadHistory(market, start, end)
        }

        // 当前市场数据与历史数据
        val marketData = viewModel.marketData.value?.get(market)
        val history = viewModel.history.value

        // 更新当前温度卡片
        mBinding.marketTemperatureDetailView.apply {
            itemData = marketData
            refreshViews()
        }

        // 更新温度走势图
        mBinding.temperatureChartAndTitleBarViewTempList.apply {
            title = getString(R.string.market_temperature_detail_history_temperature)
            datas = history?.temp_list
            timeChooseCallback = callback
            updateUi()
        }

        // 更新估值走势图
        mBinding.temperatureChartAndTitleBarViewPeList.apply {
            title = getString(R.string.market_temperature_detail_history_valuation)
            datas = history?.pe_list
            timeChooseCallback = callback
            updateUi()
        }

        // 更新情绪走势图
        mBinding.temperatureChartAndTitleBarViewUpList.apply {
            title = getString(R.string.market_temperature_detail_history_sentiment)
            datas = history?.up_list
            timeChooseCallback = callback
            updateUi()
        }
    }

    private fun loadData() {
        // 加载市场数据
        viewModel.loadMarketData(market)

        // 加载历史数据（默认时间范围）
        val (start, end) = TimeChooseMemo.getDateRangeStrings()
        viewModel.loadHistory(market, start, end)
    }
}
