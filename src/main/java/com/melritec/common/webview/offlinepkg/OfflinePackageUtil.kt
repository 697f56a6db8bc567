/*
 * Shared helpers for the WebView offline package code. String routines split request URLs into
 * host, path segments, extension and remainder. File routines put resource packs under one app
 * files directory, which is created lazily on first use and reached through getRootDir. Most
 * report methods build a map holding the account uuid and a JSON payload, and send it as behavior
 * 40042 with a subtype number. Resource match failures are sent as a performance record instead.
 */
package com.melritec.common.webview.offlinepkg

import android.net.Uri
import android.text.TextUtils
import app.account.AccountStorage
import app.account.AppPreferences
import appcontext.AppContextHolder
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libtrack.entity.PerFormanceTrackerData
import java.io.File

object OfflinePackageUtil {

    /**
     * Resolved on first access through FileUtils.getAppFilesDir with the subfolder name
     * webresource. Every pack directory below sits under this File.
     */
    private val webResourceDir: File by lazy {
        FileUtils.getAppFilesDir(
            AppContextHolder.getContext(),
            "webresource",
            false
        )
    }

    /**
     * 是否是合法Url
     */
    private fun isHttpUrl(url: String): Boolean {
        return !(!url.startsWith("https:") && !url.startsWith("http:"))
    }

    fun matchesMd5(file: File, md5: String?): Boolean {
        return when {
            // An empty or null expected hash never matches, so a file is not accepted without a
            // digest to compare against.
            TextUtils.isEmpty(md5) -> {
                false
            }
            else -> {
                // Compares the computed digest with the expected one as exact strings, so both
                // sides must use the same letter case.
                TextUtils.equals(FileUtils.getFileMd5(file), md5)
            }
        }
    }

    /**
     * 获取指定url的文件扩展名
     */
    fun getUrlExtension(url: String): String? {
        val filename = Uri.parse(url).path
        val dot = filename?.lastIndexOf(".")
        // Null when the path has no dot or ends with one, as in /dir/file.
        return if (dot != null && dot >= 0 && filename != null && dot < filename.length - 1) {
            filename.substring(dot + 1)
        } else null
    }

    /**
     * 获取 url 中从第 matchPath.length 开始到末尾的字符串
     */
    fun getUrlRemainder(matchPath: String, url: String): String {
        val subPathLength = matchPath.length
        val urlLength = url.length
        if (urlLength - subPathLength >= 0) {
            return url.substring(subPathLength, urlLength)
        }
        // Reached only when url is shorter than matchPath.
        return ""
    }

    fun getFontPackDir(): String {
        return getPackDir("web_pkg/font")
    }

    /**
     * 截取 路由 ，去掉scheme,param
     */
    fun getUrlHostAndPath(url: String?): String? {
        if (url == null) {
            return null
        }
        val index = url.indexOf("//", 0)
        var result = url.substring(if (index == -1) 0 else index + 2, url.length)

        /***
         * 处理后缀
         */
        if (url.contains("?")) {
            // Keeps only the text before the first ?, giving a.com/p/q. A fragment after # is
            // kept.
            val strings = result.split("\\?".toRegex())
            val builder = strings.dropLastWhile { it.isEmpty() }
            result = builder.toTypedArray()[0]
        }
        return result
    }

    fun getUrlPathSegments(url: String?): List<String>? {
        if (url == null) {
            return null
        }
        val index = url.indexOf("//", 0)
        var result = url.substring(if (index == -1) 0 else index + 2, url.length)

        /**
         * 处理后缀
         */
        if (url.contains("?")) {
            val strings = result.split("\\?".toRegex())
            val builder = strings.dropLastWhile { it.isEmpty() }
            result = builder.toTypedArray()[0]
        }

        val path = ArrayList<String>()
        // Empty pieces from leading, trailing or doubled slashes are skipped, so a.com//p/ yields
        // [a.com, p], with the host as the first element.
        result.split("/").forEach {
            if (it.isNotEmpty()) {
                path.add(it)
            }
        }
        return path
    }

    fun getUrlHost(url: String): String? {
        // Null when Uri finds no host, as for a relative path.
        return  Uri.parse(url).host
    }

    fun getJsPackDir(): String {
        return getPackDir("web_pkg/js")
    }

    /**
     * 获取指定资源包的本地解压目录
     */
    fun getPackDir(packName: String): String {
        // Creates the pack directory and any missing parents when it is absent. The path is
        // returned whatever mkdirs reports.
        val cacheDir = File(
            getRootDir(),
            packName
        )
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir.path
    }

