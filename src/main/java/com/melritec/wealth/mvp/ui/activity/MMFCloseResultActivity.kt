/*
 * Result page of the "/fortune/close_currency_fund_result" route, also opened through
 * startActivity. initViews sets the MMF-open preference. It then either schedules a wealth data
 * refresh or fetches the MMF main-page status into the cached summary, depending on trade
 * readiness. It fills the tip text from localized config and posts a ClassSetFilter event for
 * MMFListActivity. Every onPause posts a ReloadEvent.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.MMFStatus
import com.melritec.wealth.service.wealthdata.WealthDataManager
import app.account.AppPreferences
import app.event2.ClassSetFilter
import app.event2.ReloadEvent
import callback.RequestCallback2
import wealth.api.WealthApi
import app.events.EventBusHelper

@Route(path = "/fortune/close_currency_fund_result")
class MMFCloseResultActivity  : FBaseActivity<IPresenter<*>>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MMFCloseResultActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hk_mmf_close
    }

    override fun initParams() {

    }

    override fun initViews() {
        AppPreferences.setMmfOpenVisible(true)

        val accountService = RouterTable.openAccountService().build().getService() as AccountService
        // When trading is ready, a full data refresh is scheduled. Otherwise only the MMF status
        // is fetched, asynchronously, and written into the cached summary.
        if (accountService.isTradeReady) {
            WealthDataManager.getInstance().scheduleRefresh()
        } else {
            WealthApi.instance.mmfMainPage
                    .enqueue(object : RequestCallback2<MMFStatus> {
                        override fun onReqSuccess(result: MMFStatus) {
                            val summary = WealthDataManager.getInstance().utData
                            // With no cached summary there is nothing to update, so the fetched
                            // status is discarded.
                            if (null == summary) {
                                return
                            }
                            summary.status = result.mmf_status
                        }

                        override fun onReqFailed(code: Int, message: String) {
                        }

                    })
        }
        // The ?. call skips setting the text when the layout has no tv_content view.
        findViewById<TextView>(R.id.tv_content)?.text = ConfigManager.getInstance().getLocalizedText("cash_plus_opt_out_tips")
        EventBusHelper.post(ClassSetFilter(MMFListActivity::class.java))
    }

    override fun onPause() {
        super.onPause()
        // This fires on each pause, not only when the page closes, so listeners may receive it
        // several times.
        EventBusHelper.post(ReloadEvent())
    }
}
