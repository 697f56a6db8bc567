/*
 * Callback with a success signal or a failure message.
 */
package com.melritec.common.webview.offlinepkg.helper

interface ResultListener {
    fun onSuccess()
    fun onFail(msg: String)
}
