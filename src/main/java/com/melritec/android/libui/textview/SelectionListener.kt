/*
 * Single-method listener interface whose only call hands over text that may be null.
 */
package com.melritec.android.libui.textview

// 接收当前选中的文字内容
interface SelectionListener {

    fun onSelectionContent(content: CharSequence?)
}
