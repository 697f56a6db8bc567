/*
 * Callback for a chosen custom text-selection menu entry.
 */
package com.melritec.common.webview

interface ActionSelectListener {
    fun onActionSelected(title: String?, selectText: String?)
}
