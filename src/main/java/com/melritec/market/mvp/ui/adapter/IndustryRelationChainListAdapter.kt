/*
 * Binds industry or chain relation rows through data binding. Each row gets an 8dp rounded outline
 * and an inner border, and its yearly change is formatted as a percentage. A tap opens the simple
 * chain page with the item's id, name and the `isIndustry` flag. The yearly change fields are
 * hidden when the quote flag read at construction is off.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemIndustryRelationChainListBinding
import com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter

class IndustryRelationChainListAdapter(data: MutableList<StockRelationIndustryChainListBean>, private val isIndustry: Boolean = true) : BaseBindingAdapter<ItemIndustryRelationChainListBinding, StockRelationIndustryChainListBean>(data) {
    /**
     * Read once when the adapter is built, so a later change to the config affects only adapters
     * created afterwards.
     */
    private val showDetail = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_industry_relation_chain_list

    override fun onBindItem(binding: ItemIndustryRelationChainListBinding?, item: StockRelationIndustryChainListBean?, position: Int, holder: BaseViewHolder?) {
        binding?.setItem(item)
        binding?.root?.background = ShapeDrawables.createSolidDrawable(R.color.transparent, intDpToPx(8), R.color.line_color, 1F)
        binding?.viewBorder?.background = ShapeDrawables.createSolidDrawable(R.color.transparent, 0F, R.color.color_C7CACC, 1F)
        StockDetailUtils.setChangePercentText(binding?.tvYearChg, item?.year_chg)
        binding?.root?.setOnClickListener {
            // An id of 0 means there is no page to open, so the tap does nothing.
            if (item?.id == 0) return@setOnClickListener
            RouterTable.openIndustrialChainSimple(item?.id
                    ?: 0, item?.name, isIndustry).start()
        }
        // INVISIBLE keeps the fields' space, so row layout does not shift. There is no else
        // branch, but `showDetail` is fixed for the adapter's life, so recycled rows stay
        // consistent.
        if (!showDetail) {
            binding?.tvYearChg?.visibility = View.INVISIBLE
            binding?.tvYearChgTitle?.visibility = View.INVISIBLE
        }
    }
}
