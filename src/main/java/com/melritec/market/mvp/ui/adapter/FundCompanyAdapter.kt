/*
 * Binds each fund company into a row showing its icon, loaded through ImageLoader2 with a corner
 * radius of 4, and its name as given. The adapter keeps no state and sets no click handling.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.FundCompanyInfo
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemFundCompanyBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class FundCompanyAdapter(data: MutableList<FundCompanyInfo>?) :
    BaseBindingAdapter<MarketItemFundCompanyBinding, FundCompanyInfo>(data) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_fund_company
    }

    override fun onBindItem(binding: MarketItemFundCompanyBinding, item: FundCompanyInfo, position: Int, holder: BaseViewHolder?) {
        ImageLoader2.loadCornerRadius(binding.icon, item.icon, 4)
        binding.tvName.text = item.name
    }
}
