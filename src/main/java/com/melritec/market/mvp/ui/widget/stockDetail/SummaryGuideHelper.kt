/*
 * Shows the summary guide once, and only after the guide keyed stock_detail_summary_tab has been
 * shown. show checks both conditions, builds a GuideDialogView from string resources aimed at the
 * step view, and posts showGuideDialog with a 200 ms delay. That method configures the
 * GuideBuilder, shows the guide in the activity, links the component's dismiss action and writes
 * the flag that makes later calls return early.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.app.Activity
import android.view.View
import com.melritec.android.libui.guideview.GuideBuilder
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import app.account.AppPreferences

internal object SummaryGuideHelper {

    const val GUIDE_KEY = "summary_guide"

    private fun shouldShowGuide(): Boolean {
        return !AppPreferences.isPrefixedFlag(GUIDE_KEY)
    }

    private fun markGuideShown() {
        AppPreferences.setPrefixedBoolean(GUIDE_KEY, true)
    }

    fun show(stepView: View) {
        // The view's context must be an Activity; this cast runs before the flag checks.
        val activity = stepView.context as Activity
        if (!shouldShowGuide()) {
            return
        }
        // Returns while the summary tab guide has not been shown yet, so this guide always follows
        // that one.
        if (!GuideManager.getInstance().isGuideShown("stock_detail_summary_tab")) {
            return
        }
        val guideTitle = stepView.context.getString(R.string.market_overview_summary_guide_title)
        val guideContent = stepView.context.getString(R.string.market_overview_summary_guide_content)
        val component = GuideDialogView(guideTitle, guideContent)
            .apply {
                gravity = 0
                setPadding(4)
                // The target must be set before the guide view is created so createView can align
                // the arrow with stepView.
                setTargetView(stepView)
            }
        val guideBuilder = GuideBuilder()
        
        // The builder and the component are created now, but they are configured and shown 200 ms
        // later on the view's message queue.
        stepView.postDelayed({ showGuideDialog(guideBuilder, stepView, component, activity) }, 200)
    }

    private fun showGuideDialog(guideBuilder: GuideBuilder, stepView: View, component: GuideDialogView, activity: Activity) {
        guideBuilder.apply {
            setTargetView(stepView)
            setAlpha(150)
            setHighTargetCorner(40.intDpToPx().toInt())
            setHighTargetPadding(5.intDpToPx().toInt())
            setHighlightStyle(component.highlightStyle)
            setAutoDismiss(true)
            addComponent(component)
            setOnVisibilityChangedListener(SummaryGuideListener())
        }
        val guideView = guideBuilder.createGuide()
        guideView.show(activity)
        // The dismiss action is attached only after the guide exists, because it closes over
        // guideView.
        component.setDismissAction { dismissGuide(guideView) }
        // The flag is written only once the guide is shown, so a call that returned early leaves
        // it unset.
        markGuideShown()
    }

    private fun dismissGuide(guideView: GuideView2) {
        guideView.dismiss()
    }

    /**
     * Both callbacks are empty, so attaching this listener has no effect.
     */
    class SummaryGuideListener : GuideBuilder.OnVisibilityChangedListener {
        override fun onDismiss() {
        }

        override fun onShown() {
        }
    }
}
