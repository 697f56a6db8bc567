package global.longbridge.libpierui.slide

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Slide-to-confirm control of the quick intraday order panel; its tick icon is animated by [AnimatedIconHelper]. */
class SlideToActView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
