package com.melritec.common.webview

/**
 * 用于 H5 各个资源加载的情况统计
 * */
data class WebRequestInfo(
    var requestStartTime: Long = 0,
    var requestEndTime: Long = 0,
    var size: String = "",
    var status: Int = 0,
    var cached: Int = 0,
)
