/*
 * Shows a one-figure share card with either a market's intraday profit amount or its rate, chosen
 * by the "isRate" argument. initParams reads market and isRate, and initViews formats the value
 * from WealthDataManager. It then hands the title, value, currency unit and timestamp to the
 * stockHoldShare view. The full-screen methods toggle that view's background selector and margins.
 * The two position accessors let a caller read or set the selected background, and they do nothing
 * before the fragment is attached.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.melritec.common.base.MBaseFragment
import com.melritec.common.base.MBaseFragment.OperateCallback
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentStockPositionSimpleBinding
import com.melritec.wealth.service.wealthdata.WealthDataManager
import java.math.BigDecimal
import currency.CurrencyHelper
import com.melritec.common.quoteCenter.StockMarketUtils

/**
 * 股票持仓盈亏简单分享页面
 * */
class StockPositionSimpleShareFragment : MBaseFragment<WealthFragmentStockPositionSimpleBinding>(), WealthViewForShare {


    private var market: String? = null
    /**
     * Null only when there are no arguments, since Bundle.getBoolean returns false for a missing
     * key; a null value takes the rate branch in initViews.
     */
    private var isRate: Boolean? = null
    private var timeStamp: Long? = null


    private fun disableFullScreenInternal() {

    }

    /**
     * setCommonBottomViewVisibility is empty here, so only the background selector actually
     * changes.
     */
    override fun disableFullScreen() {
        disableFullScreenInternal()
        setCommonBottomViewVisibility(false)
        showBgSelector()
    }

    /**
     * Hides the selector and resets the share view's margins through setFullScreen.
     */
    override fun enableFullScreen() {
        hideBgSelector()
        setFullScreen()
    }

    override fun setCommonBottomViewVisibility(visibility: Boolean) {
    }

    private fun hideBgSelector() {
        mBinding?.stockHoldShare?.setBgSelectorVisible(false)
    }

    private fun showBgSelector() {
        mBinding?.stockHoldShare?.setBgSelectorVisible(true)
    }

    private fun setFullScreen() {
        mBinding?.stockHoldShare?.resetMargins()
        setCommonBottomViewVisibility(true)
    }


    override fun getViewForShare(): View? = mBinding.stockHoldShare.getShareView()

    override fun doOperateData(callback: OperateCallback) {

    }

    override fun getLayoutId(): Int = R.layout.wealth_fragment_stock_position_simple

    override fun initDataBinding() {

    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        market = arguments?.getString("market")
        isRate = arguments?.getBoolean("isRate")
    }

    override fun initViews() {
        val marketName = if (market.equals("ALL", true)) getString(R.string.common_position) else getString(StockMarketUtils.getMarketNameRes(market))
        if (isRate == false) {
            val plCash = WealthDataManager.getInstance().getMarketIncome(market)
            // For "ALL", the amount is truncated toward zero at two places, so 12.349 becomes
            // +12.34 and -0.004 becomes 0.00 with no sign; other markets format the raw amount.
            val formatValue = if ("ALL".equals(market, true)) {
                val plFormatValue = plCash.setScale(2, BigDecimal.ROUND_DOWN)
                val plFormatValueString = AmountFormatter.formatAmount(plFormatValue)
                if (plFormatValue.toDouble() > 0) {
                    "+$plFormatValueString"
                } else {
                    plFormatValueString
                }
            } else {
                val plFormatValueString = AmountFormatter.formatAmount(plCash)
                if (plCash.toDouble() > 0) {
                    "+$plFormatValueString"
                } else {
                    plFormatValueString
                }
            }

            val showString = formatValue
            context?.let {
                val text = it.getString(R.string.wealth_intraday_pl)
                val title: String = String.format(text, marketName)
                // Throws if market is null; the currency unit is also passed to loadCommission
                // below.
                val subTitle = CurrencyHelper.MarketColorHelperHolder.getCurrencyUnit(market!!)
                val span = SpannableString("$showString $subTitle")
                // The span enlarges only the unit text that follows the space, to 18dp, from its
                // first occurrence to the end.
                span.setSpan(AbsoluteSizeSpan(DensityUtils.dp2px(18F)), span.indexOf(subTitle), span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.stockHoldShare.loadCommission(subTitle)
                // Without a timestamp the view receives 0.
                mBinding.stockHoldShare.updatePl(title, span, timeStamp
                        ?: 0L)
            }
        } else {
            // Direction uses the truncated income, so -0.004 counts as up because it truncates to
            // 0.00.
            val isUp = WealthDataManager.getInstance().getMarketIncome(market).setScale(2, BigDecimal.ROUND_DOWN).toDouble() >= 0

            // The market status string is what gets displayed as the value, with "--" when none is
            // available.
            val marketStatus = WealthDataManager.getInstance().getMarketStatus(market) ?: "--"
            context?.let {
                val text = it.getString(R.string.wealth_intraday_plr)
                val title: String = String.format(text, marketName)
                mBinding.stockHoldShare.loadCommission(CurrencyHelper.MarketColorHelperHolder.getCurrencyUnit(market!!))
                mBinding.stockHoldShare.updatePlWithSign(title, marketStatus, isUp, timeStamp
                        ?: 0L)
            }
        }
    }


    /**
     * Returns 0 while the fragment is not attached.
     */
    fun getFrontViewSelectedBgPosition(): Int {
        if (!isAdded) {
            return 0
        }
        return mBinding.stockHoldShare.getCurrentSelectedPis()
    }

    /**
     * Ignored while the fragment is not attached.
     */
    fun setShareViewSelectedBgPosition(position: Int) {
        if (!isAdded) {
            return
        }
        mBinding.stockHoldShare.setCurrentSelectedPis(position)
    }

    companion object {

        fun newInstance(market: String?, isRate: Boolean, timeStamp: Long? = null) =
                StockPositionSimpleShareFragment().apply {
                    // The timestamp is kept as a field, not in the arguments bundle.
                    timeStamp?.let {
                        this.timeStamp = it
                    }
                    arguments = Bundle().apply {
                        putString("market", market)
                        putBoolean("isRate", isRate)
                    }
                }
    }
}
