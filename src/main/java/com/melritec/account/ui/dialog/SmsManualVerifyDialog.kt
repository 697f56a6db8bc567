/*
 * Builds a manual SMS verification dialog that ARouter can open by route, with the verification
 * code passed as the "code" argument. preInit injects that argument and sets the title and close
 * icon. initContainerView hides the base dialog's button row and fills the two step texts. It also
 * wires the two buttons to a VerifyListener that the host supplies through setListener. Tapping
 * verify puts that button into a disabled loading state, which lasts until the host calls
 * resetVerifyState; onDestroyView drops the listener and the button references.
 */
package com.melritec.account.ui.dialog

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.R
import com.melritec.common.uiLib.dialog.BaseDialog
import global.longbridge.libpierui.button.RoundButton
import kotlin.jvm.JvmField
import unnamed.setOnSingleClickListener

@Route(path = "/account/sms/verify_manual")
class SmsManualVerifyDialog : BaseDialog() {

    @Autowired(name = "code")
    @JvmField
    var verifyCode: String? = null

    private var listener: VerifyListener? = null
    private var sendSmsButton: RoundButton? = null
    private var verifyCodeButton: RoundButton? = null

    interface VerifyListener {
        fun onSendSmsClicked(code: String?)
        fun onVerifyCodeClicked()
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.account_dialog_sms_verify_manual
    }

    override fun initContainerView(containerView: View?) {
        super.initContainerView(containerView)
        containerView?.apply {
            // Hides the shared button row from the base dialog layout; this dialog supplies its
            // own send and verify buttons instead.
            this.findViewById<View>(com.melritec.common.R.id.ll_btn_content)?.visibility = View.GONE
            sendSmsButton = this.findViewById(R.id.sms_manual_send_sms)
            verifyCodeButton = this.findViewById(R.id.sms_manual_verify_code)
            this.findViewById<TextView>(R.id.sms_manual_step1_content)?.apply {
                // The step 1 text is formatted with the injected code, so it reflects whatever
                // verifyCode holds when the view is built.
                text = this@SmsManualVerifyDialog.context?.getString(
                    R.string.account_sms_manual_step1_content,
                    verifyCode
                )
            }
            val serviceNumber = this@SmsManualVerifyDialog.context?.getString(R.string.account_sms_manual_service_number)
            this.findViewById<TextView>(R.id.sms_manual_step2_content)?.apply {
                text = this@SmsManualVerifyDialog.context?.getString(
                    R.string.account_sms_manual_step2_content,
                    serviceNumber
                )
            }
            sendSmsButton?.setOnSingleClickListener {
                // Hands the injected code to the host, which decides how to send the SMS; nothing
                // happens if setListener was never called.
                listener?.onSendSmsClicked(verifyCode)
            }
            verifyCodeButton?.setOnSingleClickListener {
                listener?.onVerifyCodeClicked()
                // The button stays in the loading state and disabled, blocking repeat taps, until
                // the host calls resetVerifyState.
                verifyCodeButton?.startLoading()
                verifyCodeButton?.text = getString(R.string.account_sms_manual_loading)
                verifyCodeButton?.isEnabled = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, resetVerifyState finds no button and does nothing, and later clicks reach no
        // listener.
        listener = null
        sendSmsButton = null
        verifyCodeButton = null
    }

    override fun preInit() {
        // Injection fills verifyCode from the "code" argument, and both the step 1 text and the
        // send callback read that field.
        ARouter.getInstance().inject(this)
        setLeftTitle(R.string.account_sms_manual_dialog_title)
        setCloseIconVisable(true)
    }

    /**
     * Undoes the loading state set by the verify click; the host calls it when verification ends
     * so the user can try again.
     */
    fun resetVerifyState() {
        verifyCodeButton?.stopLoading()
        verifyCodeButton?.text = getString(R.string.account_sms_manual_verify)
        verifyCodeButton?.isEnabled = true
    }

    fun setListener(listener: VerifyListener) {
        this.listener = listener
    }
}