    /**
     * 获取路径层级
     */
    fun getUrlSegmentCount(url: String): Int {
        return Uri.parse(url).pathSegments.size
    }

    /**
     * 获取离线包状态反馈信息
     */
    fun getOfflineStatusReport(): String {

        // Lists the unpacked file count for every zip found under the root, then appends the
        // on/off state of OfflinePackageManager.
        val webPkgInfoSb = StringBuilder()

        //统计离线包目录下各 zip 包的解压文件数量
        appendZipStats(getRootDir(), webPkgInfoSb)

        webPkgInfoSb.append("离线包开启状态:" + if (OfflinePackageManager.instance.mkWebEnabled) "开" else "关")

        return webPkgInfoSb.toString()
    }

    private fun appendZipStats(file: File, webPkgInfoSb: StringBuilder) {
        when {
            // Walks the tree depth first. A directory whose listFiles returns null is skipped.
            file.isDirectory -> file.listFiles()?.forEach {
                appendZipStats(it, webPkgInfoSb)
            }
            file.exists() -> if (file.name.endsWith(".zip")) {
                val fileCount =
                    FileUtils.countFiles(File(file.path.replace(file.name, "")))
                // Labels the line with the first six characters of the zip name, or with nothing
                // when the name has six characters or fewer.
                webPkgInfoSb.append(" ${if (file.name.length > 6) file.name.substring(0, 6) else ""} 解压文件数:$fileCount\n")
            }
        }
    }

    fun stripFileName(url: String, fileName: String): String? {
        val index = url.length - fileName.length
        return if (index <= 0) {
            null
        } else url.substring(0, index)
    }

    fun getRootDir(): File {
        return webResourceDir
    }

    fun hasCacheDir(intercept: OfflinePackageCache): Boolean {
        // False when the cache has no directory set or that directory is absent on disk.
        if (intercept.cacheDir == null) {
            return false
        }
        val cacheDir = File(intercept.cacheDir!!)
        return cacheDir.exists()
    }

    /**
     * 上报离线包所在目录下的文件列表
     */
    fun reportLocalPackageDir(file: File) {
        val param: MutableMap<String, String> = HashMap()
        param["uuid"] = AccountStorage.getUuid()

        // Reports the names of the file's siblings, that is, every entry of its parent. With no
        // parent, or a parent that cannot be listed, the payload is an empty string.
        val packages = file.parentFile?.listFiles()
        param["package_json"] =
            packages?.let { children ->
                val arrayList = arrayListOf<String>()
                children.forEach { child ->
                    arrayList.add(child.name)
                }
                JsonUtils.objectToJson(arrayList)
            }.orEmpty()
        LbTrackerManager.reportBehaviorWithDetail(
            "40042",
            7,
            JsonUtils.objectToJson(param)
        )
    }


    /**
     * 上报无效的离线缓存数据
     */
    fun reportInvalidLocalCache(
        invalidLocalCacheList: List<OfflinePackage>
    ) {
        val param: MutableMap<String, String> = HashMap()
        param["uuid"] = AccountStorage.getUuid()
        param["package_json"] = JsonUtils.objectToJson(invalidLocalCacheList)
        // Subtype 5 marks invalid entries. reportLocalCache sends the same shape as subtype 1.
        LbTrackerManager.reportBehaviorWithDetail(
            "40042",
            5,
            JsonUtils.objectToJson(param)
        )
    }

    /**
     * 上报缓存列表数据
     */
    fun reportLocalCache(localCacheList: List<OfflinePackage>) {
        val param: MutableMap<String, String> = HashMap()
        param["uuid"] = AccountStorage.getUuid()
        param["package_json"] = JsonUtils.objectToJson(localCacheList)
        LbTrackerManager.reportBehaviorWithDetail(
            "40042",
            1,
            JsonUtils.objectToJson(param)
        )
    }


