/*
 * Wraps a CharSequence as a Spannable and attaches every given span over its full length with
 * exclusive-exclusive flags. An empty source yields zero-length spans.
 */
package app.text

import android.text.Spannable
import android.text.SpannableString

object SpannableUtils2 {

    fun createSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val spannable: Spannable = SpannableString.valueOf(source)
        spans.forEach {
            spannable.setSpan(it, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
