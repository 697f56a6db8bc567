/*
 * Callback contract that receives the clicked view and the click point.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.graphics.Point
import android.view.View

interface SpanClickListener {
    fun onSpanClick(widget: View, clickPoint: Point)
}
