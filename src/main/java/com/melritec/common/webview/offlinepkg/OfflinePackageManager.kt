/*
 * Serves WebView resource requests from offline packages saved on disk, falls back to the network,
 * and keeps those packages in step with a server list. Updates start in initPackages or on each
 * foreground event and pass through throttledUpdate and a 2000 ms sampler to fetchPackageList.
 * That method prunes local records and files, then applyPackageUpdates hands valid entries to
 * resourceResolver and new ones to the download queue in packageRepository. Requests go from
 * shouldInterceptRequest to loadOfflineResponse, which asks resourceResolver for a file path and
 * resourceCache for a stream. The webEnabled flag gates both paths, and the two header maps are
 * merged into every offline response.
 */
package com.melritec.common.webview.offlinepkg

import android.content.Context
import android.util.Pair
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.model.ApiService
import appcontext.AppContextHolder
import app.browser.WebViewFilterManager
import callback.RequestCallback2
import com.melritec.common.global.constant.EnvConstants
import com.melritec.common.kotlin.extends_.sample
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.WebResourceTracker
import com.melritec.common.webview.UrlTracker
import com.melritec.common.webview.offlinepkg.helper.OfflinePackageVersionHelper
import com.melritec.common.webview.offlinepkg.helper.PackageUrlResolver
import com.melritec.common.webview.offlinepkg.helper.ResourceCache
import com.melritec.common.webview.offlinepkg.helper.WebResourceManager
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.FileUtils
import kotlinx.coroutines.GlobalScope
import java.io.File
import java.util.Locale

/**
 * Has a private constructor, so SingletonHolder creates the only instance, reached through the
 * companion's instance property.
 */
class OfflinePackageManager private constructor() {
    /**
     * Counts the calls to throttledUpdate that pass its webEnabled check; only the calls made
     * while it is even go on to an update.
     */
    private var invokeCount = 0
    /**
     * Receives the list of packages and files that applyPackageUpdates decides to download.
     */
    private val packageRepository = WebResourceManager()
    /**
     * Matches URLs to packages and local file paths; applyPackageUpdates replaces or merges the
     * package set it matches against.
     */
    private val resourceResolver = PackageUrlResolver()
    /**
     * Supplies memory and disk streams for resolved files; clearMemoryCache empties it.
     */
    private val resourceCache = ResourceCache()
    /**
     * When false, requests go straight to the network, and both throttledUpdate and
     * prefetchPackage do nothing.
     */
    private var webEnabled = true
    /**
     * Copied into response headers before injectedHeaders, so injectedHeaders wins when both hold
     * the same key.
     */
    private val extraHeaders = HashMap<String, String>()

    /**
     * 业务注入的 Header 集合
     */
    private val injectedHeaders = HashMap<String, String>()
    /**
     * The Boolean argument is ignored; it only lets throttledUpdate trigger fetchPackageList
     * through sample with a 2000 ms window.
     */
    private val updateThrottler = sample(2000L, GlobalScope) { _: Boolean -> fetchPackageList() }
    /**
     * The URL passes through to prefetchPackage; sample uses a 5000 ms window here.
     */
    private val prefetchThrottler = sample(5000L, GlobalScope) { url: String? -> prefetchPackage(url) }
    /**
     * Maps app_id to the time of its last detail request. Example: a package prefetched at t=0 is
     * skipped at t=45 s and requested again at t=61 s.
     */
    private val lastPrefetchTimes = mutableMapOf<String, Long>()

    /**
     * Only onForeground acts; registerLifecycleListener adds this object at most once.
     */
    private val lifecycleListener = object : AppLifecycleWatcher.ForegroundListener {
        override fun onForeground() {
            throttledUpdate()
        }

        override fun onBackground() {
        }
    }

    fun setWebEnabled(enable: Boolean) {
        this.webEnabled = enable
    }

    fun updateWebEnabled(enable: Boolean) {
        this.webEnabled = enable
    }

