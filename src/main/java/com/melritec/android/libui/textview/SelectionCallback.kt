/*
 * Callback interface that reports selection changes (content, length and range) and view clicks.
 */
package com.melritec.android.libui.textview

import android.view.View

interface SelectionCallback {

    fun onSelectionChanged(content: CharSequence?, length: Int, selectionStart: Int, selectionEnd: Int)

    fun onViewClicked(view: View?)
}
