/*
 * Loads chart data for a deep-data indicator page into one chartData LiveData. loadChart fetches a
 * chart by its id, and loadIndicatorChart fetches one by counter id and key. Both use cache
 * strategy 1 and write to the same LiveData, so observers see whichever reply lands last.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.ChartData
import com.melritec.market.mvvm.entity.ChartDataDetailEntity

class MarketDeepDataIndicatorViewModule : ViewModel() {
  /**
   * 图数据观察者
   */
  val chartData = MutableLiveData<ChartData>()

  /**
   * The same fixed value is passed as the chart type on both requests.
   */
  private val chartType = ""

  fun loadChart(chartId: String?) {
    // A null id returns without a request and leaves chartData unchanged.
    if (chartId == null) return
    ApiCache.loadWithStrategy(1,
        MarketApi2.instance.getChartDataDetail(chartId, null, chartType),
        object : RequestCallback3<ChartDataDetailEntity> {
          override fun onReqSuccess(isCache: Boolean, result: ChartDataDetailEntity?) {
            // result?.chart yields null for a null result, and that null is passed on as the new
            // value.
            chartData.setLiveDataValue(result?.chart)
          }

          // On failure no new chart is set; chartData is passed to refreshLiveData instead.
          override fun onReqFailed(code: Int, message: String?) {
            chartData.refreshLiveData()
          }
        })
  }

  fun loadIndicatorChart(counter_id: String?, key: String?) {
    // Both counter id and key are required; if either is null, no request is made.
    if (counter_id == null || key == null) return
    ApiCache.loadWithStrategy(1,
        MarketApi2.instance.getDataChartOne(counter_id, key, chartType),
        object : RequestCallback3<ChartDataDetailEntity> {
          override fun onReqSuccess(isCache: Boolean, result: ChartDataDetailEntity?) {
            chartData.setLiveDataValue(result?.chart)
          }

          override fun onReqFailed(code: Int, message: String?) {
            chartData.refreshLiveData()
          }
        })
  }
}
