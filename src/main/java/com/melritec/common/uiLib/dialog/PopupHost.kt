package com.melritec.common.uiLib.dialog

import androidx.fragment.app.FragmentManager
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.webview.LBWebView

/**
 * A dialog that hosts an activity popup's web view (EventDialog, EventBottomSheetDialog):
 * showPopup hands it the fragment manager and the web view before showIDialog shows it, and
 * dismissPopup closes it.
 */
interface PopupHost : IDialog {
    fun showPopup(
        manager: FragmentManager?,
        webView: LBWebView?,
        popType: Int?,
        popTypeName: String?,
        popupName: String?
    )

    fun dismissPopup()
}
