/*
 * Base for popups shown through the shared DialogManager. enqueueShow adds this dialog as a
 * "P-500" task and asks the manager to show, and showIDialog then opens the view from createView
 * in a CommonPopupWindow. If there is no context, no view, no current activity or no window,
 * showIDialog returns early and calls the dismiss listener at once. That listener is the same one
 * the window calls when it is dismissed, so every attempt to show ends with a dismissal report.
 */
package com.melritec.libcomment.dialog

import android.content.Context
import android.view.View
import appcontext.AppContextHolder
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.manager.dialog.DialogTask
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import global.longbridge.libpierui.popup.CommonPopupWindow

abstract class PopupDialogBase : IDialog {
    private var popupWindow: CommonPopupWindow? = null
    private var dismissListener: OnIDialogDismissListener? = null
    protected lateinit var context: Context
    /**
     * Passed to the popup window's setTimeout: 10 * 1000 = 10000 ms.
     */
    private var timeoutMillis: Long = 10 * 1000

    fun dismissPopup() {
        popupWindow?.takeIf { it.isShowing }?.dismiss()
    }

    fun enqueueShow() {
        val state = DialogTask.Builder()
            .IDialog(this)
            .priority("P-500")
            .popupInsertType(0)
            .build()
        DialogManager.getInstance().addTask(state)
        DialogManager.getInstance().show()
    }

    override fun setDialogDismissListener(listener: OnIDialogDismissListener?) {
        dismissListener = listener
    }

    override fun showIDialog() {
        // Falls back to the application context when no activity is current, so createView may run
        // with a non-activity context.
        val dialogContext = AppContextHolder.currentActivity() ?: AppContextHolder.appContext()
        if (dialogContext == null) {
            dismissListener?.onDismiss()
            return
        }
        context = dialogContext
        val view = createView()
        if (view == null) {
            dismissListener?.onDismiss()
            return
        }
        // The window itself needs an activity, so showing fails here even when createView
        // succeeded with the application context.
        val activity = AppContextHolder.currentActivity()
        if (activity == null) {
            dismissListener?.onDismiss()
            return
        }
        // If create returns null, nothing is shown and dismissal is reported at once.
        popupWindow = CommonPopupWindow.create(activity, view).also {
            it?.setTimeout(timeoutMillis)
            it?.setOnDismissListener {
                dismissListener?.onDismiss()
            }
            it?.show()
        }
        if (popupWindow == null) {
            dismissListener?.onDismiss()
        }
    }

    abstract fun createView(): View?
}
