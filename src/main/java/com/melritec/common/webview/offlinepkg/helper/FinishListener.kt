/*
 * Callback that reports only whether an operation succeeded.
 */
package com.melritec.common.webview.offlinepkg.helper

interface FinishListener {
    fun onResult(success: Boolean)
}
