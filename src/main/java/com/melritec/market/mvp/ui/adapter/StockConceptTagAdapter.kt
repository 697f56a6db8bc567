/*
 * Shows concept tags as a list of data-bound cards. Each card gets its rounded, outlined
 * background once, when its binding is created, and binding an item only hands the ConceptTagItem
 * to the layout. Tapping a card reports a behaviour event that carries the tag's id as block_id.
 * When the tag's counter is in the listed set, the tap also opens stock detail for that counter.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockConceptTagBinding
import com.melritec.market.mvvm.entity.ConceptTagItem
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import java.util.HashMap

class StockConceptTagAdapter(datas: MutableList<ConceptTagItem>?) : BaseBindingAdapter<ItemStockConceptTagBinding, ConceptTagItem>(datas) {

    init {
        // The listener receives the item as Any?, so it is cast back to ConceptTagItem; a null or
        // any other type makes this cast throw.
        setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { data, holder, position ->
            val tagItem = data as ConceptTagItem
            val maps = HashMap<String, String>().also {
                it["block_id"] = tagItem.id
            }
            LbTrackerManager.reportBehaviorMap("80000", 52, tagItem.name, maps)
            // A tag whose counter is not in the listed set is still reported, but the tap opens
            // nothing.
            if (StockMarketUtils.isInListedSet(tagItem.counter_id)) {
                val counterIds = arrayListOf(tagItem.counter_id)
                val params = RouterTable.openStockDetail(0, counterIds)
                params.navigate()
            }
        })
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_concept_tag
    }

    override fun onBindItem(binding: ItemStockConceptTagBinding?, item: ConceptTagItem?, position: Int, holder: BaseViewHolder?) {
        // A null binding has no views to fill, so the item is dropped.
        if (null == binding) {
            return
        }

        binding.data = item
    }

    override fun onCreateBindItem(binding: ItemStockConceptTagBinding?) {
        super.onCreateBindItem(binding)

        // This runs once per created view rather than on every bind, so recycled cards keep this
        // background, built from front_bg_color_1 and line_color with 8 dp and 0.5 dp sizes.
        binding?.root?.apply {
            background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx().toFloat(), R.color.line_color, 0.5f.dpToPx())
        }
    }
}
