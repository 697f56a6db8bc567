/*
 * Callback for tab selection and dismissal of a popup.
 */
package com.melritec.android.libui.popwindow

/**
 * Popup 选择回调
 */
interface PopupItemSelectListener {
    fun onItemSelected(pos: Int)
    fun onDismiss()
}
