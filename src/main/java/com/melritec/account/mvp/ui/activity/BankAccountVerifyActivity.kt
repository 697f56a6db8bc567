/*
 * Screen where the user enters a bank account number to prove identity, in one of two flows chosen
 * by the mode extra. In mode 1 a successful check fetches the account's contact list, decodes the
 * phone number, requests an SMS captcha through the presenter and opens the verification-code
 * page. In mode 2 it opens SetPasswordActivity with the credentials and reset data from the
 * intent. Both flows end by posting a ClassSetFilter event that closes this page and
 * IDVerifyActivity. The next button is also the progress indicator and keeps loading from submit
 * until a flow hands off or fails.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import app.account.api.AccountApi
import security.token.TokenCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.mvp.model.entity.ContactVerifyBean
import com.melritec.account.mvp.presenter.BankAccountVerifyPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.InputView
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.NumberUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.event2.ClassSetFilter
import app.events.EventBusHelper
import global.longbridge.libpierui.button.RoundButton
import callback.RequestCallback3
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import watcher.SimpleTextWatcher

@Route(path = "/account/bankAccountVerify")
class BankAccountVerifyActivity : LoginRegisterBaseActivity<BankAccountVerifyPresenter>() {

    private lateinit var inputBankAccount: InputView
    private lateinit var btnNext: RoundButton

    /**
     * 1 or 2 selects the flow; it stays 1 when the extra or the whole intent is missing.
     */
    private var verifyMode: Int = 1
    private var credentials: String? = null
    /**
     * These extras are not used on this page; they are passed on to the verification-code page
     * (account, password) or to SetPasswordActivity (reset fields), with null sent as an empty
     * string.
     */
    private var account: String? = null
    private var password: String? = null
    private var resetMobile: String? = null
    private var resetCountryCode: Int = 0
    private var resetCode: String? = null

    override fun getContentLayoutId(): Int = R.layout.account_activity_bank_account_verify

    override fun initParams() {
        val intent = intent ?: return
        verifyMode = intent.getIntExtra(MODE_KEY, 1)
        credentials = intent.getStringExtra(CREDENTIALS_KEY)
        account = intent.getStringExtra(ACCOUNT_KEY)
        password = intent.getStringExtra(PASSWORD_KEY)
        resetMobile = intent.getStringExtra(RESET_MOBILE_KEY)
        resetCountryCode = intent.getIntExtra(RESET_COUNTRY_CODE_KEY, 0)
        resetCode = intent.getStringExtra(RESET_CODE_KEY)
    }

    override fun initViews() {
        // Registered here and unregistered in onDestroy, so onFinishEvent can close this page
        // while it is alive.
        EventBusHelper.registerIfNeeded(this)
        setMainTitle(R.string.account_label_verify_security_no)
        setSubTitle(R.string.account_login_verify_security_no)

        inputBankAccount = rootView.findViewById(R.id.input_bank_account)
        btnNext = rootView.findViewById(R.id.btn_next)
        // Starts disabled; the watcher below enables it only while the trimmed input is non-empty,
        // so "   " keeps it off.
        btnNext.isEnabled = false
        mPresenter.startGeeCheck(this, btnNext, "BankAccountVerifyActivity")

        inputBankAccount.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val input = inputBankAccount.text ?: ""
                btnNext.isEnabled = input.trim().isNotEmpty()
            }
        })

        btnNext.setOnClickListener {
            submitVerify()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mPresenter.setCallback(object : BankAccountVerifyPresenter.VerifyResultListener {
            override fun onSuccess2() {
                // Replies can arrive while the page is closing, and the guard skips views and
                // navigation then. Progress is left running because both branches carry the flow
                // on and stop it themselves.
                if (isFinishing || isDestroyed) return
                when (verifyMode) {
                    1 -> fetchContactPhone()
                    2 -> openSetPassword()
                }
            }

            override fun onFailed(code: Int, message: String) {
                if (isFinishing || isDestroyed) return
                dismissProgress()
                // An empty server message shows no toast here, unlike the contact and SMS
                // failures, which fall back to a generic error.
                if (message.isNotEmpty()) {
                    ToastUtils.showToast(message)
                }
            }
        })
    }

    private fun submitVerify() {
        // The trimmed value is what gets sent, e.g. " 1234 " is submitted as "1234".
        val bankAccount = (inputBankAccount.text ?: "").trim()
        if (bankAccount.isEmpty()) {
            return
        }
        showProgress()
        when (verifyMode) {
            1 -> mPresenter.submitBankAccount(bankAccount)
            2 -> {
                // Mode 2 cannot proceed without credentials from the intent, so it stops before
                // any request and clears the loading state.
                val verifyCredentials = credentials ?: ""
                if (verifyCredentials.isEmpty()) {
                    dismissProgress()
                    ToastUtils.showToast(getString(R.string.common_network_error_try_later))
                    return
                }
                mPresenter.submitBankAccountWithCredentials(bankAccount, verifyCredentials)
            }
        }
    }

    private fun fetchContactPhone() {
        AccountApi.api
            .getContactVerifyList(3, true)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback3<ContactVerifyBean.ContactVerifyList?> {
                override fun onReqSuccess(result: ContactVerifyBean.ContactVerifyList?) {
                    if (isFinishing || isDestroyed) return
                    if (result != null && !CollectionUtils.isEmpty(result.tfa_list)) {
                        // Takes the first entry with type 1 that carries a phone; later matches
                        // are ignored.
                        val phoneBean = result.tfa_list.firstOrNull {
                            it.type == 1 && it.phone != null
                        }
                        val mobileCipher = phoneBean?.phone?.mobile_cipher ?: ""
                        val countryCode = NumberUtils.parseInt(phoneBean?.phone?.country_code)
                        // A missing cipher or a country code that parses to 0 counts as no usable
                        // phone, as does a cipher that decodes to null or empty below; each case
                        // ends the flow with the generic error.
                        if (mobileCipher.isEmpty() || countryCode == 0) {
                            dismissProgress()
                            ToastUtils.showToast(getString(R.string.common_network_error_try_later))
                            return
                        }
                        val mobile = TokenCodec.decode(mobileCipher) ?: ""
                        if (mobile.isEmpty()) {
                            dismissProgress()
                            ToastUtils.showToast(getString(R.string.common_network_error_try_later))
                            return
                        }
                        // Progress stays on here; the SMS callbacks stop it.
                        sendSmsCode(mobile, countryCode)
                    } else {
                        dismissProgress()
                        ToastUtils.showToast(getString(R.string.common_network_error_try_later))
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                    if (isFinishing || isDestroyed) return
                    dismissProgress()
                    val errorMsg = if (message.isEmpty()) {
                        getString(R.string.common_network_error_try_later)
                    } else {
                        message
                    }
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    private fun sendSmsCode(mobile: String, countryCode: Int) {
        mPresenter.requestSmsCaptcha(mobile, countryCode, object : BankAccountVerifyPresenter.SmsSendCallback {
            override fun onSuccess3() {
                if (isFinishing || isDestroyed) return
                dismissProgress()
                // Opens the code page with the decoded mobile and the intent's account and
                // password, then posts the event that finishes this page and IDVerifyActivity.
                RouterTable.openVerificationCodeFull(
                    account ?: "", password ?: "", countryCode, mobile, "",
                    "", "login_account", true, true
                )
                    .navigate()
                postFinishEvent()
            }

            override fun onFailed(code: Int, message: String) {
                if (isFinishing || isDestroyed) return
                dismissProgress()
                val errorMsg = if (message.isEmpty()) {
                    getString(R.string.common_network_error_try_later)
                } else {
                    message
                }
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    private fun openSetPassword() {
        // Stops progress first because this branch ends here on both the error and the success
        // path.
        dismissProgress()
        val verifyCredentials = credentials ?: ""
        if (verifyCredentials.isEmpty()) {
            ToastUtils.showToast(getString(R.string.common_network_error_try_later))
            return
        }
        SetPasswordActivity.launchWithMobileAndCredentials(
            this,
            verifyCredentials,
            resetMobile ?: "",
            resetCountryCode,
            resetCode ?: "",
            1
        )
        postFinishEvent()
    }

    // Asks IDVerifyActivity and this page to finish
    private fun postFinishEvent() {
        EventBusHelper.post(ClassSetFilter(IDVerifyActivity::class.java, BankAccountVerifyActivity::class.java))
    }

    /**
     * Both overrides route the base activity's progress calls to the next button instead of a
     * dialog.
     */
    override fun showProgress() {
        btnNext.startLoading()
    }

    override fun dismissProgress() {
        btnNext.stopLoading()
    }

    override fun setupComponent() {
        mPresenter = BankAccountVerifyPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfRegistered(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ClassSetFilter?) {
        // Any screen can post ClassSetFilter; this page finishes only when its own class is
        // listed, as postFinishEvent does.
        if (event != null && event.classes.contains(BankAccountVerifyActivity::class.java)) {
            finish()
        }
    }

    companion object {
        private const val MODE_KEY: String = "bank_verify_mode"
        private const val CREDENTIALS_KEY: String = "bank_verify_credentials"
        private const val ACCOUNT_KEY: String = "bank_verify_account"
        private const val PASSWORD_KEY: String = "bank_verify_password"
        private const val RESET_MOBILE_KEY: String = "bank_verify_reset_mobile"
        private const val RESET_COUNTRY_CODE_KEY: String = "bank_verify_reset_country_code"
        private const val RESET_CODE_KEY: String = "bank_verify_reset_code"

        @JvmStatic
        fun start(
            context: Context,
            mode: Int,
            verifyCredentials: String?,
            account: String?,
            password: String?,
            resetMobile: String?,
            resetCountryCode: Int,
            resetCode: String?
        ) {
            // Packs the arguments into the extras read by initParams; null strings are read back
            // as null.
            val intent = Intent(context, BankAccountVerifyActivity::class.java)
            intent.putExtra(MODE_KEY, mode)
            intent.putExtra(CREDENTIALS_KEY, verifyCredentials)
            intent.putExtra(ACCOUNT_KEY, account)
            intent.putExtra(PASSWORD_KEY, password)
            intent.putExtra(RESET_MOBILE_KEY, resetMobile)
            intent.putExtra(RESET_COUNTRY_CODE_KEY, resetCountryCode)
            intent.putExtra(RESET_CODE_KEY, resetCode)
            context.startActivity(intent)
        }
    }
}
