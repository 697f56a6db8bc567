package com.melritec.common.uiLib.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.manager.dialog.OnIDialogDismissListener

/**
 * Full-screen transparent dialog that shows the trade cashback event page. The page is loaded
 * beforehand in a WebView the provider hands over; DialogManager shows it through IDialog.
 */
class TradeCashbackEventDialog : DialogFragment(), IDialog {

    interface DismissCallback {
        fun onDismiss()
    }

    private var fragmentManager: FragmentManager? = null
    private var webViewProvider: (() -> WebView?)? = null
    private var dismissCallback: DismissCallback? = null
    private var dialogDismissListener: OnIDialogDismissListener? = null

    fun setFragmentManager(fm: FragmentManager) {
        fragmentManager = fm
    }

    fun setWebViewProvider(provider: () -> WebView?) {
        webViewProvider = provider
    }

    fun setDismissCallback(callback: DismissCallback) {
        dismissCallback = callback
    }

    override fun setDialogDismissListener(listener: OnIDialogDismissListener?) {
        dialogDismissListener = listener
    }

    /** Without a fragment manager nothing is shown and the queue is told at once. */
    override fun showIDialog() {
        val fm = fragmentManager
        if (fm == null || fm.isStateSaved) {
            notifyDismiss()
            return
        }
        show(fm, "TradeCashbackEventDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val webView = webViewProvider?.invoke() ?: return null
        (webView.parent as? ViewGroup)?.removeView(webView)
        return webView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The page can't be rebuilt after a process restart: close instead of showing blank.
        if (webViewProvider == null) dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismiss()
    }

    private fun notifyDismiss() {
        dismissCallback?.onDismiss()
        dialogDismissListener?.onDismiss()
    }
}
