/*
 * A confirmation dialog for deleting a stock group. The group travels in the arguments Bundle and
 * is read back lazily. When the content view is set up, the group's show_name fills the message,
 * and a checkbox is shown only when the group holds items. The confirm button passes the checkbox
 * state to the callback registered through setConfirmCallback and then dismisses; cancel dismisses
 * without calling it.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.market.R

class GroupDeleteConfirmDialog : BaseDialog() {

    companion object {

        /**
         * The group, even a null one, is stored under the "stockGroup" key that the lazy
         * stockGroup property reads; with null, initContainerView leaves the message and checkbox
         * as the layout defines them.
         */
        fun newInstance(stockGroup: StockGroup?): GroupDeleteConfirmDialog {
            val group = GroupDeleteConfirmDialog()
            val arguments = Bundle()
            arguments.putParcelable("stockGroup", stockGroup)
            group.arguments = arguments
            return group
        }
    }

    private val stockGroup: StockGroup? by lazy {
        arguments?.getParcelable("stockGroup")
    }

    private var confirmCallback: ((confirm: Boolean) -> Unit)? = null

    /**
     * Both views are found in contentContainer on first access and cached after that.
     */
    private val checkBox: CheckBox by lazy {
        contentContainer.findView<CheckBox>(R.id.checkbox)
    }
    private val contentText: TextView by lazy {
        contentContainer.findView<TextView>(R.id.tv_content)
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.market_dialog_delete_group_confirm
    }

    override fun initContainerView(view: View) {
        super.initContainerView(view)
        stockGroup?.let {
            contentText.text = getString(R.string.market_delete_group_confirm_s, it.show_name)
            // For example, a group holding 3 stocks shows the checkbox and an empty one hides it;
            // confirm still reads isChecked while it is hidden.
            if (it.getSize() > 0) {
                checkBox.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.GONE
            }
        }
    }

    override fun preInit() {
        setTitle(R.string.market_delete_group)
        setLeftBtn(R.string.comm_cancel) {
            dismiss()
        }
        setRightBtn(R.string.comm_confirm) {
            // Without a registered callback, confirm only dismisses.
            confirmCallback?.invoke(checkBox.isChecked)
            dismiss()
        }
    }

    fun setConfirmCallback(callback: (confirm: Boolean) -> Unit) {
        this.confirmCallback = callback
    }
}