    /**
     * Deletes each local package whose app_id is missing from the server list. A null list counts
     * as empty, so every local package is removed. Returns true if at least one was removed.
     */
    private fun removeUnlistedPackages(packageList: List<OfflinePackage>?): Boolean {
        var removed = false
        val localPackages = OfflinePackageVersionHelper.pages
        val listIDs = packageList?.map { offlinePackage -> offlinePackage.app_id } ?: arrayListOf()
        val pkgToRemove = localPackages.filter { pkg -> !listIDs.contains(pkg.app_id) }
        pkgToRemove.forEach {
            OfflinePackageVersionHelper.removeLocal(it)
            removed = true
        }
        return removed
    }

    /**
     * Deletes every file in the font and JS directories that no server URL points at. A file is
     * kept only if its full path equals the directory plus the URL's last path segment. Example: a
     * font URL ending in "/f/x.ttf" keeps fontDir/x.ttf. If webPkg or its list is null, the check
     * "!= true" is true for every file, so all of them are deleted. A directory that cannot be
     * listed is left alone.
     */
    private fun removeUnusedFiles(webPkg: WebPkg?): Boolean {
        var removed = false
        val fontDir = OfflinePackageUtil.getFontPackDir()
        val localFonts = File(fontDir).listFiles()?.filter { it.isFile }?.map { it.path }
        val currentFonts = webPkg?.fonts?.map { fontDir + File.separator + UrlUtils.getLastPathSegment(it) }
        val fontsToRemove = localFonts?.filter { currentFonts?.contains(it) != true }
        fontsToRemove?.forEach {
            FileUtils.deleteRecursive(File(it))
            removed = true
        }
        val jsDir = OfflinePackageUtil.getJsPackDir()
        val localJs = File(jsDir).listFiles()?.filter { it.isFile }?.map { it.path }
        val currentJs = webPkg?.js?.map { jsDir + File.separator + UrlUtils.getLastPathSegment(it) }
        val jsToRemove = localJs?.filter { currentJs?.contains(it) != true }
        jsToRemove?.forEach {
            FileUtils.deleteRecursive(File(it))
            removed = true
        }
        return removed
    }


    /**
     * Downloads the details of one package on demand, found from a page URL. A URL that resolves
     * to no package, or to one without an app_id, is ignored.
     */
    private fun prefetchPackage(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (webEnabled) {
            val urlInfo = resourceResolver.findPackage(url) ?: return
            val offlinePackage = urlInfo.second?.offlinePackage
            val packageName = offlinePackage?.app_id
            if (packageName.isNullOrEmpty()) {
                return
            }
            val lastPrefetchTime = lastPrefetchTimes[packageName] ?: 0L
            if (System.currentTimeMillis() - lastPrefetchTime < 60 * 1000) {
                return
            }
            // "nightly" is sent only in the ENV_PRE_ONLINE2 environment; otherwise no env value
            // goes out.
            val env = if (EnvConstants.currentEnv == EnvConstants.ENV_PRE_ONLINE2) {
                "nightly"
            } else {
                null
            }
            // The time is stored before the request, so a failed request also blocks retries for
            // 60 seconds.
            lastPrefetchTimes[packageName] = System.currentTimeMillis()
            ApiService.getOfflinePackageDetail(UrlTracker.getWebHost(), BIZ_TYPE, packageName, env).enqueue(object : RequestCallback2<OfflinePackage> {
                override fun onReqSuccess(response: OfflinePackage?) {
                    removeEmptyPackages()
                    if (response == null) {
                        return
                    }
                    // Passes no WebPkg and force=false, so the font and JS files stay as they are
                    // and the resolver merges this one package.
                    applyPackageUpdates(listOf(response), null, false)
                }

                override fun onReqFailed(code: Int, message: String) {
                    // Only code -1 drops the local copy of the package; other failures keep it.
                    if (code == -1) {
                        OfflinePackageVersionHelper.removeLocal(offlinePackage)
                    }
                }
            })
        }
    }

    /**
     * Deletes the whole offline root directory and the saved version records; resourceCache is not
     * touched.
     */
    fun clearAllPackages() {
        FileUtils.deleteRecursive(OfflinePackageUtil.getRootDir())
        OfflinePackageVersionHelper.clearLocal()
    }

