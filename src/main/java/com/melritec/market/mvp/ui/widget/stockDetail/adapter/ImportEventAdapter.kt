/*
 * Binds a list of KlineMilestone entries into item_import_activity rows with data binding: each
 * row's layout variable receives its milestone on every bind, while the navigate icon is tinted
 * only once, when the row's binding is created.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.drawing.entity.KlineMilestone
import com.melritec.market.R
import com.melritec.market.databinding.ItemImportActivityBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class ImportEventAdapter(data: List<KlineMilestone>?) :
    BaseBindingAdapter<ItemImportActivityBinding, KlineMilestone>(data) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_import_activity
    }

    override fun onBindItem(
        binding: ItemImportActivityBinding?,
        item: KlineMilestone?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.data = item
    }

    override fun onCreateBindItem(binding: ItemImportActivityBinding?) {
        super.onCreateBindItem(binding)
        // mutate() gives this row's drawable its own state, so the tint does not spread to other
        // views that load the same drawable resource.
        binding?.ivNavigate?.drawable?.mutate()?.setTint(mContext.getColor(R.color.color_neutral_colour_80))
    }
}
