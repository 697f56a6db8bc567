/*
 * Describes one H5 package to cache and derives where it goes: the file name is the last path
 * segment of value, and a name ending in .zip means it needs unzipping.
 */
package com.melritec.common.webview.offlinepkg

import com.melritec.common.utils.UrlUtils
import java.io.Serializable

/**
 * 待缓存的H5缓存数据
 */
data class OfflinePackage(
    val app_id: String? = null,
    val version: String? = null,
    val host: String? = null,
    val alias_hosts: List<String>? = null,
    val md5sum: String? = null,
    val public_path: String? = null,
    val value: String? = null,
) : Serializable {
    var customSaveDir: String? = null
    var isForce: Boolean = false

    fun getFileName(): String{
        return UrlUtils.getLastPathName(value)
    }

    //在缓存目录中，zip包中的所有文件存放的目录
    fun getSaveDir(): String? {
        // A null or empty customSaveDir falls back to a directory built from public_path's host
        // and path, or null if none can be derived.
        return if(customSaveDir.isNullOrEmpty()){
            OfflinePackageUtil.getUrlHostAndPath(public_path)?.let {
                OfflinePackageUtil.getPackDir(it)
            }
        }else{
            customSaveDir
        }
    }

    fun isNeedUnzip(): Boolean {
        return getFileName().endsWith(".zip")
    }
}
