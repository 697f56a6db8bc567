/*
 * Binds each asset allocation entry to a legend row with three parts: a circle coloured by row
 * position from a shared palette, the entry's name, and its position ratio shown as a percentage.
 * The palette and the two-decimal formatter are built once per adapter and reused for every row.
 */
package com.melritec.market.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.AssetAllocationListItem
import com.melritec.market.mvp.ui.holder.AssetAllocationPieItemHolder
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import java.text.DecimalFormat

class AssetAllocationPieAdapter(layoutResId: Int, data: List<AssetAllocationListItem>?) : BaseQuickAdapter<AssetAllocationListItem, AssetAllocationPieItemHolder>(layoutResId, data) {

    val decimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)

    private val colors: IntArray = StockDetailUtils.getScoreColors()

    @SuppressLint("SetTextI18n")
    override fun convert(helper: AssetAllocationPieItemHolder, item: AssetAllocationListItem?) {
        item?.let {
            // Clamps the layout position to the last data index, so with 3 items a layout position
            // of 4 becomes 2.
            val position = Math.min(helper.layoutPosition, data.size - 1)
            var color = R.color.text_color_3.skinColorFromRes()
            // A position past the palette's length makes the read throw; the catch swallows it, so
            // the row keeps the text_color_3 fallback.
            try {
                color = colors[position]
            } catch (e: Exception) {
            }
            helper.mViewCircle.setColor(color)
            helper.mTvName.text = it.name
            // The stored ratio is multiplied by 100 before formatting, so a ratio of 0.25 yields
            // 25 before the "%" sign is appended.
            helper.mTvProfit.text = "${DecimalFormatUtils.formatDouble(NumberUtils.toDouble(it.position_ratio) * 100, decimalFormat)}%"
        }
    }
}
