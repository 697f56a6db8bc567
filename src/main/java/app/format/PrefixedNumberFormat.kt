@file:JvmName("PrefixedNumberFormat")

package app.format

import android.text.TextUtils
import com.ll.chart.compat.ChartNumberFormat

// The prefix is only shown for positive values.
fun Double.formatWithPrefix(prefix: String = ""): String {
    // Zero, negative and NaN values get no prefix.
    val p = if (this > 0 && !TextUtils.isEmpty(prefix)) prefix else ""
    return "$p${ChartNumberFormat.formatByLocale(this, true)}"
}
