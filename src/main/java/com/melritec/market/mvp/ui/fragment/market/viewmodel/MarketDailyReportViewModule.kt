/*
 * Holds the daily market report and a user screener for the market page. loadDailyReport puts each
 * reply into the dailyReport LiveData for observers. loadScreener fetches a screener by id and
 * hands it to a callback, answering later calls from memory.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.UserScreener
import com.melritec.market.mvvm.entity.DailyReport

class MarketDailyReportViewModule : ViewModel() {

  /**
   * 每日简报观察者
   */
  val dailyReport = MutableLiveData<DailyReport>()
  /**
   * Set by the first successful reply; once non-null, loadScreener returns it without a request.
   */
  private var screener: UserScreener? = null

  fun loadDailyReport(date: String?) {
    // Uses cache strategy 1. On failure no new report is set; dailyReport is passed to
    // refreshLiveData instead.
    ApiCache.loadWithStrategy(1, MarketApi2.instance.getDailyMarketReport(date), object : RequestCallback3<DailyReport> {
      override fun onReqSuccess(isCache: Boolean, result: DailyReport?) {
        dailyReport.setLiveDataValue(result)
      }

      override fun onReqFailed(code: Int, message: String?) {
        dailyReport.refreshLiveData()
      }
    }
    )
  }

  /**
   * Once screener is set, any id returns the stored one. Calls made before the first reply each
   * start their own request. On failure the callback is never invoked.
   */
  fun loadScreener(id: String, callback: ((UserScreener) -> Unit)? = null) {
    if (screener != null) {
      callback?.invoke(screener!!)
      return
    }
    ApiCache.loadWithStrategy(2, MarketApi2.instance.getStrategyById(id), object : RequestCallback3<UserScreener> {
      override fun onReqSuccess(isCache: Boolean, result: UserScreener?) {
        screener = result
        if (result != null) {
          callback?.invoke(result)
        }
      }

      override fun onReqFailed(code: Int, message: String?) {

      }
    })
  }
}
