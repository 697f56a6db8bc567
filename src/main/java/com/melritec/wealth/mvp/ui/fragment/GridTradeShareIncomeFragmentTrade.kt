/*
 * Builds a shareable summary of one grid-trading result. newInstance packs the stock, market,
 * trigger count, buy and sell quantities, cumulative profit and settlement currency into the
 * fragment arguments. initParams copies them into fields, and initViews formats the profit and
 * passes every value to the stockHoldShare view. Through IGridTradeViewForShare, a host can switch
 * full-screen mode, which hides or shows the background selector, and can call onViewForShare to
 * get the view to capture. initViews depends on the fields that initParams fills.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentGridStockPositionSimpleBinding
import java.math.BigDecimal

class GridTradeShareIncomeFragmentTrade : MBaseFragment<WealthFragmentGridStockPositionSimpleBinding>(), IGridTradeViewForShare {

    private var market: String? = null
    private var isRate: Boolean? = null
    private var trigger_times: String? = null
    private var counter_id: String? = null
    private var stock_name: String? = null
    private var total_profit_balance: String? = null
    private var total_buy_quantity: String? = null
    private var total_sell_quantity: String? = null
    private var settlement_currency: String? = null

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_grid_stock_position_simple
    }

    override fun initParams(arguments: Bundle?) {
        super.initParams(arguments)
        market = getArguments()?.getString("market")
        isRate = getArguments()?.getBoolean("isRate")
        trigger_times = getArguments()?.getString("trigger_times")
        counter_id = getArguments()?.getString("counter_id")
        stock_name = getArguments()?.getString("stock_name")
        total_buy_quantity = getArguments()?.getString("total_buy_quantity")
        total_sell_quantity = getArguments()?.getString("total_sell_quantity")
        total_profit_balance = getArguments()?.getString("total_profit_balance")
        // A missing currency becomes an empty string, so after this line the field is non-null.
        settlement_currency = getArguments()?.getString("settlement_currency") ?: ""
    }

    override fun initDataBinding() {
    }

    /**
     * Hides the background selector before the layout change. setFullScreen then resets margins
     * and calls setCommonBottomViewVisibility(true), which does nothing in this class.
     */
    override fun enableFullScreen() {
        // hide show bg
        hideBgSelector()
        // full screen
        setFullScreen()
    }

    /**
     * Mirrors enableFullScreen in reverse order: it first restores the layout, then shows the
     * background selector again.
     */
    override fun disableFullScreen() {
        disableFullScreenInternal()
        setCommonBottomViewVisibility(false)
        // display show bg
        showBgSelector()
    }


    override fun setCommonBottomViewVisibility(visibility: Boolean) {

    }

    private fun setFullScreen() {
        mBinding?.stockHoldShare?.resetMargins()
        // common bottom
        setCommonBottomViewVisibility(true)

    }

    private fun disableFullScreenInternal() {

    }

    private fun hideBgSelector() {
        mBinding?.stockHoldShare?.setBgSelectorVisible(false)
    }

    private fun showBgSelector() {
        mBinding?.stockHoldShare?.setBgSelectorVisible(true)
    }

    override fun doOperateData(callback: MBaseFragment.OperateCallback) {

    }
    override fun initViews() {
        // The profit arrives as a string and is parsed here, so its sign can be tested and, for
        // the ALL market, its scale can be cut.
        var profit_balance = BigDecimal(total_profit_balance)
        var text: String
        // The market match ignores case. For ALL, the profit is truncated toward zero at two
        // decimals, so 12.349 gives 12.34 and -12.349 gives -12.34. Other markets format the full
        // value.
        if ("ALL".equals(market, ignoreCase = true)) {
            val profit: BigDecimal = profit_balance.setScale(2, BigDecimal.ROUND_DOWN)
            text = AmountFormatter.formatAmount(profit)
            // Only a strictly positive value gets a plus sign. Because the test runs after
            // truncation, 0.004 under ALL becomes 0.00 and stays unsigned.
            text = if (profit.toDouble() > 0) "+$text" else text
        } else {
            text = AmountFormatter.formatAmount(profit_balance)
            text = if (profit_balance.toDouble() > 0) "+$text" else text
        }
        // The plus sign is added before localizing, so the localized text includes it.
        text = AmountFormatter.localizeNumber(text)

        // The profit-and-loss line is set only while a context exists. The trigger times,
        // quantities and names below are set in every case.
        val context: Context? = context
        if (context != null) {
            var spString = SpannableString(text + " " + settlement_currency)
            var sizeSpan = AbsoluteSizeSpan(DensityUtils.dp2px(18f))
            // The span runs from the first occurrence of the currency code to the end of the text.
            // With "+1,234.50 USD", only "USD" is drawn at 18dp, which dp2px converts to pixels.
            spString.setSpan(sizeSpan, spString.indexOf(settlement_currency ?: ""), spString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mBinding.stockHoldShare.refreshCommission(settlement_currency)
            mBinding.stockHoldShare.showPlData(context.getString(R.string.wealth_grid_cumulative_profit_and_loss), spString)
        }

        mBinding.stockHoldShare.setTriggerTimes(trigger_times)
        mBinding.stockHoldShare.setBuyQuantity(total_buy_quantity)
        mBinding.stockHoldShare.setSellQuantity(total_sell_quantity)
        mBinding.stockHoldShare.setStockNameAndCounter(stock_name,counter_id)
    }

    /**
     * Takes the capture view from stockHoldShare and hands it straight to the caller's callback,
     * in the same call.
     */
    override fun onViewForShare(v: IKLineViewForShare) {
        // get view and transit it
        val shareView = mBinding.stockHoldShare.getShareView()
        v.onShareViewReady(shareView)
    }

    companion object {

        /**
         * counter_id and stock_name are required. The other strings may be null and read back as
         * null, except settlement_currency, which initParams turns into an empty string. isRate is
         * stored as a plain boolean.
         */
        fun newInstance(
                counter_id: String, stock_name: String, market: String?, isRate: Boolean,
                trigger_times: String?, total_profit_balance: String?, settlement_currency: String?, total_buy_quantity: String?,
                total_sell_quantity: String?): GridTradeShareIncomeFragmentTrade {
            var instance = GridTradeShareIncomeFragmentTrade()
            var bundle = Bundle()
            bundle.putString("market", market)
            bundle.putBoolean("isRate", isRate)
            bundle.putString("counter_id", counter_id)
            bundle.putString("stock_name", stock_name)
            bundle.putString("trigger_times", trigger_times)
            bundle.putString("total_profit_balance", total_profit_balance)
            bundle.putString("settlement_currency", settlement_currency)
            bundle.putString("total_buy_quantity", total_buy_quantity)
            bundle.putString("total_sell_quantity", total_sell_quantity)
            instance.arguments = bundle
            return instance
        }
    }
}
