/*
 * Forwards WebView filter queries and events to a single process-wide delegate. Until a delegate
 * is set, or after null is set, queries return empty or false and events are dropped.
 */
package app.browser

import android.webkit.ConsoleMessage

object WebViewFilterManager {

    /**
     * This is a plain reference, so the listener stays reachable until it is replaced.
     */
    private var delegate: WebResourceListener? = null

    fun setDelegate(delegate: WebResourceListener?) {
        WebViewFilterManager.delegate = delegate
    }

    fun getBlockedDomains(): Set<String> {
        return delegate?.getBlockedDomains() ?: emptySet()
    }

    fun matchesBlockedMessage(url: String, message: String?): Boolean {
        return delegate?.matchesBlockedMessage(url, message) ?: false
    }

    fun isAllowedUrl(url: String?): Boolean {
        return delegate?.isAllowedUrl(url) ?: false
    }

    fun isBlockedUrl(url: String?): Boolean {
        // A null URL is passed on as an empty string, because the listener takes a non-null URL.
        return delegate?.isBlockedUrl(url ?: "") ?: false
    }

    fun onConsoleMessage(url: String?, consoleMessage: ConsoleMessage?) {
        delegate?.onConsoleMessage(url, consoleMessage)
    }

    fun onHttpError(url: String?, resourceUrl: String?, statusCode: Int) {
        delegate?.onHttpError(url, resourceUrl, statusCode)
    }
}
