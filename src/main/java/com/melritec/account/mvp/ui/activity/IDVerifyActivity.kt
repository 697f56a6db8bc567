/*
 * Handles the ID-card step of two flows, chosen by a mode extra: account verification, which
 * carries an account and password, and reset verification, which carries credentials and reset
 * data. The trimmed ID number goes to `CardVerifyPresenter` together with either the account
 * service's `level` value or the credentials. On success, every received extra is passed unchanged
 * to `BankAccountVerifyActivity`; on failure, the message is shown as a toast. Progress is shown
 * as the next button's loading state. The activity finishes itself when an EventBus
 * `ClassSetFilter` names its class.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.account.mvp.presenter.CardVerifyPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.InputView
import com.melritec.common.utils.ToastUtils
import global.longbridge.libpierui.button.RoundButton
import watcher.SimpleTextWatcher
import app.event2.ClassSetFilter
import app.events.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/account/idVerify")
class IDVerifyActivity : LoginRegisterBaseActivity<CardVerifyPresenter>() {
    private lateinit var inputIdcard: InputView
    private lateinit var btnNext: RoundButton

    /**
     * These are filled from the intent in `initParams`; only `mode` and `credentials` steer
     * submission, and the rest are passed on to the next screen.
     */
    private var credentials: String? = null
    private var account: String? = null
    private var password: String? = null
    private var resetMobile: String? = null
    private var resetCountryCode: Int = 0
    private var resetCode: String? = null
    /**
     * Defaults to account verification when no mode extra is given.
     */
    private var mode: Int = MODE_ACCOUNT_VERIFY

    private val accountService: AccountService? by lazy {
        RouterTable.openAccountService().provider().get()
    }
    /**
     * Uses the service's `level`, or an empty string when the service or its level is null; this
     * value is sent only in account-verify mode.
     */
    private val userToken: String
        get() = accountService?.level ?: ""

    /**
     * Input is trimmed first, so whitespace-only input such as `"  "` returns without showing
     * progress; modes other than the two constants send nothing.
     */
    private fun submitIdCard() {
        val idCard = (inputIdcard.text ?: "").trim()
        if (idCard.isEmpty()) {
            return
        }
        showProgress()
        when (mode) {
            MODE_ACCOUNT_VERIFY -> mPresenter.submitCardVerify(idCard, userToken)
            MODE_RESET_VERIFY -> {
                val verifyCredentials = credentials ?: ""
                // Reset mode needs credentials from the earlier step; if they are null or empty,
                // loading stops, a network-error toast is shown, and no request is made.
                if (verifyCredentials.isEmpty()) {
                    dismissProgress()
                    ToastUtils.showToast(getString(R.string.common_network_error_try_later))
                    return
                }
                mPresenter.submitCardCredentials(idCard, verifyCredentials)
            }
            else -> Unit
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.account_activity_id_verify
    }

    override fun initParams() {
        intent?.let {
            // When an extra is missing, the mode becomes account verify, the country code becomes
            // 0 and the strings stay null.
            mode = it.getIntExtra(MODE_KEY, MODE_ACCOUNT_VERIFY)
            credentials = it.getStringExtra(CREDENTIALS_KEY)
            account = it.getStringExtra(ACCOUNT_KEY)
            password = it.getStringExtra(PASSWORD_KEY)
            resetMobile = it.getStringExtra(RESET_MOBILE_KEY)
            resetCountryCode = it.getIntExtra(RESET_COUNTRY_CODE_KEY, 0)
            resetCode = it.getStringExtra(RESET_CODE_KEY)
        }
    }

    override fun initViews() {
        // Registration here is paired with unregistration in `onDestroy`, so the bus does not keep
        // delivering to a destroyed activity.
        EventBusHelper.registerIfNeeded(this)
        setMainTitle(R.string.account_label_verify_idcard)
        setSubTitle(R.string.account_login_verify_idcard)
        inputIdcard = rootView.findViewById(R.id.input_idcard)
        btnNext = rootView.findViewById(R.id.btn_next)
        // The button stays disabled until the trimmed input is non-empty, and the watcher checks
        // again after every edit.
        btnNext.isEnabled = false
        inputIdcard.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                btnNext.isEnabled = !(inputIdcard.text ?: "").trim().isEmpty()
            }
        })
        btnNext.setOnClickListener { submitIdCard() }
        // Both callbacks ignore results that arrive after the activity is finishing or destroyed.
        mPresenter.setCallback(object : CardVerifyPresenter.CardVerifyCallback {
            override fun onSuccess() {
                if (isFinishing || isDestroyed) {
                    return
                }
                dismissProgress()
                // This activity does not finish itself here; it is closed only when a
                // `ClassSetFilter` event lists its class.
                BankAccountVerifyActivity.start(
                        this@IDVerifyActivity,
                        mode,
                        credentials,
                        account,
                        password,
                        resetMobile,
                        resetCountryCode,
                        resetCode
                )
            }

            override fun onFailed(code: Int, message: String) {
                if (isFinishing || isDestroyed) {
                    return
                }
                dismissProgress()
                // An empty message shows no toast, but the loading state is still cleared.
                if (message.isNotEmpty()) {
                    ToastUtils.showToast(message)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfRegistered(this)
    }

    /**
     * Progress is the button's loading animation, so starting and stopping it also marks whether a
     * submission is in flight.
     */
    override fun dismissProgress() {
        btnNext.stopLoading()
    }

    override fun showProgress() {
        btnNext.startLoading()
    }

    /**
     * The presenter is created here, and `initViews` later sets its callback on it.
     */
    override fun setupComponent() {
        mPresenter = CardVerifyPresenter()
    }

    /**
     * Events are handled on the main thread; a null event, or a set that does not contain this
     * class, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ClassSetFilter?) {
        if (event != null && event.classSet.contains(IDVerifyActivity::class.java)) {
            finish()
        }
    }

    companion object {
        private const val MODE_KEY = "id_verify_mode"
        private const val CREDENTIALS_KEY = "id_verify_credentials"
        private const val ACCOUNT_KEY = "id_verify_account"
        private const val PASSWORD_KEY = "id_verify_password"
        private const val RESET_MOBILE_KEY = "id_verify_reset_mobile"
        private const val RESET_COUNTRY_CODE_KEY = "id_verify_reset_country_code"
        private const val RESET_CODE_KEY = "id_verify_reset_code"
        const val MODE_ACCOUNT_VERIFY = 1
        const val MODE_RESET_VERIFY = 2

        @JvmStatic
        fun openAccountVerify(context: Context, account: String?, password: String?) {
            launch(
                    context = context,
                    mode = MODE_ACCOUNT_VERIFY,
                    credentials = null,
                    account = account,
                    password = password,
                    resetMobile = null,
                    resetCountryCode = 0,
                    resetCode = null
            )
        }

        @JvmStatic
        fun openResetVerify(
                context: Context,
                credentials: String?,
                mobile: String?,
                countryCode: Int,
                code: String?
        ) {
            launch(
                    context = context,
                    mode = MODE_RESET_VERIFY,
                    credentials = credentials,
                    account = null,
                    password = null,
                    resetMobile = mobile,
                    resetCountryCode = countryCode,
                    resetCode = code
            )
        }

        /**
         * Every extra is written even when it is null, using the same keys that `initParams` reads
         * back.
         */
        private fun launch(
                context: Context,
                mode: Int,
                credentials: String?,
                account: String?,
                password: String?,
                resetMobile: String?,
                resetCountryCode: Int,
                resetCode: String?
        ) {
            val intent = Intent(context, IDVerifyActivity::class.java).apply {
                putExtra(MODE_KEY, mode)
                putExtra(CREDENTIALS_KEY, credentials)
                putExtra(ACCOUNT_KEY, account)
                putExtra(PASSWORD_KEY, password)
                putExtra(RESET_MOBILE_KEY, resetMobile)
                putExtra(RESET_COUNTRY_CODE_KEY, resetCountryCode)
                putExtra(RESET_CODE_KEY, resetCode)
            }
            context.startActivity(intent)
        }
    }
}
