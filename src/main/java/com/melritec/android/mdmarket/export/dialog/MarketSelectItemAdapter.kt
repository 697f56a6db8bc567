/*
 * Binds a fixed list of market rows into a RecyclerView. Each row shows the icon looked up by
 * market code, the name, and a check mark and text style that follow the selected flag. A tap on a
 * row reports its position to an optional listener.
 */
package com.melritec.android.mdmarket.export.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import helper.ViewHelper
import com.melritec.android.mdmarket.export.databinding.MarketPopwindowMarketSelectItemBinding
import com.melritec.common.quoteCenter.StockMarketUtils
import unnamed.setVisibleOrGone

class MarketSelectItemAdapter(
    val data: List<MarketSelectData>,
    val onItemSelectListener: OnItemSelectListener? = null
) : RecyclerView.Adapter<MarketSelectItemAdapter.ItemHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        // Reports the position captured at bind time. Nothing is reported when no listener was
        // given.
        holder.itemView.setOnClickListener {
            onItemSelectListener?.onSelect(position)
        }
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            MarketPopwindowMarketSelectItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    inner class ItemHolder(val binding: MarketPopwindowMarketSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The selected style applied here is always replaced in bind by the style that matches the
        // item.
        init {
            ViewHelper.applySelectedStyle(binding.tvMarketName)
        }

        fun bind(itemData: MarketSelectData) {
            // The icon comes from the market code, so a null code is passed straight to
            // StockMarketUtils.
            val iconRes = StockMarketUtils.getMarketIconRes(itemData.marketCode)
            binding.ivMarketIcon.setImageResource(iconRes)
            binding.tvMarketName.text = itemData.marketName
            // The check mark and text style are set together on every bind, so recycled holders
            // never keep another row's state.
            binding.ivSelected.setVisibleOrGone(itemData.selected)
            if (itemData.selected) {
                ViewHelper.applySelectedStyle(binding.tvMarketName)
            } else {
                ViewHelper.applyNormalStyle(binding.tvMarketName)
            }
        }
    }
}
