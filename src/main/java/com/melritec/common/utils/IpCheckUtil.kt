/*
 * Switches every network endpoint of the app between the CN and international sets. The switch
 * happens either from a geo probe result or from a direct call. pingNetState throttles and
 * performs the probe on the IO dispatcher, then hands the HTTP code to a callback on the main
 * thread. applyRegionDomains rewrites the HTTP base URL, the Rust engine URL, the share and host
 * settings in UrlTracker, and the saved preference. It also queues the WebSocket URL update on the
 * IO executor, so that update can finish after the method has returned.
 */
package com.melritec.common.utils

import android.text.TextUtils
import app.account.AccountStorage
import app.account.AppPreferences
import app.model.ApiService
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.constant.DomainConstants
import com.melritec.common.global.constant.EnvConstants
import com.melritec.common.manager.ChangeDomainHelper
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.webview.UrlTracker
import com.melritec.common.ws.WSManager
import com.melritec.common.ws.WSQuoteManager
import com.melritec.common.ws.oldws.LiveTradingWSManager
import com.melritec.common.ws.oldws.LiveWSManager
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.HttpManager
import com.melritec.core.rust.RustEngine as CoreRustEngine
import com.melritec.core.uitls.IpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import appcontext.AppContextHolder

class IpCheckUtil {
    companion object IpCheckCompanion {
        private const val TAG = "IpCheckUtil"
        /**
         * Shared by all pingNetState callers, so one caller's probe can suppress another caller's
         * probe within the same interval.
         */
        private val pingThrottle = IntervalThrottle(5000)

        /**
         * Only reached from the forced ping. It passes fromNet = true, so nothing changes unless
         * the region differs from the saved one. It then re-initialises the tracker with the
         * account phone, or "" when the phone is empty.
         */
        private fun applyIpCheckResult(b: Boolean) {
            ServiceLocator.getVolcengineService()
                .d(TAG, "checkByIpChangeHost: isCN1 = $b")
            applyRegionDomains(b, fromNet = true)
            val accountService =
                RouterTable.openAccountService().getRoute().navigate().get() as AccountService
            val account = accountService.phone
            LbTrackerManager.initTracker(
                AppContextHolder.getContext(),
                null,
                if (TextUtils.isEmpty(account)) "" else account
            )
        }

        /**
         * Runs on the IO executor. Only the main WSManager is reconnected when the user is logged
         * in. The quote and live managers only get their new URL here.
         */
        private fun applyWsUrls(b: Boolean) {
            WSManager.getInstance()
                .setWsUrl(if (b) DomainConstants.WS_URL_CN else DomainConstants.WS_URL_INTL)
            WSQuoteManager.instance
                .setWsUrl(
                    if (b) DomainConstants.QUOTE_WS_URL_CN else DomainConstants.QUOTE_WS_URL_INTL,
                    if (b) EnvConstants.QUOTE_WS_PARAM_CN else EnvConstants.QUOTE_WS_PARAM_INTL
                )
            LiveWSManager.getInstance()
                .setWsUrl(if (b) DomainConstants.LIVE_WS_URL_CN else DomainConstants.LIVE_WS_URL_INTL)
            LiveTradingWSManager.getInstance()
                .setWsUrl(if (b) DomainConstants.LIVE_WS_URL_CN else DomainConstants.LIVE_WS_URL_INTL)
            if (AccountStorage.isLoggedIn()) {
                ServiceLocator.getVolcengineService().d(TAG, "setLocalNet: isLogin")
                WSManager.getInstance().closeConnect()
                WSManager.getInstance().connect()
            }
        }

        /**
         * The callback always receives the code as text. onResult fires only for positive codes,
         * and it is true only for 200, so 0 or a negative code reports a message without a result.
         * Exceptions thrown inside the callbacks are caught and printed.
         */
        fun pingNetState(force: Boolean, pingNetStateCallBack: NetworkStateManager.StatusCallback) {
            // The throttle is always consulted, even for a forced check.
            if (!pingThrottle.tryAcquire() && !force) return
            GlobalScope.launch(Dispatchers.IO) {
                val result =
                    ApiService.api.getUrl(ChangeDomainHelper.resolveUrlDomain(CommonConst.GEO_TEST_HOST))
                        .executeSuspend()
                withContext(Dispatchers.Main) {
                    try {
                        val code = result.getCode()
                        pingNetStateCallBack.onMessage(code.toString())
                        if (code > 0) {
                            pingNetStateCallBack.onResult(code == 200)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun pingNetStateForced() {
            // A 200 reply from the geo test host is treated as the CN region, and any other
            // positive code as international.
            pingNetState(true) { applyIpCheckResult(it) }
        }

        /**
         * When fromNet is true and the saved region already equals isCn, the method does nothing.
         * Calls with fromNet false always reapply every setting.
         */
        fun applyRegionDomains(isCn: Boolean, fromNet: Boolean) {
            if (fromNet && AppPreferences.isLocalNetCn() == isCn) return
            LbTrackerManager.reportInAppError("8", "1", "isCn=$isCn,fromNet=$fromNet")
            val httpManager = HttpManager.getInstance()
            httpManager.setDebug(isCn)
            httpManager.baseUrl(if (isCn) DomainConstants.BASE_URL_CN else DomainConstants.BASE_URL_INTL)
            // Reads the base URL back only after it has been set above, so the engine gets the
            // same value as HTTP.
            CoreRustEngine.getInstance()
                ?.setBaseUrl(httpManager.getBaseUrl())
            UrlTracker.setShareText(if (isCn) DomainConstants.SHARE_TEXT_CN else DomainConstants.SHARE_TEXT_INTL)
            UrlTracker.setAppHost(if (isCn) DomainConstants.APP_HOST_CN else DomainConstants.APP_HOST_INTL, isCn)
            UrlTracker.setWebHost(if (isCn) DomainConstants.WEB_HOST_CN else DomainConstants.WEB_HOST_INTL)
            UrlTracker.setShareTitle(if (isCn) DomainConstants.SHARE_TITLE_CN else DomainConstants.SHARE_TITLE_INTL)
            UrlTracker.setShareLink(if (isCn) DomainConstants.SHARE_LINK_CN else DomainConstants.SHARE_LINK_INTL)
            UrlTracker.setActivityHost(if (isCn) DomainConstants.ACTIVITY_HOST_CN else DomainConstants.ACTIVITY_HOST_INTL, isCn)
            TaskExecutor.IO_EXECUTOR
                .submit(Runnable { applyWsUrls(isCn) })
            // Saved after the WebSocket task is queued, but before that task is guaranteed to have
            // run.
            AppPreferences.setLocalNetIsCn(isCn)
            IpUtils.setEnabled(isCn)
            // The help site follows the region just saved.
            CommonConst.WebUrlConfig.initHelpUrls()
        }
    }
}
