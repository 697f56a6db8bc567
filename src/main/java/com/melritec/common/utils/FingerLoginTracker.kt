/*
 * Records diagnostics for fingerprint login, but only for devices or accounts whose identifiers
 * appear in the configured trace list and only after the user has agreed to the policy. Each
 * tracking call first passes through isFingerLoginAllowed, then sends an in-app error report
 * through LbTrackerManager with category "6". Exceptions go to the Volcengine service instead,
 * tagged "finger_exception".
 */
package com.melritec.common.utils

import app.account.AccountStorage
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.rust.RustEngine
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.JsonUtils

object FingerLoginTracker {
    /**
     * Resolved once, when the object is first initialised, through the router. It is a var, so it
     * can be replaced later.
     */
    var accountService: AccountService = RouterTable.openAccountService().getRoute().navigate().get() as AccountService
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()

    /**
     * Reports whether the tokens are present, not their values. The two maps use distinct keys, so
     * merging them loses nothing.
     */
    fun getStateJson(): String {
        val deviceState = hashMapOf<String, Any?>(
            "isEngineReady" to RustEngine.isEngineAvailable(),
            "isRustSwitchOn" to RustEngine.getLocalEnabled(),
            "isRustSupportDark" to RustEngine.getFeatureEnabled(),
        )

        val accountState = hashMapOf<String, Any?>(
            "accessToken" to !AccountStorage.getAccessToken().isNullOrEmpty(),
            "refreshToken" to !AccountStorage.getRefreshToken().isNullOrEmpty(),
        )
        val merged = HashMap<String, Any?>().apply {
            putAll(deviceState)
            putAll(accountState)
        }

        return JsonUtils.objectToJson(merged)
    }

    /**
     * An empty trace list gives false. Null or empty trace ids never match, so an empty device id,
     * region or phone cannot match by accident.
     */
    fun isFingerLoginAllowed(): Boolean {
        if (!accountService.isAgreePolicy) return false

        val traceIds = AppConfigManager.getInstance().customTraceIds

        return traceIds.any {
            !it.isNullOrEmpty() && (it == DeviceUtils.getDeviceId() || it == accountService.region || it == accountService.phone)
        }
    }

    fun reportException(e: java.lang.Exception?) {
        if (e != null) {
            volcengineService.reportCustomErr(e.message, "finger_exception", e)
        }
    }

    fun trackFingerAction(action: String) {
        if (!isFingerLoginAllowed()) {
            return
        }
        // The message is the action, then "_", then the state JSON, for example "scan_{...}".
        LbTrackerManager.reportInAppError("6", "100000", "${action}_${getStateJson()}")
    }

    /**
     * A null action is dropped before the permission check is made.
     */
    fun trackFingerEvent(action: String?) {
        if (action == null || !isFingerLoginAllowed()) {
            return
        }
        LbTrackerManager.reportInAppError("6", "100050", "${DeviceUtils.getDeviceInfo()}_${action}")
    }
}
