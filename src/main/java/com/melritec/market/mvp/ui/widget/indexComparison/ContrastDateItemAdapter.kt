/*
 * Binds contrast date rows and gives only the row whose position equals index the
 * selectedBackground drawable. index is fixed at construction, so moving the highlight needs a new
 * adapter.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemContrastDateBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class ContrastDateItemAdapter(
    datas: MutableList<ContrastDateItem>,
    val index: Int
) :
    BaseBindingAdapter<ItemContrastDateBinding, ContrastDateItem>(datas) {
    override fun getLayoutResId(viewType: Int) = R.layout.item_contrast_date
    /**
     * One drawable instance is reused for the highlighted row instead of being created on every
     * bind.
     */
    private val selectedBackground: Drawable = ShapeDrawables.createSolidDrawable(R.color.bg_color, intDpToPx(50))
    override fun onBindItem(
        binding: ItemContrastDateBinding?,
        item: ContrastDateItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        // Other rows get null explicitly because recycled views keep the background of the row
        // they last showed. With an index outside the list, no row is highlighted.
        binding?.root?.background =
            if (position == index) selectedBackground else null
    }
}
