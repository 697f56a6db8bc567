/*
 * Binds each company investment-relation row. It sets the bound item, turns the held-share value
 * into a locale-aware number string or "--", and builds the rank sentence with the rank
 * highlighted in a skin color. Tapping the row opens stock detail for the item's counter id.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.SpannableUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockInvestRelationBinding
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

class StockInvestRelationAdapter(mutableList: MutableList<CompanyInvestRelationBean>? = null) :
        BaseBindingAdapter<ItemStockInvestRelationBinding, CompanyInvestRelationBean>(mutableList) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_invest_relation
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: ItemStockInvestRelationBinding?, item: CompanyInvestRelationBean?, position: Int, holder: BaseViewHolder?) {
        binding?.item = item
        val rankView = binding?.tvHolderRank
        // A null item also takes this branch, because the safe call yields null and isNullOrEmpty
        // treats null as empty.
        if (item?.shares_value.isNullOrEmpty()) {
            binding?.marketValueStr = "--"
        } else {
            // The string is converted to a double before formatting, and a null result falls back
            // to 0.0.
            binding?.marketValueStr = ChartNumberFormat.formatByLocale(item?.shares_value?.toDoubleOrDefault() ?: 0.0, true)
        }
        // A null rank becomes an empty string both here and in the highlight call, so the template
        // and the highlighted sequence always agree.
        val contentStr = mContext.getString(R.string.stock_detail_share_holder_rank_content, item?.shares_rank ?: "")
        // highlight the rank inside the content text
        rankView?.text = SpannableUtils.highlightSequences(contentStr, SkinCompatResources.getColor(mContext, R.color.text_color_1), false, item?.shares_rank ?: "")
        binding?.rootLayout?.setOnClickListener {
            // The lambda captures the item bound in this call, so rebinding the holder replaces
            // the listener with one for the new item's id.
            RouterTable.openStockDetail(0, arrayListOf(item?.counter_id)).navigate()
        }
    }
}
