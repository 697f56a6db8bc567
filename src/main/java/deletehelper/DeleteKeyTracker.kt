package deletehelper

import android.text.Selection
import android.text.Spannable
import com.melritec.android.mdcomment.export.uilib.richedit.span.RichSpan

/**
 * Called before a delete key is handled: when the caret sits right after a rich span (stock,
 * mention, hashtag), the whole span is selected so the deletion removes it as one unit.
 */
object DeleteKeyTracker {
    @JvmStatic
    fun track(text: Spannable?): Boolean {
        if (text == null) return false
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        val span = text.getSpans(start, end, RichSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == start } ?: return false
        Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
        return start == end
    }
}
