/*
 * Binds legend rows that show key and value text beside a coloured circle. Colours come from the
 * caller, or from the shared score palette when none or an empty array is given. Highlighted items
 * use their palette colour for both texts; all other items use text_color_1.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import com.melritec.market.databinding.ItemCommonLegendKeyValueBinding
import com.melritec.market.mvp.model.entity.SimpleLegendBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class CommonPieAdapter(data: List<SimpleLegendBean>?, legendColors: IntArray? = null) : BaseBindingAdapter<ItemCommonLegendKeyValueBinding, SimpleLegendBean>(data) {

    private val colors: IntArray = if (legendColors == null || legendColors.isEmpty()) StockDetailUtils.getScoreColors() else legendColors

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_common_legend_key_value
    }

    override fun onBindItem(binding: ItemCommonLegendKeyValueBinding?, item: SimpleLegendBean, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        // The palette index is one less than the position, capped at the last data index. Position
        // 0 maps to -1, so that row's palette reads throw.
        val realPosition = (position - 1).coerceAtMost(data.size - 1)
        var color = com.melritec.market.R.color.text_color_3.skinColorFromRes()
        // Any failed palette read ends this block early, so the circle keeps the text_color_3
        // fallback.
        try {
            if (item.highLight) {
                binding?.keyView?.setTextColor(colors[realPosition])
                binding?.valueView?.setTextColor(colors[realPosition])
            } else {
                binding?.keyView?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
                binding?.valueView?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            }
            color = colors[realPosition]
        } catch (e: Exception) {
        }

        binding?.circleView?.setColor(color)
    }


}
