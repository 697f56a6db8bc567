/*
 * Turns a millisecond timestamp into a date string. It uses a fixed English pattern when
 * LanguageUtils.isEnglish is true, and otherwise a pattern read from a string resource under the
 * Chinese locale. Either path returns an empty string on any exception, such as a malformed
 * pattern.
 */
package com.melritec.android.mdtrade.export.util

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.R
import com.melritec.core.multilingual.LanguageUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TradeDateFormatter {
    private fun formatChineseDate(timestamp: Long): String {
        return try {
            val date = Date(timestamp)
            // A new formatter is built from the resource pattern on every call, using the device's
            // default time zone.
            val fmt = SimpleDateFormat(
                AppContextHolder.getContext().getString(R.string.trade_date_format_defalut),
                Locale.CHINESE
            ).format(date)
            fmt
        } catch (e: Exception) {
            ""
        }
    }

    private fun formatEnglishDate(timestamp: Long): String {
        return try {
            val date = Date(timestamp)
            // The pattern has no space after the comma, and the month is abbreviated.
            SimpleDateFormat("MMM d,yyyy", Locale.ENGLISH).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    fun formatDate(time: Long): String {
        return if (LanguageUtils.isEnglish()) {
            formatEnglishDate(time)
        } else {
            formatChineseDate(time)
        }
    }
}
