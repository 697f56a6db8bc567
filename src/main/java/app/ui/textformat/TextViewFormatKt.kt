/*
 * TextView extensions that format price-change percentages and prefixed numbers, all writing
 * through one data-binding setter.
 */
package app.ui.textformat

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import kotlin.math.abs

/**
 * The binding adapter leaves the view untouched when the new text equals the current text.
 */
fun TextView.setTextSafe(text: String) {
    TextViewBindingAdapter.setText(this, text)
}


/**
 * Percent is (lastDone - preClose) / |preClose| at scale 5; lastDone "-8", preClose "-10" gives 2
 * / 10 = 0.2, positive because of abs. Missing input, zero preClose or zero change leaves the text
 * empty.
 */
fun TextView.setChangePercentText(lastDone: String?, preClose: String?) {
    var changePercentText = ""
    if (!lastDone.isNullOrEmpty() &&
        !preClose.isNullOrEmpty() &&
        preClose.toDoubleOrDefault() != 0.0
    ) {
        val gapD = DecimalUtils.subtractStrings(lastDone, preClose)
        val divider = abs(preClose.toDoubleOrDefault())
        // 计算涨跌比
        val changePercent = DecimalUtils.divideScaled(gapD, divider, 5)
        if (changePercent != 0.0) {
            changePercentText = StockMarketUtils.formatSignedPercent2(changePercent)
        }
    }
    setTextSafe(changePercentText)
}


/**
 * Prefix is applied only to positive values, so 1.5 with "+" gets it, while -1.5 or 0 does not.
 */
fun Double.formatWithPrefix(prefix: String = ""): String {
    val real = if (this > 0 && !TextUtils.isEmpty(prefix)) prefix else ""
    return real + ChartNumberFormat.formatByLocale(this, true)
}

private const val PLACEHOLDER = "--"