    /**
     * 上报本地资源匹配未命中的数据
     */
    fun reportResourceMatchFailure(
        url: String, offlinePackageCache: OfflinePackageCache
    ) {
        // Blank URLs and non-HTTP URLs, such as data: or file: requests, are not reported.
        if (url.trim().isEmpty()) {
            return
        }
        if (!isHttpUrl(url)) {
            return
        }
        // Any exception while building or sending the record is caught and printed, so a failing
        // report does not reach the caller.
        try {
            val mPerFormanceTrackerData = PerFormanceTrackerData()
            mPerFormanceTrackerData.type = "41"
            mPerFormanceTrackerData.msg = "资源匹配失败"
            val extMap = HashMap<String, String>()
            extMap["is_match"] = "0"
            extMap["uuid"] = AccountStorage.getUuid()
            extMap["request_url"] = url
            extMap["package_json"] = JsonUtils.objectToJson(offlinePackageCache.offlinePackage)
            val fileCacheDir: String? = offlinePackageCache.cacheDir
            if (!fileCacheDir.isNullOrEmpty()) {
                val cacheDirFile = File(fileCacheDir)
                if (cacheDirFile.exists()) {
                    val listFiles = cacheDirFile.listFiles()
                    // cache_dir_file is added only when the directory exists and can be listed. It
                    // holds the names of the directory's direct entries.
                    val arrayList: ArrayList<String>? = when {
                        listFiles != null -> arrayListOf()
                        else -> null
                    }
                    arrayList?.let {
                        listFiles?.forEach { file0 ->
                            arrayList.add(file0.name)
                        }
                        extMap["cache_dir_file"] = JsonUtils.objectToJson(arrayList)
                    }
                }
            }
            mPerFormanceTrackerData.setExt(extMap)
            LbTrackerManager.submitTrack(mPerFormanceTrackerData)
            LogUtils2.log("OfflinePackageUtil", url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 上报本地资源匹配情况
     */
    fun reportOfflineMatch(
        url: String,
        offlineMatchInfo: OfflineMatchInfo?
    ) {
        // Returns at once unless the remote switch debug_native_webview_loading_log is on.
        if (!AppConfigManager.getInstance().isSwitchOn("debug_native_webview_loading_log")) {
            return
        }
        if (url.trim().isEmpty()) {
            return
        }
        if (!isHttpUrl(url)) {
            return
        }

        if (offlineMatchInfo != null) {
            // Sets responseTypeDec on the caller's object in place, so the passed info keeps the
            // label after the call. Any other type gets an empty label.
            when (offlineMatchInfo.responseType) {
                OfflineResourceType.TYPE_OFFLINE -> {
                    offlineMatchInfo.responseTypeDec = "离线包"
                }
                OfflineResourceType.TYPE_MEMO -> {
                    offlineMatchInfo.responseTypeDec = "内存缓存"
                }
                OfflineResourceType.TYPE_WEB_CACHE -> {
                    offlineMatchInfo.responseTypeDec = "WebView 通用缓存"
                }
                OfflineResourceType.TYPE_NET -> {
                    offlineMatchInfo.responseTypeDec = "网络资源"
                }
                else -> {
                    offlineMatchInfo.responseTypeDec = ""
                }
            }
            val accountService = RouterTable.openAccountService().provider()
            // The provider result is cast to AccountService, and the cast throws
            // ClassCastException if another type comes back.
            val accountService1: AccountService = accountService.get() as AccountService
            val param: MutableMap<String, Any> = HashMap()
            param["request_url"] = url
            param["offline_match_info"] = offlineMatchInfo
            val uuid = AccountStorage.getUuid()
            // Unlike the other reports, the uuid is added only when it is non-null.
            if (uuid != null) {
                param["uuid"] = uuid
            }
            // native_enable comes from the account binding state, and net_enable from the stored
            // offline package preference.
            param["native_enable"] = accountService1.isBound
            param["net_enable"] = AppPreferences.isWebOfflinePkgEnable()
            LbTrackerManager.reportBehaviorWithDetail(
                "40042",
                2,
                JsonUtils.objectToJson(param)
            )
        }
    }

    /**
     * 上报保存目录下的文件列表
     */
    fun reportSaveDirFiles(saveFileDir: String?) {
        // A null path, a missing directory, or a directory that is empty or cannot be listed sends
        // nothing.
        if (saveFileDir != null) {
            val fileCacheDir = File(saveFileDir)
            if (!fileCacheDir.exists()) {
                return
            }
            val files = fileCacheDir.listFiles()
            if (files == null || files.isEmpty()) {
                return
            }
            val param: MutableMap<String, String> = HashMap()
            param["uuid"] = AccountStorage.getUuid()
            // Lists the directory a second time. If that listing returns null, the payload is an
            // empty string.
            param["package_json"] =
                fileCacheDir.listFiles()?.let { packages ->
                    val arrayList = arrayListOf<String>()
                    packages.forEach { child ->
                        arrayList.add(child.name)
                    }
                    JsonUtils.objectToJson(arrayList)
                }.orEmpty()
            LbTrackerManager.reportBehaviorWithDetail(
                "40042",
                6,
                JsonUtils.objectToJson(param)
            )
        }
    }

}
