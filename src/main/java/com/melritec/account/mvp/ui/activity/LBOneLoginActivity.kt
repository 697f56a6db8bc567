/*
 * Runs a one-tap phone verification page, shown by GeeTestManager's one-login page, for three
 * flows chosen by `type`: binding a phone, resetting the login password, and resetting the trade
 * password. setupViews builds a title bar, a header view and an "other way" button layout, which
 * become the custom UI of that page. The page's callbacks record its host activity, track the
 * privacy checkbox and, on success, pass the token to bindPhoneWithToken, which branches by flow.
 * Binding runs a blocking request on the IO executor and hands the result to handleBindResponse on
 * the main thread. Page failures fall back to the manual screens in launchDirectly.
 */
package com.melritec.account.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.geetest.GeeTestCallback
import com.melritec.account.geetest.GeeTestManager
import com.melritec.account.geetest.GeetestHelper
import com.melritec.account.mvp.model.entity.Login
import com.melritec.account.mvp.model.entity.NoviceInfo
import com.melritec.account.mvp.model.entity.OneLoginBindErrorData
import com.melritec.account.utils.LoginUtil
import com.melritec.account.utils.PrivacyPolicyHelper
import com.melritec.common.base.FBaseTrackActivity
import com.melritec.common.global.entity.CaptchaBody
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.uiLib.InputView
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.ApiResponse2
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.systemui.SystemUiUtils
import account.LoginSuccessEvent
import app.account.api.AccountApi
import app.event2.ClassSetFilter
import app.event2.LoginMarker
import callback.RequestCallback2
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import global.longbridge.libpierui.button.RoundButton
import watcher.SimpleTextWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

/**
 * Reachable through this route, while the companion start methods launch it with an explicit
 * Intent that uses the same extra keys the Autowired fields name.
 */
@Route(path = "/mine/bind_phone", group = "account")
class LBOneLoginActivity : FBaseTrackActivity<IPresenter<*>>() {

    /**
     * 0 binds a phone, 1 resets the login password and 2 resets the trade password; any other
     * value matches no `when` branch, so titles, button text and token handling are all skipped.
     */
    @JvmField
    @Autowired(name = EXTRA_TYPE)
    var type = TYPE_BIND_PHONE

    /**
     * When true, the title bar shows a skip button instead of back, the invite-code entry may
     * appear, ClassSetFilter events do not close the page, and a successful bind goes through the
     * novice check instead of only closing.
     */
    @JvmField
    @Autowired(name = EXTRA_FIRST_LOGIN_BIND)
    var firstLoginBind = false

    /**
     * Must be inflated in initTitleBar and initAppendView before initGeeTest hands both views to
     * buildAuthUiConfig, or the lateinit access throws.
     */
    lateinit var titleBar: CustomTitleBar
    lateinit var appendView: View
    lateinit var otherView: View
    /**
     * Set by reflection in findProtocolCheckBox; while it is null, the privacy dialog's agree and
     * disagree callbacks change nothing.
     */
    private var protocolCheckBox: CheckBox? = null
    /**
     * Starts false and is flipped on every onPrivacyClicked, so it follows the checkbox only as
     * long as each toggle is reported; onOtherLoginClicked reads it.
     */
    private var protocolAccepted: Boolean = false
    /**
     * Set in onLoginPageShown; until then authActivity falls back to this activity.
     */
    private var hostActivity: Activity? = null

    /**
     * Sent with bindMobileWithInvite. It follows the invite input only while that input is visible
     * and is cleared when the input is hidden, so a hidden code is not sent.
     */
    private var inviteCode: String = ""
    /**
     * Only initTitleBar sets this, so it must run before initAppendView and initGeeTest, which
     * read it.
     */
    var inviteCodeEnabled = false

    override fun getControlValue(): String? {
        return null
    }

    /**
     * Only the bind flow reports a page id; the reset flows return null.
     */
    override fun getPageId(): String? {
        if (type == TYPE_BIND_PHONE) {
            return "50009"
        }
        return null
    }

