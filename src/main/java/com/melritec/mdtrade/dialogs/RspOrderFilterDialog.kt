/*
 * Shows a single-choice status filter and reports the chosen status through StatusListener when
 * confirm is pressed. The factory stores the current status in the arguments. preInit reads it
 * into selectedStatus and wires the confirm button, and initContainerView builds the choice row
 * and the reset button. Taps change only selectedStatus, so the listener hears nothing until
 * confirm. A null status means all statuses.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.View
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.mdtrade.data.entity.DCA_STATUS_ACTIVE
import com.melritec.mdtrade.data.entity.DCA_STATUS_FINISHED
import com.melritec.mdtrade.data.entity.DCA_STATUS_SUSPENDED
import com.melritec.trade.R

class RspOrderFilterDialog : BaseDialog() {

    interface StatusListener {
        fun onStatusSelected(status: String?)
    }

    private var listener: StatusListener? = null
    private var selectedStatus: String? = ""

    companion object Factory {

        fun newInstance(status: String?): RspOrderFilterDialog {
            val fragment = RspOrderFilterDialog()
            val args = Bundle().apply {
                putString("status", status)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun getContentLayoutResId(): Int = R.layout.trade_dialog_straregy_order_filter

    override fun preInit() {
        // A missing or null argument leaves selectedStatus null, which matches the first choice
        // (all statuses) in setupStatusChoices.
        selectedStatus = arguments?.getString("status")
        setTitle(R.string.trade_filter_rsp_title)
        setCloseIconVisable(true)
        setRightBtn(R.string.trade_filter_comm_confirm) {
            // Sends whatever was last tapped or reset; with no listener set, the dialog just
            // closes.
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
            // Null matches index 0 in statusList, so the stored value and the highlighted choice
            // stay in step.
            selectedStatus = null
            singleChoiceStatus?.setSelect(0)
        }
        setupStatusChoices(singleChoiceStatus)
    }

    fun setupStatusChoices(singleChoiceStatus: SingleChoiceFlexboxLayout?) {
        // statusList and statusNames are parallel: clickCallBack maps a tapped index back into
        // statusList, so both lists must keep the same order and length.
        val statusList = ArrayList<String?>()
        // null stands for "all statuses"
        statusList.add(null)
        statusList.add(DCA_STATUS_ACTIVE)
        statusList.add(DCA_STATUS_SUSPENDED)
        statusList.add(DCA_STATUS_FINISHED)

        val statusNames = ArrayList<String>()
        statusNames.add(getString(R.string.trade_plan_all_status))
        statusNames.add(getString(R.string.trade_plan_status_active))
        statusNames.add(getString(R.string.trade_plan_status_paused))
        statusNames.add(getString(R.string.trade_plan_status_terminated))

        // Example: selectedStatus equal to DCA_STATUS_SUSPENDED matches index 2 and preselects the
        // paused label; a value found in no entry leaves index 0.
        var defaultIndex = 0
        statusList.forEachIndexed { index, status ->
            if (selectedStatus == status) {
                defaultIndex = index
            }
        }
        singleChoiceStatus?.setTexts(statusNames, defaultIndex)
        singleChoiceStatus?.clickCallBack = {
            selectedStatus = statusList[it]
        }
    }

    fun setListener(listener: StatusListener?) {
        this.listener = listener
    }
}
