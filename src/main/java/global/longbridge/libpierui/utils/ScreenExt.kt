package global.longbridge.libpierui.utils

import android.content.Context
import android.util.TypedValue

/** Converts [dp] density-independent pixels to pixels with this context's display metrics. */
fun Context.ppToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
