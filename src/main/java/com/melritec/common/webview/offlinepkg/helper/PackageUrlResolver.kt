/*
 * Maps a request URL to a file inside a downloaded offline package's cache directory. Packages are
 * kept in a list, and a ConcurrentHashMap maps every host and alias host to its package;
 * setPackages replaces both, and updatePackages swaps entries by app_id. findPackage picks the
 * longest host-key prefix first and falls back to the longest public_path prefix. resolveFile then
 * turns the URL's host-and-path into a relative path under cacheDir, with an index.html fallback
 * for HTML navigations.
 */
package com.melritec.common.webview.offlinepkg.helper

import android.webkit.WebResourceRequest
import com.melritec.common.webview.offlinepkg.OfflinePackage
import com.melritec.common.webview.offlinepkg.OfflinePackageCache
import com.melritec.common.webview.offlinepkg.OfflinePackageUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class PackageUrlResolver {
    /**
     * Scanned only by findByPublicPath; CopyOnWriteArrayList lets that scan run while updates
     * replace entries.
     */
    private val packages = CopyOnWriteArrayList<OfflinePackageCache>()
    /**
     * Keys are host and alias_hosts strings. When two packages share a key, the one written last
     * owns it.
     */
    private val hostMap = ConcurrentHashMap<String, OfflinePackageCache>()

    /**
     * A null or empty list clears both packages and hostMap.
     */
    fun setPackages(packages: List<OfflinePackageCache>?) {
        if (packages == null || packages.isEmpty()) {
            this.packages.clear()
            hostMap.clear()
            return
        }
        this.packages.clear()
        this.packages.addAll(packages)
        hostMap.clear()
        for (item in packages) {
            item.offlinePackage?.alias_hosts?.forEach {
                hostMap[it] = item
            }
            // The primary host is written after the aliases, so it wins if the same string also
            // appears among this item's aliases.
            item.offlinePackage?.host?.let { host -> hostMap[host] = item }
        }
    }

    /**
     * 更新离线包列表
     */
    fun updatePackages(packages: List<OfflinePackageCache>?) {
        packages.orEmpty().forEach { item ->
            val old = this.packages.firstOrNull {
                it.offlinePackage?.app_id == item.offlinePackage?.app_id
            }
            if (old != null) {
                this.packages.remove(old)
                // The two-argument remove only deletes a key still mapped to old, so keys since
                // taken over by another package survive. A null host falls back to "".
                hostMap.remove(old.offlinePackage?.host ?: "", old)
                old.offlinePackage?.alias_hosts?.forEach {
                    hostMap.remove(it, old)
                }
            }
            // Appended at the end. List order decides public_path ties, because the first package
            // with the longest match is kept.
            this.packages.add(item)
            item.offlinePackage?.alias_hosts?.forEach {
                hostMap[it] = item
            }
            item.offlinePackage?.host?.let { host ->
                hostMap[host] = item
            }
        }
    }

    fun resolveFile(request: WebResourceRequest?, url: String): String? {
        val findPackage = findPackage(url)
        val matchedKey = findPackage?.first ?: return null
        val pkgCache = findPackage.second
        val cacheDir = pkgCache.cacheDir ?: return null
        // Both the matched key and the URL are reduced by OfflinePackageUtil, so the prefix strip
        // below compares like with like.
        val matchedHost = OfflinePackageUtil.getUrlHostAndPath(matchedKey) ?: return null
        val incomingHostPath = OfflinePackageUtil.getUrlHostAndPath(url) ?: return null
        if (!OfflinePackageUtil.hasCacheDir(pkgCache)) {
            return null
        }
        // The trailing slash is dropped so joining with File.separator does not add a second
        // separator.
        val safeCacheDir = cacheDir.removeSuffix("/")
        // A request counts as a navigation only if its Accept header contains text/html. A null
        // request or a missing header gives false.
        val isNavigation = request?.requestHeaders
            ?.get("Accept")
            ?.lowercase()
            ?.contains("text/html") == true
        // An extension-less navigation is treated as a directory, so "index.html" is appended to
        // the host-and-path before the file lookup.
        val resolvedPath = if (OfflinePackageUtil.getUrlExtension(url).isNullOrEmpty() && isNavigation) {
            "$incomingHostPath/index.html"
        } else {
            incomingHostPath
        }
        // This relies on incomingHostPath starting with matchedHost. For example, a 9-character
        // matchedHost means the first 9 characters are dropped and the remainder is resolved under
        // cacheDir.
        val relativePath = resolvedPath.substring(matchedHost.length)
        val localFile = File("$safeCacheDir${File.separator}$relativePath")
        if (localFile.exists()) {
            return localFile.path
        }
        // Only navigations get a fallback, and it is the package-root index.html. Other misses
        // leave indexHtml null.
        val indexHtml = if (isNavigation && !localFile.exists()) {
            File("$safeCacheDir${File.separator}index.html")
        } else {
            null
        }
        val isExistFile = indexHtml?.exists() == true
        // Misses are reported only for packages whose app_id appears in
        // OfflinePackageVersionHelper.pages, including every non-navigation miss.
        if (!isExistFile && pkgCache.offlinePackage.containsPackage()) {
            OfflinePackageUtil.reportResourceMatchFailure(url, pkgCache)
        }
        // 导航请求回退到 index.html 路径
        return indexHtml?.path
    }

    /**
     * 尝试先用精准 host 匹配，再用 public_path 匹配
     */
    fun findPackage(url: String): Pair<String, OfflinePackageCache>? {
        // A host match wins even when a public_path match would cover more segments.
        return findByHost(url) ?: findByPublicPath(url)
    }

    /**
     * host 精准匹配
     */
    private fun findByHost(urlOrPath: String): Pair<String, OfflinePackageCache>? {
        val urlSegs = OfflinePackageUtil.getUrlPathSegments(urlOrPath) ?: return null
        var maxLength = -1
        var matchedKey: String? = null
        var matchedPackage: OfflinePackageCache? = null

        for ((key, pkg) in hostMap) {
            val baseSegs = OfflinePackageUtil.getUrlPathSegments(key) ?: continue
            // The longest key by segment count wins. Because > is strict, a tie keeps whichever
            // key the map iteration reached first.
            if (urlSegs.startsWith(baseSegs)) {
                val length = OfflinePackageUtil.getUrlSegmentCount(key)
                if (length > maxLength) {
                    maxLength = length
                    matchedKey = key
                    matchedPackage = pkg
                }
            }
        }
        // An empty key is rejected, so a blank host entry never counts as a match.
        return if (!matchedKey.isNullOrEmpty() && matchedPackage != null) {
            matchedKey to matchedPackage
        } else null
    }

    /**
     * public_path 前缀匹配
     */
    private fun findByPublicPath(urlOrPath: String): Pair<String, OfflinePackageCache>? {
        val urlSegs = OfflinePackageUtil.getUrlPathSegments(urlOrPath) ?: return null
        var maxLength = -1
        var matchedKey: String? = null
        var matchedPackage: OfflinePackageCache? = null

        for (pkg in packages) {
            // Packages without a public_path never take part in prefix matching.
            val publicPath = pkg.offlinePackage?.public_path ?: continue
            val baseSegment = OfflinePackageUtil.getUrlPathSegments(publicPath) ?: continue
            if (urlSegs.startsWith(baseSegment)) {
                val length = OfflinePackageUtil.getUrlSegmentCount(publicPath)
                if (length > maxLength) {
                    maxLength = length
                    matchedKey = publicPath
                    matchedPackage = pkg
                }
            }
        }
        return if (!matchedKey.isNullOrEmpty() && matchedPackage != null) {
            matchedKey to matchedPackage
        } else null
    }

    /**
     * 判断指定URL当前的离线包是否存在离线包列表
     */
    private fun OfflinePackage?.containsPackage(): Boolean {
        if (this == null) return false
        return OfflinePackageVersionHelper.pages
            .any { it.app_id == this.app_id }
    }
}
