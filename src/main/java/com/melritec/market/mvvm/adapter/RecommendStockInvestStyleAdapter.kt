/*
 * Binds each RecommendStockBean to an item_recommend_invest_style_stock row. The bean is set as
 * the binding's item, and its name and counter_id go to the name/code view, the follow button and
 * the price-change view. Item and binding may be null, so each call is either skipped or given
 * nulls.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.databinding.ItemRecommendInvestStyleStockBinding
import com.melritec.market.mvvm.entity.RecommendStockBean
import global.melritec.libpierui.adapter.BaseBindingAdapter

class RecommendStockInvestStyleAdapter(mutableList: MutableList<RecommendStockBean>? = null) :
    BaseBindingAdapter<ItemRecommendInvestStyleStockBinding, RecommendStockBean>(mutableList) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_recommend_invest_style_stock
    }


    @SuppressLint("SetTextI18n")
    override fun onBindItem(
        binding: ItemRecommendInvestStyleStockBinding?,
        item: RecommendStockBean?,
        position: Int,
        holder: BaseViewHolder
    ) {
        binding?.item = item
        val stockNameCodeView = binding?.stockNameCodeView

        stockNameCodeView?.setStockInfo(
            item?.name,
            item?.counter_id
        )
        // The follow scene string tags follows made from this list and differs from the one
        // RecommendStockNewAdapter passes.
        binding?.btnFollow?.bindCounter(
            item?.counter_id, item?.name,
            follow_scene = "overview-style-similar"
        )
        binding?.tvUpDown?.bindStockFull(
            item?.counter_id
        )
    }
}
