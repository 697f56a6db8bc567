/*
 * Row of FilterChooseController; highlightSelection changes select.
 */
package com.melritec.android.libui.popwindow

data class SelectorItem(val displayStr: String, var select: Boolean = false)
