/*
 * Shows the result screen after a currency conversion request: the expected completion time, the
 * time of the request, a customer-service link and, when the balance fell short, a tip with a next
 * step. The start overloads pack the inputs into intent extras. initViews reads them into
 * mCurrency, mBalanceDifference and mIsEnough, then calls one of the two view loaders, which read
 * those fields. The expected time either comes from the caller or is fetched through
 * getExpectedTime, and both paths end in setExpectedTime. In the loadHKAccountView shortfall case,
 * checkMMFRepay looks up supported currencies, may request an exchange quote, and then opens
 * CashRefundContinueDialog.
 */
package com.melritec.wealth.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.base.MBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CurrencyExchangeList
import com.melritec.common.global.entity.CurrencyExchangeMix
import com.melritec.common.kotlin.extends_.setClickableText
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.EmptyNavigationCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.JsonChain
import com.melritec.common.utils.QiyukfHelper
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ActExchangeApplyResultBinding
import com.melritec.wealth.mvp.model.entity.CurrencySupportBean
import com.melritec.wealth.mvp.ui.dialog.CashRefundContinueDialog
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.CurrencyExchangeUtils
import com.melritec.wealth.util.MmfUtils
import callback.RequestCallback2
import callback.RequestCallback3
import skin.support.content.res.SkinCompatResources
import wealth.api.WealthApi
import org.json.JSONObject
import java.math.BigDecimal

@Route(group = "wealth", path = "/wealth/convert/currency/result")
class ConvertCurrencyResultActivity : MBaseActivity<ActExchangeApplyResultBinding>() {

    /**
     * 余额是否足够兑换, 不足时 mBalanceDifference 为差额
     */
    var mIsEnough = true
    /**
     * The shortfall text as the caller passed it. The empty default counts as "no shortfall" in
     * both view loaders, even when mIsEnough is false.
     */
    var mBalanceDifference: String = ""
    /**
     * The currency of the shortfall. It is used for the display name, the other-currency balance
     * lookup, the exchange collection and the dialog.
     */
    var mCurrency: String = ""

    override fun getLayoutId(): Int {
        return  R.layout.act_exchange_apply_result
    }

    override fun initViews() {
        // The holdings summary that later code reads from utData comes from this same singleton,
        // so it is switched on and a refresh is scheduled here.
        val wealthDataMonitor = WealthDataManager.getInstance()
        wealthDataMonitor.setNotifyEnabled(true)
        wealthDataMonitor.scheduleRefresh()

        //变量赋值和初始化操作 start
        val contactService = getString(R.string.wealth_contact_have_questions)
        val messageHint = getString(R.string.common_contract_service_other)
        // Only the part after contactService becomes clickable. For example, with a 10-char prefix
        // and an 8-char hint, the span covers 10..18 in LTR. In RTL an extra space is inserted and
        // the span covers 10..19, space included.
        val connectText =
            contactService + (if (LanguageUtils.isRtl()) " " else "") + messageHint
        mBinding.tvLinkCustomService.setClickableText(
            msg = connectText,
            color = R.color.link_text_color.skinColorFromRes(),
            start = contactService.length,
            end = connectText.length,
            underline = false,
            flag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        ) {
            QiyukfHelper.openSupport(context)
        }
        // A CONVERT_DATE of 0, or a missing one, means the caller had no time to pass, so the
        // server is asked instead.
        var ex_date = 0L
        if (intent != null) {
            ex_date = intent.getLongExtra(CONVERT_DATE, 0L)

            mCurrency = intent.getStringExtra(CURRENCY).toString()
        }
        if (ex_date == 0L) {
            getExpectedTime(
                intent.getStringExtra(CURRENCY_FROM).toString(),
                intent.getStringExtra(CURRENCY_TO).toString()
            )
        } else {
            setExpectedTime(ex_date)
        }

        // The request time shown is the moment this screen opens, not a value passed by the
        // caller.
        mBinding.tvConvertApplyTime.text = DateUtils.formatDateTime(System.currentTimeMillis())
        if (intent != null) {
            // Read before the loaders below, because both decide between the success view and the
            // shortfall view from these two fields.
            mBalanceDifference = intent.getStringExtra(BALANCE_DIFFERENCE) ?: ""
            mIsEnough = intent.getBooleanExtra(IS_ENOUGH, true)
        }
        //变量赋值和初始化操作 end

        if (mAccountService.isOptionEnabled()) {
            loadNZAccountView()
        } else {
            loadHKAccountView()
        }
    }

