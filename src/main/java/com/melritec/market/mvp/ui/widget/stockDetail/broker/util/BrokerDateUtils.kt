/*
 * Date and number text helpers for the broker views. Dates are read and printed as yyyy.MM.dd in
 * the Asia/Hong_Kong time zone and converted to and from epoch seconds. Decimal strings can have
 * their trailing zeros trimmed. A TextView is shown or hidden depending on whether a dotted date
 * string names a real calendar day. A new SimpleDateFormat is built on each call rather than
 * shared.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.melritec.market.R
import com.melritec.market.mvp.model.data.bean.KlineItem
import com.melritec.market.mvp.ui.utils.MarketUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object BrokerDateUtils {

    @JvmStatic
    fun parseDateToSeconds(dateString: String): Long {
        val formatter = SimpleDateFormat("yyyy.MM.dd")
        formatter.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")

        return try {
            val date = formatter.parse(dateString)
            date?.let { it.time / 1000 } ?: -1L // 转换为秒，解析失败返回-1
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }

    @JvmStatic
    fun formatTimestamp(item: KlineItem): String {
        // item.timestamp is read as epoch seconds and scaled to milliseconds. A non-numeric
        // timestamp gives an empty string, and only NumberFormatException is caught.
        return try {
            val timestampMillis = item.timestamp.toLong() * 1000
            val date = Date(timestampMillis)
            val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
            }
            dateFormat.format(date)
        } catch (e: NumberFormatException) {
            ""
        }
    }

    /**
     * month is 1-based here. With lenient mode off, reading time throws for out-of-range fields
     * such as month 13, and that throw becomes false. Only the date fields are checked; the
     * calendar keeps the current time of day.
     */
    private fun isValidDate(year: Int, month: Int, day: Int): Boolean {
        return try {
            val calendar = Calendar.getInstance().apply {
                isLenient = false  // 关闭宽松模式，确保严格的日期验证
                set(year, month - 1, day)  // month是从0开始的，所以要减1
                time  // 触发日期验证
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 去掉小数部分末尾的0
     */
    fun stripTrailingZeros(value: String): String {
        // Examples: "1.2300" gives "1.23", "5.000" gives "5", "7." gives "7" and "3.50%" gives
        // "3.5%". Only the run of digits right after the dot is cleaned, and any suffix after it
        // is appended back.
        val dotIndex = value.indexOf('.')
        if (dotIndex != -1) {
            val integerPart = value.substring(0, dotIndex)
            val decimalPart = value.substring(dotIndex + 1)

            val numericDecimal = decimalPart.takeWhile { it.isDigit() }
            val nonNumericDecimalPart = decimalPart.substring(numericDecimal.length)

            val cleanedDecimal = when {
                // A digit run too long for Int makes toIntOrNull return null, but trimEnd('0')
                // still empties an all-zero run, so the outcome is the same.
                numericDecimal.toIntOrNull() == 0 -> "" // 如果是 0，例如 0000，全部去掉
                else -> numericDecimal.trimEnd('0')
            }

            return if (cleanedDecimal.isNotEmpty()) {
                "$integerPart.$cleanedDecimal$nonNumericDecimalPart"
            } else {
                "$integerPart$nonNumericDecimalPart"
            }
        }
        return value
    }

    /**
     * The view is shown only when dateString splits on dots into exactly three integer parts that
     * form a real date. All other input sets it to GONE. MarketUtils.formatDate runs before this
     * check.
     */
    fun showDate(context: Context, textView: TextView, dateString: String) {
        val dateConvert = MarketUtils.formatDate(dateString)
        val split = dateString.split(".")
        if (split.size == 3) {
            try {
                if (isValidDate(split[0].toInt(), split[1].toInt(), split[2].toInt())){
                    val text = context.getString(R.string.broker_entrance_date_format, dateConvert)
                    textView.text = text
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                textView.visibility = View.GONE
            }
        } else {
            textView.visibility = View.GONE
        }
    }
}
