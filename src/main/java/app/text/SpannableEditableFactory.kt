/*
 * Editable.Factory whose editables carry the given NoCopySpan objects across the whole text. Each
 * span is set inclusive-inclusive, so text typed at either end falls inside it.
 */
package app.text

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class SpannableEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val builder = SpannableStringBuilder.valueOf(source)
        spans.forEach {
            builder.setSpan(
                it, 0, source.length, 
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return builder
    }
}
