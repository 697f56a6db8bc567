/*
 * Process-wide singleton that keeps one LBWebView per Lifecycle, so a chat page can be reused
 * while its owner lives. Callers store and fetch views by lifecycle and tag them with a cache key
 * to check before reuse. Once observeLifecycle is called, that lifecycle's onDestroy destroys and
 * removes its entry. clearOnAccountChange destroys every entry when isDarkMode no longer matches
 * the stored snapshot.
 */
package com.melritec.libcomment.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.webview.LBWebView

class ChatWebViewCache private constructor() {

    /**
     * A null lifecycle is ignored by get, put and destroy.
     */
    private val webViewMap: MutableMap<Lifecycle, LBWebView> = mutableMapOf()
    /**
     * Snapshot of the dark-mode flag, compared later to detect an account change.
     */
    private var loggedIn: Boolean =
        (RouterTable.openAccountService().provider().getService() as AccountService).isDarkMode

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            destroyForLifecycle(owner.lifecycle)
        }
    }

    fun observeLifecycle(lifecycle: Lifecycle?): ChatWebViewCache {
        lifecycle?.let {
            // Removing before adding avoids a double registration on repeated calls; returns this
            // for chaining.
            it.removeObserver(lifecycleObserver)
            it.addObserver(lifecycleObserver)
        }
        return this
    }

    fun bindCacheKey(webView: LBWebView, cacheKey: String) {
        webView.tag = cacheKey
    }

    /**
     * An untagged view has a null tag and never matches.
     */
    fun matchesCacheKey(webView: LBWebView, cacheKey: String): Boolean = webView.tag == cacheKey

    fun clearOnAccountChange() {
        val accountService = RouterTable.openAccountService().provider().getService() as AccountService
        if (loggedIn != accountService.isDarkMode) {
            // Entries are destroyed and dropped when the account state changes.
            destroyAll()
            loggedIn = accountService.isDarkMode
        }
    }

    fun getWebView(lifecycle: Lifecycle?): LBWebView? {
        lifecycle?:return null
        return webViewMap[lifecycle]
    }

    fun putWebView(lifecycle: Lifecycle?, webView: LBWebView) {
        lifecycle?:return
        webViewMap[lifecycle] = webView
    }

    fun destroyForLifecycle(lifecycle: Lifecycle?) {
        lifecycle ?: return
        // Missing entries are a no-op; otherwise the view is destroyed, its DialogJsApi, if any,
        // releases resources, and the entry is dropped.
        webViewMap[lifecycle]?.let {
            it.destroy()
            (it.getJavascriptObject("") as? DialogJsApi)?.releaseResources()
            webViewMap.remove(lifecycle)
        }
    }

    fun destroyAll() {
        webViewMap.forEach {
            it.value.destroy()
            (it.value.getJavascriptObject("") as? DialogJsApi)?.releaseResources()
        }
        // Cleared after the loop, because removing inside forEach would change the map while
        // iterating.
        webViewMap.clear()
    }

    /**
     * The instance is created on first getInstance call, through JVM class initialization of this
     * holder.
     */
    private object SingletonHolder {
        val cache = ChatWebViewCache()
    }

    companion object {
        fun getInstance() = SingletonHolder.cache
    }
}
