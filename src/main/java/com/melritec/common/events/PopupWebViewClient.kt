/*
 * Filters and routes what the popup WebView requests and navigates to. Resource requests are
 * checked against UrlTracker, and disallowed ones get its blocked response. Navigations are left
 * to the WebView, consumed, opened as in-app dialog pages, or handed to other apps. The optional
 * EventActionListener hears of each finished page and of each dialog link that is opened, and
 * LBPopupWebView uses these to decide when to show and dismiss its popup.
 */
package com.melritec.common.events

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.melritec.common.router.PageOpener
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.LogUtils2
import webpage.PageCallback
import app.browser.BrowserDefaults
import appcontext.AppContextHolder

class PopupWebViewClient(var listener: EventActionListener?) : NativeWebViewClient() {
    init {
        setPageListener(object : PageCallback {
            override fun onPageStarted() {
            }

            override fun onPageFinished(url: String?) {
                try {
                    // Every finished page is forwarded to the listener; anything it throws is
                    // printed and swallowed so page handling carries on.
                    if (listener != null) {
                        listener!!.onNavigateBack()
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onLoadError(errorCode: Int) {

            }
        })
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A request without a url is not intercepted and loads normally.
        if (request == null || request.url == null) {
            return null
        }
        return shouldInterceptRequest(view, request.url.toString())
    }

    /**
     * Urls failing UrlTracker.isUrlAllowed are answered with a blocked response instead of
     * being fetched.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // Returning null lets the WebView fetch the url itself.
        if(UrlTracker.isUrlAllowed(url)){
            return null
        }

        return UrlTracker.blockedResponse(url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        resourceRequest: WebResourceRequest?
    ): Boolean {
        var url = ""
        // A missing request or url falls through to the string overload with the initial value of
        // url.
        if (resourceRequest != null && resourceRequest.url != null) {
            url = resourceRequest.url.toString()
        }
        return shouldOverrideUrlLoading(view, url)
    }


    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        // Checks run in this order: the blank-page prefix is consumed, http links load in place,
        // lb dialog links open in the app, and anything else goes to an external handler. Every
        // branch except http returns true, so the WebView does not load the url itself.
        if (url.startsWith(BrowserDefaults.BLANK_URL)) {
            return true
        } else if (url.startsWith("http") || url.startsWith("https")) {
            return false
        } else if (url.startsWith("lb://page/dialog")) {
            var uri: Uri? = null
            try {
                uri = Uri.parse(url)
            } catch (e: Exception) {
                LogUtils2.log("path is invalid$url")
            }
            if (uri == null) {
                return true
            }
            val dialogUrl = uri.getQueryParameter("url")
            if (dialogUrl != null) {
                PageOpener.openCurrentPageUrlWithCheck(dialogUrl, true)
                if (null != listener) {
                    listener!!.onDialogLinkOpened(dialogUrl)
                }
                return true
            }
            return true
        }
        try {
            // Other schemes are sent as ACTION_VIEW to the top activity. With no top activity
            // nothing opens, and a missing handler is only logged; both cases still consume the
            // url.
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            if (null != AppContextHolder.getTopActivity()) {
                AppContextHolder.getTopActivity()!!.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            LogUtils2.log("App 未安装")
            return true
        }
        return true
    }

    /**
     * In the code here, onNavigateBack is called from onPageFinished, and onDialogLinkOpened
     * receives the decoded url parameter of a dialog link.
     */
    interface EventActionListener {
        fun onDialogLinkOpened(url: String?)
        fun onNavigateBack()
    }
}
