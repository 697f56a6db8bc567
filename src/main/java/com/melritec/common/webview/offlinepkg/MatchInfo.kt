/*
 * Holds one matched resource: its URL, local match path and optional size.
 */
package com.melritec.common.webview.offlinepkg

data class MatchInfo(
    val url: String,
    val matchPath: String,
    // 资源大小
    val dataSize: Int?=null
)
