/*
 * Supplies the data-bound item layout for a list of strings and builds three rounded solid
 * backgrounds when the adapter is created.
 */
package com.melritec.market.mvp.ui.adapter

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockHoriStaggerRankBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter

class StockHoriStaggerRankAdapter(datas: MutableList<String>) : BaseBindingAdapter<ItemStockHoriStaggerRankBinding, String>(datas) {

    /**
     * All three use a 4 dp radius and are built once per adapter. In order they use color_gold_10,
     * then color_gold_100, then front_bg_color.
     */
    private val rankBackgrounds: Array<Drawable> = arrayOf(
        ShapeDrawables.createSolidDrawable(R.color.color_gold_10, 4.intDpToPx().toFloat()),
        ShapeDrawables.createSolidDrawable(R.color.color_gold_100, 4.intDpToPx().toFloat()),
        ShapeDrawables.createSolidDrawable(R.color.front_bg_color, 4.intDpToPx().toFloat()),
    )

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_hori_stagger_rank
    }

    override fun onBindItem(
        binding: ItemStockHoriStaggerRankBinding?,
        item: String?,
        position: Int,
        holder: BaseViewHolder?
    ) {
    }
}
