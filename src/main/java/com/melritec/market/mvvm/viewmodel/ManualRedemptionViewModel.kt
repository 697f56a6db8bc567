/*
 * Drives a fund redemption screen: it finds which fund to sell, loads that fund's deal info and
 * detail, checks whether the primary capital account may sell it, then validates and submits the
 * sell order. resolveCounterId comes first and fills counterId. loadFundDealInfo then fills
 * fundDealInfo and tradeDetails, which isAccountSupportSell and the account dialogs read.
 * validateRedemption runs a server validation, an optional risk check and a sell pre-check, and
 * reports through RedemptionCallback, after which submitRedemption places the order. Requests run
 * on the IO dispatcher and their results are handled on the main thread.
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback2
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.dialog.AccountShowOption
import com.melritec.common.uiLib.dialog.BasicAccountItem
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.QiyukfHelper
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.R
import com.melritec.market.api.MarketApi
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.FundDealInfo
import com.melritec.market.mvp.model.entity.FundDetail
import com.melritec.market.mvp.model.entity.FundOrderResult
import com.melritec.market.mvp.model.entity.FundOrderValidate
import event2.FundOrderEvent
import api.FundApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class ManualRedemptionViewModel : ViewModel() {
    private val logTag = "ManualRedemption"

    /**
     * Each service is looked up through the router on first use and then reused for the life of
     * the ViewModel.
     */
    val accountService by lazy {
        RouterTable.accountServiceRoute().postcard().get() as AccountService
    }

    val wealthService by lazy {
        RouterTable.wealthServiceRoute().postcard().get() as WealthService
    }

    val tradeService by lazy {
        RouterTable.tradeServiceRoute().postcard().get() as TradeService
    }

    /**
     * Outcomes of validateRedemption; none of these fires when the validation body is null or its
     * user_pi is null or not 0, 1 or 2.
     */
    interface RedemptionCallback {
        fun onRiskMismatch(evalAddress: String, user_risk: Int, risk_level: Int)
        fun onNeedRiskEvaluation(evalAddress: String)
        /**
         * showDialog is true only for a forced pre-check warning whose key is
         * invest_concentration; msg is the server's text and may be null.
         */
        fun onValidateFailed(showDialog: Boolean, msg: String?)
        fun onValidatePassed(
            fundOrderValidate: FundOrderValidate?,
            counter_id: String?,
            action: String?,
            fund_source: String?,
            dividend_option: String?,
            amount: String?,
            currency: String?,
            units: String?
        )
    }

    /**
     * Filled by loadFundDealInfo; isAccountSupportSell and buildSelectableAccounts read it, so
     * both see null until that load succeeds.
     */
    var tradeDetails: List<FundDealInfo.TradeDetail>? = null
    var fundDetail: FundDetail? = null
    /**
     * Set when either account dialog opens; loadFundDealInfo checks it so later loads do not raise
     * a dialog again, and nothing here resets it.
     */
    var dialogShown = false
    var fundDealInfo: FundDealInfo? = null
    /**
     * Fund id chosen by resolveCounterId; it stays empty until then.
     */
    var counterId: String = ""

    /**
     * Tells the user this account cannot trade the fund; the right button opens support before
     * dismissing when customer service is enabled, otherwise it only dismisses.
     */
    private fun showAccountNotDealDialog(activity: FragmentActivity) {
        dialogShown = true
        val cd = CommonDialog.create(
            "", activity.getString(
                R.string.market_dialog_account_not_deal_content
            )
        )
        cd.setDismissLeftBtn(R.string.comm_cancel)
        if (!(RouterTable.longPortServiceRoute().postcard().get() as LongPortService).isCustomerServiceEnabled()) {
            cd.setRightBtn(R.string.common_i_know_2) {
                cd.dismiss()
            }
        } else {
            cd.setRightBtn(R.string.common_contract_service) {
                QiyukfHelper.openSupport(activity)
                cd.dismiss()
            }
        }
        cd.show(activity)
    }

    private fun isTradeRestricted(): Boolean {
        return false
    }

    /**
     * A logged-out user is sent to the login route and false is returned.
     */
    private fun isAccountReady(): Boolean {
        val user = accountService.isLoggedIn()
        if (!user) {
            RouterTable.loginRoute().postcard().navigation()
            return false
        }
        return true
    }

    /**
     * A failed request leaves fundDetail unchanged and is not reported to anyone.
     */
    private fun fetchFundDetail(counterId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = MarketApi.api.getFundDetail(counterId).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    fundDetail = response.body
                }
            }
        }
    }

    /**
     * Returns the capital accounts to disable in the selector: those whose channel has no trade
     * detail with isSupport_sell. Example: details A (sells) and B (does not) with accounts on A,
     * B and C give {B, C}. A null or empty tradeDetails gives an empty set.
     */
    private fun buildSelectableAccounts(): HashSet<BasicAccountItem> {
        tradeDetails?.takeIf { it.isNotEmpty() }
            ?.let {
                val accountService = RouterTable.accountServiceRoute().postcard().get() as AccountService
                val mapSupportChannel = HashSet<String>()
                val hash: HashSet<BasicAccountItem> = HashSet<BasicAccountItem>()
                val list = accountService.getCapitalAccounts()
                for (tradeDetail in tradeDetails!!) {
                    if (tradeDetail.isSupport_sell) {
                        mapSupportChannel.add(tradeDetail.account_channel)
                    }
                }

                list.forEach {
                    if (!mapSupportChannel.contains(it.account_channel)) {
                        hash.add(BasicAccountItem(it.account_channel, it.aaid))
                    }
                }
                return hash
            }
        return HashSet(0)
    }

    /**
     * Runs the server sell pre-check. cb is told to go on when the check returns no warnings, an
     * unforced warning or unparseable JSON. A forced warning or a failed request goes to
     * callback.onValidateFailed instead, and cb is then never called.
     */
    private fun submitRedemptionWithCallbacks(
        lifecycleOwner: LifecycleOwner,
        counterIdValue: String,
        action: String,
        amount: String,
        units: String,
        callback: RedemptionCallback,
        cb: RequestCallback2<Boolean>
    ) {
        FundApi.api.checkSell(counterIdValue, action, amount, units)
            .bindLifecycle(lifecycleOwner)
            .enqueue(object : RequestCallback2<String> {
                // A forced warning stops the order; any other warning is only shown as a tip
                override fun onReqSuccess(result: String?) {
                    try {
                        val jsonArray = JSONObject(result).getJSONArray("list")
                        if (jsonArray.length() == 0) {
                            cb.onReqSuccess(true)
                            return
                        }
                        // Only the first warning in the list is looked at.
                        val json = jsonArray.getJSONObject(0)
                        val isForce = json.optBoolean("is_force")
                        if (!isForce) {
                            val msg = json.optString("msg")
                            ToastUtils.showToast(msg)
                            cb.onReqSuccess(true)
                            return
                        }
                        val msg = json.optString("msg")
                        val key = json.optString("key")
                        if ("invest_concentration" == key) {
                            callback.onValidateFailed(true, msg)
                        } else {
                            callback.onValidateFailed(false, msg)
                        }
                    } catch (e: JSONException) {
                        cb.onReqSuccess(true)
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                    callback.onValidateFailed(false, message)
                }
            })
    }

    /**
     * Only when isTradeRestricted() is true does this mark the dialog shown and open the account
     * selector, with the accounts that cannot sell this fund disabled.
     */
    fun showCapitalAccountSelect(activity: FragmentActivity, showUnTradeTip: Boolean) {
        if (isTradeRestricted()) {
            dialogShown = true
            val disposables = buildSelectableAccounts()
            CapitalAccountSelectDialogFragment.createWithDisabledItems(
                AccountShowOption.setShowUnTradeTip(showUnTradeTip)
                    .build(),
                disabledItems = disposables
            ).show(activity.supportFragmentManager)
        }
    }

    /**
     * Gives false when tradeDetails is null or empty, when there is no primary capital account, or
     * when no detail matches its channel. Example: details (A, true) then (A, false) with primary
     * channel A give false.
     */
    fun isAccountSupportSell(): Boolean {
        if (tradeDetails != null && tradeDetails?.isEmpty() == true) {
            return false
        }
        val account = (RouterTable.accountServiceRoute().postcard().get() as AccountService)
            .getPrimaryCapital() ?: return false
        val accountChannel = account.account_channel
        // The last trade detail of the current account channel decides
        var supportSell = false
        tradeDetails?.forEach {
            if (TextUtils.equals(it.account_channel, accountChannel)) {
                supportSell = it.isSupport_sell
            }
        }
        return supportSell
    }

    /**
     * Gives false after sending the user to login when logged out, or when selling is unsupported
     * and trading is restricted, in which case the selector opens.
     */
    fun ensureTradeReady(activity: FragmentActivity): Boolean {
        if (!isAccountReady()) return false
        if (!isAccountSupportSell() && isTradeRestricted()) {
            showCapitalAccountSelect(activity, true)
            return false
        }
        return true
    }

    /**
     * Places the sell order under the current account channel. On success it posts a
     * FundOrderEvent, refreshes wealth data, opens the order result page and finishes the
     * activity. On failure it only shows the server message, when there is one.
     */
    fun submitRedemption(
        activity: AppCompatActivity,
        counter_id: String?,
        action: String?,
        currency: String?,
        amount: String?,
        switch_in_id: String?,
        fund_source: String?,
        dividend_option: String?,
        units: String?,
        declaration: String?,
        term_condition: String?,
        auth_token: String?,
        sellAll: Boolean
    ) {
        MarketApi2.instance.submitFundOrder(
            counter_id,
            action,
            currency,
            amount,
            switch_in_id,
            fund_source,
            dividend_option,
            units,
            declaration,
            term_condition,
            auth_token,
            accountService.getAccountChannel(),
            sellAll
        )
            .bindLifecycle(activity)
            .enqueue(object : RequestCallback2<FundOrderResult> {
                override fun onReqSuccess(data: FundOrderResult) {
                    EventBus.getDefault().post(
                        FundOrderEvent(
                            true,
                            data.id,
                            data.status
                        )
                    )
                    (RouterTable.wealthServiceRoute().postcard().get() as WealthService).refreshWealth()
                    // The postcard is built and navigated to here.
                    RouterTable.fundOrderResultRoute(
                        data.id, "Sell", data.fund_name, data.amount, data.units, data.counter_id, "1"
                    ).postcard().navigation()
                    activity.finish()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    message?.let { ToastUtils.showToast(it) }
                }
            })
    }

    /**
     * Validates the order on the server, then chooses the next step from the result.
     */
    fun validateRedemption(
        counter_id: String,
        action: String,
        fund_source: String?,
        dividend_option: String?,
        amount: String,
        currency: String?,
        units: String,
        lifecycleOwner: LifecycleOwner,
        callback: RedemptionCallback
    ) {
        // The channel is read on the calling thread before the request starts, so validation uses
        // the account that is active at call time.
        val accountChannel = accountService.getAccountChannel()
        viewModelScope.launch(Dispatchers.IO) {
            val response = MarketApi2.instance.validateFundOrder(counter_id, action, fund_source, dividend_option, amount, currency, units, accountChannel).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    response.body?.let { fundOrderValidate ->
                        if (!ConfigManager.getInstance().isFeatureEnabled("fund_risk_test_check")) {
                            submitRedemptionWithCallbacks(lifecycleOwner, counter_id, action, amount, units, callback, object : RequestCallback3<Boolean> {
                                override fun onReqSuccess(result: Boolean?) {
                                    callback.onValidatePassed(fundOrderValidate, counter_id, action, fund_source, dividend_option, amount, currency, units)
                                }
                            })
                        } else {
                            // user_pi 0 asks for a risk evaluation, 1 reports a mismatch between
                            // the user's and the fund's risk levels, and 2 goes on to the
                            // pre-check.
                            when (response.body?.user_pi) {
                                0 -> callback.onNeedRiskEvaluation(fundOrderValidate.eval_address)
                                1 -> callback.onRiskMismatch(fundOrderValidate.eval_address, fundOrderValidate.user_risk_level, fundOrderValidate.fund_risk_level)
                                2 -> {
                                    submitRedemptionWithCallbacks(lifecycleOwner, counter_id, action, amount, units, callback, object : RequestCallback3<Boolean> {
                                        override fun onReqSuccess(result: Boolean?) {
                                            callback.onValidatePassed(fundOrderValidate, counter_id, action, fund_source, dividend_option, amount, currency, units)
                                        }
                                    })
                                }
                            }
                        }
                    }
                } else {
                    // reResult may be null, so the message passed on can be null.
                    callback.onValidateFailed(false, response.reResult?.message)
                }
            }
        }
    }

    /**
     * Chooses the fund to redeem: a non-blank counterId is used as given, otherwise the money
     * market fund for this currency and account channel is looked up. callBack runs once either
     * way, through loadFundDealInfo or directly when the lookup fails.
     */
    fun resolveCounterId(activity: FragmentActivity, currency: String, counterId: String?, callBack: () -> Unit) {
        if (!counterId.isNullOrBlank()) {
            this.counterId = counterId
            loadFundDealInfo(activity, counterId, callBack)
            fetchFundDetail(this.counterId)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = MarketApi.api.getMmfCurrency(accountService.getAccountChannel(), currency).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    // A null body or counter_id becomes the text "null" here.
                    this@ManualRedemptionViewModel.counterId = response.body?.counter_id.toString()
                    loadFundDealInfo(activity, this@ManualRedemptionViewModel.counterId, callBack)
                    fetchFundDetail(this@ManualRedemptionViewModel.counterId)
                } else {
                    // The lookup failed, so no deal info is loaded, but the caller's callBack
                    // still runs.
                    callBack()
                }
            }
        }
    }

    /**
     * Loads deal info, then checks whether the primary account can sell. If it can, login is
     * confirmed. If it cannot, an account dialog is shown unless one was already shown. callBack
     * runs afterwards on success and failure alike.
     */
    fun loadFundDealInfo(activity: FragmentActivity, counterId: String?, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = MarketApi2.instance.getFundDealInfo(counterId).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    fundDealInfo = response.body
                    // trade_details is cast, not copied; a null value is kept as null.
                    tradeDetails = fundDealInfo?.trade_details
                    val checkSell = isAccountSupportSell()
                    if (checkSell) {
                        isAccountReady()
                    } else if (!checkSell && !dialogShown) {
                        if (isTradeRestricted()) {
                            showCapitalAccountSelect(activity, true)
                        } else {
                            showAccountNotDealDialog(activity)
                        }
                    }
                } else {
                    // Failure is only logged; fundDealInfo and tradeDetails keep their previous
                    // values.
                    LogUtils2.i("getFundDealInfo", response.getString())
                }
                callBack()
            }
        }
    }

    /**
     * Gives an empty string until deal info loads, or when that info has no available amount.
     */
    fun getAvailableAmount(): String {
        return fundDealInfo?.available_amount ?: ""
    }
}
