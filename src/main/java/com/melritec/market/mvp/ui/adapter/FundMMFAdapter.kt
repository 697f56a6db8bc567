/*
 * Shows money market fund cards, each with its name, signed rate, currency and a tap that opens
 * the fund's counter page. Card width depends on how many items the list holds. Each bind installs
 * a throttled click listener built from the current item.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemMmfFundBinding
import com.melritec.wealth.entity.MMFRecommend
import com.melritec.wealth.util.ProfitColorHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setThrottledClickListenerWithDefaults
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * 货币基金列表
 */
class FundMMFAdapter(data: List<MMFRecommend>?) :
    BaseBindingAdapter<MarketItemMmfFundBinding, MMFRecommend>(data) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_mmf_fund
    }

    override fun onBindItem(binding: MarketItemMmfFundBinding, item: MMFRecommend, position: Int, holder: BaseViewHolder?) {
        // With two or more funds each card is fixed at 296dp, while a single fund stretches to the
        // parent's width. If layoutParams is null, the width is left alone.
        binding.root.layoutParams?.width = if (CollectionUtils.sizeOf(data) > 1) DensityUtils.dpToPx(296f) else ViewGroup.LayoutParams.MATCH_PARENT
        binding.tvName.text = item.name
        val value = ProfitColorHelper.addSignPrefix(item.value)
        binding.tvRate.text = value
        // The color is chosen from the same prefixed string the user sees, so text and color
        // always agree.
        ProfitColorHelper.setColorBySign(binding.tvRate, value)
        binding.tvCurrency.text = item.currency
        binding.root.setThrottledClickListenerWithDefaults {
            try {
                // The name is URL-encoded as UTF-8 before it is passed along with counter_id.
                WebNavigator.openCounterPage(item.counter_id, URLEncoder.encode(item.name, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
            }
        }
    }
}
