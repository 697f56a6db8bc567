package viewext

import android.graphics.Typeface
import android.widget.TextView

/** Shows the text in the bold style of its current typeface. */
fun TextView.bold() {
    setTypeface(Typeface.create(typeface, Typeface.BOLD))
}

/** Shows the text in the normal (not bold, not italic) style of its current typeface. */
fun TextView.normal() {
    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
}
