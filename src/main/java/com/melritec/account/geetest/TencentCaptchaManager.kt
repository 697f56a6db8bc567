/*
 * Shows a captcha page in a WebView inside a centered, dimmed dialog and reports the outcome to a
 * GeeCheckCallback. show builds the dialog and registers a JS bridge whose string callback carries
 * the page's JSON result. It then picks a configured URL or a bundled asset page and loads it. The
 * shared captchaCompleted flag is reset on each show and set by the result and load-error
 * handlers, so a cancel after either one is not reported. Every dismissal destroys the WebView.
 */
package com.melritec.account.geetest

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Window
import android.webkit.WebSettings
import com.melritec.account.R
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.JsonUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import webpage.PageCallback

object TencentCaptchaManager {

    /**
     * null before the first show, false while a dialog awaits an outcome, and true once a result
     * or load error has been handled.
     */
    private var captchaCompleted: Boolean? = null

    fun show(activity: Activity?, captcha_id: String, id_type: Int, captchaListener: GeeCheckCallback) {
        // A null activity, or one that ActivityUtils rejects, returns without showing anything or
        // calling the listener.
        if (activity == null) return

        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }

        captchaCompleted = false
        val webViewDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_webview)
            // A cancel, such as from the back key, reports onCancel only while no result or load
            // error has been handled.
            setOnCancelListener { onDialogCancel(captchaListener, it) }
            window?.apply {
                setLayout(android.view.WindowManager.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(android.view.Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                attributes.dimAmount = 0.5f
            }
        }

        val webView = webViewDialog.findViewById<LBWebView>(R.id.dialogWebView).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }

        val jsApi = LBJsApi(webView, activity)
        UrlTracker.addJavascriptObject(webView, jsApi)

        // The page delivers its result as a JSON string through this bridge callback.
        jsApi.stringCallback = LBJsApi.StringCallback { json ->
            handleCaptchaResult(captchaListener, webViewDialog, json)
        }

        // Destroying here means the WebView must not be used after the dialog closes, whichever
        // path closed it.
        webViewDialog.setOnDismissListener { onDialogDismiss(webView, it) }

        UrlTracker.configureWebViewDefault(webView)
        webView.setBackgroundColor(activity.getColor(R.color.transparent))
        // With the cache off, every show fetches the captcha page afresh.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val baseUrl = ConfigManager.getInstance().getFullUrl("tencent_captcha_url")

        // The account service's dark-mode flag picks the theme parameter passed to the page.
        val theme = if ((RouterTable.openAccountService().build().navigation() as AccountService).isDarkMode) "dark" else "light"

        // A configured URL longer than 10 characters gets captchaAppId and theme appended as query
        // parameters. Otherwise the bundled asset page gets the same two parameters, e.g.
        // captchaAppId=abc&theme=dark.
        val url = if (!baseUrl.isNullOrBlank() && baseUrl.length > 10) {
            // ✅ 使用工具类统一拼接参数
            UrlUtils.appendQueryParams(
                baseUrl,
                linkedMapOf(
                    "captchaAppId" to captcha_id,
                    "theme" to theme
                ),
                true
            )
        } else {
            // asset 页面参数构造
            "file:///android_asset/tencent_captcha.html?captchaAppId=$captcha_id&theme=$theme"
        }

        val client = CaptchaWebViewClient(activity)
        client.setPageListener(CaptchaErrorCallback(url, webViewDialog, captchaListener))
        webView.webViewClient = client

        JSHookAop.loadUrl(webView, url)
        webView.loadUrl(url)

        webViewDialog.show()
    }

    private class CaptchaWebViewClient(activity: Activity?) : NativeWebViewClient(activity)
    private class CaptchaErrorCallback(
        private val pageUrl: String,
        private val dialog: Dialog,
        private val listener: GeeCheckCallback
    ) : PageCallback {
        /**
         * HTTP errors are only reported for tracking; the dialog stays open and the listener is
         * not called.
         */
        override fun onReceivedHttpError(url: String?, errorCode: Int) {
            UrlTracker.reportErrorWithCode(url, errorCode, "captcha onReceivedHttpError")
        }

        override fun onPageStarted() {}

        override fun onLoadError(errorCode: Int) {
            UrlTracker.reportErrorWithCode(pageUrl, errorCode, "captcha onErrorReceived")
            // A load error is a failure, not a cancel: the listener hears onError once.
            if (captchaCompleted != true) {
                captchaCompleted = true
                reportError(listener, "load error", errorCode)
            }
            // Runs even when a result was already handled; any exception from dismiss is
            // swallowed.
            dismissSafely(dialog)
        }
    }

    private fun onDialogCancel(captchaListener: GeeCheckCallback, di: DialogInterface) {
        if (captchaCompleted != true) {
            captchaListener.onCancel()
        }
    }

    private fun handleCaptchaResult(
        captchaListener: GeeCheckCallback,
        webViewDialog: Dialog,
        json: String
    ) {
        // Marking completion first means a later cancel of the same dialog is not also reported as
        // onCancel.
        captchaCompleted = true

        val result = JsonUtils.stringToJsonObject("$json")
        // A missing ret becomes -1, so it ends up in the error branch.
        val ret = result.optInt("ret", -1)
        val errorMessage = result.optString("errorMessage", "")

        // ret 0 counts as success only with an empty errorMessage, 1 and unknown values report an
        // error, and 2 reports a cancel. For example {"ret":0,"errorMessage":"x"} reports an error
        // with code 0.
        when (ret) {
            0 -> {
                if (!TextUtils.isEmpty(errorMessage)) {
                    reportError(captchaListener, errorMessage, ret)
                } else {
                    // The listener receives the raw JSON string, not the parsed object.
                    captchaListener.onSuccess(json)
                }
            }
            1 -> {
                reportError(captchaListener, errorMessage, ret)
            }
            2 -> captchaListener.onCancel()
            else -> reportError(captchaListener, errorMessage, ret)
        }

        dismissSafely(webViewDialog)
    }

    private fun onDialogDismiss(view: LBWebView, dialog: DialogInterface) {
        // Reached on every dismissal, including the result and load-error paths, so the WebView is
        // freed each time.
        view.destroy()
    }

    private fun dismissSafely(dialog: Dialog) {
        try {
            dialog.dismiss()
        } catch (_: Throwable) {
        }
    }

    /**
     * Every error shows the same generic toast. The code reaches the listener as a string, with
     * the message prefixed by "tencent captcha ", e.g. -1 arrives as "-1".
     */
    private fun reportError(listener: GeeCheckCallback, message: String = "", errorCode: Int? = -1) {
        ToastUtils.showDToastRes(R.string.account_captcha_common_error_message)
        listener.onError("$errorCode", "tencent captcha $message", false)
    }
}
