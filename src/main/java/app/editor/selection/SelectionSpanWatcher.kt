/*
 * Keeps a text selection from ending inside a span of type T. When either selection end moves to a
 * new offset, the first such span covering that offset is found. That end is moved to whichever
 * span edge is nearer, and the other end is kept. A StockSpan can instead collapse the selection
 * to a cursor at its end.
 */
package app.editor.selection

import android.text.Selection
import android.text.Spannable
import app.editor.watcher.SpanWatcherBase
import com.melritec.android.mdcomment.export.uilib.richedit.span.StockSpan
import kotlin.math.abs
import kotlin.reflect.KClass

class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcherBase() {
    /**
     * These hold the last offset seen for each end. An event that repeats the same offset is
     * skipped, so setSelection calls below do not run the snap again on a position that has not
     * changed.
     */
    private var lastSelectionStart: Int = 0
    private var lastSelectionEnd: Int = 0

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what === Selection.SELECTION_END && lastSelectionEnd != nstart) {
            lastSelectionEnd = nstart
            // Move the selection end to the closer edge of a span under it
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let { nearestSpan ->
                val spanStart = text.getSpanStart(nearestSpan)
                val spanEnd = text.getSpanEnd(nearestSpan)

                // Ties go to spanEnd. For a span from 4 to 10 with the end at 7, both distances
                // are 3, so 10 is chosen. With the end at 6, the start, 4, is nearer.
                val nearestSpanIndex: Int = if (abs(lastSelectionEnd - spanEnd) > abs((lastSelectionEnd - spanStart))) {
                    spanStart
                } else {
                    spanEnd
                }

                val selectionStart = Selection.getSelectionStart(text)
                if (nearestSpan is StockSpan && selectionStart == nearestSpanIndex) {
                    // If the other end already sits on the chosen edge and this end moved to an
                    // offset from spanStart + 1 to spanEnd, the selection becomes a cursor at
                    // spanEnd instead of an empty range at that edge.
                    if (nstart != ostart && spanStart + 1 <= nstart && nstart <= spanEnd) {
                        Selection.setSelection(text, spanEnd)
                    } else {
                        Selection.setSelection(text, selectionStart, nearestSpanIndex)
                    }
                } else {
                    Selection.setSelection(text, selectionStart, nearestSpanIndex)
                }
            }
        }

        // This mirrors the end case above: it snaps the start and keeps the current end.
        if (what === Selection.SELECTION_START && lastSelectionStart != nstart) {
            lastSelectionStart = nstart
            // Move the selection start to the closer edge of a span under it
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let { nearestSpan ->
                val spanStart = text.getSpanStart(nearestSpan)
                val spanEnd = text.getSpanEnd(nearestSpan)

                val nearestSpanIndex: Int = if (abs(lastSelectionStart - spanEnd) > abs(lastSelectionStart - spanStart)) {
                    spanStart
                } else {
                    spanEnd
                }

                val selectionEnd = Selection.getSelectionEnd(text)

                if (nearestSpan is StockSpan && selectionEnd == nearestSpanIndex) {
                    if (nstart != ostart && spanStart + 1 <= nstart && nstart <= spanEnd) {
                        Selection.setSelection(text, spanEnd)
                    } else {
                        Selection.setSelection(text, nearestSpanIndex, selectionEnd)
                    }
                } else {
                    Selection.setSelection(text, nearestSpanIndex, selectionEnd)
                }
            }
        }
    }
}
