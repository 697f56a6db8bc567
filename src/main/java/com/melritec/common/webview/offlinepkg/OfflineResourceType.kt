/*
 * Source of a WebView resource response, each with a fixed integer code 1 to 4.
 */
package com.melritec.common.webview.offlinepkg

enum class OfflineResourceType(val type: Int) {

    /**
     * 离线资源类型
     */
    TYPE_OFFLINE(1),

    /**
     * 内存缓存类型
     */
    TYPE_MEMO(2),

    /**
     * Web缓存类型
     */
    TYPE_WEB_CACHE(3),

    /**
     * 网络资源类型
     */
    TYPE_NET(4)

}
