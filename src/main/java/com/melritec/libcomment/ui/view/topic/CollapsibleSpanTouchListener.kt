/*
 * Marks CollapsibleTextView.ToggleSpan, and no other span or null, as a span to ignore in the
 * inherited ClickableSpanTouchListener handling.
 */
package com.melritec.libcomment.ui.view.topic

import android.text.style.ClickableSpan

import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.libui.textview.CollapsibleTextView

internal class CollapsibleSpanTouchListener : ClickableSpanTouchListener() {

    override fun shouldIgnoreSpan(clickableSpan: ClickableSpan?): Boolean {
        return clickableSpan is CollapsibleTextView.ToggleSpan
    }
}
