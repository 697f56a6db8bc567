/*
 * Confirmation dialog for creating a virtual-asset account. It reuses the order_switch_account
 * layout with its own title, message and a single create button. Callers build it through create,
 * which attaches the click callback.
 */
package com.melritec.account.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melritec.account.R
import com.melritec.common.uiLib.dialog.BaseDialog

class CreateVAAccountDialog: BaseDialog() {
    var clickListener: ((BaseDialog) -> Unit)? = null

    override fun preInit() {

    }

    override fun getContentLayoutResId(): Int {
        return R.layout.order_switch_account
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.common_ib_create_va_account)
        setCloseIconVisable(true)
        // The callback receives this dialog; with no listener set, the click invokes nothing here.
        setRightBtn(R.string.common_ib_create) { clickListener?.let { it(this) } }
        view.findViewById<TextView>(R.id.tv_order_switch_account).setText(R.string.common_ib_create_virtual_asset_content)
    }

    companion object FACTORY{
        @JvmStatic
        fun create(click: ((BaseDialog) -> Unit)?): BaseDialog {
            val bundle = Bundle()
            val dialog = CreateVAAccountDialog()
            // The listener lives only on this instance; the arguments bundle stays empty.
            dialog.clickListener = click;

            dialog.arguments = bundle
            return dialog
        }
    }
}
