/*
 * Lists supply chain groups, each with a name header and an inner SupplyAtlasItemAdapter for its
 * companies. A group with more than three items shows only the first three until its show-more row
 * is tapped. The tap flips showMore on the bean and swaps the inner adapter's data in place.
 * Because the flag lives on the bean, the expanded state survives rebinding.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import com.melritec.market.databinding.SupplyAtlasItemBinding
import com.melritec.market.mvvm.entity.SupplyChainCommonBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.min

class SupplyAtlasGroupAdapter(data: MutableList<SupplyChainCommonBean>? = ArrayList(), val maxCount: Int = -1) : BaseBindingAdapter<SupplyAtlasItemBinding, SupplyChainCommonBean>(data) {
    /**
     * This is read only when an inner adapter is created during bind, so changing it affects only
     * groups bound afterwards.
     */
    var showFollow = true
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.supply_atlas_item
    }

    override fun getItemCount(): Int {
        // A maxCount of -1 means no cap. Otherwise it caps the row count: for example, maxCount 5
        // with 8 groups shows 5 rows.
        return if (maxCount == -1) super.getItemCount() else min(maxCount, super.getItemCount())
    }

    override fun onBindItem(binding: SupplyAtlasItemBinding?, item: SupplyChainCommonBean?, position: Int, holder: BaseViewHolder?) {
        if (binding == null || item == null) return
        val items = item.items
        val size = items?.size ?: 0
        // Only the row at index maxCount - 1 shows the bottom view instead of the divider. With
        // the default -1 no position matches, so every row keeps its divider.
        if (position == maxCount - 1) {
            binding.viewBottom.visibility = View.VISIBLE
            binding.viewDivider.visibility = View.GONE
        } else {
            binding.viewBottom.visibility = View.GONE
            binding.viewDivider.visibility = View.VISIBLE
        }
        binding.showMore = size > 3
        binding.showRoot = size > 0
        binding.tvGroupName.text = item.name
        if (size > 0) {
            val itemList = ArrayList<SupplyChainCommonBean>()
            // itemList is filled only when there are more than three items. For three or fewer,
            // the inner adapter gets item.items directly.
            if (size > 3) {
                updateShowMoreText(binding, size, item.showMore)
                itemList.addAll(if (item.showMore) item.items!! else item.items!!.take(3))
            }
            // realCount is the full item count, not the number shown. For example, 5 collapsed
            // items show 3 rows with realCount 5, which tells the inner adapter this is not a
            // short group.
            val supplyAtlasAdapter = SupplyAtlasItemAdapter(if (size > 3) itemList.toMutableList()
            else item.items, realCount = size, showFollow = showFollow)
            binding.rvItems.adapter = supplyAtlasAdapter
            binding.ivArrow.setColorFilter(R.color.link_text_color.skinColorFromRes())
            // A rotation of 180 flips the arrow for the expanded state. A rotation of 360 looks
            // the same as unrotated.
            binding.ivArrow.rotation = if (item.showMore) 180f else 360f
            binding.layoutShowMore.setOnClickListener {
                // The click reuses the inner adapter captured in this bind rather than rebinding
                // the whole row.
                item.showMore = !item.showMore
                val itemSize = item.items?.size ?: 0
                // An empty list matches neither branch, so only the flag and the arrow change.
                when (itemSize) {
                    in 1..3 -> {
                        supplyAtlasAdapter.setNewData(item.items)
                    }
                    in 4..Int.MAX_VALUE -> {
                        val subList = item.items!!.take(3)
                        updateShowMoreText(binding, itemSize, item.showMore)
                        supplyAtlasAdapter.setNewData(if (item.showMore) item.items else subList)
                    }
                }
                binding.ivArrow.rotation = if (item.showMore) 180f else 360f
            }
        }
    }

    private fun updateShowMoreText(binding: SupplyAtlasItemBinding?, size: Int, showMore: Boolean) {
        val tvMore = binding?.tvMore ?: return
        // The collapsed label shows the hidden count. For example, 7 items gives 7 - 3 = 4.
        tvMore.text = if (showMore) mContext.getString(R.string.market_pick_up) else mContext.getString(R.string.supply_detail_show_more, (size - 3).toString())
    }

}
