/*
 * Process-wide mutable page id and source; clear resets both to null.
 */
package com.melritec.common.utils.track

// 记录页面状态 全局变量
object PageState {
    //页面id
    var pageId: String? = null
    //页面source
    var pageSource: String? = null

    fun clear() {
        pageId = null
        pageSource = null
    }
}
