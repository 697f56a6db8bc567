/*
 * Reads the currency and counter id from the route, has the view model resolve the fund, and fills
 * in the fund's name, code, currency and redeemable amount once that finishes. Submit first checks
 * that trading is ready, then checks the typed amount locally, then sends it to the view model for
 * validation. When validation passes, the trade password dialog appears, and the order goes out
 * with the validation's auth token. Both risk outcomes open the returned evaluation address in a
 * web view; other failures show a toast.
 */
package com.melritec.market.mvvm.ui.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityManualRedemptionBinding
import com.melritec.market.mvp.model.entity.FundOrderValidate
import com.melritec.market.mvvm.viewmodel.ManualRedemptionViewModel

/**
 * Manual redemption of a money-market fund (/fund/manual/redemption): the fund of the given
 * currency (or counter id) held in the current account, the amount to redeem, and the submit,
 * which validates the order (risk checks included) and asks for the trade password first.
 * Route extras: arg0 the currency, arg1 the fund's counter id, arg2 whether an exchange follows.
 */
@Route(path = "/fund/manual/redemption")
class ManualRedemptionActivity : MBaseActivity<MarketActivityManualRedemptionBinding>() {

    /**
     * lateinit: set in initParams, and any access before that throws.
     */
    private lateinit var model: ManualRedemptionViewModel
    private var currency: String = ""
    private var counterId: String? = null

    override fun getLayoutId(): Int = R.layout.market_activity_manual_redemption

    override fun initDataBinding() {
        mBinding.activity = this
    }

    override fun initParams() {
        model = getActivityViewModel(ManualRedemptionViewModel::class.java)
        // Extras of any type are read as text through toString. A missing arg0 gives an empty
        // currency; a missing arg1 gives a null counter id, which is left for resolveCounterId.
        currency = intent.extras?.get("arg0")?.toString().orEmpty()
        counterId = intent.extras?.get("arg1")?.toString()
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.setText(R.string.wealth_manual_redemption_title)
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        showAccount()
        // showFund runs in the callback, after resolution; showFund itself returns early while
        // fundDealInfo is still null.
        model.resolveCounterId(this, currency, counterId) { showFund() }
    }

    private fun showAccount() {
        val item = model.accountService.getPrimaryCapital()
        // With no primary capital account the row is blank; otherwise it shows the vendor's
        // display name and the account number, separated by a space.
        mBinding.capitalAccountNameTv.text = if (item == null) "" else "${item.vendorDisplayName} ${item.no}"
    }

    private fun showFund() {
        val info = model.fundDealInfo ?: return
        mBinding.tvFundName.text = info.fund_name
        mBinding.tvFundCode.text = info.code
        mBinding.tvCurrency.text = info.currency
        mBinding.layoutSell.tvCurrency.text = info.currency
        // The redeemable amount goes in as a hint, not as text, so the field stays empty until the
        // user types or taps All.
        mBinding.layoutSell.etSell.hint = model.getAvailableAmount()
    }

    /** The capital account row: the account picker, when the fund's trade is limited to some accounts. */
    fun onClickCapitalAccount() {
        model.showCapitalAccountSelect(this, false)
    }

    /** "All": the whole amount that can be redeemed. */
    fun onSellClick() {
        val available = model.getAvailableAmount()
        mBinding.layoutSell.etSell.setText(available)
        // Puts the cursor after the inserted text; for example, "1000.00" places it after the 7th
        // character.
        mBinding.layoutSell.etSell.setSelection(available.length)
    }

    fun onClickSubmit() {
        if (!model.ensureTradeReady(this)) return
        val amount = mBinding.layoutSell.etSell.text.toString().trim()
        // The checks run in order. First, an amount that NumberUtils.parseDouble reads as 0 or
        // less gives the empty error. Then, only when an available amount is known, a larger
        // amount gives the over error. For example, with available "500", typing "600" gives the
        // over error and typing "0" gives the empty error.
        val error = when {
            NumberUtils.parseDouble(amount) <= 0.0 -> getString(R.string.wealth_manual_redemption_amount_empty)
            !TextUtils.isEmpty(model.getAvailableAmount())
                    && NumberUtils.parseDouble(amount) > NumberUtils.parseDouble(model.getAvailableAmount()) ->
                getString(R.string.wealth_manual_redemption_amount_over)
            else -> null
        }
        mBinding.layoutSell.tvSellErrorTip.text = error
        // The tip is hidden again when a later submit passes both checks.
        mBinding.layoutSell.tvSellErrorTip.visibility = if (error == null) View.GONE else View.VISIBLE
        if (error != null) return
        // Prefers the resolved fund's currency, and falls back to the route's currency when no
        // fund info has loaded.
        val fundCurrency = model.fundDealInfo?.currency ?: currency
        // Passes the view model's counterId, not the route's arg1 held in this activity.
        model.validateRedemption(model.counterId, ACTION_SELL, null, null, amount, fundCurrency, "", this,
            object : ManualRedemptionViewModel.RedemptionCallback {
                // Both risk outcomes open the evaluation address; the user and fund risk levels
                // are not used here.
                override fun onRiskMismatch(evalAddress: String, user_risk: Int, risk_level: Int) {
                    RouterTable.openWebview(evalAddress).navigate()
                }

                override fun onNeedRiskEvaluation(evalAddress: String) {
                    RouterTable.openWebview(evalAddress).navigate()
                }

                override fun onValidateFailed(showDialog: Boolean, msg: String?) {
                    ToastUtils.showToast(msg)
                }

                // Passes every validated value unchanged to the password step.
                override fun onValidatePassed(
                    fundOrderValidate: FundOrderValidate?, counter_id: String?, action: String?, fund_source: String?,
                    dividend_option: String?, amount: String?, currency: String?, units: String?
                ) {
                    submitAfterPassword(fundOrderValidate, counter_id, action, fund_source, dividend_option, amount, currency, units)
                }
            })
    }

    /** The trade password is asked before the order goes out. */
    private fun submitAfterPassword(
        validate: FundOrderValidate?, counterId: String?, action: String?, fundSource: String?,
        dividendOption: String?, amount: String?, currency: String?, units: String?
    ) {
        // The order is sent only from onSuccess, so no other outcome of the password dialog sends
        // anything from here.
        model.tradeService.showTradePwdDialog(supportFragmentManager, object : TradeService.VerifyCallback {
            override fun onSuccess() {
                // Passes the validation's auth_token, which is null when validation returned no
                // FundOrderValidate.
                model.submitRedemption(
                    this@ManualRedemptionActivity, counterId, action, currency, amount, null, fundSource,
                    dividendOption, units, null, null, validate?.auth_token, false
                )
            }
        }, true)
    }

    companion object {
        /**
         * The action sent with every redemption validation from this page.
         */
        private const val ACTION_SELL = "Sell"
    }
}
