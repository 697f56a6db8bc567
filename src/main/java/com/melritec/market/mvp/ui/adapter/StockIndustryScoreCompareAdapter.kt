/*
 * Fills a grid of industry score comparison cells. A type 1 bean is shown as a score trend drawn
 * by StockDetailUtils, and any other bean as plain text in the themed colour with no drawables.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.ItemSimpleGridBinding
import com.melritec.market.mvvm.entity.StockIndustryCommonBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class StockIndustryScoreCompareAdapter(data: MutableList<StockIndustryCommonBean>?) :
    BaseBindingAdapter<ItemSimpleGridBinding, StockIndustryCommonBean>(data) {
    /**
     * The account service is resolved through the router once, when the adapter is built, and its
     * new-user flag is passed to the trend drawing.
     */
    private val accountService = RouterTable.openAccountService().navigate().target() as AccountService

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_simple_grid
    }

    override fun onBindItem(binding: ItemSimpleGridBinding?, item: StockIndustryCommonBean?, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        // The line is hidden on every third cell: positions 2, 5 and 8 give (position + 1) % 3 ==
        // 0.
        binding?.showLine = (position + 1) % 3 != 0
        if (item?.type == 1) {
            // A null value becomes 0 before it reaches the trend drawing.
            StockDetailUtils.setScoreCompareTrend(binding?.valueView, accountService.isNewUser(), item.value?.parseIntOrZero() ?: 0)
        } else {
            // Plain cells clear the drawables and colour that the trend path may have left,
            // because holders are recycled between both kinds of cell.
            binding?.valueView?.text = item?.value
            binding?.valueView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.valueView?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        }
    }
}
