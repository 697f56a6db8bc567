/*
 * Shows one market's asset breakdown for the market code passed to createFragment. initParams
 * reads that market from the arguments and picks the currency, then initViews sets the header,
 * titles and static row visibility once. onWealthDataUpdate reads every figure from the
 * WealthDataManager singleton, keyed by market and currency, formats it and sets it on the
 * binding. initViews and onWealthDataUpdate both end with adaptTenantFeature, which hides the rows
 * of features the tenant has turned off and so overrides visibility set earlier in the same pass.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentAccountDetailBinding
import com.melritec.wealth.mvp.ui.fragment.base.WealthBaseDataCenterFragment
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.CurrencyExchangeUtils
import com.melritec.wealth.util.TextStyleHelper
import currency.CurrencyHelper
import helper.ViewHelper

class AccountDetailFragment : WealthBaseDataCenterFragment<IPresenter<*>>() {


    companion object {
        fun createFragment(market: String): AccountDetailFragment {
            val fragment = AccountDetailFragment()
            Bundle().apply {
                putString("extra_name_1", market)
                fragment.arguments = this
            }
            return fragment
        }
    }

    /**
     * 当前市场
     */
    var market: String? = null

    /**
     * 当前币种
     */
    var currency: String? = null

    lateinit var mBinding: WealthFragmentAccountDetailBinding

    /**
     * Resolved once, when the fragment is constructed; initParams and initViews both ask it
     * whether the account is pending sync.
     */
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    /**
     * 0 because the content view comes from the binding that initContentView inflates.
     */
    override fun getLayoutId() = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentAccountDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        market = arguments?.getString("extra_name_1")
        // When the account is pending sync, the market code itself is used as the currency.
        // Otherwise CurrencyHelper maps it, with "ALL" used when the market is null or empty,
        // which keeps market!! from failing. For example, "HK" gives getCurrency("HK") and null
        // gives getCurrency("ALL").
        currency = if (accountService.isPendingSync()) market else CurrencyHelper.getCurrency(if (TextUtils.isEmpty(market)) "ALL" else market!!)
    }

    override fun initViews() {
        mBinding.assetHeader.isCurrency = accountService.isPendingSync()
        mBinding.assetHeader.market = market
        if (accountService.isPendingSync()) {
            mBinding.assetHeader.prefixStr = getString(R.string.wealth_net_asset_value)
        } else {
            // English puts a space between the market name and the label, while other languages
            // join the two directly.
            mBinding.assetHeader.prefixStr = StockMarketUtils.getMarketName(market) + (if (LanguageUtils.isEnglish()) " " else "") + getString(R.string.wealth_net_asset_value)
        }
        // Shows the financing debt title only when the primary capital is a financing account; a
        // null capital gets the cash title.
        ViewHelper.setText(mBinding.tvDebtTitle, if (accountService.getPrimaryCapital()?.isFinancingAccount() == true) getString(R.string.wealth_debt_financing) else getString(R.string.wealth_debt_cash))

        // This CN rule holds only until the first data update, which sets the frozen cash row's
        // visibility from the frozen balance instead.
        if ("CN" == market) {
            mBinding.layoutFrozenCash.visibility = View.GONE
        } else {
            mBinding.layoutFrozenCash.visibility = View.VISIBLE
        }
        adaptTenantFeature()
    }

    override fun onWealthDataUpdate() {
        ViewHelper.setText(mBinding.tvMarketNet, HoldUtils.formatCurrencyDecimal(WealthDataManager.getInstance().getMarketNet(market)))
        ViewHelper.setText(mBinding.tvMarketAmount, HoldUtils.formatCurrencyDecimal(WealthDataManager.getInstance().getMarketAmount(market)))
        ViewHelper.setText(mBinding.tvMarketTotal, HoldUtils.formatCurrencyDecimal(WealthDataManager.getInstance().getMarketTotal(market)))
        ViewHelper.setText(mBinding.tvMarketRate, HoldUtils.formatNumericString(WealthDataManager.getInstance().getConvertedRate(market, currency)))
        ViewHelper.setText(mBinding.tvMarketValue, HoldUtils.formatNumericString(WealthDataManager.getInstance().getMarketName(market)))
        // The listener is set again on every update and replaces the previous one.
        mBinding.ivFrozenCashTip.setOnClickListener {
            CommonDialog.createFromResources(R.string.wealth_frozen_cash_title_about, R.string.wealth_frozen_tip_content).setDismissRightBtn(R.string.common_ok).show(context)
        }
        // A null value falls back to "0.00", which hides the row; "12.50" shows it and "0.00" or a
        // negative value hides it.
        val marketBalance = WealthDataManager.getInstance().getLocalizedMarket(market) ?: "0.00"
        ViewHelper.setText(mBinding.tvFrozenCash, HoldUtils.formatNumericString(marketBalance))
        mBinding.layoutFrozenCash.visibility = if (NumberUtils.parseDouble(marketBalance) > 0.0) View.VISIBLE else View.GONE
        ViewHelper.setText(mBinding.tvAmount, HoldUtils.formatNumericString(WealthDataManager.getInstance().getMarketDisplay(market)))
        ViewHelper.setText(mBinding.tvMarketBalance, HoldUtils.formatNumericString(WealthDataManager.getInstance().getMarketTip(market)))
        ViewHelper.setText(mBinding.tvPendingSettlement, HoldUtils.formatNumericString(WealthDataManager.getInstance().getMarketAccountText(market)))
        ViewHelper.setText(mBinding.tvDebt, HoldUtils.formatNumericString(WealthDataManager.getInstance().getMarketLabel(market)))
        // The MMF and pending settlement rows are shown or hidden together, based on utData.
        // adaptTenantFeature below can hide pending settlement again.
        if (CurrencyExchangeUtils.hasValidMmf(WealthDataManager.getInstance().utData)) {
            mBinding.layoutMmf.visibility = View.VISIBLE
            mBinding.layoutPendingSettlement.visibility = View.VISIBLE
        } else {
            mBinding.layoutMmf.visibility = View.GONE
            mBinding.layoutPendingSettlement.visibility = View.GONE
        }

        ViewHelper.setText(mBinding.tvCurrency, WealthDataManager.getInstance().getCurrencyDisplay(market, currency, true))
        TextStyleHelper.applyTextStyle(mBinding.tvRiskStatus)
        ViewHelper.setText(mBinding.tvCurrencyAmount, HoldUtils.formatCurrencyDecimal(WealthDataManager.getInstance().getCurrencyAmount(market, currency)))
        ViewHelper.setText(mBinding.tvNetAmount, HoldUtils.formatCurrencyDecimal(WealthDataManager.getInstance().getCurrencyBalance(market, currency)))
        ViewHelper.setText(mBinding.tvMarketLabel, WealthDataManager.getInstance().getMarketSummary(market))
        // Run again after every update, since the step above can make the pending settlement row
        // visible.
        adaptTenantFeature()
    }

    /**
     * 适配租户功能
     */
    private fun adaptTenantFeature() {
        // 判断是否有待结算
        if (!WealthDataManager.getInstance().isPendingSettlementEnabled) {
            // Only hides the row; when the feature is enabled, visibility stays as the MMF check
            // set it.
            mBinding.layoutPendingSettlement.visibility = View.GONE
            mBinding.tvPendingSettlementTitle.visibility = View.GONE
            mBinding.tvPendingSettlement.visibility = View.GONE
        }

        // 判断是否有融资功能
        if (!WealthDataManager.getInstance().isMarginDebtEnabled()) {
            // The debt title and value are hidden along with their layout when margin debt is off.
            mBinding.layoutDebt.visibility = View.GONE
            mBinding.tvDebtTitle.visibility = View.GONE
            mBinding.tvDebt.visibility = View.GONE
        }
        // The only row here set both ways, so financing visibility follows the flag on every pass.
        mBinding.layoutFinancing.visibility = if (WealthDataManager.getInstance().isFinancingEnabled) View.VISIBLE else View.GONE
    }
}
