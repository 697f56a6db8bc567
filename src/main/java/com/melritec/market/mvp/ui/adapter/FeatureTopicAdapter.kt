/*
 * Binds featured fund cards, each showing the name, period label, minimum purchase text, optional
 * description, currency, signed earning rate and a risk badge. Tapping a card opens the fund's
 * counter page and sends two click reports. The account service is looked up once per adapter and
 * supplies the rise and fall colours for the earning rate. onBindItem writes the raw earning rate
 * first, and bindEarningRate then replaces it with the formatted value, so this order must be
 * kept.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.TimePeriodUtils
import com.melritec.common.global.entity.Fund
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemFundFeaturedListBinding
import com.melritec.market.util.FundUtils
import helper.ViewHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.math.BigDecimal

class FeatureTopicAdapter(data: List<Fund>) : BaseBindingAdapter<MarketItemFundFeaturedListBinding, Fund>(data) {

    /**
     * The cast fails when the adapter is constructed if the route yields anything other than an
     * AccountService.
     */
    private val accountService = RouterTable.openAccountService().route().get() as AccountService


    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_fund_featured_list
    }

    override fun onBindItem(binding: MarketItemFundFeaturedListBinding?, item: Fund?, position: Int, holder: BaseViewHolder?) {
        binding?.rootLayout?.let {
            it.setBackgroundResource(R.drawable.common_front_bg_color_1_r2)
            // The listener captures this bind's item and position, and the click report sends
            // position + 1 as the element index, so the first card reports "1".
            it.setOnClickListener { view ->
                item?.let { fund ->
                    WebNavigator.openCounterPage(fund.counter_id, fund.name)
                    TrackReporter.reportElementClick("home_theme_fund", (position + 1).toString(), fund.counter_id)
                    /*神策上报 点击点击基金主题*/
                    LbTrackerManager.reportBehaviorWithDetail("20001", 23, fund.counter_id)
                }
            }
        }
        binding?.tvName?.let {
            ViewHelper.resetTextSize(it)
        }
        binding?.tvName?.setText(item?.name)
        item?.let {
            binding?.tvPeriod?.setText(TimePeriodUtils.getLabelWithRate(it.timeInterval, false))
            binding?.tvPurchaseStart?.let {
                val string = mContext.getString(R.string.market_fund_purchase_start)
                // The format string receives the purchase amount first and then the currency name
                // from CurrencyManager, in that order.
                val contentValue = String.format(string, item.purchaseAmount, CurrencyManager.getInstance().getCurrencyName(item.currency))
                it.setText(contentValue)
            }

        }

        item?.let {
            // A null or empty description hides the view. Otherwise VISIBLE is set again, because
            // rows are recycled and may have been hidden for an earlier item.
            if (TextUtils.isEmpty(it.description)) {
                binding?.tvDescription?.visibility = View.GONE
            } else {
                binding?.tvDescription?.visibility = View.VISIBLE
                binding?.tvDescription?.text = it.description

            }
        }
        binding?.tvEarningRate?.setText(item?.earning_rate)
        bindCurrency(item, binding?.tvCurrency)
        bindEarningRate(item, binding?.tvEarningRate)

        bindRiskLevel(item, binding?.tvRiskLevel)
        bindSubtitle(item, binding?.tvAssetClass)

    }

    private fun bindSubtitle(fund: Fund?, textView: TextView?) {
        textView?.let {
            // The label is hidden when FundUtils yields a null or empty name.
            val name = FundUtils.getFundAssetClassName(fund)
            it.text = name
            it.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun bindCurrency(item: Fund?, currency: TextView?) {
        if (item != null && currency != null) {
            currency.text = item.currency
        }
    }

    private fun bindEarningRate(fund: Fund?, textView: TextView?) {
        val earningRate = NumberUtils.toBigDecimal(fund?.earning_rate)
        // For example, 0.05123 × 100 = 5.123, which is scaled to 5.12 and shown as "+5.12%". Zero
        // gives "0.00%" with no sign, and -0.01 gives "-1.00%". ROUND_HALF_DOWN rounds ties toward
        // zero, so 0.01005 becomes "+1.00%".
        val string = (if (earningRate.compareTo(BigDecimal.ZERO) > 0) "+" else "") + "${earningRate.multiply(BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString()}%"
        textView?.text = string
        // The colour follows the sign prefix: "+" uses riseColor and "-" uses fallColor.
        // Anything else gets text_color_3.
        textView?.text?.let {
            val content = it.toString()
            // Zero produces "0.00%", which matches neither prefix, so it takes text_color_3.
            textView.setTextColor(
                    when {
                        content.startsWith("+") -> accountService.riseColor
                        content.startsWith("-") && content != "--" -> accountService.fallColor
                        else -> mContext.getColor(R.color.text_color_3)
                    })
        }
    }

    private fun bindRiskLevel(fund: Fund?, textView: TextView?) {
        textView?.text = fund?.risk_level_name
        // Visibility is reset on every bind because the else branch hides the view for unknown
        // levels and views are reused.
        textView?.visibility = View.VISIBLE
        // Levels 2 and 3 share the medium style. A null level, or any level outside 1 to 5, hides
        // the badge.
        when (fund?.risk_level) {
            1 -> {
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.market_95A72C))
                textView?.setBackgroundResource(R.drawable.market_find_fund_risk_low)
            }
            2, 3 -> {
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.market_CD8136))
                textView?.setBackgroundResource(R.drawable.market_find_fund_risk_medium)
            }
            4 -> {
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.market_FF7C0B))
                textView?.setBackgroundResource(R.drawable.market_find_fund_risk_medium_high)
            }
            5 -> {
                textView?.setTextColor(ContextCompat.getColor(mContext, R.color.market_F94E22))
                textView?.setBackgroundResource(R.drawable.market_find_fund_risk_high)
            }
            else -> {
                textView?.visibility = View.GONE
            }
        }

    }
}
