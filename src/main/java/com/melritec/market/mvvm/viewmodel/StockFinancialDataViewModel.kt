/*
 * Loads the data for a stock's financial screens. The report list and financial data go back
 * through caller-supplied callbacks. A successful recent report starts two chained loads, and
 * their results are published to calendarLiveData and liveEntityData for observers. When a chained
 * load fails or returns nothing usable, its LiveData keeps its previous value.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import api.FundApi
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.entity.LiveItemWrapEntity
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.entity.StockFinancialData
import com.melritec.market.mvp.model.entity.StockFinancialRecentReportCalendarLive
import com.melritec.market.mvp.model.entity.StockFinancialReportListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockFinancialDataViewModel : ViewModel() {
    /**
     * Written only by loadReportCalendar, so it stays empty until a recent report with a usable
     * date id has loaded.
     */
    val calendarLiveData = MutableLiveData<StockFinancialRecentReportCalendarLive>()
    val liveEntityData = MutableLiveData<LiveEntity>()
    /**
     * This service is created once per view model and is used by the list, calendar and
     * financial-data loads. The recent report uses FundApi, and the live item uses LiveApi.
     */
    private val api =
        HttpManager.getInstance().getService(MarketApi3::class.java)

    fun loadReportList(
        market: String?,
        page: Int,
        listener: Function1<StockFinancialReportListData, Unit>,
        errorCallback: Function0<Unit>
    ) {
        // The request is awaited on the IO dispatcher, and the code then switches to Main so both
        // callbacks run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = api.getLatestReportList(market, page).await()
            withContext(Dispatchers.Main) {
                // The !! relies on isSuccessWithData having passed. Any other outcome takes the
                // error path instead.
                if (result.isSuccessWithData()) {
                    listener.invoke(result.body!!)
                } else {
                    errorCallback.invoke()
                }
            }
        }
    }

    fun loadReportCalendar(id: String?) {
        // A null, empty or "0" id counts as having no report, so no request is sent.
        if (id.isNullOrEmpty() || id == "0") return

        api.getCompActReportDetail(id)
            .enqueue(object : RequestCallback3<StockFinancialRecentReportCalendarLive> {
                override fun onReqSuccess(result: StockFinancialRecentReportCalendarLive?) {
                    calendarLiveData.setLiveDataValue(result)
                }

                // Failures are ignored, so any calendar shown earlier stays in place.
                override fun onReqFailed(code: Int, message: String?) {
                }
            })
    }

    fun loadRecentReport(
        counterId: String?,
        report: String?,
        lifecycleOwner: LifecycleOwner?,
        listener: Function1<StockFinancialRecentReport, Unit>,
        errorCallback: Function0<Unit>
    ) {
        // Uses the same cache strategy value as loadFinancialData. Passing this lets
        // RecentReportCallback start the calendar and live loads when the report arrives.
        ApiCache.loadWithStrategy(
            2,
            FundApi.instance.getRecentReport(counterId, report).bindLifecycle(lifecycleOwner),
            RecentReportCallback(listener, this, counterId, errorCallback)
        )
    }

    fun loadFinanceCalendarLive(counterId: String?) {
        // A null id returns at once without sending a request.
        counterId ?: return
        LiveApi.api.getLiveSummaryItemsByKind(
            "0",
            arrayOf(counterId),
            null,
            "finance-calendar",
            2
        ).enqueue(object : RequestCallback3<LiveItemWrapEntity> {
            override fun onReqSuccess(result: LiveItemWrapEntity?) {
                // Only the first live item is published. A null result or an empty list leaves
                // liveEntityData unchanged.
                result?.lives?.firstOrNull()?.let {
                    liveEntityData.setLiveDataValue(it)
                }
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    fun loadFinancialData(
        counterId: String?,
        lifecycleOwner: LifecycleOwner?,
        listener: Function1<StockFinancialData, Unit>,
        errorCallback: Function0<Unit>
    ) {
        // FinancialDataCallback sends the result straight to the listener or the error function,
        // with no follow-up loads.
        ApiCache.loadWithStrategy(
            2,
            api.getLatestFinancialReportV4(counterId).bindLifecycle(lifecycleOwner),
            FinancialDataCallback(listener, errorCallback)
        )
    }
}
