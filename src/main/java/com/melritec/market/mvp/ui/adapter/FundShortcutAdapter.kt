/*
 * Lays out fund shortcut tiles, each with an icon and a title string resource, and sizes tile
 * width from the item count and a cached total width. updateItemWidth may supply that total before
 * binding; otherwise the first bind computes it.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemShortcutBinding
import com.melritec.market.mvvm.entity.FundShortcutModel
import global.melritec.libpierui.adapter.BaseBindingAdapter

class FundShortcutAdapter(data: MutableList<FundShortcutModel>) : BaseBindingAdapter<MarketItemShortcutBinding, FundShortcutModel>(data) {

    private var itemWidth = 0

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_shortcut
    }

    fun updateItemWidth(width: Int) {
        itemWidth = width
    }

    override fun onBindItem(binding: MarketItemShortcutBinding, item: FundShortcutModel, position: Int, holder: BaseViewHolder?) {
        // Up to five items share the total width equally: a 1080px screen at density 3 gives 1080
        // - 84 = 996px, so four items are 249px each. More than five items use a fixed 68dp tile.
        // Setting itemWidth to 0 makes the next bind recompute it.
        if (data.size <= 5) {
            if (itemWidth == 0) itemWidth = (DensityUtils.screenWidth(mContext) - DensityUtils.dp2px(mContext, 28f))
            val layoutParams = binding.rootLayout.layoutParams
            layoutParams?.width = itemWidth / data.size
            binding.rootLayout.layoutParams = layoutParams
        } else {
            val layoutParams = binding.rootLayout.layoutParams
            layoutParams?.width = DensityUtils.dpToPx(68f)
            binding.rootLayout.layoutParams = layoutParams
        }
        binding.imageView.setImageResource(item.icon)
        binding.titleView.setText(item.titleRes)
    }
}
