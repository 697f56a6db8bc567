package views

import android.widget.TextView

/**
 * A card's title style: its text drawn bold.
 */
fun TextView.styleView() {
    paint.isFakeBoldText = true
}
