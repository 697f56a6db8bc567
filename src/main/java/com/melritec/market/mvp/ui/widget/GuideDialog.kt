/*
 * Shows a one-step guide overlay that points at an anchor view and is queued through
 * DialogManager. show5 posts to the anchor view so the work runs on its message queue, then wraps
 * this dialog in a DialogTask with the given priority. When the manager calls showIDialog, the
 * guide is shown once and both references are dropped. Clicking the tip's button notifies the
 * manager's dismiss listener and then closes the overlay.
 */
package com.melritec.market.mvp.ui.widget

import android.app.Activity
import android.view.View
import com.melritec.android.libui.guideview.GuideBuilder
import com.melritec.android.libui.guideview.TipComponent
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import com.melritec.market.R

class GuideDialog(
    var activity: Activity?,
    var anchorView: View?
) : IDialog {
    /**
     * Passed to the tip builder, so it must be set before the manager calls showIDialog.
     */
    var guideStep = 0
    private var dismissListener: OnIDialogDismissListener? = null
    var onShow: ((GuideDialog) -> Unit)? = null
    private fun showGuide(activity: Activity, view: View) {
        val guide = TipComponent.Builder().setGuideStep(guideStep)
            .setButtonText(com.melritec.common.R.string.common_i_know_2)
            .setStepText("1/1")
            .setImageRes(R.mipmap.common_ic_guide_image_right)
            .setImageMargin(0)
            .setAnchor(4)
            .setXOffset(-12)
            .setYOffset(15)
            .setArrowOffset(0)
            .setFitPosition(48)
            .build()
        val guideView = GuideBuilder().setTargetView(view).setAlpha(150).setHighTargetCorner(100).addComponent(guide).createGuide()
        guide.setOnButtonClickListener {
            // The listener is told first, before the overlay itself is dismissed.
            dismissListener?.onDismiss()
            guideView.dismiss()

        }
        guideView.show(activity)
        // Runs only after the overlay has been shown.
        onShow?.invoke(this)
    }

    fun show5(priority: String) {
        // With no anchor view, nothing is posted and the dialog is never queued.
        anchorView?.post {
            val task = DialogTask.Builder().IDialog(this).priority(priority).build()
            DialogManager.getInstance().show(task)
        }
    }

    override fun setDialogDismissListener(onIDialogDismissListener: OnIDialogDismissListener?) {
        dismissListener = onIDialogDismissListener
    }

    override fun showIDialog() {
        activity?.let { safeActivity ->
            anchorView?.let { safeAnchorView ->
                showGuide(safeActivity, safeAnchorView)
            }
        }
        // Cleared even when one of them was null, so a second call shows nothing and the activity
        // is no longer referenced.
        activity = null
        anchorView = null
    }
}
