/*
 * Builds a share screen for a grid trade's results. A factory packs the trade figures into
 * arguments, and initViews reads them back to fill a K-line share view and to build a row of four
 * custom tabs. Cumulative profit is shown with a sign and the currency, and the currency part is
 * sized separately through a span. Selecting a tab previews the share view and passes the stock
 * code to one of four share methods on that view; the second tab is selected once setup ends.
 * onResume asks the view to save its share image, and onViewForShare copies the view's pixels
 * before handing the view on.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentGridShareKLineBinding
import java.math.BigDecimal

class GridTradeKLineShareFragment : MBaseFragment<WealthFragmentGridShareKLineBinding>(), IGridTradeViewForShare {

    companion object {

        /**
         * The keys written here must match the ones initViews and onResume read back, or those
         * values arrive as null.
         */
        fun newInstance(
                counter_id: String?,
                stock_name: String?,
                market: String?,
                isRate: Boolean,
                trigger_times: String?,
                total_profit_balance: String?,
                settlement_currency: String?,
                total_buy_quantity: String?,
                total_sell_quantity: String?): GridTradeKLineShareFragment {
            return GridTradeKLineShareFragment().apply {
                arguments = Bundle().apply {
                    putString("market", market)
                    putString("counter_id", counter_id)
                    putString("stock_name", stock_name)
                    putBoolean("isRate", isRate)
                    putString("trigger_times", trigger_times)
                    putString("total_profit_balance", total_profit_balance)
                    putString("settlement_currency", settlement_currency)
                    putString("total_buy_quantity", total_buy_quantity)
                    putString("total_sell_quantity", total_sell_quantity)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_grid_share_k_line
    }

    /**
     * Full-screen switching and the common bottom view do nothing on this screen.
     */
    override fun enableFullScreen() {
    }

    override fun disableFullScreen() {
    }

    override fun setCommonBottomViewVisibility(visibility: Boolean) {
    }

    override fun initViews() {
        // A null or empty market falls back to "ALL", so only an explicit market skips the
        // two-decimal truncation below.
        val market = if (TextUtils.isEmpty(arguments?.getString("market"))) "ALL" else arguments?.getString("market")
        val trigger_times = arguments?.getString("trigger_times")
        val counter_id = arguments?.getString("counter_id")
        val stock_name = arguments?.getString("stock_name")
        val total_buy_quantity = arguments?.getString("total_buy_quantity")
        val total_sell_quantity = arguments?.getString("total_sell_quantity")
        val total_profit_balance = arguments?.getString("total_profit_balance")
        val settlement_currency = arguments?.getString("settlement_currency")

        // A null or non-numeric profit string makes this constructor throw, so callers must pass a
        // decimal string.
        val totalProfitBalance = BigDecimal(total_profit_balance)

        // For "ALL" (any case) the value is cut toward zero to two places: 1234.567 becomes
        // +1234.56 and -3.459 becomes -3.45. Other markets keep the full scale. Only values above
        // zero get a "+", so zero stays unsigned.
        var profitText = if (market.equals("ALL", true)) {
            val totalProfit = totalProfitBalance.setScale(2, BigDecimal.ROUND_DOWN)
            val format = AmountFormatter.formatAmount(totalProfit)
            if (totalProfit.toDouble() > 0) "+$format" else format
        } else {
            val format = AmountFormatter.formatAmount(totalProfitBalance)
            if (totalProfitBalance.toDouble() > 0) "+$format" else format
        }

        profitText = AmountFormatter.localizeNumber(profitText)
        // The profit line is set only while the fragment has a context.
        context?.let {
            val concat = "$profitText $settlement_currency"
            val spanBig = SpannableString(concat)
            // the currency suffix is drawn at a fixed 18dp size
            spanBig.setSpan(AbsoluteSizeSpan(DensityUtils.dpToPx(18f)),
                    concat.indexOf(settlement_currency ?: "", 0, false), concat.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.pickerKLineView.showPlData(it.getString(R.string.wealth_grid_cumulative_profit_and_loss), spanBig)
        }
        mBinding.pickerKLineView.setTriggerTimes(trigger_times)
        mBinding.pickerKLineView.setStockNameAndCode(stock_name, counter_id)
        mBinding.pickerKLineView.setBuyQuantity(total_buy_quantity)
        mBinding.pickerKLineView.setSellQuantity(total_sell_quantity)
        val array = arrayOf(getString(R.string.wealth_share_pl_intraday),
                getString(R.string.wealth_share_5_day),
                getString(R.string.wealth_share_3_m),
                getString(R.string.wealth_share_6_m))
        // A transparent indicator leaves selection shown only by text colour: gray when
        // unselected, white when selected.
        mBinding.tabs.setSelectedTabIndicatorColor(ColorUtils.getColorFromRes(android.R.color.transparent))
        mBinding.tabs.setTabTextColors(ColorUtils.getColorFromRes(android.R.color.darker_gray), ColorUtils.getColorFromRes(android.R.color.white))
        // Each tab uses its own layout, whose tabName view gets the label and has its selected
        // flag toggled by the listener.
        for (i in array.indices) {
            val tab = mBinding.tabs.newTab()
            tab.view.setBackgroundColor(ColorUtils.getColorFromRes(R.color.transparent))
            tab.setCustomView(R.layout.wealth_share_grid_k_line_tab)
            tab.customView?.findViewById<TextView>(R.id.tabName)?.text = array[i]
            mBinding.tabs.addTab(tab)
        }

        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Reselecting a tab refreshes the preview but starts no share.
            override fun onTabReselected(p0: TabLayout.Tab) {
                val currentText = p0.customView?.findViewById<TextView>(R.id.tabName)
                currentText?.isSelected = true
                mBinding.pickerKLineView.previewShareView()
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
                val textView = p0.customView?.findViewById<TextView>(R.id.tabName) ?: return
                textView.isSelected = false
            }

            override fun onTabSelected(p0: TabLayout.Tab) {
                val currentText = p0.customView?.findViewById<TextView>(R.id.tabName)
                currentText?.isSelected = true
                mBinding.pickerKLineView.previewShareView()
                // Tab positions 0 to 3 map in order to the four share methods. Any other position
                // does nothing beyond the preview.
                when {
                    p0.position == 0 -> mBinding.pickerKLineView.shareToWeChat(counter_id)
                    p0.position == 1 -> mBinding.pickerKLineView.shareToWeChatMoments(counter_id)
                    p0.position == 2 -> mBinding.pickerKLineView.shareToChannelFifty(counter_id)
                    p0.position == 3 -> mBinding.pickerKLineView.shareToSystem(counter_id)
                }
            }
        })
        // The first addTab already selected tab 0 before the listener existed, so this call is
        // what fires the listener: it unselects tab 0 and selects tab 1, which previews and runs
        // the position-1 share.
        mBinding.tabs.getTabAt(1)?.select()
    }

    override fun onResume() {
        super.onResume()
        val counter_id = arguments?.getString("counter_id")
        // The share image is saved again on every resume, under the same stock code.
        mBinding.pickerKLineView.saveShareImage(counter_id)
    }

    override fun onViewForShare(v: IKLineViewForShare) {
        // The listener receives the share view only inside the copy callback, so it never sees the
        // view before its pixels are copied.
        mBinding.pickerKLineView.copyShareViewPixels {
            v.onShareViewReady(mBinding.pickerKLineView.shareView)
        }
    }
}
