/*
 * Shows a single-choice filter over grid order statuses and hands the chosen value to
 * StatusListener when confirm is pressed. The factory puts the current status in the arguments,
 * and preInit copies it into selectedStatus and sets up confirm. initContainerView builds the
 * choice row, the reset button and the labels. Taps change only selectedStatus, and here
 * GridOrder.ALL rather than null marks the all-statuses choice.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.View
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.trade.R

class StrategyOrderFilterDialog : BaseDialog() {

    interface StatusListener {
        fun onStatusSelected(status: String?)
    }

    private var listener: StatusListener? = null
    private var selectedStatus: String? = ""
    /**
     * Holds only the specific statuses; setupStatusChoices appends to it and builds a separate
     * orderList with GridOrder.ALL first.
     */
    private var statusList = ArrayList<String>()

    companion object Factory {

        fun newInstance(status: String?): StrategyOrderFilterDialog {
            val fragment = StrategyOrderFilterDialog()
            val args = Bundle().apply {
                putString("status", status)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun getContentLayoutResId(): Int = R.layout.trade_dialog_straregy_order_filter

    override fun preInit() {
        selectedStatus = arguments?.getString("status")
        setTitle(R.string.trade_filter_grid_title)
        setCloseIconVisable(true)
        setRightBtn(R.string.trade_filter_comm_confirm) {
            listener?.onStatusSelected(selectedStatus)
            dismissAllowingStateLoss()
        }
    }

    override fun initContainerView(container: View?) {
        super.initContainerView(container)
        setTitleStart()
        val singleChoiceStatus =
            container?.findViewById<SingleChoiceFlexboxLayout>(R.id.single_choice_status)
        singleChoiceStatus?.configureRows(2, 0.484f)
        singleChoiceStatus?.setTextSize(16f)
        setLeftBtn(R.string.trade_filter_common_reset) {
            // GridOrder.ALL sits at index 0 of orderList, so this value agrees with setSelect(0).
            selectedStatus = GridOrder.ALL
            singleChoiceStatus?.setSelect(0)
        }
        setupStatusChoices(singleChoiceStatus)
    }

    fun setupStatusChoices(singleChoiceStatus: SingleChoiceFlexboxLayout?) {
        statusList.add(GridOrder.PERFORMING)
        statusList.add(GridOrder.SUSPENDED)
        statusList.add(GridOrder.CANCELED)
        statusList.add(GridOrder.EXPIRED)

        val statusNameList = ArrayList<String>()
        // orderList drives both the labels and clickCallBack, so label i belongs to status
        // orderList[i].
        val orderList = ArrayList<String>()
        orderList.add(GridOrder.ALL)
        orderList.addAll(statusList)
        orderList.forEach {
            statusNameList.add(
                GridOrder.getStatusStr(it)
            )
        }

        var defaultIndex = 0
        // Example: selectedStatus equal to GridOrder.CANCELED matches index 3 (ALL, PERFORMING,
        // SUSPENDED, CANCELED). No match, including a null argument, leaves index 0.
        orderList.forEachIndexed { index, status ->
            if (selectedStatus == status) {
                defaultIndex = index
            }
        }
        singleChoiceStatus?.setTexts(statusNameList, defaultIndex)
        // The callback argument is the tapped index into orderList.
        singleChoiceStatus?.clickCallBack = {
            selectedStatus = orderList[it]
        }
    }

    fun setListener(listener: StatusListener?) {
        this.listener = listener
    }
}
