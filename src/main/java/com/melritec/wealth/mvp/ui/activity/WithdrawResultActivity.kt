/*
 * Shows the result of a withdrawal request, built from the route's Autowired fields. initViews
 * starts an asynchronous questionnaire check and then sets up the screen. It picks the normal or
 * pad-funded layout, fills the arrival tip and the timestamps, and wires a support link and a
 * throttled link to the withdrawal detail page. needQuestionnaire is shared between the check's
 * callback and the Done button. If the check has answered yes by the time Done is tapped, Done
 * opens a web questionnaire first; otherwise Done just closes the screen.
 */
package com.melritec.wealth.mvp.ui.activity

import android.annotation.SuppressLint
import android.view.View

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.setClickableText
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.router.EmptyNavigationCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.router.RouterPaths2
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.QiyukfHelper
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ActWithdrawResultBinding
import com.melritec.wealth.mvp.model.entity.Questionnaire

import wealth.api.WealthApi
import callback.RequestCallback2
import unnamed.setTimeThrottledClickListener

/**
 * 提现申请结果
 */
@SuppressLint("SetTextI18n")
@Route(group = "wealth", path = "/fortune/withdraw/result")
class WithdrawResultActivity : MBaseActivity<ActWithdrawResultBinding>() {

    @Autowired(name = "currency")
    @JvmField
    var currency: String? = null

    @Autowired(name = "amount")
    @JvmField
    var amount: String? = null

    @Autowired(name = "tip_time")
    @JvmField
    var tip_time: String? = null

    @Autowired(name = "pad_funded")
    @JvmField
    var padFunded: Boolean = false

    @Autowired(name = "record_id")
    @JvmField
    var id: String? = null

    /**
     * Only an explicit true hides the detail link and its divider; null and false both leave them
     * shown.
     */
    @Autowired(name = "disable_link")
    @JvmField
    var disable_link: Boolean? = false
    /**
     * Stays false until the questionnaire request succeeds, so a tap on Done before the reply
     * simply finishes.
     */
    var needQuestionnaire = false
    /**
     * Resolved when the activity is constructed; the !! throws if the provider returns null.
     */
    var accountService: AccountService = RouterTable.openAccountService().provider().get()!!
    /**
     * Recomputed on every read, formatted in the CN zone as month-day and time, without the year.
     */
    private val currentTime: String
        get() = MarketDateUtils.formatDateInZone(System.currentTimeMillis(), "CN", "MM-dd HH:mm:ss", false)

    private fun loadNeedQuestionnaire() {
        // Asks whether a questionnaire is required for a withdraw at the user's account level.
        WealthApi.instance.hasQuestionnaire("withdraw", accountService.getLevel())
                .enqueue(object : RequestCallback2<Questionnaire> {
                    // A failure is ignored, so needQuestionnaire keeps its current value.
                    override fun onReqFailed(code: Int, message: String?) {

                    }

                    override fun onReqSuccess(t: Questionnaire?) {
                        // A null body leaves the flag unchanged.
                        t?.run {
                            needQuestionnaire = this.result
                        }
                    }


                })

    }

    override fun getLayoutId(): Int {
        return R.layout.act_withdraw_result
    }

    override fun initDataBinding() {

    }

    /**
     * Null or blank gives an empty string. A value containing a dash goes into the day-estimate
     * text unchanged. Any other value is read as epoch seconds and multiplied by 1000, so
     * 1700000000 becomes 1700000000000 ms, then formatted as yyyy.MM.dd in the CN zone.
     */
    fun getTipsDate(): String? {
        if (tip_time.isNullOrBlank()) {
            return ""
        } else {
            return if (tip_time?.contains("-") == true) {
                getString(R.string.wealth_fund_withdraw_day_estimate, tip_time)
            } else {
                val date = MarketDateUtils.formatDateInZone(NumberUtils.parseLong(tip_time) * 1000, "CN", "yyyy.MM.dd", false)
                getString(R.string.wealth_fund_quick_withdraw_day_estimate, date)
            }
        }
    }

    override fun initViews() {
        // Runs asynchronously; its result is read only when Done is tapped.
        loadNeedQuestionnaire()
        if (padFunded) {
            mBinding.layoutNormal.setVisibility(View.GONE)
            mBinding.layoutPadFunded.setVisibility(View.VISIBLE)
        } else {
            mBinding.layoutNormal.setVisibility(View.VISIBLE)
            mBinding.layoutPadFunded.setVisibility(View.GONE)
        }
        mBinding.tvApplyTips.setText(getString(R.string.wealth_fund_withdraw_apply_tips, getTipsDate()))
        // The span runs from text.length to the end of the full string, so only the added service
        // phrase, including any separating space, is clickable; with a 20-character lead-in the
        // link starts at index 20.
        val text = getString(R.string.wealth_contact_have_questions)
        val space = if (LanguageUtils.needSpaceBetweenWords()) " " else ""
        val have = text + space + getString(R.string.common_contract_service_other)
        mBinding.tvLinkCustomService.setClickableText(
                have,
                R.color.link_text_color.skinColorFromRes(),
                text.length,
                have.length,
                false,
                17
        ) {
            QiyukfHelper.openSupport(getContext())
        }
        // Hides the support link until privacy terms are accepted; the !! throws on a null
        // provider.
        if (!RouterTable.openLongPortService().provider().get()!!.isPrivacyAccepted()) {
            mBinding.tvLinkCustomService.setVisibility(View.GONE)
        }
        mBinding.btnDone.setOnClickListener {
            if (needQuestionnaire) {
                // Missing values become empty strings, so the URL always carries both keys.
                val params = hashMapOf("amount" to (amount ?: ""), "currency" to (currency ?: ""))
                RouterTable.openWebviewApi(UrlUtils.appendParams(CommonConst.WebUrlConfig.withdrawalQuestionnaireUrl, params), LBJsApi::class.java).apply {
                    this.navigate(activity(), object : EmptyNavigationCallback {
                        // This screen closes only when the questionnaire route reports arrival.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
                }
            } else {
                finish()
            }
        }
        // The apply and submit labels both show the time at which the screen was set up.
        mBinding.tvApplyTime.text = currentTime
        mBinding.tvSubmitTime.text = currentTime
        if (disable_link == true) {
            mBinding.viewDetailDivider.visibility = View.INVISIBLE
            mBinding.tvJumpWithdrawDetail.visibility = View.GONE
        }
        mBinding.tvJumpWithdrawDetail.setTimeThrottledClickListener {
            // The record id is passed as the id query parameter of the detail page URI.
            PageOpener.openCurrentPageUrl(RouterPaths2.toLbPageUri("/fortune/withdraw/detail") + "?id=" + id)
        }
    }

}
