/*
 * Maps a WebView request URL to a file inside an unpacked offline package on disk. Package entries
 * are held twice: in an ordered list, and in a map keyed by each package's host and alias host
 * prefixes. On construction the entries come from the local cache, or from a bundled asset JSON if
 * the cache is empty, and are merged in. A lookup tries the deepest matching host prefix first and
 * then the deepest matching public_path. It removes the matched base path from the URL and appends
 * the rest to the entry's cacheDir. setPackages and mergePackages are synchronized, rewrite both
 * collections and persist the list under one cache key, while matching reads the concurrent
 * collections without locking.
 */
package com.melritec.common.webview.offlinepkg.helper

import android.webkit.WebResourceRequest
import com.alibaba.fastjson.TypeReference
import com.melritec.common.utils.AssetReader
import com.melritec.common.webview.offlinepkg.OfflinePackage
import com.melritec.common.webview.offlinepkg.OfflinePackageEntry
import com.melritec.common.webview.offlinepkg.OfflinePackageUrlUtils
import com.melritec.core.cache.LocalCacheStore
import com.melritec.core.uitls.JsonUtils
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 离线包匹配 helper 类，负责处理 OfflinePackage 的匹配逻辑（计算文件路径）
 */
class OfflinePackageMatchHelper(private val onBuiltInPackageParsed: ((OfflinePackage) -> Unit)? = null) {
    /**
     * Keeps entries in insertion order for public_path matching; copy-on-write lets a lookup
     * iterate while a synchronized writer changes it.
     */
    private val packageList = CopyOnWriteArrayList<OfflinePackageEntry>()

    /**
     * Maps a host or alias host prefix to its entry; when two entries claim the same prefix, the
     * one written last wins.
     */
    private val hostToPackage = ConcurrentHashMap<String, OfflinePackageEntry>()

    init {
        val localCache = getLocalCacheList()
        // The asset is read only when the cache yields null or an empty list.
        val entries = if (localCache.isNullOrEmpty()) {
            val assetJson = AssetReader.readAsset("web/lb_offline_pkg_info.json")
            try {
                val json = JSONObject(assetJson)
                val dataObj = json.optJSONObject("data")
                // A null result makes the !! throw, and that exception, like any parse error, is
                // caught below and yields null entries, so mergePackages returns without changing
                // anything.
                val packages: List<OfflinePackage> = JsonUtils.fromJson(
                    dataObj?.optString("list"),
                    object : TypeReference<List<OfflinePackage>>() {}.type,
                )!!
                val listFromOfflinePackage = packages.map { pkg ->
                    OfflinePackageEntry(pkg, pkg.saveDir)
                }
                // The callback fires once per built-in package, and only on the asset path, never
                // for entries loaded from cache.
                packages.forEach { pkg -> onBuiltInPackageParsed?.invoke(pkg) }
                listFromOfflinePackage
            } catch (e: Exception) {
                null
            }
        } else {
            localCache
        }
        // mergePackages also writes the merged list back to the cache, so a later construction
        // reads the cache instead of the asset.
        mergePackages(entries)
    }

    private fun isInstalledPackage(matchPackage: OfflinePackage?): Boolean {
        if (matchPackage == null) return false

        // A package counts as installed when any installed package has the same app_id; versions
        // are not compared.
        return OfflinePackageVersionHelper.getInstalledPackages().any {
            it.app_id == matchPackage.app_id
        }
    }

    /**
     * 通过host前缀匹配OfflinePackage包
     * 按照路径段进行匹配，找到完整路径匹配且配置路径长度最长的包
     * @param url 待匹配的URL
     * @return 匹配到的 Pair<matchedPrefix, OfflinePackageEntry>，无匹配则返回 null
     */
    private fun matchHostEntry(url: String): Pair<String, OfflinePackageEntry>? {
        val urlSegments = OfflinePackageUrlUtils.splitPath(url)
        if (urlSegments == null) return null
        var matchedPrefix = ""
        var matchedPackage: OfflinePackageEntry? = null
        // Starting at -1 lets any matching prefix win, even at depth 0. The strict > keeps the
        // first prefix met at equal depth, and the map's iteration order is not defined.
        var maxDepth = -1
        hostToPackage.forEach { (prefix, pkg) ->
            val prefixSegments = OfflinePackageUrlUtils.splitPath(prefix)
            if (prefixSegments == null) return@forEach
            if (PathPrefixMatcher.isPrefix(urlSegments, prefixSegments)) {
                val depth = OfflinePackageUrlUtils.getPathDepth(prefix)
                if (depth > maxDepth) {
                    maxDepth = depth
                    matchedPrefix = prefix
                    matchedPackage = pkg
                }
            }
        }
        val foundPackage = matchedPackage
        // A match whose prefix is the empty string is treated as no match.
        if (matchedPrefix.isNullOrEmpty() || foundPackage == null) return null
        return Pair(matchedPrefix, foundPackage)
    }

