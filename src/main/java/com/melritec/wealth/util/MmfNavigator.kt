/*
 * Routes the user into the money-market-fund flow. navigateToMmf checks the account state first.
 * verifyTradePassword then either runs the trade service's face check, whose TradePasswordCallback
 * continues on success, or goes straight to fetchMmfStatus. fetchMmfStatus shows a progress dialog
 * on the top activity and sends the main-page request. MmfStatusCallback hides that dialog, and on
 * success handleMmfStatus picks a destination from mmf_status. Because the object holds the
 * throttle and the two services, every caller shares them.
 */
package com.melritec.wealth.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.common.ValueStore
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.MMFStatus
import com.melritec.wealth.mvp.ui.activity.MMFListActivity
import event.MmfStatusEvent
import org.greenrobot.eventbus.EventBus
import wealth.api.WealthApi

object MmfNavigator {

    /**
     * Both services are resolved once, when the object is first used. The unchecked `as` casts
     * throw if the router returns another type.
     */
    private val accountService = RouterTable.openAccountService().navigation().getResult() as AccountService
    private val tradeService = RouterTable.openTradeService().navigation().getResult() as TradeService
    // Ignores repeated taps within 2 seconds
    private val clickThrottle = IntervalThrottle(2000)

    fun navigateToMmf(context: Context?) {
        context?.apply {
            val title = context.getString(R.string.common_login_first)
            val description = context.getString(R.string.common_login_for_more)
            // The rest of the flow runs only when verifyAccount returns false.
            if (!accountService.verifyAccount(context, 1, title, description)) {
                // Unlike the two cached services, the LongPortService is looked up again on every
                // call.
                val allowTrading = (RouterTable.openLongPortService().navigation().getResult() as LongPortService).isTradingAllowed()
                if (allowTrading && !accountService.isTokenValid()) {
                    RouterTable.openAccountStatus().navigation()
                    return
                }
                val isLeverage = accountService.isOptionEnabled()
                val tradeReady = accountService.isTradeReady()
                // Net effect: if trading is ready, go to verification; if it is not ready and
                // isLeverage is true, go to the account status page; if both are false, still go
                // to verification.
                if (tradeReady) {
                    verifyTradePassword(context)
                } else {
                    if (isLeverage) {
                        RouterTable.openAccountStatus().navigation()
                        return
                    }
                    verifyTradePassword(context)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun verifyTradePassword(context: Context) {
        // When tryAcquire refuses, the tap is dropped with no feedback, before any context check.
        if (!clickThrottle.tryAcquire()) return
        // Any context that is not a FragmentActivity ends the flow here. This is why the later `as
        // Activity` casts on this path hold.
        if (context is FragmentActivity) {
            if (accountService.isLoggedIn()) {
                tradeService.showFaceVerify(((context as? FragmentActivity)?.supportFragmentManager)!!, TradePasswordCallback(context))
            } else {
                fetchMmfStatus(context)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchMmfStatus(context: Context) {
        // The keyboard is hidden before the progress dialog is shown, so the dialog is not covered
        // by the input method.
        KeyboardUtils.hideSoftInput(context as Activity)
        updateProgressDialog(true)
        WealthApi.instance.getMmfMainPage().enqueue(MmfStatusCallback())
    }


    internal class TradePasswordCallback constructor(private val context: Context) : TradeService.VerifyCallback {
        override fun onSuccess() {
            fetchMmfStatus(context)
        }

        /**
         * No progress dialog has been shown yet at this point, so the password-setting and failure
         * callbacks have nothing to undo.
         */
        override fun onPwdSetting() {}

        override fun onCancel() {
            KeyboardUtils.hideSoftInput(context as Activity)
        }

        override fun onFail(msg: String) {}
    }


    /**
     * Both outcomes first dismiss the progress dialog that fetchMmfStatus showed, so it never
     * stays up after the request ends.
     */
    internal class MmfStatusCallback : RequestCallback2<MMFStatus> {
        override fun onReqSuccess(result: MMFStatus) {
            updateProgressDialog(false)
            handleMmfStatus(result)
        }

        override fun onReqFailed(code: Int, message: String?) {
            updateProgressDialog(false)
            ToastUtils.showToast(message)
        }
    }

    private fun handleMmfStatus(status: MMFStatus) {
        // Status -1 is reported through an event instead of opening a page
        if (status.mmf_status == -1) {
            EventBus.getDefault().post(MmfStatusEvent())
            return
        }
        // Only statuses 0 to 3 are handled; any other value, such as 4, does nothing.
        when (status.mmf_status) {
            0 -> {
                if (!status.open_mmf_url.isNullOrEmpty()) {
                    // Placeholders are filled in before the router check. For status 0, a filled
                    // URL that is not a router URL opens in a web view. Otherwise the currency
                    // fund page is chosen by isOptionEnabled.
                    val openMmfUrl = CommonConst.WebUrlConfig.replacePlaceholders(status.open_mmf_url)
                    if (!PageOpener.isRouterUrl(openMmfUrl)) {
                        RouterTable.openWebview(openMmfUrl).navigation()
                        return
                    }
                }
                if (!accountService.isOptionEnabled()) {
                    RouterTable.openCurrencyFund().navigation()
                } else {
                    RouterTable.openCurrencyFundStandard().navigation()
                }
            }
            1 -> {
                // Example: if option and trade-ready are both false, the deposit web page opens.
                // If either one is true, the status is cached and the main page opens.
                if (!accountService.isOptionEnabled() && !accountService.isTradeReady()) {
                    RouterTable.openWebview(CommonConst.WebUrlConfig.depositUrl).navigation()
                } else {
                    ValueStore.put("mmf_status_cache", status)
                    val openMmfUrl = CommonConst.WebUrlConfig.replacePlaceholders(status.mmf_mainpage_url)
                    // A null or empty URL, or a router URL, falls back to the native
                    // MMFListActivity.
                    if (!openMmfUrl.isNullOrEmpty() && !PageOpener.isRouterUrl(openMmfUrl)) {
                        RouterTable.openWebview(openMmfUrl).navigation()
                    } else {
                        MMFListActivity.start()
                    }
                }
            }
            2 -> {
                RouterTable.openCurrencyFundResult().navigation()
            }
            3 -> {
                RouterTable.openCloseCurrencyFundResult().navigation()
            }
        }
    }

    private fun updateProgressDialog(show: Boolean) {
        val runnable = Runnable { setActivityProgress(show) }
        // On the main thread the change runs at once. Network callbacks from other threads post it
        // through TaskExecutor.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            TaskExecutor.Companion.runOnUiThread(runnable)
        }
    }

    private fun setActivityProgress(show: Boolean) {
        val activity = AppContextHolder.getTopActivity()
        // The dialog is skipped silently when the top activity is missing, closing, or not an
        // FBaseActivity. In that case a dialog that was shown stays until the activity handles it.
        if (activity == null || activity.isDestroyed || activity.isFinishing || activity !is FBaseActivity<*>) return
        with(activity) {
            if (show) {
                showProgress("")
            } else {
                dismissProgress()
            }
        }
    }

}
