package com.melritec.common.webview.offlinepkg

import java.io.Serializable

/**
 * 已经缓存成功的H5缓存数据
 */
data class OfflinePackageCache(
    val offlinePackage: OfflinePackage? = null,
    /**
     * 缓存目录
     */
    val cacheDir: String? = null,
) : Serializable {
}
