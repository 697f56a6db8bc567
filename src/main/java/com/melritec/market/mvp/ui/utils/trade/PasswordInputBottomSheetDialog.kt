/*
 * Collects a six-digit trade password in a bottom sheet through an in-app keypad and hands it to a
 * PasswordDialogListener. Views are bound in onViewCreated, then initView, run from
 * onActivityCreated, wires the keypad, text watcher, buttons and account header. The listener must
 * be set before the sixth digit is typed, or that password is dropped. Each of the three buttons
 * notifies the listener and then calls dismiss, which clears the field, drops the listener and
 * hides the host activity's progress indicator.
 */
package com.melritec.market.mvp.ui.utils.trade

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.android.libui.textview.VerificationCodeEditText
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.common.uiLib.keyboard.TradePwdKeyboardContainer
import com.melritec.common.utils.MainTabHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.biometric.BiometricHelper
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import common.view.widget.PasswordDialogListener

class PasswordInputBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var et_pwd: VerificationCodeEditText
    private lateinit var view_keyboard: TradePwdKeyboardContainer
    private lateinit var tv_open_finger: TextView
    private lateinit var iv_cancel: ImageView
    private lateinit var tv_forget_pwd: TextView
    private lateinit var view_divider: View
    private lateinit var ll_account_info: View
    /**
     * Read only by dismissIfIdle: when true, the sheet closes itself shortly after setup if the
     * main tab was switched and the user is not a guest.
     */
    var verifyEnabled = false
    private lateinit var iv_icon: ImageView
    private lateinit var tv_name: TextView
    private lateinit var tv_account_name: TextView
    var tradeTokenListener: TradeService.VerifyCallback? = null
    private var keypadHelper: KeyboardUtil? = null
    private var listener: PasswordDialogListener? = null
    /**
     * Resolved through the router when the fragment is constructed; used for the biometric check,
     * the capital header and the guest check.
     */
    private var accountService: AccountService =
        RouterTable.openAccountService().service().target() as AccountService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_view_password_input_bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view_keyboard = view.findView(R.id.view_keyboard)
        tv_open_finger = view.findView(R.id.tv_open_finger)
        et_pwd = view.findView(R.id.et_pwd)
        iv_cancel = view.findView(R.id.iv_cancel)
        tv_forget_pwd = view.findView(R.id.tv_forget_pwd)
        view_divider = view.findView(R.id.line)
        ll_account_info = view.findView(R.id.account_info)
        iv_icon = view.findView(R.id.iv_icon)
        tv_name = view.findView(R.id.tv_name)
        tv_account_name = view.findView(R.id.tv_account_name)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Guards against UninitializedPropertyAccessException if the views were never bound.
        if (this::et_pwd.isInitialized) {
            et_pwd.requestFocus()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the custom keypad first so it does not stay on screen after the sheet is gone.
        keypadHelper?.hideKeyboard(true)
        super.onDismiss(dialog)
    }

    private fun initView() {
        keypadHelper = KeyboardUtil(activity, view_keyboard, false).apply {
            setInputType("pwd")
            setListener(object : KeyboardActionListener {
                override fun onClean() {
                }

                // Called when the keypad hides. Empty or short input shows the password error
                // toast: "1234" shows it, while "123456" returns silently.
                override fun onHide(pwd: String) {
                    if (!StringUtils.isEmpty(pwd) && pwd.length >= 6) {
                        return
                    }
                    ToastUtils.showCommonToastRes(R.string.account_input_trade_password_error)
                }
            })
        }
        // Numeric input with the system keyboard suppressed, so digits come only from the bound
        // keypad.
        et_pwd.inputType = InputType.TYPE_CLASS_NUMBER
        et_pwd.setShowSoft(false)
        keypadHelper?.bindEditText(et_pwd, false, true)
        et_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Notifies the listener each time the text is exactly six characters long. For
                // example, typing the fifth digit does nothing, and the sixth sends the whole
                // string.
                if (s.toString().length == 6) {
                    listener?.onPasswordInput(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // 是否显示开启指纹
        val enableBiometric = (!accountService.isTradeUnlockEnabled()
                && BiometricHelper.isBiometricAvailable(context)
                && ConfigManager.getInstance().isFeatureEnabled("face_fingerprint_settings"))
        tv_open_finger.text =
            getString(R.string.common_enable_biometric_s, BiometricHelper.getBiometricName(context))
        // The label text is set even when hidden. The row shows only if trade unlock is not yet
        // enabled, biometrics are available and the "face_fingerprint_settings" feature is on.
        tv_open_finger.visibility = if (enableBiometric) View.VISIBLE else View.GONE
        iv_cancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        tv_forget_pwd.setOnClickListener {
            // The listener is called before dismiss because dismiss sets it to null, and any
            // callback made afterwards would be lost.
            listener?.onShow()
            listener?.onCancel()
            dismiss()
        }
        tv_open_finger.setOnClickListener {
            // The same order holds here: onReset, then onCancel, then dismiss.
            listener?.onReset()
            listener?.onCancel()
            dismiss()
        }
        accountService.getPrimaryCapital()?.let {
            // The account header appears only when there is a primary capital and more than one
            // capital in total. Otherwise the divider and header keep their layout visibility.
            if (accountService.getAllCapitals().size > 1) {
                view_divider.visibility = View.VISIBLE
                ll_account_info.visibility = View.VISIBLE
                tv_name.text = CommonConst.getOrgAccountName(it)
                // Uses the organisation icon URL when present; otherwise falls back to a drawable
                // chosen by the account channel.
                if (!TextUtils.isEmpty(it.orgIcon)) {
                    ImageLoader2.loadImage(iv_icon, it.orgIcon)
                    iv_icon.visibility = View.VISIBLE
                } else {
                    iv_icon.visibility = View.VISIBLE
                    iv_icon.setImageResource(CommonConst.getActivateIcon(it.account_channel, true))
                }
                tv_account_name.text = it.account_name
                tv_account_name.visibility = if (TextUtils.isEmpty(it.account_name)) View.GONE else View.VISIBLE
            }
        }
        et_pwd.requestFocus()
        // After a 150 ms delay, checks whether the sheet should close itself.
        et_pwd.postDelayed({
            dismissIfIdle()
        }, 150)
    }

    private fun dismissIfIdle() {
        // All three conditions must hold: tab switched, not a guest, and verifyEnabled.
        if (MainTabHelper.isTabSwitched() && !accountService.isGuest()) {
            if (verifyEnabled) {
                dismiss()
            }
        }
    }

    fun clearPassword() {
        // Needs the views to be bound, since et_pwd is lateinit.
        et_pwd.setText("")
    }

    fun setListener(listener: PasswordDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun dismiss() {
        // If super.dismiss throws, the fallback is dismissAllowingStateLoss, and in that path the
        // field and listener are not cleared. The progress indicator is hidden whether or not the
        // fragment is added.
        if (isAdded) {
            try {
                super.dismiss()
                et_pwd.setText("")
                listener = null
            } catch (e: Exception) {
                dismissAllowingStateLoss()
                e.printStackTrace()
            }
        }
        dismissProgressDialog()
    }

    fun dismissProgressDialog() {
        val activity = activity
        if (activity is FBaseActivity<*>) {
            activity.dismissProgress()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Exceptions while showing are swallowed, so a failed show is silent to the caller.
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    fun showProgressDialog() {
        val activity = activity
        if (activity is FBaseActivity<*>) {
            activity.showProgress()
        }
    }


    override fun onStart() {
        try {
            // Errors from the superclass are swallowed, but the dialog!! below still throws if no
            // dialog exists.
            super.onStart()
        } catch (e: Throwable) {
        }

        val dialog = dialog as BottomSheetDialog?
        val bottomSheet = dialog!!.delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            // Wrapping the content height and forcing STATE_EXPANDED opens the sheet at its full
            // height instead of a partly shown peek position.
            val behaviour = BottomSheetBehavior.from(bottomSheet) as BottomSheetBehavior<FrameLayout?>
            val parent = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            parent.height = ViewGroup.LayoutParams.WRAP_CONTENT
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        /**
         * Takes no arguments, so callers must attach the listener with setListener after creating
         * the sheet.
         */
        fun newInstance(): PasswordInputBottomSheetDialog {
            return PasswordInputBottomSheetDialog()
        }
    }

}
