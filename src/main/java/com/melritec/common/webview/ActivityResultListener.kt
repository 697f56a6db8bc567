package com.melritec.common.webview

import android.content.Intent

/**
 * All callbacks default to doing nothing, so implementers override only what they need.
 */
interface ActivityResultListener {

    /**
     * 处理 Activity 的返回
     *
     * @param data Activity 返回的 Intent 数据
     */
    fun onResult(data: Intent?){}

    /**
     * Activity 被取消回调
     */
    fun onCancel(){}

    /**
     * 出错时调用
     *
     * @param exception 抛出的异常
     */
    fun onError(exception: Exception){}
}
