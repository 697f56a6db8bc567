/*
 * Common base for rich-text spans: each subclass produces its own Spannable through toSpannable.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

import android.text.Spannable

abstract class RichSpan {
    abstract fun toSpannable(): Spannable
}
