/*
 * Sets a TextView's text color from the sign of a change value, using the rise, flat and fall
 * colors that the account service supplies. It also writes numeric strings through the chart
 * number formatter, showing a placeholder when the string is not a number.
 */
package com.melritec.market.util

import android.text.TextUtils
import android.widget.TextView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.ll.chart.compat.ChartNumberFormat

object ChangeTextUtils {

    fun applyChangeColor(textView: TextView, value: Float) {
        val accountService = RouterTable.openAccountService().getProvider().get() as AccountService
        // A NaN value fails all three comparisons, so the view keeps whatever color it already
        // had.
        if (value == 0f) {
            textView.setTextColor(accountService.getFlatColor())
        } else if (value > 0) {
            textView.setTextColor(accountService.getRiseColor())
        } else if (value < 0) {
            textView.setTextColor(accountService.getFallColor())
        }
    }

    fun applyChangeColorFromString(textView: TextView, valueString: String) {
        applyChangeColor(textView, NumberUtils.parseFloat(valueString))
    }

    /**
     * 设置行情数值文本；[value] 为空时显示 [placeHolder]。
     */
    fun setFormattedValue(
        textView: TextView,
        value: String?,
        withSign: Boolean = false,
        placeHolder: String = "--",
    ) {
        val number = value?.toDoubleOrNull()
        // Null, empty or non-numeric input such as "abc" shows the placeholder, which is "--" by
        // default.
        if (value == null || TextUtils.isEmpty(value) || number == null) {
            textView.text = placeHolder
            return
        }
        if (withSign) {
            textView.text = ChartNumberFormat.formatSigned(number)
        } else {
            textView.text = ChartNumberFormat.formatByLocale(number, true)
        }
    }
}