    fun clearMemoryCache() {
        resourceCache.clear()
    }

    val mkWebEnabled: Boolean
        get() = webEnabled

    /**
     * Blocked URLs get UrlTracker's blocked response before any tracking is done. Every other
     * request is tracked and answered offline or by superBlock, then reported through
     * reportOfflineMatch and WebResourceTracker with the type that served it.
     */
    fun shouldInterceptRequest(
        request: WebResourceRequest?,
        startUrl: String?,
        url: String,
        superBlock: () -> WebResourceResponse?,
    ): WebResourceResponse? {
        // 先检查 URL 是否允许
        if (!WebViewFilterManager.isAllowedUrl(url)) {
            return UrlTracker.blockedResponse(url)
        }
        WebResourceTracker.onResourceRequest(startUrl, url)

        // When disabled, no offline lookup happens at all, and the match report carries TYPE_NET.
        if (!webEnabled) {
            val response = superBlock()
            val matchInfo = OfflineMatchInfo()
            matchInfo.responseType = OfflineResourceType.TYPE_NET
            matchInfo.data_size = response?.data?.available()
            OfflinePackageUtil.reportOfflineMatch(url, matchInfo)
            WebResourceTracker.onResourceResponse(startUrl, url, response, OfflineResourceType.TYPE_NET)
            return response
        }

        // The "21" track entry is tagged online or offline, and the print manager gets either the
        // failed request or the served file path and size.
        val offlineResult = loadOfflineResponse(request, url)
        val response = offlineResult.first
        val matchInfo = offlineResult.second
        if (null == response) {
            TrackInfoReporter.addTrackInfo("21", url, "线上")
            OfflinePackagePrintManager.reportFailure(request, url)
        } else {
            TrackInfoReporter.addTrackInfo("21", url, "离线")
            OfflinePackagePrintManager.reportSuccess(url, matchInfo?.offlineFilePath ?: "", response.data?.available())
        }
        val finalResponse = if (null == response) {
            val superResponse = superBlock()
            // Marks the result as network even when the lookup found a path but the file was
            // missing.
            matchInfo?.responseType = OfflineResourceType.TYPE_NET
            superResponse
        } else response
        // The size is InputStream.available() of whichever response is returned, read before the
        // WebView consumes it.
        matchInfo.data_size = finalResponse?.data?.available()
        OfflinePackageUtil.reportOfflineMatch(url, matchInfo)
        WebResourceTracker.onResourceResponse(startUrl, url, finalResponse, matchInfo.responseType)
        return finalResponse
    }

