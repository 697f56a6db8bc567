/*
 * Binds stock news entries, letting each entry's style fields decide title visibility, description
 * visibility, title weight and the collapsed line count. Expand and collapse events on a
 * description are written to expandStates. The key is the news id, or the adapter position when
 * the id is missing. Each bind reads that map back, so a rebound row reopens in the state the user
 * left it. Taps on the description are forwarded to the row's own click, and onBindItemListener
 * runs after every bind.
 */
package com.melritec.market.mvvm.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockImportantNewsBinding
import com.melritec.market.mvvm.entity.StockTopNewsBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class StockImportantNewsAdapter(
        mutableList: MutableList<StockTopNewsBean>?,
        val onBindItemListener: ((StockTopNewsBean?) -> Unit)? = null
) : BaseBindingAdapter<ItemStockImportantNewsBinding, StockTopNewsBean>(mutableList) {

    /**
     * Lives on the adapter, so it outlasts view recycling; entries are only added or overwritten,
     * never removed.
     */
    private val expandStates = HashMap<String, Boolean>()

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_important_news
    }

    override fun onBindItem(binding: ItemStockImportantNewsBinding?, item: StockTopNewsBean?, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        binding?.imgType?.apply {
            ImageLoader2.loadPlaceholderRes(this, item?.icon ?: "", SkinCompatResources.getTargetResId(mContext, R.mipmap.common_place_holder_rect))
        }
        // A missing style shows the title; otherwise show_title decides.
        binding?.setShowTitle(item?.style.let { style -> if (style != null) style.show_title else true })
        // Elvis binds tighter than &&, so this needs both show_description true and a non-empty
        // description; a missing style hides it.
        binding?.setShowDesc(item?.style?.show_description ?: false && !item?.description.isNullOrEmpty())
        // The arrow is hidden only for the TickerHist and Delisting target types.
        binding?.setShowArrow(
                !StringHelper2.equalsNotEmpty(item?.target_type, "TickerHist") &&
                        !StringHelper2.equalsNotEmpty(item?.target_type, "Delisting"))
        // Only a style with bold_title false gives a normal title; a missing style falls through
        // to bold.
        binding?.title?.paint?.typeface = item?.style?.takeIf { !it.bold_title }?.let {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        } ?: kotlin.run {
            Typeface.defaultFromStyle(Typeface.BOLD)

        }
        // adapterPosition is used only as the map key when the item has no id.
        bindExpandState(binding, item, holder?.adapterPosition)
        binding?.description?.run {
            // Forwards to the row's click, so tapping the description behaves like tapping the
            // row.
            setOnClickListener {
                invoke(item, holder, position, it)
            }
        }
        onBindItemListener?.invoke(item)
    }

    private fun bindExpandState(binding: ItemStockImportantNewsBinding?, item: StockTopNewsBean?, position: Int?) {
        val id = item?.id ?: "${position}"
        val expand = expandStates[id] ?: false
        binding?.let { itemBinding ->
            itemBinding.description.post {
                applyExpanded(itemBinding, expand)
            }
        }
        // A null item or style also passes this check and gets 3 lines; a value of 0 leaves the
        // view's current setting in place.
        if (item?.style?.desc_max_line != 0) {
            binding?.description?.setMaxLinesOnShrink(item?.let { item.style?.desc_max_line }
                    ?: 3)
        }
        // Topic items show a different expand hint and cannot be toggled in place.
        if (StringHelper2.equalsNotEmpty(item?.target_type, "Topic")) {
            binding?.description?.setToExpandHint(mContext.getString(R.string.comment_news_all))
            binding?.description?.setToggleEnable(false)
        } else {
            binding?.description?.setToExpandHint(mContext.getString(R.string.common_collapsible_text_expand_hint))
            binding?.description?.setToggleEnable(true)
        }
        // Replaced on each bind, so events always write to the key of the item currently bound to
        // this view.
        binding?.description?.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onCollapse(view: CollapsibleTextView) {
                expandStates[id] = false
            }

            override fun onExpand(view: CollapsibleTextView) {
                expandStates[id] = true
            }
        })
    }

    private fun invoke(item: StockTopNewsBean?, holder: BaseViewHolder?, position: Int, view: View) {
        holder?.itemView?.performClick()
    }

    private fun applyExpanded(binding: ItemStockImportantNewsBinding, expand: Boolean) {
        // Maps true to 1 and false to 0 for setExpandState.
        binding.description.setExpandState(if (expand) 1 else 0)
    }
}
