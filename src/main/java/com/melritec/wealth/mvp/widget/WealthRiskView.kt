/*
 * Shows a risk-control summary for the risk currency taken from WealthDataManager: equity, initial
 * and maintenance margin, a margin figure and, when allowed, buying-power rows. updateUI stores
 * the FragmentManager it receives and fills every field. The tip title's click handler needs that
 * stored manager, so the tip dialog can open only after updateUI has run once. The risk bar status
 * is updated only when the account is not at the dangerous level; in the dangerous case the margin
 * text is set instead.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.fragment.app.FragmentManager

import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ViewWealthRiskBinding
import com.melritec.wealth.service.wealthdata.WealthDataManager
import account.risk.RiskBarView

import kotlin.jvm.JvmOverloads

import skin.support.widget.SkinCompatLinearLayout

import unnamed.setAllGone
import unnamed.setAllVisible

class WealthRiskView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: ViewWealthRiskBinding
    /**
     * Resolved once in init; its isOptionEnabled result decides both the extra tip paragraphs and
     * whether the buying-power rows are shown.
     */
    private val accountService: AccountService
    private lateinit var riskAreaDrawProxy: RiskBarView
    private var fragmentManager: FragmentManager? = null
    /**
     * Tag passed when showing the tip dialog.
     */
    private val RISK_TIP_DIALOG_TAG = "WealthRiskTipDialog"

    init {
        mBinding = ViewWealthRiskBinding.inflate(LayoutInflater.from(context), this)
        accountService = RouterTable.openAccountService().build().navigation() as AccountService
        orientation = VERTICAL
        initView()
        riskAreaDrawProxy = RiskBarView()
    }

    private fun initView() {
        mBinding.riskViewTip.setOnClickListener {
            // Clicks before the first updateUI do nothing, since no FragmentManager has been
            // stored yet.
            if (fragmentManager != null) {
                val buffer = StringBuffer(context.getString(R.string.wealth_risk_tip))
                // The two buying-power paragraphs are appended, each after a blank line, only when
                // options are not enabled, which matches the rows updateUI shows.
                if (!accountService.isOptionEnabled()) {
                    buffer.append("\n\n")
                    buffer.append(context.getString(R.string.wealth_risk_available_buy_tip))
                    buffer.append("\n\n")
                    buffer.append(context.getString(R.string.wealth_risk_max_buy_tip))
                }

                BottomTipDialog().setTitleText(context.getString(R.string.wealth_risk_control_overview)).setContent1Text(buffer.toString()).show(fragmentManager!!, RISK_TIP_DIALOG_TAG)
            }
        }
    }

    /**
     * Reads every value again for the current riskCurrency on each call; "ALL" is passed to the
     * amount, balance and buying-power queries.
     */
    fun updateUI(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        val riskCurrency = WealthDataManager.getInstance().riskCurrency
        mBinding.riskViewTip.text = String.format("%s(%s)", context.getString(R.string.wealth_risk_control_overview), riskCurrency)
        val pendingCount = WealthDataManager.getInstance().pendingCount
        val engineState = WealthDataManager.getInstance().engineState
        val currencyTotal = WealthDataManager.getInstance().getCurrencyTotal(riskCurrency)
        val currencyAmount = WealthDataManager.getInstance().getCurrencyAmount("ALL", riskCurrency)
        val netAmount = WealthDataManager.getInstance().getCurrencyBalance("ALL", riskCurrency)
        // pendingCount is compared with the wealth_account_risk_dangerous resource id to choose
        // between setting the margin text and updating the risk bar.
        if (R.string.wealth_account_risk_dangerous == pendingCount) {
            mBinding.margin.text = AmountFormatUtils.formatAmount(engineState)
        } else {
            riskAreaDrawProxy.updateRiskStatus(pendingCount, currencyTotal, currencyAmount, netAmount)
        }
        mBinding.equityAssetsValue.text = HoldUtils.formatCurrencyDecimal(currencyTotal)
        mBinding.initialMarginValue.text = HoldUtils.formatCurrencyDecimal(currencyAmount)
        mBinding.maintenanceMarginValue.text = HoldUtils.formatCurrencyDecimal(netAmount)

        // Unlike margin above, this shows engineState without formatting.
        mBinding.marginValue.text = engineState

        // Either condition hides all six buying-power views. Otherwise each pair's visibility is
        // set explicitly on every call, so a pair hidden earlier shows again once its value
        // returns.
        if (accountService.isOptionEnabled() || !RemoteFeatureConfig.isShowMaxBuy) {
            setAllGone(mBinding.canUseValue, mBinding.canUseLabel, mBinding.maxValue, mBinding.maxLabel, mBinding.creditLabel, mBinding.creditValue)
        } else {
            val canUseValue = WealthDataManager.getInstance().getConvertedRate("ALL", riskCurrency)
            mBinding.canUseValue.text = AmountFormatter.formatNumberString(canUseValue)
            // The text is set before this null check, so a null value still updates the hidden
            // text view.
            if (canUseValue == null) {
                setAllGone(mBinding.canUseLabel, mBinding.canUseValue)
            } else {
                setAllVisible(mBinding.canUseLabel, mBinding.canUseValue)
            }
            val maxValue = WealthDataManager.getInstance().getCurrencyDisplay("ALL", riskCurrency, true)
            mBinding.maxValue.text = maxValue
            if (maxValue == null) {
                setAllGone(mBinding.maxLabel, mBinding.maxValue)
            } else {
                setAllVisible(mBinding.maxLabel, mBinding.maxValue)
            }

            //创信额度
            val statusDetail = WealthDataManager.getInstance().statusDetail
            // A detail that converts to exactly 0.0 hides the credit pair; any other value is
            // shown as the raw string.
            if (NumberUtils.toDouble(statusDetail) == 0.00) {
                setAllGone(mBinding.creditLabel, mBinding.creditValue)
            } else {
                mBinding.creditValue.text = statusDetail
                setAllVisible(mBinding.creditLabel, mBinding.creditValue)
            }
        }
    }

}
