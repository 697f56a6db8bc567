/*
 * Shows a two-step guide of anchored triangle popups, but only while the fragment is really on
 * screen. showGuide waits one second, then adds a global-layout listener to goalView. On each
 * layout pass the listener checks the fragment's state and then creates and shows the step-one
 * popup, shows the existing one again, or dismisses it. Tapping through step one shows the
 * step-two popup, and step two then runs call. currentPopup is shared across calls and holds only
 * the step-one popup, which dismissGuide clears.
 */
package com.melritec.watchlist.utils

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.melritec.common.kotlin.extends_.PopupAnchor
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.showAlignedToAnchor
import com.melritec.common.kotlin.extends_.showAtOffset
import com.melritec.watchlist.R
import com.melritec.watchlist.ui.widget.window.WatchListTriangleWindow
import razerdp.basepopup.BasePopupWindow

object GuidePopupManager {
    var lastStepIndex = -1
    var currentPopup: BasePopupWindow? = null  // 记录当前显示的弹窗实例

    fun showGuide(
        fragment: Fragment,
        goalView: View,
        step1: View?, step2: View?,
        call: () -> Unit
    ) {
        // With no first anchor nothing is scheduled, even when step2 is given.
        if (step1 == null) {
            return
        }
        val appContext = goalView.context
        // The listener is added only after a 1000 ms delay, so layout passes during that second
        // are ignored.
        goalView.postDelayed({ attachGuideListener(goalView, fragment, step1, appContext, step2, call) }, 1000)
    }

    private fun attachGuideListener(
        goalView: View,
        fragment: Fragment,
        step1: View,
        appContext: Context,
        step2: View?,
        call: () -> Unit
    ) {
        // This listener removes itself only after it creates a popup, so passes that only dismiss
        // or re-show keep it registered for later layouts.
        goalView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                logContent(
                    "测试View展示",
                    "1. ${fragment.userVisibleHint},${fragment.isResumed},${fragment.isHidden}"
                )
                // The fragment counts as visible only when all three hold: userVisibleHint is
                // true, it is resumed and it is not hidden.
                if (fragment.userVisibleHint && fragment.isResumed && fragment.isHidden.not()) {
                    if (currentPopup == null) {
                        currentPopup =
                            WatchListTriangleWindow(
                                step1.context,
                                appContext.getString(R.string.watchlist_guide_step_1),
                            ) {
                                // The state is checked again when step one finishes, because the
                                // fragment may have left the screen while the popup was open.
                                if (fragment.userVisibleHint && fragment.isResumed && fragment.isHidden.not()) {
                                    step2?.let { step2View ->
                                        val popup =
                                            WatchListTriangleWindow(
                                                step2View.context,
                                                appContext.getString(R.string.watchlist_guide_step_2),
                                            ) {
                                                // call runs only from the step-two popup, so if
                                                // step2 is null it never runs.
                                                call.invoke()
                                            }.build()
                                        popup.showAlignedToAnchor(
                                            step2View, PopupAnchor.RELATE_ANCHOR,
                                            intDpToPx(29), intDpToPx(-25),
                                        )
                                    }
                                } else {
                                    // Step two is skipped and the step-one popup is cleared.
                                    dismissGuide()
                                }
                            }.build()
                        logContent(
                            "测试View展示",
                            "2. ${fragment.userVisibleHint},${fragment.isResumed},${fragment.isHidden}"
                        )
                        (currentPopup as WatchListTriangleWindow).showAlignedToAnchor(
                            step1, PopupAnchor.RELATE_ANCHOR,
                            intDpToPx(35), intDpToPx(-25),
                        )
                        // Removing the listener here stops later layout passes from building
                        // another step-one popup.
                        goalView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        logContent(
                            "测试View展示",
                            "3. ${fragment.userVisibleHint},${fragment.isResumed},${fragment.isHidden}"
                        )
                        // This branch runs when an earlier showGuide already set currentPopup. The
                        // listener is not removed, so the popup is shown again on every visible
                        // layout pass.
                        currentPopup?.showAtOffset(
                            step1, PopupAnchor.RELATE_ANCHOR,
                            intDpToPx(35), intDpToPx(-25),
                        )
                    }
                } else {
                    // Because the listener stays attached, a later pass where the fragment is
                    // visible builds a new popup.
                    dismissGuide()
                }
            }
        })
    }

    /**
     * Only the tracked step-one popup is dismissed; a step-two popup that is showing is left
     * alone.
     */
    fun dismissGuide() {
        currentPopup?.let {
            it.dismiss()
            currentPopup = null
        }
    }
}
