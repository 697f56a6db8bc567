/*
 * A filter bar for a grouped record list. It has a time label that opens a date-range picker, a
 * filter button that opens a multi-group filter dialog, and an optional floating time index that
 * follows the list's scroll position. Results from the picker and the dialog are stored in the
 * view (the range millis, the preset index and the filter groups), so the next time either opens
 * it shows the last choice; the results are then passed to the host's callbacks. Unless the host
 * sets its own click listeners, it must call setTimePickerCallback and setChooseCallback before
 * the user picks, because those lateinit callbacks are invoked without a check. setRv connects the
 * RecyclerView so that each scroll re-runs checkUpdateIndex.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.BaseSortData
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.DataGroup
import com.melritec.common.uiLib.dialog.CommonFilterDialog
import com.melritec.common.uiLib.dialog.DateRangePickerDialog
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.adapter.BaseSortDataAdapter
import com.melritec.wealth.databinding.ItemFilterViewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setThrottledClickListenerWithDefaults
import helper.ViewHelper
import appcontext.AppContextHolder

class RecordsFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used both for the lazily computed current-period label and for formatting the adapter's
     * selected time in checkUpdateIndex.
     */
    internal var timeFormatRes = R.string.core_time_style7
    /**
     * Being lazy, the format is fixed at first access, so calling setDateFormatRes after that no
     * longer changes this value, but it still changes checkUpdateIndex's formatting.
     */
    private val mMonthNow by lazy { DateUtils.formatTime(System.currentTimeMillis(), context.resources.getString(timeFormatRes)) }

    private var mShowReset = true
    private var mMonthNowString: String
    private var mBinding: ItemFilterViewBinding
    private var mStyle: String = ""
    private var historyStartDate: String? = null
    private var historyEndDate: String? = null
    /**
     * Handed back to the picker so it reopens on the preset chosen last time.
     */
    private var lastChoiceIndex = 0
    private var rvLayoutManager: LinearLayoutManager? = null
    private var rvAdapter: BaseSortDataAdapter<out BaseSortData>? = null

    private var timeClickListener: OnClickListener? = null
    private var filterClickListener: OnClickListener? = null
    private lateinit var chooseCallBack: (data: MutableList<CommonFilterGroup>) -> Unit
    private lateinit var timeCallBack: DateRangePickerDialog.DateSelectListener
    /**
     * Null until the first dialog confirmation; after that, each new dialog starts from the
     * previous groups and their picked flags.
     */
    private var screenData: MutableList<CommonFilterGroup>? = null
    private var showCount = false//展示数字样式还是点样式

    private var showTimeIndex = false

    init {
        mMonthNowString = context.resources.getString(R.string.wealth_this_month)
        mBinding = ItemFilterViewBinding.inflate(LayoutInflater.from(context), this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.RecordsFilterView)
        val isShowCondition = array.getBoolean(R.styleable.RecordsFilterView_show_condition, true)
        showCount = array.getBoolean(R.styleable.RecordsFilterView_show_filter_num, false)
        showTimeIndex = array.getBoolean(R.styleable.RecordsFilterView_show_time_index, false)
        array.recycle()
        // A host listener takes precedence; the built-in picker opens only when none is set.
        mBinding.tvTime.setThrottledClickListenerWithDefaults {
            if (timeClickListener != null)
                timeClickListener?.onClick(it)
            else
                showTimePicker()
        }

        if (isShowCondition) mBinding.rlFilter.visibility = View.VISIBLE else mBinding.rlFilter.visibility = View.GONE
        mBinding.rlFilter.setThrottledClickListenerWithDefaults { showFilterDialog() }
        ViewHelper.scaleOnTouch(mBinding.tvTime)
        mBinding.tvIndex.visibility = if (showTimeIndex) View.VISIBLE else View.GONE
        ViewHelper.scaleOnTouch(mBinding.tvIndex)
    }

    fun setDateFormatRes(res: Int) {
        timeFormatRes = res
    }

    /**
     * Follows the same badge rule as showFilterDialog: in count mode the number appears only for
     * more than one pick (a single pick shows nothing); in dot mode the dot appears for one or
     * more.
     */
    fun setPickCount(pickCount: Int) {
        when {
            showCount -> {
                mBinding.tvFilterTag.text = "$pickCount"
                mBinding.tvFilterTag.visibility = if (pickCount > 1) View.VISIBLE else View.GONE
            }
            else -> {
                mBinding.ivFilterTag.visibility = if (pickCount > 0) View.VISIBLE else View.GONE
            }
        }
    }


    fun setText(text: String) {
        mBinding.tvTime.text = text
    }

    fun setShowReset(showReset: Boolean) {
        mShowReset = showReset
    }

    fun showFilter(show: Boolean) {
        mBinding.rlFilter.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setStyle(style: String) {
        mStyle = style
    }

    fun setTimeClickListener(listener: OnClickListener?) {
        timeClickListener = listener
    }

    fun setFilterClickListener(listener: OnClickListener?) {
        filterClickListener = listener
    }

    fun setChooseCallback(chooseCallBack: (data: MutableList<CommonFilterGroup>) -> Unit) {
        this.chooseCallBack = chooseCallBack
    }

    fun setRv(rv: RecyclerView, adapter: BaseSortDataAdapter<out BaseSortData>) {
        rvAdapter = adapter
        // Throws ClassCastException if the RecyclerView's layout manager is not a
        // LinearLayoutManager.
        rvLayoutManager = rv.layoutManager as LinearLayoutManager
        rv.setOnScrollChangeListener { _, _, _, _, _ ->
            checkUpdateIndex()
        }
    }

    /**
     * @param forceHide 强制隐藏time index
     */
    fun checkUpdateIndex(forceHide: Boolean = false) {
        val adapter = rvAdapter
        val layoutManager = rvLayoutManager
        // Any missing piece (feature off, no adapter or layout manager, empty data) or a forced
        // hide collapses the index and stops here.
        if (!showTimeIndex || adapter == null || layoutManager == null || CollectionUtils.isEmpty(adapter.data) || forceHide) {
            mBinding.tvIndex.visibility = View.GONE
            return
        }
        // Maps the first visible adapter row to its group, and that group's time becomes the index
        // label; out-of-range results leave the label unchanged.
        val position =
            adapter.getGroupPositionForPosition(layoutManager.findFirstVisibleItemPosition())
        val data = adapter.data as List<DataGroup<BaseSortData>>
        if (position >= 0 && position < data.size) {
            setTimeStr(data[position].time)
        }
        // At the very top of the list, a non-empty adapter selectTime (parsed as epoch millis and
        // formatted with timeFormatRes) replaces the label when it differs from the first group's
        // time.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && !TextUtils.isEmpty(adapter.selectTime)) {
            val timeStr = DateUtils.formatTime(
                (NumberUtils.parseLong(adapter.selectTime)),
                AppContextHolder.getContext().getString(timeFormatRes)
            )
            if (timeStr != data[0].time) {
                setTimeStr(timeStr!!)
            }
        }
    }

    fun setTimeStr(time: String) {
        // A time equal to the current period's formatted string is shown as the "this month" text
        // instead; a blank result hides the index.
        val tempIndex = if (mMonthNow == time) mMonthNowString else time
        mBinding.tvIndex.text = tempIndex
        mBinding.tvIndex.visibility = if (showTimeIndex && !tempIndex.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    fun setTimePickerCallback(timeCallBack: DateRangePickerDialog.DateSelectListener) {
        this.timeCallBack = timeCallBack
    }

    private fun showTimePicker() {

        // The previous start and end millis strings pre-fill the picker; both are null on first
        // open.
        DateRangePickerDialog.newInstance(historyStartDate, historyEndDate, null).setOnDateSelectListener(object :
            DateRangePickerDialog.DateSelectListener {
            override fun onDateSelect(rangeName: String, startMs: Long, endMs: Long, choiceIndex: Int) {
                lastChoiceIndex = choiceIndex
                mBinding.tvTime.text = rangeName
                // Kept as strings because the picker's newInstance takes them in that form.
                historyStartDate = "$startMs"
                historyEndDate = "$endMs"
                timeCallBack.onDateSelect(rangeName, startMs, endMs, choiceIndex)
            }
        }).setLastChoiceIndex(lastChoiceIndex).show(context)
    }

    private fun showFilterDialog() {
        // A host filter listener replaces the built-in dialog completely, so screenData and the
        // badge are then not updated here.
        if (filterClickListener != null) {
            filterClickListener?.onClick(this@RecordsFilterView)
            return
        }
        // The dialog is built with the style set by setStyle and the last confirmed groups.
        CommonFilterDialog(mStyle, screenData).setChooseCallBack { data ->
            screenData = data.toMutableList()
            var mPickCount = 0
            // Counts picked indicators across all groups, skipping null lists and items; e.g.
            // groups with 2 and 1 picked give 3, shown as "3" in count mode.
            data.forEach { group ->
                group.indicators?.forEach {
                    if (it?.isPicked == true) {
                        mPickCount++
                    }
                }
            }
            when {
                showCount -> {
                    mBinding.tvFilterTag.text = "$mPickCount"
                    mBinding.tvFilterTag.visibility = if (mPickCount <= 1) View.GONE else View.VISIBLE
                }
                else -> {
                    mBinding.ivFilterTag.visibility = if (mPickCount <= 0) View.GONE else View.VISIBLE
                }
            }
            // The host receives a separate list from the one stored in screenData.
            chooseCallBack.invoke(data.toMutableList())
        }.setShowReset(mShowReset).show(context)
    }
}
