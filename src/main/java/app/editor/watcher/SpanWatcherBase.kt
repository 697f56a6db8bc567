package app.editor.watcher

import android.text.SpanWatcher
import android.text.Spannable

/**
 * SpanWatcher with empty callbacks, so a subclass overrides only the ones it needs.
 */
abstract class SpanWatcherBase : SpanWatcher {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
    }
}