    /**
     * Synchronized on the instance, so it shares a lock with setInjectedHeaders and
     * setExtraHeaders and never copies a map while one is being replaced. Always returns a
     * non-null OfflineMatchInfo. The response is null when no path resolves, the file is missing,
     * no MIME type is found, no stream opens, or an exception is thrown.
     */
    @Synchronized
    private fun loadOfflineResponse(request: WebResourceRequest?, url: String): Pair<WebResourceResponse?, OfflineMatchInfo> {
        val matchInfo = OfflineMatchInfo()
        try {
            val filePath = resourceResolver.resolveFile(request, url) ?: return Pair(null, matchInfo)
            val file = File(filePath)
            matchInfo.offlineFilePath = filePath
            matchInfo.offlineFilePathExist = file.exists()
            if (!file.exists()) {
                // A missing index.html gets its local package directory reported, for diagnosis.
                if (filePath.contains("index.html")) {
                    OfflinePackageUtil.reportLocalPackageDir(file)
                }
                return Pair(null, matchInfo)
            }
            val suffix = OfflinePackageUtil.getUrlExtension(url)
            val acceptType = request?.requestHeaders?.get("Accept")
            val isHtmlType = acceptType?.lowercase()?.contains("text/html")
            // An Accept header containing text/html wins over the extension. Example: a ".png" URL
            // requested with that Accept header is served as text/html. Only a lowercase "js" maps
            // to application/x-javascript; anything else goes to MimeTypeMap.
            val mime = if (suffix.isNullOrEmpty() || isHtmlType == true) {
                "text/html"
            } else if ("html" == suffix.lowercase(Locale.getDefault())) {
                "text/html"
            } else if ("js" == suffix) {
                "application/x-javascript"
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix) ?: ""
            }
            // An unknown extension counts as a miss, so the request falls back to the network.
            if (mime.isEmpty()) {
                matchInfo.mimeTypeEmpty = true
                return Pair(null, matchInfo)
            }
            // Memory is tried first (TYPE_MEMO), then disk (TYPE_OFFLINE); if neither opens, the
            // request misses.
            var inputStream = resourceCache.openMemoryStream(filePath)
            if (null != inputStream) {
                matchInfo.responseType = OfflineResourceType.TYPE_MEMO
            } else {
                inputStream = resourceCache.openStream(filePath) ?: return Pair(null, matchInfo)
                matchInfo.responseType = OfflineResourceType.TYPE_OFFLINE
            }
            // This local map hides the field of the same name. extraHeaders is copied first and
            // injectedHeaders second, so on a shared key the injected value stays.
            val injectedHeaders = HashMap<String, String>()
            if (!CollectionUtils.isMapEmpty(this.extraHeaders)) {
                injectedHeaders.putAll(this.extraHeaders)
            }
            if (!CollectionUtils.isMapEmpty(this.injectedHeaders)) {
                injectedHeaders.putAll(this.injectedHeaders)
            }
            // The six-argument constructor is used only when there are headers to send, and it
            // sets status 200 with reason "ok"; both forms use UTF-8.
            val webResourceResponse = if (!CollectionUtils.isMapEmpty(injectedHeaders)) {
                WebResourceResponse(mime, "UTF-8", 200, "ok", injectedHeaders, inputStream)
            } else {
                WebResourceResponse(mime, "UTF-8", inputStream)
            }
            return Pair(webResourceResponse, matchInfo)
        } catch (e: Exception) {
            // The message is kept in the match report, and the null response sends the caller to
            // the network.
            e.printStackTrace()
            matchInfo.exceptionMsg = e.message
            return Pair(null, matchInfo)
        }
    }

    /**
     * Fetches the full package list for BIZ_TYPE. A failure is ignored, and the next foreground
     * event tries again.
     */
    private fun fetchPackageList() {
        val env = if (EnvConstants.currentEnv == EnvConstants.ENV_PRE_ONLINE2) {
            "nightly"
        } else {
            null
        }
        ApiService.getOfflinePackage(
            UrlTracker.getWebHost(),
            BIZ_TYPE,
            env,
        ).enqueue(object : RequestCallback2<OfflinePackageList?> {
            override fun onReqSuccess(response: OfflinePackageList?) {
                // The cleanup and update run as a task submitted to
                // TaskExecutor.normalSingleExecutor, not on the callback's thread. Records whose
                // directories are empty go first, so only real packages are compared with the
                // server list.
                TaskExecutor.normalSingleExecutor.submit({
                    clearResourceCache()
                    removeEmptyPackages()
                    var hasRemove = false

                    // 删除后台下线的包（本地有并且线上删除的）
                    if (removeUnlistedPackages(response?.list)) {
                        hasRemove = true
                    }

                    // 删除未使用的字体和js文件
                    if (removeUnusedFiles(response?.web_pkg)) {
                        hasRemove = true
                    }

                    // A report is made only if something was deleted.
                    if (hasRemove) {
                        // 如果发生了删除动作，上报一下本地当前的配置
                        OfflinePackageUtil.reportLocalCache(OfflinePackageVersionHelper.pages)
                    }
                    applyPackageUpdates(response?.list, response?.web_pkg, false)
                })
            }

            override fun onReqFailed(code: Int, message: String) {
            }
        })
    }

    /**
     * Drops version records whose save directory is missing or holds no files, then reports the
     * dropped ones. Packages without a save directory are kept.
     */
    private fun removeEmptyPackages() {
        val allPackages = OfflinePackageVersionHelper.pages
        val removeItems = ArrayList<OfflinePackage>()
        for (pkg in allPackages) {
            val saveDir = pkg.getSaveDir() ?: continue
            val saveDirFile = File(saveDir)
            if (!saveDirFile.exists() || saveDirFile.listFiles()?.isEmpty() == true) {
                removeItems.add(pkg)
            }
        }
        removeItems.forEach {
            OfflinePackageVersionHelper.removeLocal(it)
        }
        if (removeItems.isNotEmpty()) {
            OfflinePackageUtil.reportInvalidLocalCache(removeItems)
        }
    }

    /**
     * If the "webresource" cache directory exists and has at least one entry, it is deleted and
     * all offline packages are wiped with it. An empty or missing directory leaves everything as
     * it is.
     */
    private fun clearResourceCache() {
        val path = FileUtils.getCacheDir(AppContextHolder.context(), "webresource", true).path
        val resCacheDir = File(path)
        if (!resCacheDir.exists()) {
            return
        }
        val childCount = resCacheDir.listFiles()?.size ?: 0
        if (childCount > 0) {
            FileUtils.deleteRecursive(resCacheDir)
            clearAllPackages()
        }
    }

    /**
     * Builds two lists. wrappers holds every valid entry for the resolver. operations holds the
     * ones to download. Every call in this class passes force=false.
     */
    private fun applyPackageUpdates(pkgList: List<OfflinePackage>?, pkgWeb: WebPkg?, force: Boolean) {
        val wrappers = ArrayList<OfflinePackageCache>()
        val operations = ArrayList<OfflinePackage>()
        if (pkgList != null && pkgList.isNotEmpty()) {
            for (pkg in pkgList) {
                // Entries missing app_id, version, value or public_path are skipped entirely.
                // Valid ones are always matched, but they are downloaded only when
                // isNewerThanCached says so.
                if (pkg.app_id.isNullOrEmpty() || pkg.version.isNullOrEmpty() || pkg.value.isNullOrEmpty() || pkg.public_path.isNullOrEmpty()) {
                    continue
                }
                wrappers.add(OfflinePackageCache(pkg, pkg.getSaveDir()))
                if (OfflinePackageVersionHelper.isNewerThanCached(pkg)) {
                    pkg.isForce = force
                    operations.add(pkg)
                }
            }
        }
        // Fonts and JS files become synthetic packages, keyed by the URL with its file name
        // stripped and saved in a shared directory. One is downloaded only when no file with that
        // name exists yet. Example: a URL ending in "x.ttf" is skipped once fontDir/x.ttf is
        // present.
        if (pkgWeb != null) {
            val fontPkgs = pkgWeb.fonts
            if (fontPkgs != null && !CollectionUtils.isCollectionEmpty(fontPkgs)) {
                val fontDir = OfflinePackageUtil.getFontPackDir()
                for (fontUrl in fontPkgs) {
                    if (fontUrl.isEmpty()) {
                        continue
                    }
                    val fontName = UrlUtils.getLastPathSegment(fontUrl)
                    if (fontName.isNullOrEmpty()) {
                        continue
                    }
                    val fontKey = OfflinePackageUtil.stripFileName(fontUrl, fontName)
                    if (fontKey.isNullOrEmpty()) {
                        continue
                    }
                    val fontPackage = OfflinePackage(null as String?, null as String?, fontKey, null, null as String?, fontKey, fontUrl)
                    fontPackage.isForce = force
                    fontPackage.customSaveDir = fontDir
                    wrappers.add(OfflinePackageCache(fontPackage, fontDir))
                    val localPath = fontDir + File.separator + fontName
                    if (!File(localPath).exists()) {
                        operations.add(fontPackage)
                    }
                }
            }
            val jsPkgs = pkgWeb.js
            if (jsPkgs != null && !CollectionUtils.isCollectionEmpty(jsPkgs)) {
                val jsDir = OfflinePackageUtil.getJsPackDir()
                for (jsUrl in jsPkgs) {
                    if (jsUrl.isEmpty()) {
                        continue
                    }
                    val jsName = UrlUtils.getLastPathSegment(jsUrl)
                    if (jsName.isNullOrEmpty()) {
                        continue
                    }
                    val jsKey = OfflinePackageUtil.stripFileName(jsUrl, jsName)
                    if (jsKey.isNullOrEmpty()) {
                        continue
                    }
                    val jsPackage = OfflinePackage(null as String?, null as String?, jsKey, null, null as String?, jsKey, jsUrl)
                    jsPackage.isForce = force
                    jsPackage.customSaveDir = jsDir
                    wrappers.add(OfflinePackageCache(jsPackage, jsDir))
                    val localPath = jsDir + File.separator + jsName
                    if (!File(localPath).exists()) {
                        operations.add(jsPackage)
                    }
                }
            }
        }
        // Forced updates clear the memory cache only when something will be downloaded, then
        // replace the resolver's set. Otherwise the resolver merges the new entries.
        if (force) {
            if (!CollectionUtils.isCollectionEmpty(operations)) {
                clearMemoryCache()
            }
            resourceResolver.setPackages(wrappers)
        } else {
            resourceResolver.updatePackages(wrappers)
        }
        // Called even when operations is empty.
        packageRepository.startDownloadQueue(operations)
    }

    /**
     * 设置注入的 Header 集合
     */
    @Synchronized
    fun setInjectedHeaders(headers: Map<String, String>?) {
        // A null map leaves the current headers as they are. Any other map, an empty one included,
        // replaces them entirely.
        if (null == headers) return
        this.injectedHeaders.clear()
        this.injectedHeaders.putAll(headers)
    }

    /**
     * 设置额外的 Header 集合
     */
    @Synchronized
    fun setExtraHeaders(headers: Map<String, String>?) {
        // Same replace rule as setInjectedHeaders; these headers are overridden by injected ones
        // on shared keys.
        if (null == headers) return
        this.extraHeaders.clear()
        this.extraHeaders.putAll(headers)
    }

    /**
     * The post-increment makes calls 1, 3, 5… proceed and calls 2, 4… return. When webEnabled is
     * false the counter does not move, because the check stops at the flag.
     */
    fun throttledUpdate() {
        // 每两次调用只触发一次更新
        if (!webEnabled || invokeCount++ % 2 != 0) return
        updateThrottler.invoke(true)
    }

    fun throttledPrefetch(url: String?) {
        // No checks here; prefetchPackage checks the URL, webEnabled and the 60-second limit.
        prefetchThrottler.invoke(url)
    }

    companion object {
        const val TAG: String = "WebResourceManager"
        const val BIZ_TYPE: String = "h5"
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes.
         */
        const val MAX_CACHE_SIZE: Long = 100L * 1024 * 1024
        const val CACHE_CHECK_INTERVAL: Long = 2

        const val FONT_CHECK_INTERVAL: Long = 2

        @JvmStatic
        val instance: OfflinePackageManager
            get() = SingletonHolder.instance
    }

    /**
     * A Kotlin object is initialized on first access through JVM class initialization, so the
     * instance is created once, lazily, even when called from several threads.
     */
    private object SingletonHolder {
        val instance: OfflinePackageManager = OfflinePackageManager()
    }

    /**
     * 获取 WebView 缓存目录
     */
    fun getWebViewCacheDir(context: Context, prefix: String): File {
        // The directory name is the prefix followed by "WebViewCache"; for example, prefix "a"
        // gives "aWebViewCache".
        return FileUtils.getCacheDir(context, prefix + "WebViewCache", true)
    }

    fun registerLifecycleListener() {
        // The check keeps repeated calls from adding the listener twice.
        if (!AppLifecycleWatcher.hasForegroundListener(lifecycleListener)) {
            AppLifecycleWatcher.addForegroundListener(null, lifecycleListener)
        }
    }

    /**
     * Reads the saved package list ahead of the first web page (the launch screen calls this off
     * the main thread).
     */
    fun warmUp() {
        // Reading the property is the whole job; the value is discarded, so any loading happens in
        // the pages getter.
        OfflinePackageVersionHelper.pages
    }

    /**
     * The main screen's start: the package list is fetched now and again whenever the app comes to
     * the foreground.
     */
    fun initPackages() {
        // The listener is registered before the first update, so later foreground events also go
        // through throttledUpdate.
        registerLifecycleListener()
        throttledUpdate()
    }
}
