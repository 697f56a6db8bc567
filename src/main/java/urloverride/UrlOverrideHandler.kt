package urloverride

import android.net.Uri
import android.webkit.WebView

/**
 * The url overrides that run before NativeWebViewClient's own checks (WeChat, tel, app routes).
 * This version of the app registers none, so every url goes on to those checks.
 */
object UrlOverrideHandler {
    fun handleOverride(uri: Uri, view: WebView): Boolean = false
}