    /**
     * 通过 public_path 路径前缀匹配 OfflinePackage 包
     * 按照路径段进行匹配，找到完整路径匹配且配置路径长度最长的包
     * @param url 待匹配的URL
     * @return 匹配到的 Pair<matchedPublicPath, OfflinePackageEntry>，无匹配则返回 null
     */
    private fun matchPublicPathEntry(url: String): Pair<String, OfflinePackageEntry>? {
        val urlSegments = OfflinePackageUrlUtils.splitPath(url) ?: return null
        var matchedPublicPath = ""
        var matchedPackage: OfflinePackageEntry? = null
        var maxDepth = -1

        packageList.forEach { entry ->
            val publicPath = entry.offlinePackage?.public_path ?: return@forEach
            val publicPathSegments = OfflinePackageUrlUtils.splitPath(publicPath) ?: return@forEach

            if (PathPrefixMatcher.isPrefix(urlSegments, publicPathSegments)) {
                val depth = OfflinePackageUrlUtils.getPathDepth(publicPath)
                if (depth > maxDepth) {
                    maxDepth = depth
                    matchedPublicPath = publicPath
                    matchedPackage = entry
                }
            }
        }

        val foundPackage = matchedPackage
        if (matchedPublicPath.isEmpty() || foundPackage == null) return null
        return Pair(matchedPublicPath, foundPackage)
    }

    /**
     * 清空本地缓存
     */
    @Synchronized
    fun clearLocalCache() {
        LocalCacheStore.remove(CACHE_KEY)
    }

    /**
     * 从本地缓存获取 packages 列表
     */
    @Synchronized
    fun getLocalCacheList(): List<OfflinePackageEntry>? = JsonUtils.fromJson(
        LocalCacheStore.getString(CACHE_KEY),
        object : TypeReference<List<OfflinePackageEntry>>() {}.type
    )

    /**
     * 解析请求 URL，返回对应的本地缓存文件路径
     * @return 本地文件路径，或 null（匹配失败）
     */
    fun resolveCachedFilePath(request: WebResourceRequest?, url: String): String? {
        // URL 匹配：获取匹配的 matchedPrefix 和 packageEntry
        val (matchedPrefix, packageEntry) = findMatchingPackage(url) ?: return null
        // An entry with no cacheDir cannot serve files, so the request goes to the network.
        var cacheDir = packageEntry.cacheDir ?: return null
        // 获取 matchedPrefix 和 URL 的基础路径
        val matchedPrefixPath = OfflinePackageUrlUtils.toBasePath(matchedPrefix) ?: return null
        val baseUrlPath = OfflinePackageUrlUtils.toBasePath(url) ?: return null

        // Readiness is checked before any path work, so a package that is not ready is never
        // served.
        val isPackageReady = OfflinePackageUrlUtils.isPackageReady(packageEntry)
        if (!isPackageReady) {
            return null
        }
        // Removes one trailing slash so that joining with File.separator below does not produce a
        // double separator.
        if (cacheDir.endsWith("/")) {
            cacheDir = cacheDir.substring(0, cacheDir.length - 1)
        }
        // 检查 Accept 请求头是否包含 "text/html"
        val isHtmlAccept = request?.requestHeaders
            ?.get("Accept")
            ?.lowercase(Locale.ROOT)
            ?.contains("text/html") == true

        val urlSuffix = OfflinePackageUrlUtils.getUrlSuffix(url)

        // A suffix-less URL requested as HTML is served as a directory index. For example, base
        // path "/app/home" becomes "/app/home/index.html".
        val urlPath = if (urlSuffix.isNullOrEmpty() && isHtmlAccept) {
            "$baseUrlPath/index.html"
        } else baseUrlPath

        // 计算相对路径：将原始 URL 减去匹配的 matchedPrefix
        val relativePath = urlPath.substring(matchedPrefixPath.length)

        // 拼接本地路径：cacheDir + relativePath
        val filePath = cacheDir + File.separator + relativePath
        // relativePath drops the first matchedPrefixPath.length characters of urlPath, which
        // relies on the prefix match having confirmed that urlPath starts with that base path.
        val resolveFile = File(filePath)
        if (resolveFile.exists()) {
            return resolveFile.path
        }
        // 如果文件不存在，且是 HTML accept，返回默认页面
        val defaultIndexFile: File? = if (isHtmlAccept && !resolveFile.exists()) {
            // For HTML requests a missing file falls back to the package root index.html, which
            // fits single-page routes.
            val defaultHtmlFile = File("$cacheDir${File.separator}index.html")
            defaultHtmlFile
        } else {
            null
        }

        // An update is requested when no usable fallback exists, and only for packages whose
        // app_id is installed. A missing non-HTML file always reaches this check.
        if (defaultIndexFile?.exists() != true) {
            // 只有已安装的包才触发更新
            if (isInstalledPackage(packageEntry.offlinePackage)) {
                OfflinePackageUrlUtils.triggerUpdate(url, packageEntry)
            }
        }
        return defaultIndexFile?.path
    }

