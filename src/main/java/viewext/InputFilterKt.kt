package viewext

import android.text.InputFilter
import android.widget.TextView

/** Adds [filter] to the text's input filters, once: a view rebound with the same filter keeps one. */
fun TextView.addInputFilter(filter: InputFilter) {
    if (!filters.contains(filter)) {
        filters = filters + filter
    }
}
