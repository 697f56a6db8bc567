package com.melritec.market.mvp.ui.widget.stockDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.FSuspendApiResult
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.global.entity.awaitResult
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.uitls.DateUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.data.CombineChartDataCenter
import com.melritec.market.mvp.ui.utils.StatementChartLoader
import com.melritec.market.mvvm.entity.ChartYearData
import com.melritec.market.mvvm.entity.DividendChartData
import com.melritec.market.mvvm.entity.StockDetailDividendEntity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The dividend card's data (declared nowhere; written from the card): the counter's four yearly lists
 * (MarketApi2.getDividend, one list per tab: yield, payout, cash, growth) and the month K-lines from the
 * earliest period on. chartData carries the chosen tab's years, with the K-lines while the price is on.
 */
class StockDetailDividendModel : ViewModel() {
    private var dividend: StockDetailDividendEntity? = null
    var kLines: List<StockKLine>? = null
        private set
    val currency: String?
        get() = dividend?.currency

    val tabSelection = MutableLiveData<Int>()
    val chartData = MutableLiveData<DividendChartData>()

    var tabIndex: Int = 0
        set(value) {
            field = value
            tabSelection.setLiveDataValue(value)
            updateChartData()
        }

    var selected: Boolean = false
        set(value) {
            field = value
            updateChartData()
        }

    fun loadData(counterId: String) {
        viewModelScope.launchTask {
            val data = (MarketApi2.instance.getDividend(counterId).awaitResult() as? FSuspendApiResult.Success)?.data
            dividend = data
            // The price line starts at the earliest period of any tab.
            val first = (0..3).flatMap { yearDatas(data, it).orEmpty() }.mapNotNull { it.fp_end?.toLongOrNull() }.minOrNull()
            kLines = first?.let { fetchKLine(counterId, DateUtils.formatYearMonth(DateUtils.normalizeTime(it))) }
            tabSelection.setLiveDataValue(tabIndex)
            updateChartData()
        }
    }

    /** A tab's years: 0 yield (dividend per share and yield), 1 payout, 2 cash, 3 growth. */
    private fun yearDatas(data: StockDetailDividendEntity?, tab: Int): List<ChartYearData>? {
        data ?: return null
        return when (tab) {
            0 -> data.yield_list?.map { it.toChartCommonData() }
            1 -> data.deps_list?.map { it.toChartCommonData() }
            2 -> data.cash_list?.map { it.toChartCommonData() }
            else -> data.growth_list?.map { it.toChartCommonData() }
        }
    }

    private fun updateChartData() {
        chartData.setLiveDataValue(DividendChartData(kLines?.takeIf { selected }, yearDatas(dividend, tabIndex)))
    }

    private suspend fun fetchKLine(counterId: String, firstTime: String): List<StockKLine> =
        suspendCancellableCoroutine { cont ->
            CombineChartDataCenter.getInstance().getKLine(counterId, firstTime, object : StatementChartLoader.KLineCallback {
                override fun onResult(result: FPageResult<StockKLine>?) {
                    if (cont.isActive) cont.resume(CombineChartDataCenter.getInstance().patchKline(result, firstTime))
                }
            })
        }
}
