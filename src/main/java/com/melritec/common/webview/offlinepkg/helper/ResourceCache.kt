/*
 * Serves offline-package files as streams, keeping their bytes in a MemoryCache keyed by file
 * path. openStream reads the whole file into memory and caches it, then falls back to a plain
 * FileInputStream. openMemoryStream only consults the cache, so it finds a path only after an
 * earlier openStream read succeeded and clear has not run since.
 */
package com.melritec.common.webview.offlinepkg.helper

import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.cache.MemoryCache
import com.melritec.common.webview.cache.WebCache
import com.melritec.core.uitls.LogUtils2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class ResourceCache {
    private val memoryCache = MemoryCache(20 * 1024 * 1024)

    // 判断是否是以下域名
    private fun String.isMelritecUrl(): Boolean {
        val domain = UrlUtils.getRootDomain(this)
        return listOf(".demoapp", ".demo", ".dmx").any { domain?.startsWith(it) == true }
    }

    /**
     * 读取文件 同步操作
     */
    private fun readFile(filePath: String?): WebCache.CachedResource? {
        // The whole file is read in one read call. If that call returns fewer bytes than
        // file.length(), nothing is cached and null is returned.
        filePath ?: return null
        var fis: FileInputStream? = null
        return try {
            val file = File(filePath)
            fis = FileInputStream(file)
            val data = ByteArray(file.length().toInt())
            val length = fis.read(data)

            if (length.toLong() == file.length()) {
                val cachedResource = WebCache.CachedResource().apply {
                    this.data = data
                }
                memoryCache.put(filePath, cachedResource)
                cachedResource
            } else {
                null
            }
        } catch (e: IOException) {
            null
        } finally {
            try {
                fis?.close()
            } catch (_: IOException) {
            }
        }
    }

    fun clear() {
        memoryCache.clear()
    }

    /**
     * 打开文件流 先读入内存并缓存，失败时直接打开文件
     */
    fun openStream(filePath: String?): InputStream? {
        val cr = readFile(filePath)
        // When readFile fails, the file is opened directly. A null filePath makes the !! throw,
        // which the catch turns into a null result.
        return cr?.data?.inputStream() ?: try {
            FileInputStream(filePath!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * This method never touches the file system, so it returns null until openStream has cached
     * this path.
     */
    fun openMemoryStream(filePath: String?): InputStream? {
        val cr = memoryCache[filePath]
        LogUtils2.printLog("WebResourceManager", if (cr == null) "没有memory缓存" else "有memory缓存")
        return cr?.data?.inputStream()
    }


}
