/*
 * Custom view for one filter group: a title above a three-column grid of option chips, where a
 * long group can collapse to a short list. bind() stores the config and the callback, then builds
 * the visible list. A tap either flips the fold state and rebuilds the list, or toggles one
 * option's selection and notifies the callback. The adapter is backed by the same items list
 * instance, so that list is edited in place and the adapter is then notified.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.WarrantConfigFilter
import com.melritec.common.global.entity.WarrantConfigFilterItem
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.databinding.MarketViewWarrantFilterCustomViewBinding
import app.ui.callback.ClickCallback

class WarrantFilterItemList constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var callback: ClickCallback? = null
    private val items: MutableList<WarrantConfigFilterItem> = mutableListOf()
    private var adapter = WarrantFilterItemAdapter(context, items)

    private var filterConfig: WarrantConfigFilter? = null
    /**
     * Starts collapsed and is not reset by bind(), so a recycled view keeps the fold state of its
     * previous group.
     */
    private var folded = true
    private var binding: MarketViewWarrantFilterCustomViewBinding =
        MarketViewWarrantFilterCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun updateItems(filterConfigItem: WarrantConfigFilter?) {
        filterConfigItem?.let {
            binding.tvTitleType.text = it.title
            // The config's items must be non-null whenever the config itself is; the !! throws
            // otherwise.
            val size = it.items!!.size
            items.clear()
            // Long lists collapse to their first five items followed by a fold toggle.
            if (size > 6) {
                if (folded) {
                    items.addAll(it.items!!.subList(0, 5))
                } else {
                    items.addAll(it.items!!)
                }
                // A fresh toggle is created on each rebuild and is not part of the config, so taps
                // on it never reach the callback.
                val foldItem = WarrantConfigFilterItem().apply {
                    isFoldBtn = true
                    isFold = folded
                }
                items.add(foldItem)
            } else {
                items.addAll(it.items!!)
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun bind(filterConfigItem: WarrantConfigFilter?, callback: ClickCallback?) {
        this.callback = callback
        this.filterConfig = filterConfigItem
        this.updateItems(filterConfigItem)
    }

    fun initView() {
        val layoutManager = GridLayoutManager(context, 3)
        binding.rvFilter.layoutManager = layoutManager
        binding.rvFilter.addItemDecoration(ItemSpacingDecoration())
        binding.rvFilter.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = items[position]
            if (item.isFoldBtn) {
                folded = !folded
                updateItems(filterConfig)
            } else {
                // The flag is flipped on the config's own item object, so the selection survives
                // fold rebuilds, which reuse those references.
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
                callback?.onClick()
            }
        }
    }

    /**
     * Adds 12dp to the right of each cell, 2dp above and 10dp below, with no left offset.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils.dp2px(2.0f)
            outRect.right = DensityUtils.dp2px(12.0f)
            outRect.bottom = DensityUtils.dp2px(10.0f)
        }
    }
}
