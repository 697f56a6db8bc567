/*
 * Opens the daily report behind a face verification step and, once the user is verified, marks
 * notifications read. openDailyReport gets TradeService through the router and shows its
 * verification on the top activity. ReportTradeCallback then opens the page and sends the
 * mark-read request, and ReportResultCallback posts NotificationsReadEvent when that request
 * succeeds.
 */
package com.melritec.libnews.service

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import app.account.api.AccountApi
import com.melritec.android.mdnews.export.service.MdDailyReportService
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.TradeService
import callback.RequestCallback2
import event.NotificationsReadEvent
import org.greenrobot.eventbus.EventBus
import appcontext.AppContextHolder

@Route(path = "/news/md_daily_report")
class DailyReportServiceImpl : MdDailyReportService {

    override fun init(context: Context?) {
    }

    /**
     * The TradeService lookup runs first. If the top activity is missing or is not a
     * FragmentActivity, the method returns before any verification is shown.
     */
    override fun openDailyReport(lifecycleOwner: LifecycleOwner, link: String?) {
        (RouterTable.openTradeService().build().navigate() as TradeService).showFaceVerify(
            ((AppContextHolder.getTopActivity()) as? FragmentActivity)?.supportFragmentManager ?: return,
            ReportTradeCallback(link, lifecycleOwner))
    }

    class ReportTradeCallback(val link: String?, val owner: LifecycleOwner) : TradeService.VerifyCallback {
        override fun onSuccess() {
            // A null or empty link falls back to the configured daily report URL.
            val webUrl = if (link.isNullOrEmpty()) CommonConst.WebUrlConfig.DAILY_REPORT else link
            PageOpener.openCurrentPageUrl(webUrl)
            // The request is bound to the owner's lifecycle, and a failed request is ignored.
            AccountApi.api.setNotifycatiesReaded(30)?.bindLifecycle(owner)?.enqueue(ReportResultCallback())
        }

        class ReportResultCallback : RequestCallback2<Any> {
            override fun onReqFailed(code: Int, message: String) {
            }

            override fun onReqSuccess(result: Any?) {
                EventBus.getDefault().post(NotificationsReadEvent())
            }
        }
    }

}