    override fun initDataBinding() {

    }

    private fun loadHKAccountView() {
        // The shortfall view needs both a false IS_ENOUGH and a non-empty difference. The first
        // start overload passes true and "", so it always lands here.
        if (mIsEnough || TextUtils.isEmpty(mBalanceDifference)) {
            mBinding.tipViewBalanceDifferenceLayout.visibility = View.GONE

            // The customer-service link is shown only while RemoteFeatureConfig.isOnlineClient is
            // set.
            mBinding.tvLinkCustomService.setVisibility(if (RemoteFeatureConfig.isOnlineClient) View.VISIBLE else View.GONE)

            mBinding.btnISee.setVisibility(View.GONE)

            mBinding.btnDone.setOnClickListener { finish() }
        } else {
            mBinding.tipViewBalanceDifferenceLayout.visibility = View.VISIBLE

            mBinding.tvLinkCustomService.visibility = View.GONE

            val currencyName = CurrencyManager.getInstance().getDisplayName(mCurrency)
            val notEnoughTip1 = getString(R.string.wealth_currency_convert_not_enough_tip3)

            // The format string gets two arguments in order: the difference text first, then the
            // currency display name.
            val notEnoughTip = StringBuilder().append(String.format(notEnoughTip1, mBalanceDifference, currencyName))
            //满足条件时继续货基还款兑换, 否则引导存入现金
            val otherBalance =
                MmfUtils.getOtherCurrencyBalance(WealthDataManager.getInstance().utData, mCurrency)
            // Continuing is offered only when both checks hold. Kotlin's > on BigDecimal uses
            // compareTo, so an other-currency balance of 0.00 counts as zero and leads to the
            // deposit branch.
            val isSettled = MmfUtils.isSettled(WealthDataManager.getInstance().utData)
                    && otherBalance > BigDecimal.ZERO
            if (isSettled) {
                mBinding.btnDone.text = getString(R.string.wealth_cash_refund_continue)
                mBinding.btnDone.setOnClickListener {
                    checkMMFRepay()
                }
            } else {
                notEnoughTip.append("\n")
                notEnoughTip.append(getString(R.string.wealth_need_deposit_cash_to_refund))

                mBinding.btnDone.text = getString(R.string.wealth_deposit_cash_right_now)
                mBinding.btnDone.setOnClickListener {
                    RouterTable.openWebviewApi(
                        CommonConst.WebUrlConfig.depositUrl,
                        LBJsApi::class.java
                    )
                        .navigate(activity(), object : EmptyNavigationCallback {
                            // This screen finishes only once navigation to the deposit page has
                            // arrived, so Back from that page does not return here.
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        })
                }
            }
            mBinding.tipViewBalanceDifference.text = notEnoughTip.toString()
            // In the shortfall view, btnDone carries the action (continue or deposit), and btnISee
            // just closes the screen.
            mBinding.btnISee.apply {
                visibility = View.VISIBLE
                setOnClickListener { finish() }
            }
        }
    }

