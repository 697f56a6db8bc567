/*
 * Shows three filter fields for a condition list (direction, status and history month) and lets
 * the user change each through a picker. The option lists are loaded once in initData, and the
 * first entry of each is the default. Each picker callback checks the chosen index, stores the
 * label and a value, refreshes all three texts, notifies the listener and reports a tracking
 * event. Callers then read directionValue, statusValue and historyDateValue to build their query.
 */
package com.melritec.mdtrade.widget.condition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.MonthFilterLabels
import com.melritec.common.utils.TradePickerUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.trade.R
import ui.picker.PickerConfigListener

class ConditionListFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val historyDateView: TextView
    private val directionView: TextView
    private val statusView: TextView
    private var listener: ConditionListFilterListener? = null

    /**
     * 获取最近12个月数据
     */
    private var latest12Months: Array<String?> = arrayOfNulls(13)

    // 最近12个月数据的时间
    private var latest12MonthsTime: Array<String?> = arrayOfNulls(13)

    private var directionList = mutableListOf<String>()
    private var statusList = mutableListOf<String>()

    /**
     * Empty when the first month entry is chosen; otherwise it holds the time string at the chosen
     * index of latest12MonthsTime.
     */
    var historyDateValue = ""
        private set
    private var dateText: String
    private var directionText: String
    private var statusText: String

    /**
     * direction keeps the raw picker index, while status holds a code that can differ from its
     * index.
     */
    private var direction: Int = 0
    private var status: Int = 0

    val directionValue: Int
        get() = direction

    val statusValue: Int
        get() = status

    /**
     * The texts are set to empty here because Kotlin counts only direct assignments in init, not
     * ones inside initData. The views must be found before initListener attaches clicks, and
     * updateTexts runs last so it shows the defaults set by initData.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_condition_filter, this, true)

        dateText = ""
        directionText = ""
        statusText = ""

        historyDateView = findViewById(R.id.tv_history_date)
        directionView = findViewById(R.id.tv_history_direct)
        statusView = findViewById(R.id.tv_history_state)

        initData()
        initListener()

        updateTexts()
    }

    fun setIConditionListFilterListener(iConditionListFilterListener: ConditionListFilterListener) {
        listener = iConditionListFilterListener
    }

    fun initData() {
        val months = MonthFilterLabels().getMonthLabels(context)
        latest12Months = months.labels
        latest12MonthsTime = months.values

        dateText = latest12Months[0].toString() // 默认不带历史

        directionList = resources.getStringArray(R.array.market_condition_direction_arrays).toList() as ArrayList<String>
        directionText = directionList[0]

        statusList = resources.getStringArray(R.array.market_condition_status_arrays).toList() as ArrayList<String>
        statusText = statusList[0]
    }

    fun initListener() {
        directionView.setOnClickListener { showDirectionPicker() }
        statusView.setOnClickListener { showStatusPicker() }
        historyDateView.setOnClickListener { showDatePicker() }
    }

    private fun updateTexts() {
        directionView.text = directionText
        statusView.text = statusText
        historyDateView.text = dateText
    }

    private fun showDirectionPicker() {
        TradePickerUtils.showPicker(context, directionList, directionText, object : PickerConfigListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // An empty list or out-of-range index leaves all state unchanged and sends no
                // callback or event.
                if (CollectionUtils.isEmpty(directionList) || options1 >= directionList.size) {
                    return
                }
                directionText = directionList[options1]
                direction = options1
                updateTexts()
                listener?.onFilterChanged()
                // All three pickers report under the same event id; the second argument tells them
                // apart (1 direction, 2 status, 3 date).
                LbTrackerManager.reportBehaviorWithDetail("70016", 1, directionText)
            }

        })
    }

    private fun showStatusPicker() {
        TradePickerUtils.showPicker(context, statusList, statusText, object : PickerConfigListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                if (CollectionUtils.isEmpty(statusList) || options1 >= statusList.size) {
                    return
                }
                statusText = statusList[options1]
                updateTexts()

                // picker positions 2 and 3 map to status codes 4 and 2
                status = options1
                // Example: index 1 keeps status 1, index 2 gives 4 and index 3 gives 2, while
                // statusText always takes the label at the chosen index.
                if (options1 == 2) {
                    status = 4
                }
                if (options1 == 3) {
                    status = 2
                }
                listener?.onFilterChanged()
                LbTrackerManager.reportBehaviorWithDetail("70016", 2, statusText)
            }
        })
    }

    private fun showDatePicker() {
        val months = latest12Months
        // Null labels become empty strings so the picker gets a non-null list of the same length
        // as months, and the index guard on months also covers labels.
        val labels = months.map { it ?: "" }
        TradePickerUtils.showPicker(context, labels, dateText, object : PickerConfigListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                if (CollectionUtils.isArrayEmpty(months) || options1 >= months.size) {
                    return
                }
                dateText = labels[options1]
                // Example: index 0 gives "" even if a time exists there; index 5 gives
                // latest12MonthsTime[5], or "" if that entry is null.
                historyDateValue = if (options1 == 0) "" else latest12MonthsTime[options1].orEmpty()
                updateTexts()
                listener?.onFilterChanged()
                LbTrackerManager.reportBehaviorWithDetail("70016", 3, dateText)
            }

        })
    }

    /**
     * onFilterChanged fires only after the new values and texts are stored, so a handler can read
     * the public values directly.
     */
    interface ConditionListFilterListener {
        fun onFilterChanged()
    }
}
