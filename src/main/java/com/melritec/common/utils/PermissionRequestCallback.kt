/*
 * Callbacks for a permission request; showRationale gets a function that resumes it.
 */
package com.melritec.common.utils

interface PermissionRequestCallback {
    fun showRationale(continueInvoke: () -> Unit)
    fun onDenied()
    fun onGranted()
}
