/*
 * Callbacks through which the host app decides which WebView URLs and domains are allowed or
 * blocked, and receives console messages and HTTP errors.
 */
package app.browser

import android.webkit.ConsoleMessage

interface WebResourceListener {

    fun getBlockedDomains(): Set<String>
    fun matchesBlockedMessage(url: String, message: String?): Boolean
    fun isAllowedUrl(url: String?): Boolean
    fun isBlockedUrl(url: String): Boolean
    fun onConsoleMessage(url: String?, consoleMessage: ConsoleMessage?)
    fun onHttpError(url: String?, resourceUrl: String?, statusCode: Int)
}
