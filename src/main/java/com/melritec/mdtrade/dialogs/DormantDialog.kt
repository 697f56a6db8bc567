/*
 * Shows a reason text passed in through arguments, plus a help-center link that opens a web page
 * whose URL is read from a config string. newInstance stores the reason in the bundle, and
 * initContainerView reads it back and wires the link.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.webview.LBJsApi
import com.melritec.trade.R

class DormantDialog : BaseDialog() {
    override fun getContentLayoutResId(): Int {
        return R.layout.market_dormant_reason_dialog
    }

    override fun initContainerView(view: View?) {
        super.initContainerView(view)
        // Bundle.getString with a default returns the empty string both when the key is missing
        // and when newInstance stored a null reason.
        val reason = arguments?.getString(SLEEPING_REASON_KEY, "")
        val reasonView = view?.findViewById<TextView>(R.id.tv_reason)
        reasonView?.text = reason
        val helpCenter = view?.findViewById<TextView>(R.id.tv_help_center)
        helpCenter?.setOnClickListener { openHelpCenter(it) }
    }

    override fun preInit() {

    }

    companion object {

        private const val SLEEPING_REASON_KEY = "sleeping_reason"

        /**
         * 创建dialog
         */
        fun newInstance(reason: String?): DormantDialog {
            val args = Bundle()
            val fragment = DormantDialog()
            args.putString(SLEEPING_REASON_KEY, reason)
            fragment.arguments = args
            return fragment
        }

        /**
         * The clicked view is unused; the URL is looked up on every click, so a config change
         * applies without reopening the dialog.
         */
        private fun openHelpCenter(btn: View) {
            RouterTable.openWebviewApi(
                ConfigManager.getInstance()
                    .getStringConfig("gird_trade_sleeping"),
                LBJsApi::class.java
            ).navigate()
        }
    }
}
