/*
 * Shows a bottom sheet where the user picks a start date and an end date on two year-month-day
 * wheels, both limited to the same bounds. The caller passes the bounds, the initial selection and
 * a listener. onCreateView inflates the binding before onViewCreated calls initView, which builds
 * both wheels. Wheel scrolls replace the selected Calendar and update its label. The start/end
 * labels work as tabs, and only one wheel is visible at a time. Confirm reports the pair in time
 * order and closes the sheet. onStart turns off hiding the sheet by dragging.
 */
package com.melritec.market.mvp.ui.widget.market

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bigkoo.pickerview.listener.ISelectTimeCallback
import com.bigkoo.pickerview.view.WheelTime
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogValuatitionTimePickerBinding

import helper.ViewHelper

import java.util.Calendar

import skin.support.content.res.SkinCompatResources

/**
 * TimePicker Dialog, set calendar start date and end date
 *
 */
class TimePickerDialog(
    private val startDate: Calendar,
    private val endDate: Calendar,
    private var selectedStartDate: Calendar,
    private var selectedEndDate: Calendar,
    val selectedDateChangeListener: SelectedDateChangeListener
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; lateinit, so any use before that throws.
     */
    private lateinit var binding: MarketDialogValuatitionTimePickerBinding
    /**
     * Reads the start selection in updateStartDate; rightWheel does the same for the end. Both are
     * created in initView.
     */
    private lateinit var leftWheel: WheelTime
    private lateinit var rightWheel: WheelTime

    interface SelectedDateChangeListener {
        /**
         * Gets the start no later than the end, because onConfirmClicked swaps them when needed.
         */
        fun onDateSelected(selectedStartDate: Calendar, selectedEndDate: Calendar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = MarketDialogValuatitionTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        ViewHelper.styleText(binding.tvTitle)
        ViewHelper.styleText(binding.tvStartDate)
        binding.tvStartDate.text = DateUtils.YearMonthDay(selectedStartDate.time)
        binding.tvStartDate.isSelected = true
        ViewHelper.styleText(binding.tvEndDate)
        binding.tvEndDate.text = DateUtils.YearMonthDay(selectedEndDate.time)

        binding.tvCancel.setOnClickListener { onCancelClicked() }
        binding.tvConfirm.setOnClickListener { onConfirmClicked() }

        // Clears the container so that running initView again on a new view does not stack extra
        // pickers.
        binding.layoutPicker.removeAllViews()

        val timePickerLeftView = LayoutInflater.from(context)
            .inflate(R.layout.market_dialog_valuatition_time_picker_date, binding.layoutPicker, false)
        binding.layoutPicker.addView(timePickerLeftView)
        // The lambda serves as the ISelectTimeCallback, so every scroll of this wheel runs
        // updateStartDate.
        leftWheel = createWheelPicker(timePickerLeftView, selectedStartDate) { updateStartDate() }

        val timePickerRightView = LayoutInflater.from(context)
            .inflate(R.layout.market_dialog_valuatition_time_picker_date, binding.layoutPicker, false)
        binding.layoutPicker.addView(timePickerRightView)
        rightWheel = createWheelPicker(timePickerRightView, selectedEndDate) { updateEndDate() }
        // INVISIBLE keeps the end picker's layout space, so the sheet does not change size when
        // the tabs switch.
        timePickerRightView.visibility = View.INVISIBLE

        binding.tvStartDate.setOnClickListener { showStartTab(timePickerLeftView, timePickerRightView) }
        binding.tvEndDate.setOnClickListener { showEndTab(timePickerLeftView, timePickerRightView) }
    }

    private fun createWheelPicker(
        timePickerView: View,
        selectedDate: Calendar,
        selectTimeCallback: ISelectTimeCallback
    ) = WheelTime(
        timePickerView,
        booleanArrayOf(true, true, true, false, false, false),
        Gravity.CENTER,
        18,
        false,
        false,
        false
    ).apply {
        setSelectChangeCallback(selectTimeCallback)
         setLunarMode(false)
        // Both wheels share the same start and end bounds; confirm puts the selected start
        // before the selected end.
        setRangDate(startDate, endDate)
        // Moves the wheel to the initial selection for this tab.
        setWheelDate(this, selectedDate)
        setCyclic(false)
        setDividerColor(SkinCompatResources.getColor(context, R.color.transparent))


         setLineSpacingMultiplier(2.4f)

        setTextColorOut(SkinCompatResources.getColor(context, R.color.wealth_color_wheel_text_out))

        setTextColorCenter(SkinCompatResources.getColor(context, R.color.text_color_1))

        isCenterLabel(false)
        // Labels only the three visible columns; the hidden ones get empty strings.
        setLabels(
            resources.getString(R.string.pickerview_year),
            resources.getString(R.string.pickerview_month),
            resources.getString(R.string.pickerview_day),
            "",
            "", "")
    }

    private fun onCancelClicked() {
        dismiss()
    }

    private fun onConfirmClicked() {
        // If the user picks a start later than the end, the two are swapped. When both dates are
        // equal, after() is false and they pass through as they are.
        val (start, end) = if (selectedStartDate.after(selectedEndDate)) {
            selectedEndDate to selectedStartDate
        } else {
            selectedStartDate to selectedEndDate
        }
        selectedDateChangeListener.onDateSelected(start, end)
        dismiss()
    }

    private fun updateStartDate() {
        // Any parse failure gives null, so the method returns early and leaves the previous
        // selection and label unchanged.
        val date = try {
            WheelTime.dateFormat.parse(leftWheel.getTime())
        } catch (e: Exception) {
            null
        }
        date ?: return
        // Assigns a new Calendar instead of changing the one passed in, so the caller's object
        // stays as it was.
        selectedStartDate = Calendar.getInstance().apply {
            time = date
        }
        binding.tvStartDate.text = DateUtils.YearMonthDay(date)
    }

    private fun updateEndDate() {
        val date = try {
            WheelTime.dateFormat.parse(rightWheel.getTime())
        } catch (e: Exception) {
            null
        }
        date ?: return
        selectedEndDate = Calendar.getInstance().apply {
            time = date
        }
        binding.tvEndDate.text = DateUtils.YearMonthDay(date)
    }

    /**
     * Tabs change only visibility and selected state, so each wheel keeps its position when the
     * user switches.
     */
    private fun showStartTab(timePickerLeftView: View, timePickerRightView: View) {
        binding.tvStartDate.isSelected = true
        binding.tvEndDate.isSelected = false
        timePickerLeftView.visibility = View.VISIBLE
        timePickerRightView.visibility = View.INVISIBLE
    }

    private fun showEndTab(timePickerLeftView: View, timePickerRightView: View) {
        binding.tvStartDate.isSelected = false
        binding.tvEndDate.isSelected = true
        timePickerLeftView.visibility = View.INVISIBLE
        timePickerRightView.visibility = View.VISIBLE
    }

    private fun setWheelDate(
        wheelTime: WheelTime,
        date: Calendar
    ) {
        // Passes all six Calendar fields, though only year, month and day are shown.
        wheelTime.setPicker(
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH),
            date.get(Calendar.HOUR_OF_DAY),
            date.get(Calendar.MINUTE),
            date.get(Calendar.SECOND)
        )
    }

    override fun onStart() {
        super.onStart()
        // Disable 拖拽移除
        view?.post {
            val parent = view?.parent as View
            // The BottomSheetBehavior lives in the container's CoordinatorLayout params;
            // setHideable(false) stops the sheet from being dismissed by dragging, so Cancel and
            // Confirm close it.
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            (behavior as BottomSheetBehavior<*>).setHideable(false)
        }
    }
}
