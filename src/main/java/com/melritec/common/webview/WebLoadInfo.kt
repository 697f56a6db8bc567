package com.melritec.common.webview

/**
 * H5 页面加载信息，用于性能监控
 * */
data class WebLoadInfo(
    var loadUrlTime: Long = 0,
    var onPageStartedTime:Long = 0,
    var onPageFinishedTime:Long = 0,
    var statusCode:Int = 0,
    var onPageFinishedCalled:Boolean = false
)
