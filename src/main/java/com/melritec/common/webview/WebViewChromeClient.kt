/*
 * Open WebChromeClient subclass with no overrides, for subclasses to extend.
 */
package com.melritec.common.webview

import android.webkit.WebChromeClient

open class WebViewChromeClient : WebChromeClient()
