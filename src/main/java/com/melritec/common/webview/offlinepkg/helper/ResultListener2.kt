/*
 * Callback pair that signals success or failure, carrying no data.
 */
package com.melritec.common.webview.offlinepkg.helper

interface ResultListener2 {
    /**
     * 成功回调方法
     */
    fun onSuccess()

    /**
     * 失败回调方法
     */
    fun onFail()
}
