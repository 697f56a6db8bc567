package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.utils.MonthFilterLabels
import com.melritec.mdtrade.widget.order.OrderFilterView
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeDialogHistoryOrderTimeFilterBinding
import java.time.LocalDate
import java.time.YearMonth

/**
 * The history orders' time filter (TradeDialogHistoryOrderTimeFilterBinding): the time choices are
 * "all dates" and the last twelve months (MonthFilterLabels, as the condition list's filter offers
 * them); tapping the from or to date opens a date picker in the picker frame for that end. On
 * confirm the listener gets the label (onNameChanged: the month's, else "from - to") and the two
 * dates as yyyy-MM-dd (onFilterChanged, the other filters null: unchanged); "all dates" sends two
 * empty dates.
 */
class HistoryOrderTimeFilterDialog : BaseDialog() {
    private var startDate: String = ""
    private var endDate: String = ""
    private var listener: OrderFilterView.OnFilterChangeListener? = null

    fun setFilterListener(listener: OrderFilterView.OnFilterChangeListener?) {
        this.listener = listener
    }

    override fun getContentLayoutResId(): Int = R.layout.trade_dialog_history_order_time_filter

    override fun initContainerView(view: View?) {
        super.initContainerView(view)
        setTitleStart()
        val binding = TradeDialogHistoryOrderTimeFilterBinding.bind(contentContainer.getChildAt(0))
        val months = MonthFilterLabels().getMonthLabels(requireContext())
        val labels = months.labels.map { it ?: "" }
        // values: "0/0" for all dates, else yyyyMM
        val ranges = months.values.map { monthRange(it) }
        var label: String = labels[0]
        val current = ranges.indexOfFirst { it.first == startDate && it.second == endDate }
        if (current >= 0) label = labels[current] else if (startDate.isNotEmpty()) label = "$startDate - $endDate"
        binding.singleChoiceTime.configureRows(3, 0.3f)
        binding.singleChoiceTime.setTextSize(16f)
        binding.singleChoiceTime.setTexts(labels, current.coerceAtLeast(0))
        binding.tvDateFrom.text = startDate
        binding.tvDateTo.text = endDate
        binding.singleChoiceTime.clickCallBack = { position ->
            startDate = ranges[position].first
            endDate = ranges[position].second
            label = labels[position]
            binding.tvDateFrom.text = startDate
            binding.tvDateTo.text = endDate
            binding.flDatePicker.removeAllViews()
        }
        val pick = { dateView: TextView, isStart: Boolean ->
            val date = parse(if (isStart) startDate else endDate) ?: LocalDate.now()
            val picker = DatePicker(requireContext())
            picker.init(date.year, date.monthValue - 1, date.dayOfMonth) { _, y, m, d ->
                val value = "%04d-%02d-%02d".format(y, m + 1, d)
                if (isStart) startDate = value else endDate = value
                dateView.text = value
                label = "$startDate - $endDate"
            }
            binding.flDatePicker.removeAllViews()
            binding.flDatePicker.addView(picker)
        }
        binding.tvDateFrom.setOnClickListener { pick(binding.tvDateFrom, true) }
        binding.tvDateTo.setOnClickListener { pick(binding.tvDateTo, false) }
        setRightBtn(R.string.comm_confirm) { _ ->
            listener?.onNameChanged(label)
            listener?.onFilterChanged(null, null, null, null, startDate, endDate)
            dismissAllowingStateLoss()
        }
    }

    override fun preInit() {
        startDate = arguments?.getString(START_DATE) ?: ""
        endDate = arguments?.getString(END_DATE) ?: ""
        setTitle(R.string.trade_filter)
        setCloseIconVisable(true)
    }

    companion object {
        private const val START_DATE = "start_date"
        private const val END_DATE = "end_date"

        private fun parse(value: String): LocalDate? = try {
            LocalDate.parse(value)
        } catch (e: Exception) {
            null
        }

        /** A yyyyMM month as its first and last day; anything else (the "0/0" entry) as no dates. */
        fun monthRange(value: String?): Pair<String, String> {
            if (value == null || value.length != 6 || value.any { !it.isDigit() }) return "" to ""
            val month = YearMonth.of(value.substring(0, 4).toInt(), value.substring(4).toInt())
            return month.atDay(1).toString() to month.atEndOfMonth().toString()
        }

        fun newInstance(startDate: String?, endDate: String?): HistoryOrderTimeFilterDialog {
            val args = Bundle()
            args.putString(START_DATE, startDate)
            args.putString(END_DATE, endDate)
            return HistoryOrderTimeFilterDialog().apply { arguments = args }
        }
    }
}
