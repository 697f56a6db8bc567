/*
 * Hosts a popup's web content in a WebView and shows it in a dialog once that content is ready.
 * Callers run loadContent, which loads the step's url or html and reports idle or ready to the
 * optional PopupStatusListener. A trigger then calls showPopup: either PopupWebViewClient reports
 * a finished page, or, for urls that ask to wait, the page script calls lbActivityPopupLoadFinish.
 * showPopup builds the dialog once, shows it directly or queues it through DialogManager, and
 * reports shownState; dismissal reports idleState. Dialog links clicked inside the page dismiss
 * the popup and are tracked.
 */
package com.melritec.common.events

import android.text.TextUtils
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.melritec.common.global.entity.EventStep
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.EventBottomSheetDialog
import com.melritec.common.uiLib.dialog.EventDialog
import com.melritec.common.uiLib.dialog.PopupHost
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.WebErrorDialogs
import com.melritec.common.utils.track.EventTracker
import com.melritec.common.webview.JsTokenManager
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.NewsFastWebHelper
import com.melritec.common.webview.UrlTracker
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import webpage.PageCallback
import wendu.dsbridge.CompletionHandler

class LBPopupWebView(
    activity: AppCompatActivity,
    eventStep: EventStep,
    isMainPull: Boolean,
    popupWebViewStatusListener: PopupStatusListener? = null
) : LBWebView(activity) {

    /**
     * Created lazily by createDialog and never set back to null here, so it doubles as the guard
     * that lets showPopup show at most one dialog per instance.
     */
    private var dialog: PopupHost? = null

    var activity: AppCompatActivity
    var eventStep: EventStep
    /**
     * When true and the step has a priority, showPopup queues the dialog through DialogManager
     * instead of showing it directly.
     */
    var isMainPull: Boolean
    /**
     * Optional; every state change is sent here behind a null check, so with no listener the
     * updates are simply dropped.
     */
    var popupWebViewStatusListener: PopupStatusListener? = null
    private var jsApi: LBJsApi? = null

    init {
        this.activity = activity
        this.eventStep = eventStep
        this.popupWebViewStatusListener = popupWebViewStatusListener
        this.isMainPull = isMainPull
        // Applies UrlTracker's default WebView setup before the bridge object and the client are
        // installed.
        UrlTracker.configureWebViewDefault(this)

        // 设置 Custom JavaScript Object
        jsApi = object : LBJsApi(this, activity) {
            @JavascriptInterface
            fun lbActivityPopupLoadFinish(msg: Any?, callback: CompletionHandler<*>?) {
                PopupEventState.tag
                runDelayed { showPopup() }
            }
        }
        // Lets the page ask to close the popup; before any dialog exists this does nothing.
        jsApi?.setOnCloseListener {
            dialog?.dismissPopup()
        }
        addJavascriptObject(jsApi, "")

        // PopupWebViewClient calls onNavigateBack after each finished page and onDialogLinkOpened
        // after it opens an lb dialog link.
        val eventActionListener: PopupWebViewClient.EventActionListener =
            object : PopupWebViewClient.EventActionListener {
                override fun onDialogLinkOpened(url: String?) {
                    // Dismissing first means opening a linked page closes the popup the link came
                    // from.
                    val dialog = this@LBPopupWebView.dialog
                    dialog?.dismissPopup()

                    val extraMeta: MutableMap<String, String> = HashMap()
                    extraMeta["platform"] = "Android"
                    // Reports behavior code 11000 with the link url and a platform field, then
                    // sends the detailed popup event with the name from meta, the type name, fixed
                    // scope and action labels, and the url.
                    LbTrackerManager.reportBehaviorMap(
                        "11000",
                        1,
                        url,
                        extraMeta
                    )
                    val meta = this@LBPopupWebView.eventStep.meta
                    val popupName = meta?.get("name")
                    EventTracker.trackPopupDetailed(
                        popupName,
                        this@LBPopupWebView.eventStep.popup_base_info?.popup_type_name,
                        "全局",
                        "打开",
                        url
                    )
                }

                override fun onNavigateBack() {
                    // For a url that waits, a finished page alone does not show the popup; the
                    // script callback does. Otherwise the first finished page shows it, and later
                    // finishes return early in showPopup because dialog is already set.
                    if (isWaitingReady) {
                        PopupEventState.tag
                    } else {
                        showPopup()
                    }
                }
            }
        setWebViewClient(PopupWebViewClient(eventActionListener))
        setOnPageCallback(object : PageCallback {
            override fun onPageStarted() {}

            override fun onUrlBlocked(url: String) {
                // A blocked url produces a toast with the deny message instead of failing
                // silently.
                ToastUtils.showToast(WebErrorDialogs.getDenyMessage(url))
            }

            override fun onLoadError(errorCode: Int) {}
        })
    }

    /**
     * Builds the host only on the first call: a bottom sheet when the step asks for that style,
     * otherwise an EventDialog. Its dismiss listener reports idleState, which is how the status
     * listener learns that the popup closed.
     */
    private fun createDialog(): PopupHost? {
        if (this.dialog == null) {
            this.dialog = if (eventStep.isBottomSheetStyle) {
                EventBottomSheetDialog.create()
            } else {
                EventDialog()
            }
            this.dialog?.setDialogDismissListener {
                if (popupWebViewStatusListener != null) {
                    popupWebViewStatusListener!!.onStatusChanged(PopupEventState.idleState)
                }
                PopupEventState.tag
            }
        }
        return dialog
    }

    /**
     * The step passed here is used only for loading; showPopup, isWaitingReady and tracking read
     * the eventStep property instead. A null step, or one with neither url nor content_html,
     * reports idleState and loads nothing.
     */
    fun loadContent(step: EventStep?) {
        if (step == null) {
            if (popupWebViewStatusListener != null) {
                popupWebViewStatusListener!!.onStatusChanged(PopupEventState.idleState)
            }
            return
        }
        val url = step.url
        val contentHtml = step.content_html
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(contentHtml)) {
            if (popupWebViewStatusListener != null) {
                popupWebViewStatusListener!!.onStatusChanged(PopupEventState.idleState)
            }
            return
        }
        // When both are set, the url is used and content_html is ignored.
        if (!TextUtils.isEmpty(url)) {
            // Disallowed urls are refused up front with idleState. For allowed ones, the load
            // waits for the cookie sync callback and uses the header read after it; a sync error
            // reports idleState and loads nothing.
            if (UrlTracker.isUrlAllowed(url)) {
                JsTokenManager.instance.synchonizeCookieAndLoadUrl(object : JsTokenManager.TokenCallback {
                    override fun getToken(token: String) {
                        if (popupWebViewStatusListener != null) {
                            // readyState is reported when loading starts, not when the page
                            // finishes.
                            popupWebViewStatusListener!!.onStatusChanged(PopupEventState.readyState)
                        }
                        val header = JsTokenManager.instance.getHeader()
                        // JSHookAop receives the same url and header just before the WebView's own
                        // load.
                        JSHookAop.loadUrl(this@LBPopupWebView, url, header)
                        loadUrl(url, header)
                    }

                    override fun onError(code: Int, message: String) {
                        if (popupWebViewStatusListener != null) {
                            popupWebViewStatusListener!!.onStatusChanged(PopupEventState.idleState)
                        }
                    }

                })
            } else {
                if (popupWebViewStatusListener != null) {
                    popupWebViewStatusListener!!.onStatusChanged(PopupEventState.idleState)
                }
            }
        } else if (!TextUtils.isEmpty(contentHtml)) {
            if (popupWebViewStatusListener != null) {
                popupWebViewStatusListener!!.onStatusChanged(PopupEventState.readyState)
            }
            // Inline html is wrapped with viewport markup and loaded as text/html in UTF-8, with
            // readyState reported before the load.
            val html = NewsFastWebHelper.wrapHtmlWithViewport(contentHtml)
            JSHookAop.loadDataWithBaseURL(this@LBPopupWebView,"", html, "text/html", "UTF-8", "")
            loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
        } else {
            if (popupWebViewStatusListener != null) {
                popupWebViewStatusListener!!.onStatusChanged(PopupEventState.idleState)
            }
        }
    }

    fun showPopup() {
        // Repeated triggers, from page finishes and from the script callback, stop here once the
        // dialog exists.
        if (dialog != null) {
            return
        }
        PopupEventState.tag
        val dialog = createDialog()
        val type = eventStep.popup_base_info?.popup_type_name
        val meta = eventStep.meta
        val popupName = meta?.get("name")
        // True only when popup_base_info exists and its priority is not empty.
        var PRIORITY = eventStep.popup_base_info != null && !TextUtils.isEmpty(
            eventStep.popup_base_info!!.priority
        )
        // The host is first bound to the fragment manager, this WebView, the popup_type, the type
        // name and the popup name; the branch below decides how it appears.
        dialog?.showPopup(activity.supportFragmentManager, this, eventStep.popup_type, type, popupName)
        // Example: with isMainPull true and a non-empty priority, a DialogTask carrying the insert
        // type and priority is shown through DialogManager. With isMainPull false, or a missing or
        // empty priority, the dialog is shown directly.
        if (isMainPull && PRIORITY) {
            val baseInfo = eventStep.popup_base_info!!
            val dialogTask = DialogTask.Builder().IDialog(dialog)
                .popupInsertType(baseInfo.popup_insert_type)
                .priority(baseInfo.priority)
                .build()
            DialogManager.getInstance().show(dialogTask)
            if (popupWebViewStatusListener != null) {
                popupWebViewStatusListener!!.onStatusChanged(PopupEventState.shownState)
            }
        } else {
            // The direct path skips a destroyed or finishing activity and then reports no
            // shownState, though the show event below is still tracked.
            if (!activity.isDestroyed && !activity.isFinishing) {
                dialog?.showIDialog()
                if (popupWebViewStatusListener != null) {
                    popupWebViewStatusListener!!.onStatusChanged(PopupEventState.shownState)
                }
            }
        }
        // Tracks the show event with the step's url after either branch.
        EventTracker.trackPopupDetailed(
            popupName,
            type,
            "全局",
            "弹出",
            eventStep.url
        )
    }

    // The url asks to wait until the page itself reports that it has loaded
    val isWaitingReady: Boolean
        get() {
            val url = eventStep.url
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("waitting_ready=1")) {
                    return true
                }
            }
            return false
        }
}
