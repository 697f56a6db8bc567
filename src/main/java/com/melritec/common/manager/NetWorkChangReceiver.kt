/*
 * Runs a network check when broadcasts arrive while the app is visible or home widgets exist.
 * Checks pass through one of two sample wrappers built with 2000 and GlobalScope. The receiver's
 * path also refreshes all configs; checkNetState's path does not. Each check passes connectivity
 * to updateWsStatus and, when online, pings to choose the region domains.
 */
package com.melritec.common.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.sample
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.utils.IpCheckUtil
import com.melritec.common.utils.webview.WebViewUtils
import com.melritec.core.uitls.NetworkUtils
import kotlinx.coroutines.GlobalScope

class NetWorkChangReceiver : BroadcastReceiver() {

    /**
     * 底层的检测触发方法
     */
    fun triggerCheck(forceCheck: Boolean) {
        // forceCheck becomes withNetCheck for the ping, and this path always sets needQuoteConfig.
        forceCheckDebouncer.invoke(forceCheck)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        volcengineService.d(
            TAG,
            "onReceive: isFront:${AppLifecycleWatcher.appVisible} action = " + intent?.action
        )
        if (AppLifecycleWatcher.appVisible || WebViewUtils.hasHomeWidgets(true)) {
            triggerCheck(true)
        }
    }

    companion object {
        const val TAG = "NetWorkChangReceiver"
        private var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

        private val forceCheckDebouncer = sample<Boolean>(2000, GlobalScope) { withNetCheck ->
            checkNetStateAndIpBase(
                withNetCheck,
                true
            )
        }

        private val checkDebouncer = sample<Boolean>(2000, GlobalScope) { withNetCheck ->
            checkNetStateAndIpBase(
                withNetCheck,
                false
            )
        }

        /**
         * Offline, nothing happens beyond the status update. Online, the config refresh runs
         * before the ping, and the ping's isCn result is passed to applyRegionDomains.
         */
        private fun checkNetStateAndIpBase(withNetCheck: Boolean, needQuoteConfig: Boolean) {
            val isConnected = NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())
            NetworkStateManager.getInstance().updateWsStatus(isConnected, 0)
            volcengineService.d(
                TAG,
                "checkNetStateAndIpBase: isConnected:${isConnected}"
            )
            if (isConnected) {
                if (needQuoteConfig) {
                    AppConfigManager.getInstance().refreshAllConfigs()
                }
                volcengineService.d(
                    TAG,
                    "checkNetStateAndIpBase: isConnected = true"
                )
                IpCheckUtil.pingNetState(withNetCheck) { isCn -> IpCheckUtil.applyRegionDomains(isCn, true) }
            }
        }

        /**
         * Runs the same check without the config refresh, through its own wrapper separate from
         * triggerCheck's.
         */
        fun checkNetState(forceCheck: Boolean) {
            checkDebouncer.invoke(forceCheck)
        }
    }
}
