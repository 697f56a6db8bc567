/*
 * Forwards analytics calls to a service resolved through RouterTable on first use. If resolving
 * throws, the error is logged and the cached value stays null, so every later call does nothing.
 */
package com.melritec.common.utils

import android.os.Bundle
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.FirebaseService
import com.melritec.core.uitls.LogUtils2

object AppSetupHelper {
    private const val TAG = "FirebaseService"
    /**
     * Kotlin's default lazy is synchronized, so the lookup runs only once even if several threads
     * call first.
     */
    private val serviceLazy = lazy {
        try {
            RouterTable.openFirebaseService().navigate().getResult()
        } catch (e: Exception) {
            LogUtils2.logError(TAG, "firebaseService init  error", e)
            null
        }
    }

    private val service
        get() = serviceLazy.value

    @JvmStatic
    fun logEvent(event: String, bundle: Bundle) {
        service?.logEvent(event, bundle)
    }

    @JvmStatic
    fun setAnalyticsEnabled(enabled: Boolean) {
        service?.setAnalyticsCollectionEnabled(enabled)
    }
}
