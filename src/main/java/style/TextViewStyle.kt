package style

import android.graphics.Typeface
import android.widget.TextView

/**
 * Button text style of the pop-up toasts: bold.
 */
object TextViewStyle {

    @JvmStatic
    fun applyTo(textView: TextView) {
        textView.typeface = Typeface.DEFAULT_BOLD
    }
}
