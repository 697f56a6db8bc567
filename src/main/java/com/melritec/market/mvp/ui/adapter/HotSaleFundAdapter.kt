/*
 * Binds hot-selling fund rows: rank badge, name, earning rate, period label, currency, asset-class
 * tag, risk level and a performance chart. onBindItem calls one step per field in turn. The rank,
 * tag and risk views set their visibility on every path, so recycled rows don't keep an earlier
 * item's badge, tag or label. The item may be null; its fields then read as null and the rate
 * shows the placeholder. The AccountService looked up at construction supplies the new-user flag
 * and the rise and fall colors used by the rate and the chart.
 */
package com.melritec.market.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.TimePeriodUtils
import com.melritec.common.global.entity.Fund
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemFundHotSaleBinding
import com.melritec.market.util.FundUtils
import helper.ViewHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class HotSaleFundAdapter(data: List<Fund>?) :
        BaseBindingAdapter<MarketItemFundHotSaleBinding, Fund?>(data) {
    /**
     * Fetched once through the router and cast; the cast throws if the target is not an
     * AccountService.
     */
    private val accountService: AccountService = RouterTable.openAccountService().build().target() as AccountService

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_fund_hot_sale
    }

    private fun simpleCurrencyName(currencyAbb: String?): String {
        return CurrencyManager.getInstance().getDisplayName(currencyAbb)
    }

    override fun onBindItem(binding: MarketItemFundHotSaleBinding, item: Fund?, position: Int, holder: BaseViewHolder?) {
        //排名
        bindRankBadge(binding, position)
        //名称
        ViewHelper.applyStyle(binding.tvName)
        binding.tvName.text = item?.name
        //收益率
        bindEarningRate(binding, item)
        //周期
        val label = TimePeriodUtils.getLabelWithRate(item?.timeInterval, false)
        binding.tvPeriod.text = label
        //币种
        binding.tvCurrency.text = item?.currency
        //标签
        val assetClassName = FundUtils.getFundAssetClassName(item)
        // An empty asset class name hides the tag, so recycled rows never show a stale tag.
        if (assetClassName.isEmpty()) {
            binding.tvTag.visibility = View.GONE
        } else {
            binding.tvTag.visibility = View.VISIBLE
            binding.tvTag.text = assetClassName
        }
        //风险等级
        bindRiskLevel(binding, item)
        // 折线图
        bindChart(binding, item)
    }

    /**
     * The badge depends only on the row's position, not on the fund. Positions 0, 1 and 2 each get
     * their own text, text color and skinned background; any later row hides the badge.
     */
    private fun bindRankBadge(binding: MarketItemFundHotSaleBinding, position: Int) {
        ViewHelper.applyStyle(binding.tvRank)
        when (position) {
            0 -> {
                binding.tvRank.visibility = View.VISIBLE
                binding.tvRank.setTextColor(Color.parseColor("#FF4040"))
                binding.tvRank.text = mContext.getString(R.string.market_fund_top1)
                binding.tvRank.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_bg_fund_rank_top1))
            }
            1 -> {
                binding.tvRank.visibility = View.VISIBLE
                binding.tvRank.setTextColor(Color.parseColor("#FF5000"))
                binding.tvRank.text = mContext.getString(R.string.market_fund_top2)
                binding.tvRank.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_bg_fund_rank_top2))
            }
            2 -> {
                binding.tvRank.visibility = View.VISIBLE
                binding.tvRank.setTextColor(Color.parseColor("#FFC700"))
                binding.tvRank.text = mContext.getString(R.string.market_fund_top3)
                binding.tvRank.setBackgroundResource(SkinCompatResources.getTargetResId(mContext, R.drawable.market_bg_fund_rank_top3))
            }
            else -> {
                binding.tvRank.visibility = View.GONE
            }
        }
    }

    private fun bindEarningRate(binding: MarketItemFundHotSaleBinding, item: Fund?) {
        val rateStr = item?.earning_rate
        // A null or empty earning_rate shows the placeholder string and leaves the text color
        // untouched.
        if (!TextUtils.isEmpty(rateStr)) {
            val rateDouble = NumberUtils.parseDouble(rateStr)
            // A rate of exactly 0.0 uses the secondary text color. Otherwise the mapping depends
            // on the user: for new users a rate of 0.5 gets common_color_brand and -0.5 gets
            // common_color_quote_green, while for other users the two are swapped.
            when {
                rateDouble == 0.0 -> binding.tvRate.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                accountService.isNewUser() -> binding.tvRate.setTextColor(SkinCompatResources.getColor(mContext, if (rateDouble >= 0) R.color.common_color_brand else R.color.common_color_quote_green))
                else ->
                    binding.tvRate.setTextColor(
                            SkinCompatResources.getColor(mContext,
                                    if (rateDouble < 0) R.color.common_color_brand else R.color.common_color_quote_green))
            }
            binding.tvRate.text = FundUtils.formatPercentChange(rateDouble)
        } else {
            binding.tvRate.text = mContext.getString(R.string.market_text_placeholder)
        }
    }

    private fun bindChart(binding: MarketItemFundHotSaleBinding, item: Fund?) {
        val rateDouble = NumberUtils.parseDouble(item?.earning_rate)
        // The line color follows the rate's sign: rates of 0 or more take the account's fall
        // color, and negative rates take its rise color.
        val colorUp = rateDouble >= 0
        val upColor = if (colorUp) accountService.getFallColor() else accountService.getRiseColor()
        binding.chart.setLinePaintStrokeWidth(1.45f)
        binding.chart.setStroke(false)
        binding.chart.setSmoothness(true)
        binding.chart.setShadowLayer(true)
        // The shadow reuses the line color at a quarter alpha, so both always follow the same
        // sign.
        binding.chart.setShadowLayerColor(ColorUtils.withAlphaFraction(upColor, 0.25f))     //投影
        binding.chart.setFundData(item?.fund_performances, upColor)
    }

    private fun bindRiskLevel(binding: MarketItemFundHotSaleBinding, item: Fund?) {
        binding.tvRisk.visibility = View.VISIBLE
        binding.tvRisk.text = item?.risk_level_name
        val riskLevel = item?.risk_level
        // Levels 1 to 5 map to four color-and-background pairs, with 2 and 3 sharing the medium
        // style. A null or any other level hides the label, even though it was made visible above.
        when (riskLevel) {
            1 -> {  // 风险等级1
                binding.tvRisk.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_95A72C))
                binding.tvRisk.setBackgroundResource(R.drawable.market_find_fund_risk_low)
            }
            2 -> {  // 风险等级2
                binding.tvRisk.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_CD8136))
                binding.tvRisk.setBackgroundResource(R.drawable.market_find_fund_risk_medium)
            }
            3 -> {  // 风险等级3
                binding.tvRisk.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_CD8136))
                binding.tvRisk.setBackgroundResource(R.drawable.market_find_fund_risk_medium)
            }
            4 -> {  // 风险等级4
                binding.tvRisk.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_FF7C0B))
                binding.tvRisk.setBackgroundResource(R.drawable.market_find_fund_risk_medium_high)
            }
            5 -> {  // 风险等级5
                binding.tvRisk.setTextColor(SkinCompatResources.getColor(mContext, R.color.market_F94E22))
                binding.tvRisk.setBackgroundResource(R.drawable.market_find_fund_risk_high)
            }
            else -> binding.tvRisk.visibility = View.GONE
        }
    }
}