    /**
     * 查找匹配的离线包
     * @return Pair<matchedPrefix, packageEntry>，无匹配则返回 null
     */
    fun findMatchingPackage(url: String): Pair<String, OfflinePackageEntry>? {
        // 先尝试通过 hostPrefix 匹配
        val hostResult = matchHostEntry(url)
        // A host match wins even if a public_path match would be deeper.
        if (hostResult != null) {
            return hostResult
        }

        // 如果没找到，尝试通过 public_path 匹配
        return matchPublicPathEntry(url)
    }

    /**
     * 保存 packages 到本地缓存
     */
    @Synchronized
    fun saveLocalCache(packages: List<OfflinePackageEntry>?) {
        // A null or empty list removes the cache key instead of storing an empty array.
        if (!packages.isNullOrEmpty()) {
            LocalCacheStore.putString(CACHE_KEY, JsonUtils.toJson(packages))
        } else {
            clearLocalCache()
        }
    }

    /**
     * 设置 packages 列表，替换现有列表
     */
    @Synchronized
    fun setPackages(packages: List<OfflinePackageEntry>?) {
        // The list is persisted before the in-memory collections change.
        saveLocalCache(packages)
        // An empty or null list clears both packageList and hostToPackage.
        if (!packages.isNullOrEmpty()) {
            packageList.clear()
            packageList.addAll(packages)
            // 构建 hostPrefix 映射
            hostToPackage.clear()
            // Each package's host is written after its aliases. Across packages, a later package
            // that shares a prefix takes it over.
            packages.forEach { pkg ->
                pkg.offlinePackage?.alias_hosts?.forEach { hostPrefix ->
                    hostToPackage[hostPrefix] = pkg
                }
                pkg.offlinePackage?.host?.let { hostPrefix ->
                    hostToPackage[hostPrefix] = pkg
                }
            }
        } else {
            packageList.clear()
            hostToPackage.clear()
        }
    }

    /**
     * 合并新的 packages 列表到现有列表
     */
    @Synchronized
    fun mergePackages(packages: List<OfflinePackageEntry>?) {
        // Only null is a no-op; an empty list still re-saves the current list below.
        if (packages == null) return

        // 将新列表合并到 packageList
        packages.forEach { newPkg ->
            // 先找到旧的 entry 并移除
            val appId = newPkg.offlinePackage?.app_id
            // Entries are matched by app_id, so two entries whose app_id is null are also treated
            // as the same package.
            val oldEntry = packageList.firstOrNull { it.offlinePackage?.app_id == appId }
            if (oldEntry != null) {
                packageList.remove(oldEntry)
                // The two-argument remove deletes a key only if it still maps to oldEntry, so a
                // prefix already taken over by another package is left alone.
                hostToPackage.remove(oldEntry.offlinePackage?.host ?: "", oldEntry)
                oldEntry.offlinePackage?.alias_hosts?.forEach { hostToPackage.remove(it, oldEntry) }
            }

            // 添加新的 entry
            packageList.add(newPkg)

            // 更新 hostToPackage 映射
            newPkg.offlinePackage?.alias_hosts?.forEach { hostPrefix ->
                hostToPackage[hostPrefix] = newPkg
            }
            newPkg.offlinePackage?.host?.let { hostPrefix ->
                hostToPackage[hostPrefix] = newPkg
            }
        }

        // Saves the whole merged list, not just the new entries; if the list is empty, the cache
        // is cleared.
        saveLocalCache(packageList)
    }

    companion object {
        /**
         * Every instance reads and writes this same key, so instances share one persisted list.
         */
        private const val CACHE_KEY = "cache_offline_package_cache"
    }
}
