/*
 * Confirmation dialog for switching accounts, built on the same order_switch_account layout as the
 * virtual-asset dialog but with a cancel button beside the switch button. create attaches the
 * callback that runs when switch is tapped.
 */
package com.melritec.account.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melritec.account.R
import com.melritec.common.uiLib.dialog.BaseDialog

class SwitchAccountDialog: BaseDialog() {
    var clickListener: ((BaseDialog) -> Unit)? = null

    override fun preInit() {

    }

    override fun getContentLayoutResId(): Int {
        return R.layout.order_switch_account
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.common_ib_switch_account)
        setCloseIconVisable(true)
        setLeftBtn(R.string.comm_cancel)
        // Only the switch button reaches clickListener, which gets this dialog; the cancel button
        // gets no callback from here.
        setRightBtn(R.string.comm_switch) { clickListener?.let { it(this) } }
        view.findViewById<TextView>(R.id.tv_order_switch_account).setText(R.string.trade_switch_account)
    }

    companion object FACTORY{
        @JvmStatic
        fun create(click: ((BaseDialog) -> Unit)?): BaseDialog {
            val bundle = Bundle()
            val dialog = SwitchAccountDialog()
            // Held on the instance only; the bundle carries no arguments.
            dialog.clickListener = click;

            dialog.arguments = bundle
            return dialog
        }
    }
}
