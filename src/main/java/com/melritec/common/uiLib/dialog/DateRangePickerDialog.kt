package com.melritec.common.uiLib.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.melritec.common.R
import java.util.Calendar

/**
 * Picks the time range of a record list: this month, or the last 3, 6 or 12 months up to now. The
 * listener gets the range's name, its start and end in milliseconds and the index of the choice,
 * which the caller hands back through setLastChoiceIndex to open the dialog on the same choice.
 */
class DateRangePickerDialog private constructor(private val title: String?) {

    fun interface DateSelectListener {
        fun onDateSelect(rangeName: String, startMs: Long, endMs: Long, choiceIndex: Int)
    }

    private var listener: DateSelectListener? = null
    private var lastChoiceIndex = 0

    fun setOnDateSelectListener(listener: DateSelectListener): DateRangePickerDialog {
        this.listener = listener
        return this
    }

    fun setLastChoiceIndex(index: Int): DateRangePickerDialog {
        lastChoiceIndex = index
        return this
    }

    fun show(context: Context) {
        val names = RANGES.map { context.getString(it) }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(names, lastChoiceIndex.coerceIn(0, names.size - 1)) { dialog, which ->
                val end = System.currentTimeMillis()
                val start = Calendar.getInstance().apply {
                    timeInMillis = end
                    // "This month" starts on its first day; the others go back whole months.
                    if (which == 0) set(Calendar.DAY_OF_MONTH, 1) else add(Calendar.MONTH, -MONTHS[which])
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                listener?.onDateSelect(names[which], start, end, which)
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        private val RANGES = intArrayOf(
            R.string.common_date_range_this_month, R.string.common_date_range_3_months,
            R.string.common_date_range_6_months, R.string.common_date_range_12_months
        )
        private val MONTHS = intArrayOf(0, 3, 6, 12)

        /** The start and end of the range shown last (milliseconds as text) are not needed by the preset choices. */
        @JvmStatic
        fun newInstance(startDate: String?, endDate: String?, title: String?): DateRangePickerDialog =
            DateRangePickerDialog(title)
    }
}
