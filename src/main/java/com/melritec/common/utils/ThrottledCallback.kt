/*
 * Runs a callback no more than once per interval, unless forced or offline.
 */
package com.melritec.common.utils

import appcontext.AppContextHolder
import com.melritec.core.uitls.NetworkUtils

class ThrottledCallback<T>(
    private val forceRefresh: Boolean,
    private val intervalSeconds: Int = 60,
    val callback: (T?) -> Unit
) {

    private var lastRefreshTime: Long = 0

    fun runIfDue(data: T? = null): Boolean {
        // The call is skipped only when it is not forced, was made within intervalSeconds of the
        // last run, and the network is available. With no network, every call runs.
        if (!forceRefresh && System.currentTimeMillis() - lastRefreshTime < intervalSeconds * 1000 && NetworkUtils.isNetworkAvailable(
                AppContextHolder.getContext()
            )
        ) {
            return false
        }
        lastRefreshTime = System.currentTimeMillis()
        callback.invoke(data)
        return true
    }
}
