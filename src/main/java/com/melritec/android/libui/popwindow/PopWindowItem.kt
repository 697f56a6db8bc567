package com.melritec.android.libui.popwindow

/** One row of a [PopWindow]: the text it shows. */
data class PopWindowItem(val title: String)
