/*
 * Binds each executive bean to an item_stock_senior row. The mutable type picks the row's spacing,
 * height and background. A photo value starting with "http" is loaded into the image view;
 * otherwise the first character of the name is shown in its place. Tapping a row opens the bean's
 * wiki_url in a web view when it is non-null.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockSeniorBinding
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setMargins

class StockSeniorExecutiveAdapter(private var type: Int = 0, items: MutableList<CompanySeniorExecutiveBean>? = null) : BaseBindingAdapter<ItemStockSeniorBinding, CompanySeniorExecutiveBean>(items) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_senior
    }

    override fun onBindItem(binding: ItemStockSeniorBinding?, item: CompanySeniorExecutiveBean?, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        when (type) {
            0, 1 -> {
                // Types 0 and 1 share this layout. The row at adapter position 0 gets no top
                // margin and every later row gets 8dp, so rows are spaced apart without a gap
                // above the first.
                if (holder?.adapterPosition == 0) {
                    binding?.clContainer?.setMargins(0, 0, 0, 0)
                } else {
                    binding?.clContainer?.setMargins(0, DensityUtils.dpToPx(8f), 0, 0)
                }
                binding?.clContainer?.minHeight = DensityUtils.dpToPx(60f)
                val layoutParams = binding?.clContainer?.layoutParams
                // A row with a biography wraps its content, with a floor of 60dp from minHeight. A
                // row without one is fixed at 80dp.
                if (!item?.biography.isNullOrEmpty()) {
                    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    layoutParams?.height = DensityUtils.dpToPx(80f)
                }
            }
        }
        // Only type 0 gets the senior executive background. Every other value gets the other
        // drawable, including types the when above does not handle.
        binding?.clContainer?.setBackgroundResource(if (type == 0) R.drawable.bg_stock_detail_senior_executive_item else R.drawable.bg_stock_detail_new_info)
        val photo = item?.photo
        // The photo is used only when it starts with "http". INVISIBLE rather than GONE keeps the
        // space of both the image and the initial reserved.
        if (!photo.isNullOrEmpty() && photo!!.startsWith("http")) {
            binding?.ivPhoto?.visibility = View.VISIBLE
            binding?.tvInitial?.visibility = View.INVISIBLE
            ImageLoader2.loadImage(binding!!.ivPhoto!!, photo)
        } else {
            binding?.ivPhoto?.visibility = View.INVISIBLE
            binding?.tvInitial?.visibility = View.VISIBLE
            binding?.tvInitial?.text = getFirstChar(item?.name)
        }

        binding?.clContainer?.setOnClickListener {
            val wikiUrl = item?.wiki_url
            if (wikiUrl != null) {
                RouterTable.openWebview(wikiUrl).navigate()
            }
        }
    }

    // First character of the name, or a placeholder when the name is empty
    private fun getFirstChar(name: String?): String {
        if (!name.isNullOrEmpty()) {
            return name.substring(0, 1)
        }
        // A null or empty name falls back to this fixed one-character literal.
        return "\u65e0"
    }

    fun getType(): Int {
        return type
    }

    /**
     * This does not refresh the list, so rows already bound keep their old look until they are
     * bound again.
     */
    fun setType(type: Int) {
        this.type = type
    }
}
