/*
 * Binds industry peer rows for comparing scores, marking a score-change icon on each row. The
 * background follows a fixed priority: the row for currentCounterID is highlighted in brand_10.
 * Otherwise, a row selected via setSelectedPosition is orange. Any other row is transparent.
 * setSelectedPosition redraws only the affected rows, and onBindItem re-reads selectedPosition to
 * pick their color.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockDetailCompareScoreBinding
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class StockDetailScoreCompareAdapter(
    var currentCounterID: String? = "",
    mutableList: MutableList<StockIndustryListBean>? = null,
    var itemClick: Boolean = true
) :
    BaseBindingAdapter<ItemStockDetailCompareScoreBinding, StockIndustryListBean>(mutableList) {
    /**
     * Holds the adapter position of the selected row. -1 means nothing is selected.
     */
    private var selectedPosition = -1
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_stock_detail_compare_score

    override fun onBindItem(binding: ItemStockDetailCompareScoreBinding?, item: StockIndustryListBean?, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        // itemClick is passed on, so it controls whether the name view reacts to taps.
        binding?.nameCodeView?.setStockInfo(item?.name, item?.counter_id, itemClick)
        // When multi_scores or its change value is missing, 0 is passed to the icon setter.
        StockDetailUtils.setChangeIcon(
            binding?.multiLetter,
            item?.multi_scores?.multi_score_change_v2 ?: 0
        )

        // The current stock's highlight wins even when that row is also the selected one.
        if (StringUtils.equalsNotEmpty(currentCounterID, item?.counter_id)) {
            binding?.container?.background =
                ShapeDrawables.createSolidDrawable(R.color.brand_10)
        } else {
            // The comparison uses the holder's layoutPosition, so it must be in the same position
            // space as the index given to setSelectedPosition.
            if (holder?.layoutPosition == selectedPosition) {
                binding?.container?.background =
                    ShapeDrawables.createSolidDrawable(R.color.color_orange_10)
            } else {
                binding?.container?.setBackgroundColor(
                    SkinCompatResources.getColor(
                        mContext,
                        R.color.transparent
                    )
                )
            }

        }
    }

    /**
     * Calling this again with the current index returns early with no redraw. Going from 2 to 5
     * notifies rows 2 and 5. The first selection from -1 notifies only the new row.
     */
    fun setSelectedPosition(index: Int) {
        if (index == selectedPosition) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = index
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(selectedPosition)
    }
}
