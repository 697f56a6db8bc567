/*
 * Shows a cashback event page in a dialog. showIfEligible checks the URL, account visibility, a
 * 10-second gap since the last show and the top activity, then loads the URL into a new WebView.
 * When the page calls lbSocialPopupLoadFinish over the JS bridge, showDialog wraps that WebView in
 * a TradeCashbackEventDialog queued through DialogManager. The shown flag, lastShowTime and
 * pendingUrl are shared across calls: shown blocks a second dialog until dismissal, and pendingUrl
 * keeps a deferred URL that each activity resume retries once registerLifecycle has run.
 */
package com.melritec.common.uiLib.dialog

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.melritec.common.base.ActivityLifecycleAdapter
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.WebErrorDialogs
import com.melritec.common.webview.ExternalUrlHandler
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.UrlTracker
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.core.uitls.DeviceUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import wendu.dsbridge.CompletionHandler
import webpage.PageCallback
import appcontext.AppContextHolder

object TradeCashbackEventManager {
    private var accountService: AccountService = RouterTable.openAccountService().getRoute().navigation().get() as AccountService
    /**
     * Starts at 0, so the first call always passes the 10-second gap check.
     */
    private var lastShowTime = 0L
    val TAG = "TradeCashbackEventManager"

    private var excludedActivities = arrayListOf(
        "ApkUpdateActivity",
    )
    private var shown = false
    /**
     * URL deferred while the top activity could not host the dialog.
     */
    private var pendingUrl: String? = null
    private var lifecycleRegistered = false

    private fun showDialog(
        activity: FragmentActivity,
        lbJsApi: LBJsApi,
        webView: LBWebView,
        url: String?
    ) {
        // Checked again because the page reports load finish asynchronously, possibly more than
        // once or after the activity has gone.
        if (shown || activity.isFinishing || activity.isDestroyed) return
        if (!UrlTracker.isUrlAllowed(url)) return
        shown = true
        // Clearing the deferred URL makes later resume retries stop at the isEmpty check.
        pendingUrl = ""
        lastShowTime  = System.currentTimeMillis()
        try {
            val dialog = TradeCashbackEventDialog()
            dialog.setFragmentManager(activity.supportFragmentManager)
            dialog.setWebViewProvider { webView }
            // Dismissal, or a failure below, resets shown so a later URL can open the dialog
            // again.
            dialog.setDismissCallback(object : TradeCashbackEventDialog.DismissCallback {
                override fun onDismiss() {
                    shown = false
                }
            })

            // Lets the page, or the external-link handler below, close this dialog.
            lbJsApi.setOnCloseListener {
                dialog.dismissAllowingStateLoss()
            }

            val dialogTask = DialogTask.Builder()
                .IDialog(dialog)
                .build()
            DialogManager.getInstance().show(dialogTask)
        } catch (e: Exception) {
            shown = false
            e.printStackTrace()
        }
    }

    fun registerLifecycle() {
        if (lifecycleRegistered) return
        lifecycleRegistered = true
        // Registered at most once, and never removed, so every later resume retries the current
        // pendingUrl.
        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityResumed(activity: Activity) {
                showIfEligible(pendingUrl)
            }
        })
    }

    fun showIfEligible(url: String?) {
        if (TextUtils.isEmpty(url)) return

        if (!accountService.isVisibleAccount()) return

        if (shown) return

        if (!UrlTracker.isUrlAllowed(url)) return

        // Gap is in milliseconds: shown at t=0, calls at t=9000 or t=10000 return, and t=10001
        // proceeds.
        if (System.currentTimeMillis() - lastShowTime <= 10000) return
        val activity = AppContextHolder.getTopActivity()
        // AppCompatActivity extends FragmentActivity, so in effect only AppCompatActivity passes.
        if (activity !is FragmentActivity || activity !is AppCompatActivity) return

        // 当前页面不适合弹出时记下 url，等下一个页面 resume 时重试
        if (excludedActivities.contains(activity.javaClass.simpleName) || !AppLifecycleWatcher.appVisible
            || activity.isFinishing || activity.isDestroyed
        ) {
            pendingUrl = url
            registerLifecycle()
            return
        }

        // A fresh WebView is built per eligible call; it is shown only after the page signals load
        // finish.
        val view = LBWebView(activity)
        UrlTracker.configureWebViewDefault(view)
        val lbJsApi = UrlTracker.addJsApi(activity, view)
        view.webViewClient = object : NativeWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val handled = ExternalUrlHandler.handleUrl(view, url)
                // Links the external handler takes over also close the dialog through the listener
                // set in showDialog.
                if (handled) {
                    lbJsApi.closeListener?.onClose()
                }
                return handled
            }
        }

        view.setOnPageCallback(object : PageCallback {

            override fun onPageStarted() {
            }

            override fun onUrlBlocked(url: String?) {
              ToastUtils.showToast(WebErrorDialogs.getDenyMessage(url))
            }

            override fun onLoadError(errorCode: Int) {
            }

        })

        view.setBackgroundColor(0)

        // Exposed to the page as "TradeCashback"; the dialog opens on whichever activity is on top
        // when the page calls in, not necessarily the one that built the WebView.
        view.addJavascriptObject(object : JsApiHandler(view, activity, null) {
            @JavascriptInterface
            fun lbSocialPopupLoadFinish(msg: Any?, handler: CompletionHandler<*>?) {
                val currentActivity = AppContextHolder.getTopActivity()
                if (currentActivity is FragmentActivity) {
                    showDialog(currentActivity, lbJsApi, view, url)
                }
            }
        }, "TradeCashback")

        // The header is built from the device id joined with the current time in milliseconds.
        val header = JsTokenManager.instance.getHeader(DeviceUtils.getDeviceId().plus(System.currentTimeMillis()))
        // With cookie sync the page loads only after the token callback; on error nothing loads
        // and no dialog appears.
        if (JsTokenManager.instance.isSynchonizeCookie(url)) {
            JsTokenManager.instance.synchonizeCookieAndLoadUrl(object : JsTokenManager.TokenCallback {
                override fun getToken(token: String) {
                    JSHookAop.loadUrl(view, url!!, header)
                    view.loadUrl(url, header)
                }

                override fun onError(code: Int, message: String) {
                }
            }, url)
        } else {
            // url is non-null here because the isEmpty check returned early for null.
            JSHookAop.loadUrl(view, url!!, header)
            view.loadUrl(url, header)
        }
    }
}
