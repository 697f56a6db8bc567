/*
 * Keeps the list of installed offline packages in memory and mirrors it as JSON in AppCache under
 * a single key. The list is filled from the cache lazily, on the first read after it becomes
 * empty. Entries are keyed by app_id. Saving replaces any entry with the same app_id, and removing
 * drops it and deletes the package's save directory. Every public member is synchronized on the
 * object, and pages hands out a copy, so callers never iterate the live list.
 */
package com.melritec.common.webview.offlinepkg.helper

import com.alibaba.fastjson.TypeReference
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.webview.offlinepkg.OfflinePackage
import com.melritec.core.cache.AppCache
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.JsonUtils
import java.io.File

object OfflinePackageVersionHelper {

    private const val CACHE_KEY = "cache_offline_package"

    private val cachedPackages = mutableListOf<OfflinePackage>()

    /**
     * Not synchronized itself; it is called only from synchronized members. Because it reloads
     * only when the list is empty, clearLocal also removes the cache key so the next read does not
     * bring the old entries back.
     */
    private fun loadLocalCacheIfEmpty() {
        if (cachedPackages.isEmpty()) {
            val cached = JsonUtils.jsonToObjectByType<List<OfflinePackage>?>(
                AppCache.getString(CACHE_KEY),
                object : TypeReference<List<OfflinePackage>>() {}.type
            )
            if (cached != null) {
                cachedPackages.addAll(cached)
            }
        }
    }

    /**
     * Returns a snapshot copy of the backing list, taken under the object lock.
     */
    val pages: List<OfflinePackage>
        @Synchronized get() {
            loadLocalCacheIfEmpty()
            return cachedPackages.toList()
        }

    @Synchronized
    fun clearLocal() {
        cachedPackages.clear()
        AppCache.remove(CACHE_KEY)
    }

    @Synchronized
    fun isNewerThanCached(page: OfflinePackage): Boolean {
        loadLocalCacheIfEmpty()
        // Only the first cached entry with a matching app_id is consulted.
        val storedVersion = cachedPackages.find { it.app_id == page.app_id }?.version ?: ""
        return compareVersions(page.version ?: "", storedVersion) > 0
    }

    @Synchronized
    fun removeLocal(page: OfflinePackage) {
        cachedPackages.removeAll { it.app_id == page.app_id }
        AppCache.putString(CACHE_KEY, JsonUtils.objectToJson(cachedPackages))
        val dir = page.getSaveDir()
        if (dir != null) {
            FileUtils.deleteTree(File(dir), true)
        }
    }

    @Synchronized
    fun savePackage(page: OfflinePackage) {
        // Packages without an app_id are never stored, so lookups by app_id stay unambiguous.
        if (page.app_id.isNullOrEmpty()) {
            return
        }
        cachedPackages.removeAll { it.app_id == page.app_id }
        cachedPackages.add(page)
        AppCache.putString(CACHE_KEY, JsonUtils.objectToJson(cachedPackages))
    }

    // Compare version strings like "1.2.3" segment by segment
    private fun compareVersions(first: String, second: String): Int {
        val s1 = first.split(".")
        val s2 = second.split(".")
        // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare equal. The first
        // differing segment decides, e.g. "1.3" vs "1.2.9" returns 1 at the second segment.
        val maxLen = maxOf(s1.size, s2.size)
        for (i in 0 until maxLen) {
            val a = if (i < s1.size) s1[i].toLongOrZero() else 0L
            val b = if (i < s2.size) s2[i].toLongOrZero() else 0L
            if (a < b) return -1
            if (a > b) return 1
        }
        return 0
    }
}
