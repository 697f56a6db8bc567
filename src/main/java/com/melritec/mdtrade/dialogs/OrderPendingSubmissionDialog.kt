/*
 * Explains why an order is still waiting to be submitted, choosing the message from a status
 * string. newInstance stores the status in the fragment arguments. onViewCreated reads it back and
 * also sets the title and a single acknowledge button. For the protected status, the message ends
 * with an underlined, brand-coloured link that opens a configured web page. A missing or
 * unrecognised status leaves the content empty.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.melritec.common.kotlin.extends_.setClickableSpan
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.webview.LBJsApi
import com.melritec.trade.R
import kotlin.jvm.JvmStatic
import skin.support.content.res.SkinCompatResources

class OrderPendingSubmissionDialog : BaseDialog() {

    companion object Factory {
        @JvmStatic
        fun newInstance(status: String): BaseDialog {
            val dialog = OrderPendingSubmissionDialog()
            val args = Bundle()
            args.putString("status", status)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Nothing is prepared here; all setup waits for onViewCreated, when the view exists.
     */
    override fun preInit() {

    }

    override fun getContentLayoutResId(): Int {
        return R.layout.order_pending_submission_status
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.trade_order_to_submit)
        setRightBtn(R.string.common_i_know)

        val status = arguments?.getString("status")
        val ssb = SpannableStringBuilder()
        // Both replaced and plain not-reported statuses share one message. Any other value adds
        // nothing to the builder.
        when (status) {
            "NotReported", "ReplacedNotReported" -> {
                ssb.append(getString(R.string.trade_order_to_submit_not_reported1))
            }
            "ProtectedNotReported" -> {
                val s1 = SpannableString(getString(R.string.trade_order_to_submit_not_reported2))
                val s2 =
                    SpannableString(getString(R.string.trade_order_to_submit_not_reported2_help_center))
                // The span covers the whole help text. The URL is looked up at click time under
                // the key "ProtectedNotReported", so a config change takes effect without
                // reopening the dialog.
                s2.setClickableSpan(
                    color = SkinCompatResources.getColor(context, R.color.brand_100),
                    start = 0,
                    end = s2.length,
                    underline = true,
                    callback = {
                        // 跳转到配置的web地址
                        val url =
                            ConfigManager.getInstance().getStringConfig("ProtectedNotReported")
                        RouterTable.openWebviewApi(url, LBJsApi::class.java).navigate()
                    }

                )
                // The explanation comes first and the clickable help text is appended after it.
                ssb.append(s1)
                ssb.append(s2)
            }
            "VarietiesNotReported" -> {
                ssb.append(getString(R.string.trade_order_to_submit_not_reported3))
            }

        }

        view.findViewById<TextView>(R.id.tv_order_to_submit_content).text = ssb

    }



}
