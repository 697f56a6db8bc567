/*
 * A layout that shows the financing amount, the amount used, the amount available, and a
 * risk-ratio progress bar, plus a button to change the financing amount. refreshStatus fetches
 * AccountFinanceInfo, stores it, clears dataInitialized and calls updateUI. updateUI derives every
 * displayed value from that stored info through WealthDataManager. updateUI also sets
 * changeAmountInProgress, which decides whether a click on the button opens the result page or the
 * change dialog.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import wealth.api.WealthApi
import callback.RequestCallback2
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.rust.RustEngine
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutRiskAmountBinding
import com.melritec.wealth.mvp.model.entity.AccountFinanceInfo
import com.melritec.wealth.mvp.ui.activity.ChangeFinancialAmountResultActivity
import com.melritec.wealth.mvp.ui.adapter.WealthUsedFinanceAdapter
import com.melritec.wealth.mvp.ui.dialog.ChangeAmountDialog
import com.melritec.wealth.service.wealthdata.WealthDataManager
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setThrottledClickListener

class WealthRiskAmountView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout directly to the view.
     */
    private var mBinding: WealthLayoutRiskAmountBinding = WealthLayoutRiskAmountBinding.inflate(LayoutInflater.from(context), this)
    val mAccountService: AccountService = RouterTable.openAccountService().build().navigation() as AccountService
    /**
     * Starts with no data; updateUI fills it only when the assets_margin_call_currency feature is
     * enabled.
     */
    private var usedAdapter: WealthUsedFinanceAdapter = WealthUsedFinanceAdapter(null)
    private var changeAmountInProgress = false
    private var accountFinanceInfo: AccountFinanceInfo?= null
    /**
     * After the first render, later updateUI calls are skipped while WealthDataManager reports
     * data. A render happens again once hasData is false or new finance info arrives.
     */
    private var dataInitialized = false

    init {
        initView()
    }

    /**
     * Both secondary constructors delegate with defStyleAttr 0, so init and initView run once for
     * every construction path.
     */
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private fun initView() {
        mBinding.tvChangeAmount.setThrottledClickListener {
            // While a change request is pending, show its result page instead of a new dialog
            if (changeAmountInProgress) {
                context?.let {
                    ChangeFinancialAmountResultActivity.startActivity(it)
                }
            } else {
                ChangeAmountDialog.show(context)
            }
        }
        mBinding.rvUsedFinance.setAdapter(usedAdapter)
    }

    /**
     * With refreshAll set, this also asks WealthDataManager to schedule its own refresh; the
     * finance-info request runs either way.
     */
    fun refreshStatus(refreshAll: Boolean = false) {
        if (refreshAll){
            WealthDataManager.getInstance().scheduleRefresh()
        }

        WealthApi.instance.getAccountFinanceInfo().enqueue(object : RequestCallback2<AccountFinanceInfo> {
            override fun onReqSuccess(result: AccountFinanceInfo?) {
                accountFinanceInfo = result
                dataInitialized = false
                updateUI()
            }

            override fun onReqFailed(code: Int, message: String?) {
                // On failure only the change button is hidden; previously rendered figures stay as
                // they were.
                mBinding.tvChangeAmount.setAllGone()
            }})

    }

    fun updateUI() {
        // Rendering proceeds once finance info has arrived or the fortune feature is enabled;
        // otherwise nothing is drawn.
        if (accountFinanceInfo == null && !RustEngine.getFortuneEnabled()){
            return
        }
        if (dataInitialized && WealthDataManager.getInstance().hasData()) {
            return
        }
        dataInitialized = true
        mBinding.tvAmountTitle.text = String.format("%s(%s)",
                context.getString(R.string.wealth_amount_information),
                WealthDataManager.getInstance().riskCurrency
        )

        val isChanging = WealthDataManager.getInstance().getFinanceFlag(accountFinanceInfo)
        val isChangingAlt = WealthDataManager.getInstance().getFinanceFlagAlt(accountFinanceInfo)

        // The button is hidden only when both flags are exactly false, so a null flag still shows
        // it. When the second flag is true, the button shows the progress label and a click opens
        // the result page.
        if (isChanging == false && isChangingAlt == false) {
            mBinding.tvChangeAmount.setAllGone()
        } else {
            mBinding.tvChangeAmount.setAllVisible()
            if (isChangingAlt == true) {
                changeAmountInProgress = true
                mBinding.tvChangeAmount.setText( context.getString(R.string.wealth_change_amount_progress))
            } else {
                changeAmountInProgress = false
                mBinding.tvChangeAmount.text = context.getString(R.string.wealth_change_amount)
            }
        }
        val financeAmount =  WealthDataManager.getInstance().getFinanceAmount(accountFinanceInfo)
        val financeUsed = WealthDataManager.getInstance().getFinanceUsed(accountFinanceInfo)
        val availableAmount = WealthDataManager.getInstance().getLimit(accountFinanceInfo)
        val creditStatus =  WealthDataManager.getInstance().getRiskStatus(availableAmount, financeAmount)

        // Only the progress bar is clamped at zero; the label keeps the raw value. For example, a
        // status of -5 shows "-5%" with a progress of 0.
        val finalStatus = if (creditStatus <= 0) 0 else creditStatus
        if (ConfigManager.getInstance().isFeatureEnabled("assets_margin_call_currency")) {
            usedAdapter.setNewData(WealthDataManager.getInstance().getUsedFinance(accountFinanceInfo))
            mBinding.rvUsedFinance.visibility = View.VISIBLE
        } else {
            mBinding.rvUsedFinance.visibility = View.GONE
        }

        // The amounts go through toString before formatting, so HoldUtils decides the grouping and
        // decimals of the displayed text.
        mBinding.tvFinanceAmount.text = HoldUtils.formatNumericString(financeAmount.toString())
        mBinding.tvFinanceUsed.text = HoldUtils.formatNumericString(financeUsed.toString())
        mBinding.tvAvailableAmount.text = HoldUtils.formatNumericString(availableAmount.toString())
        mBinding.tvLeaveRatio.text = String.format(context.getString(R.string.leave_ratio), "$creditStatus%")
        mBinding.progressBar.setProgress(finalStatus)
    }

}
