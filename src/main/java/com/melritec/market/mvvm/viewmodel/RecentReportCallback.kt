/*
 * Handles the recent-report request. A non-null report goes to the listener and then starts two
 * follow-up loads on the view model. A null report or a failed request calls the error function.
 */
package com.melritec.market.mvvm.viewmodel

import callback.RequestCallback3
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport

class RecentReportCallback(
    private val listener: Function1<StockFinancialRecentReport, Unit>,
    private val model: StockFinancialDataViewModel,
    private val counterId: String?,
    private val errorCallback: Function0<Unit>,
) : RequestCallback3<StockFinancialRecentReport> {
    override fun onReqSuccess(isCache: Boolean, result: StockFinancialRecentReport?) {
        if (result != null) {
            listener.invoke(result)
            // The follow-ups run only after the listener has the report. loadReportCalendar does
            // nothing for a null, empty or "0" date id, and loadFinanceCalendarLive does nothing
            // when the stored counterId is null.
            model.loadReportCalendar(result.rpt_date_id)
            model.loadFinanceCalendarLive(counterId)
        } else {
            errorCallback.invoke()
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        errorCallback.invoke()
    }

}
