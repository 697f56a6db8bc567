/*
 * Shows asset allocation entries as colored bars, each labelled with the entry name and its
 * position ratio as a percentage. Each bar's color comes from a shared color array, picked by the
 * item's index in the data. A tap first goes to the item click listener and then opens the stock
 * detail page. After layout, the label's line count is fitted to the bar's height.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.TextViewUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStockHeavilyHeldBinding
import com.melritec.market.mvp.model.entity.AssetAllocationListItem
import com.melritec.market.mvp.ui.adapter.BaseRectLayoutAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class StockHeavilyHeldAdapter(
    data: List<AssetAllocationListItem> = mutableListOf(),
    maxCount: Int = -1
) : BaseRectLayoutAdapter<MarketItemStockHeavilyHeldBinding, AssetAllocationListItem>(data, maxCount) {

    /**
     * Indexed by item position in getColor; positions beyond its length fall back to a theme
     * color.
     */
    private val colors = StockDetailUtils.getColorArray()

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.market_item_stock_heavily_held
    }

    private fun getColor(position: Int): Int {
        // An index outside the array throws and lands in the fallback, including -1 from indexOf
        // when the item is absent.
        return try {
            colors[position]
        } catch (e: Exception) {
            R.color.text_color_3.skinColorFromRes()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: MarketItemStockHeavilyHeldBinding?, item: AssetAllocationListItem?, position: Int, holder: BaseViewHolder?) {
        item?.let {
            val ratio = NumberUtils.parseRatio(it.position_ratio)
            // Uses the item's first index in the data rather than the bind position, so equal
            // items share the first match's color; a null list gives index 0.
            val color = getColor(mData?.indexOf(item) ?: 0)
            binding?.barView?.setBackgroundColor(color)
            binding?.contentView?.setText("${item.name}\n${StockMarketUtils.formatPercent2(ratio)}")
            binding?.root?.setOnClickListener { v ->
                if (mOnItemClickListener != null) {
                    // The listener runs before the counter_id check, so it is notified even for
                    // entries that cannot open a detail page.
                    mOnItemClickListener!!.onItemClick(item, holder, mData!!.indexOf(it))
                }
                if (TextUtils.isEmpty(it.counter_id)) {
                    return@setOnClickListener
                }
                RouterTable.openStockDetail(0, arrayListOf(it.counter_id)).navigation()

            }
            binding?.let { itemBinding ->
                itemBinding.contentView.post {
                    updateMaxLines(item, itemBinding, itemBinding.contentView)
                }
            }
        }
    }

    private fun updateMaxLines(item: AssetAllocationListItem, binding: MarketItemStockHeavilyHeldBinding, textView: AppCompatTextView) {
        val str = item.name
        val height = binding.barView.height
        val textHeight = TextViewUtils.lineHeight(textView)
        // Use the largest line count (at most 5) that still fits into the bar height
        for (i in 5 downTo 1) {
            // Example: with a line height of 40 and a bar height of 130, 5 lines (200) and 4 lines
            // (160) fail and 3 lines (120) is chosen. If not even one line fits, maxLines keeps
            // whatever value the view already had.
            if (textHeight * i < height) {
                textView.maxLines = i
                return
            }
        }
    }
}
