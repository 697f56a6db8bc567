/*
 * Binds a list of strings into keyword chips. Each chip shows its text over a background drawable
 * with a neutral-coloured stroke 0.5 dp wide.
 */
package com.melritec.market.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemKeyWordBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class SimpleKeyWordListAdapter(strings: MutableList<String>?) :
    BaseBindingAdapter<ItemKeyWordBinding, String>(strings) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_key_word

    override fun onBindItem(
        binding: ItemKeyWordBinding?,
        item: String?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.txt?.text = item
        // A new drawable is built on every bind. The 0.5 dp width is converted to pixels by
        // DensityUtils and then to a float for the stroke.
        binding?.keyWordView?.background = ShapeDrawables.createSolidDrawableCompat(
            strokeColorRes = R.color.color_neutral_colour_70,
            strokeWidth = DensityUtils.dp2px(0.5f).toFloat()
        )
    }
}