    /**
     * No layout of its own is inflated (getLayoutId returns 0); the views shown are handed to the
     * one-login page.
     */
    override fun initParams() {
        window.setBackgroundDrawableResource(R.color.transparent)
        // Matched by the unregister call in onDestroy; onFinishEvent only receives events between
        // the two.
        EventBus.getDefault().register(this)
        // The intent extra overrides any injected value, and a missing extra means binding a
        // phone.
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_BIND_PHONE)
        if (firstLoginBind) {
            firstLoginBind = intent.getBooleanExtra(EXTRA_FIRST_LOGIN_BIND, false)
        }
    }

    override fun getLayoutId() = 0

    override fun initViews() {
        setupViews()
    }

    /**
     * Shows the dialog on whatever AppContextHolder reports as the current activity and ignores
     * the passed one, so the dialog can appear above the one-login page.
     */
    override fun createLoadingDialog(activity: Activity, msg: String): Dialog {
        return super.createLoadingDialog(currentActivity(), msg)
    }

    /**
     * Dialogs and keyboard calls need the activity in front, which is the one-login host once
     * onLoginPageShown has run.
     */
    private fun authActivity(): Activity = hostActivity ?: this

    /**
     * Called after a first-login bind succeeds. A novice with the new-user guide enabled goes to
     * the guide; a null result, any other user, or a failed request goes to the main page. In
     * every case this page closes 300 ms later.
     */
    private fun requestNoviceInfo() {
        AccountApi.api.checkIsNovice().enqueue(object : RequestCallback2<NoviceInfo> {
            override fun onReqSuccess(result: NoviceInfo?) {
                if (result != null && result.isIs_novice && ConfigManager.getInstance().isNewUserGuideEnabled) {
                    RouterTable.openNewGuide().start()
                } else {
                    RouterTable.openMainDefault().start()
                }
                TaskExecutor.postDelayed({
                    finishFromCallback(this@LBOneLoginActivity)
                }, 300)
            }

            override fun onReqFailed(code: Int, message: String) {
                RouterTable.openMainDefault().start()
                TaskExecutor.postDelayed({
                    finishFromCallback(this@LBOneLoginActivity)
                }, 300)
            }
        })
    }

    /**
     * Builds the header that sits inside the one-login page, with titles chosen by flow and an
     * optional invite-code toggle.
     */
    private fun initAppendView() {
        appendView = LayoutInflater.from(this).inflate(R.layout.geetest_include_phone_append_view, null)
        val gee_tv_main_title = appendView.findViewById<TextView>(R.id.gee_tv_main_title)
        val gee_tv_sub_title = appendView.findViewById<TextView>(R.id.gee_tv_sub_title)

        // 邀请码
        val tv_invite_code = appendView.findViewById<TextView>(R.id.tv_invite_code)
        val input_invite_code = appendView.findViewById<InputView>(R.id.input_invite_code)

        when (type) {
            TYPE_BIND_PHONE -> {
                // Opening the bind flow clears AccountManager's pending first-login flag.
                AccountManager.setFirstLoginPending(false)
                gee_tv_main_title.setText(R.string.account_bind_phone)
                gee_tv_sub_title.setText(R.string.account_for_safe_please_bind_phone)
            }
            TYPE_FORGET_PASSWORD -> {
                gee_tv_main_title.setText(R.string.account_forget_password)
                gee_tv_sub_title.setText(R.string.account_forget_password_verify_phone_first)
            }
            TYPE_FORGET_TRADE_PASSWORD -> {
                gee_tv_main_title.setText(R.string.account_forget_trade_password)
                gee_tv_sub_title.setText(R.string.account_forget_trade_password_verify_phone_first)
            }
        }

        // Each tap switches the input between VISIBLE and INVISIBLE. Showing it copies the current
        // text into inviteCode and focuses the field; hiding it clears inviteCode and closes the
        // keyboard on the host activity.
        if (inviteCodeEnabled) {
            tv_invite_code.setOnClickListener {
                val visible = input_invite_code.visibility != View.VISIBLE
                input_invite_code.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                if (visible) {
                    inviteCode = input_invite_code.getText().trim()
                    input_invite_code.requestFocusDelayed()
                } else {
                    inviteCode = ""
                    KeyboardUtils.hideSoftInputForView(authActivity(), input_invite_code.editText)
                }
                LoginUtil.updateInviteArrow(this, tv_invite_code, visible)
            }
            LoginUtil.updateInviteCodeVisibility(this, tv_invite_code, false, input_invite_code)
            // When LoginUtil says the input is not shown by default, the field starts hidden and
            // the first tap reveals it.
            if (!LoginUtil.isInviteCodeDefaultDisplay()) {
                input_invite_code.visibility = View.INVISIBLE
            }
            // Edits update inviteCode only while the edit text is visible.
            input_invite_code.editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (input_invite_code.editText.visibility != View.VISIBLE) {
                        return
                    }
                    inviteCode = s.toString().trim()
                }
            })
        } else {
            // GONE removes both views from the layout, which matches the 0 dp of extra height in
            // initGeeTest.
            tv_invite_code.visibility = View.GONE
            input_invite_code.visibility = View.GONE
        }
    }

    private fun initTitleBar() {
        titleBar = LayoutInflater.from(this).inflate(R.layout.geetest_include_normal_custom_title_bar, null) as CustomTitleBar
        // First-login binding hides back and shows a skip button; other cases do the reverse.
        titleBar.titleBarLeftBtn.visibility = if (firstLoginBind) View.GONE else View.VISIBLE
        titleBar.titleBarRightBtn.visibility = if (firstLoginBind) View.VISIBLE else View.GONE

        if (firstLoginBind) {
            titleBar.titleBarRightBtn.setText(R.string.account_pass)
            // Skip opens the default main page; this listener does not close this page.
            titleBar.titleBarRightBtn.setOnClickListener {
                //open main
                RouterTable.openMainDefault().start()
            }
            //首次登录绑定手机时，显示邀请码
            inviteCodeEnabled = LoginUtil.isRegisterInviteCodeEntry()
        }
        // Back ends the one-login session before finishing.
        titleBar.titleBarLeftBtn.setOnClickListener {
            closeActivity()
        }
    }

    /**
     * LoginMarker is posted 200 ms later. The init order matters because initTitleBar decides
     * inviteCodeEnabled, which the next two calls read.
     */
    private fun setupViews() {
        TaskExecutor.postDelayed({
            postLoginEvent()
        }, 200)
        initTitleBar()
        initAppendView()
        initGeeTest()
    }

    private fun initGeeTest() {
        // Binding uses the "bind" title string; both reset flows use the "verify" one.
        var main_title = AppContextHolder.getContext().getString(R.string.common_one_verify)
        if (type == TYPE_BIND_PHONE) {
            main_title = AppContextHolder.getContext().getString(R.string.common_one_bind)
        }

        // The invite row adds 70 dp to the one-login page's height; without it the height is
        // unchanged.
        val addHeightByDp = if (inviteCodeEnabled) {
            70
        } else {
            0
        }

        // Ends any earlier one-login session before this one starts.
        GeeTestManager.quitLogin()
        GeeTestManager.startOneLogin(this, GeetestHelper.buildAuthUiConfig(titleBar, appendView, buildAuthConfig(), main_title, addHeightByDp), object : GeeTestCallback {
            // Runs when the one-login page appears. hostActivity must be assigned before
            // findProtocolCheckBox, which reads it.
            override fun onLoginPageShown(activity: Activity) {
                hostActivity = activity
                EventBus.getDefault().post(LoginSuccessEvent())
                SystemUiUtils.setStatusBarColor(activity, SkinCompatResources.getColor(activity, R.color.front_bg_color_1))
                findProtocolCheckBox()
            }

            // Falls back to the manual screen for the same flow and first-login flag, then
            // finishDelay closes this page.
            override fun onFailure(errorCode: String, msg: String) {
                LogUtils2.log("OpenAuth", ("errorCode:$errorCode") + "msg:" + msg)
                LBOneLoginActivity.launchDirectly(this@LBOneLoginActivity.context, type, firstLoginBind)
                finishDelay()
            }

            // Only finishes this activity; unlike closeActivity, it does not call quitLogin.
            override fun onUserCancel() {
                finish()
            }

            // Until protocolAccepted is true, the privacy dialog is shown, its answer is copied
            // into the reflected checkbox, and the early return skips tracking. Once it is
            // accepted, only tracking events are reported: 50006/3 for a forgotten password and
            // 50009/1 for binding; a trade reset reports nothing.
            override fun onOtherLoginClicked() {
                if (!protocolAccepted) {
                    PrivacyPolicyHelper.showPrivacyDialog(authActivity(), object : PrivacyPolicyHelper.PrivacyPolicyListener {
                        override fun onDisagree() {
                            if (protocolCheckBox != null) {
                                protocolCheckBox?.isChecked = false
                            }
                        }

                        override fun onAgree() {
                            if (protocolCheckBox != null) {
                                //自动勾选协议
                                protocolCheckBox?.isChecked = true
                            }
                        }
                    })
                    return
                }
                // Track login button click
                if (type == TYPE_FORGET_PASSWORD) {
                    LbTrackerManager.reportBehaviorDefault("50006", 3)
                } else if (type == TYPE_BIND_PHONE) {
                    LbTrackerManager.reportBehaviorDefault("50009", 1)
                }
            }

            // Each checkbox tap toggles the flag, so two taps in a row leave it false again.
            override fun onPrivacyClicked() {
                protocolAccepted = !protocolAccepted
            }

            // Every flow's token goes through bindPhoneWithToken.
            override fun onSuccess(token: String) {
                bindPhoneWithToken(token)
            }

        })


    }

    /**
     * Reads the private field "mProtocolSelectCB" by reflection. getDeclaredField searches only
     * the runtime class, not its superclasses, so a missing field, a failed cast or a null
     * hostActivity leaves protocolCheckBox unchanged.
     */
    private fun findProtocolCheckBox() {
        hostActivity?.let {
            try {
                val field = it.javaClass.getDeclaredField("mProtocolSelectCB")
                field.isAccessible = true
                protocolCheckBox = field[hostActivity] as CheckBox
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers an extra layout with the one-login page. Its delegate labels the other-way button
     * by flow and routes a tap to the manual screen.
     */
    private fun buildAuthConfig(): AuthRegisterXmlConfig {
        return AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.geetest_include_phone_other_view, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {

                        val gee_btn_other = view.findViewById<RoundButton>(R.id.gee_btn_other)

                        when (type) {
                            TYPE_BIND_PHONE -> gee_btn_other.setText(R.string.account_bind_other_phone)
                            TYPE_FORGET_PASSWORD -> gee_btn_other.setText(R.string.account_verify_by_captcha)
                            TYPE_FORGET_TRADE_PASSWORD -> gee_btn_other.setText(R.string.account_verify_by_captcha)
                        }

                        gee_btn_other.setOnClickListener {

                            // Binding opens SetPhoneActivity and keeps the first-login flag, the
                            // login-password reset opens ForgetPasswordActivity, and the trade
                            // reset opens it in trade mode; only the first two report tracking
                            // events.
                            if (type == TYPE_BIND_PHONE) {
                                // Track button click
                                LbTrackerManager.reportBehaviorDefault("50009", 2)
                                SetPhoneActivity.startWithFirstLoginBind(this@LBOneLoginActivity, 0, firstLoginBind)
                            } else if (type == TYPE_FORGET_PASSWORD) {
                                // Track button click
                                LbTrackerManager.reportBehaviorDefault("50006", 4)
                                ForgetPasswordActivity.start(this@LBOneLoginActivity, ForgetPasswordActivity.FORGET_LOGIN_PASSWORD)
                            } else if (type == TYPE_FORGET_TRADE_PASSWORD) {
                                ForgetPasswordActivity.start(this@LBOneLoginActivity, ForgetPasswordActivity.FORGET_TRADE_PASSWORD)
                            }
                        }
                    }

                }).build()
    }

    /**
     * Shared exit for back, finish events and success paths: it ends the one-login session, then
     * finishes.
     */
    private fun closeActivity() {
        GeeTestManager.quitLogin()
        finish()
    }

    /**
     * post login event
     */
    private fun postLoginEvent() {
        EventBus.getDefault().post(LoginMarker())
    }

    private fun currentActivity(): Activity = AppContextHolder.curActivity()

    /**
     * Uses the one-login token according to the flow; an unknown type does nothing.
     */
    fun bindPhoneWithToken(token: String) {
        when (type) {
            TYPE_BIND_PHONE -> {
                // Wraps the token in CaptchaBody's OneLoginBean. If an exception is thrown while
                // building the call, it is printed and no request is made.
                try {
                    val captchaBody = CaptchaBody()
                    captchaBody.onelogin = CaptchaBody.OneLoginBean(token)
                    val call = AccountApi.api.bindMobileWithInvite(inviteCode, captchaBody.toMap())
                            .bindLifecycle(this@LBOneLoginActivity)
                    // The lifecycle-bound call is executed synchronously off the main thread by
                    // dispatchBindResponse.
                    TaskExecutor.ioExecutor.submit { dispatchBindResponse(call, this) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_FORGET_PASSWORD -> {
                // Mode 1 with the token opens the password page; this page closes 200 ms later.
                SetPasswordActivity.start(this, 1, token)
                TaskExecutor.postDelayed({ closeActivityDelayed(this@LBOneLoginActivity) }, 200)
            }
            TYPE_FORGET_TRADE_PASSWORD -> {
                val captchaBody = CaptchaBody()
                captchaBody.onelogin = CaptchaBody.OneLoginBean(token)
                // The token is checked first, and only a result carrying credentials continues.
                AccountApi.api.checkMobileCaptcha(captchaBody.toMap())
                        .bindLifecycle(this@LBOneLoginActivity)
                        .enqueue(object : RequestCallback2<Login> {
                            override fun onReqSuccess(login: Login?) {
                                // A null login or null credentials returns with this page left
                                // open.
                                val credentials = login?.credentials ?: return
                                // Passes on both the one-login token and the credentials token.
                                SetTradePasswordActivity.startWithToken(this@LBOneLoginActivity, 0, token, credentials.token)
                                TaskExecutor.postDelayed({ finishFromCallback(this@LBOneLoginActivity) }, 200)
                            }

                            // Failure only hides the one-login page's loading state.
                            override fun onReqFailed(code: Int, message: String?) {
                                GeeTestManager.hideLoading()
                            }
                        })
            }
        }
    }

    /**
     * EventBus 响应方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(finishActivityEvent: ClassSetFilter?) {
        // Closes only for a non-null event whose classSet contains this exact class, and never
        // during first-login binding.
        if (finishActivityEvent != null &&
                finishActivityEvent.classSet.contains(this.javaClass) &&
                !firstLoginBind) {
            closeActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered after super.onDestroy; this pairs with the registration in initParams.
        EventBus.getDefault().unregister(this)
    }

    companion object {

        const val EXTRA_TYPE = "type"
        const val EXTRA_FIRST_LOGIN_BIND = "first_login_bind"
        const val TYPE_BIND_PHONE = 0
        const val TYPE_FORGET_PASSWORD = 1
        const val TYPE_FORGET_TRADE_PASSWORD = 2

        /**
         * Opens the manual screen for each flow without one-login; an unknown type opens nothing.
         */
        fun launchDirectly(context: Context, type: Int, firstLoginBind: Boolean = false) {
            when (type) {
                TYPE_BIND_PHONE -> SetPhoneActivity.startWithFirstLoginBind(context, 0, firstLoginBind)
                TYPE_FORGET_PASSWORD -> ForgetPasswordActivity.start(context, ForgetPasswordActivity.FORGET_LOGIN_PASSWORD)
                TYPE_FORGET_TRADE_PASSWORD -> ForgetPasswordActivity.start(context, ForgetPasswordActivity.FORGET_TRADE_PASSWORD)
            }

        }

        /**
         * one login type: 0 bind or 1 forget or 2 forget trade password
         *
         * @param context
         * @param type
         */
        fun startWithType(context: Context, type: Int) {
            // When LoginUtil reports securities login disabled, the one-login page is skipped and
            // the manual screen opens directly.
            if (!LoginUtil.isSecuritiesLoginEnabled()) {
                launchDirectly(context, type)
                return
            }
            var activity = Intent(context, LBOneLoginActivity::class.java)
            activity.putExtra(EXTRA_TYPE, type)
            context.startActivity(activity)
        }

        /**
         * Same as startWithType, and also carries the first-login flag to either destination.
         */
        fun startWithFirstLoginBind(context: Context, type: Int, firstLoginBind: Boolean) {
            if (!LoginUtil.isSecuritiesLoginEnabled()) {
                launchDirectly(context, type, firstLoginBind)
                return
            }
            var activity = Intent(context, LBOneLoginActivity::class.java)
            activity.putExtra(EXTRA_TYPE, type)
            activity.putExtra(EXTRA_FIRST_LOGIN_BIND, firstLoginBind)
            context.startActivity(activity)
        }

        /**
         * Runs on the IO thread: the call blocks, then the result is posted to the main thread
         * because handleBindResponse shows toasts and starts screens.
         */
        @JvmStatic
        private fun dispatchBindResponse(call: RequestCall<OneLoginBindErrorData>, activity: LBOneLoginActivity) {
            val response = call.execute()
            val runnable = Runnable { handleBindResponse(response, activity) }
            TaskExecutor.runOnMainThread(runnable)
        }

        @JvmStatic
        private fun handleBindResponse(response: ApiResponse2<OneLoginBindErrorData>, activity: LBOneLoginActivity) {
            val code = response.reResult?.code
            when {
                response.reResult == null -> {
                    ToastUtils.showTopToastSimpleRes(R.string.account_phone_bound_fail)
                }
                code == 403005 -> {
                    GeeTestManager.hideLoading()
                    // With a null body, the 403005 branch only hides loading.
                    if (response.body != null) {
                        val data = response.body as OneLoginBindErrorData
                        RouterTable.openPhoneBound(data.mobile, -1, response.reResult.message, 1, activity.firstLoginBind).start()
                    }
                }
                response.code == 200 -> {
                    // Refreshes member info. A first-login bind then goes on to the novice check;
                    // any other bind closes the page and shows a success toast.
                    AccountManager.getInstance().fetchMemberInfo(activity, null)
                    if (activity.firstLoginBind) {
                        activity.requestNoviceInfo()
                    } else {
                        activity.closeActivity()
                        ToastUtils.showTopToastSimpleRes(R.string.account_bind_phone_success)
                    }
                }
                else -> {
                    ToastUtils.showTopToastSimpleRes(R.string.account_phone_bound_fail)
                }
            }
        }

        /**
         * Closes the page after the novice check or a successful trade-password check.
         */
        @JvmStatic
        private fun finishFromCallback(activity: LBOneLoginActivity) {
            activity.closeActivity()
        }

        /**
         * Closes the page 200 ms after the login-password reset screen opens.
         */
        @JvmStatic
        private fun closeActivityDelayed(activity: LBOneLoginActivity) {
            activity.closeActivity()
        }
    }
}
