/*
 * Rejects any edit after which the field's text, read as a number, would be greater than maxValue.
 */
package com.melritec.mdtrade.widget.normal

import android.text.InputFilter
import android.text.Spanned
import com.melritec.common.kotlin.extends_.toDoubleOrDefault

class DecimalInputFilter(val maxValue: Double) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var destStr = dest?.toString() ?: ""
        val startStr = destStr.substring(0, dstart) + (source?.subSequence(start, end) ?: "") + destStr.substring(dend)
        destStr = if (startStr.endsWith(".")) startStr.removeSuffix(".") else startStr
        // A trailing "." is stripped first so "12." is read as 12. Returning "" drops the edit and
        // null keeps it, so with maxValue 100, typing "5" after "10" is dropped.
        return if (destStr.toDoubleOrDefault() > maxValue) "" else null
    }
}
