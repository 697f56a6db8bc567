/*
 * Decides when a startup popup may be fetched and shows it in a web view. requestEventPopup
 * rejects calls while the shared state is not idle or within 30 seconds of the last request. It
 * then fetches an EventStep, filters it through isStepAllowed and passes it to showPopup.
 * showPopup builds the web view only when the step has a url or HTML content, and forwards every
 * status to the caller. Once shown, the step's meta is reported as read. The state goes back to
 * idle on request failure, on a rejected step, or when the web view reports idle.
 */
package com.melritec.common.events

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import callback.RequestCallback2
import com.melritec.common.global.entity.EventStep
import com.melritec.common.utils.MainTabHelper
import app.model.ApiService
import appcontext.AppContextHolder

object PopupEventManager {

    /**
     * Set when a request starts, not when a popup appears. Starting at 0 lets the first call pass
     * the interval check.
     */
    private var lastShownTime: Long = 0
    /**
     * Any value other than idle blocks new requests. The listener in requestEventPopup overwrites
     * it with whatever status the web view reports.
     */
    private var currentState: Int = PopupEventState.idleState
    private const val DISPLAY_INTERVAL_MS = 30000

    private fun getCurrentActivityName(): String {
        return AppContextHolder.getCurrentActivity()?.javaClass?.simpleName ?: ""
    }

    /**
     * Null steps are rejected, and steps that are not bottom-sheet style always pass.
     */
    private fun isStepAllowed(step: EventStep?): Boolean {
        if (step == null) return false
        // Bottom sheet popups are suppressed on MainActivity while its portfolio tab is shown
        return if (step.isBottomSheetStyle) {
            "MainActivity" != getCurrentActivityName() || !MainTabHelper.isPortfolioTab()
        } else {
            true
        }
    }

    /**
     * 上报已读
     */
    private fun reportMeta(meta: Map<String, String>?) {
        if (meta == null) return
        // Both outcomes are ignored, so a failed read report is dropped without retry.
        ApiService.markPopupRead(meta).enqueue(object : RequestCallback2<Any?> {
            override fun onReqSuccess(result: Any?) {}
            override fun onReqFailed(code: Int, message: String?) {}
        })
    }
    
    fun requestEventPopup(context: AppCompatActivity?, isMainPull: Boolean = false) {
        if (context == null || context.isDestroyed) return
        
        val now = System.currentTimeMillis()
        // Example: a call 10,000 ms after a request started at 0 returns here, since 10,000 <
        // 30,000.
        if (currentState != PopupEventState.idleState || now - lastShownTime < DISPLAY_INTERVAL_MS) {
            return
        }

        // Both are set before enqueueing, so a second call made while the request is in flight is
        // rejected.
        lastShownTime = now
        currentState = PopupEventState.loadingState

        PopupEventState.tag
        ApiService.getStartupPopup(false, true).enqueue(object : RequestCallback2<EventStep?> {
            override fun onReqSuccess(step: EventStep?) {
                PopupEventState.tag
                // A rejected step resets the state to idle but keeps lastShownTime, so the next
                // request still waits out the interval.
                if (isStepAllowed(step)) {
                    showPopup(context, step, isMainPull, object : PopupStatusListener {
                        override fun onStatusChanged(status: Int) {
                            // The state follows the web view and stays blocked until it reports
                            // idle.
                            currentState = status
                            PopupEventState.tag
                        }
                    })
                } else {
                    currentState = PopupEventState.idleState
                }
            }

            override fun onReqFailed(code: Int, message: String) {
                currentState = PopupEventState.idleState
            }
        })
    }

    /**
     * Public and unguarded by the state or interval. It reports idle on every early exit so that a
     * caller's state is released.
     */
    fun showPopup(
        context: AppCompatActivity?,
        step: EventStep?,
        isMainPull: Boolean = false,
        statusListener: PopupStatusListener? = null
    ) {
        if (context == null || context.isDestroyed || step == null) {
            statusListener?.onStatusChanged(PopupEventState.idleState)
            return
        }

        // True when either url or content_html is non-empty.
        val hasUrl = !TextUtils.isEmpty(step.url) || !TextUtils.isEmpty(step.content_html)
        if (!hasUrl) {
            statusListener?.onStatusChanged(PopupEventState.idleState)
            return
        }

        LBPopupWebView(context, step, isMainPull, object : PopupStatusListener {
            override fun onStatusChanged(status: Int) {
                statusListener?.onStatusChanged(status)
                // meta is reported each time a shown status arrives.
                if (status == PopupEventState.shownState) {
                    reportMeta(step.meta)
                }
            }
        }).loadContent(step)
    }
}