    /**
     * The shortfall amount is passed through HoldUtils.stripNumberSeparators before it is used as
     * the exchange amount. The progress indicator shown here is dismissed on every path, except
     * when a callback never returns.
     */
    private fun checkMMFRepay() {
        showProgress("")
        val amount = HoldUtils.stripNumberSeparators(mBalanceDifference)
        // The supported currencies depend on the account level from mAccountService.
        WealthApi.instance.getSupportCurrencies(mAccountService.getLevel())
            .bindLifecycle(this)
            .enqueue(object : RequestCallback2<CurrencySupportBean?> {
                override fun onReqSuccess(bean: CurrencySupportBean?) {
                    // A null bean or an empty list only hides the progress indicator: no dialog
                    // and no message appear.
                    if (bean != null && bean.list.isNotEmpty()) {
                        CurrencyExchangeUtils.collectExchangeLists(
                            mCurrency,
                            amount,
                            bean.list
                        ) { hasItem, others, mmf, showDialog ->
                            if (hasItem && mmf.isNotEmpty()) {
                                CurrencyManager.getInstance()
                                    .requestCurrencyExchange(
                                        mmf,
                                        this@ConvertCurrencyResultActivity,
                                        object :
                                            RequestCallback3<CurrencyExchangeList> {
                                            override fun onReqFailed(i: Int, s: String?) {
                                                dismissProgress()
                                                ToastUtils.showToast(s)
                                            }

                                            override fun onReqSuccess(bean: CurrencyExchangeList) {
                                                dismissProgress()
                                                // The key and from_currency come from the first
                                                // result entry, and the first three entries fill the
                                                // mix in order.
                                                val mixBean = CurrencyExchangeMix(
                                                    bean.result[0].key,
                                                    bean.result[0].from_currency,
                                                    bean.result[0],
                                                    bean.result[1],
                                                    bean.result[2]
                                                )
                                                showCashRefundContinueDialog(
                                                    bean = mixBean,
                                                    mmfOthers = false
                                                )
                                            }
                                        })
                            } else {
                                dismissProgress()
                                showCashRefundContinueDialog(
                                    bean = null,
                                    mmfOthers = showDialog
                                )
                            }
                        }
                    } else {
                        dismissProgress()
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                    dismissProgress()
                    ToastUtils.showToast(message)
                }
            })
    }

    /**
     * This method calls dismissProgress itself, so the dialog never opens over the progress
     * indicator, whichever path led here. The current utData summary is read at the moment the
     * dialog opens.
     */
    fun showCashRefundContinueDialog(bean: CurrencyExchangeMix?, mmfOthers: Boolean) {
        dismissProgress()
        val summary = WealthDataManager.getInstance().utData
        CashRefundContinueDialog(context, mCurrency, mBalanceDifference, summary, bean,mmfOthers).Build().show()
    }

    /**
     * This property is set when the activity object is constructed, before any lifecycle callback
     * runs, so initViews can use it even though it is declared further down.
     */
    private val mAccountService =
        RouterTable.openAccountService().navigation().target() as AccountService

    /**
     * Unlike loadHKAccountView, the link visibility, the hidden btnISee and the finishing btnDone
     * are set here whatever the balance, and the shortfall tip links to deposit inline instead of
     * through a button.
     */
    private fun loadNZAccountView() {
        mBinding.tvLinkCustomService.setVisibility(if (RemoteFeatureConfig.isOnlineClient) View.VISIBLE else View.GONE)

        mBinding.btnISee.setVisibility(View.GONE)

        mBinding.btnDone.setOnClickListener { finish() }
        if (mIsEnough || TextUtils.isEmpty(mBalanceDifference)) {
            mBinding.tipViewBalanceDifferenceLayout.setVisibility(View.GONE)
        } else {
            mBinding.tipViewBalanceDifferenceLayout.setVisibility(View.VISIBLE)

            val currencyName = CurrencyManager.getInstance().getDisplayName(mCurrency)
            val notEnoughTip1 = getString(
                R.string.wealth_currency_convert_not_enough_tip,
                mBalanceDifference + " " + currencyName
            )
            val notEnoughTip2 = getString(R.string.wealth_currency_convert_not_enough_tip1)
            val notEnoughTip3 = getString(R.string.wealth_currency_convert_not_enough_tip2)
            // The three strings are joined so that only the middle one, notEnoughTip2, becomes the
            // link. For example, lengths 20, 6 and 15 give a span over 20..26.
            val notEnoughTip =
                SpannableString(notEnoughTip1 + notEnoughTip2 + notEnoughTip3)

            //设置链接text样式
            val clickSpan = object : ClickableSpan() {
                // navigation() is called without a callback here, so this screen stays open behind
                // the deposit page, unlike the button path in loadHKAccountView.
                override fun onClick(widget: View) {
                    RouterTable.openWebviewApi(
                        CommonConst.WebUrlConfig.depositUrl,
                        LBJsApi::class.java
                    )
                        .navigation()
                }

                // The base updateDrawState is not called, so the default underline is not applied.
                // Only the skin link color is set.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
                }
            }
            notEnoughTip.setSpan(
                clickSpan,
                notEnoughTip1.length,
                notEnoughTip1.length + notEnoughTip2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            mBinding.tipViewBalanceDifference.text = notEnoughTip
            // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
            mBinding.tipViewBalanceDifference.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * These are the extra keys shared by start and initViews. Renaming a value breaks any caller
     * that builds the intent without going through start.
     */
    companion object {
        const val CONVERT_COST_MIN = "CONVERT_COST_MIN"
        const val CONVERT_COST_MAX = "CONVERT_COST_MAX"
        const val CONVERT_DATE = "CONVERT_DATE"
        const val BALANCE_DIFFERENCE = "balance_difference"
        const val IS_ENOUGH = "is_enough"
        const val CURRENCY_FROM = "currency_from"
        const val CURRENCY_TO = "currency_to"
        const val CURRENCY = "currency"

        /**
         * This is the no-shortfall entry point: it forwards isEnough = true and empty balance and
         * currency.
         */
        fun start(
            activity: Activity,
            min: Int,
            max: Int,
            time: Long,
            from: String,
            to: String,
            requestCode: Int
        ) {
            start(activity, min, max, time, true, "", "", from, to,requestCode)
        }

        /**
         * The screen opens with startActivityForResult, so the caller can match its return with
         * requestCode.
         */
        fun start(
            activity: Activity,
            min: Int,
            max: Int,
            time: Long,
            isEnough: Boolean,
            balanceDifference: String,
            currency: String,
            from: String,
            to: String,
            requestCode: Int
        ) {
            val intent = Intent(activity, ConvertCurrencyResultActivity::class.java)
            intent.putExtra(CONVERT_COST_MIN, min)
            intent.putExtra(CONVERT_COST_MAX, max)
            intent.putExtra(CONVERT_DATE, time)
            intent.putExtra(IS_ENOUGH, isEnough)
            intent.putExtra(BALANCE_DIFFERENCE, balanceDifference)
            intent.putExtra(CURRENCY_FROM, from)
            intent.putExtra(CURRENCY_TO, to)
            intent.putExtra(CURRENCY, currency)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * The currency pair goes to the server as "to/from", target first.
     */
    private fun getExpectedTime(from: String, to: String) {
        WealthApi.instance
            .getServiceExpectedTime(
                mAccountService.getLevel(),
                "$to/$from"
            )
            .bindLifecycle(this)
            .enqueue(object : RequestCallback2<String> {
                override fun onReqFailed(code: Int, message: String?) {
                    //获取预计返回失败了就先不显示了
                }

                override fun onReqSuccess(result: String) {
                    // expected_time is read as seconds and turned into milliseconds, for example
                    // 90 becomes 90000. A missing expected_msg becomes "" through optString, so
                    // setExpectedTime falls back to the time.
                    val json = JsonChain(JSONObject(result)).json

                    val expectedTime =
                        NumberUtils.parseLong(json.getString("expected_time")) * 1000
                    val expectedMsg = json.optString("expected_msg")
                    setExpectedTime(expectedTime, expectedMsg)
                }
            })
    }

    /**
     * A non-blank msg takes priority over time. A time of zero or less shows the generic
     * trading-day text. Any other time is formatted as "yyyy.MM.dd HH:mm" with zone key "cn", as
     * passed to MarketDateUtils.
     */
    private fun setExpectedTime(time: Long, msg: String? = null) {
        if (!msg.isNullOrBlank()) {
            mBinding.tvConvertTimeSuccess.text = msg
        } else if (time <= 0) {
            mBinding.tvConvertTimeSuccess.text = getString(R.string.wealth_one_or_two_trading_day)
        } else {
            mBinding.tvConvertTimeSuccess.text = getString(
                R.string.wealth_convert_success_date,
                MarketDateUtils.formatDateInZone(time, "cn", "yyyy.MM.dd HH:mm", false)
            )
        }
    }
}
